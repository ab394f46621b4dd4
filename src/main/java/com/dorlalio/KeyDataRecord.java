package com.dorlalio;

/** Key data of a keyset: type URL, serialized key and key material kind. */
public final class KeyDataRecord {
    public String typeUrl = "";
    public LiteralByteChunk value;
    public KeyMaterialKind keyMaterialType;

    public static KeyDataBuilder newBuilder() {
        return new KeyDataBuilder();
    }

    public static void setTypeUrl(KeyDataRecord record, String typeUrl) {
        record.typeUrl = typeUrl;
    }

    public static void setValue(KeyDataRecord record, LiteralByteChunk value) {
        record.value = value;
    }

    public static void setKeyMaterialType(KeyDataRecord record, KeyMaterialKind kind) {
        record.keyMaterialType = kind;
    }
}
