// Stand-in for com.unity3d.ads.UnityAds (Unity Ads SDK, an AAR).
package com.unity3d.ads;

/** Unity Ads: only its result enums are used by the project. */
public final class UnityAds {
    private UnityAds() {
    }

    /** Why initialization failed. */
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED
    }

    /** Why a load failed. */
    public enum UnityAdsLoadError {
        INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT
    }

    /** How a shown ad ended. */
    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
