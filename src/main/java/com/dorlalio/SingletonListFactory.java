package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Key tables of the video call's WebRTC stats analysis (RtcStatsAnalyzer): the stats report's
 * field names, its report types, the media and record labels, and the zeroed per-stream caches
 * the deltas start from. Each table is a fresh JSONObject, so callers may write into it.
 */
public final class SingletonListFactory {

    private static JSONObject table(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Constant name to the WebRTC stats report field it reads. */
    public static JSONObject statKeys() {
        return table("{TYPE:'type',TIMESTAMP:'timestamp',NOMINATED:'nominated',STATE:'state',SELECTED:'selected',"
                + "LOCAL_CANDIDATE_ID:'localCandidateId',REMOTE_CANDIDATE_ID:'remoteCandidateId',"
                + "CANDIDATE_TYPE:'candidateType',RELAY_PROTOCOL:'relayProtocol',"
                + "AVAILABLE_INCOMING_BITRATE:'availableIncomingBitrate',AVAILABLE_OUTGOING_BITRATE:'availableOutgoingBitrate',"
                + "BYTES_RECEIVED:'bytesReceived',BYTES_SENT:'bytesSent',PACKETS_RECEIVED:'packetsReceived',"
                + "PACKETS_SENT:'packetsSent',PACKETS_LOST:'packetsLost',FRACTION_LOST:'fractionLost',JITTER:'jitter',"
                + "ROUND_TRIP_TIME:'roundTripTime',CURRENT_ROUND_TRIP_TIME:'currentRoundTripTime',"
                + "TOTAL_ROUND_TRIP_TIME:'totalRoundTripTime',TOTAL_ROUND_TRIP_TIME_MEASUREMENTS:'roundTripTimeMeasurements',"
                + "RESPONSES_RECEIVED:'responsesReceived',CHANNELS:'channels',CLOCK_RATE:'clockRate',MIME_TYPE:'mimeType',"
                + "SDP_FMTP_LINE:'sdpFmtpLine',CONCEALMENT_EVENTS:'concealmentEvents',"
                + "INSERTED_SAMPLES_FOR_DECELARATION:'insertedSamplesForDeceleration',"
                + "REMOVED_SAMPLES_FOR_ACCELARATION:'removedSamplesForAcceleration',FRAMES_DECODED:'framesDecoded',"
                + "FRAMES_ENCODED:'framesEncoded',FRAMES_PER_SECOND:'framesPerSecond',FRAME_HEIGHT:'frameHeight',"
                + "FRAME_WIDTH:'frameWidth',TOTAL_DECODE_TIME:'totalDecodeTime',TOTAL_ENCODE_TIME:'totalEncodeTime',"
                + "PLI:'pliCount',NACK:'nackCount',QUALITY_LIMITATION_REASON:'qualityLimitationReason',"
                + "QUALITY_LIMITATION_DURATIONS:'qualityLimitationDurations',"
                + "QUALITY_LIMITATION_RESOLUTION_CHANGES:'qualityLimitationResolutionChanges'}");
    }

    /** The report types an entry's type field takes. */
    public static JSONObject statTypes() {
        return table("{CANDIDATE_PAIR:'candidate-pair',CODEC:'codec',INBOUND_RTP:'inbound-rtp',"
                + "OUTBOUND_RTP:'outbound-rtp',REMOTE_INBOUND_RTP:'remote-inbound-rtp',"
                + "REMOTE_OUTBOUND_RTP:'remote-outbound-rtp',LOCAL_CANDIDATE:'local-candidate',"
                + "MEDIA_SOURCE:'media-source',TRACK:'track'}");
    }

    /** Media kinds and the candidate-pair state that counts as connected. */
    public static JSONObject mediaValues() {
        return table("{AUDIO:'audio',VIDEO:'video',SUCCEEDED:'succeeded'}");
    }

    /** The record labels: the two media kinds, connection data and network. */
    public static JSONObject labels() {
        return table("{AUDIO:'audio',VIDEO:'video',DATA:'data',NETWORK:'network'}");
    }

    public static JSONObject directions() {
        return table("{INBOUND:'inbound',OUTBOUND:'outbound'}");
    }

    /** A received audio stream's cache before its first report. */
    public static JSONObject emptyInboundStats() {
        return table("{timestamp_in:0,total_packets_in:0,total_packets_lost_in:0,percent_packets_lost_in:0,"
                + "total_KBytes_in:0,delta_jitter_ms_in:0,total_concealment_events:0,"
                + "total_inserted_samples_for_decelaration:0,total_removed_samples_for_accelaration:0}");
    }

    /** A sent audio stream's cache before its first report. */
    public static JSONObject emptyOutboundStats() {
        return table("{timestamp_out:0,total_packets_out:0,total_packets_lost_out:0,percent_packets_lost_out:0,"
                + "total_KBytes_out:0,delta_jitter_ms_out:0,total_rtt_ms_out:0,total_rtt_measure_out:0}");
    }

    /** A received video stream's cache before its first report. */
    public static JSONObject emptyInboundVideo() {
        JSONObject video = emptyInboundStats();
        putValue(video, "total_pli_sent_in", 0);
        putValue(video, "total_nack_sent_in", 0);
        putValue(video, "total_frames_decoded_in", 0);
        putValue(video, "total_time_decoded_in", 0);
        putValue(video, "delta_ms_decode_frame_in", 0);
        return video;
    }

    /** A sent video stream's cache before its first report. */
    public static JSONObject emptyOutboundVideo() {
        JSONObject video = emptyOutboundStats();
        putValue(video, "total_pli_received_out", 0);
        putValue(video, "total_nack_received_out", 0);
        putValue(video, "total_frames_encoded_out", 0);
        putValue(video, "total_time_encoded_out", 0);
        putValue(video, "delta_ms_encode_frame_out", 0);
        return video;
    }

    /** Puts the value under the key; a value JSON refuses (NaN) is left out. */
    public static void putValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** A task that ends as whichever of the two tasks ends first. */
    public static Task firstOf(Task first, Task second) {
        TaskCompletionSource race = new TaskCompletionSource();
        for (Task task : new Task[]{first, second}) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (done.isSuccessful()) {
                    race.trySetResult(done.getResult());
                } else if (done.getException() != null) {
                    race.trySetException(done.getException());
                } else if (first.isCanceled() && second.isCanceled()) {
                    race.trySetException(new CancellationException());
                }
            });
        }
        return race.getTask();
    }
}
