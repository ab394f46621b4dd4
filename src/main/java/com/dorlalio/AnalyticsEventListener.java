package com.dorlalio;

import android.os.Bundle;

/** Receives analytics events forwarded as bundles. */
public interface AnalyticsEventListener {
    default void onBundleReceived(Bundle bundle) {
    }
}
