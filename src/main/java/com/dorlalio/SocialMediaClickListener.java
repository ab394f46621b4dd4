/*
 * Handles a tap on one social media entry, selected by index among the dashboard config's items.
 * It ignores taps that come too soon after the last one, then plays an animation and sound. When
 * preferences are ready, it marks the item collected, records the platform, logs an analytics
 * event and opens the link. If any of that fails, it undoes those flags and shows a toast.
 */
package com.dorlalio;

import Model.SocialMedia;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

import utils.PreferenceManager;

public final class SocialMediaClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    /**
     * Position in getItems(). A byte can be negative or out of range, and the resulting exception
     * is caught below.
     */
    public final byte index;

    public SocialMediaClickListener(Dashboard dashboard, byte b2) {
        this.dashboard = dashboard;
        this.index = b2;
    }

    @Override
    public final void onClick(View view) {
        byte b2 = this.index;
        Handler handler = Dashboard.messageHandler;
        Dashboard dashboard = this.dashboard;
        dashboard.getClass();
        try {
            // Ignore repeated taps within 800 ms.
            if (SystemClock.elapsedRealtime() < dashboard.lastClickTime + 800) {
                return;
            }
            dashboard.lastClickTime = SystemClock.elapsedRealtime();
            view.startAnimation(dashboard.clickAnimation);
            dashboard.soundManager.play(6);
            boolean z2 = PreferenceManager.ready;
            GameState gameState = dashboard.gameState;
            // If preferences are not ready, any selection is cleared and nothing opens.
            if (!z2) {
                gameState.socialMediaOpened = false;
                dashboard.selectedSocialMedia = "";
                return;
            }
            try {
                gameState.socialMediaOpened = true;
                dashboard.selectedSocialMedia = ((SocialMedia) dashboard.socialMediaConfig.getItems().get(b2)).getPlatform();
                // The event name is lowercased with the root locale and suffixed with ua_name. For
                // platform "Chat" with an empty ua_name, it is "social_media_popup_chat_button".
                StringBuilder sb = new StringBuilder("social_media_popup_");
                sb.append(((SocialMedia) dashboard.socialMediaConfig.getItems().get(b2)).getPlatform().toLowerCase(Locale.ROOT));
                sb.append("_button");
                Analytics.getInstance(dashboard).dispatchSecondary(sb.toString() + PreferenceManager.encryptedPrefs.getString("ua_name", ""));
                ((SocialMedia) dashboard.socialMediaConfig.getItems().get(b2)).getClass();
                ((SocialMedia) dashboard.socialMediaConfig.getItems().get(b2)).setCollected(true);
                Dashboard.openSocialLink(dashboard, ((SocialMedia) dashboard.socialMediaConfig.getItems().get(b2)).getLink());
            } catch (Exception e2) {
                // The rollback reads the same index; if that index itself is invalid, the call
                // throws again and the outer catch ends the tap.
                dashboard.gameState.socialMediaOpened = false;
                dashboard.selectedSocialMedia = "";
                ((SocialMedia) dashboard.socialMediaConfig.getItems().get(b2)).setCollected(false);
                Toast.makeText(dashboard, "No App found to handle this link.", 0).show();
                e2.getMessage();
            }
        } catch (Exception e3) {
            e3.getMessage();
        }
    }
}
