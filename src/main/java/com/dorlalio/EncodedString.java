package com.dorlalio;

/** The name of a payload encoding ("proto", "json"...). */
public final class EncodedString {
    public final String name;

    public EncodedString(String name) {
        this.name = name;
    }
}
