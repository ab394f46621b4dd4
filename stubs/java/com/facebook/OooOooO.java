// Stand-in for com.facebook.OooOooO (Facebook SDK internals, an AAR).
package com.facebook;

/** An SDK-internal interface the app's code refers to; only the members it uses. */
public interface OooOooO {
    void OooO0Oo(org.json.JSONObject object);
}
