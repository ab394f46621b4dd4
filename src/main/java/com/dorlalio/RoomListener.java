package com.dorlalio;

/** The table's listener of its video meeting (kept in the meeting's listener list). */
public final class RoomListener {
    public final PlayingActivity activity;

    public RoomListener(PlayingActivity activity) {
        this.activity = activity;
    }
}
