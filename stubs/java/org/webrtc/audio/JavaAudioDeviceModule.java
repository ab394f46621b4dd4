// Stand-in for org.webrtc.audio.JavaAudioDeviceModule (libwebrtc, an AAR with native code), under the obfuscated names the project uses.
package org.webrtc.audio;

import android.content.Context;

/** Audio in and out for calls; there is no audio device here, so it opens none. */
public class JavaAudioDeviceModule {
    /** Lock of the native handle. */
    public final Object OooO = new Object();
    /** Native handle (none here). */
    public long OooOO0;

    /** Whether the device has a hardware echo canceler. */
    public static boolean OooO0O0() {
        return false;
    }

    /** Whether the device has a hardware noise suppressor. */
    public static boolean OooO0OO() {
        return false;
    }

    /** Builds a JavaAudioDeviceModule. */
    public static class Builder {
        /** Audio source. */
        public int OooO0o0;
        /** Audio format. */
        public int OooO0o;
        /** Track error callback. */
        public Object OooO0oO;
        /** Record error callback. */
        public Object OooO0oo;
        public boolean OooOO0O;
        public boolean OooOO0o;
        public boolean OooOOO;
        /** Audio attributes. */
        public Object OooOOO0;

        public Builder(Context context) {
        }

        /** Use the hardware echo canceler. */
        public void OooO0O0(boolean use) {
        }

        /** Use the hardware noise suppressor. */
        public void OooO0OO(boolean use) {
        }

        public JavaAudioDeviceModule OooO00o() {
            return new JavaAudioDeviceModule();
        }
    }

    /** Why recording failed to start. */
    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH
    }

    /** Why playout failed to start. */
    public enum AudioTrackStartErrorCode {
        AUDIO_TRACK_START_EXCEPTION, AUDIO_TRACK_START_STATE_MISMATCH
    }

    /** Hears recording errors; the project implements it under old and new names. */
    public interface AudioRecordErrorCallback {
        default void OooO00o(String message) {
        }

        default void OooO0O0(String message) {
        }

        default void onWebRtcAudioRecordInitError(String message) {
        }

        default void onWebRtcAudioRecordError(String message) {
        }

        default void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode code, String message) {
        }
    }

    /** Hears playout errors; the project implements it under old and new names. */
    public interface AudioTrackErrorCallback {
        default void OooO0oo(String message) {
        }

        default void OooOO0O(String message) {
        }

        default void onWebRtcAudioTrackInitError(String message) {
        }

        default void onWebRtcAudioTrackError(String message) {
        }

        default void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode code, String message) {
        }
    }
}
