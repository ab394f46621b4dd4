// Stand-in for org.webrtc.PeerConnection (libwebrtc, an AAR with native code), under the obfuscated name the project sets.
package org.webrtc;

import java.util.List;

/** A peer connection; none is made here, since there is no native stack. */
public class PeerConnection {
    /** A STUN/TURN server. */
    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    /** Connection settings. */
    public static class RTCConfiguration {
        /** The ICE servers. */
        public List<IceServer> OooO0O0;

        public RTCConfiguration(List<IceServer> iceServers) {
            OooO0O0 = iceServers;
        }
    }
}
