/*
 * Handles a change on one language option in the Select_Language screen's list. It calls the
 * host's helper.play(6), clears the host's selected flags and marks only this position, refreshes
 * the adapter if one is set, and stores a language code with its index. It then reports the stored
 * language in a "UUS" event and finishes the activity. owner.host must be a Select_Language, since
 * it is cast on every access.
 */
package com.dorlalio;

import android.widget.CompoundButton;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChipAdapter2 owner;
    public final int position;

    public LanguageCheckListener(ChipAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * Runs the same way whether isChecked is true or false; the new state of the button is never
     * read.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((Select_Language) owner.host).helper.play(6);
        // Clearing every flag first leaves exactly one entry true; position must be below
        // selected.length or the assignment after the loop throws.
        for (int i = 0; i < ((Select_Language) owner.host).selected.length; i++) {
            ((Select_Language) owner.host).selected[i] = false;
        }
        ((Select_Language) owner.host).selected[position] = true;
        if (((Select_Language) owner.host).adapter != null) {
            ((Select_Language) owner.host).adapter.notifyDataSetChanged();
        }
        // Each position stores a code and the same number, e.g. position 6 stores "fr" and 6; a
        // position above 12 stores nothing, so the earlier language stays and is the one reported.
        if (position == 0) {
            PreferenceManager.setLanguage("en");
            PreferenceManager.setLanguageNo(0);
        } else if (position == 1) {
            PreferenceManager.setLanguage("da");
            PreferenceManager.setLanguageNo(1);
        } else if (position == 2) {
            PreferenceManager.setLanguage("de");
            PreferenceManager.setLanguageNo(2);
        } else if (position == 3) {
            PreferenceManager.setLanguage("el");
            PreferenceManager.setLanguageNo(3);
        } else if (position == 4) {
            PreferenceManager.setLanguage("es");
            PreferenceManager.setLanguageNo(4);
        } else if (position == 5) {
            PreferenceManager.setLanguage("fi");
            PreferenceManager.setLanguageNo(5);
        } else if (position == 6) {
            PreferenceManager.setLanguage("fr");
            PreferenceManager.setLanguageNo(6);
        } else if (position == 7) {
            PreferenceManager.setLanguage("it");
            PreferenceManager.setLanguageNo(7);
        } else if (position == 8) {
            PreferenceManager.setLanguage("nb");
            PreferenceManager.setLanguageNo(8);
        } else if (position == 9) {
            PreferenceManager.setLanguage("nl");
            PreferenceManager.setLanguageNo(9);
        } else if (position == 10) {
            PreferenceManager.setLanguage("pt");
            PreferenceManager.setLanguageNo(10);
        } else if (position == 11) {
            PreferenceManager.setLanguage("ru");
            PreferenceManager.setLanguageNo(11);
        } else if (position == 12) {
            PreferenceManager.setLanguage("sv");
            PreferenceManager.setLanguageNo(12);
        }
        try {
            JSONObject j = new JSONObject();
            // Reads the language back from preferences rather than using a branch's code, so the
            // event holds the stored value even when no branch matched.
            j.put("lc", PreferenceManager.getLanguage());
            EventReporter.sendEvent("UUS", j);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PreferenceManager.getLanguage();
        ((Select_Language) owner.host).finish();
    }
}
