// Stand-in for com.facebook.Oooo0o (Facebook SDK LoggingBehavior, obfuscated name).
package com.facebook;

/** What the SDK may log about. */
public enum Oooo0o {
    REQUESTS, INCLUDE_ACCESS_TOKENS, INCLUDE_RAW_RESPONSES, CACHE, APP_EVENTS, DEVELOPER_ERRORS, GRAPH_API_DEBUG_WARNING, GRAPH_API_DEBUG_INFO
}
