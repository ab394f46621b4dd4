package com.dorlalio;

/**
 * The kinds of app events handed to the on-device processing service.
 */
public enum RemoteEventType {
    MOBILE_APP_INSTALL,
    CUSTOM_APP_EVENTS
}
