/*
 * Loads and shows a Google Mobile Ads full-screen ad, chosen by bit: 0 uses InterstitialAd and any
 * other value RewardedAd. loadAd passes config.url as the ad unit id along with a callback taken
 * from holder. showAd shows whatever object the inherited ad field holds.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class InterstitialOrRewardedAdapter extends AdBannerBase implements AdShowable {
	
	public final int bit;
	
	public InterstitialOrRewardedAdapter(Context context, ConfigEntry configEntry, AdRequestBuilder adRequestBuilder, AdErrorHandler listener, int bit) {
		super(context, configEntry, adRequestBuilder, listener, 0);
		this.bit = bit;
	}
	
	@Override
	public final void showAd(Activity activity) {
		switch (bit) {
			default:
				Object o = ad;
				if (o != null) {
					((RewardedAd) o).show(activity, ((RewardedAdHolder) (ValueHolder) holder).secondHelper);
				} else {
					// With no ad, the failure is sent to callback as an AdError built from config
					// instead of throwing, so showAd can be called before a load has finished.
					AdError error = AdError.create(config);
					((AdErrorHandler) callback).handleError(error);
				}
				break;
			case 0:
				Object o1 = ad;
				if (o1 != null) {
					((InterstitialAd) o1).show(activity);
				} else {
					AdError error1 = AdError.create(config);
					((AdErrorHandler) callback).handleError(error1);
				}
				break;
		}
	}
	
	@Override
	public final void loadAd(AdRequest adRequest) {
		switch (bit) {
			default:
				// holder must be a RewardedAdHolder here and a ScarInterstitialAdController when
				// bit is 0, or the cast throws ClassCastException.
				RewardedAd.load((Context) context, config.url, adRequest, ((RewardedAdHolder) (ValueHolder) holder).firstHelper);
				break;
			case 0:
				InterstitialAd.load((Context) context, config.url, adRequest, ((ScarInterstitialAdController) (ValueHolder) holder).onLoadedCallback);
				break;
		}
	}
}
