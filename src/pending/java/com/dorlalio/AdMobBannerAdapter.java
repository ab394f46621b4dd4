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
    if (group != null) {
      BaseAdView view = this.adView;
      if (view != null) {
        group.addView(view);
        // Size and unit id must be in place before loadAd is called.
        view.setAdSize(new AdSize(this.adWidth, this.adHeight));
        // adConfig and listenerHolder must have these exact types, or the casts throw
        // ClassCastException.
        view.setAdUnitId(((AdDistanceProvider3) this.adConfig).adUnitId);
        view.setAdListener(((ScarInterstitialAdapterListener) (InterstitialAdapter) this.listenerHolder).callback);
        view.loadAd(request);
      }
    }

  }

  public AdMobBannerAdapter(Context context, AdDistanceProvider3 config, Object listenerHolder, AdEventHandler handler, int i) {
    super(context, config, listenerHolder, handler, i);
  }
}
