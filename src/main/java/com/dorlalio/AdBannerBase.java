package com.dorlalio;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Base of the ads SDK's AdMob ad wrappers (interstitial, rewarded, banner): the context, the ad's
 * config (its unit id is url), the request source, the listener holder the owner sets, the loaded
 * ad and the error handler. Subclasses start the load in loadAd.
 */
public abstract class AdBannerBase {
    public final Context context;
    public final ConfigEntry config;
    public final Object requestSource;
    public final AdErrorHandler callback;
    public Object holder;
    public Object ad;

    public AdBannerBase(Context context, ConfigEntry config, Object requestSource, AdErrorHandler callback, int kind) {
        this.context = context;
        this.config = config;
        this.requestSource = requestSource;
        this.callback = callback;
    }

    public abstract void loadAd(AdRequest request);

    /** Loads the ad; listener (may be null) hears through the holder when it has loaded. */
    public void complete(AdLoadedListener listener) {
        if (holder instanceof ValueHolder) {
            ((ValueHolder) holder).setValue(listener);
        }
        loadAd(new AdRequest.Builder().build());
    }
}
