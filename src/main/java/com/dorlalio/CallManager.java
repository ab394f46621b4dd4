package com.dorlalio;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * The video call's process-wide state: the current call controller and room store, the stats
 * probes' handler, whether the meeting is joined, and the meeting's event relays. The table starts
 * a meeting with initMeeting, adds its RoomListener to the meeting's listener list (executor),
 * then calls join, and ends it with leave.
 */
public final class CallManager {
    /** The meeting's event relays (RoomEventRelay), one list under both names. */
    public static final ArrayList listeners = new ArrayList();
    public static final ArrayList relays = listeners;
    public static CallController controller;
    public static RoomStore activityHelper;
    /** Makes and holds the stats probes of the call's producers and consumers. */
    public static ActionHandler handler;
    public static volatile boolean meetingJoined;
    /** The camera was turned off when the app went to the background and comes back on resume. */
    public static volatile boolean enabled;

    public static ArrayList getListeners() {
        return listeners;
    }

    /**
     * Builds the meeting of the given room: the call controller (not yet connected), its room store
     * and its event relay. The meeting (an AdManager2) holds its listeners in executor and the local
     * participant in preferences.
     */
    public static AdManager2 initMeeting(Context context, String meetingId, String token, String name,
                                         boolean micEnabled, boolean webcamEnabled) {
        AdManager2 meeting = new AdManager2();
        meeting.executor = new ArrayList();
        String peerId = UUID.randomUUID().toString().substring(0, 8);
        meeting.preferences = new Participant(peerId, name, true);
        DeviceConfig options = new DeviceConfig();
        options.encryptionEnabled = micEnabled;
        options.compressionEnabled = webcamEnabled;
        activityHelper = new RoomStore();
        // The signalling requests send the token as a header, which may not be null.
        controller = new CallController(context, activityHelper, meetingId, peerId, UUID.randomUUID().toString(),
                options, token == null ? "" : token, "CONFERENCE", new HashMap(), false);
        controller.displayName = name;
        listeners.clear();
        listeners.add(new RoomEventRelay(meeting, 0));
        return meeting;
    }

    /** Connects the meeting: the worker fetches the signalling address and opens the peer. */
    public static void join(AdManager2 meeting) {
        controller.workerHandler.post(new MeetingJoinTask(controller, 5));
    }

    /**
     * Leaves the meeting: a joined call closes (and tells the listeners it was left); a call that
     * never joined stops connecting and the listeners hear at once that the meeting was left.
     */
    public static void leave(AdManager2 meeting) {
        if (meetingJoined) {
            controller.workerHandler.post(new MeetingJoinTask(controller, 4));
            return;
        }
        ProtooPeer peer = controller.signaling;
        if (peer != null) {
            peer.closed = true;
            peer.transport.closed = true;
        }
        for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) listeners) {
            relay.onResumed();
        }
    }
}
