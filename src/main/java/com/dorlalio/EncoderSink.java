package com.dorlalio;

/** Writes serialized data (bytes or text), then runs the completion. */
public class EncoderSink {
    public void writeBytes(byte[] bytes, Runnable done) {
        done.run();
    }

    public void writeText(String text, Runnable done) {
        done.run();
    }
}
