package com.dorlalio;

/** Names of the session subscribers. */
public enum SubscriberName {
    CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
}
