/*
 * Records a sample of a media consumer's stats into the controller's shared statsData JSON. One
 * callback in five is kept, nested under consumerStats, then the peer id, then the kind, with a
 * timestamp and the consumer id.
 */
package com.dorlalio;

import io.github.crow_misia.mediasoup.Consumer;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hears a consumer's stats probe and keeps every fifth sample in the controller's statsData under
 * consumerStats / peer id / kind, for the server's statsData request.
 */
public final class ConsumerStatsListener implements JsonCallback {
    public final CallController owner;
    public final String appData;
    public final String kind;
    public final String peerId;
    public final Consumer consumer;
    /**
     * A one-element array, so the count can change even though the field is final.
     */
    public final int[] counter;

    public ConsumerStatsListener(CallController owner, String appData, String kind, String peerId, Consumer consumer,
                                 int[] counter) {
        this.owner = owner;
        this.appData = appData;
        this.kind = kind;
        this.peerId = peerId;
        this.consumer = consumer;
        this.counter = counter;
    }

    @Override
    public void onResult(JSONObject stats) {
        try {
            // The post-increment tests the old value, so calls 0, 5, 10 and so on are kept, and
            // calls 1 to 4 return early.
            if (counter[0]++ % 5 != 0) {
                return;
            }
            JSONObject statsData = owner.statsData;
            if (!statsData.has("consumerStats")) {
                statsData.put("consumerStats", new JSONObject());
            }
            JSONObject consumerStats = statsData.getJSONObject("consumerStats");
            if (!consumerStats.has(peerId)) {
                consumerStats.put(peerId, new JSONObject());
            }
            JSONObject sample = new JSONObject();
            sample.put("timestamp", new Date());
            sample.put("consumerId", consumer.OooOO0o());
            sample.put("stats", stats.opt(kind));
            // accumulate stores the first sample as a plain object and turns the entry into an
            // array when a second sample arrives, so readers must handle either shape.
            consumerStats.getJSONObject(peerId).accumulate(kind, sample);
        } catch (JSONException e) {
            RemoteLogger.log("error in onNewConsumer :: onStatsChanged() \n " + e.getMessage(), "DEBUG");
        }
    }
}
