// Stand-in for com.applovin.impl.sdk.utils.JsonUtils (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk.utils;

public class JsonUtils {
    public static org.json.JSONArray getJSONArray(org.json.JSONObject p0, String p1, org.json.JSONArray p2) { return null; }
}
