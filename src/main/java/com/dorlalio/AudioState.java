package com.dorlalio;

/** The call's audio mode: 0 normal, any other value in a call; stop() gives the normal mode back. */
public final class AudioState {
    public volatile int mode;

    public AudioState(int mode) {
        this.mode = mode;
    }

    public void stop() {
        mode = 0;
    }
}
