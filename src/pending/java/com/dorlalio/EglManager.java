/*
 * Holds one EglBase created when the class loads; initialize() sets the singleton and caches its
 * context only on the first call.
 */
package com.dorlalio;

import org.webrtc.EglBase;

public final class EglManager {
    public static EglManager instance;

    public static org.webrtc.EglBase.Context context = null;
    public static final EglBase eglBase = EglBase.OooOO0o(null, EglBase.OooO0O0);

    public static void initialize() {
        if (instance == null) {
            instance = new EglManager();
            context = eglBase.OooO0OO();
        }
    }
}
