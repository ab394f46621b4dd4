package com.dorlalio;

/** The on-device models the app-event code runs. */
public enum ModelTask {
    MTML_APP_EVENT_PREDICTION
}
