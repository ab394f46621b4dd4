/*
 * Reads a player configuration from a JSON object and keeps only the name and the token, also
 * publishing the token to the GameState singleton. Every other value is read and then discarded,
 * so those reads only check that the keys exist and have the right type.
 */
package com.dorlalio;

import org.json.JSONObject;

public final class GameConfig {
    public String name;
    public String token;

    public GameConfig(JSONObject jSONObject) {
        try {
            this.name = jSONObject.getString("");
            jSONObject.getString("");
            jSONObject.getString("");
            jSONObject.getString("");
            jSONObject.optString("");
            jSONObject.getString("");
            jSONObject.optString("");
            jSONObject.getLong("Chips");
            jSONObject.getJSONObject("counters").getInt("");
            jSONObject.getJSONObject("counters").getInt("pper");
            this.token = jSONObject.getString("pp");
            // The token reaches GameState only if every read before it succeeded; an earlier
            // missing key leaves both this field and GameState unchanged.
            GameState.getInstance().token = this.token;
            jSONObject.getJSONObject("counters").optInt("rifc");
            jSONObject.getJSONObject("counters").getInt("");
            jSONObject.getJSONObject("counters").getInt("");
            jSONObject.getJSONObject("counters").getInt("");
            jSONObject.getJSONObject("counters").getInt("");
            jSONObject.getJSONObject("counters").getInt("");
            jSONObject.optString("");
            jSONObject.getJSONObject("flags").getString("").equals("1");
            jSONObject.getJSONObject("flags").getString("").equals("1");
            jSONObject.getJSONObject("flags").getString("").equals("1");
            jSONObject.getJSONObject("flags").getString("_ftp").equals("1");
            jSONObject.getJSONObject("flags").getString("").equals("1");
            jSONObject.getString("");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public String getName() {
        return this.name;
    }

    /**
     * Leaves name and token null.
     */
    public GameConfig() {
    }
}
