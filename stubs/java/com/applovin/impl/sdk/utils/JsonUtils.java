// Stand-in for com.applovin.impl.sdk.utils.JsonUtils (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk.utils;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class JsonUtils {
    public static org.json.JSONArray getJSONArray(org.json.JSONObject p0, String p1, org.json.JSONArray p2) { return null; }
}
