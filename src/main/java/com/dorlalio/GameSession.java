package com.dorlalio;

/**
 * The table the playing screen has joined and how it was reached: the table info, private,
 * tournament or knock-out play, whether the user is seated, and the video call options.
 */
public final class GameSession {

    /** The tournament a table belongs to. */
    public static final class Tournament {
        public String id = "";
    }

    public TableInfo table;
    public final Tournament tournament = new Tournament();
    public String hostUserId = "";
    public boolean isPrivateTable, isTournament, isKnockout, isSeated, notifyDashboardOnLeave, isVideoCallEnabled,
            isAudioOnly;

    /** The screen is going away: nothing more is posted to it. */
    public static boolean isActivityClosed(PlayingActivity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** A text size of the 1280-wide design scaled to this screen, in pixels. */
    public float scaleSize(int size) {
        return GameState.getInstance().scaleTextSize(size);
    }
}
