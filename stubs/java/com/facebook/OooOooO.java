// Stand-in for com.facebook.OooOooO (Facebook SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook;

public interface OooOooO {
    void OooO0Oo(org.json.JSONObject object);
}
