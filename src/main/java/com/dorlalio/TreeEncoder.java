package com.dorlalio;

import com.facebook.AccessToken;

/**
 * Builds the request that uploads a screen's UI tree for app indexing (CenterRunnable 17).
 */
public final class TreeEncoder {
    public static com.facebook.Oooo00o encode(String tree, AccessToken accessToken, String appId) {
        if (tree == null) {
            return null;
        }
        com.facebook.Oooo00o request = new com.facebook.Oooo00o(accessToken, appId + "/app_indexing", null);
        request.OooO0Oo.putString("tree", tree);
        request.OooO0Oo.putString("platform", "android");
        request.OooO0Oo.putString("request_type", "app_indexing");
        return request;
    }
}
