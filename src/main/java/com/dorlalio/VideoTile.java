/*
 * Ties a video view to its participant and the owning PlayingActivity in one immutable holder with
 * no behavior.
 */
package com.dorlalio;

import live.videosdk.rtc.android.VideoView;

public final class VideoTile {
    public final Participant peer;
    public final VideoView videoView;
    public final PlayingActivity activity;

    public VideoTile(PlayingActivity activity, VideoView videoView, Participant peer) {
        this.activity = activity;
        this.videoView = videoView;
        this.peer = peer;
    }
}
