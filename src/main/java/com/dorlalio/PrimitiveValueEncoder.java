/*
 * Writes a String or a Boolean as a JSON scalar through JsonWriter2, with the kind chosen once at
 * construction; JsonEncoderBuilder holds kind 0 for strings and kind 1 for booleans.
 */
package com.dorlalio;

import java.io.IOException;

public final class PrimitiveValueEncoder implements TaskScope {
    public final int kind;

    public PrimitiveValueEncoder(int kind) {
        this.kind = kind;
    }

    // kind 0 writes strings, any other kind writes booleans
    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        switch (kind) {
            case 0: {
                String str = (String) obj;
                ((JsonWriter2) obj2).writeString(str);
                return;
            }
            default: {
                Boolean booleanValue = (Boolean) obj;
                ((JsonWriter2) obj2).writeBoolean(booleanValue);
                return;
            }
        }
    }
}
