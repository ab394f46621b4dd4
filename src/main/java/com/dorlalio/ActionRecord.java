package com.dorlalio;

/** One user action a session logs, by name. */
public final class ActionRecord {
    public final String name;

    public ActionRecord(String name) {
        this.name = name;
    }
}
