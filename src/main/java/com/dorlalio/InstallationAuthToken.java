package com.dorlalio;

/** An installation auth token. */
public final class InstallationAuthToken {
    public final String token;

    public InstallationAuthToken(String token) {
        this.token = token;
    }
}
