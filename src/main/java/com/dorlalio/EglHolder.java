package com.dorlalio;

import org.webrtc.EglBase;

/** The video call's shared EGL base and the context its codecs and renderers share. */
public final class EglHolder {
    public static EglBase eglBase;
    public static EglBase.Context eglContext;

    public static synchronized void init() {
        if (eglBase == null) {
            eglBase = EglBase.OooOO0o(null, EglBase.OooO0O0);
            eglContext = eglBase.OooO0OO();
        }
    }
}
