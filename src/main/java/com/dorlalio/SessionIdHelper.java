/*
 * Only reads LogSessionId.LOG_SESSION_ID_NONE into a local variable and returns.
 */
package com.dorlalio;

import android.media.metrics.LogSessionId;

public abstract class SessionIdHelper {
    public static void resetLogSession() {
        LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
