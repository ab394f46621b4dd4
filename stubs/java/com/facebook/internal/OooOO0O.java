// Stand-in for com.facebook.internal.OooOO0O (Facebook SDK CallbackManagerImpl, obfuscated name).
package com.facebook.internal;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

/** Hands activity results to the callback registered under their request code. */
public final class OooOO0O {
    public final Map<Integer, OooO> OooO00o = new HashMap<>();

    /** onActivityResult: the callback for the request code, else a static one, gets the result. */
    public boolean OooO00o(int requestCode, int resultCode, Intent data) {
        OooO callback = OooO00o.get(requestCode);
        if (callback != null) {
            return callback.OooO00o(resultCode, data);
        }
        return OooO0O0.run(requestCode, resultCode, data);
    }

    /** The callbacks registered for every manager. */
    public static final class OooO0O0 {
        private static final Map<Integer, OooO> STATIC_CALLBACKS = new HashMap<>();

        /** Registers a callback for a request code, unless one is there already. */
        public static synchronized void OooOooO(int requestCode, OooO callback) {
            STATIC_CALLBACKS.putIfAbsent(requestCode, callback);
        }

        static synchronized boolean run(int requestCode, int resultCode, Intent data) {
            OooO callback = STATIC_CALLBACKS.get(requestCode);
            return callback != null && callback.OooO00o(resultCode, data);
        }
    }
}
