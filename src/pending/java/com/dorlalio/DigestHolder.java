/*
 * Pairs a caller-supplied MessageDigest with a ReleasableGuard made per instance, which getState
 * returns each time.
 */
package com.dorlalio;

import java.security.MessageDigest;

public final class DigestHolder implements StateHolder {
    public final MessageDigest digest;
    public final ReleasableGuard state = new ReleasableGuard();

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final ReleasableGuard getState() {
        return this.state;
    }
}
