package com.dorlalio;

import android.view.View;

/** A table step of the video meeting; code 10: with two remote participants the multi-view button shows. */
public final class RoomListenerTask implements Runnable {
    public final RoomListener listener;
    public final int code;

    public RoomListenerTask(RoomListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 10) {
            listener.activity.multiViewButton.setVisibility(View.VISIBLE);
        }
    }
}
