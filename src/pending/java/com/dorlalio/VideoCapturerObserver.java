/*
 * Relays capture callbacks unchanged to the observer held by the owner's capturer.
 */
package com.dorlalio;

import org.webrtc.CapturerObserver;
import org.webrtc.VideoFrame;

public final class VideoCapturerObserver implements CapturerObserver
{
    public final CaptureController owner;

    public VideoCapturerObserver(CaptureController owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameCaptured(VideoFrame frame) {
        // owner.capturer and its observer are read on every call, so both must be set before
        // frames arrive.
        owner.capturer.observer.onFrameCaptured(frame);
    }

    @Override
    public final void onCapturerStarted(boolean started) {
        owner.capturer.observer.onCapturerStarted(started);
    }

    @Override
    public final void onCapturerStopped() {
        owner.capturer.observer.onCapturerStopped();
    }
}
