package com.dorlalio;

import android.Manifest;
import android.view.View;

/**
 * Taps in the play-with-friends dialogs: 0 closes the join-by-code dialog; 1 and 2 (outside the
 * card, back) close the video permission dialog; 3 (continue) closes it and asks for the
 * microphone, and the camera too unless the call is audio only.
 */
public final class FriendsDialogClickListener implements View.OnClickListener {
    public final ActivityPlayWithFriends activity;
    public final int kind;

    public FriendsDialogClickListener(ActivityPlayWithFriends activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.play(SoundPlayer.CLICK);
        if (kind == 0) {
            activity.joinCodeDialog.dismiss();
            return;
        }
        activity.permissionDialog.dismiss();
        if (kind == 3) {
            activity.permissionsLauncher.launch(activity.appSession.isAudioOnly
                    ? new String[]{Manifest.permission.RECORD_AUDIO}
                    : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA});
        }
    }
}
