/*
 * Applies a stream change to every VideoTile registered on a participant, and is posted to the
 * main thread by Participant. Removal hides video views or shows the "remote bar" for lost audio,
 * and disables the control that belongs to the participant's slot in the PlayingActivity. Addition
 * binds video tracks to views and handles audio tracks, but only while PreferenceManager.ready is
 * true. The slot is found by comparing identities against the activity's localStream,
 * remoteStreamB and audioPlayers fields.
 */
package com.dorlalio;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import live.videosdk.rtc.android.VideoView;

import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

import utils.PreferenceManager;

public final class TrackUpdateTask implements Runnable {
    public final int mode;
    public final Participant participant;
    public final Stream consumer;

    public TrackUpdateTask(Participant participant, Stream consumer, int mode) {
        this.mode = mode;
        this.participant = participant;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        // Mode 0: the consumer was removed; any other mode: the consumer was added.
        if (currentMode == 0) {
            Stream consumer = this.consumer;
            // Each tile carries its own view, peer and activity, so one removal can update several
            // screens.
            for (VideoTile videoTile : (ArrayList<VideoTile>) this.participant.tasks) {
                VideoView view2 = videoTile.videoView;
                Participant participant = videoTile.peer;
                PlayingActivity activity = videoTile.activity;
                try {
                    if (consumer.type.equalsIgnoreCase("video")) {
                        // A removed video with a null track changes nothing. Otherwise the view
                        // becomes GONE (8). The local slot disables nothing; the other two slots
                        // each disable their own button.
                        if (((VideoTrack) consumer.track) != null) {
                            view2.OooO0oo();
                            view2.setVisibility( 8);
                            if (participant == activity.localStream) {
                            } else if (participant == activity.remoteStreamB) {
                                activity.deckImage.setEnabled(false);
                            } else if (participant == activity.audioPlayers) {
                                activity.backButton2.setEnabled(false);
                            }
                        }
                    } else if (consumer.type.equalsIgnoreCase("audio")) {
                        if (participant == activity.remoteStreamB) {
                            activity.remoteBarB.setVisibility( 0);
                            activity.backgroundImage.setEnabled(false);
                        } else if (participant == activity.audioPlayers) {
                            activity.remoteBarA.setVisibility( 0);
                            activity.closeButton.setEnabled(false);
                        } else {
                            activity.remoteBarC.setVisibility( 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Stream consumer = this.consumer;
            for (VideoTile videoTile : (ArrayList<VideoTile>) this.participant.tasks) {
                videoTile.getClass();
                try {
                    String kind = consumer.type;
                    // When ready is false, nothing in the addition branch runs for any tile.
                    boolean ready = PreferenceManager.ready;
                    Participant participant = videoTile.peer;
                    PlayingActivity activity = videoTile.activity;
                    MediaStreamTrack mediaStreamTrack = consumer.track;
                    if (ready && kind.equalsIgnoreCase("video")) {
                        // A track of another type would throw ClassCastException here, which the
                        // catch below absorbs.
                        VideoTrack videoTrack = (VideoTrack) mediaStreamTrack;
                        Objects.toString(videoTrack);
                        // Tiles with no track or no view are skipped without touching any button
                        // state.
                        if (videoTrack == null) {
                            continue;
                        }
                        VideoView view = videoTile.videoView;
                        if (view == null) {
                            continue;
                        }
                        view.OooO0o(videoTrack);
                        // The local slot is always shown. remoteStreamB follows isRemoteActive and
                        // audioPlayers follows isActive; for example, isRemoteActive false gives
                        // GONE (8), yet deckImage is still enabled below.
                        if (participant == activity.localStream) {
                            view.setVisibility( 0);
                        }
                        if (participant == activity.remoteStreamB) {
                            view.setVisibility( activity.isRemoteActive ? 0 : 8);
                        }
                        if (participant == activity.audioPlayers) {
                            view.setVisibility( activity.isActive ? 0 : 8);
                        }
                        if (participant == activity.remoteStreamB) {
                            activity.deckImage.setEnabled(true);
                        } else if (participant == activity.audioPlayers) {
                            activity.backButton2.setEnabled(true);
                        }
                    } else if (PreferenceManager.ready && kind.equalsIgnoreCase("audio")) {
                        if (participant == activity.remoteStreamB) {
                            if (kind.equalsIgnoreCase("audio")) {
                                // When audioEnabledA is false, the track is not enabled here.
                                // Instead a StopActionRunnable (mode 2) is posted 150 ms later,
                                // and this step is skipped if uiHandler is null.
                                if (activity.audioEnabledA) {
                                    mediaStreamTrack.setEnabled(true);
                                } else {
                                    Handler handler = PlayingActivity.uiHandler;
                                    if (handler != null) {
                                        handler.postDelayed(new StopActionRunnable(consumer, 2), 150L);
                                    }
                                }
                            }
                            // Whatever the audio flag is, arriving audio hides the remote bar and
                            // re-enables the slot's button.
                            activity.remoteBarB.setVisibility( View.GONE);
                            activity.backgroundImage.setEnabled(true);
                        } else if (participant == activity.audioPlayers) {
                            if (kind.equalsIgnoreCase("audio")) {
                                // Same flag as the branch above, but this path posts a
                                // StopActionRunnable with mode 3.
                                if (activity.audioEnabledA) {
                                    mediaStreamTrack.setEnabled(true);
                                } else {
                                    Handler handler2 = PlayingActivity.uiHandler;
                                    if (handler2 != null) {
                                        handler2.postDelayed(new StopActionRunnable(consumer, 3), 150L);
                                    }
                                }
                            }
                            activity.remoteBarA.setVisibility( View.GONE);
                            activity.closeButton.setEnabled(true);
                        } else {
                            activity.remoteBarC.setVisibility( View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
