package com.dorlalio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import utils.PreferenceManager;

/**
 * Buttons of the login screen's update dialog. "Update Now!" opens the store page of the app
 * (the web page when no store app is installed). "No, Thanks" (offered only when the update is
 * not forced) remembers the minimum version as discarded, so it does not prompt again, and goes on
 * with the login.
 */
public final class UpdateDialogListener implements StatusListener2 {

    public final Login login;
    public final int reason;
    public final String updateKind;
    public final int kind;

    public UpdateDialogListener(Login login, int reason, String updateKind, int kind) {
        this.login = login;
        this.reason = reason;
        this.updateKind = updateKind;
        this.kind = kind;
    }

    @Override
    public void onStatusChanged(int status) {
        if (status == 0) {
            String id = login.getPackageName();
            try {
                login.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException e) {
                login.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
            return;
        }
        SharedPreferences.Editor editor = PreferenceManager.encryptedPrefs.edit();
        editor.putBoolean("popupshown", true);
        editor.putString("LastDiscardedVersion", GameState.getInstance().minVersion);
        editor.commit();
        login.startLoginFlow();
    }
}
