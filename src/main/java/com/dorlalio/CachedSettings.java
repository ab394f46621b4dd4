/*
 * Holds one fetched config parsed from JSON. fromJson requires the configs and fetch-time keys and
 * fills any missing optional part with an empty value.
 */
package com.dorlalio;

import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A fetched remote config: its values, fetch time, experiments and rollout metadata. */
public final class CachedSettings {
    public final JSONObject configs;
    public final long fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject data;
    public final long templateVersion;
    public final JSONArray rolloutMetadata;

    public CachedSettings(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject data,
            long templateVersion, JSONArray rolloutMetadata) {
        this.configs = configs;
        // Keeps only the millisecond timestamp, so later changes to the Date do not affect this
        // object.
        this.fetchTime = fetchTime.getTime();
        this.abtExperiments = abtExperiments;
        this.data = data;
        this.templateVersion = templateVersion;
        this.rolloutMetadata = rolloutMetadata;
    }

    public static CachedSettings fromJson(JSONObject json) throws JSONException {
        // getJSONObject and getLong throw JSONException when configs_key or fetch_time_key is
        // missing, while a missing template_version_number_key reads as 0 through optLong. Each
        // optional array or object is looked up twice: once to test for null and once to take it.
        return new CachedSettings(json.getJSONObject("configs_key"), new Date(json.getLong("fetch_time_key")),
                json.optJSONArray("abt_experiments_key") != null ? json.optJSONArray("abt_experiments_key") : new JSONArray(),
                json.optJSONObject("personalization_metadata_key") != null ? json.optJSONObject("personalization_metadata_key") : new JSONObject(),
                json.optLong("template_version_number_key"),
                json.optJSONArray("rollout_metadata_key") != null ? json.optJSONArray("rollout_metadata_key") : new JSONArray());
    }
}
