/*
 * Puts many unrelated callback roles in one class, and some methods branch on kind. The parse
 * method turns a settings JSON object into an AppSettings value, applying defaults for missing
 * keys. The onError method stores feedback questions both in ServerApi and in encrypted
 * preferences. The onStatusChanged method ends the app process, and build picks a loader by kind.
 * Three shared instances use kinds 1, 2 and 3.
 */
package com.dorlalio;

import Model.FeedbackQuestionModel;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class MultiTypeHandler implements MarkerTwo, Continuation, Dismissible2, Buildable, CloseHandler, ValueCallback2, ShutdownHandler, StatusListener2, Callback3, JsonPacketParser, ContextKey {
   public static final MultiTypeHandler typeOne = new MultiTypeHandler(1);
   public static final MultiTypeHandler typeThree = new MultiTypeHandler(3);
   public static final MultiTypeHandler typeTwo = new MultiTypeHandler(2);
   /**
    * Only build (kinds 6 and 18) and toString (kind 12) look at kind; the two-identity constructor
    * always sets 7.
    */
   public final int kind;

   public MultiTypeHandler(int kind) {
      this.kind = kind;
   }

   /**
    * Both identities must be non-null, otherwise throw null raises a NullPointerException; neither
    * identity is stored.
    */
   public MultiTypeHandler(ProcessIdentity first, ProcessIdentity second) {
      this.kind = 7;
      if (first == null) {
         throw null;
      } else if (second == null) {
         throw null;
      } else if (!(0.0F <= 0.0F)) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Example: type 2 with path "/chat", number 3 and no extra gives "2", then "2/chat,", then
    * "2/chat,3". An empty path or "/" is left out, and so is a negative number.
    */
   public static String encode(EncodableToken token) {
      StringBuilder builder = new StringBuilder(String.valueOf(token.type));
      int type = token.type;
      if (5 == type || 6 == type) {
         builder.append(token.id);
         builder.append("-");
      }

      String path = token.path;
      if (path != null && path.length() != 0 && !"/".equals(token.path)) {
         builder.append(token.path);
         builder.append(",");
      }

      if (token.number >= 0) {
         builder.append(token.number);
      }

      Object extra = token.extra;
      if (extra != null) {
         builder.append(extra);
      }

      // The check stops the log message from being built unless FINE logging is on.
      if (SocketClient.LOGGER.isLoggable(Level.FINE)) {
         SocketClient.LOGGER.fine("encoded " + token + " as " + builder);
      }

      return builder.toString();
   }

   @Override
   public void onValue(long value, ImmutableList list) {
   }

   public ResultCallback getResultCallback(int attempt) {
      return NeverRetry.INSTANCE;
   }

   @Override
   public AppSettings parse(ReflectiveBillingHelper helper, JSONObject json) throws JSONException {
      json.optInt("settings_version", 0);
      int cacheDuration = json.optInt("cache_duration", 3600);
      double onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
      double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2);
      int onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
      // A missing "session" object becomes an empty one, so the default of 8 events applies.
      JSONObject sessionData = json.has("session") ? json.getJSONObject("session") : new JSONObject();
      BackoffPolicy sessionSettingsData = new BackoffPolicy(sessionData.optInt("max_custom_exception_events", 8), false);
      JSONObject featuresData = json.getJSONObject("features");
      ViewState featureFlagData = new ViewState(
              featuresData.optBoolean("collect_reports", true),
              featuresData.optBoolean("collect_anrs", false),
              featuresData.optBoolean("collect_build_ids", false)
      );
      long expiresAtMillis;
      if (json.has("expires_at")) {
         expiresAtMillis = json.optLong("expires_at");
      } else {
         // Null check on the helper before computing the expiry from the cache duration.
         helper.getClass();
         // Without "expires_at", the expiry is now plus the cache duration; the default 3600 gives
         // now + 3,600,000 ms.
         expiresAtMillis = System.currentTimeMillis() + 1000L * cacheDuration;
      }

      return new AppSettings(
              expiresAtMillis,
              sessionSettingsData,
              featureFlagData,
              onDemandUploadRatePerMinute,
              onDemandBackoffBase,
              onDemandBackoffStepDurationSeconds
      );
   }

   public void logError(Throwable error) {
   }

   @Override
   public void onStatusChanged(int updateType) {
      // Every status change, whatever its type, ends the whole app process.
      android.os.Process.killProcess(android.os.Process.myPid());
      System.exit(0);
   }

   @Override
   public void onResult(HttpException exception) {
      exception.getMessage();
   }

   @Override
   public void onError(String response) {
      if (response != null) {
         // A null response changes nothing; otherwise the parsed model replaces
         // ServerApi.feedbackQuestions.
         ServerApi.feedbackQuestions = new Gson().fromJson(response, FeedbackQuestionModel.class);
         // If getQuestions returns null, the set stays empty, and the empty set is still stored
         // over any earlier list.
         List<String> feedbackQuestionList = ServerApi.feedbackQuestions.getQuestions();

         // A HashSet drops repeated questions and does not keep their order.
         Set<String> serialized = new HashSet<>();
         if (feedbackQuestionList != null) {
            serialized.addAll(feedbackQuestionList);
         }

         SharedPreferences.Editor editor = PreferenceManager.encryptedPrefs.edit();
         editor.putStringSet("pwfFeedbackQuestionId", serialized);
         // commit writes to disk on the calling thread before it returns.
         editor.commit();
      }
   }

   @Override
   public Measurer build(ModelLoaderRegistry registry) {
      // Only kinds 6 and 18 get their own loaders. Every other kind, including the shared
      // instances, gets an HttpUriLoader over the registry's ByteBufferSource-to-InputStream
      // loader.
      switch (this.kind) {
         case 6:
            return new ImageLoaderSource(new CalendarItemStyle(6), 0);

         case 18:
            return new ImageUriLoader(registry.getLoader(Uri.class, InputStream.class), 0);

         default:
            return new HttpUriLoader(registry.getLoader(ByteBufferSource.class, InputStream.class));
      }
   }

   @Override
   public void dismiss() {

   }

   @Override
   public Object get() {
      return EmptyHolder.EMPTY;
   }

   @Override
   public Object then(Task task) {
      // The result must be a ResultHolder, or a ClassCastException is thrown. getResult also
      // throws if the task did not succeed.
      return ((ResultHolder) task.getResult()).delegate;
   }

   @Override
   public String toString() {
      // Only kind 12 has a fixed name; other kinds use Object's default string.
      if (this.kind != 12) return super.toString();
      return "EmptyAction";
   }
}
