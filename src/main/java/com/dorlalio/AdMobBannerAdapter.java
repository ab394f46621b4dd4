/*
 * Shows a banner ad. loadAd puts the stored AdView into the stored container, sizes it to adWidth
 * by adHeight, sets its unit id from config.url and its listener from the holder's callback, then
 * starts the load with the given request.
 */
package com.dorlalio;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class AdMobBannerAdapter extends AdBannerBase {

  public int adWidth;
  public int adHeight;
  public AdView adView;
  public RelativeLayout container;

  @Override
  public final void loadAd(AdRequest request) {
    ViewGroup group = this.container;
    // If either the container or the ad view is unset, the request is dropped without any call on
    // the view.
    if (group != null) {
      BaseAdView view = this.adView;
      if (view != null) {
        group.addView(view);
        view.setAdSize(new AdSize(this.adWidth, this.adHeight));
        // holder must be a ScarBannerAdapter, or the cast throws ClassCastException.
        view.setAdUnitId(this.config.url);
        view.setAdListener(((ScarBannerAdapter) this.holder).callback);
        view.loadAd(request);
      }
    }

  }

  public AdMobBannerAdapter(Context context, ConfigEntry config, Object listenerHolder, AdErrorHandler handler, int i) {
    super(context, config, listenerHolder, handler, i);
  }
}
