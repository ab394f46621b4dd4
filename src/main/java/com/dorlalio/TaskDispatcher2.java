/*
 * A Runnable that does one of many unrelated small jobs on a single target object, with the int
 * chosen at construction picking the job each time run is called. Each case casts the target to
 * the type it needs, so a target that does not match its kind fails with ClassCastException.
 * Several cases drive on-screen countdowns by decrementing a counter held on an activity once per
 * call, and cancel their timer when it runs out. Other cases save a string queue to
 * SharedPreferences, flush pending telemetry tags to a reporter, or attach click listeners to text
 * views.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.VideoFrame;

/**
 * Runs one of several small tasks on the given target; {@code kind} selects the task.
 */
public final class TaskDispatcher2 implements Runnable{

    /**
     * Selects the case in run: values 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default case, which treats target as a MainThreadLayoutListener.
     */
    public final int kind;
    /**
     * Cast on each run to the type the chosen kind expects; it is never reassigned, so repeated
     * runs act on the same object.
     */
    public final Object target;

    public TaskDispatcher2(Object target,int kind){
        this.kind=kind;
        this.target=target;
    }
    /**
     * The label is not stored; kind is fixed at 1, so running this rethrows the given violation.
     */
    public TaskDispatcher2(String label, Violation violation) {
        this.kind=1;
        this.target=violation;
    }
    @Override
    public final void run(){
        switch (kind){

            // Clears the shared flag, for example to tell a waiting loop that work finished.
            case 0:
            ((java.util.concurrent.atomic.AtomicBoolean) target).set(false);
            return;
            case 1:
                // Throws on whatever thread runs this; run declares no checked exceptions, so the
                // Violation must be unchecked.
                throw (Violation) target;
            case 2:
                FullyDrawnReporter reporter = (FullyDrawnReporter) target;
                // Holding the reporter's lock, OooO0o0 is reset, and OooO0O0 plus
                // fullyDrawnReported run only when OooO0Oo is zero and OooO0o is false.
                synchronized (reporter.OooO0OO) {
                    reporter.OooO0o0 = false;
                    if (reporter.OooO0Oo == 0 && !reporter.OooO0o) {
                        reporter.OooO0O0.invoke();
                        reporter.fullyDrawnReported();
                    }
                }
                return;
            case 3:
                ((VideoFrame.I420Buffer) target).release();
                return;
            case 4:
                LevelPlayNativeAd.OooO0O0((LevelPlayNativeAd) target);
                return;

            case 5:
                MaxAdPlacer.OooO0OO((MaxAdPlacer) target);
                return;

            case 6:
                MaxAdViewImpl.OooO0Oo((MaxAdViewImpl) target);
                return;

            case 7:
                MaxNativeAdView.OooO0O0((MaxNativeAdView) target);
                return;

            case 8:
                MessagingServiceImpl.OooO0O0((AppLovinCommunicatorMessage) target);
                return;

            case 9:
                OMInjector.OooO00o((OMInjector) target);
                return;

            // Shows the menu icon of the held activity.
            case 10:
                ((ActivityHolder) target).activity.menuIcon.setVisibility(View.VISIBLE);
                return;
            case 11:

                 // Ticks the new-game countdown once: defaultChips drops by one and is copied into
                 // settings.countdownSeconds, so with 3 left this call leaves 2.
                 final GameTimerTask settings=(GameTimerTask) target;
                 PlayingActivity act =settings.activity;
                 act.defaultChips -=1;

                 act.settings.countdownSeconds=act.defaultChips;

                  // At zero or below the timer is cancelled and nulled so no further ticks arrive,
                  // and the message is hidden.
                  if(act.defaultChips<=0) {
                      if (act.countdownTimer2 != null){
                          act.countdownTimer2.cancel();
                          act.countdownTimer2 = null;
                      }

                      act.messageText.setVisibility(View.GONE);
                  }

                 // The text is rebuilt even on the final tick, so a hidden message still ends with
                 // the count, such as 0.
                 act.messageText.setText(act.getResources().getString(R.string.NewGamestartsin)+act.defaultChips+act.getResources().getString(R.string.seconds));


                 // The invite prompt is hidden whenever the activity reports itself idle, on any
                 // tick.
                 if (act.isIdle()){
                     act.invitePrompt.setVisibility(View.GONE);
                 }
                   return;

            case 12:
                // Marks the countdown as running and swaps the back icon and animated image for
                // the sliding avatar hand; action buttons appear only when
                // settings.controlsEnabled is true.
                final PlayingUiRunnable ui = (PlayingUiRunnable) target;
                PlayingActivity act2 = ui.activity;
                act2.isCountdownRunning = true;
                act2.backIcon.setVisibility(View.GONE);
                act2.animatedImage.setVisibility(View.GONE);

                act2.avatarImage.setVisibility(View.VISIBLE);
                act2.avatarImage.startAnimation(act2.handSlideAnimation);

                     if (act2.settings.controlsEnabled)
                {
                    act2.actionButtonH.setVisibility(View.VISIBLE);
                }

                // The second hand and its button show only when at least one card is animating.
                if (act2.animatingCards.size()>0)
                {

                    act2.bunchHand2.setVisibility(View.VISIBLE);
                    act2.bunchHand2.startAnimation(act2.handSlideAnimation);

                       if (act2.settings.controlsEnabled)
                {
                    act2.actionButton2.setVisibility(View.VISIBLE);
                }

                }


                return;
            case 13:
             // Stops the countdownTimer4 timer, if any, and nulls it, then hides the countdown
             // layout while playing the slide animation.
             final GameTimerTask task=(GameTimerTask) target;
             PlayingActivity activ = task.activity;
                if (activ.countdownTimer4 != null){
                    activ.countdownTimer4.cancel();
                    activ.countdownTimer4 = null;
                }

                activ.countdownLayout.setVisibility(View.GONE);
                activ.countdownLayout.startAnimation(activ.slideAnimation);
                return;
            case 14:
                // ON_PAUSE goes out only when OooO0oo is zero, and it sets OooO; ON_STOP then
                // needs OooO0oO zero and OooO set, so with both counters zero the events go in
                // order pause then stop.
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                LifecycleRegistry registry = owner.OooOO0o;
                if (owner.OooO0oo == 0) {
                    owner.OooO = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.OooO0oO == 0 && owner.OooO) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.OooOO0 = true;
                }
                return;

            // Asks the target to refresh itself.
            case 15:
                ((Refreshable) target).refresh();
                return;

            case 16:
                ScarBannerContainer.OooO00o((ScarBannerContainer) target);
                return;

            case 17:
                ((IUnityAdsInitializationListener) target).onInitializationComplete();
                return;

            case 18:
                // The deque's own monitor is held while it is iterated, because an ArrayDeque
                // changed during iteration throws ConcurrentModificationException.
                AdManager2 preferences = (AdManager2) target;
                synchronized ((ArrayDeque) preferences.queue){
                    SharedPreferences.Editor editor = ((SharedPreferences) preferences.preferences).edit();
                    String key = preferences.queueKey;
                    // Each queued entry is followed by the separator
                    StringBuilder builder = new StringBuilder();
                    // Items a and b with delimiter ; give the string a;b; and an empty queue
                    // stores an empty string.
                    for (String item : (ArrayDeque<String>) (ArrayDeque) preferences.queue) {
                        builder.append(item);
                        builder.append((String) preferences.delimiter);
                    }
                    // commit writes synchronously before returning, so the saved value is on disk
                    // once this case ends.
                    editor.putString(key, builder.toString()).commit();
                }
                return;

            case 19:
                ShowOperationState.OooO00o((ShowOperationState) target);
                return;

            case 20:
                // Clears pending first, so a later post can run again; then the sheet is settled
                // again to targetState when OooO exists and OooO.OooO0oO() is true, or OooOOo is
                // called when OooO0oo equals 2.
                SideSheetState state=(SideSheetState) target;
                state.pending=false;
                SideSheetBehavior behavior=(SideSheetBehavior) state.sheet;
                if (behavior.OooO !=null && behavior.OooO.OooO0oO()){

                    state.settle(state.targetState);
                }
                else if (behavior.OooO0oo==2){
                    behavior.OooOOo(state.targetState);
                }


                return;

            // Sets state 8 on the slot machine's sound player.
            case 21:
                ((SlotMachine) target).soundPlayer.setState(8);
                return;

            case 22:
                // After a full data-set change, a range change is also sent from position 0 with a
                // count one below the cache size, so 5 cached chips give a count of 4.
                Store storeVC = (Store) target;
                storeVC.packAdapter.notifyDataSetChanged();
                final int itemsCount=storeVC.chipModelCache.size()-1;
                storeVC.packAdapter.notifyItemRangeChanged(0,itemsCount);

                if (storeVC.viewHelper != null) {
                    storeVC.viewHelper.refreshView();
                }

                // pending is set only after the adapter and optional view helper have been
                // refreshed.
                storeVC.pending=true;
                return;

            case 23:
                TextInputLayout f=(TextInputLayout) target;
                f.OooOO0.requestLayout();
                return;

            case 24:
                ((Toolbar) target).OooOOOO();
                return;
            case 25:
                // One tick of the tournament countdown: secondsLeft drops by one, and going below
                // zero cancels and nulls tickTimer, hides every counter view and shows a
                // please-wait progress.
                CountdownHolder countdownholder=(CountdownHolder) target;
                Tournment_UseresDetails details=(Tournment_UseresDetails) countdownholder.owner;
                details.secondsLeft -=1;
                if (details.secondsLeft < 0) {
                    if (details.tickTimer != null) {
                        details.tickTimer.cancel();
                        details.tickTimer = null;
                    }

                    details.counterText.setText("");
                    details.counterGroup.setBackgroundColor(0);
                    details.counterBackground.setBackgroundColor(0);
                    details.counterGroup.setVisibility(View.GONE);
                    details.counterBackground.setVisibility(View.GONE);
                    details.counterText.setVisibility(View.GONE);
                    details.messageText.setVisibility(View.GONE);


                    details.showProgress(details.getResources().getString(R.string.PleaseWait));

                }
                // flagMode 1 and 2 choose between two message wordings; any other value leaves the
                // message text unchanged.
                if (details.flagMode.equals("1")) {

                    details.messageText.setText(details.getResources().getString(R.string.Tournamentstartsin)+" " +Integer.toString(details.secondsLeft)+" "+details.getResources().getString(R.string.seconds));
                } else if (details.flagMode.equals("2")) {
                    details.messageText.setText(details.getResources().getString(R.string.TournamentstartsinNew)+" " +Integer.toString(details.secondsLeft)+" "+details.getResources().getString(R.string.seconds));
                }

                // The big counter is shown only for the last ticks: from 4 the next call shows 3
                // with the zoom animation, and reaching 0 shows Start!.
                if (details.secondsLeft < 4) {
                    details.counterBackground.setVisibility(View.VISIBLE);
                    details.counterText.setVisibility(View.VISIBLE);
                    if (details.secondsLeft == 0) {
                        details.counterText.setText("Start!");
                        details.counterText.setAnimation(details.zoomOutAnimation);
                        details.counterText.startAnimation(details.zoomOutAnimation);
                    } else if (details.secondsLeft < 0) {
                        if (details.tickTimer != null) {
                            details.tickTimer.cancel();
                            details.counterText.setText("");
                            details.counterGroup.setBackgroundColor(0);
                            details.counterBackground.setBackgroundColor(0);
                            details.counterGroup.setVisibility(View.GONE);
                            details.counterBackground.setVisibility(View.GONE);
                            details.counterText.setVisibility(View.GONE);
                            return;
                        }
                    } else if (details.secondsLeft >= 1) {


                        details.counterText.setText(String.valueOf(details.secondsLeft));
                        details.counterText.setAnimation(details.zoomOutAnimation);
                        details.counterText.startAnimation(details.zoomOutAnimation);
                    }
                }

                return;
            case 26:
                UnclosedAdDetector.OooO0O0((UnclosedAdDetector) target);
                return;

            case 27:
                UnityAdsImplementation.OooO00o((IUnityAdsTokenListener) target);
                return;



            case 28:
                // Clears rootSpan first, then collects pending tags only if the tracer's mark is
                // set.
                VideoSdkTelemetry telemetryTask=(VideoSdkTelemetry) target;

                ((AtomicReference) telemetryTask.rootSpan)
                        .set(null);

                Map pendingTagsCopy = null;

                // The tag copy and the mark reset happen together under this object's lock, so the
                // same tags are not taken twice while the mark stays set.
                synchronized (telemetryTask) {

                    if (((AtomicMarkableReference) telemetryTask.tracer)
                            .isMarked()) {

                        KeyValueStore completedTracer =

                                (KeyValueStore)
                                        ((AtomicMarkableReference) telemetryTask.tracer)
                                                .getReference();

                        // The entries are copied under the tracer's own lock into a new HashMap
                        // and wrapped read-only, so the reporter gets a snapshot that later tag
                        // writes cannot change.
                        synchronized (completedTracer) {

                            pendingTagsCopy =

                                    Collections.unmodifiableMap(

                                            new HashMap(
                                                    completedTracer.entries));
                        }

                        ((AtomicMarkableReference) telemetryTask.tracer)
                                .set(
                                        ((AtomicMarkableReference) telemetryTask.tracer)
                                                .getReference(),
                                        false);
                    }
                }

                // The report is sent after both locks are released, and only when a snapshot was
                // taken on this run.
                if (pendingTagsCopy != null) {

                    CallbackHolder providerHolder =
                            (CallbackHolder) telemetryTask.tracerProvider;

                    ((Reporter) providerHolder.reporter)
                            .report(
                                    (String) providerHolder.name,
                                    pendingTagsCopy,
                                    telemetryTask.enabled);
                }
                break;

            default:
                // Adds click tracking to text views of the current activity unless CrashReporter
                // has flagged this class.
                MainThreadLayoutListener webViewRequester = (MainThreadLayoutListener) target;
            // Skipped while crash handling has disabled this class
            if (!CrashReporter.isReported(MainThreadLayoutListener.class)) {
                try {
                try{
                View root = MiscUtils.getRootView2((Activity) webViewRequester.activityRef.get());
                Activity currentActivity = (Activity) webViewRequester.activityRef.get();

                // Returns with no work when either the root view or the activity is gone.
                if (root == null || currentActivity==null) return;
                final ArrayList<View> currentViews = ViewCollector.collectViews(root);
                for (View view : currentViews) {
                    // Excluded views are skipped, as are views whose text is empty or longer than
                    // 300 characters.
                    if (CancelDialogCallback.isExcluded(view)) {
                        continue;
                    }
                    String text = ViewCollector.getText(view);
                    if (text.length() > 0&&text.length()<=300){
                        HashSet set = ClickImpressionListener.trackedViews;
                        String classname=currentActivity.getLocalClassName();
                        // The shared set records hash codes, so each view gets at most one
                        // listener, and any view whose hash code is already in the set is skipped.
                        if (set.add(view.hashCode())) view.setOnClickListener(new ClickImpressionListener(view, root, classname));
                    }
                }
                }catch (Exception e){

                }
                } catch (Throwable e) {
                    // Ordinary exceptions are swallowed by the inner catch, so only other
                    // throwables such as errors get reported here.
                    CrashReporter.reportCrash(MainThreadLayoutListener.class, e);
                }
            }
                return;
        }
    }
}
