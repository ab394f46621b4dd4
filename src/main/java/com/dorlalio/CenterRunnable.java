/*
 * Bundles an opcode with two untyped payload objects so that one Runnable class can carry many
 * unrelated deferred tasks. run() switches on the opcode, casts first and second to the types that
 * case expects, and then either does the work itself or forwards the pair to a static helper. The
 * work includes uploading analytics events, clearing a seat when a game message reports a player
 * leaving, handling call-entry notifications, WebSocket sends and closes, sound setup, and
 * rescheduling the UI-tree upload timer. The three final fields are the only state. Whoever builds
 * an instance must pair each opcode with payloads of the matching types, or run() throws
 * ClassCastException.
 */
package com.dorlalio;

import android.view.View;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.am;
import com.applovin.impl.oe;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.facebook.AccessToken;
import com.ironsource.bp;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import okhttp3.WebSocket;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class CenterRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int opcode;
    /**
     * Payload whose runtime type depends on opcode. It is cast without a check, so a mismatch only
     * shows up when run() executes.
     */
    public final Object first;
    public final Object second;

    public CenterRunnable(int op, Object f, Object s) {
        this.opcode = op;
        this.first = f;
        this.second = s;
    }

    /**
     * Stores the same fields as the other constructor. Overload resolution picks this one whenever
     * the second argument's static type is String, and because the fields are final the order of
     * assignment makes no difference.
     */
    public CenterRunnable(int op, String f, Object s) {
        this.opcode = op;
        this.second = s;
        this.first = f;
    }

    /**
     * Expects first to be the call's peer listener (target: the CallController) and second a protoo
     * notification. Every message
     * goes to callController first; only "entryResponded" gets the extra handling below.
     */
    private final void handleEntryResponded() {
        NotificationHolder messagingTaskHolder = (NotificationHolder) this.second;
        TaggedCallbackHandler controllerHolder = (TaggedCallbackHandler) this.first;
        CallController callController = (CallController) controllerHolder.target;
        try {
            // The controller sees every notification first. If that call throws, the entry
            // handling below is skipped and the outer catch logs the error.
            callController.handleNotification(messagingTaskHolder);
            if ("entryResponded".equals(messagingTaskHolder.method)) {
                JSONObject params = (JSONObject) messagingTaskHolder.mValue;
                // getString throws if "id" is missing, which aborts into the outer catch. The
                // optString calls return "" for missing keys, so a notification without "decision"
                // takes the denied path.
                String targetPeerId = params.getString("id");
                String decision = params.optString("decision");
                String sessionId = params.optString("sessionId");
                String localPeerId = callController.participantId;
                ParamBag entrySpan = null;
                try {
                    // RemoteLogger is configured through static fields, so these values replace
                    // whatever an earlier notification set, for every user of RemoteLogger.
                    RemoteLogger.roomId = callController.roomId;
                    RemoteLogger.peerId = localPeerId;
                    RemoteLogger.config = CallController.defaultConfig.optJSONObject("logs");
                    RemoteLogger.authToken = CallController.defaultConfig.optString("observabilityJwt");
                    RemoteLogger.sessionId = sessionId;
                    RemoteLogger.debugMode = CallController.debugEnabled;
                    HashMap attributes = new HashMap<>();
                    attributes.put("peerId", localPeerId);
                    attributes.put("decision", decision);
                    attributes.put("sessionId", sessionId);
                    ParamBag parentSpan = callController.eventTracker;
                    // A span is created only when the controller has a parent tracker. Without
                    // one, entrySpan stays null and neither branch below ends a span.
                    if (parentSpan != null) {
                        entrySpan = callController.logger.trace2("Protoo Noti: entryResponded", attributes, parentSpan);
                    }
                } catch (Exception e) {
                    LogFacade.tag("VideoSDK");
                    MultiCallback.forwardToListeners(new Object[]{e.getMessage()});
                }
                // Admission requires both a match with the local participant and decision
                // "allowed". For example, id "p1" with local "p1" and "allowed" posts the state
                // change, while id "p2" or decision "denied" ends the span as denied.
                if (targetPeerId.equals(localPeerId) && decision.equals("allowed")) {
                    // The room-state change runs later on the controller's worker handler, not on
                    // this thread.
                    callController.workerHandler.post(new RoomStateRunnable(controllerHolder, 3));
                    if (entrySpan != null) {
                        try {
                            // Status 2 marks success. The denied path below ends the span with
                            // status 3.
                            callController.logger.endSpanWith(entrySpan, 2, "EntryResponded Received");
                        } catch (Exception e) {
                            LogFacade.tag("VideoSDK");
                            MultiCallback.forwardToListeners(new Object[]{e.getMessage()});
                        }
                    }
                } else if (entrySpan != null) {
                    try {
                        callController.logger.endSpanWith(entrySpan, 3, "Join Request Denied");
                    } catch (Exception e) {
                        LogFacade.tag("VideoSDK");
                        MultiCallback.forwardToListeners(new Object[]{e.getMessage()});
                    }
                }
            }
        } catch (Exception e) {
            RemoteLogger.log("handleNotificationError \n " + e.getMessage(), "ERROR");
            LogFacade.logInfo(e);
        }
    }

    /**
     * first must be the serialized UI tree and second the sender that remembers the last uploaded
     * key.
     */
    private final void sendUiTree() {
        String tree = (String) this.first;
        UiComponentTreeSender uiComponentTreeSender = (UiComponentTreeSender) this.second;
        // Once CrashReporter has recorded a crash for UiComponentTreeSender, the whole upload is
        // skipped.
        if (!CrashReporter.isReported(UiComponentTreeSender.class)) {
            try {
                // The key is a digest, requested with the name "MD5", over the tree's UTF-8 bytes.
                // Identical trees therefore produce the same key.
                byte[] bytes = tree.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                String treeHash = com.facebook.internal.OoooOo0.OooOo0("MD5", bytes);
                Date date = AccessToken.OooOOo;
                AccessToken accessToken = com.facebook.appevents.OooO0oo.OooO0o0();
                // only send when the tree changed since the last upload
                if (treeHash == null || !Preconditions2.areEqual(treeHash, uiComponentTreeSender.lastTreeKey)) {
                    String tag = UiComponentTreeSender.CLASS_TAG;
                    uiComponentTreeSender.handleTreeResponse(TreeEncoder.encode(tree, accessToken, com.facebook.OooOo.OooO0O0()), treeHash);
                }
            } catch (Throwable th) {
                // Any Throwable, including Errors, is reported rather than rethrown, so run()
                // returns normally.
                CrashReporter.reportCrash(UiComponentTreeSender.class, th);
            }
        }
    }

    /**
     * Sends first as a text frame only while the bridge has no error and still holds a socket.
     * Otherwise the message is dropped without queuing. Opcode 21 nulls the socket, so sends after
     * a close are lost.
     */
    private final void sendOnSocket() {
        unityMessageBridge unitymessagebridge = (unityMessageBridge) this.second;
        if (!unitymessagebridge.hasError) {
            WebSocket webSocket = unitymessagebridge.activityZ;
            if (webSocket != null) {
                webSocket.send((String) this.first);
            }
        }
    }

    /**
     * This helper and the three below it (opcodes 25 to 28) only cast the payloads and pass them
     * to a static method of the imported class.
     */
    private final void runAdViewWebViewTask() {
        com.applovin.impl.adview.a.OooOO0o((com.applovin.impl.adview.a) this.first, (WebView) this.second);
    }

    private final void runMediationTask() {
        com.applovin.impl.mediation.b.OooO00o((com.applovin.impl.mediation.b) this.first, (com.applovin.impl.he) this.second);
    }

    private final void runAmTask() {
        am.OooO0O0((am) this.first, (oe) this.second);
    }

    private final void runNativeAdTask() {
        com.applovin.impl.sdk.nativeAd.b.OooO0O0((com.applovin.impl.sdk.nativeAd.b) this.first,
                (AppLovinNativeAdImpl) this.second);
    }

    @Override
    public final void run() {
        // Only case 0 uses the service, but it is read before the switch for every opcode.
        RemoteEventService eventService = RemoteEventService.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.opcode) {
            // first is the application id and second is one event. The event is wrapped in a
            // one-element immutable list and sent as custom app events.
            case 0:
                {
                    String applicationId = (String) firstValue;
                    com.facebook.appevents.OooO0o event = (com.facebook.appevents.OooO0o) secondValue;
                    // Two crash guards are nested. A failure inside sendEvents is reported against
                    // RemoteEventService, and any other failure in this block is reported against
                    // OnDeviceEventSender.
                    if (!CrashReporter.isReported(OnDeviceEventSender.class)) {
                        try {
                            List events = java.util.Collections.singletonList(event);
                            if (!CrashReporter.isReported(RemoteEventService.class)) {
                                try {
                                    eventService.sendEvents(RemoteEventType.CUSTOM_APP_EVENTS, applicationId, events);
                                } catch (Throwable e) {
                                    CrashReporter.reportCrash(RemoteEventService.class, e);
                                }
                            }
                        } catch (Throwable e) {
                            CrashReporter.reportCrash(OnDeviceEventSender.class, e);
                        }
                    }
                    return;
                }
            // Passes the JSON payload to the activity with flag true. Opcode 3 does the same
            // through an ActivityHolder.
            case 1:
                {
                    Handler handler = PlayingActivity.handler;
                    ((PlayingActivity) firstValue).handleGameData((JSONObject) secondValue, true);
                    return;
                }
            // Handles a player leaving the table. The message JSON carries the seat index in
            // "data"."si", and that seat's views are reset to the empty state.
            case 2:
                {
                    Handler handler = PlayingActivity.handler;
                    PlayingActivity activity = (PlayingActivity) firstValue;
                    String message = ((Message) secondValue).obj.toString();
                    GameSession session = activity.session;
                    JSONObject object;
                    int seatIndex;
                    int seatOneIndex;
                    try {
                        // Parse failures print a stack trace and return, leaving the table count
                        // and every view unchanged.
                        object = new JSONObject(message);
                        // activePlayers is decremented only after "data"."si" parses. A message
                        // missing either key returns before any count or view changes.
                        seatIndex = object.getJSONObject("data").getInt("si");
                        TableInfo table = session.table;
                        if (table != null) {
                            table.activePlayers--;
                        }
                        seatOneIndex = activity.seatOneIndex;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    boolean[] seatOccupied = activity.seatOccupied;
                    try {
                        // The seat index is compared with seat one, then seat two, then the
                        // player's own seat, and the first match wins. If none matches, no seat is
                        // reset, but the waiting-message logic below still runs.
                        if (seatIndex == seatOneIndex) {
                            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.OooO00o.OooO0OO(activity).OooO0Oo(activity);
                            ImageView avatar = activity.seatOneAvatar;
                            // Clearing the image request cancels any pending load, so a late
                            // avatar download cannot repaint the seat after the reset.
                            requestManager.clear(avatar);
                            activity.seatOneAvatar.setBackgroundResource(0);
                            activity.seatOneAvatar.setImageResource(0);
                            activity.seatOneAvatar.setImageDrawable(null);
                            activity.seatOneHighlight.setVisibility(View.GONE);
                            activity.seatOneHighlight.setBackgroundResource(0);
                            activity.seatOneBadge.setVisibility(View.GONE);
                            activity.seatOnePlayer = null;
                            activity.seatOneNameLabel.setVisibility(View.INVISIBLE);
                            activity.seatOneInfo.setVisibility(View.GONE);
                            TableInfo table = session.table;
                            // The placeholder depends on table type. A public mode-0 table or a
                            // mode-1 table shows icn_left with no text. A private mode-0 table
                            // shows Invite with profile_contaibnner_1. Any other mode leaves the
                            // avatar blank from the resets above.
                            boolean isPublic = table.isPublic;
                            if (isPublic && table.gameMode == 0) {
                                activity.seatOneInviteText.setText("");
                                activity.seatOneAvatar.setImageResource(R.drawable.icn_left);
                            } else if (!isPublic && table.gameMode == 0) {
                                activity.seatOneInviteText.setText(activity.getResources().getString(R.string.Invite));
                                activity.seatOneInviteText.setVisibility(View.VISIBLE);
                                activity.seatOneAvatar.setImageResource(R.drawable.profile_contaibnner_1);
                                // On a private table only the host keeps the visible Invite text
                                // (0 is VISIBLE) and the first placeholder. Everyone else gets the
                                // text hidden (8 is GONE) and profile_contaibnner2.
                                if (session.isPrivateTable) {
                                    activity.seatOneInviteText.setVisibility(session.hostUserId.equalsIgnoreCase(PreferenceManager.getUid())
                                            ? 0 : 8);
                                    activity.seatOneAvatar.setImageResource(session.hostUserId.equalsIgnoreCase(PreferenceManager.getUid())
                                            ? R.drawable.profile_contaibnner_1 : R.drawable.profile_contaibnner2);
                                }
                            } else if (table.gameMode == 1) {
                                activity.seatOneInviteText.setText("");
                                activity.seatOneAvatar.setImageResource(R.drawable.icn_left);
                            }
                            activity.seatOneGift.setImageBitmap(null);
                            activity.seatOneGift.setVisibility(View.INVISIBLE);
                            activity.seatOneGiftFrame.setVisibility(View.INVISIBLE);
                            activity.seatOneGift.setImageResource(R.drawable.gift_playing);
                            activity.seatOneStatusLabel.setVisibility(View.GONE);
                            activity.seatOneEffectView.setVisibility(View.GONE);
                            activity.seatOneOverlayView.setVisibility(View.GONE);
                            activity.seatOneTimer.setVisibility(View.INVISIBLE);
                            activity.seatOneMarker.setVisibility(View.GONE);
                            // Marks the seat free. seatOccupied must be long enough for
                            // seatOneIndex, or this throws and the rest of the reset is skipped.
                            seatOccupied[activity.seatOneIndex] = false;
                            activity.seatOneCardContainer.removeAllViews();
                            activity.seatOneCardList.clear();
                            activity.seatOneSecondaryContainer.removeAllViews();
                            activity.seatOneSecondaryList.clear();
                            // Running animations are cleared before the views are hidden a second
                            // time, because a view with an active animation can still draw.
                            if (activity.seatOneOverlayView.getAnimation() != null) {
                                activity.seatOneOverlayView.clearAnimation();
                            }
                            if (activity.seatOneEffectView.getAnimation() != null) {
                                activity.seatOneEffectView.clearAnimation();
                            }
                            activity.seatOneOverlayView.setVisibility(View.GONE);
                            activity.seatOneStatusLabel.setVisibility(View.GONE);
                            activity.seatOneEffectView.setVisibility(View.GONE);
                            // Each card view is turned face down as card_2, hidden and passed to
                            // resetCardView, so it is ready for the next deal.
                            for (ImageView cardView : activity.seatOneCardViews) {
                                if (cardView.getAnimation() != null) {
                                    cardView.clearAnimation();
                                }
                                cardView.setVisibility(View.INVISIBLE);
                                cardView.setImageResource(R.drawable.card_2);
                                activity.resetCardView(cardView);
                            }
                            // getVisibility() == 0 means VISIBLE. Only an open popup closes the
                            // dim, panel and footer, which both seats share, and reports state 0.
                            if (activity.seatOnePopup.getVisibility() == 0 || activity.seatOnePopupTail.getVisibility() == 0) {
                                activity.seatOnePopupShown = false;
                                activity.seatOnePopup.setVisibility(View.INVISIBLE);
                                activity.seatOnePopupTail.setVisibility(View.INVISIBLE);
                                activity.popupDim.setVisibility(View.INVISIBLE);
                                activity.popupPanel.setVisibility(View.GONE);
                                activity.popupFooter.setVisibility(View.GONE);
                                activity.updatePopupState(0, false);
                            }
                        } else if (seatIndex == activity.seatTwoIndex) {
                            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.OooO00o.OooO0OO(activity).OooO0Oo(activity);
                            ImageView avatar = activity.seatTwoAvatar;
                            requestManager.clear(avatar);
                            activity.seatTwoAvatar.setBackgroundResource(0);
                            activity.seatTwoAvatar.setImageResource(0);
                            activity.seatTwoAvatar.setImageDrawable(null);
                            activity.seatTwoBadge.setVisibility(View.GONE);
                            activity.seatTwoHighlight.setVisibility(View.GONE);
                            activity.seatTwoHighlight.setBackgroundResource(0);
                            activity.seatTwoPlayer = null;
                            activity.seatTwoNameLabel.setVisibility(View.INVISIBLE);
                            activity.seatTwoInfo.setVisibility(View.GONE);
                            TableInfo table = session.table;
                            boolean isPublic = table.isPublic;
                            if (isPublic && table.gameMode == 0) {
                                activity.seatTwoInviteText.setText("");
                                activity.seatTwoAvatar.setImageResource(R.drawable.icn_left);
                            } else if (!isPublic && table.gameMode == 0) {
                                activity.seatTwoInviteText.setText(activity.getResources().getString(R.string.Invite));
                                activity.seatTwoInviteText.setVisibility(View.VISIBLE);
                                activity.seatTwoAvatar.setImageResource(R.drawable.profile_contaibnner_1);
                                if (session.isPrivateTable) {
                                    activity.seatTwoInviteText.setVisibility(session.hostUserId.equalsIgnoreCase(PreferenceManager.getUid())
                                            ? 0 : 8);
                                    activity.seatTwoAvatar.setImageResource(session.hostUserId.equalsIgnoreCase(PreferenceManager.getUid())
                                            ? R.drawable.profile_contaibnner_1 : R.drawable.profile_contaibnner2);
                                }
                            } else if (table.gameMode == 1) {
                                activity.seatTwoInviteText.setText("");
                                activity.seatTwoAvatar.setImageResource(R.drawable.icn_left);
                            }
                            activity.seatTwoGift.setImageBitmap(null);
                            activity.seatTwoGift.setVisibility(View.INVISIBLE);
                            activity.seatTwoGiftFrame.setVisibility(View.INVISIBLE);
                            activity.seatTwoGift.setImageResource(R.drawable.gift_playing);
                            activity.seatTwoStatusLabel.setVisibility(View.GONE);
                            activity.seatTwoEffectView.setVisibility(View.GONE);
                            activity.seatTwoOverlayView.setVisibility(View.GONE);
                            activity.seatTwoTimer.setVisibility(View.INVISIBLE);
                            activity.seatTwoMarker.setVisibility(View.GONE);
                            seatOccupied[activity.seatTwoIndex] = false;
                            activity.seatTwoCardContainer.removeAllViews();
                            activity.seatTwoCardList.clear();
                            activity.seatTwoSecondaryContainer.removeAllViews();
                            activity.seatTwoSecondaryList.clear();
                            if (activity.seatTwoOverlayView.getAnimation() != null) {
                                activity.seatTwoOverlayView.clearAnimation();
                            }
                            if (activity.seatTwoEffectView.getAnimation() != null) {
                                activity.seatTwoEffectView.clearAnimation();
                            }
                            activity.seatTwoOverlayView.setVisibility(View.GONE);
                            activity.seatTwoStatusLabel.setVisibility(View.GONE);
                            activity.seatTwoEffectView.setVisibility(View.GONE);
                            for (ImageView cardView : activity.seatTwoCardViews) {
                                if (cardView.getAnimation() != null) {
                                    cardView.clearAnimation();
                                }
                                cardView.setVisibility(View.INVISIBLE);
                                cardView.setImageResource(R.drawable.card_2);
                                activity.resetCardView(cardView);
                            }
                            if (activity.seatTwoPopup.getVisibility() == 0 || activity.seatTwoPopupTail.getVisibility() == 0) {
                                activity.seatTwoPopupShown = false;
                                activity.seatTwoPopup.setVisibility(View.INVISIBLE);
                                activity.seatTwoPopupTail.setVisibility(View.INVISIBLE);
                                activity.popupDim.setVisibility(View.INVISIBLE);
                                activity.popupPanel.setVisibility(View.GONE);
                                activity.popupFooter.setVisibility(View.GONE);
                                activity.updatePopupState(0, false);
                            }
                        } else if (seatIndex == activity.ownSeatIndex) {
                            // The local player has left their own seat. The dashboard gets message
                            // 898 at most once, because the flag is cleared before sending.
                            session.isSeated = false;
                            Handler dashboardHandler = Dashboard.handler;
                            if (dashboardHandler != null && session.notifyDashboardOnLeave) {
                                session.notifyDashboardOnLeave = false;
                                dashboardHandler.sendEmptyMessage(898);
                            }
                            object.toString();
                            // Unlike opcodes 1 and 3, this passes the whole parsed message with
                            // flag false.
                            activity.handleGameData(object, false);
                        }
                        TableInfo table = session.table;
                        // For a play-with-friends table (pwf 1) with one player left, this branch
                        // returns early. The generic single-player messages below then never apply.
                        if (table != null && table.powerFlag == 1 && table.activePlayers == 1) {
                            // The text is shown only while the activity is in the foreground and
                            // not finishing. The video-call hint below has no such check.
                            if (activity.isInForeground() && !activity.isFinishing()) {
                                // Unit 0 is pixels, so the size is scaleSize(28) pixels.
                                activity.centerMessage.setTextSize(0, session.scaleSize(28));
                                activity.showCenterMessage(activity.getResources()
                                        .getString(R.string.Game_begins_when_Invited_Friends_join_the_Table), true);
                            }
                            // The non-short-circuit & evaluates both flags, and the hint needs
                            // both to be true. The argument picks the word "Audio" or "Video".
                            if (session.isVideoCallEnabled & activity.videoCallStarted) {
                                activity.videoCallHint.setText(activity.getString(R.string.video_call_start_opp_join,
                                        session.isAudioOnly ? "Audio" : "Video"));
                                activity.videoCallHint.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        // With one player left on any other table type, a public or mode-1 table
                        // clears the center message, while a private mode-0 table shows
                        // Waiting_for_opponent.
                        if (table != null && table.activePlayers == 1 && !activity.isFinishing()) {
                            TableInfo currentTable = session.table;
                            boolean isPublic = currentTable.isPublic;
                            if (isPublic && currentTable.gameMode == 0) {
                                activity.showCenterMessage("", false);
                                return;
                            }
                            if (!isPublic && currentTable.gameMode == 0) {
                                activity.showCenterMessage(activity.getResources().getString(R.string.Waiting_for_opponent), true);
                                return;
                            }
                            if (currentTable.gameMode == 1) {
                                activity.showCenterMessage("", false);
                                return;
                            }
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 3:
                {
                    ActivityHolder callback = (ActivityHolder) firstValue;
                    Handler handler = PlayingActivity.handler;
                    callback.activity.handleGameData((JSONObject) secondValue, true);
                    return;
                }
            case 4:
                {
                    // first supplies the transport and second is a latch a waiting thread blocks
                    // on until this upload attempt finishes.
                    RequestThrottler sender = (RequestThrottler) firstValue;
                    try {
                        EncodedTransport transport = sender.dispatcher;
                        EventSource priority = EventSource.HIGHEST;
                        // transport is declared as EncodedTransport, so this check fails only when
                        // transport is null.
                        if (transport instanceof EncodedTransport) {
                            // Copies the transport's context at HIGHEST priority and hands it,
                            // with the value 1, to the runtime's uploader.
                            TransportContext context = transport.context.withPriority(priority);
                            DeliveryRuntime.getInstance().uploader.loadAd(context, 1);
                        } else if (Log.isLoggable("TRuntime.".concat("ForcedSender"), 5)) {
                            new StringBuilder("Expected instance of `TransportImpl`, got `").append(transport);
                        }
                    } catch (Exception e) {
                        // delivery failures are ignored, the latch is released either way
                    }
                    ((CountDownLatch) secondValue).countDown();
                    return;
                }
            // Delivers a loaded Typeface to the waiting font callback on whichever thread runs
            // this task.
            case 5:
                ((ResourcesCompat.FontCallback) firstValue).onFontRetrieved((Typeface) secondValue);
                return;
            case 6:
                handleEntryResponded();
                return;
            // Opcodes 7 and 8 hand the pair to static ShowOperationState methods. Note that the
            // argument order differs between the two.
            case 7:
                ShowOperationState.OooO0O0((ShowOperationState) secondValue, (String) firstValue);
                return;
            case 8:
                ShowOperationState.OooO0Oo((ShowOperationState) firstValue, (UnityAds.UnityAdsShowCompletionState) secondValue);
                return;
            case 9:
                {
                    // Builds the SoundPlayer's pool from the given Context and loads its sounds.
                    Context context = (Context) secondValue;
                    SoundPlayer player = (SoundPlayer) firstValue;
                    try {
                        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        // The AudioManager is stored in a static field, so it is shared by every
                        // SoundPlayer.
                        SoundPlayer.audioManager = audioManager;
                        if (audioManager != null) {
                            audioManager.getStreamVolume(3);
                            SoundPlayer.audioManager.getStreamMaxVolume(3);
                        }
                        // At most four sounds play at once. Usage 14 and content type 4 are the
                        // platform's game and sonification attributes.
                        player.soundPool = new SoundPool.Builder().setMaxStreams(4)
                                .setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build())
                                .build();
                        Thread.currentThread().getName();
                        player.loadSounds(context);
                        // isLoaded becomes true only after loadSounds returns without throwing.
                        // Any exception leaves it unchanged and is swallowed.
                        player.isLoaded = true;
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    return;
                }
            case 10:
                com.unity3d.services.store.core.api.Store.OooO00o((Integer) secondValue, (String) firstValue);
                return;
            case 11:
                {
                    // Nothing is shown while the tournament has no loader.
                    ActivityHelper loader = ((Tournament) secondValue).helper;
                    if (loader != null) {
                        // String concatenation turns a null first into the text "null", so the
                        // loader always receives a non-null string.
                        loader.sendMessage("" + (String) firstValue);
                    }
                    return;
                }
            case 12:
                TpatSender.OooO00o((TpatSender) secondValue, (String) firstValue);
                return;
            case 13:
                {
                    // The pair is unpacked, and its two halves become the consumer's two
                    // arguments.
                    java.util.function.BiConsumer consumer = (java.util.function.BiConsumer) firstValue;
                    android.util.Pair pair = (android.util.Pair) secondValue;
                    consumer.accept(pair.first, pair.second);
                    return;
                }
            case 14:
                UnclosedAdDetector.OooO0OO((UnclosedAdDetector) secondValue, (String) firstValue);
                return;
            case 15:
                {
                    // Writes the list in second under holder.key through the holder's reporter.
                    CallbackHolder holder = (CallbackHolder) firstValue;
                    ((Reporter) holder.reporter).writeEntries((String) holder.key, (List) secondValue);
                    return;
                }
            case 16:
                {
                    // Restarts the periodic UI-tree upload: the old timer is cancelled, and the
                    // given task starts at once and then repeats every 1000 ms.
                    UiComponentTreeSender uiComponentTreeSender = (UiComponentTreeSender) firstValue;
                    TimerTask indexingTask = (TimerTask) secondValue;
                    if (!CrashReporter.isReported(UiComponentTreeSender.class)) {
                        try {
                            try {
                                Timer timer = uiComponentTreeSender.timer;
                                if (timer != null) {
                                    timer.cancel();
                                }
                                // Resetting the key makes the next sendUiTree call upload even if
                                // the tree has not changed.
                                uiComponentTreeSender.lastTreeKey = null;
                                Timer newTimer = new Timer();
                                // A TimerTask that was already scheduled cannot be scheduled
                                // again. Reusing one throws IllegalStateException, which the inner
                                // catch swallows, leaving no timer stored.
                                newTimer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                                uiComponentTreeSender.timer = newTimer;
                            } catch (Exception e) {
                                // rescheduling failures are ignored
                            }
                        } catch (Throwable e) {
                            CrashReporter.reportCrash(UiComponentTreeSender.class, e);
                        }
                    }
                    return;
                }
            case 17:
                sendUiTree();
                return;
            case 18:
                {
                    // Same as opcode 11, but the loader comes from a Vip_Center.
                    ActivityHelper loader = ((Vip_Center) secondValue).starAnimator;
                    if (loader != null) {
                        loader.sendMessage("" + (String) firstValue);
                    }
                    return;
                }
            case 19:
                VungleInitializer.OooO00o((VungleInitializer) firstValue, (VungleError) secondValue);
                return;
            case 20:
                VungleWebClient.OooO0O0((VungleWebClient) firstValue, (WebView) secondValue);
                return;
            case 21:
                {
                    // Closes the bridge's socket with the normal-closure code 1000 and then nulls
                    // it, so later opcode-22 sends are dropped.
                    unityMessageBridge unitymessagebridge = (unityMessageBridge) firstValue;
                    WebSocket webSocket = unitymessagebridge.activityZ;
                    if (webSocket != null) {
                        webSocket.close(1000, "bye");
                        unitymessagebridge.activityZ = null;
                    }
                    ((CountDownLatch) secondValue).countDown();
                    return;
                }
            case 22:
                sendOnSocket();
                return;
            case 23:
                // Opcodes 23 and 24 forward the pair to static methods of the imported class, with
                // first as the receiver.
                com.applovin.impl.adview.a.OooO0oO((com.applovin.impl.adview.a) firstValue, (AppLovinAd) secondValue);
                return;
            case 24:
                com.applovin.impl.adview.a.OooO00o((com.applovin.impl.adview.a) firstValue, (MotionEvent) secondValue);
                return;
            case 25:
                runAdViewWebViewTask();
                return;
            case 26:
                runAmTask();
                return;
            case 27:
                runNativeAdTask();
                return;
            case 28:
                runMediationTask();
                return;
            default:
                // Every opcode not listed above lands here, so a wrong opcode surfaces as a
                // ClassCastException in this cast.
                bp.OooO0O0((bp) firstValue, (IronSourceError) secondValue);
                return;
        }
    }
}
