package com.dorlalio;

/** The app a remote-config client belongs to. */
public interface AppHandle {
}
