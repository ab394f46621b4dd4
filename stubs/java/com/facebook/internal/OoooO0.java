// Stand-in for com.facebook.internal.OoooO0 (Facebook SDK NativeProtocol, obfuscated name).
package com.facebook.internal;

import java.util.TreeSet;

/** The protocol versions the installed Facebook apps offer: no Facebook app is installed here. */
public final class OoooO0 {
    public static final OoooO0 OooO00o = new OoooO0();

    /** The versions the given app (a FacebookAppInfo) supports: none. */
    public TreeSet OooO0oO(Object appInfo) {
        return new TreeSet();
    }
}
