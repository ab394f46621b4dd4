package com.dorlalio;

import java.io.File;

/** A log store that writes the user log of a session into a file. */
public final class LogFileWriter extends LogStore {
    public final File file;

    public LogFileWriter(File file) {
        this.file = file;
    }
}
