package com.dorlalio;

import org.webrtc.EglBase;
import org.webrtc.MediaStreamTrack;

/**
 * A track the app hands the video call instead of the default microphone or camera: the track, its
 * encoder preset name, whether it is sent in several qualities, its degradation preference (0 none,
 * 1 text, 2 detail, 3 motion) and the GL context its capture renders with.
 */
public final class CustomTrackHolder {
    public final String encoderConfig;
    public final MediaStreamTrack track;
    public final boolean multiStream;
    public final int degradationPreference;
    public final EglBase trackHolder;

    public CustomTrackHolder(String encoderConfig, MediaStreamTrack track, boolean multiStream,
                             int degradationPreference, EglBase trackHolder) {
        this.encoderConfig = encoderConfig;
        this.track = track;
        this.multiStream = multiStream;
        this.degradationPreference = degradationPreference;
        this.trackHolder = trackHolder;
    }

    public MediaStreamTrack getTrack() {
        return track;
    }

    public EglBase getTrackHolder() {
        return trackHolder;
    }
}
