package com.dorlalio;

/** A function over a database cursor; EventDatabase.useCursor closes the cursor afterwards. */
public interface CursorFunction {
    Object apply(Object cursor);
}
