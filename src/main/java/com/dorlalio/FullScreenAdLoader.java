/*
 * Loads and shows full-screen Google Mobile Ads, choosing the kind by adType: 0 means interstitial
 * and any other value means rewarded. loadAd passes the ad unit in config.url, the request and a
 * listener taken from holder to the matching SDK load call. showAd shows whatever this.ad holds,
 * or reports an AdError built from config to the callback when nothing is stored.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class FullScreenAdLoader extends AdBannerBase implements AdShowable {
    public final int adType;

    public FullScreenAdLoader(Context activity, ConfigEntry config, AdRequestBuilder adError, AdErrorHandler adErrorProvider, int i) {
        // The constant 1 goes to the AdBannerBase constructor for every instance, whatever adType
        // is.
        super(activity, config, adError, adErrorProvider, 1);
        adType = i;
    }

    @Override
    public void showAd(Activity activity) {
        switch (adType) {
            case 0:
        Object ad = this.ad;
        if (ad != null) {
            ((InterstitialAd) ad).show(activity);
        } else {
            // With no stored ad, the failure goes to the callback instead of throwing, and nothing
            // is shown.
            AdError createError = AdError.create((ConfigEntry) config);
            ((AdErrorHandler) callback).handleError(createError);
        }
        return;
            // Any adType other than 0 is treated as rewarded, and the show listener comes from
            // holder cast to ScarRewardedAdWrapper.
            default:
                Object ad1 = this.ad;
        if (ad1 != null) {
            ((RewardedAd) ad1).show(activity, ((ScarRewardedAdWrapper) holder).onShowListener);
        } else {
            AdError createError = AdError.create((ConfigEntry) config);
            ((AdErrorHandler) callback).handleError(createError);
        }
    }
}

    @Override
    public void loadAd(AdRequest request) {
        switch (adType) {
            case 0:
                // holder is cast to ShowAdWrapperB for interstitials and to ScarRewardedAdWrapper
                // otherwise, so its type must match adType or the cast throws ClassCastException.
                InterstitialAd.load((Context) context, ((ConfigEntry) config).url,
                    request, ((ShowAdWrapperB) holder).onLoadedCallback);
                    return;
            default:
                RewardedAd.load((Context) context, ((ConfigEntry) config).url, request,
                    ((ScarRewardedAdWrapper) holder).onLoadedListener);
                    return;
        }
    }

}
