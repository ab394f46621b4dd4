/*
 * Click handler that closes the video info popup. After a one-second debounce kept in
 * dashboard.lastClickTime, it logs an analytics event and dismisses the video info dialog while
 * the activity is alive. It also dismisses the given popup dialog unless showPopup or fromPopup is
 * set.
 */
package com.dorlalio;

import android.os.SystemClock;
import android.view.View;

public final class VideoPopupCloseListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final boolean showPopup;
    public final boolean fromPopup;
    public final PopupDialog popupDialog;
    
    public VideoPopupCloseListener(Dashboard dashboard, boolean showPopup, boolean fromPopup, VideoInfoDialog popupDialog) {
        this.dashboard = dashboard;
        this.showPopup = showPopup;
        this.fromPopup = fromPopup;
        this.popupDialog = popupDialog;
    }
    
    @Override
    public final void onClick(View v) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - dashboard.lastClickTime < 1000L) return;
        // The time is recorded only for accepted clicks, so a run of fast clicks is measured from
        // the last accepted one.
        dashboard.lastClickTime = SystemClock.elapsedRealtime();
        
        Analytics.getInstance(dashboard).dispatchSecondary("video_info_pop_up_close");
        
        if (!dashboard.isDestroyed() && !dashboard.isFinishing()) {
            dashboard.videoInfoDialog.dismiss();
        }
        
        if (!showPopup && !fromPopup && popupDialog != null) {
            popupDialog.dismiss();
        }
    }
}
