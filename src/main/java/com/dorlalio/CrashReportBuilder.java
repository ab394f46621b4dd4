package com.dorlalio;

import org.webrtc.Logging;

/**
 * Static helpers of the crash and log plumbing: the android.util.Log level of a WebRTC log
 * severity.
 */
public final class CrashReportBuilder {
    /** The Log level for a severity, or null for LS_NONE (nothing is logged). */
    public static Number levelOf(Logging.Severity severity) {
        switch (severity) {
            case LS_VERBOSE:
                return 2;
            case LS_INFO:
                return 4;
            case LS_WARNING:
                return 5;
            case LS_ERROR:
                return 6;
            default:
                return null;
        }
    }
}
