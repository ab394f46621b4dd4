/*
 * Handles taps on the info and out-of-chips dialogs of the playing screen; the action number picks
 * the behaviour, and finishOnClick decides whether the activity closes too. Closing marks the game
 * as not playing, finishes the activity and plays the scale-out transition. In the out-of-chips
 * path an enabled offer is shown first, then the store. With neither, the finish is deferred
 * through finishPending while a please-wait message shows and a "CSNEW" event is sent.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final PlayingActivity activity;
    public final boolean finishOnClick;

    public DialogClickListener(PlayingActivity activity, boolean z, int i) {
        this.action = i;
        this.activity = activity;
        this.finishOnClick = z;
    }

    /**
     * Logs a trace line, then starts the intent on the given context; a null intent starts
     * nothing.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        PlayingActivity playingActivity = this.activity;
        boolean z = this.finishOnClick;
        switch (this.action) {
            // Info dialog: dismissed only if still showing, then the activity closes if
            // finishOnClick is set.
            case 0:
                playingActivity.soundPlayer.play(6);
                Dialog dialog = playingActivity.infoDialog;
                if (dialog != null && dialog.isShowing()) {
                    playingActivity.infoDialog.dismiss();
                }
                if (z) {
                    playingActivity.settings.isPlaying = false;
                    playingActivity.finish();
                    playingActivity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    return;
                }
                return;
            // Out-of-chips buy path: an enabled offer with non-empty offer data wins, then
            // non-empty store data, then the fallback event.
            case 1:
                playingActivity.soundPlayer.play(6);
                playingActivity.outOfChipsDialog.dismiss();
                if (playingActivity.settings.appState.storeConfig.offerData.length() > 0) {
                    GameState gameState = playingActivity.settings;
                    if (gameState.offerEnabled) {
                        if (z) {
                            gameState.isPlaying = false;
                            playingActivity.finish();
                            playingActivity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                        }
                        playingActivity.settings.showOffer(playingActivity);
                        return;
                    }
                }
                if (playingActivity.settings.appState.storeConfig.storeData.length() > 0) {
                    if (z) {
                        playingActivity.settings.isPlaying = false;
                        playingActivity.finish();
                        playingActivity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    }
                    Intent intent = new Intent(playingActivity, Store.class);
                    // storeData is handed to putJsonExtra together with the keys DATA and
                    // isTableScreen and the value false.
                    UiUtils.putJsonExtra(playingActivity.settings.appState.storeConfig.storeData, intent, "DATA", "isTableScreen", false);
                    safeStartActivity(playingActivity, intent);
                    playingActivity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    return;
                }
                // Nothing to show, so the activity is not finished now; finishPending records that
                // it should be later.
                if (z) {
                    playingActivity.finishPending = true;
                }
                LoadingDialog loadingDialog = playingActivity.gameTicker;
                if (loadingDialog != null) {
                    loadingDialog.showMessage(playingActivity.getResources().getString(R.string.PleaseWait));
                }
                UiUtils.sendEmptyEvent("CSNEW");
                return;
            // Any other action dismisses the out-of-chips dialog and closes the activity if
            // finishOnClick is set.
            default:
                playingActivity.soundPlayer.play(6);
                playingActivity.outOfChipsDialog.dismiss();
                if (z) {
                    playingActivity.settings.isPlaying = false;
                    playingActivity.finish();
                    playingActivity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    return;
                }
                return;
        }
    }
}
