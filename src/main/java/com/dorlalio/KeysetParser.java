package com.dorlalio;

/** A stored encrypted keyset: its encrypted keys. */
public final class KeysetParser {
    public final ByteChunk encryptedKeyset;

    public KeysetParser(ByteChunk encryptedKeyset) {
        this.encryptedKeyset = encryptedKeyset;
    }

    public static KeysetParser parseFrom(byte[] bytes, ExtensionRegistry registry) throws InvalidProtocolBufferException2 {
        return new KeysetParser(new LiteralByteChunk(bytes));
    }

    /** The encrypted keys (their bytes and count). */
    public Keys getKeysList() {
        return new Keys(encryptedKeyset);
    }

    /** The encrypted keys of a keyset. */
    public static final class Keys {
        public final ByteChunk bytes;

        public Keys(ByteChunk bytes) {
            this.bytes = bytes;
        }

        public byte[] getValue() {
            return bytes.toByteArray();
        }

        public int size() {
            return bytes.size();
        }
    }
}
