/*
 * Tracks one call participant and the media streams it consumes. Streams are keyed by streamId in
 * the consumers map. addStream and removeStream each post a TrackUpdateTask to the main thread,
 * with mode 1 for added and 0 for removed; that task walks the tile list held in tasks. For remote
 * video, addStream also asks the call controller's worker handler to switch that stream to the low
 * layer of the "hd" encoding preset.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Participant {
    public final HashMap consumers;
    public final ArrayList tasks;
    public final String id;
    public final String displayName;
    public final boolean local;

    /**
     * Built from peer JSON. A missing id or displayName becomes an empty string, and a participant
     * made this way is never local.
     */
    public Participant(JSONObject peerData) {
        JSONObject appData = new JSONObject();
        this.consumers = new HashMap();
        this.tasks = new ArrayList();
        this.id = peerData.optString("id");
        this.displayName = peerData.optString("displayName");
        this.local = false;
        peerData.optString("mode");
        Boolean bool = Boolean.FALSE;
        JsonUtils2.putValue(appData, "cam", bool);
        JsonUtils2.putValue(appData, "share", bool);
        peerData.optJSONObject("metaData");
    }

    public Participant(String id, String displayName, boolean isLocal) {
        JSONObject appData = new JSONObject();
        this.consumers = new HashMap();
        this.tasks = new ArrayList();
        this.id = id;
        this.displayName = displayName;
        this.local = isLocal;
        Boolean bool = Boolean.FALSE;
        JsonUtils2.putValue(appData, "cam", bool);
        JsonUtils2.putValue(appData, "share", bool);
    }

    /**
     * Putting a stream with an existing streamId replaces the earlier entry. Local participants
     * and non-video streams skip the quality request, but every stream still gets a mode-1 update
     * posted.
     */
    void addStream(Stream consumer) {
        HashMap map = this.consumers;
        String streamId = consumer.streamId;
        map.put(streamId, consumer);
        if (consumer.type.equals("video") && !isLocal()) {
            final CallController controller = CallManager.controller;
            String consumerId = streamId;
            controller.getClass();
            LogFacade.logDebug();
            // Telemetry is logged in its own try block, so a logging exception is forwarded to
            // listeners and the quality request below still runs.
            try {
                VideoSdkTelemetry telemetry = controller.logger;
                if (telemetry != null) {
                    telemetry.traceAutoComplete2("Setting low Quality for " + consumerId, null, null, 2, "SUCCESS");
                }
            } catch (Exception e) {
                LogFacade.tag("VideoSDK");
                MultiCallback.forwardToListeners(new Object[]{e.getMessage()});
            }
            try {
                // Reads encodingPresets.hd.low and takes "s" as the spatial layer and "t" as the
                // temporal layer. If any key is absent, a JSONException is logged and no task is
                // posted.
                JSONObject jsonObject = controller.encodingPresets.getJSONObject("hd").getJSONObject("low");
                int spatialLayer = jsonObject.getInt("s");
                int temporalLayer = jsonObject.getInt("t");
                LogFacade.logDebug();
                controller.workerHandler.post(new GameResultTask(controller, consumerId, spatialLayer, temporalLayer, 4));
            } catch (JSONException e2) {
                RemoteLogger.log("error in setConsumerQuality() \n " + e2.getMessage(), "ERROR");
                e2.printStackTrace();
            }
        }
        MainThread.handler().post(new TrackUpdateTask(this, consumer, 1));
    }

    /**
     * Returns null and posts nothing when the id is unknown. Otherwise it removes the entry, posts
     * a mode-0 update and returns the removed stream.
     */
    Stream removeStream(String id) {
        HashMap map = this.consumers;
        Stream consumer = (Stream) map.get(id);
        if (consumer == null) {
            return null;
        }
        map.remove(id);
        MainThread.handler().post(new TrackUpdateTask(this, consumer, 0));
        return consumer;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getId() {
        return this.id;
    }

    public boolean isLocal() {
        return this.local;
    }

    /**
     * Returns the live map held by this participant, so changes made by callers affect it
     * directly.
     */
    public Map getConsumers() {
        return this.consumers;
    }

    /**
     * Empties the tile list that TrackUpdateTask iterates, so later stream updates reach no tiles.
     */
    public void clearTasks() {
        this.tasks.clear();
    }

    public void onClear() {
    }
}
