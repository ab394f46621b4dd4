// Stand-in for com.applovin.mediation.MaxErrorCode (AppLovin MAX SDK, an AAR).
package com.applovin.mediation;

/** MAX error codes. */
public final class MaxErrorCode {
    public static final int NO_FILL = 204;
    public static final int AD_NOT_READY = -24;

    private MaxErrorCode() {
    }
}
