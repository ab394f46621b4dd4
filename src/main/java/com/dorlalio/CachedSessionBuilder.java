/*
 * Gathers cached-settings pieces in public mutable fields, then build hands them to the
 * CachedSettings constructor in that constructor's argument order.
 */
package com.dorlalio;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CachedSessionBuilder {
    public JSONObject settings;
    public Date updatedAt;
    public JSONArray placements;
    public JSONObject metadata;
    public JSONArray sessions;
    public long expiresAt;

    /**
     * Unset fields are passed as null or zero, and a JSONException from the constructor reaches
     * the caller.
     */
    public final CachedSettings build() throws JSONException {
        return new CachedSettings(settings, updatedAt, placements, metadata, expiresAt, sessions);
    }
}
