/*
 * Holds four untyped values given at construction and, when one of its callback methods runs,
 * casts them to the types that call's static target expects and forwards them together with the
 * call's own arguments. Each callback reads the four fields as different types, so an instance
 * works only through the callback matching the values it was built with; any other callback throws
 * ClassCastException. writeTo instead reads them as a transport, a kind and two JSON strings.
 */
package com.dorlalio;

import android.app.Activity;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;

import io.github.crow_misia.mediasoup.Transport;

import org.json.JSONObject;

public final class CallbackBinding implements com.applovin.impl.sdk.d.a, JsonContributor, com.applovin.impl.sdk.c.c_2,
        com.applovin.impl.dc.a, com.applovin.impl.r.b {
   /**
    * The meaning of all four fields depends on which callback or writeTo the instance serves.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public CallbackBinding(Object first, Object second, Object third, Object fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public void a(com.applovin.impl.sdk.ad.b ad) {
      AppLovinAdServiceImpl.OooO0Oo((AppLovinAdServiceImpl) this.first, (AppLovinAdLoadListener) this.second,
            (JSONObject) this.third, (com.applovin.impl.h0) this.fourth, ad);
   }

   @Override
   public void a(com.applovin.impl.sdk.ad.b ad, String message) {
      com.applovin.impl.sdk.d.OooO0O0((com.applovin.impl.sdk.d) this.first, (com.applovin.impl.sdk.d.a) this.second,
            (com.applovin.impl.sdk.c.a) this.third, (com.applovin.impl.h0) this.fourth, ad, message);
   }

   @Override
   public void a(Activity activity) {
      com.applovin.impl.x.OooO0OO((com.applovin.impl.cc) this.first, (com.applovin.impl.z) this.second,
            (com.applovin.impl.a0) this.third, (com.applovin.impl.sdk.j) this.fourth,
            (MaxDebuggerAdUnitDetailActivity) activity);
   }

   @Override
   public void a(com.applovin.impl.kb kb, com.applovin.impl.cc cc) {
      com.applovin.impl.x.OooO0O0((com.applovin.impl.x) this.first, (com.applovin.impl.sdk.j) this.second,
            (com.applovin.impl.z) this.third, (com.applovin.impl.a0) this.fourth, kb, cc);
   }

   @Override
   public void writeTo(JSONObject object) {
      JsonUtils.put(object, "transportId", ((Transport) this.first).OooO0o0());
      JsonUtils.put(object, "kind", (String) this.second);
      // Both strings pass through JsonUtils.parseJson before being stored.
      JsonUtils.put(object, "rtpParameters", JsonUtils.parseJson((String) this.third));
      JsonUtils.put(object, "appData", JsonUtils.parseJson((String) this.fourth));
   }
}
