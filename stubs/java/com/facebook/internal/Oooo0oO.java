// Stand-in for com.facebook.internal.Oooo0oO (Facebook SDK Logger companion, obfuscated name).
package com.facebook.internal;

import com.facebook.OooO0O0;

/** Holds the SDK logger's companion. */
public final class Oooo0oO {
    public static final OooO0O0 OooO0OO = new OooO0O0(1);
}
