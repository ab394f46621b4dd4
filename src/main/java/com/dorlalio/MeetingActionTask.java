/*
 * Runs one meeting event on the listeners held by a relay. The type code fixed at construction
 * picks the branch in run, and each branch reads the listener list from the AdManager2 stored in
 * the relay's target field. Type 18 takes each listener's PlayingActivity out of a meeting by
 * clearing participant tasks, stats and video views. Type 22 brings the activity into a meeting
 * and sets microphone and camera state from runtime permissions and settings. Every other code
 * only walks the list, and each activity's work runs in its own try block so that one failure does
 * not stop the remaining listeners.
 */
package com.dorlalio;

import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class MeetingActionTask implements Runnable {
    /**
     * Selects the branch taken by run; it is final, so a task performs the same action every time
     * it is run.
     */
    public final int type;
    /**
     * Source of the listener list; its target must be an AdManager2 whose executor is an ArrayList
     * of RoomListener, or the casts in run throw ClassCastException.
     */
    public final RoomEventRelay relay;

    public MeetingActionTask(RoomEventRelay roomEventRelay, int i) {
        this.type = i;
        this.relay = roomEventRelay;
    }

    public MeetingActionTask(RoomEventRelay roomEventRelay, Object data, int i) {
        this.type = i;
        this.relay = roomEventRelay;
    }

    public MeetingActionTask(RoomEventRelay roomEventRelay, String str, Object data, int i) {
        this.type = i;
        this.relay = roomEventRelay;
    }

    @Override
    public final void run() {
        // Only codes 18 and 22 change any activity; every other code, including the default, just
        // walks the current list and calls getClass on each entry, which throws
        // NullPointerException for a null entry.
        switch (this.type) {
            case 0:
                // Iterates the live list, so a listener added or removed during this loop would
                // make the ArrayList iterator throw ConcurrentModificationException.
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 1:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 2:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 3:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 4:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 5:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 6:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 7:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 8:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 9:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 10:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 11:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 12:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 13:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 14:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 15:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 16:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 17:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 18:
                // leave the meeting: release every participant and hide the video views; a copy
                // of the listeners is walked, since the teardown empties the list
                for (RoomListener listener : new ArrayList<RoomListener>((ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor)) {
                    // Each listener carries one PlayingActivity, and all teardown below acts on
                    // that activity's fields.
                    PlayingActivity activity = listener.activity;
                    try {
                        // The leave event is reported before any cleanup, so it is still sent if a
                        // later step throws.
                        Analytics.getInstance(activity).dispatchWithFlag("_left_metting", true);
                        // Clears each participant's tasks by index first; the list is emptied only
                        // afterwards, because clearing it first would leave nothing to walk.
                        for (int i = 0; i < activity.callbacks.size(); i++) {
                            ((Participant) activity.callbacks.get(i)).clearTasks();
                        }
                        ArrayList callbacks = activity.callbacks;
                        if (!callbacks.isEmpty()) {
                            callbacks.clear();
                        }
                        RtcStatsAnalyzer rtcStatsAnalyzer = activity.pendingCallback;
                        // The stats analyzer is optional and is reset only when present.
                        if (rtcStatsAnalyzer != null) {
                            rtcStatsAnalyzer.reset();
                        }
                        AdManager2 pendingTask = activity.pendingTask;
                        // All view and local participant teardown depends on pendingTask: when it
                        // is null, the centre panel and the video views are left as they were.
                        if (pendingTask != null) {
                            ((ArrayList) pendingTask.executor).clear();
                            ((Participant) activity.pendingTask.preferences).clearTasks();
                            // The centre panel becomes INVISIBLE and keeps its layout space, while
                            // each video view below is set to GONE and takes none.
                            activity.centerPanel.setVisibility(View.INVISIBLE);
                            View bottomVideoView = activity.bottomVideoView;
                            // Each of the three video views goes through the same order, hide,
                            // release, then clearImage, and a null view is skipped.
                            if (bottomVideoView != null) {
                                bottomVideoView.setVisibility(View.GONE);
                                activity.bottomVideoView.release();
                                activity.bottomVideoView.clearImage();
                            }
                            View leftVideoView = activity.leftVideoView;
                            if (leftVideoView != null) {
                                leftVideoView.setVisibility(View.GONE);
                                activity.leftVideoView.release();
                                activity.leftVideoView.clearImage();
                            }
                            View rightVideoView = activity.rightVideoView;
                            if (rightVideoView != null) {
                                rightVideoView.setVisibility(View.GONE);
                                activity.rightVideoView.release();
                                activity.rightVideoView.clearImage();
                            }
                        }
                    } catch (Exception e) {
                        // The exception is printed and the loop continues with the next listener's
                        // activity.
                        e.printStackTrace();
                    }
                }
                return;
            case 19:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 20:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 21:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 22:
                // join the meeting: turn on microphone and camera where permitted
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    // The invite prompt is hidden and the centre panel shown before the permission
                    // checks, so the meeting layout appears even when microphone and camera stay
                    // off.
                    PlayingActivity activity = listener.activity;
                    try {
                        activity.invitePrompt.setVisibility(View.GONE);
                        Analytics.getInstance(activity).dispatchWithFlag("_join_metting", true);
                        activity.centerPanel.setVisibility(View.VISIBLE);
                        // A result of 0 is PackageManager.PERMISSION_GRANTED; with microphone
                        // permission, isMicOn and the on icon are set even when no local
                        // participant exists to enable the microphone for.
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                            activity.isMicOn = true;
                            AdManager2 pendingTask = activity.pendingTask;
                            // The enable request is posted only when both pendingTask and its
                            // preferences participant are present.
                            if (pendingTask != null && (Participant) pendingTask.preferences != null) {
                                CallManager.controller.postEnableMic(null, null);
                            }
                            activity.bottomMicButton.setImageResource(R.drawable.ic_micro_on);
                        } else {
                            activity.isMicOn = false;
                            activity.bottomMicButton.setImageResource(R.drawable.ic_micro_off);
                        }
                        int checkSelfPermission = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
                        // Video stays off when the camera permission is missing or
                        // settings.audioMode is true; only when both checks pass does the else
                        // branch turn video on.
                        boolean cameraOff = activity.settings.audioMode;
                        if (checkSelfPermission != 0 || cameraOff) {
                            View bottomVideoView = activity.bottomVideoView;
                            if (bottomVideoView != null) {
                                bottomVideoView.setVisibility(View.GONE);
                            }
                            // When pendingTask is null this call throws NullPointerException, so
                            // control goes to the catch and isVideoOn and the video icon are not
                            // updated.
                            activity.pendingTask.getClass();
                            CallManager.controller.postMeetingTask(null);
                            activity.isVideoOn = false;
                            activity.bottomVideoButton.setImageResource(R.drawable.ic_vd_off);
                        } else {
                            // Camera allowed and audio mode off: the bottom video view is shown
                            // and video state is set to on.
                            View bottomVideoView = activity.bottomVideoView;
                            if (bottomVideoView != null) {
                                bottomVideoView.setVisibility(View.VISIBLE);
                            }
                            // The same guard as for the microphone applies: the webcam request
                            // needs both pendingTask and its preferences participant.
                            AdManager2 pendingTask = activity.pendingTask;
                            if (pendingTask != null && (Participant) pendingTask.preferences != null) {
                                CallManager.controller.postEnableWebcam(null, null);
                            }
                            // isVideoOn and the on icon are set whether or not the webcam request
                            // was posted.
                            activity.isVideoOn = true;
                            activity.bottomVideoButton.setImageResource(R.drawable.ic_vd_on);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 23:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 24:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 25:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 26:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            case 27:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
            // Codes outside 0 to 27 land here and act like the plain codes.
            default:
                for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) this.relay.target).executor) {
                    listener.getClass();
                }
                return;
        }
    }
}
