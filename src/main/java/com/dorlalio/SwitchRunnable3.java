/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a kind code with
 * a target and an argument, and run casts both to the types that kind expects before performing
 * the action. The kinds cover dashboard and login update checks, text updates, task completion,
 * renderer teardown, ad, billing and analytics callbacks. Passing objects that do not match the
 * kind fails with ClassCastException when run executes. Any kind outside 0 to 28, negatives
 * included, falls to the tutorial out-of-chips branch.
 */
package com.dorlalio;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import utils.PreferenceManager;

/** Runs one of several deferred actions, selected by {@code kind}, on a target with one argument. */
public final class SwitchRunnable3 implements Runnable {
   /**
    * Selects the switch branch. Values 0 to 28 have their own case, and every other value uses the
    * default branch.
    */
   public final int kind;
   /**
    * target and argument are untyped, so callers must pair them with the kind whose case casts
    * them correctly.
    */
   public final Object target;
   public final Object argument;

   public SwitchRunnable3(final int kind, final Object target, final Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((LeaderBoardBinding) this.target).txtCurrentWeek.setText((String) this.argument);
            return;
         // Decides whether the dashboard shows an update popup. A forced update shows popup 69.
         // Without "popupshown", or when minVersion is newer than the discarded version, popup 70
         // appears. Otherwise no popup is shown, and checkUpdate runs if PreferenceManager is not
         // ready. The Dashboard behind the weak reference must still be alive, because get is
         // dereferenced without a null check.
         case 1: {
            Dashboard dashboard = (Dashboard) this.target;
            GameState gameState = dashboard.gameState;
            boolean forceUpdate = gameState.appState.forceUpdate;
            Reference reference = (WeakReference) this.argument;
            if (forceUpdate) {
               ((Dashboard) reference.get()).showPopupDialog(69);
            } else {
               // If the flag is missing or false, the version check is skipped and control falls
               // through to popup 70.
               if (PreferenceManager.encryptedPrefs.getBoolean("popupshown", false)) {
                  // Versions compare part by part: "1.5" against a discarded "1.4" shows popup 70. A
                  // non-numeric string throws NumberFormatException.
                  String minVersion = gameState.minVersion;
                  String discardedVersion = PreferenceManager.getLastDiscardedVersion(dashboard);
                  if (!(AppUtils.compareVersions(minVersion, discardedVersion) > 0)) {
                     Dashboard current = (Dashboard) reference.get();
                     if (!PreferenceManager.ready) {
                        current.checkUpdate();
                     }
                     return;
                  }
               }
               ((Dashboard) reference.get()).showPopupDialog(70);
            }
            return;
         }
         case 2:
            ((DashboardTask2) this.target).dashboard.views.statusText.setText((String) this.argument);
            return;
         // Runs the callable on the current thread and completes the task source held by the
         // FutureHolder. trySetResult and trySetException leave a source that is already completed
         // unchanged instead of throwing.
         case 3: {
            Callable callable = (Callable) this.target;
            FutureHolder holder = (FutureHolder) this.argument;
            try {
               Object result = callable.call();
               ((TaskCompletionSource) holder.target).trySetResult(result);
            } catch (Exception e) {
               ((TaskCompletionSource) holder.target).trySetException(e);
            }
            return;
         }
         // Opens the "FirebasePerfSharedPrefs" file lazily with mode 0, which is MODE_PRIVATE. A
         // null context or an already set preferences field leaves things as they are.
         case 4: {
            PerfPrefsHolder prefsHolder = (PerfPrefsHolder) this.target;
            Context context = (Context) this.argument;
            if (prefsHolder.preferences == null && context != null) {
               prefsHolder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
            }
            return;
         }
         case 5: {
            DispatchQueue dispatchQueue = (DispatchQueue) this.target;
            Preconditions2.checkNotNullParameter(dispatchQueue, "this$0");
            Runnable runnable = (Runnable) this.argument;
            Preconditions2.checkNotNullParameter(runnable, "$runnable");
            // The served DispatchQueue keeps its queue private: its own enqueue offers the
            // runnable (a full queue throws) and then drains.
            try {
               java.lang.reflect.Method enqueue = DispatchQueue.class.getDeclaredMethod("enqueue", Runnable.class);
               enqueue.setAccessible(true);
               enqueue.invoke(dispatchQueue, runnable);
            } catch (ReflectiveOperationException e) {
               // An exception thrown by enqueue itself, such as a full queue, arrives as
               // InvocationTargetException, which is a ReflectiveOperationException. It is
               // therefore rethrown wrapped in IllegalStateException.
               throw new IllegalStateException(e);
            }
            return;
         }
         // Releases the EGL surface only when an EGL base exists, but always runs the supplied
         // callback afterwards, so waiters are notified even with no context.
         case 6: {
            EglRenderer renderer = (EglRenderer) this.target;
            EglBase eglBase = renderer.eglBase;
            if (eglBase != null) {
               eglBase.detachCurrent();
               renderer.eglBase.releaseSurface();
            }
            ((Runnable) this.argument).run();
            return;
         }
         // Tears down the renderer's GL resources in order. It unbinds the program under the
         // shared EGL lock, then releases the drawer, frame drawer and framebuffer before the EGL
         // context is released, and nulls eglBase. Counting down the latch comes last, so a thread
         // waiting on it resumes only after cleanup is complete.
         case 7: {
            EglRenderer renderer = (EglRenderer) this.target;
            CountDownLatch latch = (CountDownLatch) this.argument;
            synchronized (EglBase.lock) {
               GLES20.glUseProgram(0);
            }
            RendererCommon.GlDrawer drawer = renderer.drawer;
            if (drawer != null) {
               drawer.release();
               renderer.drawer = null;
            }
            renderer.frameDrawer.release();
            renderer.bitmapTextureFramebuffer.release();
            if (renderer.eglBase != null) {
               renderer.logD("eglBase detach and release.");
               renderer.eglBase.detachCurrent();
               renderer.eglBase.release();
               renderer.eglBase = null;
            }
            renderer.frameListeners.clear();
            latch.countDown();
            return;
         }
         // Quitting the looper ends the render thread's message loop, and any messages still
         // queued are discarded.
         case 8:
            ((EglRenderer) this.target).logD("Quitting render thread.");
            ((Looper) this.argument).quit();
            return;
         case 9:
            FilePreferences.OooO00o((FilePreferences) this.target, (Serializable) this.argument);
            return;
         // Sends the bundle to the secondary analytics object under "paid_ad_impression", but only
         // when hasAnalytics is true. Otherwise the bundle is dropped.
         case 10: {
            Analytics analytics = (Analytics) this.target;
            if (analytics.hasAnalytics()) {
               Bundle bundle = (Bundle) this.argument;
               bundle.toString();
               ((FirebaseAnalytics) analytics.secondary).OooO00o(bundle, "paid_ad_impression");
            }
            return;
         }
         // Fetches the messaging token synchronously on this thread. Unlike trySetResult,
         // setResult throws if the source was already completed, so each source must be given to
         // only one such runnable.
         case 11: {
            TaskCompletionSource source = (TaskCompletionSource) this.argument;
            FirebaseMessaging messaging = (FirebaseMessaging) this.target;
            try {
               source.setResult(messaging.blockingGetToken());
            } catch (Exception e) {
               source.setException(e);
            }
            return;
         }
         case 12: {
            FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) this.target;
            Preconditions2.checkNotNullParameter(policy, "$policy");
            Preconditions2.checkNotNullParameter((Violation) this.argument, "$violation");
            policy.OooO0O0.OooO00o();
            return;
         }
         // Same completion pattern as kind 11, applied to an arbitrary callable.
         case 13: {
            TaskCompletionSource source = (TaskCompletionSource) this.argument;
            Callable messagingCallable = (Callable) this.target;
            try {
               source.setResult(messagingCallable.call());
            } catch (Exception e) {
               source.setException(e);
            }
            return;
         }
         case 14:
            ImageViewUtils.OooO00o((ImageView) this.target, (Bitmap) this.argument);
            return;
         case 15: {
            BillingClientImpl billingHelper = (BillingClientImpl) this.target;
            Runnable runnable = (Runnable) this.argument;
            // After one crash is reported for BillingClientImpl, later runs skip the query. Throwable
            // is caught so that errors are reported too.
            if (!CrashReporter.isReported(BillingClientImpl.class)) {
               try {
                  Preconditions2.checkNotNullParameter(billingHelper, "this$0");
                  Preconditions2.checkNotNullParameter(runnable, "$queryPurchaseHistoryRunnable");
                  // new ArrayList copies the purchases, so the query works on a snapshot that
                  // later changes to the field do not affect.
                  billingHelper.queryPurchases(new ArrayList<>(billingHelper.purchases), runnable);
               } catch (Throwable e) {
                  CrashReporter.reportCrash(BillingClientImpl.class, e);
               }
            }
            return;
         }
         case 16:
            IronSourceThreadManager.OooO00o((Runnable) this.target, (CountDownLatch) this.argument);
            return;
         // Passing false tells the job scheduler the job is finished and should not be
         // rescheduled.
         case 17:
            ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
            return;
         case 18:
            LevelPlayNativeAd.OooO0Oo((LevelPlayNativeAd) this.target, (IronSourceError) this.argument);
            return;
         // Login counterpart of kind 1, comparing appState.latestVersion against the discarded
         // version. A forced update stops the helper with 69, disables both login buttons and
         // shows "mustbe_update". If "popupshown" is set and that version is not newer, the login
         // flow starts. Any other case stops with 70, disables the buttons and shows "mustbe".
         case 19: {
            Login login = (Login) this.target;
            AppState appState = login.appState;
            boolean forceUpdate = appState.forceUpdate;
            Reference reference = (WeakReference) this.argument;
            if (forceUpdate) {
               ((Login) reference.get()).stopHelper(69);
               ((Login) reference.get()).facebookButton.setEnabled(false);
               ((Login) reference.get()).guestButton.setEnabled(false);
               ((Login) reference.get()).showUpdateDialog(0, "mustbe_update");
            } else {
               if (PreferenceManager.encryptedPrefs.getBoolean("popupshown", false)) {
                  String minVersion = appState.latestVersion;
                  String discardedVersion = PreferenceManager.getLastDiscardedVersion(login);
                  if (!(AppUtils.compareVersions(minVersion, discardedVersion) > 0)) {
                     ((Login) reference.get()).startLoginFlow();
                     return;
                  }
               }
               ((Login) reference.get()).stopHelper(70);
               ((Login) reference.get()).facebookButton.setEnabled(false);
               ((Login) reference.get()).guestButton.setEnabled(false);
               ((Login) reference.get()).showUpdateDialog(0, "mustbe");
            }
            return;
         }
         // Shows the "msg" field as an alert. A missing key throws JSONException, which is
         // swallowed, so no alert appears.
         case 20: {
            JSONObject object = (JSONObject) this.argument;
            Login login = (Login) this.target;
            try {
               login.showAlert(object.getString("msg"));
            } catch (JSONException e) {
               e.getMessage();
            }
            return;
         }
         // Variant of kind 19 that takes the version to compare from the argument. When the check
         // passes, an empty uid stops the helper with 80, stops and hides any running loading and
         // pulse animations, and re-enables the login buttons. A non-empty uid tries autoLogin,
         // printing any exception. When the check fails, the helper stops with 78 and update
         // dialog type 1 is shown.
         case 21: {
            Login login = (Login) this.target;
            if (login.appState.forceUpdate) {
               login.stopHelper(77);
               login.facebookButton.setEnabled(false);
               login.guestButton.setEnabled(false);
               login.showUpdateDialog(0, "mustbe_update");
            } else if (PreferenceManager.encryptedPrefs.getBoolean("popupshown", false)
                  && !(AppUtils.compareVersions((String) this.argument, PreferenceManager.getLastDiscardedVersion(login)) > 0)) {
               // getUid must return a non-null string here, since length is called on it directly.
               if (PreferenceManager.getUid().length() <= 0) {
                  login.stopHelper(80);
                  login.trackAndNotify();
                  AnimationDrawable loadingAnimation = login.loadingAnimation;
                  if (loadingAnimation != null && loadingAnimation.isRunning()) {
                     login.loadingAnimation.stop();
                     login.progressImage.setVisibility(View.GONE);
                  }
                  AnimationDrawable pulseAnimation = login.pulseAnimation;
                  if (pulseAnimation != null && pulseAnimation.isRunning()) {
                     login.pulseAnimation.stop();
                     login.secondaryImage.setVisibility(View.GONE);
                  }
                  login.enableLoginButtons();
               } else {
                  try {
                     login.autoLogin();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            } else {
               login.stopHelper(78);
               login.facebookButton.setEnabled(false);
               login.guestButton.setEnabled(false);
               login.showUpdateDialog(1, "mustbe");
            }
            return;
         }
         case 22:
            MaxFullscreenAdImpl.OooO0o((MaxFullscreenAdImpl) this.target, (String) this.argument);
            return;
         case 23:
            MediationServiceImpl.d.OooO00o((MediationServiceImpl.d) this.target, (MaxAd) this.argument);
            return;
         // Passes a connection state to the PlayingActivity of every listener in the list. Only
         // the exact string "FAILED" triggers any work, and Objects.equals lets a null state pass
         // without throwing.
         case 24: {
            String state = (String) this.argument;
            for (RoomListener holder : (ArrayList<RoomListener>) ((AdManager2) this.target).executor) {
               PlayingActivity activity = holder.activity;
               // Exceptions are caught per listener, so a failure in one activity does not stop
               // the loop over the rest.
               try {
                  // On a failed connection, stop and hide every video view.
                  if (Objects.equals(state, "FAILED")) {
                     SurfaceViewRenderer bottomVideoView = activity.bottomVideoView;
                     if (bottomVideoView != null) {
                        bottomVideoView.OooO0OO();
                        activity.bottomVideoView.OooO0oo();
                        activity.bottomVideoView.OooO0oO();
                        activity.bottomVideoView.setVisibility(View.GONE);
                     }
                     SurfaceViewRenderer leftVideoView = activity.leftVideoView;
                     if (leftVideoView != null) {
                        leftVideoView.OooO0OO();
                        activity.leftVideoView.OooO0oo();
                        activity.leftVideoView.OooO0oO();
                        activity.leftVideoView.setVisibility(View.GONE);
                     }
                     SurfaceViewRenderer rightVideoView = activity.rightVideoView;
                     if (rightVideoView != null) {
                        rightVideoView.OooO0OO();
                        activity.rightVideoView.OooO0oo();
                        activity.rightVideoView.OooO0oO();
                        activity.rightVideoView.setVisibility(View.GONE);
                     }
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            return;
         }
         case 25: {
            List list = (List) ((AdManager2) this.target).topics.get(((PubSubMessage) this.argument).text);
            if (list != null) {
               Iterator iterator = list.iterator();
               if (iterator.hasNext()) {
                  Preconditions2.requireNotNull(iterator.next());
                  throw null;
               }
            }
            return;
         }
         // Same crash-guard pattern as kind 15. Focus handling runs only for EditText views, and
         // once a throwable has been reported for EditTextFocusHelper, later runs skip the work.
         case 26: {
            View view = (View) this.target;
            EditTextFocusHelper focusHelper = (EditTextFocusHelper) this.argument;
            if (!CrashReporter.isReported(EditTextFocusHelper.class)) {
               try {
                  Preconditions2.checkNotNullParameter(view, "$view");
                  Preconditions2.checkNotNullParameter(focusHelper, "this$0");
                  if (view instanceof EditText) {
                     focusHelper.handleFocus(view);
                  }
               } catch (Throwable e) {
                  CrashReporter.reportCrash(EditTextFocusHelper.class, e);
               }
            }
            return;
         }
         case 27:
            NativeAd$adPlayCallback$1.OooO0OO((NativeAd) this.target, (VungleError) this.argument);
            return;
         case 28:
            NativeCrashReporter.OooO00o((NativeCrashReporter) this.target, (com.applovin.impl.sdk.g.b) this.argument);
            return;
         // Every other kind lands here and treats the argument as a code for the tutorial. Only
         // "1020" acts: it makes the settings dialog non-cancelable and shows "OUT OF CHIPS" with
         // Cancel and Buy Now, routed to ScreenActionHandler action 11. A null argument throws
         // NullPointerException.
         default: {
            New_tutorial newTutorial = (New_tutorial) this.target;
            if (((String) this.argument).equals("1020")) {
               GameState settings = newTutorial.settings;
               settings.cancelable = false;
               settings.showDialog(
                  newTutorial,
                  "",
                  "OUT OF CHIPS",
                  newTutorial.getResources().getString(R.string.outchipmsg1),
                  2,
                  "Cancel",
                  "Buy Now",
                  "",
                  new ScreenActionHandler(newTutorial, 11)
               );
            }
            return;
         }
      }
   }

}
