package com.dorlalio;

/** The stored state of the app installation id. */
public final class PersistedInstallationEntry {
    public String fid;
    public Object status;
    public String authToken;
    public String refreshToken;
    public long tokenCreationEpochInSecs;
    public long expiresInSecs;
    public String fisError;
}
