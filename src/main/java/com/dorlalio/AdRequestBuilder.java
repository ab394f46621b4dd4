/*
 * Builds AdMob ad requests: every builder gets config.text as its request agent plus a fixed
 * AdMobAdapter extras bundle, and buildRequest then adds the ad string before building.
 */
package com.dorlalio;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestBuilder {
   /**
    * Must be assigned before any build call, because newRequestBuilder reads its text field.
    */
   public PubSubMessage config;

   public final AdRequest buildRequest(String adString) {
      return this.newRequestBuilder().setAdString(adString).build();
   }

   public final AdRequest.Builder newRequestBuilder() {
      AdRequest.Builder builder = new AdRequest.Builder();
      return builder.setRequestAgent(this.config.text).addNetworkExtrasBundle(AdMobAdapter.class, MiscHelpers.makeStringBundle("query_info_type", "requester_type_5"));
   }
}
