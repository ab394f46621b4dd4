package com.dorlalio;

/**
 * A typed attribute key. key and name both hold the key's text; type is the value type code
 * (1 string, 2 boolean, ...).
 */
public final class AttributeEntry {
    public final int type;
    public final String key;
    public final String name;

    private AttributeEntry(int type, String name) {
        this.type = type;
        this.key = name;
        this.name = name;
    }

    public static AttributeEntry of(int type, String name) {
        return new AttributeEntry(type, name == null ? "" : name);
    }

    public static AttributeEntry create(int type, String name) {
        return of(type, name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttributeEntry && ((AttributeEntry) other).type == type && ((AttributeEntry) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + type;
    }

    @Override
    public String toString() {
        return name;
    }
}
