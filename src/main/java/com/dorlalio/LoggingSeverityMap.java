/*
 * Builds a table that turns a WebRTC logging severity into a small case number by indexing with
 * the severity's ordinal: verbose 1, info 2, warning 3, error 4.
 */
package com.dorlalio;

import org.webrtc.Logging;

public abstract class LoggingSeverityMap {
    public static final int[] $SwitchMap$org$webrtc$Logging$Severity;

    static {
        // The array is sized to every Severity constant, so any constant not listed below keeps
        // the value 0.
        int[] ordinals = new int[Logging.Severity.values().length];
        // Each assignment is guarded separately, so a constant missing at run time only leaves its
        // slot at 0 instead of failing the whole static initializer.
        try {
            ordinals[Logging.Severity.LS_VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Logging.Severity.LS_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Logging.Severity.LS_WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Logging.Severity.LS_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$webrtc$Logging$Severity = ordinals;
    }
}
