/*
 * Writes a key-value entry to an ObjectWriter as two named fields, key then value. INSTANCE and
 * both descriptors are shared and are created once at class load.
 */
package com.dorlalio;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoderSpec {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final EncoderField KEY_DESCRIPTOR = EncoderField.named("key");
    public static final EncoderField VALUE_DESCRIPTOR = EncoderField.named("value");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        KeyValueEntry entry = (KeyValueEntry) value;
        final ObjectWriter objectWriter = (ObjectWriter) output;
        // Requires KeyValueEntryImpl; any other KeyValueEntry implementation throws
        // ClassCastException.
        KeyValueEntryImpl entryImpl = (KeyValueEntryImpl) entry;
        final String key = entryImpl.key;
        objectWriter.add(KEY_DESCRIPTOR, key);
        objectWriter.add(VALUE_DESCRIPTOR, entryImpl.value);
    }
}
