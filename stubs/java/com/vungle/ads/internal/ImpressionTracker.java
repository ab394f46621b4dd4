// Stand-in for com.vungle.ads.internal.ImpressionTracker (Vungle SDK internals, an AAR).
package com.vungle.ads.internal;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ImpressionTracker {
    public interface ImpressionListener {
        void onImpression(android.view.View view);
    }
}
