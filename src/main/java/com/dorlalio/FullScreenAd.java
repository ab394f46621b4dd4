/*
 * Loads and shows a full-screen Google Mobile Ads ad, and adType picks the format: 0 means
 * interstitial and any other value means rewarded. loadAd passes config.url as the ad unit ID and
 * hands the result to a callback taken from holder. showAd reads the ad object from the base class
 * field ad and either shows it or reports an AdError through callback.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class FullScreenAd extends AdBannerBase implements AdShowable {
    public final int adType;

    @Override // com.dorlalio.AdBannerBase
    public final void loadAd(AdRequest adRequest) {
        switch (this.adType) {
            case 0:
                String interstitialUnitId = this.config.url;
                // holder must be a ScarInterstitialWrapper here and a RewardedAdController on the
                // rewarded path, or the cast throws ClassCastException.
                InterstitialAd.load(this.context, interstitialUnitId, adRequest, ((ScarInterstitialWrapper) this.holder).eventDelegate);
                return;
            default:
                String rewardedUnitId = this.config.url;
                RewardedAd.load(this.context, rewardedUnitId, adRequest, ((RewardedAdController) this.holder).loadCallback);
                return;
        }
    }

    @Override // com.dorlalio.AdShowable
    public final void showAd(Activity activity) {
        switch (this.adType) {
            case 0:
                Object interstitial = this.ad;
                if (interstitial != null) {
                    ((InterstitialAd) interstitial).show(activity);
                    return;
                } else {
                    // While ad is still null nothing can be shown, so the failure goes to callback
                    // as an AdError built from config.
                    this.callback.handleError(AdError.create(this.config));
                    return;
                }
            default:
                Object rewarded = this.ad;
                if (rewarded != null) {
                    ((RewardedAd) rewarded).show(activity, ((RewardedAdController) this.holder).showCallback);
                    return;
                } else {
                    this.callback.handleError(AdError.create(this.config));
                    return;
                }
        }
    }

    public FullScreenAd(Context context, ConfigEntry configEntry, QueryInfo queryInfo, AdErrorHandler adCallback, int i) {
        super(context, configEntry, queryInfo, adCallback, 0);
        this.adType = i;
    }
}
