/*
 * Builds a request logger whose tag comes from Preconditions2.concat of "Request" and
 * "FacebookSDK." and whose buffer starts empty. logKeyValue null-checks its key and value and then
 * calls flushLog, which passes the REQUESTS value to com.facebook.OooOo.OooO0oo.
 */
package com.facebook.internal;

import com.dorlalio.Preconditions2;

import java.util.HashMap;

public final class RequestLogger {

    /**
     * Static, so it is shared by every RequestLogger instance.
     */
    public static final com.facebook.OooO0O0 requestCounter = new com.facebook.OooO0O0(15);

    public static final HashMap requestMap = new HashMap<>();
    public final String tag;
    public StringBuilder logBuffer;

    public RequestLogger () {
        Oooo.OooOOOO("Request", "tag");
        this.tag = Preconditions2.concat("Request", "FacebookSDK.");
        this.logBuffer = new StringBuilder();
    }

    public final void logKeyValue(Object value, String key) {
        Preconditions2.checkNotNull(key, "key");
        Preconditions2.checkNotNull(value, "value");
        flushLog();
    }

    public final void flushLog() {
        com.facebook.OooOo logger = com.facebook.OooOo.OooO00o;
        com.facebook.OooOo.OooO0oo(com.facebook.Oooo0o.REQUESTS);
    }
}
