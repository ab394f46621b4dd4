/*
 * Handles the close button of the dashboard's social media popup. It runs only after an 800 ms
 * debounce, stamps the click time, sets the helper state to 6, logs an analytics event and
 * dismisses the dialog if it is showing. It then either plays the intro or refreshes the screen.
 */
package com.dorlalio;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import utils.PreferenceManager;

public final class SocialPopupCloseListener implements View.OnClickListener {
   public final Dashboard dashboard;
   public final boolean videoIntro;
   public final boolean refreshOnClose;

   public SocialPopupCloseListener(final Dashboard dashboard, final boolean refreshOnClose) {
      this.dashboard = dashboard;
      this.videoIntro = false;
      this.refreshOnClose = refreshOnClose;
   }

   @Override
   public final void onClick(View view) {
      Dashboard dashboard = this.dashboard;
      // Ignore clicks that follow the previous one too closely.
      if (SystemClock.elapsedRealtime() >= dashboard.lastClickTime + 800L) {
         // Example: a click at 1000 ms stamps 1000, so clicks before 1800 ms are ignored.
         dashboard.lastClickTime = SystemClock.elapsedRealtime();
         dashboard.helper.setState(6);
         Analytics.getInstance(dashboard).dispatchSecondary("social_media_popup_close_button");
         Dialog socialDialog = dashboard.socialDialog;
         // Checking for null and isShowing avoids dismissing a dialog that was never created or is
         // already closed.
         if (socialDialog != null && socialDialog.isShowing()) {
            dashboard.socialDialog.dismiss();
         }

         // The only constructor sets videoIntro to false, so objects built by it take the else
         // branch.
         boolean videoIntro = this.videoIntro;
         boolean refreshOnClose = this.refreshOnClose;
         if (videoIntro && PreferenceManager.encryptedPrefs.getBoolean("isVideoIntroShow", true)) {
            dashboard.playIntro(false, false, new JsonValueWriter(1, dashboard, refreshOnClose));
         } else {
            int tableType = dashboard.state.status;
            // The refresh runs only when the caller asked for it and the dashboard's status is not
            // 1.
            if (refreshOnClose && tableType != 1) {
               dashboard.refreshScreen();
            }
         }
      }
   }
}
