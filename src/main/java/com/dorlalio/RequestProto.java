package com.dorlalio;

import java.util.List;

/** A keyset (its keys and the primary key id), or a batch (its items and code). */
public final class RequestProto {
    public final List<RequestItem> keys;
    public final int primaryKeyId;
    public int code;

    public RequestProto(List<RequestItem> keys, int primaryKeyId) {
        this.keys = keys;
        this.primaryKeyId = primaryKeyId;
    }

    /** Parses a serialized keyset; none can be read here. */
    public static RequestProto parseFrom(byte[] bytes, ExtensionRegistry registry) throws InvalidProtocolBufferException2 {
        throw new InvalidProtocolBufferException2("keyset cannot be read");
    }

    public List<RequestItem> getKeyList() {
        return keys;
    }

    public int getKeyCount() {
        return keys.size();
    }

    public int getCode() {
        return code;
    }

    public List<RequestItem> getItems() {
        return keys;
    }

    public int getPrimaryKeyId() {
        return primaryKeyId;
    }
}
