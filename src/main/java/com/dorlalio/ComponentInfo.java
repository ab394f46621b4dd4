/*
 * Reads one UI component description from a JSON object into immutable fields. Only "class_name"
 * is required, and getString throws JSONException when it is missing. Every other key is optional:
 * missing strings become empty strings and missing integers become 0, except index.
 */
package com.dorlalio;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentInfo {
    public final String className;
    public final int index;
    public final int id;
    public final String text;
    public final String tag;
    public final String description;
    public final String hint;
    public final int matchBitmask;

    public ComponentInfo(JSONObject path) throws JSONException {
        String className = path.getString("class_name");
        this.className = className;

        // Index falls back to -1 rather than 0, so an absent index can be told apart from a real
        // first position; id and matchBitmask have no explicit default and read as 0 when absent.
        this.index = path.optInt("index", -1);
        this.id = path.optInt("id");

        String text = path.optString("text");
        this.text = text;

        String tag = path.optString("tag");
        this.tag = tag;

        String description = path.optString("description");
        this.description = description;

        String hint = path.optString("hint");
        this.hint = hint;

        this.matchBitmask = path.optInt("match_bitmask");
    }
}
