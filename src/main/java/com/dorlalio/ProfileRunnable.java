/*
 * Runs one of two tasks on the profile screen, chosen by actionType at construction. Type 0 shows
 * a short toast asking for a username. Any other type loads the avatar: it prefers the photoUrl of
 * AppState.getInstance(), falls back to the activity's own appState.photoUrl, and otherwise shows
 * the placeholder drawable.
 */
package com.dorlalio;

import android.os.Handler;
import android.widget.Toast;

import androidx.security.crypto.EncryptedSharedPreferences;

import utils.PreferenceManager;

public final class ProfileRunnable implements Runnable {
    public final int actionType;
    public final Activity_New_Profile profile;

    public ProfileRunnable(Activity_New_Profile profile, int actionType) {
        this.actionType = actionType;
        this.profile = profile;
    }

    @Override
    public final void run() {
        Activity_New_Profile activity = this.profile;
        switch (actionType) {
            case 0:
                Handler handler = Activity_New_Profile.messageHandler;
                Toast.makeText(activity, R.string.Please_Enter_Your_Username, Toast.LENGTH_SHORT).show();
                break;
            default:
                AppState appState = activity.appState;
                try {
                    EncryptedSharedPreferences prefs = PreferenceManager.encryptedPrefs;
                    String existingUrl = AppState.getInstance().photoUrl;
                    String url = appState.photoUrl;

                    // A non-empty shared photoUrl wins. Its request resolves the URL with
                    // resolveImageUrl, uses img_plcholder_ds as the placeholder, takes
                    // ResultHandler(0) and is given avatarImage.
                    if (!AppState.getInstance().photoUrl.isEmpty()) {
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.OooO00o.OooO0OO(activity)
                                .OooO0Oo(activity)
                                .OooOO0O(appState.resolveImageUrl(AppState.getInstance().photoUrl))
                                .placeholder(R.drawable.img_plcholder_ds))
                                .OooO00o(AppConfig.getDefaultInstance())
                                .OooOo0(new ResultHandler(0))
                                .OooOoO0(activity.avatarImage);
                    } else if (appState.photoUrl != null) {
                        // This branch runs when the shared photoUrl is empty but the activity's
                        // appState has one; it builds the same request with ResultHandler(1)
                        // instead of 0.
                        appState.resolveImageUrl(appState.photoUrl);
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.OooO00o.OooO0OO(activity)
                                .OooO0Oo(activity)
                                .OooOO0O(appState.resolveImageUrl(appState.photoUrl))
                                .placeholder(R.drawable.img_plcholder_ds))
                                .OooO00o(AppConfig.getDefaultInstance())
                                .OooOo0(new ResultHandler(1))
                                .OooOoO0(activity.avatarImage);
                    } else {
                        // With neither URL available, the placeholder is set directly.
                        activity.avatarImage.setImageResource(R.drawable.img_plcholder_ds);
                    }
                } catch (Exception e) {
                    // Any exception while building the request is caught here, and the avatar
                    // keeps its current image.
                    e.getMessage();
                }
                break;
        }
    }
}
