/*
 * Packs many unrelated roles into one class: the final `kind`, set by the constructor, decides
 * what the untyped slots `primary`, `secondary`, `tertiary` and `common` hold, and each interface
 * method casts those slots on the assumption that the matching constructor filled them. Roles here
 * include invite-request callbacks that emit socket events and refresh screens, and a stats
 * pipeline in which `mergeStats` folds raw media reports into a running per-stream snapshot that
 * `collectStats` reshapes for listeners. Others are an HTTPS GET client, a block-cipher MAC, a
 * wheel-row recycler, and image sources that sniff type and orientation and decode bitmaps from a
 * buffer, stream or file descriptor. Calling a method on an instance built for a different kind
 * can fail with a `ClassCastException` or `NullPointerException`, so a new role needs a
 * constructor and method branches that agree on the slot layout.
 */
package com.dorlalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wheel.widget.WheelView;

/**
 * Each interface method below is meaningful only for the kinds whose constructor stored the types
 * it casts to. For example, `transform` expects the kind 13 layout, `compute` the kind 23 layout,
 * and `fetchResponse` the kind 14 layout.
 */
public final class TaskDispatcher implements com.facebook.OooOOOO, com.dorlalio.Transformer2, com.dorlalio.ImageSourceReader, com.dorlalio.StatusListener2, com.dorlalio.EncodeCallback, com.dorlalio.ResultListener {

  public static final com.facebook.internal.OoooOOO FACEBOOK_INTERNAL_INSTANCE = new com.facebook.internal.OoooOOO(1);
  public static final MergedLambda MERGED_INSTANCE = new MergedLambda(2);
  /**
   * Shared receiver for the thread-check references built in `checkBackgroundThread` and
   * `checkBlockingThread`.
   */
  public static final EmptyHolder2 THREAD_CHECKER = new EmptyHolder2();
  /**
   * Selects the branch in `onSuccess`, `decodeBitmap`, `stopGrowingBuffers`,
   * `getImageOrientation`, `getImageType` and `toString`. Most constructors hard-code it, while
   * the kind-only and four-object constructors take it from the caller.
   */
  public final int kind;
  /**
   * Generic slot whose type depends on `kind`. For instance, it is the query map for kind 14, the
   * AES key spec for kind 23 and the stream wrapper for kind 16.
   */
  public Object primary;
  /**
   * Generic slot. For instance, it is the base URL for kind 14, the first MAC subkey for kind 23
   * and the shared countdown array for the websocket `call` path.
   */
  public Object secondary;
  /**
   * Generic slot. For instance, it is the header map for kind 14, the second MAC subkey for kind
   * 23 and the listener list for kind 7.
   */
  public Object tertiary;
  /**
   * Set only by the executor constructor, where it points to the same serial executor as
   * `primary`.
   */
  public Object common;

  /**
   * Leaves every slot null, so only methods that read no slot can be used, such as the empty error
   * and cancel callbacks and the default `toString`.
   */
  public TaskDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Fixes `tertiary` to "send". Because `onSuccess` only switches to "ask" when `tertiary` equals
   * "askfor", instances built here always emit t "send".
   */
  public TaskDispatcher(BaseActivity activity, String target, int kind) {
    this.kind = kind;
    this.primary = activity;
    this.secondary = target;
    this.tertiary = "send";
  }

  /**
   * Lets the caller choose both `kind` and all three slots. This is how kinds such as 2, 3 and 4
   * for `onSuccess` and 15 for the byte-buffer image source get their objects. For kind 15 the
   * order is buffer, parser list, byte-array pool.
   */
  public TaskDispatcher(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.primary = first;
    this.secondary = second;
    this.tertiary = third;
  }

  /**
   * Kind 7 stats collector. `primary` keeps the peer info that `mergeStats` reads for name,
   * meetingId and peerId, and `tertiary` is the listener list that `collectStats` iterates.
   */
  public TaskDispatcher(JSONObject peerInfo, String name) {
    this.kind = 7;
    this.secondary = new JSONArray();
    this.tertiary = new ArrayList<>();
    "collector-".concat(name);
    this.primary = peerInfo;
    try {
      JSONObject states = new JSONObject();
      SingletonListHelper.putValue(states, "IDLE", "idle");
      SingletonListHelper.putValue(states, "RUNNING", "running");
      SingletonListHelper.putValue(states, "MUTED", "muted");
      states.getString("IDLE");
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
  }

  /**
   * Kind 1: `primary` and `common` reference one serial executor over the background service.
   * `secondary` is a second, independent serial executor over that same service, and `tertiary`
   * serializes work on the blocking service.
   */
  public TaskDispatcher(ExecutorService backgroundExecutorService, ExecutorService blockingExecutorService) {
    this.kind = 1;
    this.primary = this.common = new SerialExecutor2(backgroundExecutorService);
    this.secondary = new SerialExecutor2(backgroundExecutorService);
    Tasks.forResult(null);
    this.tertiary = new SerialExecutor2(blockingExecutorService);
  }

  /**
   * Kind 26: `secondary` is the host authority that `buildSettingsUrl` places in the URL.
   * `primary` supplies the app id and version fields.
   */
  public TaskDispatcher(SettingsAppInfo appInfo, SettingsContext context) {
    this.kind = 26;
    this.primary = appInfo;
    this.tertiary = context;
    this.secondary = "firebase-settings.crashlytics.com";
  }

  /**
   * Kind 14 HTTPS request. `primary` holds the query parameters and `secondary` the base URL.
   * `tertiary` starts as an empty header map whose entries `fetchResponse` adds as request
   * properties, so headers must be put there before fetching.
   */
  public TaskDispatcher(HashMap params, String url) {
    this.kind = 14;
    this.secondary = url;
    this.primary = params;
    this.tertiary = new HashMap<>();
  }

  /**
   * Kind 20: `secondary` maps each item to the value produced by `ValueMapper(5)`.
   * `Collectors.toMap` throws `IllegalStateException` if `items` holds the same element twice, so
   * the list must be free of duplicates.
   */
  public TaskDispatcher(ItemRegistry registry, List items) {
    this.kind = 20;
    this.primary = new Object();
    new ArrayList<>();
    this.tertiary = registry;
    this.secondary = (Map) items.stream().collect(Collectors.toMap(Function.identity(), new ValueMapper(5)));
  }

  /**
   * Kind 23 MAC setup: the key is validated and stored as an AES key spec in `primary`. One
   * all-zero block is encrypted, doubled once to give the subkey for messages that end on a full
   * block, and doubled again to give the subkey for padded partial blocks.
   */
  public TaskDispatcher(byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
      BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    this.kind = 23;
    KeyValidator.validateAesKeySize(key.length);
    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
    this.primary = keySpec;
    Cipher cipher = (Cipher) CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding");
    // Mode 1 is `Cipher.ENCRYPT_MODE`. ECB without padding is used because exactly one 16-byte
    // block is encrypted.
    cipher.init(1, keySpec);
    // derive the two subkeys from the encrypted zero block
    byte[] firstSubKey = BlockMath.doubleBlock(cipher.doFinal(new byte[16]));
    this.secondary = firstSubKey;
    this.tertiary = BlockMath.doubleBlock(firstSubKey);
  }

  /**
   * Kind 0 only wraps the content source in `primary`. The other two slots are explicitly null.
   */
  public TaskDispatcher(ContentSource source) {
    this.kind = 0;
    this.secondary = null;
    this.tertiary = null;
    this.primary = source;
  }

  /**
   * Kind 8: the `LinkedHashSet` stored in `primary` is the same object handed to the
   * `RealtimeClient` constructor, which lands in `secondary`. `tertiary` keeps the scheduled
   * executor.
   */
  public TaskDispatcher(AppHandle app, InstallationsClient installations, FetchHandler fetchHandler, CacheClient cacheClient,
      Context context, String namespace, MetadataClient metadataClient, ScheduledExecutorService executorService) {
    this.kind = 8;
    LinkedHashSet listeners = new LinkedHashSet<>();
    this.primary = listeners;
    this.secondary = new RealtimeClient(app, installations, fetchHandler, cacheClient, context, namespace, listeners,
        metadataClient, executorService);
    this.tertiary = executorService;
  }

  /**
   * Kind 24: `primary` is the thread-safe map that `lookupBytes` reads, keyed by `ByteKey`
   * wrappers. `tertiary` records the class passed in.
   */
  public TaskDispatcher(Class type) {
    this.kind = 24;
    this.primary = new ConcurrentHashMap<>();
    this.tertiary = type;
  }

  /**
   * Kind 22: `primary` and `tertiary` hold the same empty head holder, and values are chained from
   * `head.next`. `toString` starts at `head.next`, so the head itself is never printed.
   * `secondary` is the name printed before the braces.
   */
  public TaskDispatcher(String className) {
    this.kind = 22;
    this.tertiary = this.primary = new ValueHolder(16, false);
    this.secondary = className;
  }

  /**
   * Kind 16 stream source: the pool goes to `secondary` and the parsers to `tertiary`. `primary`
   * wraps the stream and pool, and its `value` field is later read as a `RecyclableBufferedStream`
   * that is reset before every read.
   */
  public TaskDispatcher(SourceStream stream, List parsers, ByteArrayPool byteArrayPool) {
    this.kind = 16;
    ArgumentChecks.checkNotNull(byteArrayPool, "Argument must not be null");
    this.secondary = byteArrayPool;
    ArgumentChecks.checkNotNull(parsers, "Argument must not be null");
    this.tertiary = (List) parsers;
    this.primary = new CountAnimationListener2(stream, byteArrayPool);
  }

  /**
   * Kind 17 file-descriptor source. Unlike kind 16, the pool sits in `primary` and the parsers in
   * `secondary`, while `tertiary` wraps the descriptor. The image methods' default branches depend
   * on exactly this order.
   */
  public TaskDispatcher(ParcelFileDescriptor descriptor, List parsers, ByteArrayPool byteArrayPool) {
    this.kind = 17;
    ArgumentChecks.checkNotNull(byteArrayPool, "Argument must not be null");
    this.primary = byteArrayPool;
    ArgumentChecks.checkNotNull(parsers, "Argument must not be null");
    this.secondary = (List) parsers;
    this.tertiary = new com.bumptech.glide.load.data.OooO00o(descriptor);
  }

  /**
   * Kind 13 drawable transformer: `secondary` handles plain bitmaps, `tertiary` handles
   * `ViewState` drawables, and `primary` is the bitmap pool used to wrap bitmaps.
   */
  public TaskDispatcher(AnimatedBytesTransformer animatedTransformer, BitmapBytesTransformer bitmapTransformer,
      SizedBitmapPool bitmapPool) {
    this.kind = 13;
    this.tertiary = animatedTransformer;
    this.secondary = bitmapTransformer;
    this.primary = bitmapPool;
  }

  /**
   * Kind 6 stores a request's URL, spec and HTTP method. No method shown here reads this layout.
   */
  public TaskDispatcher(URL url, RequestSpec spec, String method) {
    this.kind = 6;
    this.primary = url;
    this.tertiary = spec;
    this.secondary = method;
  }

  /**
   * Kind 19 for `onStatusChanged`: `primary` is the minimum stake as a `Long`, `secondary` the raw
   * JSON response text and `tertiary` the leaderboard screen.
   */
  public TaskDispatcher(Leaderboard leaderboard, Long minimum, String response) {
    this.kind = 19;
    this.tertiary = leaderboard;
    this.primary = minimum;
    this.secondary = response;
  }

  /**
   * Expects the kind 26 layout. The path segments spi, v2, platforms, android and gmp are added in
   * order, followed by the app id and "settings". `build_version` and `display_version` are added
   * as query parameters, and `Uri.Builder` percent-encodes each part before the string becomes a
   * `URL`.
   */
  public static final URL buildSettingsUrl(TaskDispatcher dispatcher) throws MalformedURLException {
    Uri.Builder builder = new Uri.Builder().scheme("https").authority((String) dispatcher.secondary).appendPath("spi")
        .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp");
    SettingsAppInfo appInfo = (SettingsAppInfo) dispatcher.primary;
    Uri.Builder settingsBuilder = builder.appendPath(appInfo.appId).appendPath("settings");
    VersionInfo versionInfo = appInfo.versionInfo;
    Uri.Builder queryBuilder = settingsBuilder.appendQueryParameter("build_version", versionInfo.buildVersion)
        .appendQueryParameter("display_version", versionInfo.displayVersion);
    return new URL(queryBuilder.build().toString());
  }

  /**
   * Reports a finished invite request. The branch for `kind` 2, 3 or 4, or the default leaderboard
   * branch, runs only when the result carries a non-null requestId. Any exception inside a branch
   * is printed and swallowed, so the caller never sees a failure.
   */
  @Override
  public void onSuccess(Object result) {
    InviteRequest request;
    switch (this.kind) {
      // Buddies screen: emits an SCFB event to the single recipient in `secondary`, then marks
      // that buddy hidden.
      case 2:
      request =
        (InviteRequest) result;
      String buddyId = (String) this.secondary;
      Activity_Buddies buddies = (Activity_Buddies) this.primary;
      if (request.requestId != null) {
        try {
          JSONObject object = new JSONObject();
          JSONArray to = new JSONArray();
          to.put(buddyId);
          object.put("to", to);
          object.put("reqId", request.requestId);
          // Only the exact text "askfor" turns into t "ask". Any other value of `tertiary` is sent
          // as "send".
          if (((String) this.tertiary).equals("askfor")) object.put("t",
            "ask");
          else object.put("t",
            "send");
          ApiClient.emit("SCFB", object);
          // flag the matching buddy in both lists so the rows update right away
          for (int buddyIndex = 0;
               buddyIndex < buddies.buddyList.size();
               buddyIndex++) {
            if (((ListItem) buddies.buddyList.get(buddyIndex)).path.equals(buddyId)) {
              ListItem buddy = (ListItem) buddies.buddyList.get(buddyIndex);
              buddy.hidden = true;
              buddies.buddyList.set(buddyIndex, buddy);
            }
          }
          for (int onlineIndex = 0;
               onlineIndex < buddies.onlineBuddyList.size();
               onlineIndex++) {
            if (((ListItem) buddies.onlineBuddyList.get(onlineIndex)).path.equals(buddyId)) {
              ListItem buddy = (ListItem) buddies.onlineBuddyList.get(onlineIndex);
              buddy.hidden = true;
              buddies.onlineBuddyList.set(onlineIndex, buddy);
            }
          }
          BaseAdapter adapter = buddies.buddyAdapter;
          // The adapter can be null if the list view was never set up. Then only the data changes,
          // and the rows catch up when an adapter is attached.
          if (adapter != null) adapter.notifyDataSetChanged();
        }
        catch (Exception caughtException) {
          caughtException.printStackTrace();
        }
      }
      return;
      // Profile screen: the same SCFB message as the buddies case, after which the send button is
      // disabled so the request cannot be repeated from this screen.
      case 3:
      request =
        (InviteRequest) result;
      Activity_New_Profile profileActivity = (Activity_New_Profile) this.primary;
      if (request.requestId != null) {
        try {
          JSONObject object = new JSONObject();
          JSONArray to = new JSONArray();
          to.put((String) this.secondary);
          object.put("to", to);
          object.put("reqId", request.requestId);
          if (((String) this.tertiary).equals("askfor")) object.put("t",
            "ask");
          else object.put("t",
            "send");
          ApiClient.emit("SCFB", object);
          // disable the button once the request has been sent
          profileActivity.sendChipsButton.setBackgroundResource(R.drawable.btnsendchip_dis);
          profileActivity.sendChipsButton.setEnabled(false);
        }
        catch (Exception caughtException) {
          caughtException.printStackTrace();
        }
      }
      return;
      // Notification screen: the HALLR accept for the request id in `secondary` is emitted first,
      // then the pending counter drops by one. An SCFB sendChips goes to the user in `tertiary`,
      // and the badge is refreshed last. If the first emit throws, the counter is left untouched.
      case 4:
      request =
        (InviteRequest) result;
      Activity_Notification notificationActivity = (Activity_Notification) this.primary;
      if (request.requestId != null) {
        try {
          JSONObject object = new JSONObject();
          object.put("_id", (String) this.secondary);
          object.put("accepted", 1);
          ApiClient.emit("HALLR", object);
          notificationActivity.appState.pendingRequests--;
          JSONObject msg = new JSONObject();
          JSONArray toArr = new JSONArray();
          toArr.put((String) this.tertiary);
          msg.put("to", toArr);
          msg.put("reqId", request.requestId);
          msg.put("t", "sendChips");
          ApiClient.emit("SCFB", msg);
          notificationActivity.refreshBadge();
        }
        catch (Exception caughtException) {
          caughtException.printStackTrace();
        }
      }
      return;
      // Any other kind takes the leaderboard layout: after SCFB it shows a wait message and
      // requests the global board with an LB event.
      default:
      request =
        (InviteRequest) result;
      if (request.requestId != null) {
        try {
          JSONObject object = new JSONObject();
          JSONArray to = new JSONArray();
          to.put((String) this.secondary);
          object.put("to", to);
          object.put("reqId", request.requestId);
          if (((String) this.tertiary).equals("askfor")) object.put("t",
            "ask");
          else object.put("t",
            "send");
          ApiClient.emit("SCFB", object);
          // reload the global leaderboard after the request was sent
          Leaderboard leaderboard = ((Leaderboard) this.primary);
          String progressMessage = leaderboard.getResources().getString(R.string.PleaseWait);
          Handler mainHandler = Leaderboard.mainHandler;
          leaderboard.showProgress(progressMessage);
          JSONObject payload = new JSONObject();
          // The inner catch means a failed put still lets the LB event go out, with whatever the
          // payload then holds.
          try {
            payload.put("Filter", "global");
          } catch (JSONException jsonException) {
            jsonException.printStackTrace();
          }
          ApiClient.emit("LB", payload);
        }
        catch (Exception caughtException) {
          caughtException.printStackTrace();
        }
      }
      return;
    }
  }

  /**
   * Builds the next stats snapshot for the peer in `primary` (kind 7) from the previous snapshot
   * `obj2` (or null for the first round) and an array of raw reports. Per-stream attributes are
   * overwritten, count grows by one, and timestamp is the first non-zero report time. It returns
   * null if the peer info lacks name, meetingId or peerId, if `obj2` lacks count, or if the final
   * timestamp put fails.
   */
  public JSONObject mergeStats(JSONArray arr, JSONObject obj2) {
    JSONObject m = (JSONObject) primary;
    JSONObject transformedObserver;
    try {
      // Default template. Only its data and network parts are used, and only when there is no
      // previous snapshot.
      JSONObject m2 = new JSONObject();
      SingletonListHelper.putValue(m2, "name", "");
      SingletonListHelper.putValue(m2, "meetingId", "");
      SingletonListHelper.putValue(m2, "peerId", "");
      SingletonListHelper.putValue(m2, "timestamp", null);
      SingletonListHelper.putValue(m2, "count", 0);
      SingletonListHelper.putValue(m2, "audio", new JSONObject());
      SingletonListHelper.putValue(m2, "video", new JSONObject());
      JSONObject network = new JSONObject();
      SingletonListHelper.putValue(network, "infrastructure", "WIFI");
      SingletonListHelper.putValue(m2, "network", network);
      JSONObject m3 = new JSONObject();
      SingletonListHelper.putValue(m3, "delta_kbs_bandwidth_in", 0);
      SingletonListHelper.putValue(m3, "delta_kbs_bandwidth_out", 0);
      SingletonListHelper.putValue(m3, "delta_rtt_connectivity_ms", null);
      SingletonListHelper.putValue(m3, "total_rtt_connectivity_ms", 0);
      SingletonListHelper.putValue(m2, "data", m3);
      transformedObserver = new JSONObject();
      if (obj2 == null) {
        SingletonListHelper.putValue(transformedObserver, "audio",
          new JSONObject());
        SingletonListHelper.putValue(transformedObserver, "video",
          new JSONObject());
        SingletonListHelper.putValue(transformedObserver, "data",
          m2.getJSONObject("data"));
        SingletonListHelper.putValue(transformedObserver, "network",
          m2.getJSONObject("network"));
      } else {
        // Top-level keys are copied first, then audio and video are replaced by fresh objects and
        // refilled per stream. The per-ssrc values are the same `JSONObject` instances as in
        // `obj2`, so later attribute writes also change the previous snapshot's entries.
        Iterator<String> iter = obj2.keys();
        while (iter.hasNext()) {
          String nextString = iter.next();
          try {
            SingletonListHelper.putValue(transformedObserver, nextString, obj2.get(nextString));
          } catch (JSONException jsonException) {
            Throwable error = jsonException;
            error.printStackTrace();
          }
        }
        SingletonListHelper.putValue(transformedObserver, "audio",
          new JSONObject());
        SingletonListHelper.putValue(transformedObserver, "video",
          new JSONObject());
        // A previous snapshot without data, network, audio or video throws here. The outer catch
        // then restarts with an empty object, so every per-type lookup below fails and each report
        // is skipped.
        SingletonListHelper.putValue(transformedObserver, "data",
          obj2.getJSONObject("data"));
        SingletonListHelper.putValue(transformedObserver, "network",
          obj2.getJSONObject("network"));
        Iterator<String> iter2 = obj2.getJSONObject("audio").keys();
        while (iter2.hasNext()) {
          String nextString = iter2.next();
          try {
            SingletonListHelper.putValue(transformedObserver.getJSONObject("audio"), nextString,
              obj2.getJSONObject("audio").get(nextString));
          }
          catch (JSONException jsonException) {
            jsonException.printStackTrace();
          }
        }
        Iterator<String> iter3 = obj2.getJSONObject("video").keys();
        while (iter3.hasNext()) {
          String nextString = iter3.next();
          try {
            SingletonListHelper.putValue(transformedObserver.getJSONObject("video"), nextString,
              obj2.getJSONObject("video").get(nextString));
          }
          catch (JSONException jsonException) {
            jsonException.printStackTrace();
          }
        }
      }
    } catch (JSONException jsonException) {
      Throwable error = jsonException;
      error.printStackTrace();
      transformedObserver = new JSONObject();
    }
    Long l;
    try {
      transformedObserver.put("name", m.getString("name"));
      transformedObserver.put("meetingId",
        m.getString("meetingId"));
      transformedObserver.put("peerId", m.getString("peerId"));
      // Example: a previous count of 4 gives 5, and a null previous snapshot gives 1.
      transformedObserver.put("count", obj2 != null ? obj2.getInt("count") + 1 : 1);
      l = Long.valueOf("0");
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
      return null;
    }
    // Each report is handled on its own. A `JSONException` inside one report skips only the rest
    // of that report, while values already written stay in place.
    for (int i = 0; i < arr.length(); i++) {
      try {
        JSONObject jso = (JSONObject) arr.get(i);
        long l3 = jso.getLong("timestamp");
        // Only the first non-zero report timestamp is kept. With report timestamps 0, 120 and 150,
        // the snapshot gets 120.
        if (l.longValue() == 0 && l3 != 0) {
          l = l3;
        }
        // The analyzer turns one report into entries whose type names a top-level section of the
        // snapshot and whose value holds the attributes to merge.
        JSONArray stats = RtcStatsAnalyzer.analyze(jso, transformedObserver.getString("name"), transformedObserver);
        for (int j = 0; j < stats.length(); j++) {
          JSONObject stat = (JSONObject) stats.get(j);
          if (stat.has("type") && stat.has("value")) {
            String streamType = stat.getString("type");
            // Entries with an ssrc are kept per stream under type, keyed by that ssrc.
            if (stat.has("ssrc")) {
              String streamSsrc = stat.getString("ssrc");
              JSONObject mediaTemp;
              if (transformedObserver.getJSONObject(streamType).has(streamSsrc)) {
                mediaTemp = transformedObserver.getJSONObject(streamType).getJSONObject(streamSsrc);
              } else {
                mediaTemp = new JSONObject();
              }
              // Both a missing entry and a present but empty one are replaced by a fresh template.
              // The template is chosen from the stream type and the report's own type, tagged with
              // the ssrc and stored before attributes are merged in.
              if (mediaTemp.length() == 0) {
                mediaTemp = getStatsTemplate(streamType, jso.getString("type"));
                SingletonListHelper.putValue(mediaTemp, "ssrc", streamSsrc);
                SingletonListHelper.putValue(transformedObserver.getJSONObject(streamType), streamSsrc, mediaTemp);
              }
              Iterator<String> iter4 = stat.getJSONObject("value").keys();
              while (iter4.hasNext()) {
                String streamAttr = iter4.next();
                try {
                  SingletonListHelper.putValue(mediaTemp, streamAttr,
                    stat.getJSONObject("value").get(streamAttr));
                }
                catch (JSONException jsonException) {
                  jsonException.printStackTrace();
                }
              }
            } else {
              Iterator<String> iter5 = stat.getJSONObject("value").keys();
              while (iter5.hasNext()) {
                String streamAttr = iter5.next();
                try {
                  SingletonListHelper.putValue(transformedObserver.getJSONObject(streamType), streamAttr,
                    stat.getJSONObject("value").get(streamAttr));
                }
                catch (JSONException jsonException) {
                  jsonException.printStackTrace();
                }
              }
            }
          }
        }
      } catch (JSONException jsonException) {
        jsonException.printStackTrace();
      }
    }
    try {
      transformedObserver.put("timestamp", l);
      return transformedObserver;
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
      return null;
    }
  }

  /**
   * Builds the encoding context from the encoder map in `primary`, the map in `secondary` and the
   * spec in `tertiary`. The encoder is found by the object's exact runtime class, with no
   * superclass lookup. A null object writes nothing, and a class without an encoder raises
   * `EncodingException`.
   */
  public void encodeObject(Object obj, ByteArrayOutputStream output) throws IOException {
    Map encoders = (Map) this.primary;
    MapKeys context2 = new MapKeys(output, encoders, (Map) this.secondary, (ObjectEncoderSpec) this.tertiary);
    if (obj != null) {
      Encoder objectEncoder = (ObjectEncoderSpec) encoders
      .get(obj.getClass());
      if (objectEncoder != null) objectEncoder.encode(obj, context2);
      else throw new EncodingException("No encoder for " + obj.getClass());
    }
  }

  @Override
  public void OooOO0o(com.facebook.OooOOo0 activityData) {
    // errors are ignored for every kind
  }

  /**
   * The websocket write path. A `String` goes out as a text frame, a `byte[]` as a binary frame,
   * and any other `Serializable` is not sent. A socket that was already closed is only logged.
   */
  @Override
  public void call(Serializable msg) {
    try {
      if (msg instanceof String) {
        ((WebSocketTransport) this.primary).webSocket.send((String) msg);
      } else if (msg instanceof byte[]) {
        ((WebSocketTransport) this.primary).webSocket.send(ByteString.of((byte[]) msg));
      }
    } catch (IllegalStateException unused) {
      WebSocketTransport.logger.fine("websocket closed before we could write");
    }
    // The counter is an array so that several dispatchers can share one count. Every call
    // decrements it whether or not the write happened. Example: with a count of 3, the third call
    // runs the completion task in `tertiary`; later calls take it below zero without running it
    // again.
    if (--((int[]) this.secondary)[0] == 0) ((Runnable) this.tertiary).run();
  }

  /**
   * The map must hold at least one entry, because the first `next()` throws
   * `NoSuchElementException` on an empty map. Keys are appended as given and values are UTF-8
   * URL-encoded, with null values becoming empty. Example: "a?x=1" with {b:"c d"} gives
   * "a?x=1&b=c+d", an URL ending in "&" gets no extra separator, and "a" gives "a?b=c+d".
   */
  public static String appendQuery(String url, Map query) throws UnsupportedEncodingException {
    StringBuilder builder = new StringBuilder();
    Iterator iterator = query.entrySet().iterator();
    Map.Entry entry = (Map.Entry) iterator.next();
    builder.append((String) entry.getKey());
    builder.append("=");
    builder.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
    while (iterator.hasNext()) {
      Map.Entry entry2 = (Map.Entry) iterator.next();
      builder.append("&");
      builder.append((String) entry2.getKey());
      builder.append("=");
      builder.append(entry2.getValue() != null ? URLEncoder.encode((String) entry2.getValue(), "UTF-8") : "");
    }
    String queryStr = builder.toString();
    return
      queryStr.isEmpty() ? url : (
        url.contains("?") ? UiUtils.concatPair(url, url.endsWith("&") ?
          queryStr : "&".concat(queryStr)) :
          UiUtils.concatTriple(url, "?", queryStr));
  }

  @Override
  public void onCancel() {
    // cancellation is ignored for every kind
  }

  /**
   * Turns a snapshot produced by `mergeStats` into a report with one flat entry per audio and
   * video stream, then hands the same report object to every listener in `tertiary`. With no
   * listeners it returns before reading the snapshot.
   */
  public void collectStats(JSONObject obj) {
    ArrayList<JsonCallback> listeners = (ArrayList<JsonCallback>) tertiary;
    if (listeners.isEmpty())
      return;
    JSONObject orgStats = new JSONObject();
    try {
      SingletonListHelper.putValue(orgStats, "meetingId", obj.getString("meetingId"));
      SingletonListHelper.putValue(orgStats, "peerId", obj.getString("peerId"));
      SingletonListHelper.putValue(orgStats, "name", obj.getString("name"));
      SingletonListHelper.putValue(orgStats, "audio", new JSONArray());
      SingletonListHelper.putValue(orgStats, "video", new JSONArray());
      Iterator<String> audioKeys = obj.getJSONObject("audio").keys();
      // The keys iterator is advanced once per entry, so the loop visits each audio stream once. A
      // failing audio entry is skipped on its own because of the inner catch.
      for (int i = 0; i < obj.getJSONObject("audio").length(); i++) {
        try {
          JSONObject audStats = obj.getJSONObject("audio")
          .getJSONObject(audioKeys.next());
          JSONObject org_aud_jobj = new JSONObject();
          SingletonListHelper.loadConstants();
          SingletonListHelper.putValue(org_aud_jobj, "network", obj.getJSONObject("network")
            .getString("infrastructure"));
          SingletonListHelper.putValue(org_aud_jobj, "timestamp", obj.getLong("timestamp"));
          // An entry whose direction matches neither constant is still added, carrying only
          // network and timestamp.
          if (audStats.getString("direction")
            .equals(SingletonListHelper.directions().getString("INBOUND"))) {
            SingletonListHelper.putValue(org_aud_jobj, "codec", audStats.getJSONObject("codec_in")
              .has("mime_type") ? audStats.getJSONObject("codec_in")
            .getString("mime_type") : null);
            SingletonListHelper.putValue(org_aud_jobj, "jitter", audStats.get("delta_jitter_ms_in"));
            SingletonListHelper.putValue(org_aud_jobj, "bitrate", audStats.get("delta_kbs_in"));
            SingletonListHelper.putValue(org_aud_jobj, "packetsLost", audStats.get("delta_packets_lost_in"));
            // rtt falls back to 0 when the snapshot has no data section or no delta RTT value.
            SingletonListHelper.putValue(org_aud_jobj, "rtt", obj.has("data") && (obj.getJSONObject("data")
            .has("delta_rtt_connectivity_ms")) ? obj.getJSONObject("data")
            .getDouble("delta_rtt_connectivity_ms") : 0);
            SingletonListHelper.putValue(org_aud_jobj, "totalPackets", audStats.get("delta_packets_in"));
            SingletonListHelper.putValue(org_aud_jobj, "concealmentEvents", audStats.get("delta_concealment_events"));
            // These two values are read with `getInt`, so an inbound audio entry missing either
            // one throws and is dropped.
            SingletonListHelper.putValue(org_aud_jobj, "removedSampleForAccelaration", audStats.getInt("delta_removed_samples_for_accelaration"));
            SingletonListHelper.putValue(org_aud_jobj, "insertedSamplesForDecelaration", audStats.getInt("delta_inserted_samples_for_decelaration"));
          } else if (audStats.getString("direction")
            .equals(SingletonListHelper.directions().getString("OUTBOUND"))) {
            SingletonListHelper.putValue(org_aud_jobj, "codec", audStats.getJSONObject("codec_out")
              .has("mime_type") ? audStats.getJSONObject("codec_out")
            .getString("mime_type") : null);
            SingletonListHelper.putValue(org_aud_jobj, "jitter", audStats.get("delta_jitter_ms_out"));
            SingletonListHelper.putValue(org_aud_jobj, "bitrate", audStats.get("delta_kbs_out"));
            SingletonListHelper.putValue(org_aud_jobj, "packetsLost", audStats.get("delta_packets_lost_out"));
            SingletonListHelper.putValue(org_aud_jobj, "rtt", obj.has("data") && (obj.getJSONObject("data")
            .has("delta_rtt_connectivity_ms")) ? obj.getJSONObject("data")
            .getDouble("delta_rtt_connectivity_ms") : 0);
            SingletonListHelper.putValue(org_aud_jobj, "totalPackets", audStats.getDouble("delta_packets_out"));
          }
          orgStats.getJSONArray("audio")
            .put(org_aud_jobj);
        } catch (JSONException jsonException) {
          jsonException.printStackTrace();
        }
      }
      Iterator<String> videoKeys = obj.getJSONObject("video").keys();
      // Unlike audio, video entries have no inner catch. One bad video entry ends the whole loop,
      // and listeners still receive the report built so far.
      for (int i = 0; i < obj.getJSONObject("video").length(); i++) {
        JSONObject vidStats = obj.getJSONObject("video")
        .getJSONObject(videoKeys.next());
        JSONObject org_vid_jobj = new JSONObject();
        SingletonListHelper.putValue(org_vid_jobj, "network", obj.getJSONObject("network")
          .getString("infrastructure").toUpperCase(Locale.ROOT));
        SingletonListHelper.putValue(org_vid_jobj, "timestamp", obj.getLong("timestamp"));
        if (vidStats.getString("direction")
          .equals(SingletonListHelper.directions().getString("INBOUND"))) {
          SingletonListHelper.putValue(org_vid_jobj, "codec", vidStats.getJSONObject("codec_in")
            .has("mime_type") ? vidStats.getJSONObject("codec_in")
          .getString("mime_type") : null);
          SingletonListHelper.putValue(org_vid_jobj, "jitter", vidStats.get("delta_jitter_ms_in"));
          SingletonListHelper.putValue(org_vid_jobj, "bitrate", vidStats.get("delta_kbs_in"));
          SingletonListHelper.putValue(org_vid_jobj, "packetsLost", vidStats.get("delta_packets_lost_in"));
          SingletonListHelper.putValue(org_vid_jobj, "rtt", obj.has("data") && (obj.getJSONObject("data")
          .has("delta_rtt_connectivity_ms")) ? obj.getJSONObject("data")
          .getDouble("delta_rtt_connectivity_ms") : 0);
          SingletonListHelper.putValue(org_vid_jobj, "totalPackets", vidStats.get("delta_packets_in"));
          // An empty size object is filled with zero width, height and framerate. This writes into
          // the snapshot's own object, so the snapshot changes too.
          JSONObject sizeObj = vidStats.getJSONObject("size_in");
          if (sizeObj.length() == 0) {
            SingletonListHelper.putValue(sizeObj, "width", 0);
            SingletonListHelper.putValue(sizeObj, "height", 0);
            SingletonListHelper.putValue(sizeObj, "framerate", 0);
          }
          SingletonListHelper.putValue(org_vid_jobj, "size", sizeObj);
          if (vidStats.has("trackId")) SingletonListHelper.putValue(org_vid_jobj, "trackId", vidStats.getString("trackId"));
          SingletonListHelper.putValue(org_vid_jobj, "pauseCount", vidStats.get("pause_count"));
          SingletonListHelper.putValue(org_vid_jobj, "totalPausesDuration", vidStats.get("total_pauses_duration"));
          SingletonListHelper.putValue(org_vid_jobj, "freezeCount", vidStats.get("freeze_count"));
          SingletonListHelper.putValue(org_vid_jobj, "totalFreezesDuration", vidStats.get("total_freezes_duration"));
        } else if (vidStats.getString("direction")
          .equals(SingletonListHelper.directions().getString("OUTBOUND"))) {
          SingletonListHelper.putValue(org_vid_jobj, "codec", vidStats.getJSONObject("codec_out")
            .has("mime_type") ? vidStats.getJSONObject("codec_out")
          .getString("mime_type") : null);
          SingletonListHelper.putValue(org_vid_jobj, "jitter", vidStats.get("delta_jitter_ms_out"));
          SingletonListHelper.putValue(org_vid_jobj, "bitrate", vidStats.get("delta_kbs_out"));
          SingletonListHelper.putValue(org_vid_jobj, "packetsLost", vidStats.get("delta_packets_lost_out"));
          SingletonListHelper.putValue(org_vid_jobj, "rtt", obj.has("data") && (obj.getJSONObject("data")
          .has("delta_rtt_connectivity_ms")) ? obj.getJSONObject("data")
          .getDouble("delta_rtt_connectivity_ms") : 0);
          SingletonListHelper.putValue(org_vid_jobj, "totalPackets", vidStats.get("delta_packets_out"));
          SingletonListHelper.putValue(org_vid_jobj, "limitation", vidStats.getJSONObject("limitation_out"));
          JSONObject sizeObj = vidStats.getJSONObject("size_out");
          if (sizeObj.length() == 0) {
            SingletonListHelper.putValue(sizeObj, "width", 0);
            SingletonListHelper.putValue(sizeObj, "height", 0);
            SingletonListHelper.putValue(sizeObj, "framerate", 0);
          }
          SingletonListHelper.putValue(org_vid_jobj, "size", sizeObj);
        }
        orgStats.getJSONArray("video")
          .put(org_vid_jobj);
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
    for (JsonCallback cb : listeners) {
      LogFacade.logDebug("stat collected");
      cb.onResult(orgStats);
    }
  }

  /**
   * Kind 19 handler. Only status 1 is acted on. A stake needs more than twice the minimum: with a
   * minimum of 500, 1001 chips pass and 1000 chips bring up the out-of-chips dialog.
   */
  @Override
  public void onStatusChanged(int status) {
    if (status == 1) {
      Leaderboard leaderboard = (Leaderboard) this.tertiary;
      // Opened from a table during play: the stored response is forwarded to the playing screen's
      // handler when that handler exists, and the leaderboard closes with the exit animation.
      if (leaderboard.isFromTable && leaderboard.gameState.isPlaying) {
        GameState gs = leaderboard.gameState;
        if (gs.appState.chips > (Long) this.primary * 2L) {
          Handler uiHandler = PlayingActivity.uiHandler;
          if (uiHandler != null) uiHandler.sendMessage(uiHandler.obtainMessage(502, this.secondary));
          leaderboard.finish();
          leaderboard.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        } else {
          Leaderboard.showOutOfChipsDialog(leaderboard);
        }
      } else {
        try {
          GameState gs = leaderboard.gameState;
          if (gs.appState.chips > (Long) this.primary * 2L) {
            // Otherwise the table id is read from data._id in the response text, and the player
            // joins that table.
            JSONObject jsonObj = new JSONObject((String) this.secondary);
            String hallrId = jsonObj.getJSONObject("data")
            .getString("_id");
            Leaderboard.joinTable(leaderboard, hallrId);
          } else {
            Leaderboard.showOutOfChipsDialog(leaderboard);
          }
        } catch (JSONException jSONException) {
          jSONException.printStackTrace();
        }
      }
      // The leaderboard is finished after either branch, including when chips were too low or the
      // response failed to parse.
      leaderboard.finish();
    }
  }

  /**
   * Asks `THREAD_CHECKER`, through a reflective-style reference, whether the current thread is the
   * background worker.
   */
  public static final void checkBackgroundThread() {
    EmptyHolder2 checker = THREAD_CHECKER;
    // only reads the thread name when not running on the background worker
    if (!(Boolean) new ThreadCheckReference(0, checker, EmptyHolder2.class, "isBackgroundThread", "isBackgroundThread()Z", 0, 0).invoke()) {
      Thread.currentThread().getName();
    }
  }

  /**
   * `fetchResponse` calls this before any network work. The check uses the blocking-thread
   * predicate on the shared checker.
   */
  public static final void checkBlockingThread() {
    EmptyHolder2 checker = THREAD_CHECKER;
    // only reads the thread name when not running on the blocking worker
    if (!(Boolean) new ThreadCheckReference(0, checker, EmptyHolder2.class, "isBlockingThread", "isBlockingThread()Z", 0, 1).invoke()) {
      Thread.currentThread().getName();
    }
  }

  /**
   * Kind 14 GET. The URL is built with `appendQuery` from `secondary` and `primary`, each header
   * in `tertiary` is added, and 10-second connect and read timeouts apply. The whole body is read
   * as UTF-8 in 8 KB chunks. `HttpURLConnection.getInputStream` throws for error status codes, so
   * those responses surface as `IOException` rather than as a returned code.
   */
  public ResponseBuilder fetchResponse() throws IOException {
    checkBlockingThread();
    HttpsURLConnection connection = null;
    InputStream inputStream = null;
    String responseString = null;
    int responseStatus;
    try {
      URL requestUrl = new URL(appendQuery((String) this.secondary, (Map) this.primary));
      connection = (HttpsURLConnection) requestUrl.openConnection();
      connection.setReadTimeout(10 * 1000);
      connection.setConnectTimeout(10 * 1000);
      connection.setRequestMethod("GET");
      Iterator<Map.Entry<String, String>> propertyIter = ((HashMap<String, String>)
      tertiary).entrySet().iterator();
      while (propertyIter.hasNext()) {
        Map.Entry<String, String> header = propertyIter.next();
        connection.addRequestProperty(header.getKey(), header.getValue());
      }
      connection.connect();
      responseStatus = connection.getResponseCode();
      inputStream = connection.getInputStream();

      if (inputStream != null) {
        Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buf = new char[8 * 1024];
        StringBuilder sb = new StringBuilder();
        int n;
        while ((n = reader.read(buf)) != -1) {
          sb.append(buf, 0, n);
        }
        responseString = sb.toString();
      }
    } catch (Throwable error) {
      if (inputStream != null) {
        inputStream.close();
      }
      if (connection != null) {
        connection.disconnect();
      }
      throw error;
    }
    if (inputStream != null) inputStream.close();
    connection.disconnect();
    ResponseBuilder response =
      new ResponseBuilder();
    // The response carries the status code, with the body text in `debugMessage`, or null when the
    // connection gave no stream.
    response.responseCode = responseStatus;
    response.debugMessage = responseString;
    return response;
  }

  /**
   * Picks one of four templates. Audio is matched by name and any other type gets a video
   * template. Only the inbound-rtp report type gets an inbound template, and anything else counts
   * as outbound. If a constant cannot be read, it returns null.
   */
  public static JSONObject getStatsTemplate(String type, String codec) {
    try {
      if (type.equals(SingletonListHelper.mediaKinds().getString("AUDIO"))) {
        if (codec.equals(SingletonListHelper.statTypes().getString("INBOUND_RTP"))) {
          return SingletonListHelper.audioInboundTemplate();
        } else {
          return SingletonListHelper.audioOutboundTemplate();
        }
      } else {
        if (codec.equals(SingletonListHelper.statTypes().getString("INBOUND_RTP"))) {
          return SingletonListHelper.videoInboundTemplate();
        } else {
          return SingletonListHelper.videoOutboundTemplate();
        }
      }
    } catch (JSONException jSONException) {
      jSONException.printStackTrace();
    }
    return null;
  }

  @Override
  public SizedSource transform(SizedSource resource, DecodeOptions options) {
    Drawable data = (Drawable) resource.get();
    if (data instanceof BitmapDrawable) {
      return ((Transformer2) this.secondary)
      .transform(BitmapResource.obtain(((BitmapDrawable) data)
      .getBitmap(), (BitmapPool) this.primary), options);
    } else if ((Object) data instanceof ViewState) {
      return ((Transformer2) this.tertiary)
      .transform(resource, options);
    }
    return null;
  }

  /**
   * Kind 24 lookup through the `ByteKey` wrapper. A miss returns the shared immutable empty list,
   * so callers must not add to the result.
   */
  public List lookupBytes(byte[] typeBytes) {
    Object resultList = ((ConcurrentHashMap) primary).get(new ByteKey(typeBytes));
    if (resultList != null) {
      return (List) resultList;
    }
    return Collections.emptyList();
  }

  @Override
  public byte[] compute(int n, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    if (n > 16) {
      throw new InvalidAlgorithmParameterException(
        "outputLength too large, max is 16 bytes");
    }
    Cipher cipher = (Cipher) CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding");
    cipher.init(1, (SecretKeySpec) this.primary);
    int d = Math.max(1, (int) Math.ceil(data.length / 16.0));
    byte[] result_lastBlock;
    // A length that is an exact multiple of 16 uses the final full block XOR the first subkey. Any
    // other length, including zero, pads the tail and XORs it with the second subkey.
    if (16 * d == data.length) {
      result_lastBlock = HashCapacity.xorRange(data,
        16 * (d -
        1), 0, (byte[]) this.secondary,
        16);
    } else {
      byte[] tail = Arrays.copyOfRange(data, 16 * (d - 1), data.length);
      if (tail.length >= 16) {
        throw new IllegalArgumentException("x must be smaller than a block.");
      }
      // pad the partial last block with 0x80 followed by zeros
      byte[] padded = Arrays.copyOf(tail, 16);
      padded[tail.length] = -128;
      result_lastBlock = HashCapacity.xor(padded, (byte[]) this.tertiary);
    }
    byte[] result =
      new byte[16];
    // CBC-style chaining over every block except the last: each step encrypts the running value
    // XOR the next 16 bytes, starting from zeros.
    for (int i = 0; i < d - 1; i++) {
      result = cipher.doFinal(HashCapacity.xorRange(result, 0, i * 16, data, 16));
    }
    // The last block is XORed with the chained value and encrypted, and the first `n` bytes are
    // kept.
    return Arrays.copyOf(cipher.doFinal(HashCapacity.xor(result_lastBlock, result)), n);
  }

  /**
   * The string value goes into the bundle's parameter map. The raw object is also recorded when
   * `secondary` holds a value map. The call on `primary` comes only after both maps hold the new
   * entry.
   */
  public void putParam(String key, String value, Object obj) {
    ((HashMap) ((ParameterBundle) tertiary).parameters).put(key, value);
    ParameterValues obj2 = (ParameterValues) secondary;
    if (obj2 != null) {
      obj2.values.put(key, obj);
    }
    ((com.facebook.appevents.OooOOo) primary).OooO0o();
  }

  /**
   * Removes layout children whose item index lies outside `range` and keeps them for reuse. Item
   * views go into the list in `primary` when the index is valid or the wheel's flag is set; other
   * views go into `secondary`. It returns the index of the first item still in the layout.
   */
  public int recycleItems(LinearLayout layout, int firstItem, ItemsRange range) {
    int index = 0;
    int itemIndex = firstItem;
    while (index < layout.getChildCount()) {
      int rangeFirst = range.first;
      // Example: `range.first` 5 and `count` 2 keep items 5 and 6 only.
      if (itemIndex >= rangeFirst && itemIndex <= rangeFirst + range.count - 1) {
        index++;
      } else {
        View child = layout.getChildAt(index);
        WheelView wheel = (WheelView) tertiary;
        int itemsCount = wheel.getViewAdapter().OooO0O0();
        if (itemIndex >= 0 && itemIndex < itemsCount || wheel.OooOOOO) {
          int position;
          for (position = itemIndex; position < 0; position += itemsCount) {}
          int wrapped = position % itemsCount;
          List items = (List) primary;
          // Both reuse lists are created lazily on the first removal and written back, so they
          // stay null until a view is dropped.
          if (items == null) {
            items = new LinkedList<>();
          }
          items.add(child);
          primary = items;
        } else {
          List emptyItems = (List) secondary;
          if (emptyItems == null) {
            emptyItems = new LinkedList<>();
          }
          emptyItems.add(child);
          secondary = emptyItems;
        }
        layout.removeViewAt(index);
        // Only removals at the front move the first visible item. With `firstItem` 3, four
        // children (items 3 to 6) and range 5 to 6, items 3 and 4 are removed from position 0 and
        // the method returns 5.
        if (index == 0) {
          firstItem++;
        }
      }
      itemIndex++;
    }
    return firstItem;
  }

  @Override
  public Bitmap decodeBitmap(BitmapFactory.Options options) {
    ByteBuffer byteBuffer;
    switch (this.kind) {
      case 15:
      byteBuffer = BufferRewinder.rewind((ByteBuffer)
      this.primary);
      return BitmapFactory.decodeStream(new BufferBackedStream(
        byteBuffer), null, options);
      case 16:
      RecyclableBufferedStream stream = (RecyclableBufferedStream) ((CountAnimationListener2)
      this.primary).value;
      stream.reset();
      return BitmapFactory.decodeStream(stream, null, options);
      default:
      FileDescriptor fd =
        ((com.bumptech.glide.load.data.OooO00o) this.tertiary).OooO00o().getFileDescriptor();
      return BitmapFactory.decodeFileDescriptor(fd, null, options);
    }
  }

  @Override
  public void stopGrowingBuffers() {
    // Only kind 16 acts. It caps the stream's mark limit at its current buffer length, holding the
    // stream's own monitor while it writes.
    switch (this.kind) {
      case 15: break;
      case 16: {
        RecyclableBufferedStream stream =
          (RecyclableBufferedStream) ((CountAnimationListener2)
        this.primary).value;
        synchronized (stream) {
          stream.markLimit = stream.buffer.length;
          break;
        }
      }
      default: break;
    }
  }

  @Override
  public int getImageOrientation() throws IOException {
    switch (this.kind) {
      case 15: {
        int ret = -1;
        ByteBuffer byteBuffer = BufferRewinder.rewind((ByteBuffer) primary);
        ByteArrayPool byteArrayPool = (ByteArrayPool) tertiary;
        if (byteBuffer != null) {
          List<HeaderParser> parsers = (List<HeaderParser>) secondary;
          int i = 0;
          for (int size = parsers.size(); i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            try {
              ret = parser.getBufferOrientation(byteBuffer, byteArrayPool);
            } finally {
              BufferRewinder.rewind(byteBuffer);
            }
            if (ret != -1) {
              return ret;
            }
          }
        }
        return ret;
      }
      case 16: {
        RecyclableBufferedStream stream = (RecyclableBufferedStream) ((CountAnimationListener2) primary).value;
        stream.reset();
        return HeaderParserUtils.getOrientationFromStream((List) tertiary, stream, (ByteArrayPool) secondary);
      }
      // File-descriptor kinds open a fresh stream on the descriptor for every parser and release
      // it afterwards. Parsers therefore never share a read position, and each attempt returns its
      // buffer to the pool.
      default: {
        com.bumptech.glide.load.data.OooO00o data =
          (com.bumptech.glide.load.data.OooO00o) tertiary;
        // value returned when no parser knows the orientation
        int ret = -1;
        ByteArrayPool byteArrayPool = (ByteArrayPool) primary;
        List<HeaderParser> parsers = (List<HeaderParser>) secondary;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
          HeaderParser parser = (HeaderParser) parsers.get(i);
          RecyclableBufferedStream stream = null;
          try {
            stream = new RecyclableBufferedStream(
              new FileInputStream(data.OooO00o().getFileDescriptor()), byteArrayPool);
            ret =
              parser.getStreamOrientation(stream, byteArrayPool);
          } finally {
            if (stream != null) {
              stream.release();
            }
            data.OooO00o();
          }
          if (ret != -1) {
            return ret;
          }
        }
        return ret;
      }
    }
  }

  @Override
  public ImageHeaderParser.ImageType getImageType() throws IOException {
    switch (this.kind) {
      case 15:
      ByteBuffer byteBuffer = BufferRewinder.rewind((ByteBuffer)
        this.primary);
      return HeaderParserUtils.getTypeFromBuffer(
        (List) this.secondary, byteBuffer);
      case 16:
      RecyclableBufferedStream stream =
        (RecyclableBufferedStream)
        ((CountAnimationListener2)
          this.primary).value;
      stream.reset();
      return HeaderParserUtils.getTypeFromStream(
        (List) this.tertiary, stream, (ByteArrayPool)
        this.secondary);
      default:
      com.bumptech.glide.load.data.OooO00o data =
        (com.bumptech.glide.load.data.OooO00o) this.tertiary;
      ImageHeaderParser.ImageType returnedType =
        ImageHeaderParser.ImageType.UNKNOWN;
      ByteArrayPool byteArrayPool = (ByteArrayPool) this.primary;
      List<HeaderParser> parsers = (List<HeaderParser>) this.secondary;
      int size = parsers.size();
      for (int i = 0; i < size; i++) {
        HeaderParser parser = (HeaderParser) parsers.get(i);
        RecyclableBufferedStream fileStream = null;
        try {
          fileStream = new RecyclableBufferedStream(
            new FileInputStream(data.OooO00o().getFileDescriptor()), byteArrayPool);
          returnedType = parser.getStreamType(fileStream);
        } finally {
          if (fileStream != null) {
            fileStream.release();
          }
          data.OooO00o();
        }
        if (returnedType != ImageHeaderParser.ImageType.UNKNOWN) {
          return returnedType;
        }
      }
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 22: {
        StringBuilder builder = new StringBuilder(32);
        builder.append((String) this.secondary);
        builder.append('{');
        ValueHolder holder = (ValueHolder) ((ValueHolder) this.primary).next;
        String separator = "";
        while (holder != null) {
          Object value = holder.value;
          builder.append(separator);
          if (value != null && value.getClass().isArray()) {
            // strip the brackets added around the wrapping array
            String text = Arrays.deepToString(new Object[]{value});
            builder.append(text, 1, text.length() - 1);
          } else {
            builder.append(value);
          }
          holder = (ValueHolder) holder.next;
          separator = ", ";
        }
        return builder.append('}').toString();
      }
      default:
        return super.toString();
    }
  }

  /**
   * The constructor ignores both arguments, so a new holder starts with null `next` and null
   * `value`.
   */
  public static final class ValueHolder { public ValueHolder next; public Object value; ValueHolder(int kind, boolean omit) {} } // kind 22 chain link

  private final void noOpCancel() {}

  private final void noOpDismiss() {}

  private final void noOpClose() {}

  private final void noOpAbort() {}

  private final void noOpError(com.facebook.OooOOo0 error) {}

  private final void noOpFailure(com.facebook.OooOOo0 error) {}

  private final void noOpFault(com.facebook.OooOOo0 error) {}

  private final void noOpProblem(com.facebook.OooOOo0 error) {}

  private final void noOpBack() {}

  private final void noOpSkip() {}
}
