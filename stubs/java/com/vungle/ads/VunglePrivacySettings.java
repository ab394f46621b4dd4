// Stand-in for com.vungle.ads.VunglePrivacySettings (Vungle SDK, an AAR).
package com.vungle.ads;

/** Vungle's privacy settings; no Vungle ad loads here, so the consent changes nothing. */
public final class VunglePrivacySettings {
    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optedIn, String messageVersion) {
    }
}
