// Stand-in for com.mbridge.msdk.setting.h (Mintegral SDK internals, an AAR): only the members the project calls; they do nothing.
package com.mbridge.msdk.setting;

public class h {
    public com.mbridge.msdk.setting.g d(Object p0) { return null; }
}
