package com.dorlalio;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles producer stats callbacks. Kind 1 handles video; kind 0 and any other value handle audio.
 * The counter is a one-element array, so its increments are seen by whoever shares it.
 */
public final class ProducerStatsListener implements JsonCallback {
    public final CallController owner;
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
                    // Creates producerStats and its array on first use, so the getJSONObject calls
                    // below never meet a missing key.
                    if (!owner.stats.has("producerStats")) {
                        JSONUtil.put(owner.stats, "producerStats", new JSONObject());
                    }
                    if (!owner.stats.getJSONObject("producerStats").has("audio")) {
                        JSONUtil.put(owner.stats.getJSONObject("producerStats"),"audio", new JSONArray());
                    }
                    // The latest snapshot always replaces owner.target's audio entry, whether or
                    // not this callback is sampled into history.
                    JSONUtil.put(owner.target, owner.audioKey, stats.getJSONArray("audio"));
                    JSONArray jsonArray = stats.getJSONArray("audio");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject audioStats = jsonArray.getJSONObject(i);
                        // Only every fifth callback adds to history (counter 0, 5, 10, ...). A
                        // sampled callback appends all of its entries; the others append none.
                        if (counter[0] % 5 != 0) {
                            continue;
                        }
                        owner.stats.getJSONObject("producerStats").getJSONArray("audio").put(audioStats);
                    }
                    // Advances once per callback, not once per entry. If "audio" is missing, the
                    // exception skips this line, so that callback is not counted.
                    counter[0]++;
                } catch (JSONException e) {
                    RemoteLogger.log("error in enableMic :: onStatsChanged() \n " + e.getMessage(), "DEBUG");
                    e.printStackTrace();
                }
            }
            break;

            case 1: {
                try {
                    if (!owner.stats.has("producerStats")) {
                        JSONUtil.put(owner.stats, "producerStats", new JSONObject());
                    }
                    if (!owner.stats.getJSONObject("producerStats").has("video")) {
                        JSONUtil.put(owner.stats.getJSONObject("producerStats"),"video", new JSONArray());
                    }
                    JSONUtil.put(owner.target, owner.keyProvider.getVideoKey(), stats.getJSONArray("video"));
                    // Unlike audio, one video history entry wraps the whole array with a
                    // timestamp.
                    if (counter[0] % 5 == 0) {
                        JSONObject videoStats = new JSONObject();
                        JSONUtil.put(videoStats, "timestamp", new Date());
                        JSONUtil.put(videoStats, "stats", stats.getJSONArray("video"));
                        owner.stats.getJSONObject("producerStats").getJSONArray("video").put(videoStats);
                    }
                    counter[0]++;
                } catch (JSONException e) {
                    RemoteLogger.log("error in enableWebCam() :: onStatsChanged \n " + e.getMessage(), "DEBUG");
                    e.printStackTrace();
                }
            }
            break;
            // Same as kind 0.
            default:{
                try {
                    if (!owner.stats.has("producerStats")) {
                        JSONUtil.put(owner.stats, "producerStats", new JSONObject());
                    }
                    if (!owner.stats.getJSONObject("producerStats").has("audio")) {
                        JSONUtil.put(owner.stats.getJSONObject("producerStats"),"audio", new JSONArray());
                    }
                    JSONUtil.put(owner.target, owner.audioKey, stats.getJSONArray("audio"));
                    JSONArray jsonArray = stats.getJSONArray("audio");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject audioStats = jsonArray.getJSONObject(i);
                        if (counter[0] % 5 != 0) {
                            continue;
                        }
                        owner.stats.getJSONObject("producerStats").getJSONArray("audio").put(audioStats);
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
