// Stand-in for com.facebook.internal.Utility (Facebook SDK, an AAR).
package com.facebook.internal;

/** SDK helpers. */
public final class Utility {
    private Utility() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
