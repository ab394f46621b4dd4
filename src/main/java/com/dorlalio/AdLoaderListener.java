package com.dorlalio;

import Model.AdmobState;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener of AdManager3's native ad loader. It ends the load; a failure steps to the next
 * AdmobState tier and loads again, and LOW resets to HIGH without a retry.
 */
public final class AdLoaderListener extends AdListener {
    public final AdManager3 manager;
    public final Context context;

    public AdLoaderListener(AdManager3 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        manager.nativeLoading = false;
        manager.nativeState = AdmobState.HIGH;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.nativeLoading = false;
        if (manager.nativeState == AdmobState.LOW) {
            manager.nativeState = AdmobState.HIGH;
        } else {
            manager.nativeState = AdmobState.values()[manager.nativeState.ordinal() + 1];
            manager.loadNativeAd(context);
        }
    }
}
