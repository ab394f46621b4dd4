/*
 * Declares a decoder that reads primitive, string and object values, maps TypeInfo entries to
 * indexes and field codecs, and derives a field-scoped decoder through withField.
 */
package com.dorlalio;

public interface Decoder {

    CalendarItemStyle getSchema();

    FieldCodec createBinding(TypeInfo field);

    int indexOf(TypeInfo tag);

    Object readValue(ArraySerializerBase paramDeserializationStrategy);

    int getIntValue();

    long getLongValue();

    short getShortValue();

    float getFloatValue();

    char getCharValue();

    double getDoubleValue();

    boolean isEmpty();

    Decoder withField(TypeInfo descriptor);

    String getStringValue();

    boolean getBooleanValue();

    byte getByteValue();
}
