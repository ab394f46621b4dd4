package com.dorlalio;

import android.app.Application;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Hears the ads SDK finish its start; nothing waits on it. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Application application;

    public AdsInitListener(Application application) {
        this.application = application;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
