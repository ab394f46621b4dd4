/*
 * Receives a loaded AdMob native ad and shows it in the dashboard's template view. It then reports
 * each paid event for that ad to analytics, tagged with the ad unit id.
 */
package com.dorlalio;

import android.view.View;
import android.os.Bundle;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final Dashboard dashboard;
    public final String adUnitId;

    public NativeAdListener(Dashboard dashboard, String adUnitId) {
        this.dashboard = dashboard;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Objects.toString(nativeAd);

        // Looks up the template inside nativeAdContainer, styles it, makes it visible and binds
        // the ad to it.
        TemplateView templateView = (TemplateView) this.dashboard.nativeAdContainer.findViewById(R.id.my_template);
        templateView.setStyles(new NativeAdStyles());
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
        // A fresh listener with the same dashboard and ad unit id handles revenue, so every paid
        // report carries the unit that served the ad.
        nativeAd.setOnPaidEventListener(new NativeAdListener(this.dashboard, this.adUnitId));
    }

    @Override
    public void onPaidEvent(AdValue value) {
        // Packs the value in micros, the currency code, the precision type and the ad unit id into
        // a bundle. The bundle is passed to the Analytics instance for this dashboard.
        Bundle bundle = new Bundle();
        bundle.putLong("valuemicros", value.getValueMicros());
        bundle.putString("currency", value.getCurrencyCode());
        bundle.putInt("precision", value.getPrecisionType());
        bundle.putString("adunitid", this.adUnitId);
        bundle.putString("network", "");
        bundle.toString();
        Analytics.getInstance(this.dashboard).executeWithBundle(bundle);
    }
}
