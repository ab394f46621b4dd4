package com.dorlalio;

import java.io.File;

/**
 * A stored crash report to upload: its session id, file name and file, and the report itself.
 */
public final class Value {
    public final Object payload;
    public final String identifier;
    public final String name;
    public final File file;

    public Value(Object payload, String identifier, File file) {
        this.payload = payload;
        this.identifier = identifier;
        this.name = file.getName();
        this.file = file;
    }
}
