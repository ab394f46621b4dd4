/*
 * Runs one of two UI steps on a ScratchGame activity, chosen by kind. The first hides all five
 * scratch views. The second refreshes the chip display and restarts the activity in place: it
 * reuses the activity's own intent, finishes the activity and starts it again with transitions
 * off, then shows play options. startActivitySafely logs the call and skips a null intent.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

public final class ScratchGameTask implements Runnable {
    public final ScratchGame game;
    public final int kind;

    public ScratchGameTask(ScratchGame scratchGame, int kind) {
        this.kind = kind;
        this.game = scratchGame;
    }

    @Override
    public final void run() {
        ScratchGame scratchGame = this.game;
        switch (this.kind) {
            case 0:
                // Any exception raised while hiding the views is printed and swallowed, and the
                // task ends.
                try {
                    scratchGame.scratchView1.setVisibility(View.GONE);
                    scratchGame.scratchView2.setVisibility(View.GONE);
                    scratchGame.scratchView3.setVisibility(View.GONE);
                    scratchGame.scratchView4.setVisibility(View.GONE);
                    scratchGame.scratchView5.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                GameState gameData = scratchGame.gameData;
                long chips = gameData.appState.chips;
                // Below one million chips the full formatted number is shown, so 999999 goes
                // through numberFormat; from 1000000 up formatCompact is used instead.
                if (chips < 1000000L) {
                    scratchGame.userChipsButton.setText("" + gameData.numberFormat.format(chips));
                } else {
                    scratchGame.userChipsButton.setText("" + gameData.formatCompact(chips));
                }
                Intent intent = scratchGame.getIntent();
                // The zero transitions around finish, together with flag 65536
                // (Intent.FLAG_ACTIVITY_NO_ANIMATION), make the restart appear without animation.
                scratchGame.overridePendingTransition(0, 0);
                intent.addFlags(65536);
                scratchGame.finish();
                scratchGame.overridePendingTransition(0, 0);
                ScratchGameTask.startActivitySafely(scratchGame, intent);
                // showPlayOptions runs on the finishing instance, after the new start has been
                // requested.
                scratchGame.showPlayOptions();
                return;
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped after the call has been logged.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
