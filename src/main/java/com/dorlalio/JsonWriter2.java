/*
 * Writes string and boolean values, returning a writer so calls can chain.
 */
package com.dorlalio;

import java.io.IOException;

public interface JsonWriter2 {
    JsonWriter2 writeString(String string) throws IOException;

    JsonWriter2 writeBoolean(boolean bl) throws IOException;
}
