/*
 * Holds one shared tracer for a video room, and also several unrelated roles that reuse the same
 * three Object fields and the enabled flag. The five-argument constructor, reached through
 * initialize, builds an HTTP span exporter, a batch processor and a tracer provider, then opens
 * and stores a root span. traceAutoComplete2, trace2 and endSpanWith create and finish spans under
 * that root, and do nothing while enabled is false. Other constructors store Firebase messaging
 * objects, a disk cache entry or a callback holder in the same fields. The auto-init and
 * cache-file methods cast those fields back to the types their constructor stored, and in the
 * auto-init role enabled serves as a done flag.
 */
package com.dorlalio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class VideoSdkTelemetry {

    /**
     * Written only under the class lock in initialize; it is volatile so that the unlocked first
     * check there sees a fully built instance.
     */
    public volatile static VideoSdkTelemetry instance = null;

    // public members
    public boolean enabled = false;
    /**
     * Static, so the room and peer set by the latest construction that passes the enabled check
     * are added to spans from every instance.
     */
    public static String roomId;
    public static String peerId;

    /**
     * Typed Object so each constructor can store its own kind of value here; the tracing
     * constructor stores an SdkTracerProvider.
     */
    public Object tracerProvider; //Otel SdkTracerProvider
    public Object tracer;
    /**
     * Holds the default parent span in tracing mode, a Boolean auto-init setting in the Firebase
     * mode, and one flag per cache value in the disk cache mode.
     */
    public Object rootSpan;

    /**
     * The instance is built only when every argument is non-null and both JSON objects are
     * non-empty; until then null is returned. Once the instance is set, later arguments are
     * ignored and the same object comes back, even if its constructor left enabled false.
     */
    public static VideoSdkTelemetry initialize(String roomId, String peerId, String token, JSONObject collectorConfig, JSONObject userInfo) {
        if (instance == null) {
            synchronized(VideoSdkTelemetry.class) {
                if (instance == null && roomId != null && peerId != null && token != null && collectorConfig != null && collectorConfig.length() != 0 && userInfo != null && userInfo.length() != 0) {
                    instance = new VideoSdkTelemetry(roomId, peerId, token, collectorConfig, userInfo);
                }
            }
        }
        return instance;
    }


    public VideoSdkTelemetry(String roomId, String peerId, String token, JSONObject collectorConfig, JSONObject userInfo) {

        try {
            // Tracing stays off unless the collector config has enabled true and a non-empty
            // pbEndPoint. Otherwise nothing else is built, and every trace method returns at once.
            this.enabled = collectorConfig.optBoolean("enabled");
            String endpoint = collectorConfig.optString("pbEndPoint");

            if (!this.enabled || endpoint == null || endpoint.isEmpty()) {
                this.enabled = false;
                return;
            }

            this.roomId = roomId;
            this.peerId = peerId;

            ConfigHolder defaultResource = ConfigHolder.DEFAULT;
            // Service name and version keys are merged into the default resource for the tracer
            // provider; the logger provider below gets the plain default resource.
            ConfigHolder resource = defaultResource
                    .withResource(
                            ConfigHolder.fromResource(
                                    PairCollection.ofPair(
                                            ResourceKeys.SERVICE_NAME_KEY, "videosdk-otel",
                                            ResourceKeys.SERVICE_VERSION_KEY, "0.0.1"), null));
            // The token is added as the Authorization header on the builder before
            // createHttpClient builds the exporter from it.
            MultiCallback builder = new MultiCallback(8);
            builder.setEndpoint(endpoint);
            ((HttpExporterBuilder) builder.value).addHeader("Authorization", token);

            Exporter httpClient = builder.createHttpClient();

            Logger processorLogger = BatchSpanProcessor.LOGGER;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The 5000 ms schedule delay and the 30000 ms exporter timeout are converted to
            // nanoseconds for the batch processor.
            long scheduleDelayNanos = unit.toNanos(5000L);
            long exporterTimeoutNanos = unit.toNanos(30000L);
            BatchSpanProcessor processor = new BatchSpanProcessor(httpClient, ConstantValueFactory.INSTANCE,
                    scheduleDelayNanos, 2048, 512, exporterTimeoutNanos);
            Logger providerLogger = SdkTracerProvider.LOGGER;
            SettingsHolder builder2 = new SettingsHolder();
            // The batch processor and the merged resource go into the settings that the tracer
            // provider is built from.
            builder2.items.add(processor); //SpanProcessor
            builder2.state = resource;

            tracerProvider = new SdkTracerProvider(builder2.retryPolicy, builder2.clock, builder2.state, builder2.executor, builder2.defaultSerializer, builder2.items);

            Logger telemetryLogger = TelemetrySdk.LOGGER;
            int propagatorsCount = DefaultContextPropagators.DEFAULT_FLAGS;
            TextPropagator textPropagator = TextPropagator.INSTANCE;
            Objects.requireNonNull(textPropagator, "textPropagator");
            DefaultContextPropagators propagators = new DefaultContextPropagators(textPropagator);
            Logger meterLogger = SdkMeterProvider.LOGGER;
            ConfigHolder meterResource = ConfigHolder.DEFAULT;
            ArrayList meterReaders = new ArrayList<>();
            ArrayList meterViews = new ArrayList<>();
            MetricFilter metricFilter = MetricFilter.DEFAULT;
            RetryPolicy loggerRetryPolicy = RetryPolicy.DEFAULT;
            // The meter and logger providers are built with empty view, reader and processor
            // lists, and are passed to TelemetrySdk together with the tracer provider.
            SdkMeterProvider meterProvider = new SdkMeterProvider(meterViews, meterReaders, meterResource, metricFilter);
            Logger loggerProviderLogger = SdkLoggerProvider.LOGGER;
            ArrayList logProcessors = new ArrayList<>();
            ExecutorConfig logLimits = new ExecutorConfig(2);
            SdkLoggerProvider loggerProvider = new SdkLoggerProvider(defaultResource, logLimits, logProcessors, loggerRetryPolicy);

            TelemetrySdk telemetrySdk = new TelemetrySdk((SdkTracerProvider) tracerProvider, meterProvider, loggerProvider, propagators);

            SdkTracerProvider sdkTracerProvider = (SdkTracerProvider) telemetrySdk.tracerProvider.target;
            // The peer id names the tracer; a null or empty one is logged and replaced by the
            // empty string.
            String tracerName = peerId;
            if (tracerName == null || tracerName.isEmpty()) {
                SdkTracerProvider.LOGGER.fine("Tracer requested without instrumentation scope name.");
                tracerName = "";
            }

            ImmutableList emptyList = ImmutableList.EMPTY;
            tracer = (SpanStarter) sdkTracerProvider.processorHolder.getOrCompute(emptyList, tracerName);

            // Example: room r1 and peer p1 give the root name room_r1_peer_p1_sdk_android. userId
            // and email come through optString, so they are empty strings when userInfo lacks
            // them.
            String rootSpanName = "room_"+roomId+"_peer_"+peerId+"_sdk_android";
            ParamBag root = ((SpanStarter) tracer).startSpan(rootSpanName)
                    .putString("roomId", roomId)
                    .putString("peerId", peerId)
                    .putString("sdkName", "android")
                    .putString("userId", userInfo.optString("userId"))
                    .putString("email", userInfo.optString("email"))
                    .build();

            // Stored before clear() is called on it, because it is the default parent in
            // traceAutoComplete2 and trace2.
            rootSpan = root;
            root.clear();

        } catch (Exception ex) {
            // Any failure during setup leaves tracing disabled, and the message goes to
            // RemoteLogger and the MultiCallback listeners. initialize still stores this instance.
            this.enabled = false;
            String msg = "Error in VideoSDKTelemetry  \n " + ex.getMessage();
            RemoteLogger.log(msg, "DEBUG");
            LogFacade.tag("Videosdk");
            MultiCallback.forwardToListeners(new Object[] {ex.getMessage()});
        }
    }

    /**
     * Connectivity role: rootSpan holds the host, tracer holds the listener, and tracerProvider
     * wraps this object in a ToggleHolder.
     */
    public VideoSdkTelemetry(ConnectivityManagerRef host, NetworkListener listener) {
        tracerProvider = new ToggleHolder(this);
        rootSpan = host;
        tracer = listener;
    }

    /**
     * Callback holder role: rootSpan starts as an empty AtomicReference, and tracer holds an
     * unmarked AtomicMarkableReference to a KeyValueStore sized 8192 when large and 1024
     * otherwise; enabled records large.
     */
    public VideoSdkTelemetry(CallbackHolder metadata, boolean large) {
        tracerProvider = metadata;
        rootSpan = new AtomicReference<>(null);
        enabled = large;
        KeyValueStore map = new KeyValueStore(large ? 8192 : 1024);
        tracer = new AtomicMarkableReference<>(map, false);
    }

    /**
     * Firebase role, used by isAutoInitEnabled and initAutoInit: tracer holds the registry that
     * receives the auto-init listener.
     */
    public VideoSdkTelemetry(FirebaseMessaging messaging, Marker registry) {
        tracerProvider = messaging;
        tracer = registry;
    }

    /**
     * Disk cache role, used by write and getCacheFile. The flag array is allocated only for an
     * entry that is not readable, which is also the only case in which getCacheFile writes to it.
     */
    public VideoSdkTelemetry(DiskCache cache, DiskCacheEntry entry) {
        tracerProvider = cache;
        tracer = entry;
        rootSpan = entry.readable ? null : new boolean[cache.valueCount];
    }


    /**
     * Creates a span under parentParam, or under the root span when parentParam is null, tags it
     * and calls clear() on it, so callers get nothing back. A null key or value in attrs makes
     * toString throw; that exception lands in the catch and is reported like any other failure.
     */
    public void traceAutoComplete2(String spanName, HashMap attrs, ParamBag parentParam, int statusCode, String statusMsg) {
        if (!this.enabled) return;
        ParamBag parent = parentParam != null ? parentParam : (ParamBag) rootSpan;

        try {
            ParamBag span = ((SpanStarter) tracer).startSpan(spanName)
                    .setParent(SmallImmutableMap.current().put(parent))
                    .build();

            if (span == null) return;

            if (attrs != null) {
                attrs.forEach((key, value) -> span.putString(key.toString(), value.toString()));
            }

            // The shared room and peer ids and the SDK name are added after the caller's
            // attributes.
            span.putString("roomId", VideoSdkTelemetry.roomId);
            span.putString("peerId", VideoSdkTelemetry.peerId);
            span.putString("sdkName", "android");

            // A statusCode of 0 records no status; any other code is passed with statusMsg to
            // putIndexed.
            if (statusCode != 0)
                span.putIndexed(statusCode, statusMsg);

            span.clear();

        } catch (Exception ex) {
            String msg = "Error in VideoSDKTelemetry :: traceAutoComplete() \n " + ex.getMessage();
            RemoteLogger.log(msg, "DEBUG");
            LogFacade.tag("VideoSDK");
            MultiCallback.forwardToListeners(new Object[] {ex.getMessage()});
        }
    }

    /**
     * Works like traceAutoComplete2 but returns the span without calling clear(), so the caller
     * finishes it with endSpanWith. It returns null when tracing is disabled, when build yields
     * null, or when startSpan or build throws.
     */
    public ParamBag trace2(String spanName, HashMap attrs, ParamBag parentParam) {
        ParamBag span = null;

        if (this.enabled) {
            ParamBag parent = parentParam;

            // Without an explicit parent, the span stored under ConfigReader.callbackKey in the
            // current context is used, or EmptyParamBag.INSTANCE when none is stored. The trace id
            // test below can still replace either one with the root span.
            if (parentParam == null) {
                // Look up the current span among the context's key/value pairs
                SmallImmutableMap current = SmallImmutableMap.current();
                ArrayInitializer traceKey = ConfigReader.callbackKey;
                int i = 0;
                Object found;
                while (true) {
                    // Entries alternate key and value, so keys sit at even indexes and the loop
                    // steps by 2; a matching key's value is in the next slot. Example: entries
                    // [k0, v0, traceKey, s] match at i = 2 and yield s.
                    Object[] entries = current.entries;
                    if (i >= entries.length) {
                        found = null;
                        break;
                    }
                    if (entries[i] == traceKey) {
                        i++;
                        found = entries[i];
                        break;
                    }
                    i += 2;
                }
                parent = (ParamBag) found;
                if (parent == null) {
                    parent = EmptyParamBag.INSTANCE;
                }
                if (parent == null || ((TraceContext) parent.toSettings()).traceId.equals("00000000000000000000000000000000")) {
                    parent = (ParamBag) rootSpan;
                }
            }

            try {
                span = ((SpanStarter) tracer).startSpan(spanName)
                        .setParent(SmallImmutableMap.current().put(parent))
                        .build();
                if (span == null) return null;

                if (attrs != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) attrs.entrySet()) {
                        span.putString(entry.getKey().toString(), entry.getValue().toString());
                    }
                }

                span.putString("roomId", VideoSdkTelemetry.roomId);
                span.putString("peerId", VideoSdkTelemetry.peerId);
                span.putString("sdkName", "android");

            } catch (Exception ex) {
                String msg = "Error in VideoSDKTelemetry :: trace() \n " + ex.getMessage();
                RemoteLogger.log(msg, "DEBUG");
                LogFacade.tag("VideoSDK");
            MultiCallback.forwardToListeners(new Object[] {ex.getMessage()});
            }
        }
        return span;
    }

    /**
     * Records code and msg through putIndexed and calls clear(), the two steps trace2 leaves to
     * its caller. span must be non-null, so check the result of trace2 first.
     */
    public void endSpanWith(ParamBag span, int code, String msg) {
        if (!this.enabled) return;
        span.putIndexed(code, msg);
        span.clear();
    }

    /**
     * Runs initAutoInit first so that rootSpan holds the stored or manifest setting. When neither
     * exists, the data collection setting from AppIdentity decides.
     */
    public synchronized boolean isAutoInitEnabled() {
        initAutoInit();
        Boolean autoInit = (Boolean) this.rootSpan;
        if (autoInit != null) {
            return autoInit.booleanValue();
        }
        return AppIdentity.getInstance().isDataCollectionEnabled();
    }

    /**
     * Initializes Auto Init with one of the following order:
     *
     * <p>1. From the cache. 2. From manifest.
     */
    public synchronized void initAutoInit() {
        // In this role, enabled marks that initialization already ran, so the lookup and listener
        // registration happen once per instance.
        if (this.enabled) {
            return;
        }
        this.rootSpan = readAutoInitFromMetadata();
        // With no stored setting, an AutoInitTask is registered on the registry, using the
        // registry's own executor.
        if (this.rootSpan == null) {
            AutoInitTask autoInitTask = new AutoInitTask(13);
            ((ListenerRegistry) (Marker) this.tracer).addListener(((ListenerRegistry) (Marker) this.tracer).executor, autoInitTask);
        }
        this.enabled = true;
    }

    /**
     * Checks the app's com.google.firebase.messaging preferences for auto_init first, then the
     * manifest meta-data key firebase_messaging_auto_init_enabled. It returns null when neither is
     * set or the package lookup fails.
     */
    public Boolean readAutoInitFromMetadata() {
        AppIdentity appContext = AppIdentity.getInstance();
        appContext.ensureInitialized();
        Context context = appContext.appContext;

        SharedPreferences sharedPreferences =
                context.getSharedPreferences(
                        "com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(
                                context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(
                        "firebase_messaging_auto_init_enabled")) {
                    return Boolean.valueOf(
                            applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }

    /**
     * Passes this object to DiskCache.complete with false; any IOException from that call
     * propagates to the caller.
     */
    public void write() throws IOException {
        DiskCache.complete((DiskCache) tracerProvider, this, false);
    }

    /**
     * Only the object recorded as the entry's owner may get the file; any other caller gets an
     * IllegalStateException. For an entry that is not readable, flag 0 is set before dirty file 0
     * is returned, and the cache directory is created if it is missing.
     */
    public File getCacheFile() {
        File file;
        synchronized((DiskCache) tracerProvider) {
            if (((DiskCacheEntry)tracer).owner != this) {
                throw new IllegalStateException();
            } else {
                if (!((DiskCacheEntry)tracer).readable) {
                    ((boolean[]) rootSpan)[0] = true;
                }

                file = (((DiskCacheEntry)tracer).dirtyFiles)[0];
                File directory = ((DiskCache) tracerProvider).directory;
                directory.mkdirs();

            }
        }
        return file;
    }

}
