// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads, an AAR).
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** The state of the mediation adapters after initialization; none here. */
public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
