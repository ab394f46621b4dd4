// Stand-in for com.facebook.internal.CallbackManagerImpl (Facebook SDK, an AAR).
package com.facebook.internal;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

/** Hands activity results to the callback registered under their request code. */
public final class CallbackManagerImpl {
    private final Map<Integer, OooO> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, OooO callback) {
        callbacks.put(requestCode, callback);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        OooO callback = callbacks.get(requestCode);
        return callback != null && callback.OooO00o(resultCode, data);
    }
}
