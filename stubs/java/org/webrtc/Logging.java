// Stand-in for org.webrtc.Logging (libwebrtc, an AAR with native code), under the obfuscated names the project calls.
package org.webrtc;

import android.util.Log;

/** WebRTC logging, written to the Android log. */
public final class Logging {
    private Logging() {
    }

    /** Log severities. */
    public enum Severity {
        LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE
    }

    /** Logs a warning. */
    public static void OooO00o(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs at a severity. */
    public static void OooO0Oo(String tag, String message, Severity severity) {
        if (severity != Severity.LS_NONE) {
            Log.println(severity == Severity.LS_ERROR ? Log.ERROR : severity == Severity.LS_WARNING ? Log.WARN : Log.INFO,
                    tag, message);
        }
    }
}
