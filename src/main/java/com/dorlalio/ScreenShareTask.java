/*
 * A Runnable that applies one teardown action to a CallController, chosen by the kind given at
 * construction. Kind 1 turns off the webcam, and any value other than 0 or 1 turns off the
 * microphone. Kind 0 is a full shutdown: it turns off the mic and webcam, closes the screen-share
 * producer, closes the signaling peer, disposes the transports, releases the local tracks and
 * WebRTC factory, shuts down telemetry and finally quits the worker looper. Each step mutates
 * controller fields in place and nulls each resource after releasing it, and quitting the looper
 * always comes last.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import live.videosdk.rtc.android.ScreenShareService;

import org.webrtc.MediaSource;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;

public final class ScreenShareTask implements Runnable {
    public final int kind;
    public final CallController owner;
    /**
     * Passed to disableMic and disableWebcam. In the shutdown branch it is also the parent span
     * for transport disposal.
     */
    public final ParamBag argument;

    public ScreenShareTask(CallController controller, ParamBag span, int kind) {
        this.kind = kind;
        this.owner = controller;
        this.argument = span;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CallController controller = this.owner;
                ParamBag span = this.argument;
                // Both devices are disabled with false here, while the single-action branches pass
                // true.
                controller.disableMic(span, false);
                controller.disableWebcam(span, false);
                Context context = controller.appContext;
                LogFacade.logDebug();
                ParamBag callSpan = null;
                try {
                    // Tracing is optional. With no logger, or if starting the span throws,
                    // callSpan stays null. Every later endSpanWith on it is guarded by a null
                    // check, so a tracing failure never stops the teardown.
                    callSpan = controller.logger != null ? controller.logger.trace2("disableScreenShare() Calling", null, null) : null;
                } catch (Exception e) {
                    LogFacade.tag("VideoSDK").getClass();
                    MultiCallback.forwardToListeners(new Object[]{e.getMessage()});
                }
                // With no share producer, the span is ended with status 3 and an error entry is
                // sent remotely. The remaining shutdown steps still run.
                if (controller.shareProducer == null) {
                    if (callSpan != null) {
                        controller.logger.endSpanWith(callSpan, 3, "Share Producer not Found");
                    }
                    HashMap hashMap = new HashMap();
                    hashMap.put("error", "Error in disableScreenShare() :: screenShare is already disabled");
                    RemoteLogger.sendLogEntry("Attempted to call disableScreenShare() while the screen share is already disabled", "ERROR", hashMap, false);
                } else {
                    controller.shareProducer.OooO0oo();
                    String s = controller.shareProducer.OooOO0();
                    RoomStore activity2 = controller.activity;
                    activity2.removeProducer(s);
                    // Every listener gets the producer's id again. shareProducer is still set at
                    // this point, because it is cleared only after the close request below.
                    Iterator it = ((ArrayList) CallManager.listeners).iterator();
                    while (it.hasNext()) {
                        ((RoomEventRelay) it.next()).onShareStopped(controller.shareProducer.OooOO0());
                    }
                    ParamBag closeSpan = null;
                    try {
                        if (callSpan != null) {
                            closeSpan = controller.logger.trace2("Closing Share Producer", null, callSpan);
                        }
                    } catch (Exception e2) {
                        LogFacade.tag("VideoSDK").getClass();
                        MultiCallback.forwardToListeners(new Object[]{e2.getMessage()});
                    }
                    try {
                        controller.trackFactory.getClass();
                        // Stops the screen-share service. Then any probe stored under
                        // "shareProducer" is stopped, unregistered and its key removed, before the
                        // server is asked to close the producer.
                        context.stopService(new Intent(context, ScreenShareService.class));
                        HashMap hashMap2 = controller.producersMap;
                        if (hashMap2.containsKey("shareProducer")) {
                            Prober prober = (Prober) hashMap2.get("shareProducer");
                            if (prober != null) {
                                prober.stop();
                                CallManager.handler.removeProbe(prober);
                            }
                            hashMap2.remove("shareProducer");
                        }
                        controller.signaling.request("closeProducer", new TransportListener(controller, 2));
                    } catch (ProtooException e3) {
                        // On a signaling failure both spans end with status 3 and are set to null,
                        // so the success endings below are skipped.
                        RemoteLogger.log("Error in disableScreenShare() \n ProtooException " + e3.getMessage(), "ERROR");
                        e3.printStackTrace();
                        e3.getMessage();
                        activity2.onError();
                        if (closeSpan != null) {
                            controller.logger.endSpanWith(closeSpan, 3, "Error closing server-side ScreenShare Producer");
                        }
                        if (callSpan != null) {
                            controller.logger.endSpanWith(callSpan, 3, "disableScreenShare() Failed \n ProtooException " + e3.getMessage());
                        }
                        closeSpan = null;
                        callSpan = null;
                    }
                    // Cleared in both outcomes, so a later call finds no producer and takes the
                    // already-disabled path.
                    controller.shareProducer = null;
                    if (closeSpan != null) {
                        controller.logger.endSpanWith(closeSpan, 2, "Requested Server to Close Producer");
                    }
                    if (callSpan != null) {
                        controller.logger.endSpanWith(callSpan, 2, "Disable ScreenShare Successful");
                    }
                }
                ActionHandler registry = CallManager.handler;
                // Stops every probe in the handler's secondary list, but the list itself keeps its
                // entries.
                if (registry != null && ((ArrayList) registry.secondary).size() > 0) {
                    ActionHandler registry2 = CallManager.handler;
                    for (int i = 0; i < ((ArrayList) registry2.secondary).size(); i++) {
                        ((Prober) ((ArrayList) registry2.secondary).get(i)).stop();
                    }
                }
                ProtooPeer peer = controller.signaling;
                if (peer != null) {
                    // The closed flags make this run once per peer and once per transport. The
                    // transport close is posted to the transport's own handler, and this thread
                    // blocks on the latch until it is released. An interrupt is only logged, and
                    // the teardown continues.
                    if (!peer.closed) {
                        EncoderUtils.logMessage(4, "Peer", "close()");
                        peer.closed = true;
                        SignalingTransport transport = peer.transport;
                        if (!transport.closed) {
                            transport.closed = true;
                            LogFacade.logDebug();
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            transport.handler.post(new ReconnectRunnable(transport, countDownLatch));
                            try {
                                countDownLatch.await();
                            } catch (InterruptedException e4) {
                                RemoteLogger.log("Error in WebSocketTransport :: close() \n " + e4.getMessage(), "ERROR");
                                e4.printStackTrace();
                            }
                        }
                        // Each pending request's timeout callback is removed before the map is
                        // cleared, so no timeout fires for a request on the closed peer.
                        HashMap hashMap3 = peer.sentRequests;
                        Iterator it2 = hashMap3.values().iterator();
                        while (it2.hasNext()) {
                            PendingRequest timeout = (PendingRequest) it2.next();
                            timeout.peer.timeoutHandler.removeCallbacks(timeout);
                        }
                        hashMap3.clear();
                        peer.handler.scheduleUpdate();
                    }
                    // Nulled whether or not the peer had already been closed.
                    controller.signaling = null;
                }
                ParamBag disposeSpan = null;
                try {
                    // Parented on the task's argument rather than on callSpan, which may already
                    // be ended or null.
                    disposeSpan = controller.logger != null ? controller.logger.trace2("Disposing Transport Device", null, span) : null;
                } catch (Exception e5) {
                    LogFacade.tag("VideoSDK").getClass();
                    MultiCallback.forwardToListeners(new Object[]{e5.getMessage()});
                }
                controller.disposeTransports(disposeSpan);
                try {
                    // Both tracks are released inside one try. If the audio release throws, the
                    // video track is left untouched and the error only goes to the listeners.
                    MediaStreamTrack mediaStreamTrack = controller.audioTrack;
                    if (mediaStreamTrack != null) {
                        mediaStreamTrack.OooO0o0(false);
                        controller.audioTrack.OooO0OO();
                        controller.audioTrack = null;
                    }
                    MediaStreamTrack mediaStreamTrack2 = controller.videoTrack;
                    if (mediaStreamTrack2 != null) {
                        mediaStreamTrack2.OooO0o0(false);
                        controller.videoTrack.OooO0OO();
                        controller.videoTrack = null;
                    }
                } catch (Exception e6) {
                    LogFacade.tag("VideoSDK").getClass();
                    MultiCallback.forwardToListeners(new Object[]{e6.getMessage()});
                }
                PeerConnectionUtils utils = controller.trackFactory;
                utils.getClass();
                LogFacade.logDebug();
                // The thread check runs before any factory-owned resource is released.
                utils.threadChecker.check();
                VideoCapturer videoCapturer = utils.videoCapturer;
                // A capturer failure is logged and swallowed, and videoCapturer then stays set.
                // The sources and the factory are still released after it.
                if (videoCapturer != null) {
                    try {
                        videoCapturer.OooO0O0();
                        utils.videoCapturer.OooO00o();
                        utils.videoCapturer = null;
                    } catch (Exception e7) {
                        RemoteLogger.log("Error in PeerConnectionUtils :: dispose() \n " + e7.getMessage(), "ERROR");
                        e7.printStackTrace();
                    }
                }
                VideoSource videoSource = utils.videoSource;
                if (videoSource != null) {
                    videoSource.OooO0O0();
                    utils.videoSource = null;
                }
                MediaSource mediaSource = utils.mediaSource;
                if (mediaSource != null) {
                    mediaSource.OooO0O0();
                    utils.mediaSource = null;
                }
                PeerConnectionFactory peerConnectionFactory = utils.factory;
                if (peerConnectionFactory != null) {
                    peerConnectionFactory.OooOO0o();
                    utils.factory.OooO0oo();
                    utils.factory = null;
                }
                // These static calls run even when the factory field was already null.
                PeerConnectionFactory.OooOOO0();
                PeerConnectionFactory.OooOO0O();
                // With trackFactory nulled, this branch dereferences a null factory if it runs
                // again, so it expects to run at most once per controller.
                controller.trackFactory = null;
                VideoSdkTelemetry videoSdkTelemetry = controller.logger;
                // The tracer provider is shut down only when telemetry was enabled. The logger and
                // the static instance are cleared in either case.
                if (videoSdkTelemetry != null) {
                    if (videoSdkTelemetry.enabled) {
                        ((SdkTracerProvider) videoSdkTelemetry.tracerProvider).shutdown();
                    }
                    controller.logger = null;
                    VideoSdkTelemetry.instance = null;
                }
                // Quitting the worker looper is the final step, so work posted to that handler
                // afterwards is not processed.
                controller.workerHandler.getLooper().quit();
                return;
            case 1:
                // Passes true, unlike the false used in the shutdown branch.
                this.owner.disableWebcam(this.argument, true);
                return;
            default:
                this.owner.disableMic(this.argument, true);
                return;
        }
    }
}
