/*
 * Turns room, peer, stream and share callbacks into tasks posted through MainThread.handler(). For
 * kind 0, a handler first updates the target's participant, character, stream and sharerId records
 * on the calling thread, and only then posts. By the time a posted task is built, the maps already
 * show the change it reports. Each MeetingActionTask built here gets a different trailing integer,
 * from 0 to 28 with none repeated. For callbacks that carry no payload, that integer is the only
 * thing that tells them apart. Methods with empty bodies do nothing for any kind.
 */
package com.dorlalio;

import io.github.crow_misia.mediasoup.Consumer;
import io.github.crow_misia.mediasoup.Producer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relays room callbacks to the main thread. Only the kind selected at construction
 * reacts; every other kind ignores the event.
 */
public final class RoomEventRelay {
    /**
     * Every handler with a body switches on this value, and a kind it does not list falls to a
     * default that returns with no side effects. Only onRecordingChanged reacts to kind 1; every
     * other handler acts only for kind 0.
     */
    public final int kind;
    /**
     * Every kind-0 handler that reads state casts this to the meeting (AdManager2), so a kind-0 relay must be
     * built with the meeting as target or those handlers throw ClassCastException.
     */
    public final Object target;

    /**
     * Nothing is checked here: target may be any object. Any kind other than 0 or 1 gives a relay
     * whose handlers all do nothing.
     */
    public RoomEventRelay(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes both strings unchanged into a MeetingActionTask tagged 4. Nothing else happens on the
     * calling thread.
     */
    public void dispatchPairEvent(String first, String second) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, first, second, 4));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * An existing MeetingCharacter for the id is reused, and a new one is built from data only
     * when none is stored. So a repeated join keeps the first object, ignores the new data and
     * announces that character again. The character task is posted before the second task. The
     * telemetry trace then runs on the calling thread, and any exception it throws is caught,
     * tagged and forwarded as its message through MultiCallback. A telemetry failure therefore
     * never undoes the map entry or the posts.
     */
    public void onCharacterJoined(String characterId, JSONObject data) {
        switch (this.kind) {
            case 0:
                {
                    AdManager2 state = (AdManager2) this.target;
                    MeetingCharacter character = (MeetingCharacter) ((HashMap) state.characters).get(characterId);
                    if (character == null) {
                        character = new MeetingCharacter(data);
                        ((HashMap) state.characters).put(characterId, character);
                    }
                    MainThread.handler().post(new MeetingActionTask(this, character, 8));
                    MainThread.handler().post(new com.facebook.appevents.OooO0OO(14));
                    try {
                        VideoSdkTelemetry.initialize(null, null, null, null, null)
                                .traceAutoComplete2("Emitted `CHARACTER_JOINED` Event", null, null, 2, "SUCCESS");
                    } catch (Exception e) {
                        LogFacade.tag("VideoSDK");
                        MultiCallback.forwardToListeners(new Object[] {e.getMessage()});
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Does nothing for any kind. Character events other than join and leave are not passed on.
     */
    public final void onCharacterEvent(String characterId, JSONObject data) {
    }

    /**
     * An id that is not stored does nothing at all. The entry is removed before the posts, so the
     * main-thread task gets the character object even though the map no longer holds it. The
     * second task and the telemetry trace happen only when an entry was actually removed, and a
     * telemetry exception is handled the same way as in onCharacterJoined.
     */
    public void onCharacterLeft(String characterId) {
        switch (this.kind) {
            case 0:
                {
                    AdManager2 state = (AdManager2) this.target;
                    MeetingCharacter character = (MeetingCharacter) ((HashMap) state.characters).get(characterId);
                    if (character != null) {
                        HashMap characters = (HashMap) state.characters;
                        if (characters.containsKey(characterId)) {
                            characters.remove(characterId);
                            MainThread.handler().post(new MeetingActionTask(this, character, 13));
                            MainThread.handler().post(new com.facebook.appevents.OooO0OO(15));
                            try {
                                VideoSdkTelemetry.initialize(null, null, null, null, null)
                                        .traceAutoComplete2("Emitted `CHARACTER_LEFT` Event", null, null, 2, "SUCCESS");
                            } catch (Exception e) {
                                LogFacade.tag("VideoSDK");
                                MultiCallback.forwardToListeners(new Object[] {e.getMessage()});
                            }
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void onCharacterRemoved(String characterId) {
    }

    public final void onConsumerAdded(String peerId, Consumer consumer) {
    }

    /**
     * The peer id is looked up among participants first and among characters only if that fails.
     * An id found in both maps only ever reaches the participant, and an id found in neither drops
     * the consumer silently. A participant stream of type "share" makes that participant the
     * sharer, overwriting any earlier sharerId, and posts code 12. Character streams are keyed by
     * streamId, so a repeated id replaces the earlier Stream, and each one is announced through a
     * CharacterStreamTask with flag 0.
     */
    public void addConsumer(String peerId, Consumer consumer) {
        switch (this.kind) {
            case 0:
                {
                    AdManager2 state = (AdManager2) this.target;
                    Participant participant = (Participant) ((HashMap) state.participants).get(peerId);
                    if (participant != null) {
                        Stream stream = new Stream(consumer);
                        participant.addStream(stream);
                        if (stream.type.equals("share")) {
                            state.sharerId = participant.getId();
                            MainThread.handler().post(new MeetingActionTask(this, 12));
                        }
                    } else {
                        MeetingCharacter character = (MeetingCharacter) ((HashMap) state.characters).get(peerId);
                        if (character != null) {
                            Stream stream = new Stream(consumer);
                            character.streams.put(stream.streamId, stream);
                            MainThread.handler().post(new CharacterStreamTask(character, stream, 0));
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Works the same way as addConsumer: participant first, then character. A participant's
     * sharerId is set to null only when the removed stream has type "share". A removal that finds
     * nothing returns null, and then nothing is posted. On the character side, an unknown peer or
     * stream id changes nothing. Otherwise the Stream is taken out of the map and passed to a
     * CharacterStreamTask with flag 1.
     */
    public void removeConsumer(String peerId, String streamId) {
        switch (this.kind) {
            case 0:
                {
                    AdManager2 state = (AdManager2) this.target;
                    Participant participant = (Participant) ((HashMap) state.participants).get(peerId);
                    if (participant != null) {
                        Stream removed = participant.removeStream(streamId);
                        if (removed != null && removed.type.equals("share")) {
                            state.sharerId = null;
                            MainThread.handler().post(new MeetingActionTask(this, 28));
                        }
                    } else {
                        MeetingCharacter character = (MeetingCharacter) ((HashMap) state.characters).get(peerId);
                        if (character != null) {
                            HashMap streams = character.streams;
                            Stream stream = (Stream) streams.get(streamId);
                            if (stream != null) {
                                streams.remove(streamId);
                                MainThread.handler().post(new CharacterStreamTask(character, stream, 1));
                            }
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void onConsumerPaused(String peerId, String consumerId) {
    }

    public final void onProducerEvent(String peerId, String producerId) {
    }

    /**
     * Does the same as dispatchPairEvent, except that the task is tagged 16.
     */
    public void dispatchEvent(String first, String second) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, first, second, 16));
                    return;
                }
            default:
                return;
        }
    }

    public final void onDataEvent(String dataType, String payload) {
    }

    public final void onRoomDataEmpty(JSONObject state) {
    }

    /**
     * The JSONObject goes to the task as received, with no parsing or checking on the calling
     * thread.
     */
    public void onRoomData(JSONObject data) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, data, 9));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * A signal with no payload. Like onRoomEnd, onConnected, onDisconnected, onOpened, onPaused,
     * onResumed, onStart and onClosed, it differs from the others only by its task code.
     */
    public void onRoomStart() {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, 0));
                    return;
                }
            default:
                return;
        }
    }

    public final void onRoomStateEmpty() {
    }

    public final void onRoomIdle() {
    }

    public void onRoomEnd() {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, 15));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The stats object goes straight to a task tagged 6. Nothing reads it here.
     */
    public void onStatsReceived(JSONObject stats) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, stats, 6));
                    return;
                }
            default:
                return;
        }
    }

    public final void onSessionIdle() {
    }

    public void onConnected() {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, 2));
                    return;
                }
            default:
                return;
        }
    }

    public final void onConnectionDataEmpty(JSONObject data) {
    }

    public final void onConnectionIdle() {
    }

    public void onDisconnected() {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, 14));
                    return;
                }
            default:
                return;
        }
    }

    public final void onMessageEmpty(String message) {
    }

    /**
     * The text is handed on unchanged. onNotice and onWarning follow the same pattern with their
     * own codes.
     */
    public void onMessage(String message) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, message, 3));
                    return;
                }
            default:
                return;
        }
    }

    public void onOpened() {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, 1));
                    return;
                }
            default:
                return;
        }
    }

    public void onPaused() {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, 22));
                    return;
                }
            default:
                return;
        }
    }

    public final void onPauseIdle() {
    }

    public final void onResumeIdle() {
    }

    public void onResumed() {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, 18));
                    return;
                }
            default:
                return;
        }
    }

    public final void onProducerEmpty(String objectId, ParamBag callback) {
    }

    /**
     * The ParamBag callback is not invoked here. It travels to the main thread together with the
     * string, in a task tagged 26, and onTrackEvent does the same with code 25.
     */
    public void onDataProduced(String dataProducer, ParamBag callback) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, dataProducer, callback, 26));
                    return;
                }
            default:
                return;
        }
    }

    public final void onStreamIdle() {
    }

    /**
     * Uses RelayTask instead of MeetingActionTask. Its arguments come in the order code, relay,
     * then value, unlike MeetingActionTask, which takes the code last.
     */
    public void onStreamChanged(String streamId) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new RelayTask(24, this, streamId));
                    return;
                }
            default:
                return;
        }
    }

    public final void onStreamEmpty(String callId) {
    }

    public final void onPeerEmpty(String peerId, ParamBag callback) {
    }

    /**
     * Unlike onCharacterJoined, this always builds a new Participant from peerData and puts it in
     * the map. A repeated join for the same id therefore replaces the stored object. The view task
     * gets flag 0, and the leave path uses 1. The callback is passed to the telemetry trace, not
     * invoked, and a trace failure is caught and forwarded through MultiCallback.
     */
    public void onParticipantJoined(String peerId, JSONObject peerData, ParamBag callback) {
        switch (this.kind) {
            case 0:
                {
                    Participant participant = new Participant(peerData);
                    ((HashMap) ((AdManager2) this.target).participants).put(peerId, participant);
                    MainThread.handler().post(new ParticipantViewTask(this, participant, 0));
                    try {
                        VideoSdkTelemetry.initialize(null, null, null, null, null)
                                .traceAutoComplete2("Emitted `PARTICIPANT_JOINED` Event", null, callback, 2, "SUCCESS");
                    } catch (Exception e) {
                        LogFacade.tag("VideoSDK");
                        MultiCallback.forwardToListeners(new Object[] {e.getMessage()});
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * A peerId equal to the id of state.preferences, taken as a Participant, clears that object.
     * Any other id clears the matching entry in participants, if there is one. An unknown id skips
     * the clear but still posts. Reading "mode" makes that key mandatory. If "mode" or "peerId" is
     * missing, getString throws a JSONException before the post, which is logged through
     * RemoteLogger with its stack trace, and no task is queued.
     */
    public void onPeerModeChanged2(JSONObject data) {
        switch (this.kind) {
            case 0:
                {
                    AdManager2 state = (AdManager2) this.target;
                    try {
                        if (data.getString("peerId").equals(((Participant) state.preferences).getId())) {
                            Participant participant = (Participant) state.preferences;
                            data.getString("mode");
                            participant.onClear();
                        } else {
                            Participant participant = (Participant) ((HashMap) state.participants).get(data.getString("peerId"));
                            data.getString("mode");
                            if (participant != null) {
                                participant.onClear();
                            }
                        }
                        MainThread.handler().post(new MeetingActionTask(this, data, 21));
                    } catch (JSONException e) {
                        RemoteLogger.log("Error in onPeerModeChanged() \n " + e.getMessage(), "ERROR");
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void onPeerDataEmpty(String peerId, JSONObject peerData, ParamBag callback) {
    }

    public final void onPeerStateEmpty(JSONObject state) {
    }

    /**
     * An id that is not stored does nothing. The participant is removed and its view task is
     * posted before the telemetry call, and the sharer check follows it. So the leave task is
     * queued before the share-ended task. Example: sharerId is "p1" and "p1" leaves, so the map
     * loses p1, ParticipantViewTask with flag 1 is posted, then code 17, and sharerId becomes
     * null. When sharerId is already null, equals returns false and nothing extra is posted.
     */
    public void onParticipantLeft(String peerId, ParamBag callback) {
        switch (this.kind) {
            case 0:
                {
                    AdManager2 state = (AdManager2) this.target;
                    Participant participant = (Participant) ((HashMap) state.participants).get(peerId);
                    if (participant != null) {
                        ((HashMap) state.participants).remove(peerId);
                        MainThread.handler().post(new ParticipantViewTask(this, participant, 1));
                        try {
                            VideoSdkTelemetry.initialize(null, null, null, null, null)
                                    .traceAutoComplete2("Emitted `PARTICIPANT_LEFT` Event", null, callback, 2, "SUCCESS");
                        } catch (Exception e) {
                            LogFacade.tag("VideoSDK");
                            MultiCallback.forwardToListeners(new Object[] {e.getMessage()});
                        }
                        if (participant.getId().equals(state.sharerId)) {
                            state.sharerId = null;
                            MainThread.handler().post(new MeetingActionTask(this, 17));
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void onProducerClosedEmpty(Producer producer) {
    }

    public final void onSessionDataEmpty(JSONObject data) {
    }

    public void onSessionData(JSONObject data) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, data, 27));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The producer's Stream is always added to state.preferences. Only a stream of type "share"
     * sets sharerId to that participant's id and posts code 23. Any other type is stored without a
     * post.
     */
    public void onShareStarted(Producer producer) {
        switch (this.kind) {
            case 0:
                {
                    Stream stream = new Stream(producer);
                    AdManager2 state = (AdManager2) this.target;
                    ((Participant) state.preferences).addStream(stream);
                    if (stream.type.equals("share")) {
                        state.sharerId = ((Participant) state.preferences).getId();
                        MainThread.handler().post(new MeetingActionTask(this, 23));
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Removes the stream from state.preferences by producerId. If no stream is found, or the
     * removed one is not of type "share", sharerId is kept and nothing is posted.
     */
    public void onShareStopped(String producerId) {
        switch (this.kind) {
            case 0:
                {
                    AdManager2 state = (AdManager2) this.target;
                    Stream stream = ((Participant) state.preferences).removeStream(producerId);
                    if (stream != null && stream.type.equals("share")) {
                        state.sharerId = null;
                        MainThread.handler().post(new MeetingActionTask(this, 24));
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The only handler that acts for kind 1. A kind-1 relay never casts target, so it does not
     * need an AdManager2, and a kind-0 relay ignores recording changes.
     */
    public void onRecordingChanged(ArrayInitializer recording) {
        switch (this.kind) {
            case 1:
                {
                    MainThread.handler().post(new RelayTask(25, this, recording));
                    return;
                }
            default:
                return;
        }
    }

    public final void onRecordingEmpty(ArrayInitializer type) {
    }

    public void onStart() {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, 20));
                    return;
                }
            default:
                return;
        }
    }

    public final void onStartIdle() {
    }

    public void onNotice(String notice) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, notice, 19));
                    return;
                }
            default:
                return;
        }
    }

    public final void onNoticeEmpty(String message) {
    }

    public void onClosed() {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, 7));
                    return;
                }
            default:
                return;
        }
    }

    public final void onCloseIdle() {
    }

    public void onWarning(String warning) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, warning, 5));
                    return;
                }
            default:
                return;
        }
    }

    public final void onWarningEmpty(String warning) {
    }

    public final void onUpdateEmpty(JSONObject data) {
    }

    public void onUpdate(JSONObject data) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, data, 10));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The DialogListener2 payload is queued as it is, in a task tagged 11, and none of its methods
     * are called here.
     */
    public void onPayload(DialogListener2 payload) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, payload, 11));
                    return;
                }
            default:
                return;
        }
    }

    public final void onPayloadEmpty(DialogListener2 payload) {
    }

    public final void onIdentityEmpty(String payload) {
    }

    public void onTrackEvent(String text, ParamBag callback) {
        switch (this.kind) {
            case 0:
                {
                    MainThread.handler().post(new MeetingActionTask(this, text, callback, 25));
                    return;
                }
            default:
                return;
        }
    }

    public final void onTrackEmpty(String text, ParamBag callback) {
    }
}
