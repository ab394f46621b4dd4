/*
 * Runs one participant's side of a mediasoup call through a signalling peer. The constructor
 * builds a PeerConnectionFactory with EGL-backed or software video codecs and a Java audio device
 * module, fills the shared video preset tables, installs the stats handler in CallManager, and
 * lastly posts a join task to its own "worker" thread. The static on* methods answer incoming
 * requests: they read the request JSON, notify CallManager.listeners, and then resolve or reject
 * through the given ActionHandler. The instance methods build both transports from
 * "createWebRtcTransport" answers, start and stop webcam and mic producers with one stats Prober
 * each, restart ICE and close the meeting. Most user actions first check
 * CallManager.meetingJoined, and producing needs device and sendTransport to be set.
 */
package com.dorlalio;

import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;

import io.github.crow_misia.mediasoup.Consumer;
import io.github.crow_misia.mediasoup.Device;
import io.github.crow_misia.mediasoup.MediasoupException;
import io.github.crow_misia.mediasoup.Producer;
import io.github.crow_misia.mediasoup.RecvTransport;
import io.github.crow_misia.mediasoup.SendTransport;
import io.github.crow_misia.mediasoup.Transport;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.BuiltinAudioDecoderFactoryFactory;
import org.webrtc.BuiltinAudioEncoderFactoryFactory;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.JniCommon;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

public final class CallController extends BaseController {
    public static JSONObject defaultConfig;
    /**
     * Static, so the debugMode of the most recently constructed controller applies to every
     * instance.
     */
    public static boolean debugEnabled;
    /**
     * Holds the id of the current mic producer. A fresh produce in enableMic takes it from the
     * producer itself. The resume path replaces it with the id from a "produce" request, which is
     * an empty string when that request fails.
     */
    public String micProducerId;
    /**
     * Source of the default camera and microphone tracks in enableWebcam and enableMic.
     * disableWebcam asks it to dispose the video source.
     */
    public PeerConnectionUtils trackFactory;
    /**
     * Signalling peer used for every outgoing request: transport creation, produce, closeProducer
     * and iceRestarted. Only restartIce checks it for null.
     */
    public ProtooPeer signaling;
    /**
     * Created by createSendTransport and cleared by disposeTransports. enableWebcam and enableMic
     * reject the call while it is null.
     */
    public SendTransport sendTransport;
    /**
     * The mediasoup Device that creates both transports. Before producing, enableWebcam and
     * enableMic check that it is non-null, that OooO0oo() is true, and that OooO0OO is true for
     * their media kind. disposeTransports disposes it after the transports.
     */
    public Device device;
    /**
     * Created by createRecvTransport. onNewConsumer builds consumers on it, so a request that
     * arrives while it is null throws inside the handler and is rejected.
     */
    public RecvTransport recvTransport;
    public Producer shareProducer;
    /**
     * Set by a successful fresh produce in enableMic and kept by disableMic. While it is non-null,
     * enableMic takes its resume branch instead of producing again.
     */
    public Producer micProducer;
    /**
     * Default microphone track. enableMic creates it only while it is null and no usable custom
     * track was given, so later calls reuse the same track.
     */
    public AudioTrack audioTrack;
    /**
     * Default camera track. enableWebcam creates it when none exists and no usable custom track
     * was given. disableWebcam disposes its source and sets it back to null.
     */
    public VideoTrack videoTrack;
    /**
     * Set by enableWebcam once the producer is created and cleared at the end of disableWebcam.
     * enableWebcam refuses to run while it is set, and disableWebcam refuses while it is null.
     */
    public Producer webcamProducer;
    public VideoTrack shareTrack;
    /**
     * Turned true only after a webcam producer is registered and announced, and back to false in
     * disableWebcam.
     */
    public boolean isWebcamEnabled;
    /**
     * Telemetry tracer, which may be null. Spans are opened only when it is set, so a null span
     * means either that there is no tracer or that a tracer call threw.
     */
    public VideoSdkTelemetry logger;
    public ParamBag eventTracker;
    /**
     * Stopped by close() after the resource task has been posted and before CLOSED is announced.
     */
    public final AudioState audioState = new AudioState(0);
    /**
     * Configuration handed to PeerConnectionUtils. The constructor stores the EGL context in its
     * OooO field, and that field is read back to choose between the default and the software video
     * codec factories.
     */
    public final com.facebook.appevents.OooOOo webRtcConfig;
    /**
     * Starts empty. Both createSendTransport and createRecvTransport put this same list on their
     * RTCConfiguration, so entries added before those calls reach both transports.
     */
    public final ArrayList iceServers;
    /**
     * Written as the meetingId of every stats Prober config built in this class.
     */
    public String roomId;
    /**
     * The local peer id. It is written into the room state as userId and appended to the producer
     * probe peerIds, as in "producer-mic-" plus this id.
     */
    public String participantId;
    public String token;
    /**
     * Meeting type from the constructor. "CONFERENCE" turns on both flags below, and any other
     * value turns them off.
     */
    public String meetingType;
    public boolean autoProduceEnabled;
    public boolean consumeEnabled;
    /**
     * Stats timing passed to the stats ActionHandler as its primary config: refreshEvery and
     * startAfter are both 1000.
     */
    public final JSONObject statsConfig;
    /**
     * Collects deviceStats samples between replies. handleStatsData sends its contents and then
     * replaces it with an empty object.
     */
    public JSONObject statsData;
    public final JSONObject meetingInfo;
    public final CallbackAdapter callbackAdapter;
    /**
     * Given to the device in createSendTransport as the send transport's listener.
     */
    public final SendTransportListener sendTransportListener;
    /**
     * Given to the device in createRecvTransport as the receive transport's listener.
     */
    public final RecvTransportListener recvTransportListener;
    /**
     * The application context rather than the caller's context, so no shorter-lived context is
     * tied to this controller. It is used for permission checks and track creation.
     */
    public final Context appContext;
    /**
     * Its multipathEnabled flag sets simulcast for the webcam when no custom track is used.
     */
    public final DeviceConfig deviceConfig;
    /**
     * Written into the room state as sessionId in the constructor.
     */
    public final String deviceId;
    /**
     * Set once close() gets past its guards. It is volatile, so a close() on another thread sees
     * the new value, and a second close() ends early with the "Already close" span.
     */
    public volatile boolean isClosed;
    public final String clientId;
    public final JSONObject defaultState;
    public final String metaData;
    /**
     * Bound to the "worker" HandlerThread. The constructor, close(), postMeetingTask and both
     * post-enable methods queue tasks here, and the thread runs them one at a time in posting
     * order.
     */
    public final Handler workerHandler;
    /**
     * Bound to the main looper.
     */
    public final Handler mainHandler;
    /**
     * Parsed in the constructor from a literal. Under "hd" it maps low, med, high and s0t0 through
     * s2t2 to "s" and "t" numbers; for example, low is s 0, t 2 and s1t0 is s 1, t 0. The field
     * stays null if parsing throws.
     */
    public JSONObject encodingPresets;
    /**
     * Factory built in the constructor. This controller's own reference to the audio module has
     * already been released there.
     */
    public final PeerConnectionFactory peerConnectionFactory;
    /**
     * Holds caller-supplied custom tracks under "videoTrack" and "micTrack". disableWebcam releases
     * and removes the video entry.
     */
    public final Map mediaTracksMap;
    /**
     * Despite the name, the values are Prober objects, stored under "camProducer", "micProducer"
     * and one "consumer-<consumerId>" key per consumer. disableWebcam and disableMic each stop and
     * remove their own key.
     */
    public final HashMap producersMap;
    /**
     * Pin flags per peer id. Each value is a JSONObject with boolean "cam" and "share".
     * onPinStateChanged creates entries on demand and drops them when both flags are false.
     */
    public final HashMap pinStates;
    /** The consumers of remote media by id. */
    public final ConcurrentHashMap consumers = new ConcurrentHashMap();
    /** The subscriptions of requests still waiting for their answer. */
    public final DisposableContainer disposables = new DisposableContainer(0);
    /** Hears the signalling peer (type 30: the call's peer listener). */
    public final TaggedCallbackHandler peerListener = new TaggedCallbackHandler(this, 30);
    /** The name shown to the others; apiHost the videosdk API host (null: the default). */
    public String displayName = "";
    public String apiHost;

    /**
     * Copies the arguments into fields and writes the peer and session ids into the room state. It
     * then starts the worker thread, builds the WebRTC factory and the preset tables, and sets up
     * stats. Last of all it posts the join task. membersType must be non-null, and
     * appActivity.roomState must already hold a value; otherwise the constructor throws.
     */
    public CallController(Context appContext,
                          RoomStore appActivity,
                          String roomId,
                          String peerId,
                          String id,
                          DeviceConfig deviceConfig,
                          String token,
                          String membersType,
                          HashMap mediaTracks,
                          boolean debugMode) {
        super(appActivity);
        com.facebook.appevents.OooOOo config = new com.facebook.appevents.OooOOo('\0', 13);
        config.OooO0oo_2 = 1;
        webRtcConfig = config;
        iceServers = new ArrayList<>();
        this.roomId = "";
        participantId = "";
        this.token = "";
        meetingType = "";
        autoProduceEnabled = true;
        consumeEnabled = true;
        statsConfig = new JSONObject();
        statsData = new JSONObject();
        meetingInfo = new JSONObject();
        callbackAdapter = new CallbackAdapter(14, this, false);
        sendTransportListener = new SendTransportListener(this);
        recvTransportListener = new RecvTransportListener(this);
        this.appContext = appContext.getApplicationContext();
        this.deviceConfig = deviceConfig;
        this.deviceId = id;
        isClosed = false;
        clientId = "";
        // These arguments replace the empty-string defaults set just above, so a null argument
        // leaves its field null.
        this.roomId = roomId;
        this.participantId = peerId;
        this.token = token;
        this.meetingType = membersType;
        defaultState = null;
        metaData = "";
        debugEnabled = debugMode;

        // The code treats LiveData.OooOO0O as "nothing set" and maps it to null before the cast.
        // The room state must already hold a ValueHolder2; otherwise holder is null and the next
        // line throws a NullPointerException. The same mutated object is then passed back through
        // OooOO0O.
        SuppliedLiveData roomState = (SuppliedLiveData) appActivity.roomState;
        Object roomValue = roomState.OooO0o0;
        if (roomValue == LiveData.OooOO0O) {
            roomValue = null;
        }
        ValueHolder2 holder = (ValueHolder2) roomValue;
        holder.userId = peerId;
        holder.sessionId = id;
        roomState.OooOO0O(roomValue);
        Locale locale = Locale.US;
        new StringBuilder("https://call-api.videosdk.live/?roomId=").append(roomId);
        SuppliedLiveData linkState = (SuppliedLiveData) appActivity.linkState;
        Object linkValue = linkState.OooO0o0;
        if (linkValue == LiveData.OooOO0O) {
            linkValue = null;
        }
        linkState.OooOO0O(linkValue);
        PreferenceManager.getDefaultSharedPreferences(this.appContext);

        // Each controller starts its own HandlerThread. workerHandler runs posted tasks on that
        // thread in order, away from the main thread.
        HandlerThread handlerThread = new HandlerThread("worker");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        workerHandler = new Handler(looper);
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);

        // A JSONException here is only printed, which leaves encodingPresets null.
        try {
            encodingPresets = new JSONObject("{hd:{low:{\"s\":0, \"t\":2},med:{\"s\":1, \"t\":2},high:{\"s\":2, \"t\":2},s0t0:{\"s\":0, \"t\":0},s0t1:{\"s\":0, \"t\":1},s0t2:{\"s\":0, \"t\":2},s1t0:{\"s\":1, \"t\":0},s1t1:{\"s\":1, \"t\":1},s1t2:{\"s\":1, \"t\":2},s2t0:{\"s\":2, \"t\":0},s2t1:{\"s\":2, \"t\":1},s2t2:{\"s\":2, \"t\":2}}}");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // EglHolder.init() runs before eglContext is read. The context stored in OooO then decides
        // both codec factories below.
        EglHolder.init();
        webRtcConfig.OooO = EglHolder.eglContext;
        // OooO0oo_2 was set to 1 when the config was built and is now 7. This later value is the
        // one in place when PeerConnectionUtils receives the object.
        webRtcConfig.OooO0oo_2 = 7;
        com.facebook.appevents.OooOOo factoryConfig;
        PeerConnectionUtils utils = new PeerConnectionUtils(factoryConfig = webRtcConfig);
        Context context = this.appContext;
        AudioCallbacks callbacks = new AudioCallbacks();
        Preconditions2.checkNotNullParameter(context, "context");
        String tag = PeerConnectionUtils.TAG;
        LogFacade.logDebug(tag, "createPeerConnectionFactory");
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        PeerConnectionFactory.Builder factoryBuilder = new PeerConnectionFactory.Builder();
        factoryBuilder.OooO0OO = new BuiltinAudioEncoderFactoryFactory();
        factoryBuilder.OooO0Oo = new BuiltinAudioDecoderFactoryFactory();
        factoryBuilder.OooO00o = options;
        LogFacade.logDebug(tag, "videoEncoderFactory: %s", new Object[]{null});
        LogFacade.logDebug(tag, "videoUpstreamContext: %s", new Object[]{null});
        // With an EGL context, the default factories are used; with none, the software encoder and
        // decoder factories are used. The two false flags of DefaultVideoEncoderFactory turn off
        // its Intel VP8 encoder and H.264 High Profile options.
        EglBase.Context encoderContext = (EglBase.Context) factoryConfig.OooO;
        VideoEncoderFactory encoderFactory;
        if (encoderContext != null) {
            encoderFactory = new DefaultVideoEncoderFactory(encoderContext, false, false);
        } else {
            encoderFactory = new SoftwareVideoEncoderFactory();
        }
        LogFacade.logDebug(tag, "videoDecoderFactory: %s", new Object[]{null});
        LogFacade.logDebug(tag, "videoDownstreamContext: %s", (EglBase.Context) factoryConfig.OooO);
        EglBase.Context decoderContext = (EglBase.Context) factoryConfig.OooO;
        VideoDecoderFactory decoderFactory;
        if (decoderContext != null) {
            decoderFactory = new DefaultVideoDecoderFactory(decoderContext);
        } else {
            decoderFactory = new SoftwareVideoDecoderFactory();
        }
        LogFacade.logDebug(tag, "decoderFactory: %s", decoderFactory);
        LogFacade.logDebug(tag, "encoderFactory: %s", encoderFactory);
        // These two loops only log the two info fields of each supported codec. They change no
        // state.
        VideoCodecInfo[] decoderCodecs = decoderFactory.getSupportedCodecs();
        Preconditions2.checkNotNullExpressionValue(decoderCodecs, "decoderFactory.supportedCodecs");
        int decoderCount = decoderCodecs.length;
        for (int i = 0; i < decoderCount; i++) {
            Object[] args = new Object[2];
            VideoCodecInfo info = decoderCodecs[i];
            String codecTag = PeerConnectionUtils.TAG;
            args[0] = info.OooO00o;
            args[1] = info.OooO0O0;
            LogFacade.logDebug(codecTag, "decoderFactory supported codec: %s %s", args);
        }
        VideoCodecInfo[] encoderCodecs = encoderFactory.getSupportedCodecs();
        Preconditions2.checkNotNullExpressionValue(encoderCodecs, "encoderFactory.supportedCodecs");
        int encoderCount = encoderCodecs.length;
        for (int i = 0; i < encoderCount; i++) {
            Object[] args = new Object[2];
            VideoCodecInfo info = encoderCodecs[i];
            String codecTag = PeerConnectionUtils.TAG;
            args[0] = info.OooO00o;
            args[1] = info.OooO0O0;
            LogFacade.logDebug(codecTag, "encoderFactory supported codec: %s %s", args);
        }
        Object[] noArgs = new Object[0];
        LogFacade.logDebug(PeerConnectionUtils.TAG, "createJavaAudioDevice", noArgs);
        // The same AudioCallbacks object serves as both the record error callback and the track
        // error callback.
        AudioCallbacks recordErrorCallback = callbacks;
        AudioCallbacks trackErrorCallback = callbacks;
        JavaAudioDeviceModule.Builder audioBuilder = new JavaAudioDeviceModule.Builder(context);
        boolean useHardwareEchoCanceler = JavaAudioDeviceModule.OooO0O0();
        com.facebook.appevents.OooOOo utilsConfig = utils.options;
        audioBuilder.OooO0O0(useHardwareEchoCanceler);
        audioBuilder.OooO0OO(JavaAudioDeviceModule.OooO0OO());
        audioBuilder.OooO0oo = recordErrorCallback;
        audioBuilder.OooO0oO = trackErrorCallback;
        // Copies OooO0oo_2 from the PeerConnectionUtils options into the module builder. The
        // remaining builder fields get fixed values.
        audioBuilder.OooO0o0 = utilsConfig.OooO0oo_2;
        audioBuilder.OooO0o = 2;
        audioBuilder.OooOOO0 = null;
        audioBuilder.OooOO0O = false;
        audioBuilder.OooOO0o = false;
        audioBuilder.OooOOO = false;
        JavaAudioDeviceModule module = audioBuilder.OooO00o();
        factoryBuilder.OooO0O0 = module;
        factoryBuilder.OooO0o0 = encoderFactory;
        factoryBuilder.OooO0o = decoderFactory;
        // The factory is built only after the audio module and both video factories are set on the
        // builder.
        PeerConnectionFactory factory = factoryBuilder.OooO00o();
        // the factory holds its own reference to the audio module, so ours is released here
        synchronized (module.OooO) {
            long nativeModule = module.OooOO0;
            if (nativeModule != 0L) {
                JniCommon.nativeReleaseRef(nativeModule);
                module.OooOO0 = 0L;
            }
        }
        Preconditions2.checkNotNullExpressionValue(factory, "factoryBuilder\n         \u2026e.release()\n            }");
        peerConnectionFactory = factory;

        JSONObject encodings169 = VideoEncodingHelper.encodings169;
        // Each preset label whose "aspectRatio" is "oneSixNine" is copied into encodings169, and
        // each "fourThree" label into encodings43; other ratios are skipped. Each copy gains an
        // "encoding" built from its own fields: a preset with bitrate 500000 and frameRate 24 gets
        // {maxBitrate: 500000, maxFramerate: 24}. A missing field throws a JSONException, which is
        // printed and ends work on that label only.
        Iterator<String> aspectLabels = EncoderUtils.buildAspectVideoPresets().keys();
        while (aspectLabels.hasNext()) {
            String label = aspectLabels.next();
            try {
                JSONObject part = EncoderUtils.buildAspectVideoPresets().getJSONObject(label);
                if (part.get("aspectRatio").equals("oneSixNine")) {
                    JSONObject presets = VideoEncodingHelper.encodings169;
                    presets.put(label, EncoderUtils.buildAspectVideoPresets().getJSONObject(label));
                    JSONObject encoding = new JSONObject();
                    encoding.put("maxBitrate", presets.getJSONObject(label).get("bitrate"));
                    encoding.put("maxFramerate", presets.getJSONObject(label).get("frameRate"));
                    presets.getJSONObject(label).put("encoding", encoding);
                }
                if (part.get("aspectRatio").equals("fourThree")) {
                    JSONObject presets = VideoEncodingHelper.encodings43;
                    presets.put(label, EncoderUtils.buildAspectVideoPresets().getJSONObject(label));
                    JSONObject encoding = new JSONObject();
                    encoding.put("maxBitrate", presets.getJSONObject(label).get("bitrate"));
                    encoding.put("maxFramerate", presets.getJSONObject(label).get("frameRate"));
                    presets.getJSONObject(label).put("encoding", encoding);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every label from buildVideoPresets() goes into extraEncodings with the same kind of
        // encoding object, without an aspect-ratio filter. These tables are static, so a later
        // controller puts the same labels again, and JSONObject.put replaces the earlier entries.
        Iterator<String> labels = EncoderUtils.buildVideoPresets().keys();
        while (labels.hasNext()) {
            String label = labels.next();
            try {
                JSONObject presets = VideoEncodingHelper.extraEncodings;
                presets.put(label, EncoderUtils.buildVideoPresets().getJSONObject(label));
                JSONObject encoding = new JSONObject();
                encoding.put("maxBitrate", presets.getJSONObject(label).get("bitrate"));
                encoding.put("maxFramerate", presets.getJSONObject(label).get("frameRate"));
                presets.getJSONObject(label).put("encoding", encoding);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The caller's map object itself is kept. enableWebcam and enableMic add their custom
        // tracks to it, and disableWebcam removes the video one.
        mediaTracksMap = mediaTracks;
        ImageCacheHolder.putJson(statsConfig, "refreshEvery", 1000);
        ImageCacheHolder.putJson(statsConfig, "startAfter", 1000);
        JSONObject statsOptions = statsConfig;
        ActionHandler statsHandler = new ActionHandler(26, false);
        statsHandler.secondary = new ArrayList<>();
        // statsConfig holds two keys at this point, so the first branch runs and the handler's
        // primary config is statsConfig itself.
        if (statsOptions != null && statsOptions.length() != 0) {
            statsHandler.primary = statsOptions;
        } else {
            JSONObject defaults = new JSONObject();
            JsonUtils.put(defaults, "refreshEvery", 2000);
            JsonUtils.put(defaults, "startAfter", 0);
            JsonUtils.put(defaults, "stopAfter", -1);
            JsonUtils.put(defaults, "verbose", Boolean.FALSE);
            JsonUtils.put(defaults, "peerId", "peerId");
            JsonUtils.put(defaults, "meetingId", "meetingId");
            JsonUtils.put(defaults, "name", "name");
        }
        LogFacade.logInfo("add state changed listener");
        // CallManager.handler is static, so the newest controller's handler serves the createProbe
        // and removeProbe calls made in this class.
        CallManager.handler = statsHandler;
        producersMap = new HashMap<>();
        // Overrides the true defaults set earlier: only "CONFERENCE" keeps auto-produce and
        // consume on. A null membersType throws a NullPointerException here.
        if (membersType.equals("CONFERENCE")) {
            this.autoProduceEnabled = true;
            this.consumeEnabled = true;
        } else {
            this.autoProduceEnabled = false;
            this.consumeEnabled = false;
        }
        pinStates = new HashMap<>();
        // This is posted before any other worker task exists, so it runs ahead of everything this
        // controller posts later. It is posted last, so every field above is set before it runs.
        workerHandler.post(new MeetingJoinTask(this, 1));
    }

    /**
     * Answers an enableMic request. It passes the request's peerId and the open span to each
     * listener's onTrackEvent, then resolves with null and ends the span as completed. If the key
     * is missing, optString gives an empty peerId. Any exception is logged remotely and reported,
     * activity.onError() is called, and the request is rejected with the exception message through
     * sendForbidden.
     */
    public static void onEnableMic(CallController controller, ItemHolder request, ActionHandler response) {
        ParamBag span;
        try {
            VideoSdkTelemetry telemetry = controller.logger;
            if (telemetry != null) {
                span = telemetry.trace2("Protoo REQ: enableMic", null, null);
            } else {
                span = null;
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
            span = null;
        }
        try {
            // request.mValue must be a JSONObject. Any other type throws a ClassCastException,
            // which rejects the request.
            String peerId = ((JSONObject) request.mValue).optString("peerId");
            for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                relay.onTrackEvent(peerId, span);
            }
            // The request is resolved only after every listener returns. A listener that throws
            // skips this line, and the error branch rejects the request.
            response.handleJsonResponse(null);
            if (span != null) {
                controller.logger.endSpanWith(span, 2, "EnableMic Request Completed");
            }
        } catch (Exception e) {
            RemoteLogger.log("error in enableMic request \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
            reportException(e);
            e.getMessage();
            controller.activity.onError();
            response.sendForbidden(String.valueOf(e.getMessage()));
            if (span != null) {
                controller.logger.endSpanWith(span, 3, "EnableMic Request Failed \n" + e.getMessage());
            }
        }
    }

    /**
     * Same flow as onEnableMic, for the webcam.
     */
    public static void onEnableWebcam(CallController controller, ItemHolder request, ActionHandler response) {
        ParamBag span;
        try {
            VideoSdkTelemetry telemetry = controller.logger;
            if (telemetry != null) {
                span = telemetry.trace2("Protoo REQ: enableWebcam", null, null);
            } else {
                span = null;
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
            span = null;
        }
        try {
            String peerId = ((JSONObject) request.mValue).optString("peerId");
            for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                // Listeners get onDataProduced here, where onEnableMic uses onTrackEvent. The
                // resolve, span and rejection steps are the same.
                relay.onDataProduced(peerId, span);
            }
            response.handleJsonResponse(null);
            if (span != null) {
                controller.logger.endSpanWith(span, 2, "EnableWebCam Request Completed");
            }
        } catch (Exception e) {
            RemoteLogger.log("error in enableWebCam request \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
            reportException(e);
            e.getMessage();
            controller.activity.onError();
            response.sendForbidden(String.valueOf(e.getMessage()));
            if (span != null) {
                controller.logger.endSpanWith(span, 3, "EnableWebCam Request Failed \n" + e.getMessage());
            }
        }
    }

    /**
     * Merges one peer's pin change into pinStates, forwards the request's values to listeners, and
     * resolves. Example for peer p1 with no entry: state {cam: true} creates {cam: false, share:
     * false}, then sets cam to true, so the entry stays. A later {cam: false} leaves both flags
     * false, and the entry is removed. A missing state object or a non-boolean flag throws and
     * rejects the request, possibly after the entry was created or partly updated.
     */
    public static void onPinStateChanged(CallController controller, ItemHolder request, ActionHandler response) {
        ParamBag span = null;
        try {
            JSONObject data = (JSONObject) request.mValue;
            String peerId = data.optString("peerId");
            JSONObject state = data.optJSONObject("state");
            String pinnedBy = data.optString("pinnedBy");
            try {
                HashMap details = new HashMap<>();
                details.put("peerId", peerId);
                details.put("state", state);
                details.put("pinnedBy", pinnedBy);
                VideoSdkTelemetry telemetry = controller.logger;
                span = telemetry != null ? telemetry.trace2("Protoo REQ: pinStateChanged", details, null) : null;
            } catch (Exception e1) {
                Object[] args = new Object[1];
                LogFacade.tag("VideoSDK");
                args[0] = e1.getMessage();
                MultiCallback.forwardToListeners(args);
                span = null;
            }
            // pin flags per peer; an entry is dropped once neither cam nor share is pinned
            HashMap states = controller.pinStates;
            if (!states.containsKey(peerId)) {
                JSONObject initial = new JSONObject();
                Boolean unpinned = Boolean.FALSE;
                ImageCacheHolder.putJson(initial, "cam", unpinned);
                ImageCacheHolder.putJson(initial, "share", unpinned);
                states.put(peerId, initial);
            }
            JSONObject pinState = (JSONObject) states.get(peerId);
            // Only the flags present in the request change; an absent flag keeps its stored value.
            if (state.has("cam")) {
                ImageCacheHolder.putJson(pinState, "cam", state.getBoolean("cam"));
            }
            if (state.has("share")) {
                ImageCacheHolder.putJson(pinState, "share", state.getBoolean("share"));
            }
            states.put(peerId, pinState);
            // Listeners receive the request's own state, not the merged entry, so a change to one
            // flag arrives without the other flag.
            JSONObject event = new JSONObject();
            ImageCacheHolder.putJson(event, "peerId", peerId);
            ImageCacheHolder.putJson(event, "state", state);
            ImageCacheHolder.putJson(event, "pinnedBy", pinnedBy);
            for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                relay.onUpdate(event);
            }
            if (span != null) {
                try {
                    controller.logger.traceAutoComplete2("Emitted `pinStateChanged` Event", null, span, 2, "SUCCESS");
                } catch (Exception e1) {
                    LogFacade.tag("VideoSDK");
                    Object[] args = {e1.getMessage()};
                    MultiCallback.forwardToListeners(args);
                }
            }
            // This removal test runs after the event is sent and after the success trace.
            if (!pinState.getBoolean("share") && !pinState.getBoolean("cam")) {
                states.remove(peerId);
            }
            response.handleJsonResponse(null);
            if (span != null) {
                controller.logger.endSpanWith(span, 2, "PinStateChange Request Completed");
            }
        } catch (Exception e) {
            RemoteLogger.log("error in onPinStateChanged() \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
            reportException(e);
            e.getMessage();
            controller.activity.onError();
            response.sendForbidden(String.valueOf(e.getMessage()));
            if (span != null) {
                controller.logger.endSpanWith(span, 3, "PinStateChange Request Failed \n" + e.getMessage());
            }
        }
    }

    /**
     * Accepts a newConsumer request. It creates the consumer on recvTransport from the request
     * fields and records it in the activity's consumerState and in the owning peer's consumerIds.
     * It starts a stats Prober stored as "consumer-<id>" in producersMap, keeps a second
     * ConsumerEntry with that Prober in consumers, tells the listeners, and resolves. With
     * consumeEnabled false, it rejects at once.
     */
    public static void onNewConsumer(CallController controller, ItemHolder request, ActionHandler response) {
        ParamBag consumerSpan = null;
        ParamBag span;
        try {
            VideoSdkTelemetry telemetry = controller.logger;
            span = telemetry != null ? telemetry.trace2("Protoo REQ: newConsumer", null, null) : null;
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
            span = null;
        }
        // Checked after the span opens, so a refused consumer still leaves a finished trace, ended
        // with status 2 like the success messages.
        if (!controller.consumeEnabled) {
            response.sendForbidden("I do not want to consume");
            if (span != null) {
                controller.logger.endSpanWith(span, 2, "Do not want to consume");
            }
            return;
        }
        RoomStore activity = controller.activity;
        try {
            if (span != null) {
                try {
                    consumerSpan = controller.logger.trace2("Creating Consumer", null, span);
                } catch (Exception e1) {
                    Object[] args = new Object[1];
                    LogFacade.tag("VideoSDK");
                    args[0] = e1.getMessage();
                    MultiCallback.forwardToListeners(args);
                    consumerSpan = null;
                }
            } else {
                consumerSpan = null;
            }
            // Fields missing from the request become empty strings through optString and are
            // passed on to the transport as empty strings.
            JSONObject data = (JSONObject) request.mValue;
            String peerId = data.optString("peerId");
            String producerId = data.optString("producerId");
            String id = data.optString("id");
            String kind = data.optString("kind");
            String rtpParameters = data.optString("rtpParameters");
            data.optString("type");
            String appData = data.optString("appData");
            data.optBoolean("producerPaused");
            Consumer consumer = controller.recvTransport.OooO(new TransportListener(controller, 5), id, producerId, kind,
                    rtpParameters, appData);

            // The consumerState value must already be a ConcurrentMapHolder; otherwise the next
            // lines throw and the request is rejected. The entry written here has no Prober yet.
            SuppliedLiveData consumerState = (SuppliedLiveData) activity.consumerState;
            Object consumerValue = consumerState.OooO0o0;
            Object notSet = LiveData.OooOO0O;
            if (consumerValue == notSet) {
                consumerValue = null;
            }
            ConcurrentHashMap entries = ((ConcurrentMapHolder) consumerValue).cache;
            String consumerId = consumer.OooOO0o();
            entries.put(consumerId, new ConsumerEntry(peerId, consumer, null));
            consumerState.OooOO0O(consumerValue);
            SuppliedLiveData peerState = (SuppliedLiveData) activity.peerState;
            Object peerValue = peerState.OooO0o0;
            if (peerValue == notSet) {
                peerValue = null;
            }
            // An unknown peerId is only logged. The consumer stays registered without being added
            // to any peer.
            PeerEntry peer = (PeerEntry) ((PeerRegistry) peerValue).peers.get(peerId);
            if (peer == null) {
                LogFacade.logInfo();
            } else {
                peer.consumerIds.add(consumer.OooOO0o());
            }
            peerState.OooOO0O(peerValue);

            Prober prober = null;
            if (consumer != null) {
                try {
                    JSONObject probeConfig = new JSONObject();
                    ImageCacheHolder.putJson(probeConfig, "name", "consumer-".concat(consumer.OooOO0o()));
                    ImageCacheHolder.putJson(probeConfig, "meetingId", controller.roomId);
                    ImageCacheHolder.putJson(probeConfig, "peerId", peerId);
                    ActionHandler handler = CallManager.handler;
                    ConcurrentMapHolder registry = (ConcurrentMapHolder) consumerState.getValue();
                    String key = consumer.OooOO0o();
                    // The Prober is built from the entry just stored in consumerState, not from
                    // the one later put in consumers. A setup failure is only forwarded, which
                    // leaves prober null in the consumers entry.
                    prober = handler.createProbe(registry.cache.get(key), probeConfig);
                    // A one-element array gives the stats listener a counter it can change,
                    // starting at 0.
                    int[] counter = new int[]{0};
                    prober.start();
                    prober.addStateListener(new ConsumerStatsListener(controller, appData, kind, peerId, consumer, counter));
                    // The "consumer-" prefix keeps these keys apart from "camProducer" and
                    // "micProducer" in the same map.
                    controller.producersMap.put("consumer-".concat(consumer.OooOO0o()), prober);
                } catch (Exception e1) {
                    LogFacade.tag("VideoSDK");
                    Object[] args = {e1.getMessage()};
                    MultiCallback.forwardToListeners(args);
                }
            }
            ((ConcurrentHashMap) controller.consumers).put(consumer.OooOO0o(), new ConsumerEntry(peerId, consumer, prober));
            for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                relay.addConsumer(peerId, consumer);
            }
            try {
                // Each span is set to null once it is ended, so the outer catch does not end it a
                // second time if a later step throws.
                if (consumerSpan != null) {
                    controller.logger.endSpanWith(consumerSpan, 2, "Consumer Created");
                    consumerSpan = null;
                }
                if (span != null) {
                    controller.logger.endSpanWith(span, 2, "New Consumer Created Successfully");
                    span = null;
                }
            } catch (Exception e1) {
                LogFacade.tag("VideoSDK");
                Object[] args = {e1.getMessage()};
                MultiCallback.forwardToListeners(args);
            }
            // The request is resolved only after the consumer is registered in both maps and the
            // listeners have run.
            response.handleJsonResponse(null);
            if ("video".equals((String) consumer.OooO0OO.getValue())) {
                ((SuppliedLiveData) activity.roomState).getValue();
            }
        } catch (Exception e) {
            RemoteLogger.log("error in onNewConsumer \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
            reportException(e);
            e.getMessage();
            activity.onError();
            response.sendForbidden(String.valueOf(e.getMessage()));
            if (consumerSpan != null) {
                controller.logger.endSpanWith(consumerSpan, 3, "Consumer Creation Failed");
            }
            if (span != null) {
                controller.logger.endSpanWith(span, 3, "New Consumer Creation Failed \n" + e.getMessage());
            }
        }
    }

    /**
     * Adds one device sample to statsData, replies with the local peer id and everything gathered,
     * and then starts statsData afresh. A failed sample is only logged, and the reply still goes
     * out. The reply is the string form of an object holding "peerId" and "statsData".
     */
    public static void handleStatsData(CallController controller, ActionHandler response) {
        JSONObject result = new JSONObject();
        try {
            int cpuUsage = getCpuUsage();
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            Debug.getMemoryInfo(info);
            // getTotalPss is in kilobytes, so dividing by 1024 gives megabytes: 153600 becomes
            // 150.0.
            float memoryUsage = info.getTotalPss() / 1024.0F;
            // The deviceStats array is created on first use after each reset.
            if (!controller.statsData.has("deviceStats")) {
                ImageCacheHolder.putJson(controller.statsData, "deviceStats", new JSONArray());
            }
            JSONObject sample = new JSONObject();
            ImageCacheHolder.putJson(sample, "timestamp", new Date());
            ImageCacheHolder.putJson(sample, "cpuUsage", cpuUsage);
            ImageCacheHolder.putJson(sample, "memoryUsage", memoryUsage);
            controller.statsData.getJSONArray("deviceStats").put(sample);
        } catch (Exception e) {
            RemoteLogger.log("error in statsData() \n " + e.getMessage(), "ERROR");
        }
        try {
            result.put("peerId",
                    ((ValueHolder2) ((SuppliedLiveData) controller.activity.roomState).getValue()).userId);
            result.put("statsData", controller.statsData);
        } catch (JSONException e) {
            RemoteLogger.log("error in statsData() \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
        }
        // Because the reset comes after the reply, the next reply carries only what is added from
        // now on.
        response.handleJsonResponse(String.valueOf(result));
        controller.statsData = new JSONObject();
    }

    // reads this process's CPU share from a single run of `top`, divided by the core count
    public static int getCpuUsage() {
        Process process = null;
        BufferedReader reader = null;
        try {
            int availableProcessors = Runtime.getRuntime().availableProcessors();
            int myPid = android.os.Process.myPid();
            process = Runtime.getRuntime().exec("top -n 1 -o PID,%CPU");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            do {
                line = reader.readLine();
                if (line == null) {
                    return 0;
                }
            } while (!line.contains(String.valueOf(myPid)));
            String[] parts = line.split(" ");
            // The cast applies to the parsed float before the division, so the division is on
            // integers. A last field of "250.0" on 8 cores gives 250 / 8 = 31.
            return (int) Float.parseFloat(parts[parts.length - 1]) / availableProcessors;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return 0;
    }

    public static void reportException(Throwable e) {
        LogFacade.logError(e);
    }

    /**
     * Asks the server for a WebRTC transport and builds the local send transport from the answer's
     * id, ICE parameters, ICE candidates and DTLS parameters. signaling and device must be set.
     * Request and JSON parsing errors are thrown to the caller rather than handled here.
     */
    public final void createSendTransport(ParamBag parentSpan) throws ProtooException, JSONException {
        LogFacade.logDebug();
        ParamBag span = null;
        try {
            VideoSdkTelemetry telemetry = logger;
            // A span is opened only when both a tracer and a parent span exist.
            if (telemetry != null && parentSpan != null) {
                span = telemetry.trace2("Create Send Transport", null, parentSpan);
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
        }
        // The request is sent with a TransportListener built with 10; createRecvTransport sends
        // the same method with one built with 9.
        String response = signaling.request("createWebRtcTransport", new TransportListener(this, 10));
        JSONObject info = new JSONObject(response);
        info.toString();
        LogFacade.logDebug();
        String id = info.optString("id");
        String iceParameters = info.optString("iceParameters");
        String iceCandidates = info.optString("iceCandidates");
        String dtlsParameters = info.optString("dtlsParameters");
        info.optString("sctpParameters");
        ArrayList servers = new ArrayList<>();
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(servers);
        configuration.OooO0O0 = iceServers;
        sendTransport = device.OooO0o(sendTransportListener, id, iceParameters, iceCandidates, dtlsParameters, configuration);
        if (span != null) {
            logger.endSpanWith(span, 2, "Send Transport Created Successfully");
        }
    }

    /**
     * Leaves the meeting once. After the guards it announces CLOSING, marks the controller closed
     * and the meeting not joined, and posts the resource cleanup to the worker. It then stops
     * audioState, announces CLOSED, and sets the activity to state 4. A call made before the
     * meeting is joined only reports error 3001 to the listeners and leaves isClosed false, so a
     * later close() can still run.
     */
    public final void close() {
        ParamBag resourceSpan = null;
        ParamBag span;
        try {
            VideoSdkTelemetry telemetry = logger;
            if (telemetry != null) {
                span = telemetry.trace2("close() called", null, null);
            } else {
                span = null;
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
            span = null;
        }
        // Checked after the span opens, so a repeated call still leaves a failed "Already close"
        // span.
        if (isClosed) {
            if (span != null) {
                try {
                    logger.endSpanWith(span, 3, "Already close");
                } catch (Exception e) {
                    Object[] args = new Object[1];
                    LogFacade.tag("VideoSDK");
                    args[0] = e.getMessage();
                    MultiCallback.forwardToListeners(args);
                }
            }
            return;
        }
        if (!CallManager.meetingJoined) {
            JSONObject error = MeetingErrors.getErrorJson(3001);
            if (error != null) {
                try {
                    String message = error.getString("message");
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in close() :: Action performed before meeting joined");
                    RemoteLogger.sendLogEntry(message, "ERROR", map, true);
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                        relay.onRoomData(error);
                    }
                } catch (JSONException e) {
                    LogFacade.logError();
                }
            }
            return;
        }
        for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
            relay.onStreamChanged("CLOSING");
        }
        try {
            VideoSdkTelemetry telemetry = logger;
            if (telemetry != null) {
                telemetry.traceAutoComplete2("Meeting is in CLOSING State", null, null, 2, "SUCCESS");
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
        }
        // Both flags change before the cleanup task is posted, so joined checks made after this
        // point, such as those in the enable methods, fail.
        isClosed = true;
        LogFacade.logDebug();
        CallManager.meetingJoined = false;
        if (span != null) {
            try {
                resourceSpan = logger.trace2("Closing Resources Start", null, span);
            } catch (Exception e) {
                Object[] args = new Object[1];
                LogFacade.tag("VideoSDK");
                args[0] = e.getMessage();
                MultiCallback.forwardToListeners(args);
            }
        }
        // The task runs later on the worker thread, so the "Closing Resources End" span below ends
        // when the task is queued, not when it finishes. The worker runs tasks in order, so this
        // cleanup follows any enable task posted earlier.
        workerHandler.post(new ScreenShareTask(this, resourceSpan, 0));
        if (resourceSpan != null) {
            try {
                logger.endSpanWith(resourceSpan, 2, "Closing Resources End");
            } catch (Exception e) {
                Object[] args = new Object[1];
                LogFacade.tag("VideoSDK");
                args[0] = e.getMessage();
                MultiCallback.forwardToListeners(args);
            }
        }
        AudioState state = audioState;
        if (state != null) {
            state.stop();
        }
        // Each listener receives onResumed and then the CLOSED state.
        for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
            relay.onResumed();
            relay.onStreamChanged("CLOSED");
        }
        try {
            VideoSdkTelemetry telemetry = logger;
            if (telemetry != null) {
                telemetry.traceAutoComplete2("Emitted `MEETING_LEFT` Event", null, null, 2, "SUCCESS");
                logger.traceAutoComplete2("Meeting is in CLOSED State", null, null, 2, "SUCCESS");
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
        }
        // The activity state is set only after every listener has heard CLOSED.
        activity.setState(4);
        if (span != null) {
            try {
                logger.endSpanWith(span, 2, "close() method ended");
            } catch (Exception e) {
                Object[] args = new Object[1];
                LogFacade.tag("VideoSDK");
                args[0] = e.getMessage();
                MultiCallback.forwardToListeners(args);
            }
        }
    }

    /**
     * Same steps as createSendTransport, but builds the receive transport with
     * recvTransportListener through device.OooO0o0. onNewConsumer needs this to have run.
     */
    public final void createRecvTransport(ParamBag parentSpan) throws ProtooException, JSONException {
        LogFacade.logDebug();
        ParamBag span = null;
        try {
            VideoSdkTelemetry telemetry = logger;
            if (telemetry != null && parentSpan != null) {
                span = telemetry.trace2("Create Receive Transport", null, parentSpan);
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
        }
        String response = signaling.request("createWebRtcTransport", new TransportListener(this, 9));
        JSONObject info = new JSONObject(response);
        info.toString();
        LogFacade.logDebug();
        String id = info.optString("id");
        String iceParameters = info.optString("iceParameters");
        String iceCandidates = info.optString("iceCandidates");
        String dtlsParameters = info.optString("dtlsParameters");
        info.optString("sctpParameters");
        ArrayList servers = new ArrayList<>();
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(servers);
        configuration.OooO0O0 = iceServers;
        recvTransport = device.OooO0o0(recvTransportListener, id, iceParameters, iceCandidates, dtlsParameters, configuration);
        if (span != null) {
            logger.endSpanWith(span, 2, "Receive Transport Created Successfully");
        }
    }

    /**
     * Queues the ScreenShareTask built with 1 on the worker (close() posts the one built with 0).
     * It runs after any task posted earlier.
     */
    public final void postMeetingTask(ParamBag span) {
        LogFacade.logDebug();
        workerHandler.post(new ScreenShareTask(this, span, 1));
    }

    /**
     * Stops the local webcam. It frees the custom or default track, calls OooO0oo() on the
     * producer, removes the producer from the activity, tells listeners, stops its Prober, and
     * asks the server to close the producer. The joined check applies only when userInitiated is
     * true, so internal calls run even when the meeting is not joined. userInitiated is also
     * passed to the already-disabled log entry.
     */
    public final void disableWebcam(ParamBag parentSpan, boolean userInitiated) {
        LogFacade.logDebug();
        if (!CallManager.meetingJoined && userInitiated) {
            JSONObject error = MeetingErrors.getErrorJson(3001);
            if (error != null) {
                try {
                    String message = error.getString("message");
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in disableCam() :: Action performed before meeting joined");
                    RemoteLogger.sendLogEntry(message, "ERROR", map, true);
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                        relay.onRoomData(error);
                    }
                } catch (JSONException e) {
                    LogFacade.logError();
                }
            }
            return;
        }
        ParamBag span;
        try {
            VideoSdkTelemetry telemetry = logger;
            if (telemetry != null) {
                span = telemetry.trace2("disableCam() Calling", null, parentSpan);
            } else {
                span = null;
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
            span = null;
        }
        if (webcamProducer == null) {
            if (span != null) {
                logger.endSpanWith(span, 3, "Webcam Producer Not found");
            }
            HashMap map = new HashMap<>();
            map.put("error", "Error in disableCam() :: Webcam is already disabled");
            RemoteLogger.sendLogEntry("Attempted to call disableCam() while the webcam is already disabled", "ERROR", map,
                    userInitiated);
            return;
        }
        ParamBag trackSpan;
        if (span != null) {
            try {
                trackSpan = logger.trace2("Destroying Track Started", null, span);
            } catch (Exception e) {
                Object[] args = new Object[1];
                LogFacade.tag("VideoSDK");
                args[0] = e.getMessage();
                MultiCallback.forwardToListeners(args);
                trackSpan = null;
            }
        } else {
            trackSpan = null;
        }
        // A custom track stored by enableWebcam is released and its key removed. A null value
        // under the key is just removed.
        Map tracks = mediaTracksMap;
        if (tracks != null && tracks.containsKey("videoTrack")) {
            if (tracks.get("videoTrack") != null) {
                ((CustomTrackHolder) tracks.get("videoTrack")).trackHolder.release();
            }
            tracks.remove("videoTrack");
        }
        // The default track is dropped through its factory, so the next enableWebcam builds a new
        // one.
        if (videoTrack != null) {
            trackFactory.disposeVideoSource();
            videoTrack = null;
        }
        ParamBag closeSpan;
        try {
            if (trackSpan != null) {
                logger.endSpanWith(trackSpan, 2, "Destroying Track Ended");
            }
            if (span != null) {
                closeSpan = logger.trace2("Closing Webcam Producer", null, span);
            } else {
                closeSpan = null;
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
            closeSpan = null;
        }
        // These local steps come before the server request, so a failed closeProducer still leaves
        // the local webcam stopped.
        webcamProducer.OooO0oo();
        String producerId = webcamProducer.OooOO0();
        RoomStore activity = this.activity;
        activity.removeProducer(producerId);
        for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
            relay.onShareStopped(webcamProducer.OooOO0());
        }
        isWebcamEnabled = false;
        HashMap probes = producersMap;
        try {
            if (probes.containsKey("camProducer")) {
                Prober prober = (Prober) probes.get("camProducer");
                prober.stop();
                CallManager.handler.removeProbe(prober);
                probes.remove("camProducer");
            }
            // The request goes out after the Prober is stopped and removed. A ProtooException from
            // it is the only failure this try handles.
            signaling.request("closeProducer", new TransportListener(this, 3));
        } catch (ProtooException e) {
            RemoteLogger.log("error in disableWebCam() \n ProtooException " + e.getMessage(), "ERROR");
            e.printStackTrace();
            e.getMessage();
            activity.onError();
            // Spans ended here are set to null, so the success endings below skip them.
            if (closeSpan != null) {
                logger.endSpanWith(closeSpan, 3, "Error closing server-side webcam Producer");
                closeSpan = null;
            }
            if (span != null) {
                logger.endSpanWith(span, 3, "Webcam Disabled Failed \n ProtooException " + e.getMessage());
                span = null;
            }
        }
        // Cleared on both paths, so a later enableWebcam can produce again even when the server
        // request failed.
        webcamProducer = null;
        if (closeSpan != null) {
            logger.endSpanWith(closeSpan, 2, "Requested Server to Close Producer");
        }
        if (span != null) {
            logger.endSpanWith(span, 2, "Webcam Disabled Successfully");
        }
    }

    /**
     * Like disableWebcam, except the mic producer object is kept rather than discarded.
     */
    public final void disableMic(ParamBag parentSpan, boolean userInitiated) {
        LogFacade.logDebug();
        if (!CallManager.meetingJoined && userInitiated) {
            JSONObject error = MeetingErrors.getErrorJson(3001);
            if (error != null) {
                try {
                    String message = error.getString("message");
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in disableMic() :: Action performed before meeting joined");
                    RemoteLogger.sendLogEntry(message, "ERROR", map, true);
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                        relay.onRoomData(error);
                    }
                } catch (JSONException e) {
                    LogFacade.logError();
                }
            }
            return;
        }
        ParamBag closeSpan = null;
        ParamBag span;
        try {
            VideoSdkTelemetry telemetry = logger;
            if (telemetry != null) {
                span = telemetry.trace2("disableMic() Calling", null, parentSpan);
            } else {
                span = null;
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
            span = null;
        }
        Producer producer = micProducer;
        if (producer == null) {
            if (span != null) {
                logger.endSpanWith(span, 3, "Mic Producer Not found");
            }
            HashMap map = new HashMap<>();
            map.put("error", "Error in disableMic() :: Microphone is already disabled");
            RemoteLogger.sendLogEntry("Attempted to call disableMic() while the microphone is already disabled.", "ERROR",
                    map, userInitiated);
            return;
        }
        // A producer whose OooOO0O() is true counts as already disabled. This is the same state
        // enableMic's resume branch looks for.
        if (producer.OooOO0O()) {
            if (span != null) {
                logger.endSpanWith(span, 3, "Mic Producer is already paused");
            }
            HashMap map = new HashMap<>();
            map.put("error", "Error in disableMic() :: Microphone is already disabled");
            RemoteLogger.sendLogEntry("Attempted to call disableMic() while the microphone is already disabled.", "ERROR",
                    map, userInitiated);
            return;
        }
        if (span != null) {
            try {
                closeSpan = logger.trace2("Closing Mic Producer", null, span);
            } catch (Exception e) {
                Object[] args = new Object[1];
                LogFacade.tag("VideoSDK");
                args[0] = e.getMessage();
                MultiCallback.forwardToListeners(args);
            }
        }
        String producerId = micProducer.OooOO0();
        RoomStore activity = this.activity;
        activity.removeProducer(producerId);
        for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
            relay.onShareStopped(micProducer.OooOO0());
        }
        // OooOOO0() runs after the listeners are told of the stop. The object stays in micProducer
        // for enableMic's resume branch.
        micProducer.OooOOO0();
        HashMap probes = producersMap;
        if (probes.containsKey("micProducer")) {
            Prober prober = (Prober) probes.get("micProducer");
            prober.stop();
            CallManager.handler.removeProbe(prober);
            // The two-argument remove deletes the entry only while it still maps to this Prober.
            probes.remove("micProducer", prober);
        }
        // A failed closeProducer is logged and the spans end as failed, but the local steps above
        // are not undone.
        try {
            signaling.request("closeProducer", new TransportListener(this, 1));
            if (closeSpan != null) {
                logger.endSpanWith(closeSpan, 2, "Requested Server to Close Producer");
            }
            if (span != null) {
                logger.endSpanWith(span, 2, "Mic Disabled Successfully");
            }
        } catch (ProtooException e) {
            RemoteLogger.log("error in disableMic() \n ProtooException " + e.getMessage(), "ERROR");
            e.printStackTrace();
            e.getMessage();
            activity.onError();
            if (closeSpan != null) {
                logger.endSpanWith(closeSpan, 3, "Error closing server-side mic Producer");
            }
            if (span != null) {
                logger.endSpanWith(span, 3, "Mic Disabled Failed \n ProtooException " + e.getMessage());
            }
        }
    }

    /**
     * Disposes the send transport, then the receive transport, then the device that created them,
     * nulling each field. Null fields are skipped, so a second call only traces. A tracing
     * failure, including a null logger when no span is given, is only forwarded to MultiCallback.
     */
    public final void disposeTransports(ParamBag span) {
        LogFacade.logDebug();
        Transport send = sendTransport;
        if (send != null) {
            send.OooO0Oo();
            sendTransport = null;
        }
        Transport recv = recvTransport;
        if (recv != null) {
            recv.OooO0Oo();
            recvTransport = null;
        }
        // The device is disposed last, after both transports it created.
        Device current = device;
        if (current != null) {
            current.OooO0oO();
            device = null;
        }
        try {
            if (span != null) {
                logger.endSpanWith(span, 2, "Transport Device Disposed Successfully");
            } else {
                logger.traceAutoComplete2("Transport Device Disposed Successfully", null, null, 2, "SUCCESS");
            }
        } catch (Exception e) {
            LogFacade.tag("VideoSDK");
            Object[] args = {e.getMessage()};
            MultiCallback.forwardToListeners(args);
        }
    }

    /**
     * Passes the current roomState value back unchanged through OooOO0O. It then queues the
     * LiveDataTask built with the track holder, span and 0 on the worker, where it runs after
     * earlier tasks.
     */
    public final void postEnableWebcam(CustomTrackHolder customTrackHolder, ParamBag span) {
        LogFacade.logDebug();
        SuppliedLiveData roomState = (SuppliedLiveData) activity.roomState;
        Object value = roomState.OooO0o0;
        if (value == LiveData.OooOO0O) {
            value = null;
        }
        roomState.OooOO0O(value);
        workerHandler.post(new LiveDataTask(this, customTrackHolder, span, 0));
    }

    /**
     * Starts the webcam producer. Checks run in order: meeting joined, no webcam producer yet,
     * CAMERA permission, device present, device OooO0oo() true, device OooO0OO("video") true, send
     * transport present. A failing check logs, ends the span as failed, frees the custom track and
     * returns. A custom track that is ENDED, or that throws when queried, is replaced by the
     * default camera track instead of rejecting the call. Around the producing steps, only
     * MediasoupException is caught.
     */
    public final void enableWebcam(CustomTrackHolder customTrackHolder, ParamBag parentSpan) {
        CustomTrackHolder activeTrack = customTrackHolder;
        RoomStore activity = this.activity;
        // A boxed 0 used for two of the Encoding constructor arguments below.
        Integer zero = 0;
        String.valueOf(customTrackHolder != null);
        ParamBag span;
        try {
            HashMap details = new HashMap<>();
            if (customTrackHolder != null) {
                HashMap trackDetails = new HashMap<>();
                trackDetails.put("encoderConfig", customTrackHolder.encoderConfig);
                trackDetails.put("multiStream", customTrackHolder.multiStream);
                details.put("customTrack", trackDetails);
            } else {
                details.put("customTrack", "Not Specify Custom Track");
            }
            VideoSdkTelemetry telemetry = logger;
            if (telemetry != null) {
                span = telemetry.trace2(customTrackHolder != null ? "enableWebCam() Calling With Custom Video Track"
                        : "enableWebCam() Calling Without Custom Video Track", details, parentSpan);
            } else {
                span = null;
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
            span = null;
        }
        // Unlike disableWebcam, the span is opened before this joined check, and there is no
        // userInitiated bypass.
        if (!CallManager.meetingJoined) {
            JSONObject error = MeetingErrors.getErrorJson(3001);
            if (error != null) {
                try {
                    String message = error.getString("message");
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableWebcam() :: Action performed before meeting joined");
                    RemoteLogger.logError(map, message);
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.getListeners()) {
                        relay.onRoomData(error);
                    }
                } catch (JSONException e) {
                    LogFacade.logError();
                }
            }
            // Each rejection calls release() on the custom track's holder and OooO0OO() on its
            // track. The early returns below repeat the same pair.
            if (customTrackHolder != null) {
                try {
                    customTrackHolder.getTrackHolder().release();
                    customTrackHolder.getTrack().OooO0OO();
                } catch (Exception e) {
                    RemoteLogger.log("Error in enableCam():: \n " + e.getMessage(), "ERROR");
                }
            }
            return;
        }
        ParamBag trackSpan = null;
        ParamBag configSpan = null;
        ParamBag producerSpan = null;
        // any mediasoup failure below ends the spans still open and reports the error
        try {
            if (webcamProducer != null) {
                try {
                    if (span != null) {
                        logger.endSpanWith(span, 3, "CamProducer Found");
                    }
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableWebcam() :: Webcam is already enabled");
                    RemoteLogger.logError(map, "Attempted to call enableWebcam() while the webcam is already enabled");
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrackHolder().release();
                        customTrackHolder.getTrack().OooO0OO();
                    }
                    return;
                } catch (Exception e1) {
                    RemoteLogger.log("Error in enableCam():: \n " + e1.getMessage(), "ERROR");
                    return;
                }
            }
            // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) when the camera
            // permission is held. Any other result reports error 3004 to the listeners and
            // returns.
            if (appContext.checkCallingOrSelfPermission("android.permission.CAMERA") != 0) {
                LogFacade.logError();
                JSONObject error = MeetingErrors.getErrorJson(3004);
                if (error != null) {
                    try {
                        String message = error.getString("message");
                        HashMap map = new HashMap<>();
                        map.put("error", "Error in enableWebcam() :: Permission not allowed");
                        RemoteLogger.logError(map, message);
                        for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.getListeners()) {
                            relay.onRoomData(error);
                        }
                    } catch (JSONException e1) {
                        LogFacade.logError();
                    }
                }
                try {
                    if (span != null) {
                        logger.endSpanWith(span, 3, "Camera permission not allowed");
                    }
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrackHolder().release();
                        customTrackHolder.getTrack().OooO0OO();
                    }
                } catch (Exception e1) {
                    RemoteLogger.log("Error in enableCam():: \n " + e1.getMessage(), "ERROR");
                }
                return;
            }
            Device device = this.device;
            if (device == null) {
                LogFacade.logError();
                try {
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableWebcam(): Something went wrong.");
                    map.put("errorMessage", "Error in enableWebcam(): MediaSoup device not found.");
                    RemoteLogger.logError(map, "Something went wrong, and the webCam could not be enabled. Please try again.");
                    if (span != null) {
                        logger.endSpanWith(span, 3, "MediaSoup device not found");
                    }
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrackHolder().release();
                        customTrackHolder.getTrack().OooO0OO();
                    }
                } catch (Exception e1) {
                    RemoteLogger.log("Error in enableCam():: \n " + e1.getMessage(), "ERROR");
                }
                return;
            }
            if (!device.OooO0oo()) {
                try {
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableWebcam(): Something went wrong.");
                    map.put("errorMessage", "Error in enableWebcam(): MediaSoup device not loaded.");
                    RemoteLogger.logError(map, "Something went wrong, and the webCam could not be enabled. Please try again.");
                    LogFacade.logError();
                    if (span != null) {
                        logger.endSpanWith(span, 3, "MediaSoup device not loaded");
                    }
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrackHolder().release();
                        customTrackHolder.getTrack().OooO0OO();
                    }
                } catch (Exception e1) {
                    RemoteLogger.log("Error in enableCam():: \n " + e1.getMessage(), "ERROR");
                }
                return;
            }
            if (!this.device.OooO0OO("video")) {
                try {
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableWebcam() :: Device is not compatible");
                    RemoteLogger.logError(map, "Device not able to produce video. Please ensure your device is compatible.");
                    LogFacade.logError();
                    if (span != null) {
                        logger.endSpanWith(span, 3, "MediaSoup device cannot produce video");
                    }
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrackHolder().release();
                        customTrackHolder.getTrack().OooO0OO();
                    }
                } catch (Exception e1) {
                    RemoteLogger.log("Error in enableCam():: \n " + e1.getMessage(), "ERROR");
                }
                return;
            }
            if (sendTransport == null) {
                LogFacade.logError();
                try {
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableWebcam(): Something went wrong.");
                    map.put("errorMessage", "Error in enableWebcam(): mSendTransport is null.");
                    RemoteLogger.logError(map, "Something went wrong, and the webCam could not be enabled. Please try again.");
                    if (span != null) {
                        logger.endSpanWith(span, 3, "SendTransport doesn't ready");
                    }
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrackHolder().release();
                        customTrackHolder.getTrack().OooO0OO();
                    }
                } catch (Exception e1) {
                    RemoteLogger.log("Error in enableCam():: \n " + e1.getMessage(), "ERROR");
                }
                return;
            }
            if (customTrackHolder != null) {
                try {
                    // A custom track in the ENDED state is logged and dropped, and activeTrack
                    // becomes null so the default track is used. A query that throws is handled
                    // the same way, with a message that depends on whether the exception says the
                    // track was disposed.
                    if (customTrackHolder.getTrack().OooO0o().name().equals("ENDED")) {
                        HashMap map = new HashMap<>();
                        map.put("error", "Error in enableWebcam() :: Invalid CustomStreamTrack passed");
                        RemoteLogger.logError(map,
                                "The provided custom video track is in an ended state. Hence, reverting to the default track.");
                        logger.traceAutoComplete2(
                                "The provided custom video track is in an ended state. Hence, reverting to the default track.",
                                null, null, 3, "SUCCESS");
                        activeTrack = null;
                    }
                } catch (Exception e1) {
                    String message;
                    if (e1.getMessage() != null && e1.getMessage().equals("MediaStreamTrack has been disposed.")) {
                        message = "The provided custom video track was disposed. Hence, reverting to the default track.";
                        HashMap map = new HashMap<>();
                        map.put("error", "Error in enableWebcam() :: Invalid CustomStreamTrack passed");
                        RemoteLogger.logError(map,
                                "The provided custom video track was disposed. Hence, reverting to the default track.");
                    } else {
                        message = "The provided custom video track is invalid. Hence, reverting to the default track.";
                        HashMap map = new HashMap<>();
                        map.put("error", "Error in enableWebcam() :: Invalid CustomStreamTrack passed");
                        RemoteLogger.logError(map,
                                "The provided custom video track is invalid. Hence, reverting to the default track.");
                    }
                    logger.traceAutoComplete2(message, null, null, 3, "SUCCESS");
                    activeTrack = null;
                }
            }
            // The default track is created only when none exists and no custom track is still in
            // use. An earlier default track is reused.
            if (videoTrack == null && activeTrack == null) {
                if (span != null) {
                    try {
                        trackSpan = logger.trace2("Creating Track", null, span);
                    } catch (Exception e1) {
                        Object[] args = new Object[1];
                        LogFacade.tag("VideoSDK");
                        args[0] = e1.getMessage();
                        MultiCallback.forwardToListeners(args);
                        trackSpan = null;
                    }
                } else {
                    trackSpan = null;
                }
                CameraInfo camera = CameraSettings.selectedCamera;
                String cameraName;
                if (camera != null) {
                    cameraName = camera.name;
                } else {
                    cameraName = null;
                }
                (videoTrack = trackFactory.createVideoTrack(appContext, "cam", 480, 720, 30, null, cameraName)).OooO0o0(true);
                if (trackSpan != null) {
                    try {
                        logger.endSpanWith(trackSpan, 2, "WebCam Track Generated");
                        trackSpan = null;
                    } catch (Exception e1) {
                        Object[] args = new Object[1];
                        LogFacade.tag("VideoSDK");
                        args[0] = e1.getMessage();
                        MultiCallback.forwardToListeners(args);
                    }
                }
            }

            ArrayList encodingList = new ArrayList<>();
            JSONObject producerOptions = new JSONObject();
            if (span != null) {
                try {
                    configSpan = logger.trace2("Generating Producer Configuration", null, span);
                } catch (Exception e1) {
                    Object[] args = new Object[1];
                    LogFacade.tag("VideoSDK");
                    args[0] = e1.getMessage();
                    MultiCallback.forwardToListeners(args);
                    configSpan = null;
                }
            }
            int height = 0;
            int width = 0;
            try {
                JSONObject preset;
                if (activeTrack != null) {
                    // The custom track is recorded in mediaTracksMap before its preset is read.
                    // disableWebcam therefore releases it even if the lookup fails.
                    mediaTracksMap.put("videoTrack", activeTrack);
                    // The preset is looked up by the custom track's encoderConfig label, or by
                    // "h480p_w720p" for the default track. An unknown label throws a
                    // JSONException.
                    preset = EncoderUtils.buildAspectVideoPresets().getJSONObject(activeTrack.encoderConfig);
                } else {
                    preset = EncoderUtils.buildAspectVideoPresets().getJSONObject("h480p_w720p");
                }
                Integer heightValue = (Integer) preset.get("height");
                height = heightValue;
                Integer widthValue = (Integer) preset.get("width");
                width = widthValue;
                Integer bitrate = (Integer) preset.get("bitrate");
                Integer frameRate = (Integer) preset.get("frameRate");
                JSONObject videoEncoding = new JSONObject();
                ImageCacheHolder.putJson(videoEncoding, "width", widthValue);
                ImageCacheHolder.putJson(videoEncoding, "height", heightValue);
                ImageCacheHolder.putJson(videoEncoding, "maxBitrate", bitrate);
                ImageCacheHolder.putJson(videoEncoding, "maxFramerate", frameRate);
                JSONObject simulcastConfig = new JSONObject();
                boolean simulcast;
                // simulcast follows the custom track's multiStream flag, or
                // deviceConfig.multipathEnabled for the default track.
                if (activeTrack != null) {
                    simulcast = activeTrack.multiStream;
                } else {
                    simulcast = deviceConfig.multipathEnabled;
                }
                simulcastConfig.put("simulcast", simulcast);
                simulcastConfig.put("videoEncoding", videoEncoding);
                // buildEncodings turns the width, the height and the simulcast settings into an
                // array, and each entry becomes one RtpParameters.Encoding.
                JSONArray encodings = VideoEncodingHelper.buildEncodings(width, height, simulcastConfig);
                for (int i = 0; i < encodings.length(); i++) {
                    JSONObject encoding = encodings.getJSONObject(i);
                    String rid = encoding.optString("rid");
                    Integer maxBitrate = encoding.getInt("maxBitrate");
                    // Every encoding gets the maxFramerate of the last array entry, not its own.
                    // With entries of 15, 20 and 30, all three get 30. A missing
                    // scaleResolutionDownBy becomes NaN through optDouble.
                    Integer maxFramerate = encodings.getJSONObject(encodings.length() - 1).getInt("maxFramerate");
                    Double scaleDown = encoding.optDouble("scaleResolutionDownBy");
                    encodingList.add(new RtpParameters.Encoding(rid, true, 0.0, 1, maxBitrate, zero, maxFramerate, zero,
                            scaleDown, null, false));
                }
                if (activeTrack != null) {
                    // A degradationPreference of 0 sets no option. Otherwise, the first of kinds
                    // 1, 2 and 3 that matchesKind accepts picks "text", "detail" or "motion".
                    int preference = activeTrack.degradationPreference;
                    if (preference != 0) {
                        if (UiUtils.matchesKind(preference, 1)) {
                            ImageCacheHolder.putJson(producerOptions, "degradationPref", "text");
                        } else if (UiUtils.matchesKind(activeTrack.degradationPreference, 2)) {
                            ImageCacheHolder.putJson(producerOptions, "degradationPref", "detail");
                        } else if (UiUtils.matchesKind(activeTrack.degradationPreference, 3)) {
                            ImageCacheHolder.putJson(producerOptions, "degradationPref", "motion");
                        }
                    }
                }
                ImageCacheHolder.putJson(producerOptions, "width", widthValue);
                ImageCacheHolder.putJson(producerOptions, "height", heightValue);
                ImageCacheHolder.putJson(producerOptions, "encodings", encodings);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            try {
                if (configSpan != null) {
                    logger.endSpanWith(configSpan, 2, "Producer Configuration Generated");
                    configSpan = null;
                }
                if (span != null) {
                    StringBuilder builder;
                    if (activeTrack != null) {
                        builder = new StringBuilder();
                        builder.append(" with multiStream ");
                        builder.append(activeTrack.multiStream);
                    } else {
                        builder = new StringBuilder();
                        builder.append(" with multiStream ");
                        builder.append(deviceConfig.multipathEnabled);
                    }
                    String multiStreamInfo = builder.toString();
                    // For a preset with height 360 and width 640 and simulcast off, this traces
                    // "Track Generated with height 360 and width 640 with multiStream false".
                    logger.traceAutoComplete2("Track Generated with height " + height + " and width " + width
                            + multiStreamInfo, null, span, 2, "SUCCESS");
                }
                if (span != null) {
                    producerSpan = logger.trace2("Creating Webcam Producer", null, span);
                }
            } catch (Exception e1) {
                LogFacade.tag("VideoSDK");
                Object[] args = new Object[]{e1.getMessage()};
                MultiCallback.forwardToListeners(args);
            }

            SendTransport transport = sendTransport;
            TransportListener listener = new TransportListener(this, 4);
            MediaStreamTrack track;
            if (activeTrack != null) {
                track = activeTrack.getTrack();
            } else {
                track = videoTrack;
            }
            // The producer is built on the send transport from the custom track or the default
            // track, with the encoding list and the options as a JSON string.
            Producer producer = transport.OooOO0(listener, track, encodingList, null, producerOptions.toString());
            webcamProducer = producer;
            // The producer is registered under its id in the activity's registryState, whose value
            // must already be a RegistryHolder.
            SuppliedLiveData registryState = (SuppliedLiveData) activity.registryState;
            Object registryValue = registryState.OooO0o0;
            if (registryValue == LiveData.OooOO0O) {
                registryValue = null;
            }
            ConcurrentHashMap entries = ((RegistryHolder) registryValue).entries;
            String producerId = producer.OooOO0();
            ProducerEntry entry = new ProducerEntry();
            entry.producer = producer;
            entries.put(producerId, entry);
            registryState.OooOO0O(registryValue);
            for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.getListeners()) {
                relay.onShareStarted(webcamProducer);
            }
            // Set only after the producer is registered and the listeners have been told.
            isWebcamEnabled = true;
            if (producerSpan != null) {
                logger.endSpanWith(producerSpan, 2, "Webcam Producer Created");
                producerSpan = null;
            }
            if (span != null) {
                logger.endSpanWith(span, 2, "Enable Webcam Successful");
                span = null;
            }
            // Prober setup comes after the success spans end, and a failure is only logged at
            // DEBUG, so the webcam stays enabled without stats. The Prober is named
            // "producer-<producerId>", and its peerId is "producer-webcam-" plus participantId,
            // for example "producer-webcam-abc".
            try {
                if (webcamProducer != null) {
                    JSONObject probeConfig = new JSONObject();
                    ImageCacheHolder.putJson(probeConfig, "name", "producer-".concat(webcamProducer.OooOO0()));
                    ImageCacheHolder.putJson(probeConfig, "meetingId", roomId);
                    ImageCacheHolder.putJson(probeConfig, "peerId", "producer-webcam-".concat(participantId));
                    ActionHandler handler = CallManager.handler;
                    RegistryHolder registry = (RegistryHolder) ((SuppliedLiveData) activity.registryState).getValue();
                    String key = webcamProducer.OooOO0();
                    Prober prober = handler.createProbe((ProducerEntry) registry.entries.get(key), probeConfig);
                    int[] counter = {0};
                    prober.start();
                    prober.addStateListener(new ProducerStatsListener(this, counter, 1));
                    producersMap.put("camProducer", prober);
                }
            } catch (Exception e1) {
                RemoteLogger.log("error in enableWebCam() :: onStatsChanged \n " + e1.getMessage(), "DEBUG");
                e1.printStackTrace();
            }
        } catch (MediasoupException e) {
            RemoteLogger.log("error in enableWebCam() \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
            reportException(e);
            e.getMessage();
            activity.onError();
            MediaStreamTrack track = videoTrack;
            if (track != null) {
                track.OooO0o0(false);
            }
            if (configSpan != null) {
                logger.endSpanWith(configSpan, 3, "Producer Configuration Generation Failed");
            }
            if (trackSpan != null) {
                logger.endSpanWith(trackSpan, 3, "WebCam Track Creation Failed");
            }
            if (producerSpan != null) {
                logger.endSpanWith(producerSpan, 3, "WebCam Producer Creation Failed");
            }
            if (span != null) {
                logger.endSpanWith(span, 3, "Enable WebCam Failed \n " + e.getMessage());
            }
        }
    }

    /**
     * Starts or resumes the microphone producer. After the joined and RECORD_AUDIO checks, an
     * existing micProducer whose OooOO0O() is true is resumed and re-registered; one that is not
     * is reported as already enabled. With no producer, it runs the same device and send-transport
     * checks as enableWebcam, falls back to the default track for an ended or broken custom track,
     * and produces. A rejected custom track gets only OooO0OO() on its track, without the holder
     * release that enableWebcam also does.
     */
    public final void enableMic(CustomTrackHolder customTrackHolder, ParamBag parentSpan) {
        RoomStore activity = this.activity;
        ParamBag span;
        try {
            HashMap details = new HashMap<>();
            if (customTrackHolder != null) {
                HashMap trackDetails = new HashMap<>();
                trackDetails.put("encoderConfig", customTrackHolder.encoderConfig);
                details.put("customTrack", trackDetails);
            } else {
                details.put("customTrack", "Not Specify Custom Track");
            }
            VideoSdkTelemetry telemetry = logger;
            if (telemetry != null) {
                span = telemetry.trace2(customTrackHolder != null ? "enableMic() Calling With CustomTrack"
                        : "enableMic() Calling Without CustomTrack", details, parentSpan);
            } else {
                span = null;
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            LogFacade.tag("VideoSDK");
            args[0] = e.getMessage();
            MultiCallback.forwardToListeners(args);
            span = null;
        }
        if (!CallManager.meetingJoined) {
            JSONObject error = MeetingErrors.getErrorJson(3001);
            if (error != null) {
                try {
                    String message = error.getString("message");
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableMic() :: Action performed before meeting joined");
                    RemoteLogger.logError(map, message);
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.getListeners()) {
                        relay.onRoomData(error);
                    }
                } catch (JSONException e) {
                    LogFacade.logError();
                }
            }
            if (customTrackHolder != null) {
                try {
                    customTrackHolder.getTrack().OooO0OO();
                } catch (Exception e) {
                    RemoteLogger.log("Error in enableMic()::  \n " + e.getMessage(), "ERROR");
                }
            }
            return;
        }
        // The permission check comes before the producer check here, whereas enableWebcam checks
        // for an existing producer first.
        if (appContext.checkCallingOrSelfPermission("android.permission.RECORD_AUDIO") != 0) {
            JSONObject error = MeetingErrors.getErrorJson(3003);
            if (error != null) {
                try {
                    String message = error.getString("message");
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableMic() :: Permission not allowed");
                    RemoteLogger.logError(map, message);
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.getListeners()) {
                        relay.onRoomData(error);
                    }
                } catch (JSONException e) {
                    LogFacade.logError();
                }
            }
            LogFacade.logError();
            try {
                if (span != null) {
                    logger.endSpanWith(span, 3, "Microphone permission not allowed");
                }
                if (customTrackHolder != null) {
                    customTrackHolder.getTrack().OooO0OO();
                }
            } catch (Exception e) {
                RemoteLogger.log("Error in enableMic()::  \n " + e.getMessage(), "ERROR");
            }
            return;
        }
        ParamBag resumeSpan = null;
        ParamBag producerSpan = null;
        ParamBag trackSpan = null;
        ParamBag configSpan = null;
        // any mediasoup failure below ends the spans still open and reports the error
        try {
            Object notSet = LiveData.OooOO0O;
            if (micProducer != null) {
                if (span != null) {
                    try {
                        resumeSpan = logger.trace2("Mic Producer found, Mic Producer Resuming Start", null, span);
                    } catch (Exception e1) {
                        LogFacade.tag("VideoSDK");
                        Object[] args = new Object[]{e1.getMessage()};
                        MultiCallback.forwardToListeners(args);
                        resumeSpan = null;
                    }
                } else {
                    resumeSpan = null;
                }
                // Resume path: OooOOO() is called on the kept producer, which is registered again
                // in registryState and announced. A "produce" request is then sent with a
                // TransportListener built with 11.
                if (micProducer.OooOO0O()) {
                    micProducer.OooOOO();
                    Producer producer = micProducer;
                    SuppliedLiveData registryState = (SuppliedLiveData) activity.registryState;
                    Object registryValue = registryState.OooO0o0;
                    if (registryValue == notSet) {
                        registryValue = null;
                    }
                    ConcurrentHashMap entries = ((RegistryHolder) registryValue).entries;
                    String producerId = producer.OooOO0();
                    ProducerEntry entry = new ProducerEntry();
                    entry.producer = producer;
                    entries.put(producerId, entry);
                    registryState.OooOO0O(registryValue);
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.getListeners()) {
                        relay.onShareStarted(micProducer);
                    }
                    try {
                        // micProducerId becomes the id from the server's answer, or an empty
                        // string if that request failed.
                        micProducerId = audioProducerFrom(new TransportListener(this, 11));
                    } catch (Exception e1) {
                        RemoteLogger.log("Error in enableMic() \n " + e1.getMessage(), "ERROR");
                        e1.printStackTrace();
                    }
                    try {
                        if (micProducer != null) {
                            JSONObject probeConfig = new JSONObject();
                            ImageCacheHolder.putJson(probeConfig, "name", "producer-".concat(micProducer.OooOO0()));
                            ImageCacheHolder.putJson(probeConfig, "meetingId", roomId);
                            ImageCacheHolder.putJson(probeConfig, "peerId", "producer-mic-".concat(participantId));
                            ActionHandler handler = CallManager.handler;
                            RegistryHolder registry = (RegistryHolder) ((SuppliedLiveData) activity.registryState).getValue();
                            String key = micProducer.OooOO0();
                            Prober prober = handler.createProbe((ProducerEntry) registry.entries.get(key), probeConfig);
                            int[] counter = {0};
                            prober.start();
                            prober.addStateListener(new ProducerStatsListener(this, counter, 2));
                            // A new Prober, built with 2, is stored under "micProducer", replacing
                            // any entry already there.
                            producersMap.put("micProducer", prober);
                        }
                    } catch (Exception e1) {
                        RemoteLogger.log("error in enableMic :: onStatsChanged() \n " + e1.getMessage(), "DEBUG");
                        e1.printStackTrace();
                    }
                    if (resumeSpan != null) {
                        logger.endSpanWith(resumeSpan, 2, "Mic Producer Resuming end");
                        resumeSpan = null;
                    }
                    if (span != null) {
                        logger.endSpanWith(span, 2, "Enable Mic Successful");
                    }
                    // The resume path returns here, so none of the checks or producing steps below
                    // run.
                    return;
                }
                // Reached when the producer exists but OooOO0O() is false. Nothing is changed, and
                // the custom track gets OooO0OO().
                try {
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableMic() :: microphone is already enabled");
                    RemoteLogger.logError(map, "Attempted to call enableMic() while the microphone is already enabled");
                    if (resumeSpan != null) {
                        logger.endSpanWith(resumeSpan, 3, "Mic Producer Not Paused");
                        resumeSpan = null;
                    }
                    if (span != null) {
                        logger.endSpanWith(span, 3, "Enable Mic Failed");
                        span = null;
                    }
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrack().OooO0OO();
                    }
                } catch (Exception e1) {
                    Object[] args = new Object[1];
                    LogFacade.tag("VideoSDK");
                    args[0] = e1.getMessage();
                    MultiCallback.forwardToListeners(args);
                }
                RemoteLogger.log("Error in enableMic(). \n Mic Producer Not Paused", "ERROR");
                return;
            }

            Device device = this.device;
            if (device == null) {
                LogFacade.logError();
                try {
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableMic(): Something went wrong.");
                    map.put("errorMessage", "Error in enableMic(): MediaSoup device not found.");
                    RemoteLogger.logError(map, "Something went wrong, and the microphone could not be enabled. Please try again.");
                    if (span != null) {
                        logger.endSpanWith(span, 3, "MediaSoup device not found");
                    }
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrack().OooO0OO();
                    }
                } catch (Exception e1) {
                    RemoteLogger.log("Error in enableMic():: \n " + e1.getMessage(), "ERROR");
                }
                return;
            }
            if (!device.OooO0oo()) {
                LogFacade.logError();
                try {
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableMic(): Something went wrong.");
                    map.put("errorMessage", "Error in enableMic(): MediaSoup device not loaded.");
                    RemoteLogger.logError(map, "Something went wrong, and the microphone could not be enabled. Please try again.");
                    if (span != null) {
                        logger.endSpanWith(span, 3, "MediaSoup device not loaded");
                    }
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrack().OooO0OO();
                    }
                } catch (Exception e1) {
                    RemoteLogger.log("Error in enableMic():: \n " + e1.getMessage(), "ERROR");
                }
                return;
            }
            if (!this.device.OooO0OO("audio")) {
                LogFacade.logError();
                try {
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableMic() :: Device is not compatible");
                    RemoteLogger.logError(map, "Device not able to produce audio. Please ensure your device is compatible.");
                    if (span != null) {
                        logger.endSpanWith(span, 3, "MediaSoup device cannot produce audio");
                    }
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrack().OooO0OO();
                    }
                } catch (Exception e1) {
                    RemoteLogger.log("Error in enableMic():: \n " + e1.getMessage(), "ERROR");
                }
                return;
            }
            if (sendTransport == null) {
                LogFacade.logError();
                try {
                    HashMap map = new HashMap<>();
                    map.put("error", "Error in enableMic(): Something went wrong.");
                    map.put("errorMessage", "Error in enableMic(): mSendTransport is null.");
                    RemoteLogger.logError(map, "Something went wrong, and the microphone could not be enabled. Please try again.");
                    if (span != null) {
                        logger.endSpanWith(span, 3, "SendTransport doesn't ready");
                    }
                    if (customTrackHolder != null) {
                        customTrackHolder.getTrack().OooO0OO();
                    }
                } catch (Exception e1) {
                    RemoteLogger.log("Error in enableMic():: \n " + e1.getMessage(), "ERROR");
                }
                return;
            }
            CustomTrackHolder activeTrack;
            if (customTrackHolder != null) {
                try {
                    if (customTrackHolder.getTrack().OooO0o().name().equals("ENDED")) {
                        HashMap map = new HashMap<>();
                        map.put("error", "Error in enableMic() :: Invalid CustomStreamTrack passed");
                        RemoteLogger.logError(map,
                                "The provided custom audio track is in an ended state. Hence, reverting to the default track.");
                        logger.traceAutoComplete2(
                                "The provided custom audio track is in an ended state. Hence, reverting to the default track.",
                                null, null, 3, "SUCCESS");
                        activeTrack = null;
                    } else {
                        activeTrack = customTrackHolder;
                    }
                } catch (Exception e1) {
                    String message;
                    if (e1.getMessage() != null && e1.getMessage().equals("MediaStreamTrack has been disposed.")) {
                        message = "The provided custom audio track was disposed. Hence, reverting to the default track.";
                        HashMap map = new HashMap<>();
                        map.put("error", "Error in enableMic() :: Invalid CustomStreamTrack passed");
                        RemoteLogger.logError(map,
                                "The provided custom audio track was disposed. Hence, reverting to the default track.");
                    } else {
                        message = "The provided custom audio track is invalid. Hence, reverting to the default track.";
                        HashMap map = new HashMap<>();
                        map.put("error", "Error in enableMic() :: Invalid CustomStreamTrack passed");
                        RemoteLogger.logError(map,
                                "The provided custom audio track is invalid. Hence, reverting to the default track.");
                    }
                    logger.traceAutoComplete2(message, null, null, 3, "SUCCESS");
                    activeTrack = null;
                }
            } else {
                activeTrack = customTrackHolder;
            }
            // The default track is created only when none exists and no custom track is still in
            // use. Later calls then reuse it.
            if (audioTrack == null && activeTrack == null) {
                try {
                    trackSpan = span != null ? logger.trace2("Creating Track", null, span) : null;
                } catch (Exception e1) {
                    Object[] args = new Object[1];
                    LogFacade.tag("VideoSDK");
                    args[0] = e1.getMessage();
                    MultiCallback.forwardToListeners(args);
                    trackSpan = null;
                }
                (audioTrack = trackFactory.createAudioTrack(appContext)).OooO0o0(true);
                if (trackSpan != null) {
                    try {
                        logger.endSpanWith(trackSpan, 2, "Audio Track Generated");
                        trackSpan = null;
                    } catch (Exception e1) {
                        Object[] args = new Object[1];
                        LogFacade.tag("VideoSDK");
                        args[0] = e1.getMessage();
                        MultiCallback.forwardToListeners(args);
                    }
                }
            }

            ArrayList encodingList = new ArrayList<>();
            JSONObject producerOptions = new JSONObject();
            // Encodings and opus options are built only for a custom track. The default track is
            // produced with an empty encoding list and "{}" as options.
            if (activeTrack != null) {
                try {
                    configSpan = span != null ? logger.trace2("Generating Producer Configuration", null, span) : null;
                } catch (Exception e1) {
                    Object[] args = new Object[1];
                    LogFacade.tag("VideoSDK");
                    args[0] = e1.getMessage();
                    MultiCallback.forwardToListeners(args);
                    configSpan = null;
                }
                // As with the webcam, the custom mic track is recorded in mediaTracksMap under
                // "micTrack" before its preset is read.
                mediaTracksMap.put("micTrack", activeTrack);
                try {
                    // The audio preset named by encoderConfig maps stereo, fec, dtx,
                    // maxPlaybackRate and packetTime to opusStereo, opusFec, opusDtx,
                    // opusMaxPlaybackRate and opusPtime, and its bitRate fills one encoding. An
                    // unknown label prints the JSONException and leaves the list empty, but
                    // producing still goes on.
                    JSONObject preset = EncoderUtils.buildAudioPresets().getJSONObject(activeTrack.encoderConfig);
                    producerOptions.put("opusStereo", preset.get("stereo"));
                    producerOptions.put("opusFec", preset.get("fec"));
                    producerOptions.put("opusDtx", preset.get("dtx"));
                    producerOptions.put("opusMaxPlaybackRate", preset.get("maxPlaybackRate"));
                    producerOptions.put("opusPtime", preset.get("packetTime"));
                    Integer zero = 0;
                    Integer bitRate = preset.getInt("bitRate");
                    encodingList.add(new RtpParameters.Encoding(null, true, 0.0, 0, zero, bitRate, zero, zero, 1.0, null,
                            false));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    if (configSpan != null) {
                        logger.endSpanWith(configSpan, 3, "Producer Configuration Generation Failed");
                        configSpan = null;
                    }
                }
                try {
                    if (configSpan != null) {
                        logger.endSpanWith(configSpan, 2, "Producer Configuration Generated");
                        configSpan = null;
                    }
                    if (span != null) {
                        HashMap map = new HashMap<>();
                        // The map has a single key and the list holds at most one encoding, so the
                        // trace carries that one encoding.
                        for (Object encoding : encodingList) {
                            map.put("encoderConfig", (RtpParameters.Encoding) encoding);
                        }
                        logger.traceAutoComplete2("EncoderConfig Generated for " + activeTrack.encoderConfig, map, span, 2,
                                "SUCCESS");
                    }
                } catch (Exception e1) {
                    LogFacade.tag("VideoSDK");
                    Object[] args = new Object[]{e1.getMessage()};
                    MultiCallback.forwardToListeners(args);
                }
            }
            if (span != null) {
                try {
                    producerSpan = logger.trace2("Creating Mic Producer", null, span);
                } catch (Exception e1) {
                    LogFacade.tag("VideoSDK");
                    Object[] args = new Object[]{e1.getMessage()};
                    MultiCallback.forwardToListeners(args);
                    producerSpan = null;
                }
            }
            SendTransport transport = sendTransport;
            TransportListener listener = new TransportListener(this, 0);
            MediaStreamTrack track;
            if (activeTrack == null) {
                track = audioTrack;
            } else {
                track = activeTrack.getTrack();
            }
            // Produced with a TransportListener built with 0. The options are passed as their JSON
            // string.
            Producer producer = transport.OooO(listener, track, encodingList, String.valueOf(producerOptions));
            micProducer = producer;
            SuppliedLiveData registryState = (SuppliedLiveData) activity.registryState;
            Object registryValue = registryState.OooO0o0;
            if (registryValue == notSet) {
                registryValue = null;
            }
            ConcurrentHashMap entries = ((RegistryHolder) registryValue).entries;
            String producerId = producer.OooOO0();
            ProducerEntry entry = new ProducerEntry();
            entry.producer = producer;
            entries.put(producerId, entry);
            registryState.OooOO0O(registryValue);
            // On this path the id comes straight from the producer, unlike the resume path, which
            // asks the server.
            micProducerId = micProducer.OooOO0();
            for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.getListeners()) {
                relay.onShareStarted(micProducer);
            }
            try {
                if (micProducer != null) {
                    JSONObject probeConfig = new JSONObject();
                    ImageCacheHolder.putJson(probeConfig, "name", "producer-".concat(micProducer.OooOO0()));
                    ImageCacheHolder.putJson(probeConfig, "meetingId", roomId);
                    ImageCacheHolder.putJson(probeConfig, "peerId", "producer-mic-".concat(participantId));
                    ActionHandler handler = CallManager.handler;
                    RegistryHolder registry = (RegistryHolder) ((SuppliedLiveData) activity.registryState).getValue();
                    String key = micProducer.OooOO0();
                    Prober prober = handler.createProbe((ProducerEntry) registry.entries.get(key), probeConfig);
                    int[] counter = {0};
                    prober.start();
                    prober.addStateListener(new ProducerStatsListener(this, counter, 0));
                    producersMap.put("micProducer", prober);
                }
            } catch (Exception e1) {
                RemoteLogger.log("error in enableMic :: onStatsChanged() \n " + e1.getMessage(), "DEBUG");
                e1.printStackTrace();
            }
            if (producerSpan != null) {
                logger.endSpanWith(producerSpan, 2, "Mic Producer Created");
                producerSpan = null;
            }
            if (span != null) {
                logger.endSpanWith(span, 2, "Enable Mic Successful");
            }
        } catch (MediasoupException e) {
            RemoteLogger.log("error in enableMic() \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
            reportException(e);
            e.getMessage();
            activity.onError();
            MediaStreamTrack track = audioTrack;
            if (track != null) {
                track.OooO0o0(false);
            }
            if (resumeSpan != null) {
                logger.endSpanWith(resumeSpan, 3, e.getMessage());
            }
            if (configSpan != null) {
                logger.endSpanWith(configSpan, 3, "Producer Configuration Generation Failed");
            }
            if (trackSpan != null) {
                logger.endSpanWith(trackSpan, 3, "Track Creation Failed");
            }
            if (producerSpan != null) {
                logger.endSpanWith(producerSpan, 3, "Mic Producer Creation Failed");
            }
            if (span != null) {
                logger.endSpanWith(span, 3, "Enable Mic Failed \n " + e.getMessage());
            }
        }
    }

    /**
     * Queues the LiveDataTask built with the track holder, span and 1 on the worker. Unlike
     * postEnableWebcam, it leaves roomState untouched.
     */
    public final void postEnableMic(CustomTrackHolder customTrackHolder, ParamBag span) {
        LogFacade.logDebug();
        workerHandler.post(new LiveDataTask(this, customTrackHolder, span, 1));
    }

    /**
     * Sends a "produce" request built by requestBuilder and returns the "id" from the answer. A
     * missing id gives an empty string through optString. A signalling or JSON failure is logged
     * and reported and also gives an empty string, so an empty result covers both cases.
     */
    public final String audioProducerFrom(JsonContributor requestBuilder) {
        LogFacade.logDebug();
        try {
            String response = signaling.request("produce", requestBuilder);
            return new JSONObject(response).optString("id");
        } catch (ProtooException | JSONException e) {
            Throwable error = e;
            RemoteLogger.log("send produce request failed \n " + error.getMessage(), "ERROR");
            error.printStackTrace();
            reportException(error);
            return "";
        }
    }

    /**
     * Applies new ICE parameters to the transport whose OooO0o0() equals transportId, then sends
     * an "iceRestarted" request for it. Objects.equals accepts a null transportId. A null
     * sendTransport or recvTransport throws; the error is logged and the span ends as failed.
     */
    public final void restartIce(String iceParameters, String transportId, ParamBag span) {
        try {
            // The send side is checked first, so an exception there means the receive side is
            // never checked.
            if (Objects.equals(transportId, sendTransport.OooO0o0()) && signaling != null) {
                sendTransport.OooO0oO(iceParameters);
                signaling.request("iceRestarted", new TransportListener(this, 7));
            }
            if (Objects.equals(transportId, recvTransport.OooO0o0()) && signaling != null) {
                recvTransport.OooO0oO(iceParameters);
                signaling.request("iceRestarted", new TransportListener(this, 8));
            }
            if (span != null) {
                logger.endSpanWith(span, 2, "iceRestarted");
            }
        } catch (Exception e) {
            RemoteLogger.log("Error in restartIce() \n " + e.getMessage(), "ERROR");
            e.getMessage();
            LogFacade.logInfo();
            if (span != null) {
                logger.endSpanWith(span, 3, "Error in restartICE() \n " + e.getMessage());
            }
        }
    }
}
