/*
 * Implements many unrelated callback interfaces in one class, and each instance is built for a
 * single use. When called, a callback casts target to the object that use expects, so calling a
 * method that does not match the instance's use throws ClassCastException. The callbacks cover
 * Facebook login and share results, ad load and reward events, and WebRTC audio errors. They also
 * cover billing activity results and Play Services task completion feeding a continuation. Further
 * uses are engine packet decoding, length-prefixed encoding, single-value reactive emission and
 * wheel scrolling. The Context constructor also does one-off preference housekeeping.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.AccessToken;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.webrtc.audio.JavaAudioDeviceModule;

import utils.PreferenceManager;

import wheel.widget.WheelView;

// Shared callback implementation; "type" selects which behaviour applies and "target" holds its subject.
public final class TaggedCallbackHandler implements com.facebook.OooOOOO, ReconnectCallback, EncodeCallback, RequestCallback,
      JavaAudioDeviceModule.AudioRecordErrorCallback, AdLoadedListener, OnUserEarnedRewardListener, OnCompleteListener,
      com.facebook.OooOooO, ActivityResultCallback {
   /**
    * Fixed at construction; only the methods that switch on it use it, and the rest ignore it.
    */
   public final int type;
   /**
    * Not final; the no-argument constructor leaves it null, so any method that dereferences it
    * would throw NullPointerException.
    */
   public Object target;

   public TaggedCallbackHandler() {
      this.type = 10;
   }

   public TaggedCallbackHandler(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Type 19 wraps a reflective Field and makes it accessible once, here, so later reads and
    * writes through it skip Java access checks.
    */
   public TaggedCallbackHandler(Field field) {
      this.type = 19;
      this.target = field;
      field.setAccessible(true);
   }

   // When the no-backup marker file is created for the first time, preferences restored from a backup are cleared.
   public TaggedCallbackHandler(Context context) {
      this.type = 21;
      // Mode 0 is Context.MODE_PRIVATE; the preferences object itself becomes the target.
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.target = preferences;
      File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
      File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
      // createNewFile returns true only for the call that actually creates the marker, so the
      // clear below runs at most once per marker file.
      if (!marker.exists()) {
         try {
            if (marker.createNewFile()) {
               boolean empty;
               synchronized(this) {
                  empty = preferences.getAll().isEmpty();
               }

               if (!empty) {
                  synchronized(this) {
                     // commit writes synchronously, so the preferences are already empty when the
                     // constructor returns.
                     preferences.edit().clear().commit();
                  }
               }
            }
         } catch (IOException e) {
            // An IOException is swallowed, so construction always completes and the preferences
            // stay as they were.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               e.getMessage();
            }
         }
      }
   }

   private final void skipCancelShare() {
   }

   private final void skipCancelDefault() {
   }

   private final void skipErrorShare(com.facebook.OooOOo0 error) {
   }

   private final void skipErrorDefault(com.facebook.OooOOo0 error) {
   }

   /**
    * Type 2, a manager's reconnect attempt (SwitchRunnable 26): "reconnect_error" on error, else
    * "reconnect" with the attempts it took. The manager holds one socket and leaves further
    * attempts to its user (GameSocketClient turns reconnection off).
    */
   public void onReconnectResult(ReconnectError error) {
      SwitchRunnable runnable = (SwitchRunnable)this.target;
      EventEmitter manager = (EventEmitter)((CountdownHolder)runnable.target).target;
      if (error != null) {
         EventEmitter.logger.fine("reconnect attempt error");
         manager.emit("reconnect_error", error);
      } else {
         EventEmitter.logger.fine("reconnect success");
         // The count is read before it is reset, so the event carries this success's attempts:
         // after 3 attempts "reconnect" emits 3 and the manager is left at 0.
         int attempts = manager.reconnectAttempts;
         manager.reconnectAttempts = 0;
         manager.emit("reconnect", attempts);
      }
   }

   /**
    * Each audio error is logged and passed to the BinaryFunction target with its own
    * AudioErrorType, so one handler can tell record, init and start errors apart.
    */
   @Override
   public void onWebRtcAudioRecordError(String errorMessage) {
      Preconditions2.checkNotNull(errorMessage, "errorMessage");
      ImageCacheHolder.log(LogTags.audio, "onWebRtcAudioRecordError: %s", errorMessage);
      AudioErrorType errorType = AudioErrorType.AUDIO_RECORD_ERROR;
      ((BinaryFunction)this.target).invoke(errorType, errorMessage);
   }

   @Override
   public void onWebRtcAudioRecordInitError(String errorMessage) {
      Preconditions2.checkNotNull(errorMessage, "errorMessage");
      ImageCacheHolder.log(LogTags.audio, "onWebRtcAudioRecordInitError: %s", errorMessage);
      AudioErrorType errorType = AudioErrorType.AUDIO_RECORD_INIT_ERROR;
      ((BinaryFunction)this.target).invoke(errorType, errorMessage);
   }

   /**
    * The failure's code and message are wrapped together in a ProtooException.
    */
   @Override
   public void onFailure(long code, String message) {
      // The subscriber hears the failure only while it is not disposed.
      ObservableSinkImpl emitter = (ObservableSinkImpl)this.target;
      if (!emitter.isDisposed()) {
         emitter.onError(new ProtooException(code, message));
      }
   }

   /**
    * If the share throws, a kind-1 UiActionTask is run on the UI thread instead.
    */
   @Override
   public void OooO0Oo(JSONObject object) {
      com.facebook.appevents.OooOOo holder = (com.facebook.appevents.OooOOo)this.target;
      try {
         Unlock_mode activity = (Unlock_mode)holder.OooO;
         Handler handler = Unlock_mode.mainHandler;
         activity.shareUnlockOnFacebook();
      } catch (Exception e) {
         e.printStackTrace();
         ((Unlock_mode)holder.OooO).runOnUiThread(new UiActionTask(this, 1));
      }
   }

   /**
    * A null value becomes an error instead of onNext. Disposal is checked again just before
    * delivery, so a value never reaches an observer that is already disposed.
    */
   @Override
   public void onSuccess2(String value) {
      ObservableSinkImpl emitter = (ObservableSinkImpl)this.target;
      if (!emitter.isDisposed()) {
         if (value == null) {
            emitter.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
         } else if (!emitter.isDisposed()) {
            emitter.observer.onNext(value);
         }
      }
   }

   /**
    * Relays the billing response code and the intent's extras to the activity's ResultReceiver, if
    * it has one. It logs any outcome other than a clean one, then finishes the activity in every
    * case.
    */
   @Override
   public void onActivityResult(Object param) {
      ActivityResult result = (ActivityResult)param;
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.target;
      Intent data = result.OooO0oo;
      int responseCode = zze.zzf(data, "ProxyBillingActivityV2").OooO00o;
      ResultReceiver receiver = activity.OooOO0O;
      if (receiver != null) {
         // A null intent is sent as null extras, not as an empty bundle.
         receiver.send(responseCode, data == null ? null : data.getExtras());
      }

      int resultCode = result.OooO0oO;
      // -1 is Activity.RESULT_OK, so a cancelled dialog or any nonzero billing response code is
      // logged.
      if (resultCode != -1 || responseCode != 0) {
         zze.zzl("ProxyBillingActivityV2",
               "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
      }

      activity.finish();
   }

   @Override
   public void call(Serializable data) {
      switch (this.type) {
         // Type 6 appends the text in "length:text" form to the StringBuilder target; for example,
         // "hi" becomes "2:hi".
         case 6: {
            String text = (String)data;
            String encoded = text.length() + ":" + text;
            ((StringBuilder)this.target).append(encoded);
            return;
         }
         default: {
            EncodeCallback callback = (EncodeCallback)this.target;
            if (data instanceof String) {
               String text = (String)data;
               String lengthDigits = String.valueOf(text.length());
               int digitCount = lengthDigits.length();
               // The header is a type byte, then one byte per decimal digit of the length, then a
               // -1 terminator. For example, a 12-character string gives {0, 1, 2, -1}.
               byte[] header = new byte[digitCount + 2];
               header[0] = 0;

               for (int i = 0; i < lengthDigits.length(); i++) {
                  header[i + 1] = (byte)Character.getNumericValue(lengthDigits.charAt(i));
               }

               header[digitCount + 1] = -1;
               int textLength = text.length();
               byte[] body = new byte[textLength];

               for (int i = 0; i < textLength; i++) {
                  // Each code point is cast to a byte, keeping only its low 8 bits, so the body
                  // has exactly text.length() bytes.
                  body[i] = (byte)Character.codePointAt(text, i);
               }

               // An okio Buffer joins the header and body into one array, which goes to the
               // EncodeCallback target.
               callback.call(new okio.Buffer().write(header).write(body).readByteArray());
            } else {
               // Binary payloads use type byte 1 and are appended unchanged. For example, a
               // 300-byte array gets the header {1, 3, 0, 0, -1}.
               byte[] body = (byte[])data;
               String lengthDigits = String.valueOf(body.length);
               int digitCount = lengthDigits.length();
               byte[] header = new byte[digitCount + 2];
               header[0] = 1;

               for (int i = 0; i < lengthDigits.length(); i++) {
                  header[i + 1] = (byte)Character.getNumericValue(lengthDigits.charAt(i));
               }

               header[digitCount + 1] = -1;
               callback.call(new okio.Buffer().write(header).write(body).readByteArray());
            }

            return;
         }
      }
   }

   /**
    * Handled like the other audio errors, but the log also carries the start error code; only the
    * message is forwarded.
    */
   @Override
   public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
      Preconditions2.checkNotNull(errorCode, "errorCode");
      Preconditions2.checkNotNull(errorMessage, "errorMessage");
      ImageCacheHolder.log(LogTags.audio, "onWebRtcAudioRecordStartError: %s. %s", errorCode, errorMessage);
      AudioErrorType errorType = AudioErrorType.AUDIO_RECORD_START_ERROR;
      ((BinaryFunction)this.target).invoke(errorType, errorMessage);
   }

   /**
    * The first packet decoded while the transport is opening (readyState 1) marks it open and
    * writable and emits "open" before that packet is handled. A "close" packet sets state 3, emits
    * "close" and returns false. Every other packet is emitted as "packet" and returns true.
    */
   public boolean onPacketDecoded(EnginePacket packet) {
      PollingTransport transport = (PollingTransport)this.target;
      if (transport.readyState == 1) {
         transport.readyState = 2;
         transport.writable = true;
         transport.emit("open");
      }

      if ("close".equals(packet.type)) {
         transport.readyState = 3;
         transport.emit("close");
         return false;
      }

      transport.emit("packet", packet);
      return true;
   }

   /**
    * Type 0 ignores Facebook errors. Type 1 stops the Login helper with 11 and calls
    * AppUtils.prepare. For a com.facebook.OooOOO error with a current access token, it also calls
    * OooO0Oo on com.facebook.login.OooOoo0.OooO00o().
    */
   @Override
   public void OooOO0o(com.facebook.OooOOo0 error) {
      switch (this.type) {
         case 0:
            break;
         case 1: {
            error.getMessage();
            Handler handler = Login.messageHandler;
            ((Login)this.target).stopHelper(11);
            AppUtils.prepare();
            if (error instanceof com.facebook.OooOOO) {
               Date expiry = AccessToken.OooOOo;
               if (com.facebook.appevents.OooO0oo.OooO0o0() != null) {
                  com.facebook.login.OooOoo0.OooO00o().OooO0Oo();
               }
            }
            break;
         }
         default:
            return;
      }
   }

   /**
    * Type 30, the video call's peer listener: the signalling peer closed, so the call (target)
    * closes on its worker thread. Does nothing once the call is closed.
    */
   public void scheduleUpdate() {
      if (((CallController)this.target).isClosed) {
         return;
      }

      ((CallController)this.target).workerHandler.post(new RoomStateRunnable(this, 0));
   }

   /**
    * A NullPointerException from subscribeActual is rethrown unchanged. Any other throwable first
    * goes through throwIfFatal and is then rethrown as the cause of a new NullPointerException.
    */
   public void subscribe(AsyncResultObserver observer) {
      Preconditions2.requireNonNull(observer, "observer is null");
      try {
         this.subscribeActual(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Preconditions2.throwIfFatal(e);
         NullPointerException failure = new NullPointerException("subscribeActual failed");
         failure.initCause(e);
         throw failure;
      }
   }

   /**
    * Scrolls the wheel, then clamps the offset to plus or minus the view height and stops any
    * fling when it clamps. For example, height 200 with offset 260 becomes 200, and -260 becomes
    * -200.
    */
   public void onScroll(int distance) {
      WheelView view = (WheelView)this.target;
      WheelView.doScroll(view, distance);
      int height = view.getHeight();
      int offset = view.scrollingOffset;
      if (offset > height) {
         view.scrollingOffset = height;
         view.scroller.flingScroller.forceFinished(true);
      } else {
         int minOffset = -height;
         if (offset < minOffset) {
            view.scrollingOffset = minOffset;
            view.scroller.flingScroller.forceFinished(true);
         }
      }
   }

   public void subscribeActual(AsyncResultObserver observer) {
      // The disposable runs nothing when disposed; it only tracks the disposed flag.
      Runnable emptyAction = () -> { };
      ActionDisposable disposable = new ActionDisposable(emptyAction);
      observer.onSubscribe(disposable);
      // The observer may dispose inside onSubscribe; if it does, the callable is never run.
      if (disposable.isDisposed()) {
         return;
      }

      Object value;
      try {
         value = ((Callable)this.target).call();
         // A null result from the callable counts as an error and takes the catch path below.
         Preconditions2.requireNonNull(value, "The callable returned a null value");
      } catch (Throwable e) {
         Preconditions2.throwIfFatal(e);
         if (!disposable.isDisposed()) {
            observer.onError(e);
         } else {
            // Errors after disposal go to ConverterTable, since the observer must not be called
            // then.
            ConverterTable.onError(e);
         }
         return;
      }

      // Disposal during the call suppresses the success value.
      if (!disposable.isDisposed()) {
         observer.onSuccess(value);
      }
   }

   @Override
   public void onAdLoaded() {
      String key;
      AdLoadRequest details;
      // Type 15 caches a rewarded ad, 16 an interstitial and any other type a native ad, each
      // keyed by the placement id.
      switch (this.type) {
         case 15:
            details = (AdLoadRequest)this.target;
            key = ((ConfigEntry)details.slot).title;
            ((AdCache)details.cache).loadedAds.put(key, (AdBannerBase)details.ad);
            return;
         case 16:
            details = (AdLoadRequest)this.target;
            key = ((ConfigEntry)details.slot).title;
            ((AdCache)details.cache).loadedAds.put(key, (AdBannerBase)details.ad);
            return;
         default:
            details = (AdLoadRequest)this.target;
            key = ((ConfigEntry)details.slot).title;
            ((AdCache)details.cache).loadedAds.put(key, (AdBannerBase)details.ad);
            return;
      }
   }

   /**
    * Type 1 handles a cancelled Facebook login the same way as an error: it stops the Login helper
    * with 11 and calls AppUtils.prepare. Other types do nothing.
    */
   @Override
   public void onCancel() {
      switch (this.type) {
         case 0:
            break;
         case 1: {
            Handler handler = Login.messageHandler;
            ((Login)this.target).stopHelper(11);
            AppUtils.prepare();
            break;
         }
         default:
            return;
      }
   }

   /**
    * Bridges a Play Services Task into the continuation. A failure resumes with a failure result
    * built from the exception, a cancellation cancels the continuation, and a success resumes with
    * the task's result. The exception is checked before isCanceled.
    */
   @Override
   public void onComplete(Task task) {
      Exception exception = task.getException();
      TaskContinuation continuation = (TaskContinuation)this.target;
      if (exception == null) {
         if (task.isCanceled()) {
            continuation.cancel(null);
         } else {
            continuation.resumeWith(task.getResult());
         }
      } else {
         continuation.resumeWith(Preconditions2.createFailure(exception));
      }
   }

   @Override
   public void onSuccess(Object result) {
      switch (this.type) {
         // Type 0 handles a successful share from the knockout screen: it reports an "IT" event,
         // posts SwitchRunnable case 21 to the UI thread and finishes the activity.
         case 0: {
            com.facebook.share.OooO00o shareResult = (com.facebook.share.OooO00o)result;
            EventReporter.sendEvent("IT", new JSONObject());
            SwitchRunnable runnable = new SwitchRunnable(this, 21);
            KnockOutMode mode = (KnockOutMode)this.target;
            mode.runOnUiThread(runnable);
            mode.finish();
            return;
         }
         // Type 1 handles a successful Facebook login: it stores the tracking id, then sends a
         // request for the current token's user and delivers the response to a type-4
         // MultiCallback.
         case 1: {
            PreferenceManager.setOfferTrackingId(((com.facebook.login.OooOoo)result).OooO00o.OooOO0O);
            Date expiry = AccessToken.OooOOo;
            AccessToken token = com.facebook.appevents.OooO0oo.OooO0o0();
            MultiCallback callback = new MultiCallback(this, 4);
            String unused = com.facebook.Oooo00o.OooOO0;
            com.facebook.Oooo00o request = com.facebook.OooO0O0.OooOo(token, callback);
            // The request asks only for the fields id, name and email.
            request.OooO0Oo = MiscHelpers.makeStringBundle("fields", "id,name,email");
            request.OooO0Oo();
            return;
         }
         // Any other type handles a successful share from the weekly contest: it sends an empty
         // "IT" event and finishes that activity.
         default: {
            com.facebook.share.OooO00o shareResult = (com.facebook.share.OooO00o)result;
            UiUtils.sendEmptyEvent("IT");
            ((WeeklyContest_New)this.target).finish();
            return;
         }
      }
   }

   @Override
   public void onUserEarnedReward(RewardItem item) {
      // Type 16 is a RewardedAdHolder's, 17 a RewardedAdController's, 18 a ScarRewardedAdWrapper's.
      switch (this.type) {
         case 16:
            ((RewardedAdHolder)this.target).rewardedAdHandler.onUserEarnedReward();
            return;
         case 17:
            ((RewardedAdController)this.target).rewardedAdHandler.onUserEarnedReward();
            return;
         default:
            ((ScarRewardedAdWrapper)this.target).handler.onUserEarnedReward();
      }
   }

   /**
    * Types 13 and 22 append the target as the fragment; every other type uses Object's default
    * form.
    */
   @Override
   public String toString() {
      switch (this.type) {
         case 13:
            return super.toString() + "{fragment=" + this.target + "}";
         case 22:
            return super.toString() + "{fragment=" + this.target + "}";
         default:
            return super.toString();
      }
   }
}
