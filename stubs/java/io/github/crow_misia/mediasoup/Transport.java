// Stand-in for io.github.crow_misia.mediasoup.Transport (libmediasoup-android, an AAR with native code), under the obfuscated names the project calls.
package io.github.crow_misia.mediasoup;

/** A WebRTC transport to the media server; it never connects here. */
public abstract class Transport {
    private final String id;

    Transport(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The transport id. */
    public String OooO0o0() {
        return id;
    }

    /** Closes the transport. */
    public void OooO0Oo() {
    }

    /** Restarts ICE with new parameters. */
    public void OooO0oO(String iceParameters) {
    }

    /** Hears the transport connect and change state. */
    public interface Listener {
        void onConnect(Transport transport, String dtlsParameters);

        void onConnectionStateChange(Transport transport, String connectionState);
    }
}
