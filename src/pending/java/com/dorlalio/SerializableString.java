/*
 * Immutable, non-null string wrapper that compares, hashes and prints as its value. Serialization
 * writes only the value, with writeUTF. readObject can't set the final field, so it stores the
 * text in cachedValue, and readResolve swaps in a fresh instance built from that text.
 */
package com.dorlalio;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializableString implements EncodableString, Serializable
{
    private static final long serialVersionUID = 1L;
    public static final StringEncoder defaultOption = StringEncoder.INSTANCE;
    public transient String cachedValue;
    public byte[] encodedBytes;
    public final String value;

    public SerializableString(String str) {
        if (str != null) {
            this.value = str;
        } else {
            // A null input throws IllegalStateException instead of being stored.
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Requires the exact class, and then compares the text only.
        if (obj != null && obj.getClass() == SerializableString.class) {
            return this.value.equals(((SerializableString) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public Object readResolve() {
        return new SerializableString(this.cachedValue);
    }

    @Override
    public final String toString() {
        return this.value;
    }

    private void readObject(ObjectInputStream ois) throws IOException {
        this.cachedValue = ois.readUTF();
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        // writeUTF throws UTFDataFormatException when the modified UTF-8 form is longer than 65535
        // bytes.
        oos.writeUTF(this.value);
    }
}
