// Stand-in for org.webrtc.PeerConnectionFactory (libwebrtc, an AAR with native code), under the obfuscated names the project uses.
package org.webrtc;

import android.content.Context;
import java.util.UUID;
import org.webrtc.audio.JavaAudioDeviceModule;

/** Makes media sources and tracks; they carry no media here. */
public class PeerConnectionFactory {
    PeerConnectionFactory() {
    }

    public static void initialize(InitializationOptions options) {
    }

    /** Shuts the internal tracer down. */
    public static void OooOO0O() {
    }

    /** Stops internal tracing capture. */
    public static void OooOOO0() {
    }

    /** Disposes the factory. */
    public void OooOO0o() {
    }

    /** Frees the factory. */
    public void OooO0oo() {
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id == null ? UUID.randomUUID().toString() : id);
    }

    /** Factory options. */
    public static class Options {
    }

    /** Builds a PeerConnectionFactory. */
    public static class Builder {
        public Options OooO00o;
        /** Audio device module. */
        public JavaAudioDeviceModule OooO0O0;
        /** Audio encoder factory. */
        public BuiltinAudioEncoderFactoryFactory OooO0OO;
        /** Audio decoder factory. */
        public BuiltinAudioDecoderFactoryFactory OooO0Oo;
        /** Video encoder factory. */
        public VideoEncoderFactory OooO0o0;
        /** Video decoder factory. */
        public VideoDecoderFactory OooO0o;

        /** Creates the factory. */
        public PeerConnectionFactory OooO00o() {
            return new PeerConnectionFactory();
        }
    }

    /** Process-wide settings. */
    public static class InitializationOptions {
        public InitializationOptions(Context context, String fieldTrials, boolean enableInternalTracer,
                Object nativeLibraryLoader, String nativeLibraryName, Loggable loggable, Logging.Severity severity) {
        }

        /** Builds the settings. */
        public static class Builder {
            /** Field trials. */
            public String OooO00o = "";
            /** Whether the internal tracer runs. */
            public boolean OooO0O0;
            /** Native library loader. */
            public Object OooO0OO;

            public Builder(Context context) {
            }
        }
    }
}
