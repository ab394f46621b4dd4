package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

/** Posted by the special offer once its spinner image loads: draws the glow behind the spinner. */
public final class DelayedDrawRunnable implements Runnable {
    public final ImageView view;
    public final int kind;

    public DelayedDrawRunnable(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setImageResource(R.drawable.glow);
        view.setVisibility(View.VISIBLE);
    }
}
