package com.dorlalio;

/** Tells whether a heart beat is due today (code 1: none). */
public final class HeartBeatTracker implements HeartBeatSource {
    public int getHeartBeatCode() {
        return 1;
    }
}
