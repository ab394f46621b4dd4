package com.dorlalio;

/** A dialog callback that needs no action (14, an info dialog's OK), or the WebRTC log keys (20). */
public final class ContextKeys implements StatusListener2 {
    public final int kind;

    public ContextKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStatusChanged(int statusCode) {
    }
}
