package com.dorlalio;

import android.graphics.Bitmap;

/**
 * A loaded GIF frame handed over by message to its loader's handler (MessageCallback 16): message
 * 1 makes it the frame shown, message 2 forwards it to the loader's relay to be cleared.
 */
public final class RelayMessage {
    public final int index;
    public final Bitmap frame;

    public RelayMessage(int index, Bitmap frame) {
        this.index = index;
        this.frame = frame;
    }

    /** Where cleared frames go. */
    public interface Relay {
        void forward(RelayMessage message);
    }
}
