package com.dorlalio;

/** Work run by an event store inside one database transaction. */
public interface Observer3 {
    Object execute();
}
