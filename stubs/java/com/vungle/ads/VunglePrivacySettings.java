// Stand-in for com.vungle.ads.VunglePrivacySettings (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads;

public class VunglePrivacySettings {
    public static void setGDPRStatus(boolean p0, String p1) { }
}
