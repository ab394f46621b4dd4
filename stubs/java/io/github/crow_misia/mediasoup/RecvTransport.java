// Stand-in for io.github.crow_misia.mediasoup.RecvTransport (libmediasoup-android, an AAR with native code), under the obfuscated names the project calls.
package io.github.crow_misia.mediasoup;

/** The receiving transport; as it never connects, consuming fails. */
public class RecvTransport extends Transport {
    RecvTransport(String id) {
        super(id);
    }

    /** Consumes a remote producer. */
    public Consumer OooO(Consumer.Listener listener, String id, String producerId, String kind, String rtpParameters,
            String appData) {
        throw new MediasoupException("Transport is not connected");
    }

    /** Hears the receiving transport connect. */
    public interface Listener extends Transport.Listener {
    }
}
