/*
 * Receives WebRTC audio-recording error callbacks from JavaAudioDeviceModule and reports each one
 * at info level through LogFacade; the two string callbacks pass their message along.
 */
package com.dorlalio;

import java.util.Objects;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordErrorHandler implements JavaAudioDeviceModule.AudioRecordErrorCallback
{
    @Override
    public final void OooO00o(String message) {
        LogFacade.logInfo(message);
    }

    @Override
    public final void OooO0O0(String message) {
        LogFacade.logInfo(message);
    }

    @Override
    public final void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String message) {
        // The error code is converted to text, but the log call below gets no arguments.
        Objects.toString(errorCode);
        LogFacade.logInfo();
    }
}
