// Stand-in for com.facebook.internal.OooOoo0 (Facebook SDK FeatureManager, obfuscated name).
package com.facebook.internal;

import java.util.HashMap;

/** Which SDK features are on: the map from feature to its class prefixes starts empty. */
public final class OooOoo0 {
    public static final OooOoo0 OooO00o = new OooOoo0();
    public static final HashMap OooO0O0 = new HashMap();
}
