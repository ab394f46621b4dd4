/*
 * Builds a lookup of meeting error descriptions keyed by integer code and hands out one on
 * request. Each description is a JSON object with a readable message, an upper-case type name and
 * the numeric code. getErrorJson calls populateErrors before every lookup, so the static map is
 * rewritten on each request rather than filled once; the static initializer only creates it empty.
 * The codes fall into three bands: 3001–3007 for local device and join-state problems, 4001–4032
 * for credential, permission, limit and request failures, and 5001–5007 for services that stopped
 * after starting.
 */
package com.dorlalio;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Declared abstract with only static members, so it is used through the class and not through
 * instances.
 */
public abstract class MeetingErrors {

    /**
     * Shared by all callers and raw-typed; it stays empty until populateErrors first runs, and
     * afterwards holds the object last written for each key.
     */
    public static final HashMap errorsByCode;

    static {
        // Only creates the map, so reading errorsByCode directly before populateErrors has run
        // finds no entries.
        errorsByCode = new HashMap();
    }

    /**
     * Returns the stored object for the code, or null when no entry has that key, as for
     * getErrorJson(9999); the boxed Integer argument matches a key stored as
     * errorsByCode.put(3001, ...) through Integer equality.
     */
    public static JSONObject getErrorJson(Integer code) {
        // Runs on every lookup, so the map always holds at least the 3001 entry when get is
        // reached, at the cost of rewriting every entry per call.
        populateErrors();
        // The cast is needed because the map has no type parameters; the object returned is the
        // map's own instance, so a caller's edits stay visible to other readers until
        // populateErrors writes that key again.
        return (JSONObject) errorsByCode.get(code);
    }

    /**
     * Writes each error as a message, type and code triple. Three patterns appear: 3001 is put
     * directly, 3002–4023 go through putCodeAndCreateNext, and 4024 onward use putCode with a new
     * JSONObject created before each entry.
     */
    public static void populateErrors() {
        // A new object on each call, so the 3001 entry stored by an earlier call is replaced
        // rather than edited in place.
        JSONObject jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "The meeting is not connected yet. All actions on meeting should be performed after meeting is joined successfully.");
        JsonUtils2.put(jsonObj, "type", "ERROR_ACTION_PERFORMED_BEFORE_MEETING_JOINED");
        JsonUtils2.put(jsonObj, "code", 3001);
        // The literal is autoboxed to Integer 3001, the same key type getErrorJson looks up with.
        errorsByCode.put(3001, jsonObj);

        // A new object is needed because the 3001 object now belongs to the map; writing the
        // camera fields into it would overwrite that entry.
        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "Something went wrong. Unable to access camera.");
        JsonUtils2.put(jsonObj, "type", "ERROR_CAMERA_ACCESS");
        // The helper receives the code, the current object in two argument positions, the field
        // name and the map; its return value becomes jsonObj, and the 3003 message and type below
        // are written into that returned object instead of a newly created one.
        jsonObj = JsonHelpers.putCodeAndCreateNext(3002, jsonObj, "code", errorsByCode, jsonObj);

        // 3003 and 3004 mirror each other for denied microphone and camera permission, while 3002
        // covers camera access failing for another reason.
        JsonUtils2.put(jsonObj, "message", "It seems like microphone access was denied or dismissed. To proceed, kindly grant access through your device's settings.");
        JsonUtils2.put(jsonObj, "type", "ERROR_MIC_ACCESS_DENIED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(3003, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "It seems like camera access was denied or dismissed. To proceed, kindly grant access through your device's settings.");
        JsonUtils2.put(jsonObj, "type", "ERROR_CAMERA_ACCESS_DENIED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(3004, jsonObj, "code", errorsByCode, jsonObj);

        // 3005 and 3006 separate a custom screen-share track that has ended from one that was
        // disposed; both messages ask for a new track.
        JsonUtils2.put(jsonObj, "message", "The provided custom track is in an ended state. Please try again with new custom track.");
        JsonUtils2.put(jsonObj, "type", "ERROR_CUSTOM_SCREEN_SHARE_TRACK_ENDED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(3005, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "The provided custom track was disposed. Please try again with new custom track.");
        JsonUtils2.put(jsonObj, "type", "ERROR_CUSTOM_SCREEN_SHARE_TRACK_DISPOSED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(3006, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "Something went wrong, and the camera could not be changed. Please try again.");
        JsonUtils2.put(jsonObj, "type", "ERROR_CHANGE_WEBCAM");
        jsonObj = JsonHelpers.putCodeAndCreateNext(3007, jsonObj, "code", errorsByCode, jsonObj);

        // 4001–4004 describe problems with the join inputs in turn: API key, token, meeting id and
        // participant id.
        JsonUtils2.put(jsonObj, "message", "'apikey' provided in the token is empty or invalid, please verify it on the dashboard.");
        JsonUtils2.put(jsonObj, "type", "INVALID_API_KEY");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4001, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "'token' is empty or invalid or might have expired.");
        JsonUtils2.put(jsonObj, "type", "INVALID_TOKEN");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4002, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "'meetingId' is empty or invalid, please verify it or generate new meetingId using the API.");
        JsonUtils2.put(jsonObj, "type", "INVALID_MEETING_ID");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4003, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "'participantId' is empty or invalid, it shouldn't contain any whitespaces.");
        JsonUtils2.put(jsonObj, "type", "INVALID_PARTICIPANT_ID");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4004, jsonObj, "code", errorsByCode, jsonObj);

        // Unlike the invalid-input codes before it, 4005 reports that the meeting is being left
        // because the same participantId joined from another device.
        JsonUtils2.put(jsonObj, "message", "Leaving meeting, since this 'participantId' joined from another device.");
        JsonUtils2.put(jsonObj, "type", "DUPLICATE_PARTICIPANT");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4005, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "It seems your account is deactivated by VideoSDK for some reason, you can reach out to us at support@videosdk.live.");
        JsonUtils2.put(jsonObj, "type", "ACCOUNT_DEACTIVATED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4006, jsonObj, "code", errorsByCode, jsonObj);

        // The stored message for 4007 does not describe the problem itself; its text defers to a
        // message supplied by the server.
        JsonUtils2.put(jsonObj, "message", "Server will respond you with specific message.");
        JsonUtils2.put(jsonObj, "type", "ACCOUNT_DISCONTINUED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4007, jsonObj, "code", errorsByCode, jsonObj);

        // 4008 covers a token whose permissions combine 'ask_join' with 'allow_join' or
        // 'allow_mod'.
        JsonUtils2.put(jsonObj, "message", "'permissions' provided in the token are invalid, please don't use 'allow_join' or 'allow_mod' with 'ask_join'.");
        JsonUtils2.put(jsonObj, "type", "INVALID_PERMISSIONS");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4008, jsonObj, "code", errorsByCode, jsonObj);

        // 4009 and 4010 are limits within one meeting; the organization-wide limits come later at
        // 4026–4030.
        JsonUtils2.put(jsonObj, "message", "You have reached max participant limit in a meeting. To increase contact at support@videosdk.live");
        JsonUtils2.put(jsonObj, "type", "MAX_PARTICIPANT_REACHED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4009, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "You have reached max speaker limit in a meeting. To increase contact at support@videosdk.live");
        JsonUtils2.put(jsonObj, "type", "MAX_SPEAKER_REACHED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4010, jsonObj, "code", errorsByCode, jsonObj);

        // 4011–4017 pair start and stop request failures for recording, livestream and HLS, with
        // 4015 for an invalid livestream 'outputs' configuration placed between them.
        JsonUtils2.put(jsonObj, "message", "Recording start request failed due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "START_RECORDING_FAILED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4011, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "Recording stop request failed due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "STOP_RECORDING_FAILED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4012, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "Livestream start request failed due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "START_LIVESTREAM_FAILED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4013, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "Livestream stop request failed due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "STOP_LIVESTREAM_FAILED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4014, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "Livestream 'outputs' configuration provided was invalid.");
        JsonUtils2.put(jsonObj, "type", "INVALID_LIVESTREAM_CONFIG");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4015, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "HLS start request failed due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "START_HLS_FAILED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4016, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "HLS stop request failed due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "STOP_HLS_FAILED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4017, jsonObj, "code", errorsByCode, jsonObj);

        // 4018–4020 ask the caller to retry shortly because an earlier recording, RTMP recording
        // or HLS session is still being processed.
        JsonUtils2.put(jsonObj, "message", "Previous recording session is being processed, please try again after few seconds.");
        JsonUtils2.put(jsonObj, "type", "PREV_RECORDING_PROCESSING");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4018, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "Previous RTMP recording session is being processed, please try again after few seconds!");
        JsonUtils2.put(jsonObj, "type", "PREV_RTMP_RECORDING_PROCESSING");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4019, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "Previous HLS streaming session is being processed, please try again after few seconds!");
        JsonUtils2.put(jsonObj, "type", "PREV_HLS_STREAMING_PROCESSING");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4020, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "Add-On services are disabled for your account! Please contact us at support@videosdk.live.!");
        JsonUtils2.put(jsonObj, "type", "ADD_ON_SERVICES_DISABLED");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4021, jsonObj, "code", errorsByCode, jsonObj);

        // 4022 and 4023 cover a token that is not valid for the given meetingId or participantId,
        // and 4024 one whose role does not allow joining.
        JsonUtils2.put(jsonObj, "message", "'token' is not valid for the provided meetingId.");
        JsonUtils2.put(jsonObj, "type", "UNAUTHORIZED_MEETING_ID");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4022, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "'token' is not valid for the provided participantId.");
        JsonUtils2.put(jsonObj, "type", "UNAUTHORIZED_PARTCIPANT_ID");
        jsonObj = JsonHelpers.putCodeAndCreateNext(4023, jsonObj, "code", errorsByCode, jsonObj);

        JsonUtils2.put(jsonObj, "message", "Role provided in 'token' is not valid for joining the meeting.");
        JsonUtils2.put(jsonObj, "type", "UNAUTHORIZED_ROLE");
        // Here the map key is whatever putCode returns, not the literal itself; Java evaluates
        // putCode before put runs, so the code field is written before the object is stored.
        errorsByCode.put(JsonHelpers.putCode(4024, jsonObj, "code", 4024), jsonObj);

        // Required because putCode yields a key, not a new object; reusing jsonObj would overwrite
        // the 4024 entry stored just above.
        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "Your request does not match the security configuration.");
        JsonUtils2.put(jsonObj, "type", "UNAUTHORIZED_REQUEST");
        errorsByCode.put(JsonHelpers.putCode(4025, jsonObj, "code", 4025), jsonObj);

        jsonObj = new JSONObject();
        // 4026–4030 are organization-wide caps on speakers, viewers, recording, HLS and
        // livestream.
        JsonUtils2.put(jsonObj, "message", "You have reached max speaker limit on organization. To increase contact at support@videosdk.live");
        JsonUtils2.put(jsonObj, "type", "MAX_SPEAKER_LIMIT_REACHED_ON_ORGANIZATION");
        errorsByCode.put(JsonHelpers.putCode(4026, jsonObj, "code", 4026), jsonObj);

        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "You have reached max viewer limit on organization. To increase contact at support@videosdk.live");
        JsonUtils2.put(jsonObj, "type", "MAX_VIEWER_LIMIT_REACHED_ON_ORGANIZATION");
        errorsByCode.put(JsonHelpers.putCode(4027, jsonObj, "code", 4027), jsonObj);

        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "You have reached max limit of recording on organization. To increase contact at support@videosdk.live");
        JsonUtils2.put(jsonObj, "type", "MAX_RECORDING_LIMIT_REACHED_ON_ORGANIZATION");
        errorsByCode.put(JsonHelpers.putCode(4028, jsonObj, "code", 4028), jsonObj);

        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "You have reached max limit of hls on organization. To increase contact at support@videosdk.live");
        JsonUtils2.put(jsonObj, "type", "MAX_HLS_LIMIT_REACHED_ON_ORGANIZATION");
        errorsByCode.put(JsonHelpers.putCode(4029, jsonObj, "code", 4029), jsonObj);

        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "You have reached max limit of livestream on organization. To increase contact at support@videosdk.live.");
        JsonUtils2.put(jsonObj, "type", "MAX_LIVESTREAM_LIMIT_REACHED_ON_ORGANIZATION");
        errorsByCode.put(JsonHelpers.putCode(4030, jsonObj, "code", 4030), jsonObj);

        jsonObj = new JSONObject();
        // 4031 and 4032 add transcription start and stop failures after the other service request
        // codes.
        JsonUtils2.put(jsonObj, "message", "Transcription start request failed due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "START_TRANSCRIPTION_FAILED");
        errorsByCode.put(JsonHelpers.putCode(4031, jsonObj, "code", 4031), jsonObj);

        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "Transcription stop request failed due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "STOP_TRANSCRIPTION_FAILED");
        errorsByCode.put(JsonHelpers.putCode(4032, jsonObj, "code", 4032), jsonObj);

        jsonObj = new JSONObject();
        // 5001 starts the band for services that stopped on their own after running, as opposed to
        // the 4xxx start or stop request failures.
        JsonUtils2.put(jsonObj, "message", "Recording stopped due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "RECORDING_FAILED");
        errorsByCode.put(JsonHelpers.putCode(5001, jsonObj, "code", 5001), jsonObj);

        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "Livestream stopped due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "LIVESTREAM_FAILED");
        errorsByCode.put(JsonHelpers.putCode(5002, jsonObj, "code", 5002), jsonObj);

        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "HLS stopped due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "HLS_FAILED");
        errorsByCode.put(JsonHelpers.putCode(5003, jsonObj, "code", 5003), jsonObj);

        jsonObj = new JSONObject();
        // 5004–5006 report automatic stops at a duration limit, one each for recording, livestream
        // and HLS.
        JsonUtils2.put(jsonObj, "message", "Recording has been automatically stopped by the system, due to max duration limit of 2 hours reached for a single Recording.");
        JsonUtils2.put(jsonObj, "type", "RECORDING_DURATION_LIMIT_REACHED");
        errorsByCode.put(JsonHelpers.putCode(5004, jsonObj, "code", 5004), jsonObj);

        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "Livestream has been automatically stopped by the system, due to max duration limit of 2 hours reached for a single RTMP.");
        JsonUtils2.put(jsonObj, "type", "LIVESTREAM_DURATION_LIMIT_REACHED");
        errorsByCode.put(JsonHelpers.putCode(5005, jsonObj, "code", 5005), jsonObj);

        jsonObj = new JSONObject();
        JsonUtils2.put(jsonObj, "message", "Hls has been automatically stopped by the system, due to max duration limit of 2 hours reached for a single HLS.");
        JsonUtils2.put(jsonObj, "type", "HLS_DURATION_LIMIT_REACHED");
        errorsByCode.put(JsonHelpers.putCode(5006, jsonObj, "code", 5006), jsonObj);

        jsonObj = new JSONObject();
        // 5007 is the last entry written on each pass of populateErrors.
        JsonUtils2.put(jsonObj, "message", "Transcription stopped due to an unknown error.");
        JsonUtils2.put(jsonObj, "type", "TRANSCRIPTION_FAILED");
        errorsByCode.put(JsonHelpers.putCode(5007, jsonObj, "code", 5007), jsonObj);

    }
}
