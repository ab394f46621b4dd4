/*
 * Callback pair: OooO00o receives a JSONObject, and OooO0O0 receives a com.facebook.OooOOo0 value.
 */
package com.facebook.internal;

import org.json.JSONObject;

public interface OoooOOo {
    void OooO00o(JSONObject object);

    void OooO0O0(com.facebook.OooOOo0 error);
}
