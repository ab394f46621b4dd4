package com.dorlalio;

/**
 * UI-thread step of the play-with-friends screen's message handling: kind 1 hides the screen's
 * wait dialog (the store reply has arrived).
 */
public final class PlayWithFriendsUiTask implements Runnable {
    public final ActivityPlayWithFriends activity;
    public final int kind;

    public PlayWithFriendsUiTask(ActivityPlayWithFriends activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.hideProgress(kind);
    }
}
