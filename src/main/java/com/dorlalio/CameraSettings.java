package com.dorlalio;

/** The camera chosen for the video call; null uses the default (front) camera. */
public final class CameraSettings {
    public static CameraInfo selectedCamera;
}
