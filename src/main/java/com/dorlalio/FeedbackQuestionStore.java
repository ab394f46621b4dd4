/*
 * Callback that prints the exception it gets in onResult. On onError it adds pendingQuestionId to
 * the "pwfFeedbackQuestionId" string set kept in encrypted preferences.
 */
package com.dorlalio;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import utils.PreferenceManager;

public final class FeedbackQuestionStore implements Callback3 {
    public String pendingQuestionId;

    @Override public void onResult(HttpException result) {
        result.printStackTrace();
    }
    @Override public void onError(String error) {
        Set actions = PreferenceManager.encryptedPrefs.getStringSet("pwfFeedbackQuestionId",
                new HashSet<>());
        // The set returned by getStringSet must not be changed in place, so the id is added to a
        // fresh copy, and that copy is what gets saved.
        Set copy = new HashSet<>(actions);
        copy.add(pendingQuestionId);

        SharedPreferences.Editor prefs = PreferenceManager.encryptedPrefs.edit();
        prefs.putStringSet("pwfFeedbackQuestionId", copy);
        // commit writes to storage synchronously on the calling thread before returning.
        prefs.commit();
    }
}
