package com.dorlalio;

import android.view.View;

import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs once a round's result is in: the round's moves end and the countdown to the next round
 * starts, one tick a second (GameTimerTask kind 4), from the table's timer or ten seconds.
 */
public final class NextRoundRunnable implements Runnable {
    public final PlayingActivity activity;
    public final JSONObject data;
    public final JSONArray results;
    public final int round;

    public NextRoundRunnable(PlayingActivity activity, JSONObject data, JSONArray results, int round) {
        this.activity = activity;
        this.data = data;
        this.results = results;
        this.round = round;
    }

    @Override
    public void run() {
        PlayingActivity a = activity;
        a.setGameRunning(false);
        TableInfo table = a.settings.tableInfo;
        a.defaultChips = table != null && table.timer > 0 ? table.timer : 10;
        if (a.countdownTimer2 != null) {
            a.countdownTimer2.cancel();
        }
        a.messageText.setVisibility(View.VISIBLE);
        a.countdownTimer2 = new Timer();
        a.countdownTimer2.schedule(new GameTimerTask(a, 4), 0L, 1000L);
    }
}
