package com.dorlalio;

/**
 * One key of a keyset (its data, id, status and prefix type), or one item of a batch request (its
 * name, priority, payload and value).
 */
public final class RequestItem {
    public KeyData keyData;
    public int keyId;
    public KeyStatus status;
    public OutputPrefixType outputPrefixType;
    public String name;
    public EventPriority priority;
    public EventPayload payload;
    public int value;

    public RequestItem(KeyData keyData, int keyId, KeyStatus status, OutputPrefixType outputPrefixType) {
        this.keyData = keyData;
        this.keyId = keyId;
        this.status = status;
        this.outputPrefixType = outputPrefixType;
    }

    /** Builds a key, starting with no data, id 0 and unknown status and prefix. */
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new RequestItem(null, 0, KeyStatus.UNKNOWN_STATUS, OutputPrefixType.UNKNOWN_PREFIX));
    }

    public static void setKeyData(RequestItem key, KeyData keyData) {
        key.keyData = keyData;
    }

    public static void setKeyId(RequestItem key, int keyId) {
        key.keyId = keyId;
    }

    public static void setEnabledStatus(RequestItem key) {
        key.status = KeyStatus.ENABLED;
    }

    public static void setOutputPrefixType(RequestItem key, OutputPrefixType outputPrefixType) {
        key.outputPrefixType = outputPrefixType;
    }

    public boolean hasKeyData() {
        return keyData != null;
    }

    public KeyData getKeyData() {
        return keyData;
    }

    public int getKeyId() {
        return keyId;
    }

    public KeyStatus getStatus() {
        return status;
    }

    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    /** The item itself, as the key its name is read from. */
    public RequestItem getKey() {
        return this;
    }

    public String getName() {
        return name;
    }

    public EventPriority getPriority() {
        return priority;
    }

    public EventPayload getPayload() {
        return payload;
    }

    public int getValue() {
        return value;
    }

    /** A key's type URL, serialized value and material type. */
    public static final class KeyData {
        public final String typeUrl;
        public final ByteChunk value;
        public final KeyMaterialType keyMaterialType;

        public KeyData(String typeUrl, ByteChunk value, KeyMaterialType keyMaterialType) {
            this.typeUrl = typeUrl;
            this.value = value;
            this.keyMaterialType = keyMaterialType;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public ByteChunk getValue() {
            return value;
        }

        public KeyMaterialType getKeyMaterialType() {
            return keyMaterialType;
        }
    }
}
