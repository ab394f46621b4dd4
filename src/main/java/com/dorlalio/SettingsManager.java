package com.dorlalio;

/** The crash-reporting settings controller: where settings come from and the current ones. */
public final class SettingsManager {
    public Object context;
    public Object appData;
    public Object cacheFile;
    public Object parserHolder;
    public Object currentSettings;
    public Object pendingTask;
    public Object storage;
}
