// Stand-in for org.webrtc.VideoCodecInfo (libwebrtc, an AAR with native code), under the obfuscated names the project reads.
package org.webrtc;

import java.util.Map;

/** A video codec: name and parameters. */
public class VideoCodecInfo {
    /** Codec name. */
    public final String OooO00o;
    /** Codec parameters. */
    public final Map<String, String> OooO0O0;

    public VideoCodecInfo(String name, Map<String, String> params) {
        OooO00o = name;
        OooO0O0 = params;
    }
}
