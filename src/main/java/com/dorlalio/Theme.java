/*
 * Reads a theme's id and name from JSON, and also requires several other keys to be present.
 */
package com.dorlalio;

import org.json.JSONException;
import org.json.JSONObject;

public final class Theme {
    public String themeName;
    public String themeId;

    public Theme(JSONObject obj) {
        try {
            // The other getters only check that their keys exist; their values are discarded,
            // including the per-player "Tb" + playerId entry. A missing key leaves every field
            // after it null.
            obj.getString("ThemeName");

            this.themeId = obj.getString("_id");
            obj.getString("ThemeKeyword");
            obj.getInt("ThemePrice");
            obj.getString("PreviewImage");
            String theme_status = obj.getString("Tb" + AppState.getInstance().playerId);

            this.themeName = obj.getString("ThemeName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
