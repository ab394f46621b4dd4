/*
 * Runs one meeting operation on a CallController, chosen by type. Type 0 requests entry, 1 creates
 * the peer-connection utility, 2 enables the microphone, 3 the webcam, and 4 closes the call. Any
 * other value fetches the join configuration and opens signaling. That join branch fills the
 * static CallController.defaultConfig, the controller's ICE server list, its telemetry logger, the
 * join trace and finally the signaling peer, which the entry request later uses. Custom mic and
 * video tracks from mediaTracksMap are passed along when present; otherwise null is passed.
 */
package com.dorlalio;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

public final class MeetingJoinTask implements Runnable
{
    public final CallController controller;
    public final int type;

    public MeetingJoinTask(CallController callController, int type) {
        this.type = type;
        this.controller = callController;
    }

    @Override
    public final void run() {

        switch (this.type) {
            case 0:
                CallController callController4 = this.controller;
                LogFacade.logDebug();
                VideoSdkTelemetry videoSdkTelemetry = callController4.logger;
                ParamBag paramBag = null;
                // A span is opened only when both the logger and the join trace exist. Both
                // endSpanWith calls are skipped when no span was opened.
                if (videoSdkTelemetry != null && callController4.eventTracker != null) {
                    paramBag = videoSdkTelemetry.trace2("Requesting Entry", null, callController4.eventTracker);
                }
                try {
                    // Uses signaling, which the join branch assigns. Any exception here, a missing
                    // peer included, is logged and reported, and its span is ended with status 3
                    // rather than the exception being rethrown.
                    callController4.signaling.request("requestEntry", new TransportListener(callController4, 6));
                    if (paramBag != null) {
                        callController4.logger.endSpanWith(paramBag, 2, "Entry Requested Successfully");
                    }
                    return;
                } catch (Exception e) {
                    RemoteLogger.log("Error in requestEntryImpl() \n " + e.getMessage(), "ERROR");
                    e.printStackTrace();
                    CallController.reportException(e);
                    if (paramBag != null) {
                        callController4.logger.endSpanWith(paramBag, 3, "Entry Requested Failed \n " + e.getMessage());
                        return;
                    }
                    return;
                }
            case 1:
                CallController callController = this.controller;
                callController.getClass();
                callController.trackFactory = new PeerConnectionUtils(callController.webRtcConfig);
                return;
            case 2:
                CallController callController2 = this.controller;
                Map<String, CustomTrackHolder> micTracks = callController2.mediaTracksMap;
                // A key mapped to null is treated like a missing key, so enableMic receives null
                // in both cases.
                if (!micTracks.containsKey("mic") || micTracks.get("mic") == null) {

                    callController2.enableMic(null, callController2.eventTracker);
                } else {

                    callController2.enableMic(micTracks.get("mic"), callController2.eventTracker);
                }
                return;
            case 3:
                CallController callController3 = this.controller;
                Map<String, CustomTrackHolder> videoTracks = callController3.mediaTracksMap;
                if (!videoTracks.containsKey("video") || videoTracks.get("video") == null) {

                    callController3.enableWebcam(null, callController3.eventTracker);
                } else {

                    callController3.enableWebcam(videoTracks.get("video"), callController3.eventTracker);
                }
                return;
            case 4:
                this.controller.close();
                return;
            default:
                CallController callController5 = this.controller;
                DeviceConfig deviceConfig = callController5.deviceConfig;
                Map<String, CustomTrackHolder> customTracks = callController5.mediaTracksMap;
                String str = callController5.participantId;
                String str2 = callController5.meetingType;
                // Join setup runs in this order: fetch the config over HTTP, install the ICE
                // servers, start telemetry, then create the signaling peer from protooUrl.
                OkHttpClient build = new OkHttpClient();
                JSONObject jSONObject = new JSONObject();
                String str3 = callController5.roomId;
                JsonUtils2.putSafe(jSONObject, "roomId", str3);
                RequestBody create = RequestBody.create(jSONObject.toString(), MediaType.get("application/json; charset=utf-8"));
                String apiHost = callController5.apiHost;
                // A null or empty apiHost falls back to the default host written here before the
                // URL is resolved.
                if (apiHost == null || apiHost.isEmpty()) {
                    apiHost = "api.videosdk.live";
                }
                // The body is a JSON object holding roomId, and the controller token goes in the
                // Authorization header.
                Request build2 = new Request.Builder().url(DownloadRequestFactory.resolve("https://" + apiHost + "/infra/v1/meetings/sdk-init-config")).post(create).addHeader("Authorization", callController5.token).build();
                JSONObject jSONObject2 = new JSONObject();
                try {
                    // execute blocks until the response arrives, so this branch waits on the
                    // network.
                    Response execute = build.newCall(build2).execute();
                    try {
                        JSONObject optJSONObject = JsonUtils2.parse(execute.body().string()).optJSONObject("data");
                        JSONObject optJSONObject2 = optJSONObject.optJSONObject("observability");
                        JsonUtils2.putSafe(jSONObject2, "baseUrl", optJSONObject.optString("baseUrl"));
                        JsonUtils2.putSafe(jSONObject2, "protooUrl", "wss://" + optJSONObject.optString("baseUrl") + "/?roomId=" + str3 + "&peerId=" + str + "&secret=" + callController5.token + "&mode=" + str2);
                        // The iceServers string is decrypted by EncryptedJsonDecoder into a JSON
                        // array before it is stored.
                        JsonUtils2.putSafe(jSONObject2, "iceServers", EncryptedJsonDecoder.decryptToJsonArray(optJSONObject.optString("iceServers").getBytes()));
                        JsonUtils2.putSafe(jSONObject2, "observabilityJwt", optJSONObject2.optString("jwt"));
                        JsonUtils2.putSafe(jSONObject2, "traces", optJSONObject2.optJSONObject("traces"));
                        JsonUtils2.putSafe(jSONObject2, "logs", optJSONObject2.optJSONObject("logs"));
                        JsonUtils2.putSafe(jSONObject2, "metaData", optJSONObject2.optJSONObject("metaData"));
                    } catch (Throwable th) {
                        if (execute != null) {
                            try {
                                execute.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    execute.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A non-JSON body or a missing data or observability object lands here. Only
                    // protooUrl is replaced, now with the fallback host; keys written before the
                    // failure, such as baseUrl and iceServers when observability is missing, stay
                    // in the config.
                    JsonUtils2.putSafe(jSONObject2, "protooUrl", "wss://" + "call-api.videosdk.live" + "/?roomId=" + str3 + "&peerId=" + str + "&secret=" + callController5.token + "&mode=" + str2);
                }
                // defaultConfig is static, so every controller shares it and the latest join
                // overwrites it.
                CallController.defaultConfig = jSONObject2;
                JSONArray optJSONArray = jSONObject2.optJSONArray("iceServers");
                if (optJSONArray != null) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        JSONObject optJSONObject3 = optJSONArray.optJSONObject(i);
                        // URLs containing "stun" get an empty username and credential. Every other
                        // entry takes its username and credential from the JSON.
                        PeerConnection.IceServer iceServer = optJSONObject3.optString("url").contains("stun") ? new PeerConnection.IceServer(optJSONObject3.optString("url"), "", "") : new PeerConnection.IceServer(optJSONObject3.optString("url"), optJSONObject3.optString("username"), optJSONObject3.optString("credential"));
                        callController5.iceServers.add(iceServer);
                    }
                }
                try {
                    // A telemetry failure is forwarded to the listeners instead of ending the
                    // join, so signaling is still created without a logger or trace.
                    callController5.logger = VideoSdkTelemetry.initialize(str3, str, CallController.defaultConfig.optString("observabilityJwt"), CallController.defaultConfig.optJSONObject("traces"), CallController.defaultConfig.optJSONObject("metaData"));
                    if (callController5.logger != null) {
                        HashMap hashMap = new HashMap();
                        JSONObject jSONObject3 = new JSONObject();
                        jSONObject3.put("modelName", Build.MODEL);
                        jSONObject3.put("brand", Build.BRAND);
                        jSONObject3.put("osVersion", Build.VERSION.RELEASE);
                        hashMap.put("deviceInfo", jSONObject3);
                        hashMap.put("displayName", callController5.displayName);
                        hashMap.put("micEnabled", deviceConfig.encryptionEnabled);
                        hashMap.put("camEnabled", deviceConfig.compressionEnabled);
                        // Custom tracks are recorded only when present and non-null. For video,
                        // the multiStream flag is recorded next to the track.
                        if (!customTracks.isEmpty()) {
                            if (customTracks.containsKey("mic") && customTracks.get("mic") != null) {
                                hashMap.put("customAudioTrack", customTracks.get("mic").track);
                            }
                            if (customTracks.containsKey("video") && customTracks.get("video") != null) {
                                hashMap.put("customCameraVideoTrack", customTracks.get("video").track);
                                hashMap.put("multiStream", customTracks.get("video").multiStream);
                            }
                        }
                        hashMap.put("mode", str2);
                        hashMap.put("selectedAudioDevice", WebRtcSession.connection.selectedDevice);
                        // The returned trace becomes eventTracker, the parent for later spans such
                        // as the entry request in type 0.
                        callController5.eventTracker = callController5.logger.trace2("Join() Calling", hashMap, null);
                    }
                } catch (Exception e2) {
                    LogFacade.tag("VideoSDK");
                    MultiCallback.forwardToListeners(new Object[]{e2.getMessage()});
                }
                SignalingTransport transport = new SignalingTransport(CallController.defaultConfig.optString("protooUrl"));
                try {
                    if (callController5.logger != null) {
                        callController5.logger.traceAutoComplete2("Meeting is in CONNECTING State", null, null, 2, "SUCCESS");
                    }
                } catch (Exception e3) {
                    LogFacade.tag("VideoSDK");
                    MultiCallback.forwardToListeners(new Object[]{e3.getMessage()});
                }
                // Assigned last, so signaling keeps its earlier value until config, ICE and
                // telemetry setup have all run.
                callController5.signaling = new ProtooPeer(transport, callController5.peerListener);
                return;
        }
    }
}
