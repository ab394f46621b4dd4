package com.dorlalio;

import android.os.Bundle;

/** Logs analytics events of an origin; they are dropped here. */
public final class EventLoggerImpl {
    public void logEvent(String origin, String name, Bundle params) {
    }
}
