/*
 * Applies a participant's arrival or departure to each listener's PlayingActivity, with the type
 * code choosing the direction and the listener list read from the AdManager2 in the relay's
 * target. Arrival adds remote participants to the activity's list, shows the participant and its
 * side panel, and schedules a delayed follow-up once more than one entry is tracked. Departure
 * hides whichever side panel held the participant, empties that slot and drops the participant
 * from the list.
 */
package com.dorlalio;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

public final class ParticipantViewTask implements Runnable {
    public final int type;
    public final RoomEventRelay relay;
    /**
     * Matched by reference against leftParticipant and rightParticipant, so it must be the same
     * object the activity stored.
     */
    public final Participant participant;

    public ParticipantViewTask(RoomEventRelay roomEventRelay, Participant participant, int i) {
        this.type = i;
        this.relay = roomEventRelay;
        this.participant = participant;
    }

    // type 0 shows the participant, any other type removes it
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Participant participant = this.participant;
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                    try {
                        // This branch adds only non-local participants to callbacks, but it shows
                        // local ones too.
                        boolean isLocal = participant.isLocal();
                        PlayingActivity activity = listener.activity;
                        if (!isLocal) {
                            activity.callbacks.add(participant);
                        }
                        // With two or more entries, a RoomListenerTask of type 10 is posted 500 ms
                        // later; for example, a list going from one entry to two triggers it, and
                        // so does every later arrival. When uiHandler is null, nothing is
                        // scheduled.
                        if (activity.callbacks.size() > 1) {
                            Handler handler = PlayingActivity.uiHandler;
                            if (handler != null) {
                                handler.postDelayed(new RoomListenerTask(listener, 10), 500L);
                            }
                        }
                        activity.showParticipant(participant);
                        // Checked after showParticipant, so a slot that call assigns to this
                        // participant is already seen here.
                        if (participant == activity.leftParticipant) {
                            activity.leftPanel.setVisibility(View.VISIBLE);
                        }
                        if (participant == activity.rightParticipant) {
                            activity.rightPanel.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    PlayingActivity activity = listener.activity;
                    try {
                        Participant leftParticipant = activity.leftParticipant;
                        Participant participant = this.participant;
                        // After the panel is hidden the slot is set to null, so later identity
                        // checks no longer match this participant.
                        if (participant == leftParticipant) {
                            activity.leftPanel.setVisibility(View.GONE);
                            View leftVideoView = activity.leftVideoView;
                            // The overlay is hidden only when the video view exists.
                            if (leftVideoView != null) {
                                leftVideoView.setVisibility(View.GONE);
                                activity.leftOverlay.setVisibility(View.GONE);
                            }
                            activity.leftParticipant = null;
                        }
                        if (participant == activity.rightParticipant) {
                            activity.rightPanel.setVisibility(View.GONE);
                            View rightVideoView = activity.rightVideoView;
                            if (rightVideoView != null) {
                                rightVideoView.setVisibility(View.GONE);
                                activity.rightOverlay.setVisibility(View.GONE);
                            }
                            activity.rightParticipant = null;
                        }
                        ArrayList callbacks = activity.callbacks;
                        if (!callbacks.isEmpty()) {
                            callbacks.remove(participant);
                        }
                        // Once a single entry remains, the multi-view button is hidden; for
                        // example, removing one of two entries leaves size 1, while an already
                        // empty list stays at 0 and leaves the button alone.
                        if (callbacks.size() == 1) {
                            activity.multiViewButton.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
