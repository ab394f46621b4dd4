/*
 * Callback that receives a single JSONObject result.
 */
package com.dorlalio;

import org.json.JSONObject;

public interface JsonCallback {
    public abstract void onResult(JSONObject j);
}
