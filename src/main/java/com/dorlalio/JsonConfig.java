/*
 * An immutable bundle of ten JSON format switches and two strings. The constructor sets them once,
 * and nothing here reads or checks them.
 */
package com.dorlalio;

/**
 * The settings of a JSON format: what is written, how leniently input is read, how it is printed.
 */
public final class JsonConfig {
    public final boolean encodeDefaults;
    public final boolean explicitNulls;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean prettyPrint;
    public final boolean allowStructuredMapKeys;
    /**
     * Stored whether or not prettyPrint is true, so this constructor does not tie the two
     * together.
     */
    public final String prettyPrintIndent;
    public final boolean coerceInputValues;
    public final boolean useArrayPolymorphism;
    /**
     * Kept exactly as passed, with no check for null or empty text.
     */
    public final String classDiscriminator;
    public final boolean allowSpecialFloatingPointValues;
    public final boolean useAlternativeNames;

    /**
     * The arguments map one to one onto the fields in the same order. Ten booleans sit in a row,
     * so a swapped pair still compiles; check positions when adding or reordering a setting.
     */
    public JsonConfig(boolean encodeDefaults, boolean explicitNulls, boolean ignoreUnknownKeys, boolean isLenient,
                      boolean prettyPrint, boolean allowStructuredMapKeys, String prettyPrintIndent,
                      boolean coerceInputValues, boolean useArrayPolymorphism, String classDiscriminator,
                      boolean allowSpecialFloatingPointValues, boolean useAlternativeNames) {
        this.encodeDefaults = encodeDefaults;
        this.explicitNulls = explicitNulls;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.prettyPrint = prettyPrint;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
        this.prettyPrintIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.classDiscriminator = classDiscriminator;
        this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
        this.useAlternativeNames = useAlternativeNames;
    }
}
