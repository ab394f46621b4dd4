/*
 * Runs one meeting-lifecycle step on the CallController held as the target of a
 * TaggedCallbackHandler, chosen by the action code. Action 0 closes the controller, 1 handles a
 * disconnect and 2 handles a failure with full teardown of tracks, producers, screen share and
 * probers. Any other value joins the room: it loads router RTP capabilities over signaling,
 * creates transports, sends the join request, registers existing peers and posts follow-up
 * MeetingJoinTask work on the worker handler. Every path notifies the static CallManager.listeners
 * and reports to the controller's telemetry logger when one is set. Telemetry errors go to the
 * "VideoSDK" log tag and do not stop the step.
 */
package com.dorlalio;

public final class RoomStateRunnable implements java.lang.Runnable {
    /**
     * Selects the branch of run(): 0, 1 and 2 have their own cases, and any other value runs the
     * join flow.
     */
    public final int action;
    /**
     * Every branch casts this holder's target to CallController, so a target of another type fails
     * with ClassCastException.
     */
    public final com.dorlalio.TaggedCallbackHandler holder;

    public RoomStateRunnable(com.dorlalio.TaggedCallbackHandler messagingTaskHolder, int i) {
        this.action = i;
        this.holder = messagingTaskHolder;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.dorlalio.CallController callController = (com.dorlalio.CallController) this.holder.target;
                // The isClosed check keeps a repeated run from closing the controller twice.
                if (!callController.isClosed) {
                    callController.close();
                    return;
                }
                return;
            case 1:
                com.dorlalio.CallController callController2 = (com.dorlalio.CallController) this.holder.target;
                // Listeners hear "DISCONNECTED" before the store is cleared, so they still see the
                // peers.
                java.util.Iterator it = com.dorlalio.CallManager.listeners.iterator();
                while (it.hasNext()) {
                    ((com.dorlalio.RoomEventRelay) it.next()).onStreamChanged("DISCONNECTED");
                }
                // A telemetry failure is only logged, so the peer cleanup and transport disposal
                // below still run.
                try {
                    com.dorlalio.VideoSdkTelemetry videoSdkTelemetry = callController2.logger;
                    if (videoSdkTelemetry != null) {
                        videoSdkTelemetry.traceAutoComplete2("Meeting is in DISCONNECTED State", null, null, 2, "SUCCESS");
                    }
                } catch (Exception e) {
                    com.dorlalio.MultiCallback countAnimationListener = com.dorlalio.LogFacade.tag("VideoSDK");
                    Object[] obj = new Object[1];
                    obj[0] = e.getMessage();
                    // getClass() serves only as a null check on the tag result, because
                    // forwardToListeners is static and takes just the argument array.
                    countAnimationListener.getClass();
                    com.dorlalio.MultiCallback.forwardToListeners(obj);
                }
                // Disconnect clears the peers, sets state 2 and disposes the transports, but
                // unlike the failure case it leaves local tracks and producers in place.
                callController2.activity.removeAllPeers();
                callController2.activity.setState(2);
                callController2.disposeTransports(null);
                return;
            case 2:
                com.dorlalio.CallController callController3 = (com.dorlalio.CallController) this.holder.target;
                java.util.Iterator it2 = com.dorlalio.CallManager.listeners.iterator();
                while (it2.hasNext()) {
                    ((com.dorlalio.RoomEventRelay) it2.next()).onStreamChanged("FAILED");
                }
                try {
                    com.dorlalio.VideoSdkTelemetry videoSdkTelemetry2 = callController3.logger;
                    if (videoSdkTelemetry2 != null) {
                        // The failure trace uses level 3 with the reason "Protoo Connection
                        // Failed", where the disconnect trace uses level 2 and "SUCCESS".
                        videoSdkTelemetry2.traceAutoComplete2("Meeting is in FAILED State", null, null, 3, "Protoo Connection Failed");
                    }
                } catch (Exception e2) {
                    com.dorlalio.MultiCallback countAnimationListener3 = com.dorlalio.LogFacade.tag("VideoSDK");
                    Object[] objArr = new Object[1];
                    objArr[0] = e2.getMessage();
                    countAnimationListener3.getClass();
                    com.dorlalio.MultiCallback.forwardToListeners(objArr);
                }
                com.dorlalio.RoomStore activityHelper2 = callController3.activity;
                android.content.Context context = callController3.appContext;
                activityHelper2.removeAllPeers();
                activityHelper2.setState(2);
                // Audio tracks may sit under both "micTrack" and "mic". Each present key whose
                // value is non-null has OooO0OO called on its track, and the key is removed even
                // when its value is null.
                java.util.Map map = callController3.mediaTracksMap;
                if (map != null) {
                    if (map.containsKey("micTrack")) {
                        if (map.get("micTrack") != null) {
                            ((com.dorlalio.CustomTrackHolder) map.get("micTrack")).getTrack().OooO0OO();
                        }
                        map.remove("micTrack");
                    }
                    if (map.containsKey("mic")) {
                        if (map.get("mic") != null) {
                            ((com.dorlalio.CustomTrackHolder) map.get("mic")).getTrack().OooO0OO();
                        }
                        map.remove("mic");
                    }
                }
                // The audio source is disposed before the producer is handled, and micProducer is
                // nulled only after the listener loop, because that loop reads the producer id
                // from OooOO0().
                if (callController3.micProducer != null) {
                    if (callController3.audioTrack != null) {
                        callController3.trackFactory.disposeAudioSource();
                        callController3.audioTrack = null;
                    }
                    if (callController3.micProducer.OooOO0O()) {
                        callController3.micProducer.OooOOO();
                    }
                    callController3.micProducer.OooO0oo();
                    activityHelper2.removeProducer(callController3.micProducer.OooOO0());
                    java.util.Iterator it10 = com.dorlalio.CallManager.listeners.iterator();
                    while (it10.hasNext()) {
                        ((com.dorlalio.RoomEventRelay) it10.next()).onShareStopped(callController3.micProducer.OooOO0());
                    }
                    callController3.micProducer = null;
                }
                // Video tracks get the same treatment under the keys "videoTrack" and "video".
                if (map != null) {
                    if (map.containsKey("videoTrack")) {
                        if (map.get("videoTrack") != null) {
                            ((com.dorlalio.CustomTrackHolder) map.get("videoTrack")).getTrack().OooO0OO();
                        }
                        map.remove("videoTrack");
                    }
                    if (map.containsKey("video")) {
                        if (map.get("video") != null) {
                            ((com.dorlalio.CustomTrackHolder) map.get("video")).getTrack().OooO0OO();
                        }
                        map.remove("video");
                    }
                }
                io.github.crow_misia.mediasoup.Producer videoProducer3 = callController3.webcamProducer;
                // index is used only by the prober-stopping loop further down.
                int index = 0;
                if (videoProducer3 != null) {
                    if (callController3.videoTrack != null) {
                        callController3.trackFactory.disposeVideoSource();
                        callController3.videoTrack = null;
                    }
                    callController3.webcamProducer.OooO0oo();
                    activityHelper2.removeProducer(callController3.webcamProducer.OooOO0());
                    java.util.Iterator it18 = com.dorlalio.CallManager.listeners.iterator();
                    while (it18.hasNext()) {
                        ((com.dorlalio.RoomEventRelay) it18.next()).onShareStopped(callController3.webcamProducer.OooOO0());
                    }
                    // The webcam flag is cleared together with the producer, so later code sees
                    // the webcam as off.
                    callController3.isWebcamEnabled = false;
                    callController3.webcamProducer = null;
                }
                if (callController3.shareProducer != null) {
                    if (callController3.shareTrack != null) {
                        callController3.trackFactory.getClass();
                        callController3.shareTrack = null;
                    }
                    callController3.shareProducer.OooO0oo();
                    activityHelper2.removeProducer(callController3.shareProducer.OooOO0());
                    java.util.Iterator it25 = com.dorlalio.CallManager.listeners.iterator();
                    while (it25.hasNext()) {
                        ((com.dorlalio.RoomEventRelay) it25.next()).onShareStopped(callController3.shareProducer.OooOO0());
                    }
                    callController3.shareProducer = null;
                    // A failure to stop ScreenShareService is logged at debug level and does not
                    // stop the teardown.
                    try {
                        context.stopService(new android.content.Intent(context, live.videosdk.rtc.android.ScreenShareService.class));
                    } catch (Exception e4) {
                        com.dorlalio.LogFacade.logDebug(e4.getMessage());
                    }
                }
                com.dorlalio.ActionHandler actionHandler = com.dorlalio.CallManager.handler;
                // Every Prober in the static handler's secondary list is stopped by index; with no
                // handler or an empty list nothing happens.
                if (actionHandler != null && ((java.util.ArrayList) actionHandler.secondary).size() > 0) {
                    com.dorlalio.ActionHandler actionHandler2 = com.dorlalio.CallManager.handler;
                    while (index < ((java.util.ArrayList) actionHandler2.secondary).size()) {
                        ((com.dorlalio.Prober) ((java.util.ArrayList) actionHandler2.secondary).get(index)).stop();
                        index++;
                    }
                }
                // Transports are disposed last, after all producers have been closed and removed
                // from the store.
                callController3.disposeTransports(null);
                return;
            default:
                final com.dorlalio.CallController callController4 = (com.dorlalio.CallController) this.holder.target;
                final android.os.Handler handler = callController4.workerHandler;
                final com.dorlalio.DeviceConfig deviceConfig = callController4.deviceConfig;
                final com.dorlalio.RoomStore activityHelper = callController4.activity;
                com.dorlalio.LogFacade.logDebug();
                // span holds the "Loading Router Capabilities" trace. It is nulled after a
                // successful end so the catch block below cannot end it a second time.
                com.dorlalio.ParamBag span = null;
                try {
                    // Each join builds a fresh Device from the controller's peerConnectionFactory.
                    callController4.device = new io.github.crow_misia.mediasoup.Device(callController4.peerConnectionFactory);
                    try {
                        // The trace attributes carry a "device" object whose flag, name and
                        // version come from deviceInfo's secondary, tertiary and primary fields.
                        java.util.HashMap hashMap = new java.util.HashMap();
                        com.dorlalio.TaskDispatcher taskDispatcher = deviceConfig.deviceInfo;
                        taskDispatcher.getClass();
                        final org.json.JSONObject jSONObject = new org.json.JSONObject();
                        com.dorlalio.JsonUtils2.putJson(jSONObject, "flag", (java.lang.String) taskDispatcher.secondary);
                        com.dorlalio.JsonUtils2.putJson(jSONObject, "name", (java.lang.String) taskDispatcher.tertiary);
                        com.dorlalio.JsonUtils2.putJson(jSONObject, "version", (java.lang.String) taskDispatcher.primary);
                        hashMap.put("device", jSONObject);
                        final com.dorlalio.VideoSdkTelemetry videoSdkTelemetry3 = callController4.logger;
                        if (videoSdkTelemetry3 != null) {
                            final com.dorlalio.ParamBag paramBag = callController4.eventTracker;
                            if (paramBag != null) {
                                // The span exists only when both the logger and eventTracker are
                                // set; otherwise span stays null and no end call is made.
                                span = videoSdkTelemetry3.trace2("Loading Router Capabilities", hashMap, paramBag);
                            }
                        }
                    } catch (Exception traceError) {
                        com.dorlalio.MultiCallback traceLogger = com.dorlalio.LogFacade.tag("VideoSDK");
                        Object[] traceArgs = {traceError.getMessage()};
                        traceLogger.getClass();
                        com.dorlalio.MultiCallback.forwardToListeners(traceArgs);
                        span = null;
                    }
                    // The signaling request returns a string parsed as JSON, so a reply that is
                    // not a JSON object throws into the outer catch and aborts the join.
                    final org.json.JSONObject jSONObject2 = new org.json.JSONObject(callController4.signaling.request("getRouterRtpCapabilities", new com.dorlalio.SwitchHandler(3)));
                    final org.json.JSONArray codecs = jSONObject2.optJSONArray("codecs");
                    final org.json.JSONArray headerExtensions = jSONObject2.optJSONArray("headerExtensions");
                    final org.json.JSONArray filteredExtensions = new org.json.JSONArray();
                    // A reply without headerExtensions yields an empty filtered array rather than
                    // a missing key.
                    if (headerExtensions != null) {
                        for (int i = 0; i < headerExtensions.length(); i++) {
                            final org.json.JSONObject extension = headerExtensions.getJSONObject(i);
                            final String uri = extension.optString("uri");
                            // header extensions without a URI and the video-orientation extension are left out
                            if (!uri.isEmpty() && !uri.equals("urn:3gpp:video-orientation")) {
                                filteredExtensions.put(extension);
                            }
                        }
                    }
                    // Only codecs and the filtered headerExtensions reach the device, and every
                    // other key of the router reply is dropped; if codecs is absent, org.json
                    // leaves that key out.
                    final org.json.JSONObject capabilities = new org.json.JSONObject();
                    capabilities.put("codecs", codecs);
                    capabilities.put("headerExtensions", filteredExtensions);
                    String jsonValue = capabilities.toString();
                    callController4.device.OooO(jsonValue);
                    // The value read from the loaded device is passed into the join request's
                    // UserInfoAction.
                    String value = (String) callController4.device.OooO0OO.getValue();
                    if (span != null) {
                        // The success end of the span records level 2 and appends the full
                        // capabilities JSON to the message.
                        callController4.logger.endSpanWith(span, 2, "Router Capabilities Loaded" + jsonValue);
                        span = null;
                    }
                    // autoProduceEnabled gates both the send transport here and the post-join
                    // media setup further down.
                    boolean micEnabled = callController4.autoProduceEnabled;
                    if (micEnabled) {
                        // Both transports are created before the join request is sent, using
                        // eventTracker as their trace parent.
                        callController4.createSendTransport(callController4.eventTracker);
                    }
                    if (callController4.consumeEnabled) {
                        callController4.createRecvTransport(callController4.eventTracker);
                    }
                    // Client metadata for the join: SDK type, SDK version and platform, plus a
                    // deviceUserAgent object built from the Build model, brand and OS release.
                    final org.json.JSONObject jSONObject3 = new org.json.JSONObject();
                    jSONObject3.put("sdkType", "android");
                    jSONObject3.put("sdkVersion", "0.1.36");
                    jSONObject3.put("platform", "android");
                    final org.json.JSONObject jSONObject4 = new org.json.JSONObject();
                    jSONObject4.put("modelName", android.os.Build.MODEL);
                    jSONObject4.put("brand", android.os.Build.BRAND);
                    jSONObject4.put("osVersion", android.os.Build.VERSION.RELEASE);
                    jSONObject3.put("deviceUserAgent", jSONObject4);

                    final String request = callController4.signaling.request("join", new com.dorlalio.UserInfoAction(callController4, value, jSONObject3, 13));
                    // State 3 is set only after the join reply arrives; an exception in the
                    // request skips it.
                    activityHelper.setState(3);
                    activityHelper.statusData.OooOO0O("info");
                    // Each peer in the reply is added to the store by its id and announced to
                    // every listener. With two peers and three listeners, that makes two addPeer
                    // calls and six onParticipantJoined calls, and a missing peers array skips the
                    // loop.
                    final org.json.JSONArray optJSONArray = com.dorlalio.JsonUtils2.parseJson(request).optJSONArray("peers");
                    for (int i = 0; optJSONArray != null && i < optJSONArray.length(); ++i) {
                        final org.json.JSONObject jSONObject5 = optJSONArray.getJSONObject(i);
                        final String optString = jSONObject5.optString("id");
                        activityHelper.addPeer(optString, jSONObject5);
                        final java.util.Iterator iterator = com.dorlalio.CallManager.listeners.iterator();
                        while (iterator.hasNext()) {
                            ((com.dorlalio.RoomEventRelay) iterator.next()).onParticipantJoined(jSONObject5.optString("id"), jSONObject5, callController4.eventTracker);
                        }
                    }
                    if (micEnabled) {
                        callController4.device.OooO0OO("audio");
                        callController4.device.OooO0OO("video");
                        final com.dorlalio.SuppliedLiveData suppliedLiveData = (com.dorlalio.SuppliedLiveData) activityHelper.roomState;
                        // The NOT_SET sentinel is mapped to null. The cast-and-getClass then
                        // throws on null or on a wrong type, which sends the join into the failure
                        // path; otherwise the same value is passed back to OooOO0O.
                        Object oooO0o = suppliedLiveData.OooO0o0;
                        if (oooO0o == androidx.lifecycle.LiveData.NOT_SET) {
                            oooO0o = null;
                        }
                        ((com.dorlalio.ValueHolder2) oooO0o).getClass();
                        suppliedLiveData.OooOO0O(oooO0o);
                        final boolean audioOn = deviceConfig.encryptionEnabled;
                        final java.util.Map map2 = callController4.mediaTracksMap;
                        // When encryptionEnabled is true, MeetingJoinTask action 2 is posted on
                        // the worker handler. Otherwise any "mic" entry has OooO0OO called on its
                        // track and its holder released, and the key is removed.
                        if (audioOn) {
                            handler.post(new com.dorlalio.MeetingJoinTask(callController4, 2));
                        }
                        else {
                            try {
                                if (map2.containsKey("mic")) {
                                    if (map2.get("mic") != null) {
                                        final com.dorlalio.CustomTrackHolder mediaTrackHolder = (com.dorlalio.CustomTrackHolder) map2.get("mic");
                                        mediaTrackHolder.getTrack().OooO0OO();
                                        mediaTrackHolder.getTrackHolder().release();
                                    }
                                    map2.remove("mic");
                                }
                            }
                            catch (Exception ex) {
                                com.dorlalio.RemoteLogger.log("Error in joinRoom():: \n " + ex.getMessage(), "ERROR");
                            }
                        }
                        // The video side mirrors the audio side, using compressionEnabled,
                        // MeetingJoinTask action 3 and the "video" key.
                        if (deviceConfig.compressionEnabled) {
                            handler.post(new com.dorlalio.MeetingJoinTask(callController4, 3));
                        }
                        else {
                            try {
                                if (map2.containsKey("video")) {
                                    if (map2.get("video") != null) {
                                        final com.dorlalio.CustomTrackHolder mediaTrackHolder2 = (com.dorlalio.CustomTrackHolder) map2.get("video");
                                        mediaTrackHolder2.getTrack().OooO0OO();
                                        mediaTrackHolder2.getTrackHolder().release();
                                    }
                                    map2.remove("video");
                                }
                            }
                            catch (Exception ex2) {
                                com.dorlalio.RemoteLogger.log("Error in joinRoom():: \n " + ex2.getMessage(), "ERROR");
                            }
                        }
                    }
                    // The static meetingJoined flag is set before listeners receive onPaused.
                    com.dorlalio.CallManager.meetingJoined = true;
                    final java.util.Iterator iterator2 = com.dorlalio.CallManager.listeners.iterator();
                    while (iterator2.hasNext()) {
                        ((com.dorlalio.RoomEventRelay) iterator2.next()).onPaused();
                    }
                }
                catch (Exception ex6) {
                    com.dorlalio.RemoteLogger.log("Error in joinRoom():: \n " + ex6.getMessage(), "ERROR");
                    ex6.printStackTrace();
                    com.dorlalio.CallController.reportException(ex6);
                    String s;
                    // An exception with an empty message gives the fixed "internal error" text;
                    // otherwise the message is appended after "Could not join the room: ".
                    if (android.text.TextUtils.isEmpty(ex6.getMessage())) {
                        s = "Could not join the room, internal error";
                    }
                    else {
                        s = com.dorlalio.ConversionUtils.appendExceptionMessage(ex6, new java.lang.StringBuilder("Could not join the room: "));
                    }
                    activityHelper.removeAllPeers();
                    if (span != null) {
                        callController4.logger.endSpanWith(span, 3, s);
                    }
                    // The overall eventTracker span is ended with the failure message only when
                    // both the tracker and the logger exist.
                    if (callController4.eventTracker != null && callController4.logger != null) {
                        callController4.logger.endSpanWith(callController4.eventTracker, 3, s);
                    }
                    handler.post(new com.dorlalio.MeetingJoinTask(callController4, 4));
                    return;
                }
                // Success telemetry runs in its own try, so a logging failure cannot trigger the
                // join-failure path after the join has already succeeded.
                try {
                    final com.dorlalio.VideoSdkTelemetry videoSdkTelemetry4 = callController4.logger;
                    if (videoSdkTelemetry4 != null) {
                        videoSdkTelemetry4.traceAutoComplete2("Emitted `MEETING_JOINED` Event", null, null, 2, "SUCCESS");
                    }
                    // The eventTracker span that began the join is closed here with level 2 and
                    // "Room Joined".
                    final com.dorlalio.ParamBag callback = callController4.eventTracker;
                    if (callback != null) {
                        callController4.logger.endSpanWith(callback, 2, "Room Joined");
                    }
                }
                catch (Exception ex7) {
                    Object[] joinArgs = new Object[1];
                    com.dorlalio.MultiCallback joinLogger = com.dorlalio.LogFacade.tag("VideoSDK");
                    joinArgs[0] = ex7.getMessage();
                    joinLogger.getClass();
                    com.dorlalio.MultiCallback.forwardToListeners(joinArgs);
                }
                return;
        }
    }
}
