/*
 * Shows a loaded native ad on the profile screen and reports its paid events. onNativeAdLoaded
 * reveals adTemplateView, hands it the ad and registers a new ProfileAdListener for the same
 * activity and ad unit as the ad's paid-event listener. onPaidEvent then packs the ad value,
 * currency, precision and ad unit into a Bundle for Analytics.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class ProfileAdListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final String adUnitId;
    public final Activity_New_Profile profile;

    public ProfileAdListener(Activity_New_Profile profile, String adUnitId) {
        this.profile = profile;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Activity_New_Profile activity = this.profile;
        activity.adTemplateView.setVisibility(View.VISIBLE);
        activity.adTemplateView.setNativeAd(nativeAd);
        // A fresh instance becomes the paid-event listener and carries the same adUnitId into
        // onPaidEvent.
        nativeAd.setOnPaidEventListener(new ProfileAdListener(activity, adUnitId));
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        Handler handler = Activity_New_Profile.messageHandler;
        Activity_New_Profile activity = this.profile;

        Bundle bundle = new Bundle();
        // AdValue reports the amount in micros of the currency, so 1500 means 0.0015 units.
        bundle.putLong("valuemicros", adValue.getValueMicros());
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putInt("precision", adValue.getPrecisionType());
        bundle.putString("adunitid", adUnitId);
        bundle.putString("network", "");

        Analytics.getInstance(activity).executeWithBundle(bundle);
    }
}
