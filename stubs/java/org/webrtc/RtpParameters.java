// Stand-in for org.webrtc.RtpParameters (libwebrtc, an AAR with native code).
package org.webrtc;

/** RTP sending parameters. */
public class RtpParameters {
    /** One simulcast encoding layer. */
    public static class Encoding {
        public String rid;
        public boolean active;
        public Integer maxBitrateBps;
        public Integer maxFramerate;
        public Double scaleResolutionDownBy;

        /**
         * Ignores six arguments that libwebrtc's Encoding keeps: both priorities, minBitrateBps,
         * numTemporalLayers, ssrc and adaptive packet time.
         */
        public Encoding(String rid, boolean active, double bitratePriority, int networkPriority, Integer maxBitrateBps,
                Integer minBitrateBps, Integer maxFramerate, Integer numTemporalLayers, Double scaleResolutionDownBy,
                Long ssrc, boolean adaptiveAudioPacketTime) {
            this.rid = rid;
            this.active = active;
            this.maxBitrateBps = maxBitrateBps;
            this.maxFramerate = maxFramerate;
            this.scaleResolutionDownBy = scaleResolutionDownBy;
        }
    }
}
