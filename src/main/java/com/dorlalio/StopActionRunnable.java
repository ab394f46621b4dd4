package com.dorlalio;

/** Mutes a remote participant's audio at the table while its sound is off; code names the seat (2 or 3). */
public final class StopActionRunnable implements Runnable {
    public final Stream stream;
    public final int code;

    public StopActionRunnable(Stream stream, int code) {
        this.stream = stream;
        this.code = code;
    }

    @Override
    public void run() {
        stream.track.setEnabled(false);
    }
}
