/*
 * Gathers many unrelated callback roles in one object: the int kind picks the role and value holds
 * the object that role works on, so each interface method casts value to the type its caller
 * stored there. Constructors set kind and value together, and every method assumes a matching
 * pair; for example, encode needs a ByteArrayPool, and load and reset need the
 * RecyclableBufferedStream built by the stream constructor. Some methods switch on kind
 * (onCountEnd, OooO0Oo, onAdLoaded, onUserEarnedReward), while others ignore it. Static helpers
 * build key templates, draw nonzero key ids and log to each LogFacade instance.
 */
package com.dorlalio;

import android.content.Intent;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.audio.JavaAudioDeviceModule;

import utils.CountAnimationTextView;
import utils.PreferenceManager;

public final class MultiCallback implements Loader, com.facebook.OooOooO, CountAnimationListener, Callback, JavaAudioDeviceModule.AudioTrackErrorCallback, AdLoadedListener, OnUserEarnedRewardListener, FileEncoder, BarcodeWriter, com.facebook.OooOOOO, FileChannelOpener, ActivityResultCallback {
    /**
     * Selects the role this instance plays. It is final, so an instance keeps one role, and
     * methods that switch on it fall to their default branch for unlisted values.
     */
    public final int kind;
    /**
     * Role-specific target. Its runtime type must match the cast in whichever method is called,
     * otherwise that cast throws ClassCastException.
     */
    public final Object value;
    /**
     * Uses kind 11 and stores the handler's target cast to zzco, whose element 0 getTypeUrl later
     * reads.
     */
    public MultiCallback(TaggedCallbackHandler callback) {
        kind = 11;
        this.value = (zzco) callback.target;
    }
    /**
     * General constructor: the caller must pair kind with a value of the type the intended methods
     * cast to, for example kind 21 with a Trace for buildTraceMetrics.
     */
    public MultiCallback(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Wraps the stream in a pooled buffered stream and marks it before any read, so the reset in
     * load returns to the first byte as long as reading stays within the 5,242,880-byte mark
     * limit.
     */
    public MultiCallback(InputStream inputStream, ByteArrayPool bytesPool) {
        kind = 0;
        value = new RecyclableBufferedStream(inputStream, bytesPool);
        ((RecyclableBufferedStream) value).mark(5_242_880);
    }

    /**
     * Builds value from kind alone: 7 gets an IntervalTimer(500L), 8 gets an HttpExporterBuilder
     * preset with a User-Agent header, 20 gets a ThreadLocal (the type the forwardTo* helpers read
     * their tag from), and 22 gets the StatsHandler used by the UPC-A encode. Any other kind gets
     * a HashMap and registers a RegisteredListener wrapping this instance.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7 -> value = new IntervalTimer(500L);
            case 8 -> {
                HttpExporterBuilder config = new HttpExporterBuilder();
                value = config;
                config.addHeader("User-Agent", ExporterVersion.userAgent);
            }
            case 20 -> value = new ThreadLocal();
            case 22 ->
                    value = new StatsHandler(0);
            default -> {
                value = new HashMap();
                RegisteredListener listener = new RegisteredListener(this, 1);
                // Registration happens after both final fields are assigned, so a listener that
                // reaches this instance through the registry already sees its map.
                ListenerRegistry.listeners.add(listener);
            }
        }

    }

    /**
     * Builds a KeyTemplateProto from a type URL, raw key bytes and a prefix selector, and wraps it
     * as kind 2. Each setter is preceded by copyOnWrite so the builder's instance is made writable
     * before it is changed.
     */
    public static MultiCallback createKeysetHandle(String keysetInfo, byte[] keysetData, int keyVersion) {
        MessageBuilder keysetInfoBuilder = KeyTemplateProto.newBuilder();
        keysetInfoBuilder.copyOnWrite();
        KeyTemplateProto.setTypeUrl((KeyTemplateProto) keysetInfoBuilder.instance, keysetInfo);
        ByteChunk keysetDataBytes = ByteChunk.copyFrom(0, keysetData, keysetData.length);
        keysetInfoBuilder.copyOnWrite();
        KeyTemplateProto.setValue((KeyTemplateProto) keysetInfoBuilder.instance, keysetDataBytes);
        // The index from CommonUtils.zeroBasedIndex picks the prefix: 0 TINK, 1 LEGACY, 2 RAW, 3
        // CRUNCHY. Any other index throws IllegalArgumentException, and no template is returned.
        int prefixIndex = CommonUtils.zeroBasedIndex(keyVersion);
        OutputPrefixType prefixType;
        switch (prefixIndex) {
            case 0 -> prefixType = OutputPrefixType.TINK;
            case 1 -> prefixType = OutputPrefixType.LEGACY;
            case 2 -> prefixType = OutputPrefixType.RAW;
            case 3 -> prefixType = OutputPrefixType.CRUNCHY;
            default -> throw new IllegalArgumentException("Unknown output prefix type");
        }
        keysetInfoBuilder.copyOnWrite();
        KeyTemplateProto.setOutputPrefixType((KeyTemplateProto) keysetInfoBuilder.instance, prefixType);
        return new MultiCallback((KeyTemplateProto) keysetInfoBuilder.build(), 2);
    }

    /**
     * Logs args at info level once per LogFacade instance, using the String in that instance's
     * ThreadLocal as the tag. The three forwardTo* helpers differ only in log level.
     */
    public static void forwardToListeners(Object... args) {
        for (MultiCallback listener : LogFacade.instances) {
            // getClass() throws NullPointerException for a null entry before value is read.
            listener.getClass();
            Log.i((String) ((ThreadLocal) listener.value).get(), Arrays.toString(args));
        }
    }

    public static void forwardToObservers(Object... args) {
        for (MultiCallback listener : LogFacade.instances) {
            listener.getClass();
            Log.d((String) ((ThreadLocal) listener.value).get(), Arrays.toString(args));
        }
    }

    /**
     * Draws 4 random bytes, packs them big-endian into an int, and retries until the result is
     * nonzero. Masking the first byte with 0x7f clears the sign bit, so the result lies between 1
     * and Integer.MAX_VALUE. For example, bytes 0x80 00 00 01 give (0x00<<24)|1 = 1.
     */
    public static int nextNonZeroInt() {
        SecureRandom secureRandom = new SecureRandom();
        int randomNumber = 0;
        while (randomNumber == 0) {
            byte[] randomBytes = new byte[4];
            secureRandom.nextBytes(randomBytes);
            randomNumber = (randomBytes[0] & 0x7f) << 24 |
                    (randomBytes[1] & 0xff) << 16 |
                    (randomBytes[2] & 0xff) << 8 |
                    (randomBytes[3] & 0xff);
        }
        return randomNumber;
    }

    /**
     * Error-level counterpart of forwardToListeners, with the same ThreadLocal tag lookup.
     */
    public static void forwardToHandlers(Object... args) {
        for (MultiCallback listener : LogFacade.instances) {
            listener.getClass();
            Log.e((String) ((ThreadLocal) listener.value).get(), Arrays.toString(args));
        }
    }

    /**
     * Copies the input stream into file through a 65536-byte buffer borrowed from the
     * ByteArrayPool in value. It returns true only when the file opened, every read chunk was
     * written, and the close succeeded; any IOException along the way yields false.
     */
    @Override
    public boolean encode(Object data, File file, DecodeOptions options) {
        InputStream stream = (InputStream) data;
        ByteArrayPool bytesPool = (ByteArrayPool) this.value;
        Class<byte[]> bytesClass = byte[].class;
        byte[] bytes = (byte[]) bytesPool.get(bytesClass, 65536);
        boolean success = false;
        OutputStream outputStream = null;

        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    // read returns -1 at end of stream. A count of 0 writes nothing and the loop
                    // reads again.
                    int count = stream.read(bytes);
                    if (count == -1) {
                        break;
                    }
                    outputStream.write(bytes, 0, count);
                }

                // Closing inside the try makes a failure on close count as a failed copy. The
                // second close in finally then runs on an already closed stream, which
                // FileOutputStream permits.
                outputStream.close();
                success = true;
            } catch (IOException e) {
                // the copy failed; the stream is closed below and false is returned
            }

            return success;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }

            // The buffer goes back to the pool on every exit path, including a thrown
            // RuntimeException, so the pool does not lose arrays.
            bytesPool.put(bytes);
        }
    }

    /**
     * Rejects descriptors whose stat size is -1, meaning they are not regular files, and closes
     * them before throwing so they are not left open. Otherwise the channel comes from an
     * AutoCloseInputStream, which takes ownership of the descriptor.
     */
    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.value;
        if (descriptor.getStatSize() == -1L) {
            descriptor.close();
            throw new IllegalArgumentException("Not a file: " + descriptor);
        }

        return (new ParcelFileDescriptor.AutoCloseInputStream(descriptor)).getChannel();
    }

    /**
     * Counterpart of the stream constructor: releases the RecyclableBufferedStream created there.
     */
    @Override
    public void reset() {
            ((RecyclableBufferedStream) this.value).release();
    }


    /**
     * When the count animation ends, drops the view's value formatter and writes the stored count
     * through formatCount, so the text ends on the exact stored value. Kind 9 targets a
     * PlayingActivity's chip total. Any other kind is treated as a Weekly_winner_ownuser, which
     * also gets restoreState.
     */
    @Override
    public void onCountEnd() {
        switch (this.kind) {
            case 9 -> {
                PlayingActivity playingActivity = (PlayingActivity) this.value;
                CountAnimationTextView countText = playingActivity.countText;
                countText.valueFormatter = null;
                GameState appState = playingActivity.settings;
                countText.setText(appState.formatCount(appState.appState.chips));
            }
            default -> {
                Weekly_winner_ownuser winnerScreen = (Weekly_winner_ownuser) this.value;
                winnerScreen.chipsCounter.valueFormatter = null;
                CountAnimationTextView textView = winnerScreen.chipsCounter;
                AppState appState = winnerScreen.appState;
                textView.setText(String.valueOf(appState.formatCount(appState.countValue)));
                winnerScreen.restoreState();
            }
        }

    }


    /**
     * Kind 4 treats the JSON as a profile for login. Any other kind ignores it and shares the
     * entry at animationGroup.position from a WeeklyContest_New.
     */
    @Override
    public void OooO0Oo(JSONObject json) {
        Object obj = this.value;
        switch (kind) {
            case 4 ->
            {
                AppUtils.prepare();
                final TaggedCallbackHandler callback = (TaggedCallbackHandler) obj;
                try {
                    // A null result, or a JSONException from a missing id or name, ends the login
                    // through stopHelper(11) and an error toast.
                    if (json == null) {
                        Handler handler = Login.messageHandler;
                        ((Login) callback.target).stopHelper(11);
                        Toast.makeText((Login) callback.target, "There is error with your facebook account", 0).show();
                    } else {
                        AppUtils.prepare();
                        // When an earlier login id is stored, its login data, token, name, email
                        // and profile are cleared first, so nothing from that account carries
                        // over.
                        if (PreferenceManager.getLoginId().length() > 0) {
                            PreferenceManager.clearLoginData();
                            PreferenceManager.setSessionToken("");
                            PreferenceManager.setUserName("");
                            PreferenceManager.setUserEmail("");
                            PreferenceManager.setProfileData("");
                        }
                        // email is optional and falls back to an empty string, while id and name
                        // are required.
                        if (!json.has("email") || json.getString("email") == null) {
                            PreferenceManager.setUserEmail("");
                        } else {
                            PreferenceManager.setUserEmail(json.getString("email"));
                        }
                        String string = json.getString("id");
                        String string2 = json.getString("name");
                        PreferenceManager.setFacebookId(string);
                        PreferenceManager.setUserName(string2);
                        PreferenceManager.guestUser = false;
                        // Resets the login step and handled flag and sets mode 2 with the
                        // in-progress flags before continueAfterAccept runs, so that call sees the
                        // new login state.
                        AppState appState = ((Login) callback.target).appState;
                        appState.loginStep = 0;
                        appState.loginHandled = false;
                        ((Login) callback.target).facebookLoginInProgress = true;
                        ((Login) callback.target).loginPending = true;
                        ((Login) callback.target).appState.loginMode = 2;
                        ((Login) callback.target).continueAfterAccept();
                        Login account = (Login) callback.target;
                        // Shows the LoggingIn message on the UI thread through a LoginMessageTask
                        // with code 14.
                        account.runOnUiThread(new LoginMessageTask(account, false, account.getResources().getString(R.string.LoggingIn), 14));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Handler handler2 = Login.messageHandler;
                    ((Login) callback.target).stopHelper(11);
                    Toast.makeText((Login) callback.target, "There is error with your facebook account", 0).show();
                }
            }
            default ->
            {

                final AnimationGroup animationGroup = (AnimationGroup) obj;
                try {
                    ((WeeklyContest_New) animationGroup.host).shareToFacebook(animationGroup.position);
                } catch (Exception e) {
                    e.printStackTrace();
                    final WeeklyContest_New contest = (WeeklyContest_New) animationGroup.host;
                    // A failed share is reported on the UI thread through UiActionTask code 10,
                    // built with this callback.
                    contest.runOnUiThread(new UiActionTask(this, 10));

                }
            }
        }
    }


    /**
     * Handles a billing activity result for the ProxyBillingActivityV2 in value. It obtains a
     * response code from the result intent and sends it, with the intent's extras or null when
     * there is no intent, to the activity's ResultReceiver if one is set. It logs unless
     * resultCode is RESULT_OK (-1) and the response code is 0, and it always finishes the
     * activity.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyActivity = (ProxyBillingActivityV2) this.value;
        proxyActivity.getClass();
        Intent data = result.OooO0oo;
        int responseCode = zze.zzf(data, "ProxyBillingActivityV2").OooO00o;
        ResultReceiver resultReceiver = proxyActivity.OooOO0;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }

        int resultCode = result.OooO0oO;
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }

        proxyActivity.finish();

    }


    /**
     * Rewinds the buffered stream to the mark set by the stream constructor and returns that same
     * stream, so each load starts from the first byte.
     */
    @Override
    public Object load() {
        RecyclableBufferedStream stream = (RecyclableBufferedStream) this.value;
        stream.reset();
        return stream;
    }


/**
 * Each audio track error callback checks its arguments for null, logs under the audio tag, then
 * passes an AudioErrorType and the message to the BinaryFunction in value.
 */
@Override
public void onWebRtcAudioTrackInitError(String str) {
    Preconditions2.checkNotNullParameter(str, "errorMessage");
    ImageCacheHolder.log(LogTags.audio, "onWebRtcAudioTrackInitError: %s", str);
    ((BinaryFunction) this.value).invoke(AudioErrorType.AUDIO_TRACK_INIT_ERROR, str);
}


/**
 * Accepts only format 15, which the message calls UPC-A, and rejects every other format. The
 * content gets a leading "0" and is encoded as format 8 by the StatsHandler in value; for example,
 * "12345678901" becomes "012345678901".
 */
@Override
public MatrixWriter encode(String s, int i, EnumMap enumMap) {
    if (i == 15) {
        return ((StatsHandler) this.value).encodeBarcode("0" + ((Object) s), 8, enumMap);
    }
    throw new IllegalArgumentException("Can only encode UPC-A, but got " + CommonUtils.barcodeFormatName(i));
}


@Override
public void onWebRtcAudioTrackError(String str) {
    Preconditions2.checkNotNullParameter(str, "errorMessage");
    ImageCacheHolder.log(LogTags.audio, "onWebRtcAudioTrackError: %s", str);
    ((BinaryFunction) this.value).invoke(AudioErrorType.AUDIO_TRACK_ERROR, str);
}


@Override
public void OooOO0o(com.facebook.OooOOo0 error) {

}


/**
 * Turns the HttpExporterBuilder in value into an Exporter wrapping an HttpExporter. That exporter
 * uses an OkHttp client with an unbounded dispatcher pool and a call timeout of timeoutNanos, plus
 * the builder's endpoint, credentials, encoding and common headers.
 */
public Exporter createHttpClient() {
    HttpExporterBuilder builder = (HttpExporterBuilder) this.value;
    builder.getClass();
    OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
    TimeUnit timeUnit = TimeUnit.SECONDS;
    // Zero core threads, no maximum and a SynchronousQueue mean each call is handed straight to an
    // idle or new thread, and idle threads end after 60 seconds.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, new SynchronousQueue(), new DispatchThreadFactory());
    OkHttpClient.Builder configured = newBuilder.dispatcher(new Dispatcher(threadPoolExecutor)).callTimeout(Duration.ofNanos(builder.timeoutNanos));
    // getClass() acts as a null check: a null tlsConfig throws NullPointerException here.
    builder.tlsConfig.getClass();

    try {
        // A failure to obtain or initialise a default TLS context is rethrown as
        // IllegalArgumentException.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, null, null);
    } catch (NoSuchAlgorithmException | KeyManagementException throwables) {
        throw new IllegalArgumentException(throwables);
    }

    Headers commonHeaders2 = null;

    Headers.Builder myCommonHeaders = builder.headersBuilder;
    // Without a header builder, the exporter gets null common headers.
    if (myCommonHeaders == null) {
        commonHeaders2 = null;
    } else {
        commonHeaders2 = myCommonHeaders.build();
    }

    Object obj = HttpExporter.logger;

    OkHttpClient client =
            configured.build();

    ExportEncoding encoding = builder.encoding;

    String hostName = builder.endpoint;

    String username = builder.username;
    String password = builder.password;
    Headers commonHeaders3 = commonHeaders2;
    HttpExporter exporter =
            new HttpExporter(username, password, client, encoding, hostName, commonHeaders3);

    Exporter httpClient = new Exporter(exporter);
    return httpClient;
}

@Override
public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String str) {
    Preconditions2.checkNotNullParameter(audioTrackStartErrorCode, "errorCode");
    Preconditions2.checkNotNullParameter(str, "errorMessage");
    ImageCacheHolder.log(LogTags.audio, "onWebRtcAudioTrackStartError: %s. %s", audioTrackStartErrorCode, str);
    ((BinaryFunction) this.value).invoke(AudioErrorType.AUDIO_TRACK_START_ERROR, str);
}


/**
 * Converts the Trace in value into a TraceMetricProto holding its name, start time and duration,
 * one entry per counter, custom attributes and non-null perf sessions. Each subtrace is converted
 * recursively by wrapping it as kind 21.
 */
public TraceMetricProto buildTraceMetrics() {

    TraceMetricProtoBuilder builder = TraceMetricProto.newBuilder();
    builder.setName(((Trace) this.value).OooOO0);

    builder.setClientStartTimeUs(((Trace) this.value).OooOOo0.OooO0oO);
    builder.setDurationUs(((Trace) this.value).OooOOo0.OooO0O0(((Trace) this.value).OooOOo));


        for (Counter counter : (Collection<Counter>) ((Trace) this.value).OooOO0O.values()) {
            String str = counter.OooO0oO;
            builder.putCounter(counter.OooO0oo.get(), str);
        }


    if (!((Trace) this.value).OooOOO.isEmpty()) {
        Object value = this.value;
        for (Trace subtrace : (ArrayList<Trace>) ((Trace) value).OooOOO) {
            MultiCallback consumer = new MultiCallback(subtrace, 21);
            builder.addSubtrace(consumer.buildTraceMetrics());
        }
    }
    builder.putAllCustomAttributes(((Trace) this.value).getAttributes());


        List unmodifiableList;

        // The session list is copied while holding that list's own lock, skipping null entries,
        // and the copy is made unmodifiable.
        synchronized (((Trace) this.value).OooOOO0) {
            ArrayList arrayList = new ArrayList();


                for (PerfSession perfSession : (List<PerfSession>) ((Trace) this.value).OooOOO0) {
                    if (perfSession != null) {
                        arrayList.add(perfSession);

                }
            }
            unmodifiableList = Collections.unmodifiableList(arrayList);

        }
        PerfSessionMessage[] sessions = PerfSession.OooO0O0(unmodifiableList);
        // When OooO0O0 returns null, no sessions are added.
        if (sessions != null) {
            builder.addAllPerfSessions((List) Arrays.asList(sessions));

    }
    return (TraceMetricProto) builder.build();
}


/**
 * Serialises object with the encoders and option flag held by the JsonEncoderBuilder in value,
 * flushing before the buffer is read. The target is a StringWriter, so an IOException is swallowed
 * and whatever was written so far is returned.
 */
public String toJsonString(Object object) {
    StringWriter stringWriter = new StringWriter();
    try {
        JsonWriterContext jsonWriter = new JsonWriterContext(stringWriter, ((JsonEncoderBuilder) this.value).objectEncoders, ((JsonEncoderBuilder) this.value).valueEncoders, ((JsonEncoderBuilder) this.value).fallbackEncoder, ((JsonEncoderBuilder) this.value).optionEnabled);
        jsonWriter.add(object);
        jsonWriter.finish();
        jsonWriter.writer.flush();
    } catch (IOException e) {
        // Ignoring IOExceptions when writing to a string
    }
    return stringWriter.toString();
}


public void setEndpoint(String str) {
    HttpExporterBuilder builder = (HttpExporterBuilder) this.value;
    builder.getClass();
    URI uri;
    try {
        uri = new URI(str);
    } catch (URISyntaxException e) {
        throw new IllegalArgumentException("Invalid endpoint, must be a URL: " + str, e);
    }
    if (uri.getScheme() == null || (!uri.getScheme().equals("http") && !uri.getScheme().equals("https"))) {
        throw new IllegalArgumentException("Invalid endpoint, must start with http:// or https://: " + uri);
    }
    builder.endpoint = uri.toString();
}

/**
 * Scans the key list of the keyset under construction and returns true as soon as any key has id
 * i.
 */
public synchronized boolean hasKeyId(int i) {
    for (Object entry : Collections.unmodifiableList(((RequestProto) ((MessageBuilder) this.value).instance).getKeyList())) {
        RequestItem key = (RequestItem) entry;
        if (key.getKeyId() == i) {
            return true;
        }
    }
    return false;
}


/**
 * Builds the current keyset and wraps it with code 28. An empty keyset throws
 * GeneralSecurityException instead.
 */
public synchronized FutureHolder getKeysetHandle() throws GeneralSecurityException {
    RequestProto keyset = (RequestProto) ((MessageBuilder) this.value).build();
    if (keyset.getKeyCount() <= 0) {
        throw new GeneralSecurityException("empty keyset");
    }
    return new FutureHolder(keyset, 28);
}




/**
 * Creates key material from the template, picks a random nonzero id not yet in the keyset, and
 * returns an enabled key with the template's prefix type, mapping UNKNOWN_PREFIX to TINK. The
 * returned key is not added to the keyset here.
 */
public synchronized RequestItem addNewKey(KeyTemplateProto template) throws GeneralSecurityException {
    RequestItem.KeyData key;
    int newKeyId;

    key = Registry.newKeyData(template);
    synchronized (this) {
        // Retries until the id is unused; ids come from 31 random bits, so a repeat is rare.
        do {
            newKeyId = nextNonZeroInt();
        } while (hasKeyId(newKeyId));
    }
    OutputPrefixType outputPrefixType = template.getOutputPrefixType();
    if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
        outputPrefixType = OutputPrefixType.TINK;
    }
    MessageBuilder finalKey = RequestItem.newBuilder();
    finalKey.copyOnWrite();
    RequestItem.setKeyData((RequestItem) finalKey.instance, key);
    finalKey.copyOnWrite();
    RequestItem.setKeyId((RequestItem) finalKey.instance, newKeyId);
    finalKey.copyOnWrite();
    RequestItem.setEnabledStatus((RequestItem) finalKey.instance);
    finalKey.copyOnWrite();
    RequestItem.setOutputPrefixType((RequestItem) finalKey.instance, outputPrefixType);
    return (RequestItem) finalKey.build();
}



/**
 * Reads productId from element 0 of the zzco value set by the TaggedCallbackHandler constructor.
 */
public String getTypeUrl() {
    return ((ProductHolder) ((zzco) this.value).get(0)).productId;
}


// Ads load handler
@Override
public void onAdLoaded() {
    // Every kind stores the loaded banner in its cache's loadedAds map, keyed by the slot's title.
    switch (this.kind) {
        case 13 -> {
            AdLoadRequest request = (AdLoadRequest) this.value;
            ((AdCache) request.cache).loadedAds.put(((ConfigEntry) request.slot).title, (AdBannerBase) request.ad);
        }
        case 14 -> {
            AdLoadRequest request2 = (AdLoadRequest) this.value;
            ((AdCache) request2.cache).loadedAds.put(((ConfigEntry) request2.slot).title, (AdBannerBase) request2.ad);
        }
        default -> {
            AdLoadRequest request3 = (AdLoadRequest) this.value;
            ((AdCache) request3.cache).loadedAds.put(((ConfigEntry) request3.slot).title, (AdBannerBase) request3.ad);
        }
    }

}

@Override
public void onCancel() {

}

/**
 * OkHttp response path: stores the response and emits its headers first, then reports success or
 * emits an error whose message is the status code, for example "404". The finally closes the
 * response even if a handler throws, so the body must be consumed during onRequestSuccess.
 */
@Override
public void onResponse(Call call, Response response) {
    HttpRequestEmitter emitter = (HttpRequestEmitter) this.value;
    emitter.response = response;
    emitter.emit("responseHeaders", response.headers().toMultimap());

    try {
        if (response.isSuccessful()) {
            HttpRequestEmitter.onRequestSuccess(emitter);
        } else {
            emitter.emit("error", new IOException(Integer.toString(response.code())));
        }
    } finally {
        response.close();
    }
}

@Override
public void onFailure(Call call, IOException ex) {
    // A transport failure is emitted as an error event carrying the IOException in a one-element
    // array.
    Object[] array = {ex};
    ((HttpRequestEmitter) this.value).emit("error", array);
}
//Sharer callback

@Override
public void onSuccess(Object obj) {
    // On share success, sends the IT event, hides the progress manager if present, and posts
    // UiActionTask code 2 to the UI thread. It then finishes Unlock_mode, and the transition set
    // right after finish makes the exit play dialogue_scale_anim_exit.
    CommonUtils.sendEmptyEvent("IT");
    Unlock_mode unlock_mode = (Unlock_mode) this.value;
    if (unlock_mode.progressManager != null) {
        unlock_mode.progressManager.hide();
    }
    unlock_mode.runOnUiThread(new UiActionTask(this, 2));
    unlock_mode.finish();
    unlock_mode.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
}

@Override
public void onUserEarnedReward(RewardItem item) {
    // Kind 16 holds a RewardedAdHolder and any other kind a RewardedAdController. Both forward to
    // their rewardedAdHandler without reading item.
    switch (this.kind) {
        case 16 -> {
            RewardedAdHolder handler = (RewardedAdHolder) this.value;
            handler.rewardedAdHandler.onUserEarnedReward();
        }
        default -> {
            RewardedAdController handler = (RewardedAdController) this.value;
            handler.rewardedAdHandler.onUserEarnedReward();
        }
    }
}


}
