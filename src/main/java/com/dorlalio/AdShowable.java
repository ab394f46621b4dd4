package com.dorlalio;

import android.app.Activity;

/** A full-screen ad wrapper that can show its loaded ad. */
public interface AdShowable {
    void showAd(Activity activity);
}
