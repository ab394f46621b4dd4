package com.dorlalio;

/** An installation auth token. */
public final class InstallationToken {
    public final String token;

    public InstallationToken(String token) {
        this.token = token;
    }
}
