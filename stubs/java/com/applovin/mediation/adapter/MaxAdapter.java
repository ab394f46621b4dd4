// Stand-in for com.applovin.mediation.adapter.MaxAdapter (AppLovin MAX SDK, an AAR).
package com.applovin.mediation.adapter;

/** A mediation network adapter; none is present here. */
public interface MaxAdapter {
    /** How an adapter's initialization ended. */
    enum InitializationStatus {
        INITIALIZED_FAILURE, INITIALIZED_UNKNOWN, INITIALIZED_SUCCESS, INITIALIZING, DOES_NOT_APPLY, NOT_INITIALIZED
    }

    /** Told when an adapter's initialization ends. */
    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String errorMessage);
    }
}
