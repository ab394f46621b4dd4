// Stand-in for com.applovin.mediation.MaxError (AppLovin MAX SDK, an AAR).
package com.applovin.mediation;

/** Why a MAX ad failed to load or show. */
public interface MaxError {
    int getCode();

    String getMessage();
}
