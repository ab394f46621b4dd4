package com.dorlalio;

import org.webrtc.audio.JavaAudioDeviceModule;

/** Hears the call's audio module fail to record or play; the failure is only logged. */
public final class AudioCallbacks implements JavaAudioDeviceModule.AudioRecordErrorCallback,
        JavaAudioDeviceModule.AudioTrackErrorCallback {

    @Override
    public void onWebRtcAudioRecordError(String message) {
        LogFacade.logError(message);
    }

    @Override
    public void onWebRtcAudioTrackError(String message) {
        LogFacade.logError(message);
    }
}
