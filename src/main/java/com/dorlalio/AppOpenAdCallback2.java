/*
 * Handles the result of an app-open ad load. On success it stores the ad and its load time in the
 * shared AdState, attaches the full-screen callback, shows the ad on the state's activity at once,
 * then adds a paid-event listener tagged with the ad unit id. On failure it fires the optional
 * dismiss callback and steps the state to its next level.
 */
package com.dorlalio;

import Model.AdmobState;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdCallback2 extends AppOpenAd.AppOpenAdLoadCallback {
	public final FullScreenContentCallback dismissCallback;
	public final String adUnitId;
	public final FullScreenContentCallback fullScreenCallback;
	public final AdState holder;

	@Override
	public final void onAdLoaded(AppOpenAd ad) {
		super.onAdLoaded(ad);

		AdState var13 = this.holder;
		var13.ad = ad;
		ad.setFullScreenContentCallback(this.fullScreenCallback);
		// Load time in epoch milliseconds.
		var13.loadTime = (new Date()).getTime();
		var13.ad.show(var13.appContext.activity);
		var13.ad.setOnPaidEventListener(new com.facebook.login.OooOOOO(3, this, this.adUnitId));
	}

	public AppOpenAdCallback2(AdState var1, GenericFullScreenCallback var2, String var3, AdDismissCallback var4) {
		super();
		this.holder = var1;
		this.fullScreenCallback = var2;
		this.adUnitId = var3;
		this.dismissCallback = var4;
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError error) {
		super.onAdFailedToLoad(error);
		// dismissCallback may be null; when set, a failed load goes through the same dismissal
		// callback as a shown ad.
		if (this.dismissCallback != null) {
			this.dismissCallback.onAdDismissedFullScreenContent();
		}

		// Moves to the next ad state, wrapping LOW around to HIGH
		if (this.holder.state == AdmobState.LOW) {
			this.holder.state = AdmobState.HIGH;
		} else {
			this.holder.state = AdmobState.values()[this.holder.state.ordinal() + 1];
		}
	}

}
