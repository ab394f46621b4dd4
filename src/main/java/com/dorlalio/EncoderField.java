package com.dorlalio;

/** A named field an object encoder writes. */
public final class EncoderField {
    public final String name;

    private EncoderField(String name) {
        this.name = name;
    }

    public static EncoderField named(String name) {
        return new EncoderField(name);
    }
}
