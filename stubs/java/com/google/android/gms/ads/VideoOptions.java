// Stand-in for com.google.android.gms.ads.VideoOptions (play-services-ads, an AAR).
package com.google.android.gms.ads;

/** Video options of a native ad request. */
public final class VideoOptions {
    private final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** Builds VideoOptions. */
    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
