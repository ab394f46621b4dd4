/*
 * Reads a table tier's capacity, bet range, minimum chips, name, id and feature id from fixed
 * short JSON keys.
 */
package com.dorlalio;

import org.json.JSONException;
import org.json.JSONObject;

// Table tier limits parsed from a JSON object.
public final class TableTier {
    public int capacity;
    public long minBet;
    public long maxBet;
    public long minChips;
    public String name;
    public String uniqueId;
    public int featureId;

    public TableTier(JSONObject p) {
        // Keys are read in order, so a missing or mistyped key stops parsing there. Earlier fields
        // keep their values, later ones stay 0 or null, and the error is only printed.
        try {
            this.capacity = p.getInt("cap");
            this.minBet = p.getLong("minbv");
            this.maxBet = p.getLong("maxbv");
            this.minChips = p.getLong("minc");
            this.name = p.getString("cn");
            this.uniqueId = p.getString("_id");
            this.featureId = p.getInt("_ifeature");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
