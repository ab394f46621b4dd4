/*
 * Loads a banner ad only after both the container and adView fields are set: it attaches the view,
 * sizes it to adWidth by adHeight, sets the config URL as the unit id and the holder's listener,
 * then starts the load.
 */
package com.dorlalio;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;

/**
 * Loads a banner into an {@link AdView} that is added to the given container.
 */
public final class BannerAdLoader2 extends AdBannerBase {
	public int adHeight;
	public RelativeLayout container;
	public int adWidth;
	public AdView adView;

	public BannerAdLoader2(
			Context context,
			ConfigEntry configEntry,
			QueryInfo queryInfo,
			AdErrorHandler callback) {
		super(context, configEntry, queryInfo, callback, 0);
	}

	@Override
	public final void loadAd(AdRequest adRequest) {
		// If either field is null, the call does nothing, so callers must assign both before
		// loadAd.
		if (container != null && adView != null) {
			container.addView(adView);
			adView.setAdSize(new AdSize(adWidth, adHeight));
			adView.setAdUnitId(config.url);
			adView.setAdListener(((ScarBannerAdapterSecondary) holder).callback);
			adView.loadAd(adRequest);
		}
	}
}
