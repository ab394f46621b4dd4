// Stand-in for com.facebook.internal.OooO00o (Facebook SDK AppCall, obfuscated name).
package com.facebook.internal;

import java.util.UUID;

/** One call of a dialog: its id and request code. */
public final class OooO00o {
    public final int requestCode;
    private final UUID callId = UUID.randomUUID();

    public OooO00o(int requestCode) {
        this.requestCode = requestCode;
    }

    /** The call id. */
    public UUID OooO00o() {
        return callId;
    }
}
