/*
 * Runs one of many small jobs picked by an integer action code, with up to three untyped arguments
 * whose types depend on that code. The constructors only fill the four fields; run() casts first,
 * second and third per case, so a caller must pair each code with the matching argument types or
 * get a ClassCastException. The jobs include polling for Bluetooth permission, a throttled submit
 * that sleeps the running thread, wrapping itself into registry callbacks, showing an idle dialog,
 * sending socket messages, emitting socket events and forwarding billing calls.
 */
package com.dorlalio;

import android.view.View;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionRunnable6 implements Runnable {
    /**
     * Chooses the branch in run(); any value outside 0 to 14, negatives included, falls to the
     * default billing consume branch.
     */
    public final int action;
    /**
     * Untyped arguments whose meaning depends on action; each case casts them to the types it
     * expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The action code is the last parameter in every constructor; this form puts the socket client
     * in first.
     */
    public ActionRunnable6(GameSocketClient connection, Object second, Object third, int action) {
        this.action = action;
        this.first = connection;
        this.second = second;
        this.third = third;
    }

    /**
     * Puts the socket in third and the payload in first, as cases 9 and 10 read them; second stays
     * null, so sendPacket gets a null callback.
     */
    public ActionRunnable6(EngineSocket payloadHandler, Serializable payload, int action) {
        this.action = action;
        this.third = payloadHandler;
        this.first = payload;
        this.second = null;
    }

    /**
     * Parameter order is third, first, second, not the field order.
     */
    public ActionRunnable6(Object third, Object first, Object second, int action) {
        this.action = action;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Polls until the Bluetooth connect permission is granted, then starts Bluetooth handling
                boolean[] started = (boolean[]) first;
                // Once permission is found, started[0] is set but one more run is still posted;
                // that run sees true and removes the callbacks, so polling ends about 2 s after
                // the grant.
                boolean alreadyStarted = started[0];
                Handler handler = (Handler) second;
                if (!alreadyStarted) {
                    AudioDeviceManager manager = (AudioDeviceManager) third;
                    if (ContextCompat.checkSelfPermission(manager.context, "android.permission.BLUETOOTH_CONNECT") == 0) {
                        manager.bluetoothController.registerHeadsetProfile();
                        started[0] = true;
                    }
                    // Without the permission this reposts every 2000 ms with no limit.
                    handler.postDelayed(this, 2000L);
                } else {
                    handler.removeCallbacks(this);
                }
                return;
            }
            case 1: {
                Object[] formatArgs = new Object[1];
                RequestThrottler queue = (RequestThrottler) third;
                Value entry = (Value) first;
                queue.submit(entry, (TaskCompletionSource) second);
                queue.detectorContext.counter.set(0);
                // Example: maxTokens 60 gives a base of 1000 ms; refillRate 2 at level 3 gives 2^3
                // * 1000 = 8000 ms; the result is capped at 3,600,000 ms, one hour.
                double baseDelay = 60000.0 / queue.maxTokens;
                double step = queue.computeLevel();
                double delay = Math.min(3.6E06, Math.pow(queue.refillRate, step) * baseDelay);
                Locale locale = Locale.US;
                formatArgs[0] = delay / 1000.0;
                String.format(locale, "%.2f", formatArgs);
                String entryId = entry.identifier;
                // The cast drops any fraction of a millisecond.
                long sleepMillis = (long) delay;
                try {
                    // This blocks whichever thread runs this action for the full delay. An
                    // interrupt ends the sleep early and the interrupt status is restored.
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            case 2: {
                // Cases 2 to 7 each wrap this same runnable, fields and all, in a DeferredAction
                // or DeferredTask with a fixed code and register it with the registry held in
                // first.
                DeferredAction deferredAction = new DeferredAction(this, 13);
                ((CallbackRegistry) first).register(deferredAction);
                return;
            }
            case 3: {
                DeferredTask deferredTask = new DeferredTask(this, 15);
                ((ListenerRegistry) first).register(deferredTask);
                return;
            }
            case 4: {
                DeferredAction deferredAction = new DeferredAction(this, 14);
                ((HandlerRegistry) first).register(deferredAction);
                return;
            }
            case 5: {
                DeferredTask deferredTask = new DeferredTask(this, 16);
                ((CallbackRegistry) first).register(deferredTask);
                return;
            }
            case 6: {
                DeferredAction deferredAction = new DeferredAction(this, 15);
                ((ListenerRegistry) first).register(deferredAction);
                return;
            }
            case 7: {
                DeferredTask deferredTask = new DeferredTask(this, 17);
                ((HandlerRegistry) first).register(deferredTask);
                return;
            }
            case 8: {
                // Builds the idle dialog from the shared layout, stores it in the static
                // IdleDialog.dialog and shows it over the activity.
                Activity activity = (Activity) first;
                IdleDialog idleDialog = (IdleDialog) third;
                try {
                    new Message().what = 71;
                    GameSocketClient service = ((AppState) idleDialog.appState).socketClient;
                    Handler handler = GameSocketClient.uiHandler;
                    idleDialog.activityHelper = ActivityHelper.from(activity);
                    (IdleDialog.dialog = new Dialog(activity, R.style.Theme_Transparent))
                            .setContentView(R.layout.activity_dialog_new);
                    TextView titleView = (TextView) IdleDialog.dialog.findViewById(R.id.dialog_title);
                    titleView.setTypeface(((AppState) idleDialog.appState).typeface);
                    TextView messageView = (TextView) IdleDialog.dialog.findViewById(R.id.dialog_message);
                    messageView.setTypeface(((AppState) idleDialog.appState).typeface);
                    TextView confirmButton = (TextView) IdleDialog.dialog.findViewById(R.id.dialog_btn1);
                    TextView declineButton = (TextView) IdleDialog.dialog.findViewById(R.id.dialog_btn2);
                    confirmButton.setTypeface(((AppState) idleDialog.appState).typeface);
                    declineButton.setTypeface(((AppState) idleDialog.appState).typeface);
                    confirmButton.setText("I Am Back");
                    declineButton.setText(activity.getResources().getString(R.string.Decline));
                    // Only the confirm button stays visible, so the dialog offers a single choice.
                    declineButton.setVisibility(View.GONE);
                    titleView.setText("Knock Knock?");
                    // Concatenation turns a null second into the text "null" instead of throwing.
                    messageView.setText("" + (String) second);
                    // The click runs ClickAction with code 9, bound to this runnable.
                    confirmButton.setOnClickListener(new ClickAction(this, 9));
                    // Skipping show here means no window is added for an activity that is
                    // finishing or destroyed.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // Shown as not focusable first so the system UI visibility is kept
                        if (IdleDialog.dialog.getWindow() != null) {
                            IdleDialog.dialog.getWindow().setFlags(8, 8);
                        }
                        IdleDialog.dialog.show();
                        // Once the dialog is shown, the not-focusable flag is removed so it takes
                        // input.
                        IdleDialog.dialog.getWindow().clearFlags(8);
                        IdleDialog.dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9: {
                EngineSocket socketConn = (EngineSocket) third;
                // Cases 9 and 10 do the same thing: send first as a "message" packet, with second
                // as the completion callback.
                socketConn.sendPacket(new EnginePacket("message", first), (Runnable) second);
                return;
            }
            case 10: {
                EngineSocket socketConn = (EngineSocket) third;
                socketConn.sendPacket(new EnginePacket("message", first), (Runnable) second);
                return;
            }
            case 11: {
                HashMap reservedEvents = SocketClient.reservedEvents;
                String event = (String) first;
                boolean reserved = reservedEvents.containsKey(event);
                SocketClient socketClient = (SocketClient) third;
                Object[] args = (Object[]) second;
                if (reserved) {
                    SocketClient.emitLocally(socketClient, event, args);
                } else {
                    // A trailing acknowledgement callback is split off from the arguments
                    int lastIndex = args.length - 1;
                    AckCallback ack;
                    // The length check guards an empty array, where lastIndex would be -1; for
                    // example {"a", ack} becomes {"a"}, and {"a"} stays as it is.
                    if (args.length > 0 && args[lastIndex] instanceof AckCallback) {
                        Object[] trimmedArgs = new Object[lastIndex];
                        for (int i = 0; i < lastIndex; i++) {
                            trimmedArgs[i] = args[i];
                        }
                        ack = (AckCallback) args[lastIndex];
                        args = trimmedArgs;
                    } else {
                        ack = null;
                    }
                    socketClient.emit(event, args);
                }
                return;
            }
            case 12: {
                BillingClient connection = (BillingClient) first;
                // The same fixed error result goes both to reportFailure and to handleConsume,
                // along with the message text as the token.
                BillingResult result = BillingResults.ERROR_RESULT;
                connection.reportFailure(24, 4, result);
                String token = ((PubSubMessage) third).text;
                ((PurchaseResponseHandler) second).handleConsume(result, token);
                return;
            }
            case 13: {
                DeferredAction deferredAction = (DeferredAction) second;
                ListCallback listener = (ListCallback) third;
                ((BillingClient) first).queryProductDetails(deferredAction, listener);
                return;
            }
            case 14: {
                PubSubMessage request = (PubSubMessage) second;
                PurchaseResponseHandler listener = (PurchaseResponseHandler) third;
                ((BillingClient) first).deliver(listener, request);
                return;
            }
            default: {
                FeedbackQuestionStore params = (FeedbackQuestionStore) second;
                com.facebook.OooOo0 callback = (com.facebook.OooOo0) third;
                ((BillingClient) first).consume(params, callback);
                return;
            }
        }
    }
}
