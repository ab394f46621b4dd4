package com.dorlalio;

/** Log tags of the video-call SDK. */
public final class LogTags {
    public static final String audio = "Audio";
}
