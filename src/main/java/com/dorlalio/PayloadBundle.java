package com.dorlalio;

/** An event payload: its bytes and their encoding. */
public final class PayloadBundle {
    public final EncodedString encoding;
    public final byte[] bytes;

    public PayloadBundle(EncodedString encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
