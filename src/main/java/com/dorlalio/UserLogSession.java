package com.dorlalio;

import android.graphics.Bitmap;

/** Hears what a named session logs (events, user actions, captured bitmaps) until it is flushed and closed. */
public interface UserLogSession {
    String getName();

    void onEvent(long time, String event);

    void onAction(ActionRecord action);

    void onBitmap(Bitmap bitmap, BitmapPool bitmapPool);

    void flush();

    void onClose();
}
