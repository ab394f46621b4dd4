/*
 * Handles clicks in the NewGameProm screen, with the type chosen at construction deciding the
 * action. Type 0 closes the screen with an exit animation. Any other value reports the click,
 * opens the Play Store listing for the banner's package and closes the screen. Both paths share
 * the activity's disableClick timestamp, so clicks within a second of the last accepted one are
 * ignored.
 */
package com.dorlalio;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.safedk.android.utils.Logger;

public final class PromClickListener implements View.OnClickListener {
    public final int type;
    public final NewGameProm prom;

    public PromClickListener(NewGameProm newGameProm, int i) {
        this.type = i;
        this.prom = newGameProm;
    }

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged but not started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NewGameProm activity = this.prom;
                long m = SystemClock.elapsedRealtime();
                // With the last accepted click at 5000 ms, a click at 5600 gives 600 and is
                // ignored, while one at 6000 gives 1000 and proceeds.
                if (m - activity.disableClick >= 1000) {
                    activity.disableClick = SystemClock.elapsedRealtime();
                    activity.finish();
                    activity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    return;
                }
                return;
            default:
                NewGameProm activity2 = this.prom;
                long m2 = SystemClock.elapsedRealtime();
                if (m2 - activity2.disableClick >= 1000) {
                    activity2.disableClick = SystemClock.elapsedRealtime();
                    String str = activity2.bannerPackageName;
                    // An empty package name still updates the timestamp but does nothing else.
                    if (!str.equals("")) {
                        new DataLoadTask(2).execute(UiUtils.appendTwo(new StringBuilder(), activity2.url, "click"));
                        try {
                            safeStartActivity(activity2, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
                            activity2.finish();
                            return;
                        } catch (ActivityNotFoundException unused) {
                            safeStartActivity(activity2, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + str)));
                            activity2.finish();
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
