package com.dorlalio;

import org.json.JSONObject;

/** Writes its fields into a JSON object. */
public interface JsonContributor {
    void writeTo(JSONObject json);
}
