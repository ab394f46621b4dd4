/*
 * Mutable request holder: a key, an integer type, and JSON params that start empty.
 */
package com.dorlalio;

import org.json.JSONObject;

public final class RequestData {
    public String key;
    public int type;
    public JSONObject params = new JSONObject();
}
