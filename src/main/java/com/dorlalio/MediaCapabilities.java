/*
 * Static wrappers that build video performance points and set audio offload on a builder, so
 * callers avoid constructing these platform types inline.
 */
package com.dorlalio;

import android.media.AudioTrack;
import android.media.MediaCodecInfo;

public abstract class MediaCapabilities
{
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint720p() {
        // A fixed point of 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(final int width, final int height, final int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void noOp() {
    }

    public static void setOffloadedPlayback(final AudioTrack.Builder builder, final boolean offloadedPlayback) {
        // Mutates the caller's builder in place and returns nothing, so the caller must still
        // build the track itself.
        builder.setOffloadedPlayback(offloadedPlayback);
    }
}
