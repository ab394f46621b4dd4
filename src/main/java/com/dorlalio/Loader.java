package com.dorlalio;

import java.io.IOException;

public interface Loader {
    /**
     * Returns the data held by this loader.
     *
     * @throws IOException if reading the data fails
     */
    Object load() throws IOException;

    /**
     * Implementations that hold no state may leave this empty.
     */
    void reset();

}
