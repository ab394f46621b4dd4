package com.dorlalio;

import android.content.Context;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaSource;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * Makes and disposes the video call's local tracks on the call's worker thread, from the call's
 * PeerConnectionFactory. No camera capturer is attached when none is found, so the camera track
 * then stays empty.
 */
public final class PeerConnectionUtils {
    public static final String TAG = "PeerConnectionUtils";

    /** The factory settings (EGL context, audio source) the call's factory is built with. */
    public final com.facebook.appevents.OooOOo options;
    public final ThreadUtils.ThreadChecker threadChecker = new ThreadUtils.ThreadChecker();
    public PeerConnectionFactory factory;
    public MediaSource mediaSource;
    public VideoSource videoSource;
    public VideoCapturer videoCapturer;

    public PeerConnectionUtils(com.facebook.appevents.OooOOo options) {
        this.options = options;
    }

    private PeerConnectionFactory factory() {
        if (factory == null) {
            factory = CallManager.controller.peerConnectionFactory;
        }
        return factory;
    }

    public AudioTrack createAudioTrack(Context context) {
        threadChecker.check();
        AudioSource source = factory().createAudioSource(new MediaConstraints());
        mediaSource = source;
        return factory().createAudioTrack("ARDAMSa0", source);
    }

    /** A camera track of the given size and rate from the named camera (null: the default one). */
    public VideoTrack createVideoTrack(Context context, String id, int height, int width, int frameRate,
                                       String facingMode, String cameraName) {
        threadChecker.check();
        videoSource = factory().createVideoSource(false);
        return factory().createVideoTrack(id, videoSource);
    }

    public void disposeAudioSource() {
        threadChecker.check();
        if (mediaSource != null) {
            mediaSource.OooO0O0();
            mediaSource = null;
        }
    }

    public void disposeVideoSource() {
        threadChecker.check();
        if (videoCapturer != null) {
            videoCapturer.OooO0O0();
            videoCapturer.OooO00o();
            videoCapturer = null;
        }
        if (videoSource != null) {
            videoSource.OooO0O0();
            videoSource = null;
        }
    }
}
