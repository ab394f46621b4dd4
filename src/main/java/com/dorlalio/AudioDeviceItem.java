package com.dorlalio;

/** An audio output of the call as the device list shows it: its name and kind. */
public final class AudioDeviceItem {
    public final String name;
    public final int kind;

    public AudioDeviceItem(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
