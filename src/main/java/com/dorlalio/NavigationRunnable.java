/*
 * Moves from the game-winner screen to another screen when run. It first dismisses the winner
 * screen's helper if one is set. It then starts KnockOutMode for type 0, or Tournament for any
 * other type, passing the string form of data as the data extra, and finishes the winner screen
 * with a scale-in transition. safeStartActivity logs a fixed line, then returns without starting
 * anything when the intent is null.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.safedk.android.utils.Logger;

public final class NavigationRunnable implements Runnable {
    public final Activity_GameWinner winner;
    public final Object data;
    public final int type;

    public NavigationRunnable(Activity_GameWinner activity, Object data, int type) {
        this.type = type;
        this.winner = activity;
        this.data = data;
    }

    @Override
    public final void run() {
        Object obj = data;
        Activity_GameWinner activityGameWinner = winner;
        switch (type) {
            case 0:
                Handler handler = Activity_GameWinner.uiHandler;
                if (activityGameWinner.helper != null) {
                    activityGameWinner.helper.dismiss();
                }
                Intent intent = new Intent(activityGameWinner, KnockOutMode.class);
                // data must be non-null, because toString is called on it. The knockout screen
                // also receives winResult as its animation extra.
                intent.putExtra("data", obj.toString());
                intent.putExtra("animation", activityGameWinner.winResult);
                safeStartActivity(activityGameWinner, intent);
                // This branch requests the transition before finish and the other branch after it;
                // both use the same pair of animations.
                activityGameWinner.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                activityGameWinner.finish();
                return;
            default:
                handler = Activity_GameWinner.uiHandler;
                if (activityGameWinner.helper != null) {
                    activityGameWinner.helper.dismiss();
                }
                obj.toString();
                intent = new Intent(activityGameWinner, Tournament.class);
                intent.putExtra("data", obj.toString());
                safeStartActivity(activityGameWinner, intent);
                activityGameWinner.finish();
                activityGameWinner.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
    }

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns quietly after the log line instead of reaching startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
