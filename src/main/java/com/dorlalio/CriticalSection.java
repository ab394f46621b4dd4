package com.dorlalio;

/** Work that runs inside one database transaction. */
public interface CriticalSection {
    Object execute();
}
