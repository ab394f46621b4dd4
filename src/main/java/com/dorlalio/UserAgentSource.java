package com.dorlalio;

/** The SDK user agent string. */
public final class UserAgentSource {
    public String getUserAgent() {
        return "fire-iid/21.1.0";
    }
}
