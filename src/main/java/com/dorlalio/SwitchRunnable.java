/*
 * Runs one small job chosen by the type paired with its target object: cases 0 to 28, and any
 * other value runs the tutorial-arrow job. Each case casts target to the class it expects, so a
 * type paired with the wrong object fails with ClassCastException inside run. Most cases update
 * views, toasts or activities. Case 0 instead blocks while draining a reference queue, case 12
 * starts remote fetches, and cases 25 and 26 emit socket timeout and reconnect events.
 */
package com.dorlalio;

import android.view.View;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.safedk.android.utils.Logger;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ScheduledExecutorService;

import utils.PreferenceManager;

/**
 * Nothing checks that target suits type until run casts it.
 */
public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int type;

    public SwitchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Logs the call, then starts the activity unless intent is null; a null activity with a
     * non-null intent throws NullPointerException.
     */
    public static void startActivitySafely(final Activity activity, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ActiveResources activeResources = (ActiveResources) this.target;
                activeResources.getClass();
                // This case returns only when interrupted. remove() blocks until a reference is
                // enqueued, so this loop takes over the calling thread until then. After an
                // interrupt it restores the interrupt flag and returns.
                while (true) {
                    try {
                        // Each dequeued reference goes to handleReleased; the cast fails if
                        // anything other than a ResourceWeakReference was enqueued on that queue.
                        activeResources.handleReleased((ResourceWeakReference) ((ReferenceQueue) activeResources.referenceQueue).remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 1:
                // Short toast on the Activity_LevelUp reached through
                // DashboardRunnableTask.target.
                Toast.makeText((Activity_LevelUp) ((DashboardRunnableTask) this.target).target, R.string.PublishedSuccessfully, 0).show();
                return;
            case 2:
                // Two unwraps: FutureHolder.target must be an OooOOo whose OooO field is an
                // Activity_LevelUp, or the cast throws before any toast appears.
                Toast.makeText((Activity_LevelUp) ((com.facebook.appevents.OooOOo) ((FutureHolder) this.target).target).OooO, "There is error with your facebook account", 0).show();
                return;
            case 3:
                final Activity_SpecialOffer_new activity_SpecialOffer_new = (Activity_SpecialOffer_new) this.target;
                final TextView textView = activity_SpecialOffer_new.priceText;
                // requireNonNull throws NullPointerException before any text changes when there is
                // no offer.
                OfferDetails firstOffer = activity_SpecialOffer_new.claimRequest.getOffer();
                Objects.requireNonNull(firstOffer);
                textView.setText(firstOffer.text);
                // priceMicros is divided by 1,000,000.0 before formatting, so 4990000 becomes
                // 4.99. The result is wrapped in a font span after the you_save string.
                String appendTwo = CommonUtils.appendTwo(
                        new StringBuilder().append(activity_SpecialOffer_new.getResources().getString(R.string.you_save)).append(" <font color='#fecc0c'>"),
                        activity_SpecialOffer_new.formatSavingsPrice(activity_SpecialOffer_new.claimRequest.getOffer().priceMicros / 1000000.0d),
                        "</font>"
                );
                // Html.fromHtml turns the font tag into styled text; setting the raw string would
                // show the tags literally.
                activity_SpecialOffer_new.youSaveText.setText(Html.fromHtml(appendTwo));
                // getOffer is called again here, so the button shows whatever offer it returns at
                // this moment.
                activity_SpecialOffer_new.buyButton.setText(activity_SpecialOffer_new.claimRequest.getOffer().text);
                return;
            case 4:
                // Delegates to the static sendSpinRequest of the Activity_Spinner held by
                // AnimationEndHandler.
                Activity_Spinner.sendSpinRequest((Activity_Spinner) ((AnimationEndHandler) this.target).target);
                return;
            // Scrolls the Activity_Tables list back to its first row with animation.
            case 5:
                ((Activity_Tables) this.target).tableList.smoothScrollToPosition(0);
                return;
            case 6:
                Toast.makeText((Activity_Winner) ((com.facebook.appevents.OooOOo) ((DashboardRunnableTask) this.target).target).OooO, "There is error with your facebook account", 0).show();
                return;
            case 7:
                // Reveals the hi-lo start controls on the Activity_hilow reached through
                // MessageCallback.host.
                LoginMessageTask loginMessageTask = (LoginMessageTask) this.target;
                ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).firstFrame.setVisibility(View.VISIBLE);
                ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).winChipsText.setVisibility(View.VISIBLE);
                ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).playForText.setVisibility(View.VISIBLE);
                ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).startButton.setVisibility(View.VISIBLE);
                // The ad image becomes visible only while the coin store flag is off.
                if (!PreferenceManager.isCoinStoreShows()) {
                    ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).adImage.setVisibility(View.VISIBLE);
                }
                ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).bottomCloseButton.setVisibility(View.VISIBLE);
                // With free plays at zero or below, the coin store flag decides: on sets the label
                // to the Play_for string plus " 1" and shows the coin; off makes the coin
                // INVISIBLE and leaves the label text as it was. With free plays left, the label
                // gets Play_For_Free and the coin is set GONE, so it takes no layout space.
                if (((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).gameState.freePlaysLeft <= 0) {
                    if (PreferenceManager.isCoinStoreShows()) {
                        ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).playForText.setText(((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).getResources().getString(R.string.Play_for) + " 1");
                        ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).coinImage.setVisibility(View.VISIBLE);
                        return;
                    }
                    ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).coinImage.setVisibility(View.INVISIBLE);
                    return;
                }
                ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).playForText.setText(((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).getResources().getString(R.string.Play_For_Free));
                ((Activity_hilow) ((MessageCallback) loginMessageTask.target).host).coinImage.setVisibility(View.GONE);
                return;
            case 8:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // Sets OooOoO0 only while OooOOOo is still null; once OooOOOo is set this run
                // changes nothing.
                if (appStartTrace.OooOOOo != null) {
                    return;
                }
                appStartTrace.OooOoO0 = true;
                return;
            case 9:
                // Account-error path on a Benefits_Conn_fb screen.
                FutureHolder multiTypeHandler2 = (FutureHolder) this.target;
                ActivityHelper activityHelper = ((Benefits_Conn_fb) ((DashboardRunnableTask) multiTypeHandler2.target).target).showProgress;
                // The progress helper is dismissed only if it exists, so a missing helper does not
                // stop the toast.
                if (activityHelper != null) {
                    activityHelper.dismiss();
                }
                Toast.makeText((Benefits_Conn_fb) ((DashboardRunnableTask) multiTypeHandler2.target).target, "There is error with your facebook account", 0).show();
                return;
            case 10:
                SideSheetState sideSheetState = (SideSheetState) this.target;
                // pending is cleared first, whichever branch follows.
                sideSheetState.pending = false;
                ViewDragHelper viewDragHelper = ((BottomSheetBehavior) sideSheetState.sheet).Oooo0o;
                // If the drag helper exists and OooO0oO returns true, settle is applied again with
                // targetState. Otherwise, when Oooo0o0 equals 2, targetState is passed to OooOoo.
                // In any other case nothing more happens.
                if (viewDragHelper != null && viewDragHelper.OooO0oO()) {
                    sideSheetState.settle(sideSheetState.targetState);
                    return;
                } else if (((BottomSheetBehavior) sideSheetState.sheet).Oooo0o0 == 2) {
                    ((BottomSheetBehavior) sideSheetState.sheet).OooOoo(sideSheetState.targetState);
                    return;
                } else {
                    return;
                }
            case 11:
                Chat_screen chat_screen = (Chat_screen) ((MessageCallback) this.target).host;
                // Selects the last row (count minus one); with an empty adapter the position
                // passed is -1.
                chat_screen.historyList.setSelection(chat_screen.adapter.getCount() - 1);
                return;
            case 12:
                RemoteConfigRefresher configRefresher = (RemoteConfigRefresher) this.target;
                // Nothing happens unless shouldRefresh returns true.
                if (configRefresher.shouldRefresh()) {
                    DatedCount lastFetch = configRefresher.cache.getLastFetch();
                    // If the clock reads earlier than the last fetch date, refreshNow runs instead
                    // of a new fetch.
                    if (new Date(configRefresher.clock.getTime()).before(lastFetch.date)) {
                        configRefresher.refreshNow();
                        return;
                    }
                    // Starts both InstallationsApi fetches at once. whenAllComplete waits for both
                    // whether they succeed or fail, and CallbackDispatcher3 with selector 3 then
                    // continues on the executor.
                    Task[] taskArr = new Task[1];
                    Task fetchPrimary = ((InstallationsApi) configRefresher.source).fetchPrimary();
                    Task fetchSecondary = ((InstallationsApi) configRefresher.source).fetchSecondary();
                    Task whenAllComplete = Tasks.whenAllComplete(fetchPrimary, fetchSecondary);
                    CallbackDispatcher3 fetchContinuation = new CallbackDispatcher3(configRefresher, fetchPrimary, fetchSecondary, 3);
                    ScheduledExecutorService scheduledExecutorService = configRefresher.executor;
                    Task continueWithTask = whenAllComplete.continueWithTask(scheduledExecutorService, fetchContinuation);
                    taskArr[0] = continueWithTask;
                    // The outer whenAllComplete over the single continuation task completes even
                    // if that task fails, so the OooOOOO handler with selector 9 runs either way.
                    Tasks.whenAllComplete(taskArr).continueWith(scheduledExecutorService, new com.facebook.login.OooOOOO(9, configRefresher, continueWithTask));
                    return;
                }
                return;
            case 13:
                // On the client held by UpgradeTask, the timeout is reset before the heartbeat is
                // stopped.
                UpgradeTask upgradeTask = (UpgradeTask) this.target;
                ((GameSocketClient) upgradeTask.client).resetTimeout();
                ((GameSocketClient) upgradeTask.client).stopHeartbeat();
                return;
            case 14:
                PingTask pingTask = (PingTask) this.target;
                try {
                    // Opens Maintenance with value 1 only while Maintenance.mainHandler is null,
                    // then finishes the current activity unless it already is a Maintenance
                    // screen. Any exception is printed and swallowed.
                    if (Maintenance.mainHandler == null) {
                        Intent intent = new Intent(pingTask.owner.currentActivity.getApplicationContext(), Maintenance.class);
                        intent.setFlags(67108864);
                        intent.putExtra("value", 1);
                        startActivitySafely(pingTask.owner.currentActivity, intent);
                        Activity activity2 = pingTask.owner.currentActivity;
                        if (!(activity2 instanceof Maintenance)) {
                            activity2.finish();
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 15:
                // The shared gameState is marked pending and resuming even when no screen change
                // follows.
                AppState appState = GameSocketClient.gameState;
                appState.pendingRequest = true;
                appState.isResuming = true;
                // Same launch as case 14 but with value 0. There is no try/catch, so a failure
                // propagates out of run.
                if (Maintenance.mainHandler == null) {
                    PingTask pingTask2 = (PingTask) this.target;
                    Intent intent2 = new Intent(pingTask2.owner.currentActivity.getApplicationContext(), Maintenance.class);
                    intent2.setFlags(67108864);
                    intent2.putExtra("value", 0);
                    startActivitySafely(pingTask2.owner.currentActivity, intent2);
                    Activity activity3 = pingTask2.owner.currentActivity;
                    if (!(activity3 instanceof Maintenance)) {
                        activity3.finish();
                    }
                    // uiHandler is cleared only on the branch that launches Maintenance.
                    GameSocketClient.uiHandler = null;
                    return;
                }
                return;
            case 16:
                AnimationEndListener animationEndListener = (AnimationEndListener) this.target;
                Dashboard dashboard2 = (Dashboard) animationEndListener.target;
                long j = dashboard2.appState.chips;
                // Below 1,000,000 chips the count keeps animating through updateTimer from
                // startValue. At or above it, paused is cleared and the label is set directly
                // through formatTime.
                if (j < 1000000) {
                    dashboard2.updateTimer(animationEndListener.startValue, j);
                    return;
                } else {
                    AppState appState2 = dashboard2.appState;
                    appState2.paused = false;
                    dashboard2.views.countText.setText(appState2.formatTime(j));
                    return;
                }
            case 17:
                // Account-error toast on the dashboard held by FacebookLoginDashboardListener.
                Toast.makeText(((FacebookLoginDashboardListener) ((FutureHolder) this.target).target).dashboard, "There is error with your facebook account", 0).show();
                return;
            case 18:
                Feedback feedback = (Feedback) this.target;
                // Long toast (duration 1) on the Feedback screen for a blank field.
                Toast.makeText(feedback, feedback.getResources().getString(R.string.Blank_field_Not_allowed), 1).show();
                return;
            case 19:
                ActivityHelper activityHelper2 = (ActivityHelper) this.target;
                // Runs only when the dialog has a window. Flag 8 is set before show and cleared
                // right after, then CommonUtils applies visibility value 5894 to the dialog.
                if (((Dialog) activityHelper2.dialog).getWindow() != null) {
                    ((Dialog) activityHelper2.dialog).getWindow().setFlags(8, 8);
                    ((Dialog) activityHelper2.dialog).show();
                    ((Dialog) activityHelper2.dialog).getWindow().clearFlags(8);
                    CommonUtils.setSystemUiVisibility((Dialog) activityHelper2.dialog, 5894);
                    return;
                }
                return;
            case 20:
                // Account-error toast on the mode held by FacebookProfileFetcher.
                Toast.makeText(((FacebookProfileFetcher) ((FutureHolder) this.target).target).mode, "There is error with your facebook account", 0).show();
                return;
            case 21:
                // Success toast on the KnockOutMode held by TaggedCallbackHandler.
                Toast.makeText((KnockOutMode) ((TaggedCallbackHandler) this.target).target, R.string.PublishedSuccessfully, 0).show();
                return;
            case 22:
                SlideAnimationRunner slideAnimationRunner = (SlideAnimationRunner) this.target;
                KnockOutMode knockOutMode = slideAnimationRunner.mode;
                knockOutMode.tapText.setVisibility(View.VISIBLE);
                knockOutMode.tapText.setBackgroundResource(R.drawable.knock_out_lbl_bg);
                // Shows the credited chip amount formatted by gameManager on the tap label.
                knockOutMode.tapText.setText(knockOutMode.gameManager.formatChips(knockOutMode.rewardAmount) + " Chips credited..!");
                // When the shared handler exists, a SlideAnimationRunner with selector 1 is posted
                // to run after 4000 ms; without it that follow-up never runs.
                Handler handler = KnockOutMode.sharedHandler;
                if (handler != null) {
                    handler.postDelayed(new SlideAnimationRunner(slideAnimationRunner.mode, 1), 4000L);
                    return;
                }
                return;
            case 23:
                SlideAnimationRunner slideAnimationRunner2 = (SlideAnimationRunner) this.target;
                // Clears the win animation and its background and drops chestAnimation, so the
                // group is hidden with no animation left running.
                if (slideAnimationRunner2.mode.winAnimation.getAnimation() != null) {
                    slideAnimationRunner2.mode.winAnimation.clearAnimation();
                }
                slideAnimationRunner2.mode.winAnimation.setBackgroundResource(0);
                slideAnimationRunner2.mode.chestAnimation = null;
                slideAnimationRunner2.mode.winAnimGroup.setVisibility(View.GONE);
                // The shared media player is paused and rewound to zero only if it exists and is
                // playing.
                slideAnimationRunner2.mode.soundManager.getClass();
                MediaPlayer mediaPlayer = SoundPlayer.mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    SoundPlayer.mediaPlayer.pause();
                    SoundPlayer.mediaPlayer.seekTo(0);
                }
                // At level 3 only the level progress is updated. Any other level hides the
                // progress screen and shows winnerFiveGroup with the reward.
                if (slideAnimationRunner2.mode.currentLevel == 3) {
                    slideAnimationRunner2.mode.updateLevelProgress();
                    return;
                }
                KnockOutMode knockOutMode2 = slideAnimationRunner2.mode;
                GameState appState3 = knockOutMode2.gameManager;
                // exitWithoutConfirm is set before the views change.
                knockOutMode2.exitWithoutConfirm = true;
                knockOutMode2.helpText.setVisibility(View.GONE);
                slideAnimationRunner2.mode.chipsBackground.setVisibility(View.GONE);
                slideAnimationRunner2.mode.chipImage.setVisibility(View.GONE);
                slideAnimationRunner2.mode.coinCountText.setVisibility(View.GONE);
                slideAnimationRunner2.mode.addChipsText.setVisibility(View.GONE);
                slideAnimationRunner2.mode.labelBackground.setVisibility(View.GONE);
                KnockOutMode knockOutMode3 = slideAnimationRunner2.mode;
                for (SeekBar seekBar : knockOutMode3.progressBars) {
                    seekBar.setVisibility(View.GONE);
                }
                KnockOutMode knockOutMode4 = slideAnimationRunner2.mode;
                for (TextView textView2 : knockOutMode4.levelLabels) {
                    textView2.setVisibility(View.GONE);
                }
                KnockOutMode knockOutMode5 = slideAnimationRunner2.mode;
                for (ImageView imageView : knockOutMode5.userAvatars) {
                    imageView.setVisibility(View.GONE);
                }
                KnockOutMode knockOutMode6 = slideAnimationRunner2.mode;
                for (AVLoadingIndicatorView aVLoadingIndicatorView : knockOutMode6.avatarLoaders) {
                    aVLoadingIndicatorView.setVisibility(View.GONE);
                }
                slideAnimationRunner2.mode.reward1Text.setVisibility(View.GONE);
                slideAnimationRunner2.mode.reward2Text.setVisibility(View.GONE);
                slideAnimationRunner2.mode.chipsGroup.setVisibility(View.GONE);
                slideAnimationRunner2.mode.normalText.setVisibility(View.GONE);
                // A failure while loading the avatar is printed and ignored, so the winner group
                // and the reward text below still appear.
                try {
                    KnockOutMode knockOutMode7 = slideAnimationRunner2.mode;
                    com.bumptech.glide.OooO00o.OooO0OO(knockOutMode7).OooO0Oo(slideAnimationRunner2.mode).OooOO0O(appState3.getAvatarUrl(appState3.avatarKey)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(knockOutMode7.profilePic);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                slideAnimationRunner2.mode.winnerFiveGroup.setVisibility(View.VISIBLE);
                slideAnimationRunner2.mode.chipsText1.setText(" " + appState3.formatChips(slideAnimationRunner2.mode.rewardAmount));
                return;
            case 24:
                KnockOutModeTask knockOutModeTask = (KnockOutModeTask) this.target;
                KnockOutMode knockOutMode8 = knockOutModeTask.mode;
                // defaultLevel goes up by one per tick. When it reaches exactly 3001, the timer is
                // cancelled once and the bar is set to 100.
                if (++knockOutMode8.defaultLevel == 3001) {
                    Timer timer = knockOutMode8.timer;
                    if (timer != null) {
                        timer.cancel();
                        knockOutModeTask.mode.timer = null;
                    }
                    knockOutModeTask.mode.progressBars[knockOutModeTask.position].setProgress(100);
                }
                KnockOutMode knockOutMode9 = knockOutModeTask.mode;
                // Always recomputes progress, overwriting the 100 above: defaultLevel 1500 with
                // resultDelayMs 3000 gives 50. Integer division truncates, and a resultDelayMs of
                // zero throws ArithmeticException.
                knockOutMode9.progressBars[knockOutModeTask.position].setProgress((knockOutMode9.defaultLevel * 100) / knockOutMode9.resultDelayMs);
                return;
            case 25:
                ConnectTimeoutTask connectTimeoutTask = (ConnectTimeoutTask) this.target;
                // Order matters to listeners. The timed-out attempt is logged at FINE, the
                // connection is destroyed, and an engine state task with selector 5 is queued.
                // Then error with a timeout exception is emitted on the engine, and
                // connect_timeout with the attempt number on the emitter.
                java.util.logging.Logger logger = EventEmitter.logger;
                Object[] objArr = new Object[1];
                objArr[0] = connectTimeoutTask.attemptNumber;
                logger.fine(String.format("connect attempt timed out after %d", objArr));
                connectTimeoutTask.connection.destroy();
                EngineSocket engineSocket = connectTimeoutTask.engine;
                engineSocket.getClass();
                ThreadExecutor.runOnMainOrQueue(new SocketStateTask(engineSocket, 5));
                engineSocket.emit("error", new InvalidDataException("timeout"));
                connectTimeoutTask.emitter.emit("connect_timeout", new Object[]{connectTimeoutTask.attemptNumber});
                return;
            case 26:
                CountdownHolder countdownHolder = (CountdownHolder) this.target;
                // Acts only while disconnected, emitting reconnect_attempt and then reconnecting
                // with the same attempt count.
                if (!((EventEmitter) countdownHolder.target).connected) {
                    EventEmitter.logger.fine("attempting reconnect");
                    EventEmitter eventEmitter = (EventEmitter) countdownHolder.target;
                    int i = eventEmitter.reconnectAttempts;
                    eventEmitter.emit("reconnect_attempt", new Object[]{i});
                    eventEmitter.emit("reconnecting", new Object[]{i});
                    // connected is checked again after the emits, so if it became true meanwhile
                    // nothing is queued.
                    if (eventEmitter.connected) {
                        return;
                    }
                    // The queued LoginMessageTask with selector 15 wraps a TaggedCallbackHandler
                    // that holds this runnable.
                    TaggedCallbackHandler taggedCallbackHandler = new TaggedCallbackHandler(this, 2);
                    ThreadExecutor.runOnMainOrQueue(new LoginMessageTask(eventEmitter, false, taggedCallbackHandler, 15));
                    return;
                }
                return;
            case 27:
                CountdownHolder countdownHolder2 = (CountdownHolder) this.target;
                NewExclusiveOffer_2018 newExclusiveOffer_2018 = (NewExclusiveOffer_2018) countdownHolder2.target;
                // Counts dealTimerSeconds down by one per run.
                int i2 = newExclusiveOffer_2018.dealTimerSeconds - 1;
                newExclusiveOffer_2018.dealTimerSeconds = i2;
                // At zero or below, the countdown timer is cancelled and cleared once, and the
                // activity finishes with an exit animation. The label and bar below are still
                // updated in this same run.
                if (i2 <= 0) {
                    Timer timer2 = newExclusiveOffer_2018.countdownTimer;
                    if (timer2 != null) {
                        timer2.cancel();
                        ((NewExclusiveOffer_2018) countdownHolder2.target).countdownTimer = null;
                    }
                    ((NewExclusiveOffer_2018) countdownHolder2.target).finish();
                    ((NewExclusiveOffer_2018) countdownHolder2.target).overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
                }
                // Builds the remaining-seconds line with an HTML font span, shown through
                // Html.fromHtml.
                String format = MessageFormatter2.appendInt(new StringBuilder("Deal ends in <font color='#18D311'>"), ((NewExclusiveOffer_2018) countdownHolder2.target).dealTimerSeconds, "</font> seconds");
                ((NewExclusiveOffer_2018) countdownHolder2.target).timerText.setText(Html.fromHtml(format));
                NewExclusiveOffer_2018 newExclusiveOffer_20182 = (NewExclusiveOffer_2018) countdownHolder2.target;
                // The bar shows the share of time left: with dealTimerInitial 60 and 45 seconds
                // left, 100 - (15*100)/60 = 75. A dealTimerInitial of zero throws
                // ArithmeticException.
                newExclusiveOffer_20182.progressSeekBar.setProgress(100 - (((newExclusiveOffer_20182.dealTimerInitial - newExclusiveOffer_20182.dealTimerSeconds) * 100) / newExclusiveOffer_20182.dealTimerInitial));
                return;
            case 28:
                NewExclusiveOffer_2018 newExclusiveOffer_20183 = (NewExclusiveOffer_2018) this.target;
                TextView offerText = newExclusiveOffer_20183.buyButton;
                OfferDetails exclusiveOffer = newExclusiveOffer_20183.purchaseItem.getOffer();
                // Throws NullPointerException when purchaseItem has no offer, leaving the button
                // text unchanged.
                Objects.requireNonNull(exclusiveOffer);
                offerText.setText(exclusiveOffer.text);
                return;
            default:
                // Any type without its own case lands here, so target must then be a
                // DelayedTutorialRunnable. Both arrows become opaque, start the shared heartbeat
                // animation, turn clickable and become visible.
                DelayedTutorialRunnable tutorialStepRunnable = (DelayedTutorialRunnable) this.target;
                tutorialStepRunnable.tutorial.nextArrow.setAlpha(1.0f);
                tutorialStepRunnable.tutorial.nextArrow.startAnimation(tutorialStepRunnable.tutorial.heartbeatAnim);
                tutorialStepRunnable.tutorial.nextArrow.setClickable(true);
                tutorialStepRunnable.tutorial.nextArrow.setVisibility(View.VISIBLE);
                tutorialStepRunnable.tutorial.prevArrow.setAlpha(1.0f);
                tutorialStepRunnable.tutorial.prevArrow.startAnimation(tutorialStepRunnable.tutorial.heartbeatAnim);
                tutorialStepRunnable.tutorial.prevArrow.setClickable(true);
                tutorialStepRunnable.tutorial.prevArrow.setVisibility(View.VISIBLE);
                return;
        }
    }
}
