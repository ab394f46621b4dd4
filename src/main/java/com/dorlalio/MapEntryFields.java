package com.dorlalio;

/** The two fields a map entry is written as. */
public final class MapEntryFields {
    public static final EncoderField KEY = EncoderField.named("key");
    public static final EncoderField VALUE = EncoderField.named("value");
}
