package com.dorlalio;

import com.google.android.gms.tasks.Task;

/** The token source: getToken gives the token task. */
public final class TokenSourceImpl implements TokenSource {
    public final Task token;

    public TokenSourceImpl(Task token) {
        this.token = token;
    }

    public Task getToken() {
        return token;
    }
}
