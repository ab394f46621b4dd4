// Stand-in for io.github.crow_misia.mediasoup.SendTransport (libmediasoup-android, an AAR with native code), under the obfuscated names the project calls.
package io.github.crow_misia.mediasoup;

import java.util.List;
import org.webrtc.MediaStreamTrack;

/** The sending transport; as it never connects, producing fails. */
public class SendTransport extends Transport {
    SendTransport(String id) {
        super(id);
    }

    /** Produces a track. */
    public Producer OooO(Producer.Listener listener, MediaStreamTrack track, List<?> encodings, String appData) {
        return OooOO0(listener, track, encodings, null, appData);
    }

    /** Produces a track with codec options. */
    public Producer OooOO0(Producer.Listener listener, MediaStreamTrack track, List<?> encodings, String codecOptions,
            String appData) {
        throw new MediasoupException("Transport is not connected");
    }

    /** Hears the sending transport connect and produce. */
    public interface Listener extends Transport.Listener {
        String onProduce(Transport transport, String kind, String rtpParameters, String appData);

        String onProduceData(Transport transport, String sctpStreamParameters, String label, String protocol,
                String appData);
    }
}
