/*
 * Carries out one of twenty deferred callback actions, chosen by taskType, on a target and an
 * argument whose types depend on the case; a wrong pairing fails with ClassCastException when it
 * runs. One group passes a message to the owning screen's ActivityHelper. Others handle collected
 * signals, a slot-machine spin result and socket work: upgrade listeners, sending an ack, writing
 * frames and turning websocket events into transport events. The rest finish billing work: they
 * report failures, cancel a timed-out future or broadcast a purchase result. Each instance holds
 * only final fields, so each action is fixed when the runnable is built.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CallbackRunnable3 implements Runnable {

/**
 * Values 0 to 19 have their own branches; any other value takes the default billing branch.
 */
public final int taskType;
public final Object target;
public final Object argument;

/**
 * Takes the argument before the target, with taskType last; callers must match this order.
 */
public CallbackRunnable3(Object argument, boolean flag, Object target, int taskType) {
    this.taskType = taskType;
    this.argument = argument;
    this.target = target;
}

/**
 * Takes taskType first, then the target, then the argument.
 */
public CallbackRunnable3(int taskType, Object target, Object argument) {
    this.taskType = taskType;
    this.target = target;
    this.argument = argument;
}

@Override
public final void run() {
    // Any taskType not listed below falls to the default branch, which expects a
    // BillingClient as argument.
    switch (taskType) {
        case 0:
            ShareWithFriends shareWithFriends = (ShareWithFriends) target;
            String shareMessage = (String) argument;
            ActivityHelper helper = shareWithFriends.friendsHelper;
            // With no helper the message is dropped without any error.
            if (helper != null) {
                // Concatenating with "" passes a null message on as the text null instead of a
                // null reference.
                helper.showMessage("" + shareMessage);
            }
            return;
        case 1:
            ActionHandler handler = (ActionHandler) this.target;
            // primary holds the collected signals and secondary holds a failure message; both are
            // read from the handler when the task runs.
            HashMap signals = (HashMap) handler.primary;
            int size = signals.size();
            SignalsCallback callback = (SignalsCallback) this.argument;
            // A non-empty map is sent as a JSON object string, for example {"k":"v"}. An empty map
            // counts as success with "" unless a failure message was stored.
            if (size > 0) {
                callback.onSignalsCollected(new JSONObject(signals).toString());
                return;
            }

            String failureMessage = (String) handler.secondary;
            if (failureMessage == null) {
                callback.onSignalsCollected("");
                return;
            } else {
                callback.onSignalsCollectionFailed(failureMessage);
                return;
            }

        case 2:
            SlotMachine slotMachine = (SlotMachine) this.target;
            JSONObject spinResult = (JSONObject) this.argument;
            try {
                ImageView[] boxes = slotMachine.boxes;
                // Every box is hidden first, so only the paylines shown below stay visible.
                for (ImageView box : boxes) {
                    box.setVisibility(View.INVISIBLE);
                }
                // Index i of winnerArr matches payLines[i]. For [0,1,0] only payLines[1] is shown.
                for (int i = 0; i < spinResult.getJSONArray("winnerArr").length(); i++) {
                    if (spinResult.getJSONArray("winnerArr").getInt(i) == 1) {
                        SlotMachine.showPayLine(slotMachine, slotMachine.payLines[i], i);
                    }
                }
                if (spinResult.getLong("winAmount") > 0) {
                    // A pendingStep of 1 shows the big win and 2 shows the jackpot; any other
                    // value animates the plain win amount.
                    int pendingStep = slotMachine.pendingStep;
                    if (pendingStep == 1) {
                        SlotMachine.showBigWin(slotMachine, spinResult.getLong("winAmount"), spinResult);
                    } else if (pendingStep != 2) {
                        SlotMachine.animateWinAmount(slotMachine, spinResult.getLong("winAmount"), spinResult);
                    } else {
                        SlotMachine.showJackpot(slotMachine, spinResult.getLong("winAmount"), spinResult);
                    }

                } else {
                    // Only the no-win path sets chips, clears isSpinning and restores the spin
                    // button here.
                    slotMachine.gameData.chips = spinResult.getLong("finalchips");
                    long chips = slotMachine.gameData.chips;
                    slotMachine.isSpinning = false;
                    slotMachine.coinsCount.setText("" + slotMachine.gameData.formatAmount(chips));
                    slotMachine.winAmount.setText(" " + slotMachine.gameData.formatAmount(spinResult.getLong("winAmount")) + " ");
                    slotMachine.resetBoard(0);
                    slotMachine.spinButton.setBackgroundResource(R.drawable.btn_spin_sel);
                    SlotMachine.applyStroke(slotMachine.spinButton, slotMachine.getResources().getColor(R.color.white), 1.2f);
                    slotMachine.spinButton.startAnimation(slotMachine.heartbeatAnim);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        case 3:
            VarargsAction[] varargsActions = (VarargsAction[]) this.target;
            VarargsAction varargsAction = varargsActions[0];
            EngineSocket engineSocket = (EngineSocket) this.argument;
            // The same action is added as a one-shot listener for both the upgrade and the
            // upgradeError events.
            engineSocket.addOneShotListener("upgrade", varargsAction);
            engineSocket.addOneShotListener("upgradeError", varargsActions[0]);
            return;
        case 4:
            AckCallback ackCallback = (AckCallback) target;
            boolean[] sentFlags = ackCallback.sent;
            // The shared sent flag lets the ack go out at most once per callback, even if run is
            // called again.
            if (!sentFlags[0]) {
                sentFlags[0] = true;
                Logger logger = SocketClient.LOGGER;
                if (logger.isLoggable(Level.FINE)) {
                    Object[] logArgs = (Object[]) argument;
                    // An empty argument array is logged as null rather than as an empty array.
                    logger.fine(String.format("sending ack %s", logArgs.length != 0 ? logArgs : null));
                }

                Object[] ackArgs = (Object[]) argument;
                JSONArray ackData = new JSONArray();
                for (Object ackArg : ackArgs) {
                    ackData.put(ackArg);
                }
                // The arguments go into a JSON array in their original order. The packet takes the
                // callback's ackId before it is passed to the socket's manager.
                EncodableToken ackPacket = new EncodableToken(3, ackData);
                ackPacket.id = ackCallback.ackId;
                ackCallback.socket.manager.packet(ackPacket);
            }
            return;
        case 5:
            Tournement_rules tournementRules = (Tournement_rules) target;
            String rulesMessage = (String) argument;
            ActivityHelper helper1 = tournementRules.helper;
            if (helper1 != null) {
                helper1.showMessage("" + rulesMessage);
            }
            return;
        case 6:
            Tournment_UseresDetails tournmentUseresDetails = (Tournment_UseresDetails) target;
            String detailsMessage = (String) argument;
            ActivityHelper helper2 = tournmentUseresDetails.helper;
            if (helper2 != null) {
                helper2.showMessage("" + detailsMessage);
            }
            return;
        case 7:
            BaseConnection baseConnection = (BaseConnection) target;
            // Frames are written only when retryCount equals 2; any other value throws "Transport
            // not open". A ProtocolException is rethrown wrapped in a RuntimeException.
            if (baseConnection.retryCount == 2) {
                try {
                    baseConnection.write((Frame[]) argument);
                    return;
                } catch (ProtocolException e) {
                    throw new RuntimeException(e);
                }

            }
            throw new RuntimeException("Transport not open");
        case 8:
            VideoPoker videoPoker = (VideoPoker) target;
            String pokerMessage = (String) argument;
            ActivityHelper helper3 = videoPoker.progressHelper;
            if (helper3 != null) {
                helper3.showMessage("" + pokerMessage);
            }
            return;
        case 9:
            WebActivitythree webActivitythree = (WebActivitythree) target;
            String webMessage = (String) argument;
            ActivityHelper helper4 = webActivitythree.sessionManager;
            if (helper4 != null) {
                helper4.showMessage("" + webMessage);
            }
            return;
        case 10:
            PeerSocketListener peerSocketListener = (PeerSocketListener) target;
            Map headers = (Map) argument;
            WebSocketTransport transport = (WebSocketTransport) peerSocketListener.target;
            // Headers are dispatched first. readyState and writable are set before "open" fires,
            // so open listeners already see a writable transport.
            transport.dispatchEvent("responseHeaders", headers);

            WebSocketTransport openedTransport = (WebSocketTransport) peerSocketListener.target;
            openedTransport.readyState = 2;
            openedTransport.writable = true;
            openedTransport.dispatchEvent("open");
            return;
        case 11:
            WebSocketTransport peerSocket = (WebSocketTransport) ((PeerSocketListener) this.target).target;
            peerSocket.getClass();
            // A text message is decoded into a single packet and dispatched as a "packet" event.
            peerSocket.dispatchEvent("packet", EnginePacket.decode((String) argument));
            return;
        case 12:
            WebSocketTransport socketClient = (WebSocketTransport) ((PeerSocketListener) this.target).target;
            Object[] packetArgs = new Object[1];
            ByteString byteString = (ByteString) this.argument;
            byte[] packetBytes = byteString.toByteArray();
            socketClient.getClass();
            // The first byte is the type lookup key and the remaining bytes are the payload. For
            // [4, a, b] the payload is [a, b]. An empty ByteString throws
            // ArrayIndexOutOfBoundsException.
            packetArgs[0] = new EnginePacket(EnginePacket.TYPES.get(packetBytes[0]), Arrays.copyOfRange(packetBytes, 1, packetBytes.length));
            socketClient.dispatchEvent("packet", packetArgs);
            return;
        case 13:
            WebSocketTransport failedTransport = (WebSocketTransport) ((PeerSocketListener) this.target).target;
            Object[] errorArgs = new Object[1];
            // The argument must be an Exception; any other Throwable fails this cast.
            Exception error = (Exception) ((Throwable) argument);
            failedTransport.getClass();
            errorArgs[0] = new ProcessingException("websocket error", error);
            failedTransport.dispatchEvent("error", errorArgs);
            return;
        case 14:
            Weekly_winner_ownuser weeklyWinnerOwnuser = (Weekly_winner_ownuser) target;
            String winnerMessage = (String) argument;
            ActivityHelper helper5 = weeklyWinnerOwnuser.activityHelper;
            if (helper5 != null) {
                helper5.showMessage("" + winnerMessage);
            }
            return;
        case 15:
            new_invite_playing newInvitePlaying = (new_invite_playing) target;
            String inviteMessage = (String) argument;
            ActivityHelper activityHelper = newInvitePlaying.activityHelper;
            if (activityHelper != null) {
                activityHelper.showMessage("" + inviteMessage);
            }
            return;
        case 16:
            BillingClient queryClient = (BillingClient) this.argument;
            queryClient.getClass();
            BillingResult queryResult = BillingResults.ERROR_RESULT;
            // The failure is reported first. Then the handler gets the same error result and an
            // empty list.
            queryClient.reportFailure(24, 9, queryResult);
            zzco emptyList = zzco.zzl();
            ((PurchaseResponseHandler) this.target).handlePurchasesResponse(queryResult, emptyList);
            return;

        case 17:
            Runnable onTimeout = (Runnable) this.target;
            Future future = (Future) this.argument;
            // Only a future that is still pending is cancelled, with interruption. The timeout
            // runnable runs only in that case, and only if it is not null.
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                    return;
                }
            }
            return;

        case 18:
            BillingClient listClient = (BillingClient) this.argument;
            listClient.getClass();
            BillingResult listResult = BillingResults.ERROR_RESULT;
            // Reports the failure first, then hands the callback the same error result and a new
            // empty list.
            listClient.reportFailure(24, 7, listResult);
            ((ListCallback) this.target).onResult(listResult, new ArrayList());
            return;

        case 19:
            BillingClient broadcastClient = (BillingClient) this.argument;
            BillingResult broadcastResult = (BillingResult) this.target;
            // Without a listener the result is only logged; with one, the purchases argument is
            // null.
            if (broadcastClient.purchasesListener != null) {
                broadcastClient.purchasesListener.onPurchasesUpdated(broadcastResult, null);
            } else {
                zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
            }
            return;

        default:
            BillingClient clientMetadata = (BillingClient) this.argument;
            clientMetadata.getClass();
            BillingResult defaultResult = BillingResults.ERROR_RESULT;
            // Reports the failure with the shared error result; the target must still be of the
            // cast type, or a ClassCastException is thrown.
            clientMetadata.reportFailure(24, 3, defaultResult);
            ((com.facebook.OooOo0) this.target).getClass();
            int responseCode = defaultResult.responseCode;
            return;
    }
}
}
