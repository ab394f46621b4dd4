// Stand-in for io.github.crow_misia.mediasoup.Consumer (libmediasoup-android, an AAR with native code), under the obfuscated names the project uses.
package io.github.crow_misia.mediasoup;

import kotlin.Lazy;
import org.webrtc.MediaStreamTrack;

/** A received track; none is made here, since consuming fails. */
public abstract class Consumer {
    /** Its kind. */
    public Lazy<String> OooO0OO;
    /** Its track. */
    public Lazy<MediaStreamTrack> OooO0Oo;
    /** Its app data (JSON). */
    public Lazy<String> OooO0o0;

    /** Its id. */
    public abstract String OooOO0o();

    /** Whether it is closed. */
    public abstract boolean OooOO0O();

    /** Its statistics (a JSON array). */
    public abstract String OooOOO();

    /** Whether it is paused. */
    public abstract boolean OooOOO0();

    /** Resumes it. */
    public abstract void OooOOOo();

    /** Hears its transport close. */
    public interface Listener {
        void onTransportClose(Consumer consumer);
    }
}
