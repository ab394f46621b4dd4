/*
 * Checks an attribute key and value pair as a BiConsumer. The key must be 1 to 255 printable ASCII
 * characters, or IllegalArgumentException is thrown, and the value must be non-null, or
 * NullPointerException is thrown.
 */
package com.dorlalio;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.logging.Logger;

public final class AttributeValidator implements BiConsumer {
    @Override
    public final void accept(Object o, Object o2) {
        AttributeEntry attributeEntry = (AttributeEntry) o;
        Logger logger = AttributesLogging.logger;
        boolean z = false;
        // An empty key skips the length and character checks and leaves z false.
        if (!attributeEntry.key.isEmpty()) {
            String str = attributeEntry.key;
            if (str.length() <= 255) {
                // key must consist of printable ASCII characters only
                z = true;
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    // Space (0x20) through tilde (0x7E) pass, while a tab or any non-ASCII
                    // character fails the whole key.
                    if (charAt < ' ' || charAt > '~') {
                        z = false;
                        break;
                    }
                }
            }
        }
        if (!z) {
            throw new IllegalArgumentException("Attribute key should be a ASCII string with a length greater than 0 and not exceed 255 characters.");
        }
        Objects.requireNonNull(o2, "Attribute value should be a ASCII string with a length not exceed 255 characters.");
    }
}
