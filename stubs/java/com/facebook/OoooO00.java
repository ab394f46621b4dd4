// Stand-in for com.facebook.OoooO00 (Facebook SDK UserSettingsManager, obfuscated name).
package com.facebook;

/** The user's SDK settings: automatic app events are off. */
public final class OoooO00 {
    public static final OoooO00 OooO00o = new OoooO00();

    /** Whether app events are logged automatically: no. */
    public static boolean OooO0O0() {
        return false;
    }

    /** Loads the settings: nothing to load here. */
    public void OooO0Oo() {
    }

    /** The advertiser-id collection setting. */
    public static final class OooO0oO {
        /** Whether the setting is on: no. */
        public static boolean OooO00o() {
            return false;
        }
    }
}
