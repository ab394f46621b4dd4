// Stand-in for com.vungle.ads.VunglePrivacySettings (Vungle SDK, an AAR).
package com.vungle.ads;

/** Vungle's privacy settings: the GDPR consent is kept as state only, since no Vungle ad loads here. */
public final class VunglePrivacySettings {
    private static Boolean gdprConsent;
    private static String gdprMessageVersion;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optedIn, String messageVersion) {
        gdprConsent = optedIn;
        gdprMessageVersion = messageVersion;
    }
}
