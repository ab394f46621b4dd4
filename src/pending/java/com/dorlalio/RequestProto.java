package com.dorlalio;

import java.util.List;

/** A keyset: its keys and the primary key id. */
public final class RequestProto {
    public final List<RequestItem> keys;
    public final int primaryKeyId;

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

    public int getPrimaryKeyId() {
        return primaryKeyId;
    }
}
