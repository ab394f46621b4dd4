/*
 * Turns one RTC statistics report, held as a JSONObject, into a JSONArray of small metric entries,
 * using a caller-supplied cache of earlier totals and an earlier timestamp to derive deltas, loss
 * percentages and kilobit rates. analyze picks a branch by the report's type and asks getSsrcStats
 * for the stream's cached audio and video entries. It then calls helpers such as getInboundStats,
 * getSentStats, getByteStats and the RTT and jitter helpers, each of which reads the report and
 * the cache and returns a new JSONObject or Double. analyze writes nothing back into relayedData
 * itself; it puts the relayed timestamp on the new per-stream wrapper before the inbound and
 * outbound helpers read it. Alongside sit standalone utilities: a clamp, a run-length penalty over
 * a byte grid, a byte-string escaper, a compare-and-set claim of a reusable cancellable handle,
 * and sentinel checks for segments.
 */
package com.dorlalio;

import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from the empty applyAt and the abstract reset, every method is static; the stats helpers
 * keep no state of their own between calls and take every earlier value from the cache objects
 * passed to them.
 */
public abstract class RtcStatsAnalyzer {
    /**
     * Built once when the class loads and shared by every caller through these public constants.
     */
    public static final IntCallback LINE_WINDOW = new IntCallback(19);
    public static final AppExecutor LARGE_BYTE_WINDOW = new AppExecutor(5);
    public static final AppExecutor SMALL_BYTE_WINDOW = new AppExecutor(4);

    /**
     * Returns the entries built for the report's type. Each entry is a JSONObject with a type
     * label, a value object holding one named metric and, for per-stream metrics, the ssrc.
     * relayedData is the cache of earlier values: the objects keyed by the AUDIO and VIDEO media
     * values map SSRC keys to per-stream totals, its network object holds candidate ids, its data
     * object holds connection totals and its timestamp gives the previous sample time. Unmatched
     * types, unmet conditions and any JSONException all give an empty array.
     */
    public static JSONArray analyze(JSONObject result, String webrtcMode, JSONObject relayedData) {
        try {
            // Key names, labels, stat types, media values and directions all come from
            // SingletonListFactory lookups, so the JSON field names read from the report are
            // whatever those lookups return; getString throws JSONException when a lookup lacks a
            // name, and the final catch turns that into an empty array.
            JSONObject statKeys = SingletonListFactory.statKeys();
            JSONObject labels = SingletonListFactory.labels();
            String audioLabel = labels.getString("AUDIO");
            String videoLabel = labels.getString("VIDEO");
            // The type value is compared against one statTypes name per branch in turn; the first
            // branch that matches runs and returns, and a report matching none gives an empty
            // array.
            if (SingletonListFactory.statTypes().getString("CANDIDATE_PAIR").equals(result.getString(statKeys.getString("TYPE")))) {
                JSONArray tempprops = new JSONArray();
                Boolean isConnected = false;
                // A pair counts as connected only when the nominated key is present (its value is
                // not checked), its state equals the succeeded value, and the selected flag is
                // either absent or true. For example a succeeded pair carrying the nominated key
                // and no selected key passes, while the same pair with selected set to false
                // returns an empty array rather than partial entries.
                if (result.has(statKeys.getString("NOMINATED")) && result.getString(statKeys.getString("STATE")).equals(SingletonListFactory.mediaValues().getString("SUCCEEDED"))) {
                    // The whole report is appended to the debug line, and only pairs that passed
                    // the nominated and succeeded test are logged here.
                    LogFacade.logDebug(new StringBuilder().append("analyze() - got stats - ").append(result.getString(statKeys.getString("TYPE"))).append("for ").append(webrtcMode).append("bunch ").append(result).toString());
                    if (!result.has(statKeys.getString("SELECTED")) || result.getBoolean(statKeys.getString("SELECTED"))) {
                        isConnected = true;
                    }
                }
                if (isConnected.booleanValue()) {
                    // Both candidate ids are read with getString, so a connected pair lacking
                    // either id throws and the call yields an empty array. The ids go out in
                    // network-labelled entries under local_candidate_id and remote_candidate_id,
                    // the same key the local-candidate branch looks for in relayedData's network
                    // object.
                    String localCandidate = result.getString(statKeys.getString("LOCAL_CANDIDATE_ID"));
                    String remoteCandidate = result.getString(statKeys.getString("REMOTE_CANDIDATE_ID"));
                    // getByteStats and getConnectivityRttStats both read totals from relayedData's
                    // data object, and getByteStats also reads its top-level timestamp; neither
                    // writes into relayedData. addBandwidthStats reads the available bitrates from
                    // the same report.
                    JSONObject bytestats = getByteStats(result, relayedData);
                    addBandwidthStats(result);
                    JSONObject jconnectivityRttStats = getConnectivityRttStats(result, relayedData);
                    String strnetwork = labels.getString("NETWORK");
                    JSONObject jLocalId = new JSONObject();
                    JSONObject jValue = new JSONObject();
                    SingletonListFactory.putValue(jValue, "local_candidate_id", localCandidate);
                    SingletonListFactory.putValue(jLocalId, "type", strnetwork);
                    SingletonListFactory.putValue(jLocalId, "value", jValue);
                    tempprops.put(jLocalId);
                    JSONObject jRemoteId = new JSONObject();
                    JSONObject jValueRemote = new JSONObject();
                    SingletonListFactory.putValue(jValueRemote, "remote_candidate_id", remoteCandidate);
                    SingletonListFactory.putValue(jRemoteId, "type", strnetwork);
                    SingletonListFactory.putValue(jRemoteId, "value", jValueRemote);
                    tempprops.put(jRemoteId);
                    String strData = labels.getString("DATA");
                    JSONObject jKBytesIn = new JSONObject();
                    JSONObject jValueInTotal = new JSONObject();
                    // Only the received total uses optDouble with a 0 default; the other byte
                    // figures use getDouble, so if getByteStats stopped on a JSONException before
                    // storing its keys, the first getDouble here throws and the whole call returns
                    // an empty array.
                    SingletonListFactory.putValue(jValueInTotal, "total_KBytes_in", bytestats.optDouble("total_KBytes_received", 0.0d));
                    SingletonListFactory.putValue(jKBytesIn, "type", strData);
                    SingletonListFactory.putValue(jKBytesIn, "value", jValueInTotal);
                    tempprops.put(jKBytesIn);
                    JSONObject jKBytesOutTotal = new JSONObject();
                    JSONObject jValueOutTotal = new JSONObject();
                    SingletonListFactory.putValue(jValueOutTotal, "total_KBytes_out", bytestats.getDouble("total_KBytes_sent"));
                    SingletonListFactory.putValue(jKBytesOutTotal, "type", strData);
                    SingletonListFactory.putValue(jKBytesOutTotal, "value", jValueOutTotal);
                    tempprops.put(jKBytesOutTotal);
                    JSONObject jDeltaBytesIn = new JSONObject();
                    JSONObject jValueInDelta = new JSONObject();
                    SingletonListFactory.putValue(jValueInDelta, "delta_KBytes_in", bytestats.getDouble("delta_KBytes_received"));
                    SingletonListFactory.putValue(jDeltaBytesIn, "type", strData);
                    SingletonListFactory.putValue(jDeltaBytesIn, "value", jValueInDelta);
                    tempprops.put(jDeltaBytesIn);
                    JSONObject jDeltaBytesOut = new JSONObject();
                    JSONObject jValueOutDelta = new JSONObject();
                    SingletonListFactory.putValue(jValueOutDelta, "delta_KBytes_out", bytestats.getDouble("delta_KBytes_sent"));
                    SingletonListFactory.putValue(jDeltaBytesOut, "type", strData);
                    SingletonListFactory.putValue(jDeltaBytesOut, "value", jValueOutDelta);
                    tempprops.put(jDeltaBytesOut);
                    JSONObject jKBsInDelte = new JSONObject();
                    JSONObject jValueInDelte = new JSONObject();
                    // The per-second rates from getByteStats go out under delta_kbs_in and
                    // delta_kbs_out; each rate is 0 whenever the cache had no earlier timestamp or
                    // the elapsed time was not positive.
                    SingletonListFactory.putValue(jValueInDelte, "delta_kbs_in", bytestats.getDouble("kbs_speed_received"));
                    SingletonListFactory.putValue(jKBsInDelte, "type", strData);
                    SingletonListFactory.putValue(jKBsInDelte, "value", jValueInDelte);
                    tempprops.put(jKBsInDelte);
                    JSONObject jKBsOutDelta = new JSONObject();
                    JSONObject jValueOutDelta2 = new JSONObject();
                    SingletonListFactory.putValue(jValueOutDelta2, "delta_kbs_out", bytestats.getDouble("kbs_speed_sent"));
                    SingletonListFactory.putValue(jKBsOutDelta, "type", strData);
                    SingletonListFactory.putValue(jKBsOutDelta, "value", jValueOutDelta2);
                    tempprops.put(jKBsOutDelta);
                    JSONObject jRRT = new JSONObject();
                    JSONObject jValueRtt = new JSONObject();
                    // get passes on whatever getConnectivityRttStats stored: a millisecond Double
                    // when the report carried a current round-trip time, or the integer 0
                    // otherwise; if that helper failed before storing rtt, get throws and an empty
                    // array comes back.
                    SingletonListFactory.putValue(jValueRtt, "delta_rtt_connectivity_ms", jconnectivityRttStats.get("rtt"));
                    SingletonListFactory.putValue(jRRT, "type", strData);
                    SingletonListFactory.putValue(jRRT, "value", jValueRtt);
                    tempprops.put(jRRT);
                    // A connected pair yields nine entries in this order: the two candidate ids,
                    // total KB in, total KB out, delta KB in, delta KB out, rate in, rate out and
                    // the connectivity RTT.
                    return tempprops;
                }
                return new JSONArray();
            } else if (SingletonListFactory.statTypes().getString("LOCAL_CANDIDATE").equals(result.getString(statKeys.getString("TYPE")))) {
                // This candidate is reported only when relayedData's network object already holds
                // a local_candidate_id equal to this report's id, so the matching id must be in
                // the cache when this report is analyzed; otherwise the result is empty, and a
                // missing network object throws into the final catch. get compares with equals, so
                // an id stored as a different JSON type does not match.
                if (relayedData.getJSONObject("network").has("local_candidate_id") && result.get(statKeys.getString("ID")).equals(relayedData.getJSONObject("network").get("local_candidate_id"))) {
                    JSONArray tempprops2 = new JSONArray();
                    String strnetwork2 = labels.getString("NETWORK");
                    JSONObject jLocalId2 = new JSONObject();
                    JSONObject jValue2 = new JSONObject();
                    // NETWORK_TYPE is read with getString and is required, so a candidate without
                    // it throws and gives an empty array. The protocol falls back to an empty
                    // string, and the relay protocol comes from getRelayProtocol, which is empty
                    // for candidates that are not relay candidates.
                    SingletonListFactory.putValue(jValue2, "infrastructure", result.getString(statKeys.getString("NETWORK_TYPE")));
                    SingletonListFactory.putValue(jLocalId2, "type", strnetwork2);
                    SingletonListFactory.putValue(jLocalId2, "value", jValue2);
                    tempprops2.put(jLocalId2);
                    JSONObject jCandidateProtocol = new JSONObject();
                    JSONObject jValueCandidateProtocol = new JSONObject();
                    SingletonListFactory.putValue(jValueCandidateProtocol, "local_candidate_protocol", result.has(statKeys.getString("PROTOCOL")) ? result.getString(statKeys.getString("PROTOCOL")) : "");
                    SingletonListFactory.putValue(jCandidateProtocol, "type", strnetwork2);
                    SingletonListFactory.putValue(jCandidateProtocol, "value", jValueCandidateProtocol);
                    tempprops2.put(jCandidateProtocol);
                    JSONObject jRelayProtocol = new JSONObject();
                    JSONObject jValueRelayProtocol = new JSONObject();
                    SingletonListFactory.putValue(jValueRelayProtocol, "local_candidate_relay_protocol", getRelayProtocol(result));
                    SingletonListFactory.putValue(jRelayProtocol, "type", strnetwork2);
                    SingletonListFactory.putValue(jRelayProtocol, "value", jValueRelayProtocol);
                    tempprops2.put(jRelayProtocol);
                    return tempprops2;
                }
                return new JSONArray();
            } else if (SingletonListFactory.statTypes().getString("INBOUND_RTP").equals(result.getString(statKeys.getString("TYPE")))) {
                LogFacade.logDebug(new StringBuilder().append("analyze() - got stats - ").append(result.getString(statKeys.getString("TYPE"))).append("for ").append(webrtcMode).append("bunch ").append(result).toString());
                JSONArray tempprops3 = new JSONArray();
                // The SSRC is read as a string and used as the key into relayedData's AUDIO and
                // VIDEO objects. getSsrcStats then returns a new wrapper holding this stream's
                // cached audio and video entries, or the empty inbound defaults where the cache
                // has none.
                String strSSRC = result.getString(statKeys.getString("SSRC"));
                JSONObject jInboundStatsCache = getSsrcStats(strSSRC, SingletonListFactory.directions().getString("INBOUND"), relayedData);
                // Copying relayedData's timestamp here gives getInboundStats the earlier sample
                // time under the wrapper's top-level timestamp key; the put goes into the new
                // wrapper from getSsrcStats, so relayedData itself is unchanged. Without a relayed
                // timestamp the wrapper has none, and the rate stays 0 unless an earlier wrapper
                // supplies one.
                if (jInboundStatsCache != null && relayedData.has("timestamp")) {
                    SingletonListFactory.putValue(jInboundStatsCache, "timestamp", relayedData.getLong("timestamp"));
                }
                JSONObject jInboundStats = getSsrcStats(strSSRC, SingletonListFactory.directions().getString("INBOUND"), null);
                if (jInboundStats != null) {
                    return tempprops3;
                }
                // The media type is compared against the AUDIO and VIDEO media values, and any
                // other media type gives an empty array. Audio adds jitter, codec id and
                // concealment figures; video adds decode work, frame size and an optional track
                // id.
                if (result.getString(statKeys.getString("MEDIA_TYPE")).equals(SingletonListFactory.mediaValues().getString("AUDIO"))) {
                    // The object helpers read the report and the cached totals for the audio kind
                    // from the wrapper; each catches its own JSONException and returns what it had
                    // built so far, so a gap in the cache surfaces later, when a getDouble below
                    // finds a key missing.
                    JSONObject jIinboundStats = getInboundStats(result, SingletonListFactory.mediaValues().getString("AUDIO"), jInboundStatsCache, jInboundStats);
                    Double jtter = getJitterMs(result, SingletonListFactory.mediaValues().getString("AUDIO"), jInboundStatsCache);
                    // A missing codec id becomes an empty string here, whereas the video branch
                    // below passes null.
                    String codecId = result.has(statKeys.getString("CODEC_ID")) ? result.getString(statKeys.getString("CODEC_ID")) : "";
                    JSONObject jconcealmentStats = getConcealmentStats(result, SingletonListFactory.mediaValues().getString("AUDIO"), jInboundStatsCache);
                    JSONObject jCodecIdIn = new JSONObject();
                    JSONObject jValueCodecId = new JSONObject();
                    SingletonListFactory.putValue(jValueCodecId, "codec_id_in", codecId);
                    SingletonListFactory.putValue(jCodecIdIn, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jCodecIdIn, "type", audioLabel);
                    SingletonListFactory.putValue(jCodecIdIn, "value", jValueCodecId);
                    tempprops3.put(jCodecIdIn);
                    JSONObject jPaketsInTotal = new JSONObject();
                    JSONObject jValuePacketsTotalIn = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsTotalIn, "total_packets_in", jIinboundStats.get("packetsReceived"));
                    SingletonListFactory.putValue(jPaketsInTotal, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jPaketsInTotal, "type", audioLabel);
                    SingletonListFactory.putValue(jPaketsInTotal, "value", jValuePacketsTotalIn);
                    tempprops3.put(jPaketsInTotal);
                    JSONObject jPaketsInDelte = new JSONObject();
                    JSONObject jValuePacketsDeltaIn = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsDeltaIn, "delta_packets_in", jIinboundStats.get("deltaPacketsReceived"));
                    SingletonListFactory.putValue(jPaketsInDelte, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jPaketsInDelte, "type", audioLabel);
                    SingletonListFactory.putValue(jPaketsInDelte, "value", jValuePacketsDeltaIn);
                    tempprops3.put(jPaketsInDelte);
                    JSONObject jPaketsLostInTotal = new JSONObject();
                    JSONObject jValuePacketsLostTotalIn = new JSONObject();
                    // get passes through the raw value the helper stored, a Double on its normal
                    // path; nothing is rounded, so fractional kilobytes and percentages reach the
                    // output as computed.
                    SingletonListFactory.putValue(jValuePacketsLostTotalIn, "total_packets_lost_in", jIinboundStats.get("packetsLost"));
                    SingletonListFactory.putValue(jPaketsLostInTotal, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jPaketsLostInTotal, "type", audioLabel);
                    SingletonListFactory.putValue(jPaketsLostInTotal, "value", jValuePacketsLostTotalIn);
                    tempprops3.put(jPaketsLostInTotal);
                    JSONObject jPaketsLostInDelte = new JSONObject();
                    JSONObject jValuePacketsLostDeltaIn = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsLostDeltaIn, "delta_packets_lost_in", jIinboundStats.get("deltaPacketsLost"));
                    SingletonListFactory.putValue(jPaketsLostInDelte, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jPaketsLostInDelte, "type", audioLabel);
                    SingletonListFactory.putValue(jPaketsLostInDelte, "value", jValuePacketsLostDeltaIn);
                    tempprops3.put(jPaketsLostInDelte);
                    JSONObject jPercentPaketsLostIn = new JSONObject();
                    JSONObject jValuePercentPaketsLostIn = new JSONObject();
                    // percent_packets_lost_in is already a percentage from getInboundStats, for
                    // example about 4.76 when 5 of 105 newly counted packets were lost.
                    SingletonListFactory.putValue(jValuePercentPaketsLostIn, "percent_packets_lost_in", jIinboundStats.get("percentPacketsLost"));
                    SingletonListFactory.putValue(jPercentPaketsLostIn, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jPercentPaketsLostIn, "type", audioLabel);
                    SingletonListFactory.putValue(jPercentPaketsLostIn, "value", jValuePercentPaketsLostIn);
                    tempprops3.put(jPercentPaketsLostIn);
                    JSONObject jKBsInTotal = new JSONObject();
                    JSONObject jValueInTotal2 = new JSONObject();
                    // KBytesReceived is read with getDouble, so when getInboundStats returned
                    // without that key this read throws and the whole call returns an empty array
                    // instead of a partial list.
                    SingletonListFactory.putValue(jValueInTotal2, "total_KBytes_in", jIinboundStats.getDouble("KBytesReceived"));
                    SingletonListFactory.putValue(jKBsInTotal, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jKBsInTotal, "type", audioLabel);
                    SingletonListFactory.putValue(jKBsInTotal, "value", jValueInTotal2);
                    tempprops3.put(jKBsInTotal);
                    JSONObject jKBsInDelte = new JSONObject();
                    JSONObject jValueInDelte = new JSONObject();
                    // delta_KBytes_in is the change against the cached audio total, while
                    // delta_kbs_in below carries the per-second rate in kilobits.
                    SingletonListFactory.putValue(jValueInDelte, "delta_KBytes_in", jIinboundStats.get("deltaKBytesReceived"));
                    SingletonListFactory.putValue(jKBsInDelte, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jKBsInDelte, "type", audioLabel);
                    SingletonListFactory.putValue(jKBsInDelte, "value", jValueInDelte);
                    tempprops3.put(jKBsInDelte);
                    JSONObject jKBsInDelte2 = new JSONObject();
                    JSONObject jValueInDelte2 = new JSONObject();
                    SingletonListFactory.putValue(jValueInDelte2, "delta_kbs_in", jIinboundStats.get("kbsReceived"));
                    SingletonListFactory.putValue(jKBsInDelte2, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jKBsInDelte2, "type", audioLabel);
                    SingletonListFactory.putValue(jKBsInDelte2, "value", jValueInDelte2);
                    tempprops3.put(jKBsInDelte2);
                    JSONObject jJitterDelta = new JSONObject();
                    JSONObject jValueJitterDelta = new JSONObject();
                    // jtter is 0.0 when the report repeats the cached timestamp_out or has no
                    // jitter, and otherwise the jitter converted to milliseconds, so 0.015 s
                    // becomes 15.0.
                    SingletonListFactory.putValue(jValueJitterDelta, "delta_jitter_ms_in", jtter);
                    SingletonListFactory.putValue(jJitterDelta, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jJitterDelta, "type", audioLabel);
                    SingletonListFactory.putValue(jJitterDelta, "value", jValueJitterDelta);
                    tempprops3.put(jJitterDelta);
                    JSONObject jConcelmentEventsTotal = new JSONObject();
                    JSONObject jValueConcelmentEventsTotal = new JSONObject();
                    // The concealment, inserted-sample and removed-sample figures are totals from
                    // the report with deltas against the cached audio totals; the output keys keep
                    // the spellings decelaration and accelaration, and the removed-sample delta is
                    // read under the singular key deltaRemovedSampleForAccelaration that
                    // getConcealmentStats writes.
                    SingletonListFactory.putValue(jValueConcelmentEventsTotal, "total_concealment_events", jconcealmentStats.get("totalConcealmentEvents"));
                    SingletonListFactory.putValue(jConcelmentEventsTotal, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jConcelmentEventsTotal, "type", audioLabel);
                    SingletonListFactory.putValue(jConcelmentEventsTotal, "value", jValueConcelmentEventsTotal);
                    tempprops3.put(jConcelmentEventsTotal);
                    JSONObject jConcelmentEventsDelta = new JSONObject();
                    JSONObject jValueConcelmentEventsDelta = new JSONObject();
                    SingletonListFactory.putValue(jValueConcelmentEventsDelta, "delta_concealment_events", jconcealmentStats.get("deltaConcealmentEvents"));
                    SingletonListFactory.putValue(jConcelmentEventsDelta, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jConcelmentEventsDelta, "type", audioLabel);
                    SingletonListFactory.putValue(jConcelmentEventsDelta, "value", jValueConcelmentEventsDelta);
                    tempprops3.put(jConcelmentEventsDelta);
                    JSONObject jInsertEventsTotal = new JSONObject();
                    JSONObject jValueInsertDecTotal = new JSONObject();
                    SingletonListFactory.putValue(jValueInsertDecTotal, "total_inserted_samples_for_decelaration", jconcealmentStats.get("totalInsertedSamplesForDecelaration"));
                    SingletonListFactory.putValue(jInsertEventsTotal, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jInsertEventsTotal, "type", audioLabel);
                    SingletonListFactory.putValue(jInsertEventsTotal, "value", jValueInsertDecTotal);
                    tempprops3.put(jInsertEventsTotal);
                    JSONObject jInsertEventsDelta = new JSONObject();
                    JSONObject jValueDeltaInsertDec = new JSONObject();
                    SingletonListFactory.putValue(jValueDeltaInsertDec, "delta_inserted_samples_for_decelaration", jconcealmentStats.get("deltaInsertedSamplesForDecelaration"));
                    SingletonListFactory.putValue(jInsertEventsDelta, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jInsertEventsDelta, "type", audioLabel);
                    SingletonListFactory.putValue(jInsertEventsDelta, "value", jValueDeltaInsertDec);
                    tempprops3.put(jInsertEventsDelta);
                    JSONObject jRemovedEventsTotal = new JSONObject();
                    JSONObject jValueRemovedInsertDecTotal = new JSONObject();
                    SingletonListFactory.putValue(jValueRemovedInsertDecTotal, "total_removed_samples_for_accelaration", jconcealmentStats.get("totalRemovedSamplesForAccelaration"));
                    SingletonListFactory.putValue(jRemovedEventsTotal, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jRemovedEventsTotal, "type", audioLabel);
                    SingletonListFactory.putValue(jRemovedEventsTotal, "value", jValueRemovedInsertDecTotal);
                    tempprops3.put(jRemovedEventsTotal);
                    JSONObject jRemovedEventsDelta = new JSONObject();
                    JSONObject jValuenRemovedDeltaInsertDec = new JSONObject();
                    SingletonListFactory.putValue(jValuenRemovedDeltaInsertDec, "delta_removed_samples_for_accelaration", jconcealmentStats.get("deltaRemovedSampleForAccelaration"));
                    SingletonListFactory.putValue(jRemovedEventsDelta, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jRemovedEventsDelta, "type", audioLabel);
                    SingletonListFactory.putValue(jRemovedEventsDelta, "value", jValuenRemovedDeltaInsertDec);
                    tempprops3.put(jRemovedEventsDelta);
                    // The audio branch returns sixteen entries, all tagged with the audio label
                    // and this SSRC.
                    return tempprops3;
                } else if (result.getString(statKeys.getString("MEDIA_TYPE")).equals(SingletonListFactory.mediaValues().getString("VIDEO"))) {
                    // addDecodeStats and addPliNackSent read the wrapper's VIDEO entry; each
                    // catches its own JSONException, so a missing cached decode, PLI or NACK field
                    // does not stop this branch.
                    addDecodeStats(result, jInboundStatsCache);
                    JSONObject jIinboundStats2 = getInboundStats(result, SingletonListFactory.mediaValues().getString("VIDEO"), jInboundStatsCache, jInboundStats);
                    Double jtter2 = getJitterMs(result, SingletonListFactory.mediaValues().getString("VIDEO"), jInboundStatsCache);
                    // An absent codec id is passed as null here, not the empty string the audio
                    // branch uses.
                    String codecId2 = result.has(statKeys.getString("CODEC_ID")) ? result.getString(statKeys.getString("CODEC_ID")) : null;
                    JSONObject jInboundSize = getFrameSize(result);
                    addPliNackSent(result, jInboundStatsCache, jInboundStats);
                    // optString yields an empty string when trackId is absent, so the track-id
                    // entry is added only for a non-empty value; the track branch looks for the
                    // same trackId key in cached video entries.
                    String trackId = result.optString("trackId");
                    if (!trackId.isEmpty()) {
                        JSONObject jTrackId = new JSONObject();
                        JSONObject jValueTrackId = new JSONObject();
                        SingletonListFactory.putValue(jValueTrackId, "trackId", trackId);
                        SingletonListFactory.putValue(jTrackId, "ssrc", strSSRC);
                        SingletonListFactory.putValue(jTrackId, "type", videoLabel);
                        SingletonListFactory.putValue(jTrackId, "value", jValueTrackId);
                        tempprops3.put(jTrackId);
                    }
                    JSONObject jCodecIdIn2 = new JSONObject();
                    JSONObject jValueCodecId2 = new JSONObject();
                    SingletonListFactory.putValue(jValueCodecId2, "codec_id_in", codecId2);
                    SingletonListFactory.putValue(jCodecIdIn2, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jCodecIdIn2, "type", videoLabel);
                    SingletonListFactory.putValue(jCodecIdIn2, "value", jValueCodecId2);
                    tempprops3.put(jCodecIdIn2);
                    JSONObject jPaketsInTotal2 = new JSONObject();
                    JSONObject jValuePacketsTotalIn2 = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsTotalIn2, "total_packets_in", jIinboundStats2.get("packetsReceived"));
                    SingletonListFactory.putValue(jPaketsInTotal2, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jPaketsInTotal2, "type", videoLabel);
                    SingletonListFactory.putValue(jPaketsInTotal2, "value", jValuePacketsTotalIn2);
                    tempprops3.put(jPaketsInTotal2);
                    JSONObject jPaketsInDelte2 = new JSONObject();
                    JSONObject jValuePacketsDeltaIn2 = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsDeltaIn2, "delta_packets_in", jIinboundStats2.get("deltaPacketsReceived"));
                    SingletonListFactory.putValue(jPaketsInDelte2, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jPaketsInDelte2, "type", videoLabel);
                    SingletonListFactory.putValue(jPaketsInDelte2, "value", jValuePacketsDeltaIn2);
                    tempprops3.put(jPaketsInDelte2);
                    JSONObject jPaketsLostInTotal2 = new JSONObject();
                    JSONObject jValuePacketsLostTotalIn2 = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsLostTotalIn2, "total_packets_lost_in", jIinboundStats2.get("packetsLost"));
                    SingletonListFactory.putValue(jPaketsLostInTotal2, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jPaketsLostInTotal2, "type", videoLabel);
                    SingletonListFactory.putValue(jPaketsLostInTotal2, "value", jValuePacketsLostTotalIn2);
                    tempprops3.put(jPaketsLostInTotal2);
                    JSONObject jPaketsLostInDelta2 = new JSONObject();
                    JSONObject jValuePacketsLostDeltaIn2 = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsLostDeltaIn2, "delta_packets_lost_in", jIinboundStats2.get("deltaPacketsLost"));
                    SingletonListFactory.putValue(jPaketsLostInDelta2, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jPaketsLostInDelta2, "type", videoLabel);
                    SingletonListFactory.putValue(jPaketsLostInDelta2, "value", jValuePacketsLostDeltaIn2);
                    tempprops3.put(jPaketsLostInDelta2);
                    JSONObject jPercentPaketsLostIn2 = new JSONObject();
                    JSONObject jValuePercentPaketsLostIn2 = new JSONObject();
                    SingletonListFactory.putValue(jValuePercentPaketsLostIn2, "percent_packets_lost_in", jIinboundStats2.get("percentPacketsLost"));
                    SingletonListFactory.putValue(jPercentPaketsLostIn2, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jPercentPaketsLostIn2, "type", videoLabel);
                    SingletonListFactory.putValue(jPercentPaketsLostIn2, "value", jValuePercentPaketsLostIn2);
                    tempprops3.put(jPercentPaketsLostIn2);
                    JSONObject jKBsInTotal2 = new JSONObject();
                    JSONObject jValueInTotal3 = new JSONObject();
                    // As in the audio branch, getDouble on KBytesReceived ends the call with an
                    // empty array when that key is absent.
                    SingletonListFactory.putValue(jValueInTotal3, "total_KBytes_in", jIinboundStats2.getDouble("KBytesReceived"));
                    SingletonListFactory.putValue(jKBsInTotal2, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jKBsInTotal2, "type", videoLabel);
                    SingletonListFactory.putValue(jKBsInTotal2, "value", jValueInTotal3);
                    tempprops3.put(jKBsInTotal2);
                    JSONObject jKBsInDelte3 = new JSONObject();
                    JSONObject jValueInDelte3 = new JSONObject();
                    SingletonListFactory.putValue(jValueInDelte3, "delta_KBytes_in", jIinboundStats2.get("deltaKBytesReceived"));
                    SingletonListFactory.putValue(jKBsInDelte3, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jKBsInDelte3, "type", videoLabel);
                    SingletonListFactory.putValue(jKBsInDelte3, "value", jValueInDelte3);
                    tempprops3.put(jKBsInDelte3);
                    JSONObject jKBsInDelte4 = new JSONObject();
                    JSONObject jValueInDelte4 = new JSONObject();
                    SingletonListFactory.putValue(jValueInDelte4, "delta_kbs_in", jIinboundStats2.get("kbsReceived"));
                    SingletonListFactory.putValue(jKBsInDelte4, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jKBsInDelte4, "type", videoLabel);
                    SingletonListFactory.putValue(jKBsInDelte4, "value", jValueInDelte4);
                    tempprops3.put(jKBsInDelte4);
                    JSONObject jJitterDelta2 = new JSONObject();
                    JSONObject jValueJitterDelta2 = new JSONObject();
                    SingletonListFactory.putValue(jValueJitterDelta2, "delta_jitter_ms_in", jtter2);
                    SingletonListFactory.putValue(jJitterDelta2, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jJitterDelta2, "type", videoLabel);
                    SingletonListFactory.putValue(jJitterDelta2, "value", jValueJitterDelta2);
                    tempprops3.put(jJitterDelta2);
                    JSONObject jSize = new JSONObject();
                    JSONObject jValueSize = new JSONObject();
                    // size_in carries the whole object from getFrameSize, holding width, height
                    // and framerate together.
                    SingletonListFactory.putValue(jValueSize, "size_in", jInboundSize);
                    SingletonListFactory.putValue(jSize, "ssrc", strSSRC);
                    SingletonListFactory.putValue(jSize, "type", videoLabel);
                    SingletonListFactory.putValue(jSize, "value", jValueSize);
                    tempprops3.put(jSize);
                    // The video inbound branch returns eleven entries, or twelve when a track id
                    // was added first.
                    return tempprops3;
                } else {
                    return new JSONArray();
                }
            } else if (SingletonListFactory.statTypes().getString("OUTBOUND_RTP").equals(result.getString(statKeys.getString("TYPE")))) {
                LogFacade.logDebug(new StringBuilder().append("analyze() - got stats - ").append(result.getString(statKeys.getString("TYPE"))).append("for ").append(webrtcMode).append("bunch ").append(result).toString());
                String strSSRC2 = result.getString(statKeys.getString("SSRC"));
                // Outbound reports use the OUTBOUND direction, so a stream missing from the cache
                // gets the empty outbound defaults; the relayed timestamp is copied onto the
                // wrapper just as in the inbound branch, which gives getSentStats its earlier
                // sample time.
                JSONObject jOutboundStatsCache = getSsrcStats(strSSRC2, SingletonListFactory.directions().getString("OUTBOUND"), relayedData);
                if (jOutboundStatsCache != null && relayedData.has("timestamp")) {
                    SingletonListFactory.putValue(jOutboundStatsCache, "timestamp", relayedData.getLong("timestamp"));
                }
                JSONObject jOutboundStats = getSsrcStats(strSSRC2, SingletonListFactory.directions().getString("OUTBOUND"), null);
                if (jOutboundStats != null) {
                    return new JSONArray();
                }
                if (result.getString(statKeys.getString("MEDIA_TYPE")).equals(SingletonListFactory.mediaValues().getString("AUDIO"))) {
                    JSONArray tempprops4 = new JSONArray();
                    String codecId3 = result.has(statKeys.getString("CODEC_ID")) ? result.getString(statKeys.getString("CODEC_ID")) : null;
                    // The getDouble reads below need deltaPacketsSent and the other keys of
                    // getSentStats' full path; when the report lacks packets or bytes sent, that
                    // helper writes only totals, getDouble throws and the call returns an empty
                    // array.
                    JSONObject joSent = getSentStats(result, SingletonListFactory.mediaValues().getString("AUDIO"), jOutboundStatsCache, jOutboundStats);
                    JSONObject jCodecIdOut = new JSONObject();
                    JSONObject jValueCodecId3 = new JSONObject();
                    SingletonListFactory.putValue(jValueCodecId3, "codec_id_out", codecId3);
                    SingletonListFactory.putValue(jCodecIdOut, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jCodecIdOut, "type", audioLabel);
                    SingletonListFactory.putValue(jCodecIdOut, "value", jValueCodecId3);
                    tempprops4.put(jCodecIdOut);
                    JSONObject jPacketsOutTotal = new JSONObject();
                    JSONObject jValuePacketsOutTotal = new JSONObject();
                    // Packet counts are read with getDouble, so they go out as Doubles even though
                    // the report counts whole packets.
                    SingletonListFactory.putValue(jValuePacketsOutTotal, "total_packets_out", joSent.getDouble("packetsSent"));
                    SingletonListFactory.putValue(jPacketsOutTotal, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jPacketsOutTotal, "type", audioLabel);
                    SingletonListFactory.putValue(jPacketsOutTotal, "value", jValuePacketsOutTotal);
                    tempprops4.put(jPacketsOutTotal);
                    JSONObject jPacketsOutDelta = new JSONObject();
                    JSONObject jValuePacketsOutDelta = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsOutDelta, "delta_packets_out", joSent.getDouble("deltaPacketsSent"));
                    SingletonListFactory.putValue(jPacketsOutDelta, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jPacketsOutDelta, "type", audioLabel);
                    SingletonListFactory.putValue(jPacketsOutDelta, "value", jValuePacketsOutDelta);
                    tempprops4.put(jPacketsOutDelta);
                    JSONObject jKBsOutTotal = new JSONObject();
                    JSONObject jValueOutTotal2 = new JSONObject();
                    SingletonListFactory.putValue(jValueOutTotal2, "total_KBytes_out", joSent.getDouble("KBytesSent"));
                    SingletonListFactory.putValue(jKBsOutTotal, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jKBsOutTotal, "type", audioLabel);
                    SingletonListFactory.putValue(jKBsOutTotal, "value", jValueOutTotal2);
                    tempprops4.put(jKBsOutTotal);
                    JSONObject jKBsOutDelta = new JSONObject();
                    JSONObject jValueOutDelta3 = new JSONObject();
                    SingletonListFactory.putValue(jValueOutDelta3, "delta_KBytes_out", joSent.getDouble("deltaKBytesSent"));
                    SingletonListFactory.putValue(jKBsOutDelta, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jKBsOutDelta, "type", audioLabel);
                    SingletonListFactory.putValue(jKBsOutDelta, "value", jValueOutDelta3);
                    tempprops4.put(jKBsOutDelta);
                    JSONObject jKBsOutDelta2 = new JSONObject();
                    JSONObject jValueOutDelta4 = new JSONObject();
                    SingletonListFactory.putValue(jValueOutDelta4, "delta_kbs_out", joSent.getDouble("kbsSent"));
                    SingletonListFactory.putValue(jKBsOutDelta2, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jKBsOutDelta2, "type", audioLabel);
                    SingletonListFactory.putValue(jKBsOutDelta2, "value", jValueOutDelta4);
                    tempprops4.put(jKBsOutDelta2);
                    // The audio outbound branch returns six entries: codec id, total and delta
                    // packets, total and delta KB, and the rate.
                    return tempprops4;
                } else if (result.getString(statKeys.getString("MEDIA_TYPE")).equals(SingletonListFactory.mediaValues().getString("VIDEO"))) {
                    JSONArray tempprops5 = new JSONArray();
                    String codecId4 = result.has(statKeys.getString("CODEC_ID")) ? result.getString(statKeys.getString("CODEC_ID")) : null;
                    // getFrameSize and getQualityLimitationStats return objects that go out whole
                    // as size_out and limitation_out; getQualityLimitationStats also rescales
                    // durations inside the report itself.
                    addEncodeStats(result, jOutboundStatsCache);
                    JSONObject jOutboundSize = getFrameSize(result);
                    JSONObject qualityLimitationDuration = getQualityLimitationStats(result);
                    addPliNackReceived(result, jOutboundStatsCache, jOutboundStats);
                    JSONObject jVideoSent = getSentStats(result, SingletonListFactory.mediaValues().getString("VIDEO"), jOutboundStatsCache, jOutboundStats);
                    JSONObject jCodecOut = new JSONObject();
                    JSONObject jValueCodecOut = new JSONObject();
                    SingletonListFactory.putValue(jValueCodecOut, "codec_id_out", codecId4);
                    SingletonListFactory.putValue(jCodecOut, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jCodecOut, "type", videoLabel);
                    SingletonListFactory.putValue(jCodecOut, "value", jValueCodecOut);
                    tempprops5.put(jCodecOut);
                    JSONObject jPacketsOutTotal2 = new JSONObject();
                    JSONObject jValuePacketsOutTotal2 = new JSONObject();
                    // getDouble on deltaPacketsSent and the other full-path keys ends the call
                    // with an empty array when getSentStats used its fallback, as in the audio
                    // branch.
                    SingletonListFactory.putValue(jValuePacketsOutTotal2, "total_packets_out", jVideoSent.getDouble("packetsSent"));
                    SingletonListFactory.putValue(jPacketsOutTotal2, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jPacketsOutTotal2, "type", videoLabel);
                    SingletonListFactory.putValue(jPacketsOutTotal2, "value", jValuePacketsOutTotal2);
                    tempprops5.put(jPacketsOutTotal2);
                    JSONObject jPacketsOutDelta2 = new JSONObject();
                    JSONObject jValuePacketsOutDelta2 = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsOutDelta2, "delta_packets_out", jVideoSent.getDouble("deltaPacketsSent"));
                    SingletonListFactory.putValue(jPacketsOutDelta2, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jPacketsOutDelta2, "type", videoLabel);
                    SingletonListFactory.putValue(jPacketsOutDelta2, "value", jValuePacketsOutDelta2);
                    tempprops5.put(jPacketsOutDelta2);
                    JSONObject jKBsOutTotal2 = new JSONObject();
                    JSONObject jValueOutTotal3 = new JSONObject();
                    SingletonListFactory.putValue(jValueOutTotal3, "total_KBytes_out", jVideoSent.getDouble("KBytesSent"));
                    SingletonListFactory.putValue(jKBsOutTotal2, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jKBsOutTotal2, "type", videoLabel);
                    SingletonListFactory.putValue(jKBsOutTotal2, "value", jValueOutTotal3);
                    tempprops5.put(jKBsOutTotal2);
                    JSONObject jKBsOutDelta3 = new JSONObject();
                    JSONObject jValueOutDelta5 = new JSONObject();
                    SingletonListFactory.putValue(jValueOutDelta5, "delta_KBytes_out", jVideoSent.getDouble("deltaKBytesSent"));
                    SingletonListFactory.putValue(jKBsOutDelta3, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jKBsOutDelta3, "type", videoLabel);
                    SingletonListFactory.putValue(jKBsOutDelta3, "value", jValueOutDelta5);
                    tempprops5.put(jKBsOutDelta3);
                    JSONObject jKBsOutDelta4 = new JSONObject();
                    JSONObject jValueOutDelta6 = new JSONObject();
                    SingletonListFactory.putValue(jValueOutDelta6, "delta_kbs_out", jVideoSent.getDouble("kbsSent"));
                    SingletonListFactory.putValue(jKBsOutDelta4, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jKBsOutDelta4, "type", videoLabel);
                    SingletonListFactory.putValue(jKBsOutDelta4, "value", jValueOutDelta6);
                    tempprops5.put(jKBsOutDelta4);
                    JSONObject jOutboundSize2 = new JSONObject();
                    JSONObject jValueOutboundSize = new JSONObject();
                    SingletonListFactory.putValue(jValueOutboundSize, "size_out", jOutboundSize);
                    SingletonListFactory.putValue(jOutboundSize2, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jOutboundSize2, "type", videoLabel);
                    SingletonListFactory.putValue(jOutboundSize2, "value", jValueOutboundSize);
                    tempprops5.put(jOutboundSize2);
                    JSONObject jOutboundSize3 = new JSONObject();
                    JSONObject jValueOutboundSize2 = new JSONObject();
                    // limitation_out carries the reason, the durations object with large values
                    // scaled down by getQualityLimitationStats, and the count of resolution
                    // changes.
                    SingletonListFactory.putValue(jValueOutboundSize2, "limitation_out", qualityLimitationDuration);
                    SingletonListFactory.putValue(jOutboundSize3, "ssrc", strSSRC2);
                    SingletonListFactory.putValue(jOutboundSize3, "type", videoLabel);
                    SingletonListFactory.putValue(jOutboundSize3, "value", jValueOutboundSize2);
                    tempprops5.put(jOutboundSize3);
                    // The video outbound branch returns eight entries: codec id, total and delta
                    // packets, total and delta KB, the rate, size_out and limitation_out.
                    return tempprops5;
                } else {
                    return new JSONArray();
                }
            } else if (SingletonListFactory.statTypes().getString("MEDIA_SOURCE").equals(result.getString(statKeys.getString("TYPE")))) {
                LogFacade.logDebug(new StringBuilder().append("analyze() - got stats - ").append(result.getString(statKeys.getString("TYPE"))).append("for ").append(webrtcMode).append("bunch ").append(result).toString());
                // Media-source reports are only logged; no entries come from them.
                return new JSONArray();
            } else if (SingletonListFactory.statTypes().getString("TRACK").equals(result.getString(statKeys.getString("TYPE")))) {
                LogFacade.logDebug(new StringBuilder().append("analyze() - got stats - ").append(result.getString(statKeys.getString("TYPE"))).append("for ").append(webrtcMode).append("bunch ").append(result).toString());
                // Only video tracks are matched; a track of any other kind, or a video track with
                // no matching inbound cache entry, yields an empty array. KIND is read with
                // getString, so a track report without it throws and also ends with an empty
                // array.
                if (result.getString(statKeys.getString("KIND")).equals(SingletonListFactory.mediaValues().getString("VIDEO"))) {
                    Iterator<String> ssrcIterator = relayedData.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).keys();
                    while (ssrcIterator.hasNext()) {
                        String ssrc = ssrcIterator.next();
                        try {
                            JSONObject trakcCache = relayedData.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getJSONObject(ssrc);
                            // Cache entries that lack direction or trackId, or whose direction is
                            // not "inbound", are passed over. An inbound entry whose trackId
                            // differs is also passed over, and the search goes on to later
                            // entries.
                            if (trakcCache.has("direction") && trakcCache.has("trackId") && trakcCache.getString("direction").equals("inbound")) {
                                String localtrackId = trakcCache.getString("trackId");
                                // The report's id is read under the literal key id; the entries
                                // carry the matching cache key as their ssrc, and the first match
                                // returns at once, so later cache entries are not examined.
                                if (result.getString("id").equals(localtrackId)) {
                                    JSONArray tempprops6 = new JSONArray();
                                    JSONObject jPauseStats = new JSONObject();
                                    JSONObject jPauseStatsData = new JSONObject();
                                    // optDouble returns NaN for an absent or non-numeric field, so
                                    // each of the four counters is reset to 0.0 before output; a
                                    // report with freezeCount but no pauseCount gives pause_count
                                    // 0.0 and its real freeze count.
                                    double pauseCount = result.optDouble("pauseCount");
                                    if (Double.isNaN(pauseCount)) {
                                        pauseCount = 0.0d;
                                    }
                                    // All four values go out as Doubles, counts included.
                                    SingletonListFactory.putValue(jPauseStatsData, "pause_count", Double.valueOf(pauseCount));
                                    SingletonListFactory.putValue(jPauseStats, "ssrc", ssrc);
                                    SingletonListFactory.putValue(jPauseStats, "type", videoLabel);
                                    SingletonListFactory.putValue(jPauseStats, "value", jPauseStatsData);
                                    tempprops6.put(jPauseStats);
                                    JSONObject jPauseStats2 = new JSONObject();
                                    JSONObject jPauseStatsData2 = new JSONObject();
                                    double totalPausesDuration = result.optDouble("totalPausesDuration");
                                    if (Double.isNaN(totalPausesDuration)) {
                                        totalPausesDuration = 0.0d;
                                    }
                                    SingletonListFactory.putValue(jPauseStatsData2, "total_pauses_duration", Double.valueOf(totalPausesDuration));
                                    SingletonListFactory.putValue(jPauseStats2, "ssrc", ssrc);
                                    SingletonListFactory.putValue(jPauseStats2, "type", videoLabel);
                                    SingletonListFactory.putValue(jPauseStats2, "value", jPauseStatsData2);
                                    tempprops6.put(jPauseStats2);
                                    JSONObject jPauseStats3 = new JSONObject();
                                    JSONObject jPauseStatsData3 = new JSONObject();
                                    double freezeCount = result.optDouble("freezeCount");
                                    if (Double.isNaN(freezeCount)) {
                                        freezeCount = 0.0d;
                                    }
                                    SingletonListFactory.putValue(jPauseStatsData3, "freeze_count", Double.valueOf(freezeCount));
                                    SingletonListFactory.putValue(jPauseStats3, "ssrc", ssrc);
                                    SingletonListFactory.putValue(jPauseStats3, "type", videoLabel);
                                    SingletonListFactory.putValue(jPauseStats3, "value", jPauseStatsData3);
                                    tempprops6.put(jPauseStats3);
                                    JSONObject jPauseStats4 = new JSONObject();
                                    JSONObject jPauseStatsData4 = new JSONObject();
                                    double totalFreezesDuration = result.optDouble("totalFreezesDuration");
                                    if (Double.isNaN(totalFreezesDuration)) {
                                        totalFreezesDuration = 0.0d;
                                    }
                                    SingletonListFactory.putValue(jPauseStatsData4, "total_freezes_duration", Double.valueOf(totalFreezesDuration));
                                    SingletonListFactory.putValue(jPauseStats4, "ssrc", ssrc);
                                    SingletonListFactory.putValue(jPauseStats4, "type", videoLabel);
                                    SingletonListFactory.putValue(jPauseStats4, "value", jPauseStatsData4);
                                    tempprops6.put(jPauseStats4);
                                    return tempprops6;
                                }
                                continue;
                            }
                        } catch (Exception e2) {
                            // unreadable cache entries are skipped
                        }
                    }
                    return new JSONArray();
                }
                return new JSONArray();
            } else if (SingletonListFactory.statTypes().getString("CODEC").equals(result.getString(statKeys.getString("TYPE")))) {
                // A codec report is matched against every cached audio entry and then every cached
                // video entry, so one codec shared by several streams yields one entry per stream,
                // in the order the cache's keys iterate. An id equal to both codec_id_in and
                // codec_id_out of one entry produces only the codec_in entry.
                JSONArray tempprops7 = new JSONArray();
                Iterator<String> ssrcIterator2 = relayedData.getJSONObject(SingletonListFactory.mediaValues().getString("AUDIO")).keys();
                while (ssrcIterator2.hasNext()) {
                    String ssrc2 = ssrcIterator2.next();
                    try {
                        JSONObject trakcCache2 = relayedData.getJSONObject(SingletonListFactory.mediaValues().getString("AUDIO")).getJSONObject(ssrc2);
                        String localCodecId = result.getString(statKeys.getString("ID"));
                        if (localCodecId.equals(trakcCache2.optString("codec_id_in")) || localCodecId.equals(trakcCache2.optString("codec_id_out"))) {
                            LogFacade.logDebug(new StringBuilder().append("analyze() - got stats - ").append(result.getString(statKeys.getString("TYPE"))).append("for ").append(webrtcMode).append("bunch ").append(result).toString());
                            // Audio codecs go out with getCodecParams, holding channels, clock
                            // rate, MIME type and fmtp line; video codecs below use getCodecInfo,
                            // holding only clock rate and MIME type.
                            JSONObject codeParams = getCodecParams(result);
                            if (result.getString(statKeys.getString("ID")).equals(trakcCache2.optString("codec_id_in"))) {
                                JSONObject jCode = new JSONObject();
                                JSONObject jValueCodeParamsIn = new JSONObject();
                                SingletonListFactory.putValue(jValueCodeParamsIn, "codec_in", codeParams);
                                // The ssrc comes from the cache entry's own ssrc field, read with
                                // get, so an entry lacking it throws JSONException; that exception
                                // is caught per entry, printed, and the loop continues with the
                                // next stream.
                                SingletonListFactory.putValue(jCode, "ssrc", trakcCache2.get("ssrc"));
                                SingletonListFactory.putValue(jCode, "type", labels.getString("AUDIO"));
                                SingletonListFactory.putValue(jCode, "value", jValueCodeParamsIn);
                                tempprops7.put(jCode);
                            } else {
                                JSONObject jCode2 = new JSONObject();
                                JSONObject jValueCodeParamsOut = new JSONObject();
                                SingletonListFactory.putValue(jValueCodeParamsOut, "codec_out", codeParams);
                                SingletonListFactory.putValue(jCode2, "ssrc", trakcCache2.get("ssrc"));
                                SingletonListFactory.putValue(jCode2, "type", labels.getString("AUDIO"));
                                SingletonListFactory.putValue(jCode2, "value", jValueCodeParamsOut);
                                tempprops7.put(jCode2);
                            }
                        }
                    } catch (JSONException e5) {
                        e5.printStackTrace();
                    }
                }
                // A missing VIDEO object in relayedData throws outside the per-entry try, so the
                // final catch returns an empty array and any audio codec entries collected above
                // are not returned.
                Iterator<String> ssrcIterator3 = relayedData.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).keys();
                while (ssrcIterator3.hasNext()) {
                    String ssrc3 = ssrcIterator3.next();
                    try {
                        JSONObject trakcCache3 = relayedData.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getJSONObject(ssrc3);
                        // The codec id is read again for every cache entry; a codec report without
                        // an id throws inside the per-entry try, so each entry prints a trace and
                        // the result stays empty.
                        String localCodecId2 = result.getString(statKeys.getString("ID"));
                        if (localCodecId2.equals(trakcCache3.optString("codec_id_in")) || localCodecId2.equals(trakcCache3.optString("codec_id_out"))) {
                            LogFacade.logDebug(new StringBuilder().append("analyze() - got stats - ").append(result.getString(statKeys.getString("TYPE"))).append("for ").append(webrtcMode).append("bunch ").append(result).toString());
                            JSONObject codeParams2 = getCodecInfo(result);
                            if (result.getString(statKeys.getString("ID")).equals(trakcCache3.optString("codec_id_in"))) {
                                JSONObject jCode3 = new JSONObject();
                                JSONObject jValueCodeParamsIn2 = new JSONObject();
                                SingletonListFactory.putValue(jValueCodeParamsIn2, "codec_in", codeParams2);
                                SingletonListFactory.putValue(jCode3, "ssrc", trakcCache3.get("ssrc"));
                                SingletonListFactory.putValue(jCode3, "type", labels.getString("VIDEO"));
                                SingletonListFactory.putValue(jCode3, "value", jValueCodeParamsIn2);
                                tempprops7.put(jCode3);
                            } else {
                                JSONObject jCode4 = new JSONObject();
                                JSONObject jValueCodeParamsOut2 = new JSONObject();
                                SingletonListFactory.putValue(jValueCodeParamsOut2, "codec_out", codeParams2);
                                SingletonListFactory.putValue(jCode4, "ssrc", trakcCache3.get("ssrc"));
                                SingletonListFactory.putValue(jCode4, "type", labels.getString("VIDEO"));
                                SingletonListFactory.putValue(jCode4, "value", jValueCodeParamsOut2);
                                tempprops7.put(jCode4);
                            }
                        }
                    } catch (JSONException e6) {
                        e6.printStackTrace();
                    }
                }
                // The result is empty when no cached stream uses this codec id.
                return tempprops7;
            } else if (SingletonListFactory.statTypes().getString("REMOTE_INBOUND_RTP").equals(result.getString(statKeys.getString("TYPE")))) {
                LogFacade.logDebug(new StringBuilder().append("analyze() - got stats - ").append(result.getString(statKeys.getString("TYPE"))).append("for ").append(webrtcMode).append("bunch ").append(result).toString());
                // The SSRC is looked up with the OUTBOUND direction, and the output keys end in
                // _out. Unlike the inbound and outbound branches, no timestamp is copied onto the
                // wrapper here.
                String strSSRC3 = result.getString(statKeys.getString("SSRC"));
                JSONObject jOutboundStatsCache2 = getSsrcStats(strSSRC3, SingletonListFactory.directions().getString("OUTBOUND"), relayedData);
                JSONObject jOutboundStats2 = getSsrcStats(strSSRC3, SingletonListFactory.directions().getString("OUTBOUND"), null);
                // KIND here, rather than MEDIA_TYPE, selects audio or video.
                if (result.getString(statKeys.getString("KIND")).equals(SingletonListFactory.mediaValues().getString("AUDIO"))) {
                    JSONArray tempprops8 = new JSONArray();
                    // Argument order matters: the third argument is the previous-sample object and
                    // the fourth the source of cached totals and of the timestamp_out compared
                    // against the report.
                    JSONObject jrttStats = getRemoteRttStats(result, SingletonListFactory.mediaValues().getString("AUDIO"), jOutboundStats2, jOutboundStatsCache2);
                    Double jtter3 = getJitterMs(result, SingletonListFactory.mediaValues().getString("AUDIO"), jOutboundStatsCache2);
                    JSONObject joSent2 = getPacketsLostStats(result, SingletonListFactory.mediaValues().getString("AUDIO"), jOutboundStatsCache2);
                    JSONObject jRttOut = new JSONObject();
                    JSONObject jValueRttOut = new JSONObject();
                    // rtt is read with getDouble, which also accepts the integer 0 stored when the
                    // report repeated a timestamp or had no round-trip time, so those cases go out
                    // as 0.0.
                    SingletonListFactory.putValue(jValueRttOut, "delta_rtt_ms_out", jrttStats.getDouble("rtt"));
                    SingletonListFactory.putValue(jRttOut, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jRttOut, "type", labels.getString("AUDIO"));
                    SingletonListFactory.putValue(jRttOut, "value", jValueRttOut);
                    tempprops8.put(jRttOut);
                    JSONObject jJitterOut = new JSONObject();
                    JSONObject jValueJitterOut = new JSONObject();
                    SingletonListFactory.putValue(jValueJitterOut, "delta_jitter_ms_out", jtter3);
                    SingletonListFactory.putValue(jJitterOut, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jJitterOut, "type", labels.getString("AUDIO"));
                    SingletonListFactory.putValue(jJitterOut, "value", jValueJitterOut);
                    tempprops8.put(jJitterOut);
                    JSONObject jTimestampOut = new JSONObject();
                    JSONObject jValueTimestampOut = new JSONObject();
                    // The report's own timestamp goes out as timestamp_out, the key getJitterMs
                    // and getRemoteRttStats compare with the report's timestamp to detect a
                    // repeated report.
                    SingletonListFactory.putValue(jValueTimestampOut, "timestamp_out", Long.valueOf(result.getLong(statKeys.getString("TIMESTAMP"))));
                    SingletonListFactory.putValue(jTimestampOut, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jTimestampOut, "type", labels.getString("AUDIO"));
                    SingletonListFactory.putValue(jTimestampOut, "value", jValueTimestampOut);
                    tempprops8.put(jTimestampOut);
                    JSONObject jPacketsLostOutTotal = new JSONObject();
                    JSONObject jValuePacketsLostOutTotal = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsLostOutTotal, "total_packets_lost_out", joSent2.getDouble("packetsLost"));
                    SingletonListFactory.putValue(jPacketsLostOutTotal, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jPacketsLostOutTotal, "type", labels.getString("AUDIO"));
                    SingletonListFactory.putValue(jPacketsLostOutTotal, "value", jValuePacketsLostOutTotal);
                    tempprops8.put(jPacketsLostOutTotal);
                    JSONObject jPacketsLostOutDelta = new JSONObject();
                    JSONObject jValuePacketsLostOutDelta = new JSONObject();
                    // The delta is read with get and stays 0.0 when the report had no packets-lost
                    // field; the total then falls back to the cached total.
                    SingletonListFactory.putValue(jValuePacketsLostOutDelta, "delta_packets_lost_out", joSent2.get("deltaPacketsLost"));
                    SingletonListFactory.putValue(jPacketsLostOutDelta, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jPacketsLostOutDelta, "type", labels.getString("AUDIO"));
                    SingletonListFactory.putValue(jPacketsLostOutDelta, "value", jValuePacketsLostOutDelta);
                    tempprops8.put(jPacketsLostOutDelta);
                    JSONObject jPercentPacketsLostOut = new JSONObject();
                    JSONObject jValuePercentPacketsLostOut = new JSONObject();
                    // percent_packets_lost_out is the report's fraction lost times 100, so 0.02
                    // becomes 2.0; it is 0.0 when the field is absent.
                    SingletonListFactory.putValue(jValuePercentPacketsLostOut, "percent_packets_lost_out", joSent2.getDouble("fractionLost"));
                    SingletonListFactory.putValue(jPercentPacketsLostOut, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jPercentPacketsLostOut, "type", labels.getString("AUDIO"));
                    SingletonListFactory.putValue(jPercentPacketsLostOut, "value", jValuePercentPacketsLostOut);
                    tempprops8.put(jPercentPacketsLostOut);
                    // Six entries come back for audio: RTT, jitter, timestamp, total and delta
                    // packets lost, and the loss percentage; the video block below emits the same
                    // six with the video label.
                    return tempprops8;
                }
                if (result.getString(statKeys.getString("KIND")).equals(SingletonListFactory.mediaValues().getString("VIDEO"))) {
                    JSONArray tempprops9 = new JSONArray();
                    JSONObject jrttStats2 = getRemoteRttStats(result, SingletonListFactory.mediaValues().getString("VIDEO"), jOutboundStats2, jOutboundStatsCache2);
                    Double jtter4 = getJitterMs(result, SingletonListFactory.mediaValues().getString("VIDEO"), jOutboundStatsCache2);
                    JSONObject joSent3 = getPacketsLostStats(result, SingletonListFactory.mediaValues().getString("VIDEO"), jOutboundStatsCache2);
                    JSONObject jRttOut2 = new JSONObject();
                    JSONObject jValueRttOut2 = new JSONObject();
                    SingletonListFactory.putValue(jValueRttOut2, "delta_rtt_ms_out", jrttStats2.getDouble("rtt"));
                    SingletonListFactory.putValue(jRttOut2, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jRttOut2, "type", labels.getString("VIDEO"));
                    SingletonListFactory.putValue(jRttOut2, "value", jValueRttOut2);
                    tempprops9.put(jRttOut2);
                    JSONObject jJitterOut2 = new JSONObject();
                    JSONObject jValueJitterOut2 = new JSONObject();
                    SingletonListFactory.putValue(jValueJitterOut2, "delta_jitter_ms_out", jtter4);
                    SingletonListFactory.putValue(jJitterOut2, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jJitterOut2, "type", labels.getString("VIDEO"));
                    SingletonListFactory.putValue(jJitterOut2, "value", jValueJitterOut2);
                    tempprops9.put(jJitterOut2);
                    JSONObject jTimestampOut2 = new JSONObject();
                    JSONObject jValueTimestampOut2 = new JSONObject();
                    SingletonListFactory.putValue(jValueTimestampOut2, "timestamp_out", Long.valueOf(result.getLong(statKeys.getString("TIMESTAMP"))));
                    SingletonListFactory.putValue(jTimestampOut2, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jTimestampOut2, "type", labels.getString("VIDEO"));
                    SingletonListFactory.putValue(jTimestampOut2, "value", jValueTimestampOut2);
                    tempprops9.put(jTimestampOut2);
                    JSONObject jPacketsLostOutTotal2 = new JSONObject();
                    JSONObject jValuePacketsLostOutTotal2 = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsLostOutTotal2, "total_packets_lost_out", joSent3.getDouble("packetsLost"));
                    SingletonListFactory.putValue(jPacketsLostOutTotal2, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jPacketsLostOutTotal2, "type", labels.getString("VIDEO"));
                    SingletonListFactory.putValue(jPacketsLostOutTotal2, "value", jValuePacketsLostOutTotal2);
                    tempprops9.put(jPacketsLostOutTotal2);
                    JSONObject jPacketsLostOutDelta2 = new JSONObject();
                    JSONObject jValuePacketsLostOutDelta2 = new JSONObject();
                    SingletonListFactory.putValue(jValuePacketsLostOutDelta2, "delta_packets_lost_out", joSent3.get("deltaPacketsLost"));
                    SingletonListFactory.putValue(jPacketsLostOutDelta2, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jPacketsLostOutDelta2, "type", labels.getString("VIDEO"));
                    SingletonListFactory.putValue(jPacketsLostOutDelta2, "value", jValuePacketsLostOutDelta2);
                    tempprops9.put(jPacketsLostOutDelta2);
                    JSONObject jPercentPacketsLostOut2 = new JSONObject();
                    JSONObject jValuePercentPacketsLostOut2 = new JSONObject();
                    SingletonListFactory.putValue(jValuePercentPacketsLostOut2, "percent_packets_lost_out", joSent3.getDouble("fractionLost"));
                    SingletonListFactory.putValue(jPercentPacketsLostOut2, "ssrc", strSSRC3);
                    SingletonListFactory.putValue(jPercentPacketsLostOut2, "type", labels.getString("VIDEO"));
                    SingletonListFactory.putValue(jPercentPacketsLostOut2, "value", jValuePercentPacketsLostOut2);
                    tempprops9.put(jPercentPacketsLostOut2);
                    return tempprops9;
                }
                // A kind other than audio or video gives an empty array.
                return new JSONArray();
            } else if (SingletonListFactory.statTypes().getString("REMOTE_OUTBOUND_RTP").equals(result.getString(statKeys.getString("TYPE")))) {
                LogFacade.logDebug(new StringBuilder().append("analyze() - got stats - ").append(result.getString(statKeys.getString("TYPE"))).append("for ").append(webrtcMode).append("bunch ").append(result).toString());
                // Remote-outbound reports use the same OUTBOUND lookup as remote-inbound ones, but
                // only audio produces output: the RTT under delta_rtt_ms_in and the timestamp
                // under timestamp_in. A video or other kind gives an empty array.
                String strSSRC4 = result.getString(statKeys.getString("SSRC"));
                JSONObject jOutboundStatsCache3 = getSsrcStats(strSSRC4, SingletonListFactory.directions().getString("OUTBOUND"), relayedData);
                JSONObject jOutboundStats3 = getSsrcStats(strSSRC4, SingletonListFactory.directions().getString("OUTBOUND"), null);
                if (result.getString(statKeys.getString("KIND")).equals(SingletonListFactory.mediaValues().getString("AUDIO"))) {
                    JSONArray tempprops10 = new JSONArray();
                    JSONObject jrttStats3 = getRemoteRttStats(result, SingletonListFactory.mediaValues().getString("AUDIO"), jOutboundStats3, jOutboundStatsCache3);
                    JSONObject jRttOut3 = new JSONObject();
                    JSONObject jValueRttIn = new JSONObject();
                    // get passes the stored value through unchanged, so this RTT is the integer 0
                    // rather than a Double when getRemoteRttStats took its unchanged path.
                    SingletonListFactory.putValue(jValueRttIn, "delta_rtt_ms_in", jrttStats3.get("rtt"));
                    SingletonListFactory.putValue(jRttOut3, "ssrc", strSSRC4);
                    SingletonListFactory.putValue(jRttOut3, "type", labels.getString("AUDIO"));
                    SingletonListFactory.putValue(jRttOut3, "value", jValueRttIn);
                    tempprops10.put(jRttOut3);
                    JSONObject jTimestampIn = new JSONObject();
                    JSONObject jValueTimestampIn = new JSONObject();
                    // timestamp_in is the remote-outbound report's own timestamp, read with
                    // getLong and required.
                    SingletonListFactory.putValue(jValueTimestampIn, "timestamp_in", Long.valueOf(result.getLong(statKeys.getString("TIMESTAMP"))));
                    SingletonListFactory.putValue(jTimestampIn, "ssrc", strSSRC4);
                    SingletonListFactory.putValue(jTimestampIn, "type", labels.getString("AUDIO"));
                    SingletonListFactory.putValue(jTimestampIn, "value", jValueTimestampIn);
                    tempprops10.put(jTimestampIn);
                    return tempprops10;
                }
                return new JSONArray();
            } else {
                return new JSONArray();
            }
        } catch (JSONException e7) {
            // Any JSONException escaping a branch lands here: the trace is printed and an empty
            // array returned, so callers see the same result for a failed report as for one that
            // produced nothing.
            e7.printStackTrace();
            return new JSONArray();
        }
    }

    /**
     * Raises i to at least i2 and caps the result at 1073741823; an i2 above that cap is rejected
     * with IllegalArgumentException. For example (5, 10) gives 10, (50, 10) gives 50 and
     * (2000000000, 0) gives 1073741823. No lower check is made, so a negative i2 is accepted.
     */
    public static int clampWithinLimit(int i, int i2) {
        if (i2 > 1073741823) {
            throw new IllegalArgumentException(SharedHelpers.formatMessage("min (%s) must be less than or equal to max (%s)", Integer.valueOf(i2), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(i, i2), 1073741823);
    }

    /**
     * Scores runs of equal bytes in grid, which is indexed as grid[row][column] with secondCount
     * rows and firstCount columns: every run of five or more identical values adds its length
     * minus two. With z true the outer loop walks rows and compares along each row; with z false
     * it walks columns. For example the row 3,3,3,3,3,3,7 holds a run of six and adds 4, while a
     * run of four adds nothing.
     */
    public static int computeRunPenalty(ByteMatrix animationGroup, boolean z) {
        int i = animationGroup.firstCount;
        int i2 = animationGroup.secondCount;
        if (z) {
            int swap = i;
            i = i2;
            i2 = swap;
        }
        int iRunPenalty = 0;
        for (int i3 = 0; i3 < i; i3 = i3 + 1) {
            // bLastValue starts at -1 and iRunLength at 0, so the first byte of a line always
            // begins a run of length one: a first byte of -1 reaches 1 through the increment, any
            // other value through the reset.
            byte bLastValue = -1;
            int iRunLength = 0;
            for (int i4 = 0; i4 < i2; i4 = i4 + 1) {
                byte[][] bArr = (byte[][]) animationGroup.grid;
                byte b2 = z ? bArr[i3][i4] : bArr[i4][i3];
                if (b2 == bLastValue) {
                    iRunLength++;
                } else {
                    // A run is scored when a different byte ends it; the check after the inner
                    // loop scores a run that reaches the end of the line, so a line of seven equal
                    // bytes adds 5.
                    if (iRunLength >= 5) {
                        iRunPenalty += iRunLength - 2;
                    }
                    bLastValue = b2;
                    iRunLength = 1;
                }
            }
            if (iRunLength >= 5) {
                iRunPenalty += iRunLength - 2;
            }
        }
        return iRunPenalty;
    }

    // Escapes quotes, backslashes and control bytes; other non-printable bytes become three-digit octal escapes.
    public static String escapeBytes(ByteSequence bytes) {
        // The builder starts sized to the input, but an escaped byte takes two or four characters,
        // so the builder may grow.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                default:
                    // Bytes are signed, so values from 128 to 255 arrive negative and fail this
                    // range test, as do the remaining control bytes and 127; all of them take the
                    // octal path.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                        break;
                    }
                    // The three digits come from bits 6-7, 3-5 and 0-2; b is sign-extended before
                    // the shift, and masking with 3 and 7 keeps only its low eight bits. For
                    // example byte 0 gives \000, 127 gives \177 and -56 (200 unsigned) gives \310.
                    builder.append('\\');
                    builder.append((char) ((b >>> 6 & 3) + 48));
                    builder.append((char) ((b >>> 3 & 7) + 48));
                    builder.append((char) ((b & 7) + 48));
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Returns the entry's relay protocol field. An empty string comes back when the field is
     * absent, when the candidate type is not "relay", or when the type key is missing and getString
     * throws.
     */
    public static String getRelayProtocol(JSONObject jLocalSdpStats) {
        String strRelayProtocol = "";
        try {
            String candidateType = jLocalSdpStats.getString(SingletonListFactory.statKeys().getString("CANDIDATE_TYPE"));
            if (candidateType != null && !candidateType.equals("relay")) {
                return "";
            }
            if (jLocalSdpStats.has(SingletonListFactory.statKeys().getString("RELAY_PROTOCOL"))) {
                strRelayProtocol = jLocalSdpStats.getString(SingletonListFactory.statKeys().getString("RELAY_PROTOCOL"));
            }
            return strRelayProtocol;
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds rtt, totalRTT and totalRTTMeasurements for a candidate pair from the report and from
     * relayedData's data object.
     */
    public static JSONObject getConnectivityRttStats(JSONObject jConnectivityStats, JSONObject jRTT) {
        JSONObject jRttStats = new JSONObject();
        try {
            // Without a current round-trip time the result is rtt 0 with the cached total and
            // count passed through; total_rtt_connectivity_ms is required by getDouble, so a cache
            // lacking it leaves the object holding only rtt.
            if (!jConnectivityStats.has(SingletonListFactory.statKeys().getString("CURRENT_ROUND_TRIP_TIME"))) {
                SingletonListFactory.putValue(jRttStats, "rtt", 0);
                SingletonListFactory.putValue(jRttStats, "totalRTT", jRTT.getJSONObject("data").getDouble("total_rtt_connectivity_ms"));
                SingletonListFactory.putValue(jRttStats, "totalRTTMeasurements", Double.valueOf(jRTT.getJSONObject("data").optDouble("total_rtt_connectivity_measure", 0.0d)));
                return jRttStats;
            }
            // Round-trip times arrive in seconds and are scaled to milliseconds, so 0.045 becomes
            // 45.0. The running total adds this sample to the cached total and the count adds one,
            // so 300 ms over 6 measurements becomes 345 over 7.
            Double rttFinal3 = Double.valueOf(jConnectivityStats.getDouble(SingletonListFactory.statKeys().getString("CURRENT_ROUND_TRIP_TIME")) * 1000.0d);
            Double totalRtt3 = Double.valueOf(jRTT.getJSONObject("data").getDouble("total_rtt_connectivity_ms") + rttFinal3.doubleValue());
            Double totalRttMeasures3 = Double.valueOf(jRTT.getJSONObject("data").optDouble("total_rtt_connectivity_measure", 0.0d) + 1.0d);
            // When the report carries its own cumulative total or responses-received count, those
            // replace the running figures: a total of 2.5 s gives 2500 ms, and the responses count
            // becomes the measurement count directly.
            if (jConnectivityStats.has(SingletonListFactory.statKeys().getString("TOTAL_ROUND_TRIP_TIME"))) {
                totalRtt3 = Double.valueOf((jConnectivityStats.getDouble(SingletonListFactory.statKeys().getString("TOTAL_ROUND_TRIP_TIME")) * 1000.0d) - 0.0d);
            }
            if (jConnectivityStats.has(SingletonListFactory.statKeys().getString("RESPONSES_RECEIVED"))) {
                totalRttMeasures3 = Double.valueOf(jConnectivityStats.getDouble(SingletonListFactory.statKeys().getString("RESPONSES_RECEIVED")) - 0.0d);
            }
            SingletonListFactory.putValue(jRttStats, "rtt", rttFinal3);
            SingletonListFactory.putValue(jRttStats, "totalRTT", totalRtt3);
            SingletonListFactory.putValue(jRttStats, "totalRTTMeasurements", totalRttMeasures3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jRttStats;
    }

    /**
     * Returns a handle for the delegate, reusing one parked on a DispatchedResumable when it can.
     * A delegate of any other type gets a new handle in mode 1; a dispatched one gets the reused
     * handle or, failing that, a new handle in mode 2.
     */
    public static final CancellableHandle obtainCancellableHandle(TaskContinuation delegate) {
        if (!(delegate instanceof DispatchedResumable)) {
            return new CancellableHandle(1, delegate);
        }
        DispatchedResumable dispatched = (DispatchedResumable) delegate;
        CancellableHandle reused = null;
        CancellableHandle claimed;
        // claims the reusable handle slot, spinning while another claim is in progress
        claimLoop:
        while (true) {
            // The loop reads the reusable slot until one case settles: null is replaced with the
            // CLAIMED marker and nothing is reused; a parked handle is taken by compare-and-set,
            // swapping in CLAIMED; CLAIMED or a Throwable already in the slot makes the loop read
            // again; any other value throws IllegalStateException.
            AtomicReferenceFieldUpdater updater = DispatchedResumable.REUSABLE_UPDATER;
            Object current = updater.get(dispatched);
            SymbolMarker claimedMarker = ReusableMarkers.CLAIMED;
            if (current == null) {
                updater.set(dispatched, claimedMarker);
                claimed = null;
                break;
            }
            if (current instanceof CancellableHandle) {
                // compareAndSet may fail while the slot still holds the same handle, so the
                // attempt repeats as long as the slot is unchanged; once another thread has
                // changed it, the outer loop starts over with the new value.
                do {
                    if (updater.compareAndSet(dispatched, current, claimedMarker)) {
                        claimed = (CancellableHandle) current;
                        break claimLoop;
                    }
                } while (updater.get(dispatched) == current);
                continue;
            }
            if (current != claimedMarker && !(current instanceof Throwable)) {
                throw new IllegalStateException("Inconsistent state " + current);
            }
        }
        // A claimed handle whose state is a CompletedResult carrying an idempotent token is
        // detached from its parent and not reused, so a fresh mode-2 handle is returned instead;
        // any other claimed handle is reset and returned.
        if (claimed != null) {
            AtomicReferenceFieldUpdater stateUpdater = CancellableHandle.STATE_UPDATER;
            Object state = stateUpdater.get(claimed);
            if (state instanceof CompletedResult && ((CompletedResult) state).idempotentToken != null) {
                claimed.detachFromParent();
            } else {
                // resets the handle to its initial undecided state so it can be reused
                CancellableHandle.DECISION_UPDATER.set(claimed, 536870911);
                stateUpdater.set(claimed, ActiveState.ACTIVE);
                reused = claimed;
            }
            if (reused != null) {
                return reused;
            }
        }
        return new CancellableHandle(2, delegate);
    }

    /**
     * Casts value to SegmentNode after ruling out the NO_SEGMENT sentinel, which throws
     * IllegalStateException; any other value that is not a SegmentNode fails with
     * ClassCastException, and null passes through as null.
     */
    public static final SegmentNode requireSegment(Object value) {
        if (value == JsonUtils2.NO_SEGMENT) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (SegmentNode) value;
    }

    /**
     * Compares by identity, so only the sentinel object itself counts, not an equal one.
     */
    public static final boolean isNoSegment(Object value) {
        return JsonUtils2.NO_SEGMENT == value;
    }

    /**
     * Collects the limitation reason, the count of resolution changes and the per-reason durations
     * object; a missing reason stays null, a missing count becomes 0 and a missing durations
     * object stays null.
     */
    public static JSONObject getQualityLimitationStats(JSONObject jQualityLimit) {
        JSONObject jQualityLimitationStats = new JSONObject();
        JSONObject jQualityLimitationDuration = null;
        try {
            String qualityLimitationReason = jQualityLimit.has(SingletonListFactory.statKeys().getString("QUALITY_LIMITATION_REASON")) ? jQualityLimit.getString(SingletonListFactory.statKeys().getString("QUALITY_LIMITATION_REASON")) : null;
            int qualityLimitationResolutionChanges = jQualityLimit.has(SingletonListFactory.statKeys().getString("QUALITY_LIMITATION_RESOLUTION_CHANGES")) ? jQualityLimit.getInt(SingletonListFactory.statKeys().getString("QUALITY_LIMITATION_RESOLUTION_CHANGES")) : 0;
            if (jQualityLimit.has(SingletonListFactory.statKeys().getString("QUALITY_LIMITATION_DURATIONS"))) {
                // The cast returns the report's own nested object, so the scaling below changes
                // the input report as well as the output.
                jQualityLimitationDuration = (JSONObject) jQualityLimit.get(SingletonListFactory.statKeys().getString("QUALITY_LIMITATION_DURATIONS"));
            }
            if (jQualityLimitationDuration != null) {
                Iterator<String> jQualityLimitationDurationKeys = jQualityLimitationDuration.keys();
                while (jQualityLimitationDurationKeys.hasNext()) {
                    String durationKey = jQualityLimitationDurationKeys.next();
                    try {
                        // Durations above 1000 are divided by 1000 with integer division, so 2500
                        // becomes 2 while 1000 stays 1000; getInt truncates a fractional duration
                        // first, so 2500.9 also becomes 2. A value getInt cannot read is printed
                        // and left unchanged.
                        if (jQualityLimitationDuration.getInt(durationKey) > 1000) {
                            jQualityLimitationDuration.put(durationKey, jQualityLimitationDuration.getInt(durationKey) / 1000);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            SingletonListFactory.putValue(jQualityLimitationStats, "reason", qualityLimitationReason);
            SingletonListFactory.putValue(jQualityLimitationStats, "durations", jQualityLimitationDuration);
            SingletonListFactory.putValue(jQualityLimitationStats, "resolutionChanges", Integer.valueOf(qualityLimitationResolutionChanges));
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return jQualityLimitationStats;
    }

    /**
     * Width and height are copied as stored in the report only when both are present, and
     * otherwise all three fields are set to null; the frame rate defaults to 0 through optInt when
     * absent or unreadable.
     */
    public static JSONObject getFrameSize(JSONObject jInboundStats) {
        JSONObject jInboundSize = new JSONObject();
        try {
            if (!jInboundStats.has(SingletonListFactory.statKeys().getString("FRAME_HEIGHT")) || !jInboundStats.has(SingletonListFactory.statKeys().getString("FRAME_WIDTH"))) {
                SingletonListFactory.putValue(jInboundSize, "width", null);
                SingletonListFactory.putValue(jInboundSize, "height", null);
                SingletonListFactory.putValue(jInboundSize, "framerate", null);
            } else {
                SingletonListFactory.putValue(jInboundSize, "width", jInboundStats.get(SingletonListFactory.statKeys().getString("FRAME_WIDTH")));
                SingletonListFactory.putValue(jInboundSize, "height", jInboundStats.get(SingletonListFactory.statKeys().getString("FRAME_HEIGHT")));
                SingletonListFactory.putValue(jInboundSize, "framerate", Integer.valueOf(jInboundStats.optInt(SingletonListFactory.statKeys().getString("FRAMES_PER_SECOND"), 0)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jInboundSize;
    }

    /**
     * Copies four optional codec fields, using null for each one the report lacks; the values keep
     * the JSON types they had in the report.
     */
    public static JSONObject getCodecParams(JSONObject jCodecStats) {
        JSONObject jCodecParams = new JSONObject();
        try {
            Object objChannels = jCodecStats.has(SingletonListFactory.statKeys().getString("CHANNELS")) ? jCodecStats.get(SingletonListFactory.statKeys().getString("CHANNELS")) : null;
            Object oClockRate = jCodecStats.has(SingletonListFactory.statKeys().getString("CLOCK_RATE")) ? jCodecStats.get(SingletonListFactory.statKeys().getString("CLOCK_RATE")) : null;
            Object oMineType = jCodecStats.has(SingletonListFactory.statKeys().getString("MIME_TYPE")) ? jCodecStats.get(SingletonListFactory.statKeys().getString("MIME_TYPE")) : null;
            Object objSdpFmtpLine = jCodecStats.has(SingletonListFactory.statKeys().getString("SDP_FMTP_LINE")) ? jCodecStats.get(SingletonListFactory.statKeys().getString("SDP_FMTP_LINE")) : null;
            SingletonListFactory.putValue(jCodecParams, "channels", objChannels);
            SingletonListFactory.putValue(jCodecParams, "clock_rate", oClockRate);
            SingletonListFactory.putValue(jCodecParams, "mime_type", oMineType);
            SingletonListFactory.putValue(jCodecParams, "sdp_fmtp_line", objSdpFmtpLine);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jCodecParams;
    }

    /**
     * Performs the same lookup as getCodecParams limited to clock rate and MIME type; analyze uses
     * it for video codecs.
     */
    public static JSONObject getCodecInfo(JSONObject jCodecStats) {
        JSONObject jCodecParams = new JSONObject();
        try {
            Object oClockRate = jCodecStats.has(SingletonListFactory.statKeys().getString("CLOCK_RATE")) ? jCodecStats.get(SingletonListFactory.statKeys().getString("CLOCK_RATE")) : null;
            Object oMineType = jCodecStats.has(SingletonListFactory.statKeys().getString("MIME_TYPE")) ? jCodecStats.get(SingletonListFactory.statKeys().getString("MIME_TYPE")) : null;
            SingletonListFactory.putValue(jCodecParams, "clock_rate", oClockRate);
            SingletonListFactory.putValue(jCodecParams, "mime_type", oMineType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jCodecParams;
    }

    /**
     * Reads the report's PLI and NACK counters only when both are present. A previous-sample
     * object, when given, supplies cumulative totals from its VIDEO entry that are subtracted
     * first, 0 when absent; the cached VIDEO totals are then subtracted again for the delta
     * counts. For example PLI 10 with no previous sample and a cached total of 7 gives pliCount 10
     * and deltaPliCount 3.
     */
    public static void addPliNackSent(JSONObject jPliNackStats, JSONObject jCacheUserMedia, JSONObject jPreviousCache) {
        JSONObject jstats = new JSONObject();
        try {
            if (jPliNackStats.has(SingletonListFactory.statKeys().getString("PLI")) && jPliNackStats.has(SingletonListFactory.statKeys().getString("NACK"))) {
                int pli = jPliNackStats.getInt(SingletonListFactory.statKeys().getString("PLI"));
                int nack = jPliNackStats.getInt(SingletonListFactory.statKeys().getString("NACK"));
                int pliCum = 0;
                int nackCum = 0;
                if (jPreviousCache != null && jPreviousCache.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).has("total_pli_sent_in")) {
                    pliCum = jPreviousCache.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_pli_sent_in");
                }
                if (jPreviousCache != null && jPreviousCache.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).has("total_nack_sent_in")) {
                    nackCum = jPreviousCache.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_nack_sent_in");
                }
                int pli2 = pli - pliCum;
                int nack2 = nack - nackCum;
                SingletonListFactory.putValue(jstats, "pliCount", Integer.valueOf(pli2));
                SingletonListFactory.putValue(jstats, "nackCount", Integer.valueOf(nack2));
                SingletonListFactory.putValue(jstats, "deltaPliCount", Integer.valueOf(pli2 - jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_pli_sent_in")));
                SingletonListFactory.putValue(jstats, "deltaNackCount", Integer.valueOf(nack2 - jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_nack_sent_in")));
                return;
            }
            // Without both counters the counts come from the cache and both deltas are 0; a
            // JSONException from any lookup is printed and swallowed.
            SingletonListFactory.putValue(jstats, "pliCount", jCacheUserMedia.get("total_pli_sent_in"));
            SingletonListFactory.putValue(jstats, "nackCount", jCacheUserMedia.get("total_nack_sent_in"));
            SingletonListFactory.putValue(jstats, "deltaPliCount", 0);
            SingletonListFactory.putValue(jstats, "deltaNackCount", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the same computation as addPliNackSent, over the totals stored under
     * total_pli_received_out and total_nack_received_out.
     */
    public static void addPliNackReceived(JSONObject jPliNackStats, JSONObject jCacheUserMedia, JSONObject jPreviousCache) {
        JSONObject jstats = new JSONObject();
        try {
            if (jPliNackStats.has(SingletonListFactory.statKeys().getString("PLI")) && jPliNackStats.has(SingletonListFactory.statKeys().getString("NACK"))) {
                int pli = jPliNackStats.getInt(SingletonListFactory.statKeys().getString("PLI"));
                int nack = jPliNackStats.getInt(SingletonListFactory.statKeys().getString("NACK"));
                int pliCum = 0;
                int nackCum = 0;
                if (jPreviousCache != null && jPreviousCache.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).has("total_pli_received_out")) {
                    pliCum = jPreviousCache.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_pli_received_out");
                }
                if (jPreviousCache != null && jPreviousCache.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).has("total_nack_received_out")) {
                    nackCum = jPreviousCache.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_nack_received_out");
                }
                int pli2 = pli - pliCum;
                int nack2 = nack - nackCum;
                SingletonListFactory.putValue(jstats, "pliCount", Integer.valueOf(pli2));
                SingletonListFactory.putValue(jstats, "nackCount", Integer.valueOf(nack2));
                SingletonListFactory.putValue(jstats, "deltaPliCount", Integer.valueOf(pli2 - jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_pli_received_out")));
                SingletonListFactory.putValue(jstats, "deltaNackCount", Integer.valueOf(nack2 - jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_nack_received_out")));
                return;
            }
            SingletonListFactory.putValue(jstats, "pliCount", jCacheUserMedia.get("total_pli_received_out"));
            SingletonListFactory.putValue(jstats, "nackCount", jCacheUserMedia.get("total_nack_received_out"));
            SingletonListFactory.putValue(jstats, "deltaPliCount", 0);
            SingletonListFactory.putValue(jstats, "deltaNackCount", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes the average encode time per frame since the cached totals: the change in total
     * encode time times 1000, divided with integer division by the change in frames encoded, or 0
     * when no new frames were encoded. For example a total of 12 against a cached 10, with 150
     * frames against 90, gives 2000 / 60 = 33.
     */
    public static void addEncodeStats(JSONObject jUserMedia, JSONObject jCacheUserMedia) {
        JSONObject jEncodeStats = new JSONObject();
        try {
            if (jUserMedia.has(SingletonListFactory.statKeys().getString("FRAMES_ENCODED")) && jUserMedia.has(SingletonListFactory.statKeys().getString("TOTAL_ENCODE_TIME"))) {
                int frames_encoded = jUserMedia.getInt(SingletonListFactory.statKeys().getString("FRAMES_ENCODED"));
                int total_encode_time = jUserMedia.getInt(SingletonListFactory.statKeys().getString("TOTAL_ENCODE_TIME"));
                // getInt truncates a fractional encode time before the subtraction, and the cached
                // VIDEO entry must hold total_time_encoded_out and total_frames_encoded_out, or
                // the JSONException is printed and swallowed.
                int delta_encode_time = total_encode_time - jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_time_encoded_out");
                int frames_encoded2 = frames_encoded - jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_frames_encoded_out");
                SingletonListFactory.putValue(jEncodeStats, "delta_ms_encode_frame", Integer.valueOf(frames_encoded2 > 0 ? delta_encode_time * 1000 / frames_encoded2 : 0));
                SingletonListFactory.putValue(jEncodeStats, "frames_encoded", Integer.valueOf(frames_encoded));
                SingletonListFactory.putValue(jEncodeStats, "total_encode_time", Integer.valueOf(total_encode_time));
                return;
            }
            // Without both report fields the three figures are taken from the cached VIDEO entry
            // as stored.
            SingletonListFactory.putValue(jEncodeStats, "delta_ms_encode_frame", jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("delta_ms_encode_frame_out"));
            SingletonListFactory.putValue(jEncodeStats, "frames_encoded", jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_frames_encoded_out"));
            SingletonListFactory.putValue(jEncodeStats, "total_encode_time", jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_time_encoded_out"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors addEncodeStats for decoding, using the report's frames-decoded and total-decode-time
     * fields against the cached total_time_decoded_in and total_frames_decoded_in; a frame delta
     * of zero or less gives 0 instead of a division.
     */
    public static void addDecodeStats(JSONObject jUserMedia, JSONObject jCacheUserMedia) {
        JSONObject jDecodeStats = new JSONObject();
        try {
            if (jUserMedia.has(SingletonListFactory.statKeys().getString("FRAMES_DECODED")) && jUserMedia.has(SingletonListFactory.statKeys().getString("TOTAL_DECODE_TIME"))) {
                int frames_decoded = jUserMedia.getInt(SingletonListFactory.statKeys().getString("FRAMES_DECODED"));
                int total_decode_time = jUserMedia.getInt(SingletonListFactory.statKeys().getString("TOTAL_DECODE_TIME"));
                int delta_decode_time = total_decode_time - jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_time_decoded_in");
                int frames_decoded2 = frames_decoded - jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_frames_decoded_in");
                SingletonListFactory.putValue(jDecodeStats, "delta_ms_decode_frame", Integer.valueOf(frames_decoded2 > 0 ? delta_decode_time * 1000 / frames_decoded2 : 0));
                SingletonListFactory.putValue(jDecodeStats, "frames_decoded", Integer.valueOf(frames_decoded));
                SingletonListFactory.putValue(jDecodeStats, "total_decode_time", Integer.valueOf(total_decode_time));
                return;
            }
            SingletonListFactory.putValue(jDecodeStats, "delta_ms_decode_frame", jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("delta_ms_decode_frame_in"));
            SingletonListFactory.putValue(jDecodeStats, "frames_decoded", jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_frames_decoded_in"));
            SingletonListFactory.putValue(jDecodeStats, "total_decode_time", jCacheUserMedia.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getInt("total_time_decoded_in"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns jitter in milliseconds, or 0.0 when the report's timestamp equals the cached
     * timestamp_out for this kind, so a repeated report adds no new jitter, or when the report has
     * no jitter. A missing kind object in the cache raises JSONException, caught here to give 0.0.
     */
    public static Double getJitterMs(JSONObject stats, String kindStats, JSONObject cacheUserMedia) {
        Double jitterMs = Double.valueOf(0.0d);
        try {
            if (stats.has(SingletonListFactory.statKeys().getString("TIMESTAMP")) && cacheUserMedia.getJSONObject(kindStats).has("timestamp_out") && stats.getLong(SingletonListFactory.statKeys().getString("TIMESTAMP")) == cacheUserMedia.getJSONObject(kindStats).getLong("timestamp_out")) {
                return jitterMs;
            }
            if (!stats.has(SingletonListFactory.statKeys().getString("JITTER"))) {
                return jitterMs;
            }
            return Double.valueOf(stats.getDouble(SingletonListFactory.statKeys().getString("JITTER")) * 1000.0d);
        } catch (JSONException e) {
            e.printStackTrace();
            return jitterMs;
        }
    }

    /**
     * Divides the available incoming and outgoing bitrates by 1024, so 2048000 gives 2000.0, and
     * uses 0.0 for an absent field.
     */
    public static void addBandwidthStats(JSONObject jSpeedStats) {
        JSONObject jBandwidthStats = new JSONObject();
        try {
            Double incomingBandwidth = Double.valueOf(jSpeedStats.has(SingletonListFactory.statKeys().getString("AVAILABLE_INCOMING_BITRATE")) ? jSpeedStats.getDouble(SingletonListFactory.statKeys().getString("AVAILABLE_INCOMING_BITRATE")) / 1024.0d : 0.0d);
            Double outgoingBandwidth = Double.valueOf(jSpeedStats.has(SingletonListFactory.statKeys().getString("AVAILABLE_OUTGOING_BITRATE")) ? jSpeedStats.getDouble(SingletonListFactory.statKeys().getString("AVAILABLE_OUTGOING_BITRATE")) / 1024.0d : 0.0d);
            SingletonListFactory.putValue(jBandwidthStats, "kbs_incoming_bandwidth", incomingBandwidth);
            SingletonListFactory.putValue(jBandwidthStats, "kbs_outgoing_bandwidth", outgoingBandwidth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null cache, and otherwise a new object with one AUDIO and one VIDEO entry
     * for the SSRC. Each entry is the cached object under that SSRC when present, or the empty
     * default chosen by direction, where any direction other than INBOUND gets the outbound
     * default. A missing AUDIO or VIDEO object in the cache throws, is printed, and leaves the
     * wrapper partly filled.
     */
    public static JSONObject getSsrcStats(String ssrc, String direction, JSONObject usermediaCache) {
        JSONObject jSsrcCache = null;
        if (usermediaCache == null) {
            return null;
        }
        JSONObject ssrcCache = new JSONObject();
        try {
            // has is checked before getJSONObject, so an SSRC absent from the cache falls to the
            // default rather than throwing.
            JSONObject jSsrcAudio = usermediaCache.getJSONObject(SingletonListFactory.mediaValues().getString("AUDIO")).has(ssrc) ? usermediaCache.getJSONObject(SingletonListFactory.mediaValues().getString("AUDIO")).getJSONObject(ssrc) : null;
            if (jSsrcAudio == null) {
                jSsrcAudio = direction.equals(SingletonListFactory.directions().getString("INBOUND")) ? SingletonListFactory.emptyInboundStats() : SingletonListFactory.emptyOutboundStats();
            }
            // The cached entries are put in by reference, so a write into the wrapper's AUDIO or
            // VIDEO entry would reach relayedData too, while the wrapper's own top-level keys stay
            // separate.
            ssrcCache.put(SingletonListFactory.mediaValues().getString("AUDIO"), jSsrcAudio);
            if (usermediaCache.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).has(ssrc)) {
                jSsrcCache = usermediaCache.getJSONObject(SingletonListFactory.mediaValues().getString("VIDEO")).getJSONObject(ssrc);
            }
            if (jSsrcCache == null) {
                jSsrcCache = direction.equals(SingletonListFactory.directions().getString("INBOUND")) ? SingletonListFactory.emptyInboundVideo() : SingletonListFactory.emptyOutboundVideo();
            }
            ssrcCache.put(SingletonListFactory.mediaValues().getString("VIDEO"), jSsrcCache);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ssrcCache;
    }

    /**
     * Computes inbound packet, loss and byte figures for one kind. jCache is the wrapper from
     * getSsrcStats for this stream, and ssrcCache an optional earlier wrapper whose totals are
     * subtracted from the report's bytes and whose timestamp can serve as the earlier sample time.
     */
    public static JSONObject getInboundStats(JSONObject dicLocal, String kind, JSONObject jCache, JSONObject ssrcCache) {
        JSONObject jAudioStats = new JSONObject();
        try {
            if (!dicLocal.has(SingletonListFactory.statKeys().getString("PACKETS_RECEIVED")) || !dicLocal.has(SingletonListFactory.statKeys().getString("PACKETS_LOST")) || !dicLocal.has(SingletonListFactory.statKeys().getString("BYTES_RECEIVED"))) {
                // When the report lacks packets received, packets lost or bytes received, the
                // cached percentage and totals are copied under percent_packets_lost,
                // packetsReceived, packetsLost and bytesReceived, and no delta, KB or rate keys
                // are written.
                SingletonListFactory.putValue(jAudioStats, "percent_packets_lost", jCache.getJSONObject(kind).get("percent_packets_lost_in"));
                SingletonListFactory.putValue(jAudioStats, "packetsReceived", jCache.getJSONObject(kind).get("total_packets_in"));
                SingletonListFactory.putValue(jAudioStats, "packetsLost", jCache.getJSONObject(kind).get("total_packets_lost_in"));
                SingletonListFactory.putValue(jAudioStats, "bytesReceived", jCache.getJSONObject(kind).getDouble("total_KBytes_in"));
                return jAudioStats;
            }
            Double percentLoss = Double.valueOf(0.0d);
            Double kbs = Double.valueOf(0.0d);
            Double packetsReceived = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("PACKETS_RECEIVED")));
            // A packets-lost value that is not numeric reads as 0.0 through optDouble; both deltas
            // subtract the cached kind totals, using 0.0 for a total the cache lacks.
            Double packetsLost = Double.valueOf(dicLocal.optDouble(SingletonListFactory.statKeys().getString("PACKETS_LOST"), 0.0d));
            Double deltaPacketsLost = Double.valueOf(packetsLost.doubleValue() - jCache.getJSONObject(kind).optDouble("total_packets_lost_in", 0.0d));
            Double deltaPacketsReceived = Double.valueOf(packetsReceived.doubleValue() - jCache.getJSONObject(kind).optDouble("total_packets_in", 0.0d));
            // Loss is computed only when the received count moved, which keeps out the 0/0 case
            // when neither count changed; for example cached totals of 1000 received and 10 lost,
            // now 1100 and 15, give 100 and 5 new, so 100 × 5 / 105 ≈ 4.76.
            if (packetsReceived.doubleValue() != jCache.getJSONObject(kind).optDouble("total_packets_in", 0.0d)) {
                percentLoss = Double.valueOf((100.0d * deltaPacketsLost.doubleValue()) / (deltaPacketsLost.doubleValue() + deltaPacketsReceived.doubleValue()));
            }
            // Kilobytes are bytes divided by 1024, so 1,280,000 bytes is 1250 KB; with ssrcCache
            // given, its kind total is subtracted first, and the delta is then taken against
            // jCache's total_KBytes_in, which getDouble requires.
            Double kBytes3 = Double.valueOf((dicLocal.getDouble(SingletonListFactory.statKeys().getString("BYTES_RECEIVED")) / 1024.0d) - (ssrcCache != null ? ssrcCache.getJSONObject(kind).getDouble("total_KBytes_in") : 0.0d));
            Double deltaKBytes2 = Double.valueOf(kBytes3.doubleValue() - jCache.getJSONObject(kind).getDouble("total_KBytes_in"));
            // The sample time is the report's timestamp or, when absent, the current wall-clock
            // time in milliseconds.
            Long ts = Long.valueOf(dicLocal.has(SingletonListFactory.statKeys().getString("TIMESTAMP")) ? dicLocal.getLong(SingletonListFactory.statKeys().getString("TIMESTAMP")) : Calendar.getInstance().getTimeInMillis());
            Long beforeTs = Long.valueOf(ssrcCache != null ? ssrcCache.getJSONObject(kind).getLong("timestamp") : 0L);
            Long audioTs = Long.valueOf(jCache.has("timestamp") ? jCache.getLong("timestamp") : 0L);
            // jCache's top-level timestamp, copied there by analyze from relayedData, is the
            // earlier time whenever it is non-zero; ssrcCache's kind timestamp is used only when
            // jCache has none. With no earlier time deltaMs is 0 and the rate stays 0.
            if (audioTs.longValue() != 0 || beforeTs.longValue() == 0) {
                beforeTs = audioTs;
            }
            Double deltaMs = Double.valueOf(beforeTs.longValue() != 0 ? (ts.longValue() - beforeTs.longValue()) * 1.0d : 0.0d);
            // The rate is in kilobits per second: KB times 1024 times 0.008 gives kilobits, which
            // are divided by the elapsed milliseconds and multiplied by 1000. For example 125 KB
            // over 1000 ms gives 1024.0.
            if (deltaMs.doubleValue() > 0.0d) {
                Double speedBps = Double.valueOf(0.008d * deltaKBytes2.doubleValue() * 1024.0d);
                kbs = Double.valueOf((speedBps.doubleValue() / deltaMs.doubleValue()) * 1000.0d);
            }
            SingletonListFactory.putValue(jAudioStats, "percentPacketsLost", percentLoss);
            SingletonListFactory.putValue(jAudioStats, "packetsReceived", packetsReceived);
            SingletonListFactory.putValue(jAudioStats, "deltaPacketsReceived", deltaPacketsReceived);
            SingletonListFactory.putValue(jAudioStats, "packetsLost", packetsLost);
            SingletonListFactory.putValue(jAudioStats, "deltaPacketsLost", deltaPacketsLost);
            SingletonListFactory.putValue(jAudioStats, "KBytesReceived", kBytes3);
            SingletonListFactory.putValue(jAudioStats, "deltaKBytesReceived", deltaKBytes2);
            SingletonListFactory.putValue(jAudioStats, "kbsReceived", kbs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jAudioStats;
    }

    /**
     * Totals default to 0.0 when the report lacks a field, and each delta subtracts the cached
     * total for the kind, or 0.0 when the cache lacks it; 12 events against a cached 9 give a
     * delta of 3. If jCache has no object for the kind, the JSONException leaves the output empty.
     */
    public static JSONObject getConcealmentStats(JSONObject dicLocal, String kind, JSONObject jCache) {
        JSONObject details = new JSONObject();
        Double totalEvents = Double.valueOf(0.0d);
        Double deltaEvents = Double.valueOf(0.0d);
        Double totalInsert = Double.valueOf(0.0d);
        Double deltaInsert = Double.valueOf(0.0d);
        Double totalRemove = Double.valueOf(0.0d);
        Double deltaRemove = Double.valueOf(0.0d);
        try {
            if (dicLocal.has(SingletonListFactory.statKeys().getString("CONCEALMENT_EVENTS"))) {
                totalEvents = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("CONCEALMENT_EVENTS")));
            }
            deltaEvents = Double.valueOf(totalEvents.doubleValue() - (jCache.getJSONObject(kind).has("total_concealment_events") ? jCache.getJSONObject(kind).getDouble("total_concealment_events") : 0.0d));
            if (dicLocal.has(SingletonListFactory.statKeys().getString("INSERTED_SAMPLES_FOR_DECELARATION"))) {
                totalInsert = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("INSERTED_SAMPLES_FOR_DECELARATION")));
            }
            deltaInsert = Double.valueOf(totalInsert.doubleValue() - (jCache.getJSONObject(kind).has("total_inserted_samples_for_decelaration") ? jCache.getJSONObject(kind).getDouble("total_inserted_samples_for_decelaration") : 0.0d));
            if (dicLocal.has(SingletonListFactory.statKeys().getString("REMOVED_SAMPLES_FOR_ACCELARATION"))) {
                totalRemove = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("REMOVED_SAMPLES_FOR_ACCELARATION")));
            }
            deltaRemove = Double.valueOf(totalRemove.doubleValue() - (jCache.getJSONObject(kind).has("total_removed_samples_for_accelaration") ? jCache.getJSONObject(kind).getDouble("total_removed_samples_for_accelaration") : 0.0d));
            SingletonListFactory.putValue(details, "totalConcealmentEvents", totalEvents);
            SingletonListFactory.putValue(details, "deltaConcealmentEvents", deltaEvents);
            SingletonListFactory.putValue(details, "totalInsertedSamplesForDecelaration", totalInsert);
            SingletonListFactory.putValue(details, "deltaInsertedSamplesForDecelaration", deltaInsert);
            SingletonListFactory.putValue(details, "totalRemovedSamplesForAccelaration", totalRemove);
            SingletonListFactory.putValue(details, "deltaRemovedSampleForAccelaration", deltaRemove);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return details;
    }

    /**
     * Starts from the cached total_packets_lost_out, which getDouble requires, with delta and
     * fraction at 0.0; a packets-lost field in the report replaces the total and sets the delta,
     * so 40 against a cached 32 gives 8. The fraction lost is scaled by 100 into a percentage.
     */
    public static JSONObject getPacketsLostStats(JSONObject dicLocal, String kind, JSONObject jCache) {
        JSONObject details = new JSONObject();
        try {
            Double packetsLost = Double.valueOf(jCache.getJSONObject(kind).getDouble("total_packets_lost_out"));
            Double deltaPacketsLost = Double.valueOf(0.0d);
            Double fractionLost = Double.valueOf(0.0d);
            if (dicLocal.has(SingletonListFactory.statKeys().getString("PACKETS_LOST"))) {
                packetsLost = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("PACKETS_LOST")));
                deltaPacketsLost = Double.valueOf(packetsLost.doubleValue() - jCache.getJSONObject(kind).getDouble("total_packets_lost_out"));
            }
            if (dicLocal.has(SingletonListFactory.statKeys().getString("FRACTION_LOST"))) {
                fractionLost = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("FRACTION_LOST")) * 100.0d);
            }
            SingletonListFactory.putValue(details, "packetsLost", packetsLost);
            SingletonListFactory.putValue(details, "deltaPacketsLost", deltaPacketsLost);
            SingletonListFactory.putValue(details, "fractionLost", fractionLost);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return details;
    }

    /**
     * Computes outbound packets and kilobytes, their deltas against the cache, and a kilobit rate;
     * strSeconds holds the bytes-sent key name. When the report lacks packets or bytes sent, only
     * cached totals are copied, under packetsSent, packetsLost and bytesSent.
     */
    public static JSONObject getSentStats(JSONObject dicLocal, String kind, JSONObject cache, JSONObject ssrcCache) {
        JSONObject details = new JSONObject();
        Double packetSent = Double.valueOf(0.0d);
        Double deltaPacketSent = Double.valueOf(0.0d);
        Double deltaMs = Double.valueOf(0.0d);
        Double kbs = Double.valueOf(0.0d);
        try {
            String strPacketsSent = SingletonListFactory.statKeys().getString("PACKETS_SENT");
            String strSeconds = SingletonListFactory.statKeys().getString("BYTES_SENT");
            if (dicLocal.has(strPacketsSent) && dicLocal.has(strSeconds)) {
                packetSent = Double.valueOf(dicLocal.getDouble(strPacketsSent));
                // The cache's kind total_packets_out is read with getDouble and required; a cache
                // entry without it throws, and details comes back empty.
                deltaPacketSent = Double.valueOf(packetSent.doubleValue() - cache.getJSONObject(kind).getDouble("total_packets_out"));
                Double kBytes2 = Double.valueOf(dicLocal.getDouble(strSeconds));
                Double kBytes3 = Double.valueOf(kBytes2.doubleValue() / 1024.0d);
                // An earlier wrapper's kind total, when present, is subtracted from the report's
                // kilobytes before the delta against the cache is taken, as in getInboundStats.
                if (ssrcCache != null && ssrcCache.getJSONObject(kind).has("total_KBytes_out")) {
                    kBytes3 = Double.valueOf(kBytes3.doubleValue() - ssrcCache.getJSONObject(kind).getDouble("total_KBytes_out"));
                }
                Double deltaKBytes2 = Double.valueOf(kBytes3.doubleValue() - cache.getJSONObject(kind).getDouble("total_KBytes_out"));
                Long currentTimeStamp = Long.valueOf(dicLocal.has(SingletonListFactory.statKeys().getString("TIMESTAMP")) ? dicLocal.getLong(SingletonListFactory.statKeys().getString("TIMESTAMP")) : Calendar.getInstance().getTimeInMillis());
                Long beforeTimeStamp = Long.valueOf(cache.has("timestamp") ? cache.getLong("timestamp") : 0L);
                Long audioTs = Long.valueOf(ssrcCache != null && ssrcCache.has("timestamp") ? ssrcCache.getLong("timestamp") : 0L);
                // The cache wrapper's own timestamp wins when non-zero, and ssrcCache's top-level
                // timestamp is used only when the cache has none. For example with the cache at
                // 5000 and the report at 6000, deltaMs is 1000 and 250 KB sent gives 2048.0.
                if (beforeTimeStamp.longValue() != 0 || audioTs.longValue() == 0) {
                    audioTs = beforeTimeStamp;
                }
                deltaMs = Double.valueOf(audioTs.longValue() != 0 ? currentTimeStamp.longValue() - audioTs.longValue() : 0L);
                if (deltaMs.longValue() > 0) {
                    Double speedBps = Double.valueOf(0.008d * deltaKBytes2.doubleValue() * 1024.0d);
                    kbs = Double.valueOf((speedBps.doubleValue() / deltaMs.doubleValue()) * 1000.0d);
                }
                SingletonListFactory.putValue(details, "packetsSent", packetSent);
                SingletonListFactory.putValue(details, "deltaPacketsSent", deltaPacketSent);
                SingletonListFactory.putValue(details, "KBytesSent", kBytes3);
                SingletonListFactory.putValue(details, "deltaKBytesSent", deltaKBytes2);
                SingletonListFactory.putValue(details, "kbsSent", kbs);
            } else {
                SingletonListFactory.putValue(details, "packetsSent", cache.getJSONObject(kind).getDouble("total_packets_out"));
                SingletonListFactory.putValue(details, "packetsLost", cache.getJSONObject(kind).getDouble("total_packets_lost_out"));
                SingletonListFactory.putValue(details, "bytesSent", cache.getJSONObject(kind).getDouble("total_KBytes_out"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return details;
    }

    /**
     * Computes connection-level totals in KB, deltas against relayedData's data totals, 0.0 when a
     * total is absent, and kilobit rates timed by relayedData's top-level timestamp; a missing
     * byte counter counts as 0.
     */
    public static JSONObject getByteStats(JSONObject dicLocal, JSONObject jCache) {
        JSONObject l = new JSONObject();
        Double receivedBytes = Double.valueOf(0.0d);
        Double sentBytes = Double.valueOf(0.0d);
        Double deltaReceivedBytes = Double.valueOf(0.0d);
        Double deltaSentBytes = Double.valueOf(0.0d);
        Double kbsReceived = Double.valueOf(0.0d);
        Double kbsSent = Double.valueOf(0.0d);
        try {
            if (dicLocal.has(SingletonListFactory.statKeys().getString("BYTES_RECEIVED"))) {
                receivedBytes = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("BYTES_RECEIVED")));
            }
            Double receivedBytes2 = Double.valueOf(receivedBytes.doubleValue() / 1024.0d);
            if (dicLocal.has(SingletonListFactory.statKeys().getString("BYTES_SENT"))) {
                sentBytes = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("BYTES_SENT")));
            }
            Double sentBytes2 = Double.valueOf(sentBytes.doubleValue() / 1024.0d);
            Long currentTimeStamp = Long.valueOf(dicLocal.has(SingletonListFactory.statKeys().getString("TIMESTAMP")) ? dicLocal.getLong(SingletonListFactory.statKeys().getString("TIMESTAMP")) : Calendar.getInstance().getTimeInMillis());
            deltaReceivedBytes = Double.valueOf(receivedBytes2.doubleValue() - jCache.getJSONObject("data").optDouble("total_KBytes_in", 0.0d));
            deltaSentBytes = Double.valueOf(sentBytes2.doubleValue() - jCache.getJSONObject("data").optDouble("total_KBytes_out", 0.0d));
            Long beforeTimeStamp = Long.valueOf(jCache.has("timestamp") ? jCache.getLong("timestamp") : 0L);
            // deltaMs is 0 when the cache has no timestamp and negative when the report is older;
            // either way both rates stay 0.0. For example 2,048,000 bytes received against a
            // cached 1875 KB over 1000 ms gives 2000 KB, a delta of 125 and 1024.0.
            Double deltaMs = Double.valueOf(beforeTimeStamp.longValue() != 0 ? currentTimeStamp.longValue() - beforeTimeStamp.longValue() : 0L);
            if (deltaMs.longValue() > 0) {
                Double speedBpsReceived = Double.valueOf(0.008d * deltaReceivedBytes.doubleValue() * 1024.0d);
                kbsReceived = Double.valueOf((speedBpsReceived.doubleValue() / deltaMs.doubleValue()) * 1000.0d);
            }
            if (deltaMs.longValue() > 0) {
                Double speedBpsSent = Double.valueOf(0.008d * deltaSentBytes.doubleValue() * 1024.0d);
                kbsSent = Double.valueOf((speedBpsSent.doubleValue() / deltaMs.doubleValue()) * 1000.0d);
            }
            SingletonListFactory.putValue(l, "total_KBytes_received", receivedBytes2);
            SingletonListFactory.putValue(l, "total_KBytes_sent", sentBytes2);
            SingletonListFactory.putValue(l, "delta_KBytes_received", deltaReceivedBytes);
            SingletonListFactory.putValue(l, "delta_KBytes_sent", deltaSentBytes);
            SingletonListFactory.putValue(l, "kbs_speed_received", kbsReceived);
            SingletonListFactory.putValue(l, "kbs_speed_sent", kbsSent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Computes RTT for a remote report: rtt is the sample in milliseconds, and totalRTT and
     * totalRTTMeasurements are the running figures. jRTT supplies the cached totals, required by
     * getDouble, and the timestamp_out for the kind; cache, when given, supplies earlier
     * cumulative values that are subtracted from the report's own totals.
     */
    public static JSONObject getRemoteRttStats(JSONObject dicLocal, String kind, JSONObject cache, JSONObject jRTT) {
        Boolean hasMeasure = false;
        JSONObject details = new JSONObject();
        try {
            Double totalRtt = Double.valueOf(jRTT.getJSONObject(kind).getDouble("total_rtt_ms_out"));
            Double totalRttMeasures = Double.valueOf(jRTT.getJSONObject(kind).getDouble("total_rtt_measure_out"));
            Double totalRttBefore = Double.valueOf(cache != null && cache.getJSONObject(kind).has("total_rtt_ms_out") ? cache.getJSONObject(kind).getDouble("total_rtt_ms_out") : 0.0d);
            Double totalRttMeasuresBefore = Double.valueOf(cache != null && cache.getJSONObject(kind).has("total_rtt_measure_out") ? cache.getJSONObject(kind).getDouble("total_rtt_measure_out") : 0.0d);
            // The unchanged result, rtt 0 with the cached totals, is returned for a repeated
            // report timestamp, for a report without a round-trip time, or when the report's
            // measurement count is 0 or shows no new measurement.
            JSONObject unchanged = new JSONObject();
            SingletonListFactory.putValue(unchanged, "rtt", 0);
            SingletonListFactory.putValue(unchanged, "totalRTT", totalRtt);
            SingletonListFactory.putValue(unchanged, "totalRTTMeasurements", totalRttMeasures);
            if (dicLocal.has(SingletonListFactory.statKeys().getString("TIMESTAMP")) && jRTT.getJSONObject(kind).has("timestamp_out") && dicLocal.getLong(SingletonListFactory.statKeys().getString("TIMESTAMP")) == jRTT.getJSONObject(kind).getLong("timestamp_out")) {
                return unchanged;
            }
            if (!dicLocal.has(SingletonListFactory.statKeys().getString("ROUND_TRIP_TIME"))) {
                return unchanged;
            }
            if (dicLocal.has(SingletonListFactory.statKeys().getString("TOTAL_ROUND_TRIP_TIME_MEASUREMENTS"))) {
                hasMeasure = true;
                Double totalRtt2 = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("TOTAL_ROUND_TRIP_TIME_MEASUREMENTS")));
                // No new measurement means the count minus the earlier count equals the cached
                // count; a count of 6 with no earlier cumulative value and a cached 6 returns
                // unchanged, while 7 goes on.
                if (0.0d == totalRtt2.doubleValue() || totalRtt2.doubleValue() - totalRttMeasuresBefore.doubleValue() == totalRttMeasures.doubleValue()) {
                    return unchanged;
                }
            }
            // Without a measurement count the total adds this sample and the count adds one, so
            // 0.08 s with a cached 400 ms over 5 gives rtt 80, total 480 and count 6. With a
            // count, the report's cumulative total and count replace them, minus earlier values:
            // 0.56 s and 7 with none earlier give 560 and 7.
            Double rtt2 = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("ROUND_TRIP_TIME")) * 1000.0d);
            Double rtt3 = Double.valueOf(totalRtt.doubleValue() + rtt2.doubleValue());
            Double totalRttMeasures2 = Double.valueOf(totalRttMeasures.doubleValue() + 1.0d);
            if (hasMeasure.booleanValue()) {
                rtt3 = Double.valueOf((dicLocal.getDouble(SingletonListFactory.statKeys().getString("TOTAL_ROUND_TRIP_TIME")) - totalRttBefore.doubleValue()) * 1000.0d);
                totalRttMeasures2 = Double.valueOf(dicLocal.getDouble(SingletonListFactory.statKeys().getString("TOTAL_ROUND_TRIP_TIME_MEASUREMENTS")) - totalRttMeasuresBefore.doubleValue());
            }
            SingletonListFactory.putValue(details, "rtt", rtt2);
            SingletonListFactory.putValue(details, "totalRTT", rtt3);
            SingletonListFactory.putValue(details, "totalRTTMeasurements", totalRttMeasures2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return details;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void applyAt(PointTarget target, float x, float y) {}

    /**
     * Left to each concrete subclass to implement.
     */
    public abstract void reset();
}
