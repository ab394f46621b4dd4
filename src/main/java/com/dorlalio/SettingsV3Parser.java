package com.dorlalio;

/** The parser of version-3 settings. */
public final class SettingsV3Parser extends SettingsParser {
    public SettingsV3Parser(int kind) {
        super(kind);
    }
}
