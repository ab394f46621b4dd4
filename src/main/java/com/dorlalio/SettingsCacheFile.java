package com.dorlalio;

import java.io.File;

/** The file the crash-reporting settings are cached in. */
public final class SettingsCacheFile {
    public final File file;

    public SettingsCacheFile(File file) {
        this.file = file;
    }
}
