// Stand-in for com.facebook.applinks.OooO00o (Facebook SDK, the deferred app-link fetch, obfuscated name).
package com.facebook.applinks;

import android.content.Context;

/** Fetches the deferred app link of an install: there is none here, so the callback is not called. */
public final class OooO00o implements Runnable {
    public OooO00o(Context context, String applicationId, Object callback) {
    }

    @Override
    public void run() {
    }
}
