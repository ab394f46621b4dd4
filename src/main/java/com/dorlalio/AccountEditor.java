package com.dorlalio;

/**
 * The mutable settings a JSON format is built from (see JsonConfig), and its serializers module.
 */
public final class AccountEditor {
    public boolean encodeDefaults;
    public boolean explicitNulls = true;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean prettyPrint;
    public boolean allowStructuredMapKeys;
    public String prettyPrintIndent = "    ";
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;
    public String classDiscriminator = "type";
    public boolean allowSpecialFloatingPointValues;
    public boolean useAlternativeNames = true;
    public CalendarItemStyle module;
}
