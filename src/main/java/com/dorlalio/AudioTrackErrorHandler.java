/*
 * Handles WebRTC audio-playback error callbacks from JavaAudioDeviceModule by forwarding them to
 * LogFacade listeners under the PeerConnectionUtils tag; the two string callbacks forward their
 * message as a one-element array.
 */
package com.dorlalio;

import java.util.Objects;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioTrackErrorHandler implements JavaAudioDeviceModule.AudioTrackErrorCallback
{
    @Override
    public final void OooO0oo(String message) {
        LogFacade.tag("PeerConnectionUtils").forwardToListeners(new Object[]{message});
    }

    @Override
    public final void OooOO0O(String message) {
        LogFacade.tag("PeerConnectionUtils").forwardToListeners(new Object[]{message});
    }

    @Override
    public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String message) {
        Objects.toString(errorCode);
        // The start error is forwarded with an empty argument array, so neither the code nor the
        // message reaches the listeners.
        LogFacade.tag("PeerConnectionUtils").forwardToListeners(new Object[0]);
    }
}
