package com.dorlalio;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the call controller: the room store the call reports to, and the handling of the
 * signalling server's notifications about the room's peers.
 */
public abstract class BaseController {
    public final RoomStore activity;

    public BaseController(RoomStore store) {
        this.activity = store;
    }

    /** A peer joined (newPeer) or left (peerClosed) the room: the store and the relays hear it. */
    public void handleNotification(NotificationHolder notification) throws JSONException {
        JSONObject data = (JSONObject) notification.mValue;
        if ("newPeer".equals(notification.method)) {
            String peerId = data.getString("id");
            activity.addPeer(peerId, data);
            for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                relay.onParticipantJoined(peerId, data, null);
            }
        } else if ("peerClosed".equals(notification.method)) {
            String peerId = data.getString("peerId");
            activity.removePeer(peerId);
            for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                relay.onParticipantLeft(peerId, null);
            }
        }
    }
}
