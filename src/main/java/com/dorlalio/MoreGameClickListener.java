package com.dorlalio;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

/**
 * Tap on a game card of the free-chips screen's "more games" list: the card bounces and the
 * screen's handler opens that game's store page (message 10 with its package name).
 */
public final class MoreGameClickListener implements View.OnClickListener {
    public final Chips_free activity;
    public final ImageView image;
    public final String[] links;
    public final int index;

    public MoreGameClickListener(Chips_free activity, ImageView image, String[] links, int index) {
        this.activity = activity;
        this.image = image;
        this.links = links;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.play(SoundPlayer.CLICK);
        image.startAnimation(activity.clickAnimation);
        Handler handler = Chips_free.backHandler;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(10, links[index]));
        }
    }
}
