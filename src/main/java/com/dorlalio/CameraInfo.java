package com.dorlalio;

/** A camera the video call may use, by its device name. */
public final class CameraInfo {
    public final String name;

    public CameraInfo(String name) {
        this.name = name;
    }
}
