// Stand-in for io.github.crow_misia.mediasoup.Device (libmediasoup-android, an AAR with native code), under the obfuscated names the project calls.
package io.github.crow_misia.mediasoup;

import android.os.Handler;
import android.os.Looper;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

/**
 * A mediasoup device. It loads the router capabilities but has no codec of its own, so it can
 * produce nothing; its transports never connect (their listeners hear "failed").
 */
public class Device {
    /** The device RTP capabilities: no codec. */
    public final Lazy<String> OooO0OO = LazyKt.lazyOf("{\"codecs\":[],\"headerExtensions\":[]}");
    private boolean loaded;

    public Device(PeerConnectionFactory factory) {
    }

    /** Loads the router RTP capabilities. */
    public void OooO(String routerRtpCapabilities) {
        loaded = true;
    }

    /** Whether load was called. */
    public boolean OooO0oo() {
        return loaded;
    }

    /** Whether media of the kind can be sent: never, without codecs. */
    public boolean OooO0OO(String kind) {
        return false;
    }

    /** Disposes the device. */
    public void OooO0oO() {
    }

    /** Creates the sending transport. */
    public SendTransport OooO0o(SendTransport.Listener listener, String id, String iceParameters, String iceCandidates,
            String dtlsParameters, PeerConnection.RTCConfiguration configuration) {
        return failed(new SendTransport(id), listener);
    }

    /** Creates the receiving transport. */
    public RecvTransport OooO0o0(RecvTransport.Listener listener, String id, String iceParameters,
            String iceCandidates, String dtlsParameters, PeerConnection.RTCConfiguration configuration) {
        return failed(new RecvTransport(id), listener);
    }

    private static <T extends Transport> T failed(T transport, Transport.Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConnectionStateChange(transport, "failed"));
        return transport;
    }
}
