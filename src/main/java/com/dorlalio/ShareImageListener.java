package com.dorlalio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Finishes AppState.shareSnapshot once the profile picture is in: shows it in the snapshot layout
 * and draws the laid-out layout into the square bitmap through canvas. No screen in the tree starts
 * a snapshot, so nothing reads the bitmap or calls back yet.
 */
public final class ShareImageListener {
    public final InstaSnapShareBinding binding;
    public final Canvas canvas;
    public final com.facebook.login.OooOOOO callback;
    public final Bitmap bitmap;

    public ShareImageListener(InstaSnapShareBinding binding, Canvas canvas, com.facebook.login.OooOOOO callback,
            Bitmap bitmap) {
        this.binding = binding;
        this.canvas = canvas;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    public void onLoaded(Object drawable) {
        binding.imageView.setImageDrawable((Drawable) drawable);
        binding.shareContainer.draw(canvas);
    }
}
