/*
 * Receives producer statistics snapshots as JSON and records them on the owning CallController.
 * Kind 1 handles video, while 0 and any other value handle audio. Each call creates
 * statsData.producerStats and its audio or video array if missing, overwrites the latest snapshot
 * in meetingInfo under the producer's id, and appends to history only on every fifth call. The
 * count lives in the shared counter array so it carries across calls. JSON errors are logged
 * remotely and printed, and whatever was written before the failure stays in place.
 */
package com.dorlalio;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProducerStatsListener implements JsonCallback {
    public final CallController owner;
    /**
     * A one-element array so the count can be changed from inside the callback and kept between
     * invocations; only counter[0] is read or written.
     */
    public final int[] counter;
    public final int kind;

    public ProducerStatsListener(CallController owner, int[] counter, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.counter = counter;
    }

    @Override
    public final void onResult(JSONObject stats) {
        switch (kind) {
            case 0: {
                try {
                    if (!owner.statsData.has("producerStats")) {
                        JsonUtils2.put(owner.statsData, "producerStats", new JSONObject());
                    }
                    if (!owner.statsData.getJSONObject("producerStats").has("audio")) {
                        JsonUtils2.put(owner.statsData.getJSONObject("producerStats"),"audio", new JSONArray());
                    }
                    // The latest snapshot always replaces owner.meetingInfo's audio entry, whether or
                    // not this callback is sampled into history.
                    JsonUtils2.put(owner.meetingInfo, owner.micProducerId, stats.getJSONArray("audio"));
                    JSONArray jsonArray = stats.getJSONArray("audio");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject audioStats = jsonArray.getJSONObject(i);
                        // Sampling: with counter[0] at 0, 5, 10 and so on, every entry of this
                        // snapshot's audio array is appended; at 1 to 4, none are. The counter
                        // moves once per call, not once per entry.
                        if (counter[0] % 5 != 0) {
                            continue;
                        }
                        owner.statsData.getJSONObject("producerStats").getJSONArray("audio").put(audioStats);
                    }
                    // Reached only when nothing above threw; after a JSONException the count is
                    // unchanged, so the next call is sampled with the same count.
                    counter[0]++;
                } catch (JSONException e) {
                    RemoteLogger.log("error in enableMic :: onStatsChanged() \n " + e.getMessage(), "DEBUG");
                    e.printStackTrace();
                }
            }
            break;

            case 1: {
                try {
                    if (!owner.statsData.has("producerStats")) {
                        JsonUtils2.put(owner.statsData, "producerStats", new JSONObject());
                    }
                    if (!owner.statsData.getJSONObject("producerStats").has("video")) {
                        JsonUtils2.put(owner.statsData.getJSONObject("producerStats"),"video", new JSONArray());
                    }
                    JsonUtils2.put(owner.meetingInfo, owner.webcamProducer.OooOO0(), stats.getJSONArray("video"));
                    // Unlike audio, video history stores one wrapper per sampled call, holding a
                    // timestamp and the whole video array rather than its separate entries.
                    if (counter[0] % 5 == 0) {
                        JSONObject videoStats = new JSONObject();
                        JsonUtils2.put(videoStats, "timestamp", new Date());
                        JsonUtils2.put(videoStats, "stats", stats.getJSONArray("video"));
                        owner.statsData.getJSONObject("producerStats").getJSONArray("video").put(videoStats);
                    }
                    counter[0]++;
                } catch (JSONException e) {
                    RemoteLogger.log("error in enableWebCam() :: onStatsChanged \n " + e.getMessage(), "DEBUG");
                    e.printStackTrace();
                }
            }
            break;
            // Repeats case 0, including its log text, so any kind other than 0 or 1 records audio.
            default:{
                try {
                    if (!owner.statsData.has("producerStats")) {
                        JsonUtils2.put(owner.statsData, "producerStats", new JSONObject());
                    }
                    if (!owner.statsData.getJSONObject("producerStats").has("audio")) {
                        JsonUtils2.put(owner.statsData.getJSONObject("producerStats"),"audio", new JSONArray());
                    }
                    JsonUtils2.put(owner.meetingInfo, owner.micProducerId, stats.getJSONArray("audio"));
                    JSONArray jsonArray = stats.getJSONArray("audio");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject audioStats = jsonArray.getJSONObject(i);
                        if (counter[0] % 5 != 0) {
                            continue;
                        }
                        owner.statsData.getJSONObject("producerStats").getJSONArray("audio").put(audioStats);
                    }
                    counter[0]++;
                } catch (JSONException e) {
                    RemoteLogger.log("error in enableMic :: onStatsChanged() \n " + e.getMessage(), "DEBUG");
                    e.printStackTrace();
                }
            }
            break;
        }
    }
}
