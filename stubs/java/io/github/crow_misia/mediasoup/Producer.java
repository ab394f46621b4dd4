// Stand-in for io.github.crow_misia.mediasoup.Producer (libmediasoup-android, an AAR with native code), under the obfuscated names the project uses.
package io.github.crow_misia.mediasoup;

import kotlin.Lazy;
import org.webrtc.MediaStreamTrack;

/** A sent track; none is made here, since producing fails. */
public abstract class Producer {
    /** The track sent. */
    public MediaStreamTrack OooO0O0;
    /** Its kind. */
    public Lazy<String> OooO0Oo;
    /** Its RTP parameters (JSON). */
    public Lazy<String> OooO0o0;
    /** Its app data (JSON). */
    public Lazy<String> OooO0o;

    /** Closes it. */
    public abstract void OooO0oo();

    /** Its id. */
    public abstract String OooOO0();

    /** Whether it is paused. */
    public abstract boolean OooOO0O();

    /** Resumes it. */
    public abstract void OooOOO();

    /** Pauses it. */
    public abstract void OooOOO0();

    /** Hears its transport close. */
    public interface Listener {
        void onTransportClose(Producer producer);
    }
}
