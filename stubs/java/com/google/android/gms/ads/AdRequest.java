// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, an AAR).
package com.google.android.gms.ads;

import android.os.Bundle;

/** An ad request; its settings are kept but no network reads them. */
public class AdRequest {
    final Bundle extras = new Bundle();

    /** Builds an AdRequest. */
    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder setAdString(String adString) {
            return this;
        }

        public Builder setRequestAgent(String agent) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            request.extras.putBundle(adapter.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
