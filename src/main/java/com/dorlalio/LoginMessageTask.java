/*
 * A single Runnable class multiplexes many small jobs, chosen by the integer type given at
 * construction, over a target object and a value. Some types push a text message into an
 * activity's helper or update game screens from server messages, and others deliver future results
 * or download outcomes to listeners. Others drive a polling transport and a socket manager through
 * open, pause, data and error events, or drain serial and limited task queues. The pausing types
 * work as a pair: pausePolling builds a type 20 task whose target is the pausing task itself, so
 * completePause can run that task's value once the transport settles.
 */
package com.dorlalio;

import android.content.Context;
import android.view.View;
import android.app.Activity;
import android.app.NotificationManager;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.dorlalio.TaskDispatcher.ValueHolder;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Runnable whose work is chosen by {@link #type}; each kind acts on {@link #target} and {@link #value}.
 */
public final class LoginMessageTask implements Runnable {
    /**
     * Selects the branch in run() and toString(); constructor-supplied values 0 to 28 have their
     * own cases, and every other value, including the 29 set by the executor constructor, reaches
     * the queue-draining default.
     */
    public final int type;
    /**
     * Not final because workOnQueue stores the runnable currently executing here and case 13
     * replaces it with each next task it pulls.
     */
    public Object value;
    /**
     * The object the chosen branch acts on, cast to whatever class that branch expects, so a type
     * paired with the wrong target fails with ClassCastException when run.
     */
    public final Object target;

    public LoginMessageTask(int type, Object value, Object target) {
        this.type = type;
        this.value = value;
        this.target = target;
    }

    /**
     * Same fields as the other constructor in a different parameter order; the boolean is not
     * read, and pausePolling uses this form to build its type 20 completion task.
     */
    public LoginMessageTask(Object target, boolean marker, Object value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    /**
     * Builds the queue worker for a serial executor; value starts null, so toString reports the
     * executor state until workOnQueue begins running a task.
     */
    public LoginMessageTask(SerialExecutor executor) {
        type = 29;
        target = executor;
    }

    /**
     * Hands the first event argument to the transport as text; strings pass as they are and byte
     * arrays are decoded as UTF-8. An empty argument array gives null, and null or any other type
     * is silently dropped.
     */
    private final void deliverData() {
        Object[] args = (Object[]) value;
        Object data;
        if (args.length > 0) {
            data = args[0];
        } else {
            data = null;
        }
        boolean isString = data instanceof String;
        PollingTransport transport = (PollingTransport) target;
        if (isString) {
            transport.onData((String) data);
        } else if (data instanceof byte[]) {
            transport.onData(new String((byte[]) data, StandardCharsets.UTF_8));
        }
    }

    /**
     * Starts a connection for the manager unless it is already open or opening.
     */
    private final void openManager() {
        Logger logger = EventEmitter.logger;
        Level level = Level.FINE;
        boolean loggable = logger.isLoggable(level);
        EventEmitter manager = (EventEmitter) target;
        if (loggable) {
            logger.fine("readyState ".concat(MessageFormatter2.readyStateName(manager.readyState)));
        }
        int state = manager.readyState;
        // only open when neither open (3) nor already opening (2)
        if (state != 3 && state != 2) {
            if (logger.isLoggable(level)) {
                logger.fine("opening " + manager.uri);
            }
            // A fresh engine is created on each open attempt, and readyState is set to 2 before
            // anything else so a repeated call during the attempt takes the skip path.
            manager.engine = new EngineSocket(manager.uri, manager.options);
            EngineSocket engine = manager.engine;
            manager.readyState = 2;
            manager.skipReconnect = false;
            // Re-emits each engine transport event on the manager with the same arguments.
            engine.on("transport", args -> manager.emit("transport", args));
            ManagerEventListener openListener = new ManagerEventListener(this, manager, 0);
            engine.on("open", openListener);
            // The subscription handles are stored in manager.subs so the open and error listeners
            // can be removed later; the listeners differ only by their last argument, 0 for open
            // and 1 for error.
            EventSubscription openHandle = new EventSubscription(engine, "open", openListener);
            ManagerEventListener errorListener = new ManagerEventListener(this, manager, 1);
            engine.on("error", errorListener);
            EventSubscription errorHandle = new EventSubscription(engine, "error", errorListener);
            long timeout = manager.timeout;
            // A negative timeout disables the connect timer entirely; zero or more schedules a
            // one-shot task after that many milliseconds, and its cancel handle joins subs ahead
            // of the listener handles.
            if (timeout >= 0L) {
                logger.fine(String.format("connection attempt will timeout after %d", Long.valueOf(timeout)));
                Timer timer = new Timer();
                timer.schedule(new ConnectTimeoutTask(timeout, openHandle, engine, manager), timeout);
                manager.subs.add(new TimerCancelHandle(timer, 0));
            }
            manager.subs.add(openHandle);
            manager.subs.add(errorHandle);
            EngineSocket socket = manager.engine;
            // Every listener and the timer are set up before the engine task is passed to
            // ThreadExecutor, which runs it on the main thread or queues it.
            ThreadExecutor.runOnMainOrQueue(new SocketStateTask(socket, 6));
        }
    }

    /**
     * String concatenation turns a null value into the text "null" rather than failing; a missing
     * helper shows nothing.
     */
    private final void showExclusiveOfferMessage() {
        ActivityHelper dialogHelper = ((NewExclusiveOffer_2018) target).activityHelper;
        if (dialogHelper != null) {
            dialogHelper.showMessage("" + (String) value);
        }
    }

    /**
     * Applies a server card-throw message to the playing screen: it clears notifications and
     * pending UI, places the thrown card for the matching seat, and for the local player's final
     * throw animates a banner.
     */
    private final void handleCardThrown() {
        Handler handler = PlayingActivity.handler;
        PlayingActivity activity = (PlayingActivity) target;
        // Notification failures are only printed so the screen reset below still runs.
        try {
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String payload = ((Message) value).obj.toString();
        GameState gameData = activity.gameData;
        if (activity.highlightView.getAnimation() != null) {
            activity.highlightView.clearAnimation();
        }
        activity.highlightView.setVisibility(View.GONE);
        activity.actionPanel.setVisibility(View.GONE);
        activity.updateTurn(-2);
        activity.sideShowView.setVisibility(View.GONE);
        activity.resetTimers();
        activity.showActionButtons(false, false);
        activity.hidePopups();
        // Every seat flag is cleared before the payload is read, even if parsing later fails.
        for (int i = 0; i < activity.seatFlags.length; i++) {
            activity.seatFlags[i] = false;
        }
        try {
            JSONObject data = new JSONObject(payload).getJSONObject("data");
            String card = data.getString("ctth");
            int seat = data.getInt("si");
            int cardCount = data.getInt("cc");
            // An empty card string skips placing a card, but the flag check further down still
            // runs for that seat.
            if (!card.equals("")) {
                activity.thrownCards.add(card);
                // Seats are tested left, right, then local; cc becomes the stored card count and
                // also indexes the view array, so a count beyond the array length throws and is
                // caught below.
                if (seat == activity.leftSeatIndex) {
                    activity.leftCardCount = cardCount;
                    activity.animateThrownCard(activity.leftCardViews[cardCount], card, seat);
                } else if (seat == activity.rightSeatIndex) {
                    activity.rightCardCount = cardCount;
                    activity.animateThrownCard(activity.rightCardViews[cardCount], card, seat);
                } else if (seat == activity.mySeatIndex) {
                    activity.cardPending = false;
                    // Linear search of the local hand: a match is removed and animated from the
                    // view at the same index, and no match shows the card on the thrown-card view
                    // instead.
                    int index = 0;
                    while (true) {
                        if (index >= activity.myCards.size()) {
                            // card not in own hand: show it on the thrown card view
                            activity.thrownCardView.setImageResource(activity.cardImageResource(card));
                            activity.thrownCardView.setVisibility(View.VISIBLE);
                            activity.thrownCardPlaceholder.setVisibility(View.GONE);
                            break;
                        }
                        if (card.equals(activity.myCards.get(index))) {
                            activity.myCards.remove(index);
                            activity.throwCard(card, activity.myCardViews[index]);
                            activity.cardThrown = true;
                            break;
                        }
                        index++;
                    }
                }
            }
            // For flag 0 from the local seat, the banner is sized and placed relative to a 1280 by
            // 720 layout. With layoutWidth 1280 and screenHeight 720 this gives width 608, height
            // 116, left 187 and top 589.
            if (data.getInt("flag") == 0 && seat == activity.mySeatIndex) {
                activity.bannerView.setVisibility(View.VISIBLE);
                int layoutWidth = gameData.layoutWidth;
                int width = layoutWidth * 608 / 1280;
                int height = width * 116 / 608;
                int left = layoutWidth * 187 / 1280;
                int top = gameData.screenHeight * 589 / 720;
                // Gravity 51 is Android's TOP or LEFT combination, so the two margins position the
                // banner from the top-left corner.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, 51);
                params.topMargin = top;
                params.leftMargin = left;
                activity.bannerView.setLayoutParams(params);
                // The translation moves the banner's corner so the banner ends centered. On a 1280
                // by 720 screen targetX is 640 - 304 = 336 and targetY is 360 - 58 = 302, so it
                // moves by 149 and -287 pixels.
                int targetX = gameData.screenWidth / 2 - width / 2;
                int targetY = gameData.screenHeight / 2 - height / 2;
                activity.bannerShowing = true;
                AnimationSet set = new AnimationSet(true);
                TranslateAnimation animation = new TranslateAnimation(0.0F, targetX - left, 0.0F, targetY - top);
                // Pivot type 2 is RELATIVE_TO_PARENT with pivot 0, so the scale grows from the
                // parent's top-left while the translation runs alongside, and fill-after keeps the
                // final frame.
                set.addAnimation(new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 2, 0.0F, 2, 0.0F));
                set.addAnimation(animation);
                set.setFillAfter(true);
                set.setDuration(gameData.animationDuration);
                activity.bannerView.startAnimation(set);
                // The follow-up task fires half a second after the banner animation's duration has
                // elapsed.
                PlayingActivity.handler.postDelayed(new DelayedActivityTask(activity, seat, 7),
                        gameData.animationDuration + 500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other message helpers, the value is passed without concatenation, so a null value
     * reaches showMessage as null.
     */
    private final void showPlayingMessage() {
        DialogHelper dialogHelper = ((PlayingActivity) target).dialogHelper;
        if (dialogHelper != null) {
            dialogHelper.showMessage((String) value);
        }
    }

    /**
     * Runs the after-pause action: it marks the transport (this task's value) with state 4, then
     * runs the value of the type 21 task that created it, which must be a Runnable.
     */
    private final void completePause() {
        PollingTransport.logger.fine("paused");
        ((PollingTransport) value).readyState = 4;
        ((Runnable) ((LoginMessageTask) target).value).run();
    }

    /**
     * Puts the transport in state 4 at once, then finishes the pause either immediately or once
     * pending work ends.
     */
    private final void pausePolling() {
        PollingTransport transport = (PollingTransport) target;
        transport.readyState = 4;
        LoginMessageTask onPaused = new LoginMessageTask(this, false, transport, 20);
        boolean isPolling = transport.polling;
        // With no poll in flight and writing allowed, the pause completes synchronously on this
        // thread.
        if (!isPolling && transport.writable) {
            onPaused.run();
        } else {
            // count of pending events that must complete before pausing
            int[] pending = {0};
            // Each awaited condition adds one to the shared counter and registers a one-time
            // listener carrying the counter and the completion task. Both can be pending, giving a
            // count of 2.
            if (isPolling) {
                PollingTransport.logger.fine("we are currently polling - waiting to pause");
                pending[0]++;
                transport.once("pollComplete", new CounterCallback(pending, onPaused, 0));
            }
            if (!transport.writable) {
                PollingTransport.logger.fine("we are currently writing - waiting to pause");
                pending[0]++;
                transport.once("drain", new CounterCallback(pending, onPaused, 1));
            }
        }
    }

    /**
     * Forwards only the first argument, so the argument array must not be empty.
     */
    private final void emitResponseHeaders() {
        ((PollingTransport) target).emit("responseHeaders", ((Object[]) value)[0]);
    }

    /**
     * Wraps the first argument as the cause when it is an Exception; otherwise the error is
     * emitted with a null cause.
     */
    private final void emitPostError() {
        Object[] args = (Object[]) value;
        Object first;
        Exception error;
        if (args.length > 0 && (first = args[0]) instanceof Exception) {
            error = (Exception) first;
        } else {
            error = null;
        }
        PollingTransport transport = (PollingTransport) target;
        Logger logger = PollingTransport.logger;
        transport.emit("error", new ProcessingException("xhr post error", error));
    }

    /**
     * Same as the post error path but with the poll message, keeping the two failures
     * distinguishable for error listeners.
     */
    private final void emitPollError() {
        Object[] args = (Object[]) value;
        Object first;
        Exception error;
        if (args.length > 0 && (first = args[0]) instanceof Exception) {
            error = (Exception) first;
        } else {
            error = null;
        }
        PollingTransport transport = (PollingTransport) target;
        Logger logger = PollingTransport.logger;
        transport.emit("error", new ProcessingException("xhr poll error", error));
    }

    /**
     * Priority 10 is Android's background thread priority. The change stays on the thread after
     * the runnable returns, and failing to set it still lets the runnable run.
     */
    private final void runWithBackgroundPriority() {
        try {
            android.os.Process.setThreadPriority(10);
        } catch (Throwable e) {
            // lowering the priority is best effort
        }
        ((Runnable) value).run();
    }

    /**
     * Passes the activity in value to the dispatcher's callback.
     */
    private final void dispatchActivity() {
        ((ActivityDispatcher) target).callback.onActivity((Activity) value);
    }

    /**
     * Drains the executor's queue on the calling thread until it is empty. Only one worker may
     * drain at a time: a worker that finds state already at 4 leaves at once and does
     * nothing.
     */
    public void workOnQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                // Claiming and polling share the queue lock, so the state check, the state change
                // and the empty-queue reset happen atomically with respect to other users of that
                // lock.
                synchronized (((SerialExecutor) target).queue) {
                    if (!started) {
                        SerialExecutor executor = (SerialExecutor) target;
                        if (executor.state == 4) {
                            return;
                        }
                        // The sequence number grows once per claimed drain, not once per task.
                        executor.sequenceNumber += 1L;
                        executor.state = 4;
                        started = true;
                    }
                    // The polled task is kept in value while it runs, so toString can report it.
                    // An empty queue sets state 1 under the lock and ends the drain.
                    if ((value = (Runnable) ((SerialExecutor) target).queue.poll()) == null) {
                        ((SerialExecutor) target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so a task never inherits an
                // interrupt, while remembering whether any was seen.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) value).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task. An
                    // Error escapes instead and is handled by run's default branch.
                    SerialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) value, e);
                } finally {
                    value = null;
                }
            }
        } finally {
            // Restores any interrupt cleared during the drain before the thread returns to its
            // caller.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    // Waits for the future without reacting to interrupts and reports exactly one
                    // outcome. An ExecutionException is unwrapped to its cause, while runtime
                    // exceptions and errors are passed on as they are.
                    ResultCallback callback = (ResultCallback) target;
                    Future future = (Future) value;
                    Object result;
                    try {
                        result = MiscUtils.getUninterruptibly(future);
                    } catch (ExecutionException e) {
                        callback.onFailure(e.getCause());
                        return;
                    } catch (RuntimeException e) {
                        callback.onFailure(e);
                        return;
                    } catch (Error e) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onSuccess(result);
                    return;
                }
            case 1:
                {
                    // Only one listener is told: the JSON listener takes priority, the string
                    // listener is used only when there is none, and the request is finished either
                    // way.
                    DownloadRequest request = (DownloadRequest) target;
                    JsonResponseListener jsonListener = request.jsonListener;
                    Response response = (Response) value;
                    if (jsonListener != null) {
                        jsonListener.onJsonResult((JSONObject) response.data);
                    } else {
                        StringResponseListener stringListener = request.stringListener;
                        if (stringListener != null) {
                            stringListener.onResult((String) response.data);
                        }
                    }
                    request.finish();
                    return;
                }
            case 2:
                {
                    // Cases 2, 3, 4, 7, 9, 14 and 16 share one pattern: a null helper shows
                    // nothing, and a null value is shown as the text "null".
                    ActivityHelper dialogHelper = ((Activity_Help) target).loader;
                    if (dialogHelper != null) {
                        dialogHelper.showMessage("" + (String) value);
                    }
                    return;
                }
            case 3:
                {
                    ActivityHelper dialogHelper = ((Activity_SpecialOffer_new) target).imageLoader;
                    if (dialogHelper != null) {
                        dialogHelper.showMessage("" + (String) value);
                    }
                    return;
                }
            case 4:
                {
                    ActivityHelper dialogHelper = ((Activity_Spinner) target).presenter;
                    if (dialogHelper != null) {
                        dialogHelper.showMessage("" + (String) value);
                    }
                    return;
                }
            case 5:
                // Only the exact value "1020" opens the dialog; any other string does nothing.
                if (((String) value).equals("1020")) {
                    Activity_Tables tables = (Activity_Tables) ((MessageCallback) target).host;
                    Handler handler = Activity_Tables.uiHandler;
                    String message = tables.getResources().getString(R.string.outchipmsg);
                    ScreenActionHandler actionHandler = new ScreenActionHandler(tables, 5);
                    // The dialog is titled "OUT OF CHIPS" with Cancel and Buy Now buttons, and the
                    // ScreenActionHandler built above is passed in to receive the choice.
                    tables.appState.showDialog(tables, "", "OUT OF CHIPS", message, 2, "Cancel", "Buy Now", "",
                            actionHandler);
                }
                return;
            case 6:
                {
                    Message message = (Message) value;
                    MessageCallback callback = (MessageCallback) target;
                    // Each what value is tested by its own if rather than else-if, and any parsing
                    // or view exception in the chain is printed and ends the handling.
                    try {
                        int what = message.what;
                        if (what == 70) {
                            Activity_hilow hilow = (Activity_hilow) callback.host;
                            Activity_hilow.showMessage(hilow, hilow.getString(R.string.Re_establishing_lost_connection));
                        }
                        if (message.what == 71) {
                            ActivityHelper dialogHelper = ((Activity_hilow) callback.host).loadingHelper;
                            if (dialogHelper != null) {
                                dialogHelper.hideProgress();
                            }
                        }
                        if (message.what == 890) {
                            Activity_hilow hilow = (Activity_hilow) callback.host;
                            hilow.chipText.setText(" ");
                            hilow.highButton.setAlpha(1.0F);
                            hilow.lowButton.setAlpha(1.0F);
                            hilow.highButton.setClickable(true);
                            hilow.lowButton.setClickable(true);
                            hilow.progressBar.setVisibility(View.VISIBLE);
                            hilow.showCardFront = true;
                            try {
                                // videoReward is added only for non-premium users. A JSON failure
                                // skips the send, but the card image is still reset afterwards.
                                JSONObject request = new JSONObject();
                                if (!PreferenceManager.isPremium()) {
                                    request.put("videoReward", true);
                                }
                                SocketClient.send("SHL_NEW", request);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            hilow.closeCardImage.setImageResource(R.drawable.card_2);
                        }
                        if (message.what == 16) {
                            ActivityHelper dialogHelper = ((Activity_hilow) callback.host).loadingHelper;
                            if (dialogHelper != null) {
                                dialogHelper.hideProgress();
                            }
                        }
                        if (message.what == 14) {
                            // Reads the round result; the win field fills both a string flag and a
                            // boolean flag, and the string compared to "true" picks the winning or
                            // losing display.
                            Activity_hilow hilow = (Activity_hilow) callback.host;
                            hilow.progressBar.setVisibility(View.GONE);
                            hilow.basicRules = false;
                            JSONObject data = new JSONObject(message.obj.toString()).getJSONObject("data");
                            hilow.cardImageName = data.getString("nCard");
                            if (hilow.cardImageName != null) {
                                hilow.closeCardImage.clearAnimation();
                                hilow.closeCardImage.setAnimation(hilow.toMiddleAnim);
                                hilow.closeCardImage.startAnimation(hilow.toMiddleAnim);
                            }
                            hilow.autoRepeatFlag = data.getString("win");
                            hilow.extendedRules = data.getBoolean("win");
                            hilow.choiceMode = data.getInt("winc");
                            hilow.lastChoice = data.getString("isFree");
                            if (hilow.autoRepeatFlag.equals("true")) {
                                hilow.messageText.setText(hilow.getResources()
                                        .getString(R.string.Keep_Playing_and_Win_upto));
                                String reward = data.getString("reward");
                                String chips = data.getString("Chips");
                                hilow.chipText.setText(String.valueOf(chips));
                                hilow.gameState.appState.chips = data.getLong("uc");
                                Activity_hilow.updateChipCount(hilow, data.getLong("reward"), hilow.gameState.appState.chips);
                                // pendingAmount is Chips rounded down to even and pendingCount2 is
                                // a twentieth of it. For example, Chips 1001 gives pendingReward
                                // 500, pendingAmount 1000 and pendingCount2 50.
                                long halfChips = data.getLong("Chips") / 2L;
                                hilow.pendingReward = halfChips;
                                hilow.pendingCount2 = (hilow.pendingAmount = halfChips + halfChips) / 20L;
                                hilow.timer = new Timer();
                                // The count-up task starts after 70 ms and repeats every 50 ms
                                // until something cancels the timer.
                                hilow.timer.scheduleAtFixedRate(new ChipCountTask(this, 0), 70L, 50L);
                                hilow.chipText.setText(String.valueOf(data.getInt("Chips")));
                                hilow.extraText = (TextView) hilow.findViewById(R.id.da_hilow_animtext);
                                hilow.extraText.setVisibility(View.VISIBLE);
                                hilow.extraText.setText("+" + reward);
                                // Measuring with 0 for both specs (UNSPECIFIED) gives the layout's
                                // natural height. The gain text then slides up by a third of it
                                // over 2 seconds without keeping the final position.
                                hilow.backgroundLayout.measure(0, 0);
                                int measuredHeight = hilow.backgroundLayout.getMeasuredHeight();
                                hilow.slideAnim = new TranslateAnimation(0.0F, 0.0F, 0.0F, -measuredHeight / 3);
                                hilow.slideAnim.setDuration(2000L);
                                hilow.extraText.setAnimation(hilow.slideAnim);
                                hilow.slideAnim.setFillAfter(false);
                                hilow.slideAnim.setAnimationListener(new AnimationEndHandler(this, 1));
                            } else {
                                hilow.messageText.setText(hilow.getResources().getString(R.string.PlayHilomessage));
                                int winChips = data.getInt("winChips");
                                if (winChips > 0) {
                                    hilow.winChipsText.setText(String.valueOf(hilow.getResources()
                                            .getString(R.string.You_won) + " " + hilow.gameState.formatAmount(winChips)
                                            + " " + hilow.getResources().getString(R.string.Chips)));
                                } else {
                                    hilow.winChipsText.setText(hilow.getResources()
                                            .getString(R.string.Opps_Better_Luck_Next_Time));
                                }
                                // On a loss or no win, the next step runs 2 seconds later through
                                // a new Handler on the current thread's looper.
                                new Handler().postDelayed(new SwitchRunnable(this, 7), 2000L);
                            }
                        }
                        if (message.what == 15) {
                            Activity_hilow hilow = (Activity_hilow) callback.host;
                            TextView coinsView = hilow.freeCountText;
                            GameState gameData = hilow.gameState;
                            coinsView.setText(" " + gameData.formatAmount(gameData.hiLowCoins));
                            TextView balanceView = hilow.coinText;
                            GameState balanceData = hilow.gameState;
                            balanceView.setText(" " + balanceData.formatAmount(balanceData.hiLowCoins));
                        }
                        // Only message 13 continues past this point; every other value has already
                        // been handled above.
                        if (message.what != 13) {
                            return;
                        }
                        Activity_hilow hilow = (Activity_hilow) callback.host;
                        ActivityHelper dialogHelper = hilow.loadingHelper;
                        if (dialogHelper != null) {
                            dialogHelper.hideProgress();
                        }
                        JSONObject data = new JSONObject(message.obj.toString()).getJSONObject("data");
                        // An empty data object leaves the screen untouched apart from hiding the
                        // progress dialog.
                        if (data.length() > 0) {
                            hilow.basicRules = true;
                            hilow.highButton.setAlpha(1.0F);
                            hilow.lowButton.setAlpha(1.0F);
                            hilow.highButton.setClickable(true);
                            hilow.lowButton.setClickable(true);
                            hilow.progressBar.setVisibility(View.GONE);
                            hilow.firstFrame.setVisibility(View.GONE);
                            hilow.adImage.setVisibility(View.GONE);
                            hilow.winChipsText.setVisibility(View.GONE);
                            hilow.playForText.setVisibility(View.GONE);
                            hilow.distText.setVisibility(View.GONE);
                            hilow.coinImage.setVisibility(View.GONE);
                            hilow.startButton.setVisibility(View.GONE);
                            hilow.bottomCloseButton.setVisibility(View.GONE);
                            String card = data.getString("card");
                            hilow.sessionKey = data.getString("key");
                            String chips = data.getString("Chips");
                            hilow.choiceMode = data.getInt("winc");
                            hilow.chipText.setText(String.valueOf(chips));
                            Activity_hilow.setCardDrawable(hilow, card);
                            hilow.lastChoice = data.getString("isFree");
                            // The free-play count is updated only in free mode ("1") and the coin
                            // balance only in paid mode ("0"). The stored hasCoins preference is
                            // true exactly when the balance is nonzero.
                            if (data.has("dfhl") && hilow.lastChoice.equals("1")) {
                                hilow.gameState.freePlayCount = data.getInt("dfhl");
                            }
                            if (data.has("Coins") && hilow.lastChoice.equals("0")) {
                                hilow.gameState.hiLowCoins = data.getLong("Coins");
                                if (hilow.gameState.hiLowCoins == 0L) {
                                    PreferenceManager.setHasCoins(false);
                                } else {
                                    PreferenceManager.setHasCoins(true);
                                }
                                hilow.messageText.setText(hilow.getResources().getString(R.string.PlayHilomessage));
                            }
                            // This check uses the stored free-play count, which may come from an
                            // earlier message. A positive count shows it and stops; otherwise both
                            // views show the coin balance.
                            if (hilow.gameState.freePlayCount > 0) {
                                hilow.freeCountText.setText(String.valueOf(hilow.getResources()
                                        .getString(R.string.Free_Play_Count) + " " + hilow.gameState.freePlayCount));
                                return;
                            }
                            TextView coinsView = hilow.freeCountText;
                            GameState gameData = hilow.gameState;
                            coinsView.setText(" " + gameData.formatAmount(gameData.hiLowCoins));
                            TextView balanceView = hilow.coinText;
                            GameState balanceData = hilow.gameState;
                            balanceView.setText(" " + balanceData.formatAmount(balanceData.hiLowCoins));
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 7:
                {
                    ActivityHelper dialogHelper = ((Chips_free) target).loader;
                    if (dialogHelper != null) {
                        dialogHelper.showMessage("" + (String) value);
                    }
                    return;
                }
            case 8:
                {
                    // Reports a load failure with code -1 to the listener in value, naming the
                    // target as the failing ad.
                    AdError error = new AdError(-1,
                            "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
                    ((AdListener) value).onError((com.facebook.ads.Ad) target, error);
                    return;
                }
            case 9:
                {
                    ActivityHelper dialogHelper = ((Feedback) target).presenter;
                    if (dialogHelper != null) {
                        dialogHelper.showMessage("" + (String) value);
                    }
                    return;
                }
            case 10:
                {
                    PriorityThreadFactory factory = (PriorityThreadFactory) target;
                    // When network use is forbidden, any network call on this thread now kills the
                    // process; the policy is set on the current thread before the task runs.
                    if (factory.preventNetworkOperations) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                                .build());
                    }
                    try {
                        ((Runnable) value).run();
                    } catch (Throwable e) {
                        // Every throwable, errors included, goes to the factory's strategy and is
                        // not rethrown.
                        factory.uncaughtThrowableStrategy.handle(e);
                    }
                    return;
                }
            case 11:
                ((ResultDispatcher) value).deliverPending((PendingResult) target);
                return;
            case 12:
                {
                    HttpException error = (HttpException) target;
                    DownloadRequest request = (DownloadRequest) value;
                    // The lock serializes error reporting per request, and done is set after
                    // reporting so a later call on the same request reports nothing.
                    synchronized (request) {
                        try {
                            if (!request.done) {
                                JsonResponseListener jsonListener = request.jsonListener;
                                if (jsonListener != null) {
                                    jsonListener.handleError(error);
                                } else {
                                    StringResponseListener stringListener = request.stringListener;
                                    if (stringListener != null) {
                                        stringListener.onError(error);
                                    } else {
                                        // With no listener at all, a short toast is shown on the
                                        // held activity, if there is one.
                                        ActivityHolder holder = (ActivityHolder) request.toastHost;
                                        if (holder != null) {
                                            Objects.toString(error);
                                            String text = "download failed :: " + error.getMessage();
                                            Toast.makeText((Activity) holder.activity, text, 0).show();
                                        }
                                    }
                                }
                            }
                            request.done = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Finish is called outside the lock and even when the request was already
                    // done.
                    request.finish();
                    return;
                }
            case 13:
                {
                    // The count is never reset, so after the first 16 tasks the dispatcher is
                    // asked before every further task. Once it says a dispatch is needed, this
                    // task re-submits itself and returns.
                    int count = 0;
                    LimitedTaskQueue queue;
                    // run queued tasks, yielding back to the dispatcher after every 16 when it asks for it
                    do {
                        try {
                            ((Runnable) value).run();
                        } catch (Throwable e) {
                            // A task failure is sent to the coroutine exception handler with an
                            // empty context, and the loop carries on with the next task.
                            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, e);
                        }
                        queue = (LimitedTaskQueue) target;
                        Runnable next = queue.nextTask();
                        if (next == null) {
                            return;
                        }
                        value = next;
                    } while (++count < 16 || !queue.dispatcher.isDispatchNeeded(queue));
                    queue.dispatcher.dispatch(queue, this);
                    return;
                }
            case 14:
                {
                    ActivityHelper dialogHelper = ((Login) target).auxHelper;
                    if (dialogHelper != null) {
                        dialogHelper.showMessage("" + (String) value);
                    }
                    return;
                }
            case 15:
                openManager();
                return;
            case 16:
                {
                    ActivityHelper dialogHelper = ((MiniGame) target).loadingDialog;
                    if (dialogHelper != null) {
                        dialogHelper.showMessage("" + (String) value);
                    }
                    return;
                }
            case 17:
                showExclusiveOfferMessage();
                return;
            case 18:
                handleCardThrown();
                return;
            case 19:
                showPlayingMessage();
                return;
            case 20:
                completePause();
                return;
            case 21:
                pausePolling();
                return;
            case 22:
                emitResponseHeaders();
                return;
            case 23:
                emitPostError();
                return;
            case 24:
                deliverData();
                return;
            case 25:
                emitPollError();
                return;
            case 26:
                runWithBackgroundPriority();
                return;
            case 27:
                ((ResultDispatcher) target).deliverEvent((ResultEvent) value);
                return;
            case 28:
                dispatchActivity();
                return;
            // Any type without its own case drains the serial executor's queue.
            default:
                try {
                    workOnQueue();
                    return;
                } catch (Error e) {
                    // An Error leaves state at 4, so it is reset to 1 under the lock before
                    // rethrowing; otherwise no later worker could claim the queue.
                    synchronized (((SerialExecutor) target).queue) {
                        ((SerialExecutor) target).state = 1;
                    }
                    throw e;
                }
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 0:
                {
                    // The description links a ValueHolder into the describer's chain through
                    // tertiary and stores the callback in it, so the text names the callback.
                    TaskDispatcher describer = new TaskDispatcher(LoginMessageTask.class.getSimpleName());
                    ValueHolder holder = new ValueHolder(16, false);
                    ((ValueHolder) describer.tertiary).next = holder;
                    describer.tertiary = holder;
                    holder.value = (ResultCallback) target;
                    return describer.toString();
                }
            case 29:
                {
                    Runnable runnable = (Runnable) value;
                    // While a task is running, the worker shows that runnable; between drains it
                    // shows the executor's state by name.
                    return runnable != null ? "SequentialExecutorWorker{running=" + runnable + "}"
                            : "SequentialExecutorWorker{state=" + ConversionUtils.stateName(((SerialExecutor) target).state) + "}";
                }
            default:
                return super.toString();
        }
    }
}
