// Stand-in for com.vungle.ads.internal.ImpressionTracker (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal;

public class ImpressionTracker {
    public interface ImpressionListener {
        void onImpression(android.view.View view);
    }
}
