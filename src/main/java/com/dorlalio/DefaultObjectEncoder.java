/*
 * Encodes objects through an ObjectWriter, with the behaviour fixed by the kind given at
 * construction. JsonEncoderBuilder keeps a kind 0 instance as its fallback, so any type with no
 * registered encoder ends in an EncoderException naming its canonical class.
 */
package com.dorlalio;

import java.io.IOException;
import java.util.Map;

public final class DefaultObjectEncoder implements ObjectEncoderSpec {
    public final int kind;

    public DefaultObjectEncoder(int kind) {
        this.kind = kind;
    }

    // kind 1 writes a map entry as key/value; every other kind rejects the object
    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        switch (kind) {
            case 0: {
                ObjectWriter writer = (ObjectWriter) obj2;
                // getCanonicalName returns null for anonymous and local classes, so the message
                // then ends in null.
                throw new EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            }
            case 1: {
                // A kind 1 encoder handed anything but a Map.Entry fails here with
                // ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                ObjectWriter writer = (ObjectWriter) obj2;
                Object key = entry.getKey();
                writer.add(MapEntryFields.KEY, key);
                writer.add(MapEntryFields.VALUE, entry.getValue());
                return;
            }
            default: {
                ObjectWriter writer = (ObjectWriter) obj2;
                throw new EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            }
        }
    }
}
