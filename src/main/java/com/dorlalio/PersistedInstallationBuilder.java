/*
 * Gathers the installation's seven stored fields, through the public fields or setStatus, and
 * copies them into a fresh PersistedInstallationEntry on each build call.
 */
package com.dorlalio;

/** Builds a PersistedInstallationEntry. */
public final class PersistedInstallationBuilder {
    public String fid;
    public Object status;
    public String authToken;
    public String refreshToken;
    public long tokenCreationEpochInSecs;
    public long expiresInSecs;
    public String fisError;

    public void setStatus(Object status) {
        this.status = status;
    }

    /**
     * Repeated calls give separate entries, and reassigning a builder field afterwards leaves
     * entries already built unchanged.
     */
    public PersistedInstallationEntry build() {
        PersistedInstallationEntry entry = new PersistedInstallationEntry();
        entry.fid = fid;
        entry.status = status;
        entry.authToken = authToken;
        entry.refreshToken = refreshToken;
        entry.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        entry.expiresInSecs = expiresInSecs;
        entry.fisError = fisError;
        return entry;
    }
}
