/*
 * Receives WebSocket events and routes each one by kind. Kind 0 hands every event to
 * ThreadExecutor as a CallbackRunnable3 or UiActionTask bound to this listener; those events are
 * open headers, text, bytes, failure and close. Any other kind treats target as a
 * SignalingTransport. For that kind, an open marks the transport connected and notifies the
 * ProtooPeer's CallController. A failure schedules a reconnect with a capped exponential delay, or
 * gives up after too many attempts. A close marks both transport and peer closed. Text frames are
 * parsed as JSON requests, responses or notifications, then posted to the controller's worker
 * handler or matched against the peer's sent requests. The open, close, failure and text handlers
 * return early once the transport's closed flag is set.
 */
package com.dorlalio;

import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public final class PeerSocketListener extends WebSocketListener {
    /**
     * For kind 0 this is the object the queued tasks act on; for any other kind it must be a
     * SignalingTransport, because every non-zero branch casts it to one.
     */
    public final Object target;
    /**
     * 0 forwards events to ThreadExecutor; any other value drives the SignalingTransport held in
     * target.
     */
    public final int kind;

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        switch (kind) {
            case 0:
                // The response headers are copied into a multimap and handed to CallbackRunnable3
                // with code 10.
                Map<String, List<String>> headers = response.headers().toMultimap();
                ThreadExecutor.runOnMainOrQueue(new CallbackRunnable3(10, this, headers));
                break;
            default:
                SignalingTransport connection = (SignalingTransport) target;
                // A transport that is already closed ignores a late open; otherwise the socket is
                // stored and connected is set before the peer hears about it.
                if (!connection.closed) {
                    LogFacade.logDebug();
                    connection.socket = webSocket;
                    connection.connected = true;
                    ProtooPeer sub = connection.player;
                    // Only a live attached peer is notified, so a missing or closed peer gets no
                    // CONNECTED events.
                    if (sub != null && !sub.closed) {
                        EncoderUtils.logMessage(4, "Peer", "onOpen()");

                        TaggedCallbackHandler handler = sub.handler;
                        CallController controller = (CallController) handler.target;

                        // Every relay in CallManager.relays sees CONNECTED before the join task is
                        // posted.
                        for (RoomEventRelay adapter : (ArrayList<RoomEventRelay>) CallManager.relays)
                            adapter.onStreamChanged("CONNECTED");
                        // A logging failure is caught and forwarded to listeners, so it cannot
                        // stop the join task below from being posted.
                        try {
                            if (controller.logger != null)
                                controller.logger.traceAutoComplete2("Meeting is in CONNECTED State", null, null, 2, "SUCCESS");
                        } catch (Exception ex) {
                            MultiCallback.forwardToListeners(new Object[]{ex.getMessage()});
                        }

                        LogFacade.logDebug();
                        // The join is posted to the controller's worker handler rather than run
                        // inside this callback.
                        controller.workerHandler.post(new MeetingJoinTask(controller, 0));
                    }
                    // A successful open resets the counter, so the next failure starts again at
                    // the shortest delay: 2^0 * 1000 = 1000 ms.
                    BackoffPolicy backoffPolicy = connection.backoff;
                    if (backoffPolicy.attempts != 0)
                        backoffPolicy.attempts = 0;
                }
                break;
        }
    }

    /**
     * tag becomes kind, and ref must have the type that kind later casts it to.
     */
    public PeerSocketListener(Object ref, int tag) {
        this.kind = tag;
        this.target = ref;
    }

    @Override
    public final void onClosed(WebSocket ws, int code, String reason) {
        switch (kind) {
            case 0:
                ThreadExecutor.runOnMainOrQueue(new UiActionTask(this, 7));
                break;
            default:
                LogFacade.logError();
                // shouldClose ends up true only when a live peer is attached that still needs
                // closing.
                boolean shouldClose = true;
                SignalingTransport connection = (SignalingTransport) target;
                // Only the first close takes effect; setting closed here makes later open, failure
                // and text callbacks return early.
                if (!connection.closed) {
                    connection.closed = true;
                    connection.connected = false;
                    BackoffPolicy backoffPolicy = connection.backoff;
                    if (backoffPolicy.attempts != 0)
                        backoffPolicy.attempts = 0;
                    ProtooPeer player = connection.player;
                    if (player == null || player.closed) {
                        shouldClose = false;
                    }
                    if (shouldClose) {
                        EncoderUtils.logMessage(3, "Peer", "onClose()");
                        // The peer is marked closed before scheduleUpdate runs, so the handler
                        // sees the final state and later events skip this peer.
                        player.closed = true;
                        player.handler.scheduleUpdate();
                    }
                }
                break;
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int i, String s) {
        // Kind 1 only logs the closing handshake; every other kind, including 0, falls back to the
        // base WebSocketListener behaviour.
        switch (kind) {
            case 1:
                LogFacade.logError();
                break;
            default:
                super.onClosing(webSocket, i, s);
                break;
        }
    }

    @Override
    public final void onFailure(WebSocket ws, Throwable error, Response response) {
        switch (kind) {
            case 0:
                // Kind 0 forwards only an Exception; an Error or other Throwable is dropped
                // without queuing a task.
                if (error instanceof Exception) {
                    ThreadExecutor.runOnMainOrQueue(new CallbackRunnable3(13, this, error));
                    break;
                }
                break;
            default:
                LogFacade.logError();
                boolean shouldClose = true;
                SignalingTransport connection = (SignalingTransport) target;
                if (!connection.closed) {
                    BackoffPolicy expoBackOff = connection.backoff;
                    // The delay doubles from 1000 ms on each attempt and is capped at 8000 ms.
                    // Attempts 0, 1, 2 and 3 give 1000, 2000, 4000 and 8000 ms, and attempts 4 to
                    // 10 stay at 8000 ms.
                    int attempts = expoBackOff.attempts;
                    int delay;
                    // -1 means the reconnect attempts are used up
                    if (attempts > 10) {
                        delay = -1;
                    } else {
                        delay = Math.min((int) (Math.pow(2, (double) attempts) * 1000.0d), 8000);
                    }
                    // Giving up closes the transport and the peer in the same way as onClosed,
                    // then resets the counter; attempts is never incremented in this method.
                    if (delay == -1) {
                        LogFacade.logInfo();
                        connection.closed = true;
                        ProtooPeer player = connection.player;
                        if (player == null || player.closed) {
                            shouldClose = false;
                        }
                        if (shouldClose) {
                            EncoderUtils.logMessage(3, "Peer", "onClose()");
                            player.closed = true;
                            player.handler.scheduleUpdate();
                        }
                        if (expoBackOff.attempts != 0)
                            expoBackOff.attempts = 0;
                    } else {
                        LogFacade.logDebug();
                        // The reconnect is posted to the transport's own handler after the
                        // computed delay, in milliseconds.
                        connection.handler.postDelayed(new ReconnectRunnable(connection, 1), (long) delay);
                        ProtooPeer player = connection.player;
                        if (player != null) {
                            // While connected is still set, a live peer logs onFail and posts
                            // RoomStateRunnable code 2; otherwise it logs onDisconnected and posts
                            // code 1.
                            if (connection.connected) {
                                if (!player.closed) {
                                    EncoderUtils.logMessage(2, "Peer", "onFail()");
                                    TaggedCallbackHandler handler = player.handler;
                                    CallController controller = (CallController) handler.target;

                                    controller.workerHandler.post(new RoomStateRunnable(handler, 2));
                                }
                            } else if (!player.closed) {
                                EncoderUtils.logMessage(3, "Peer", "onDisconnected()");
                                TaggedCallbackHandler handler = player.handler;
                                CallController controller = (CallController) handler.target;

                                controller.workerHandler.post(new RoomStateRunnable(handler, 1));
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onMessage(WebSocket ws, String text) {
        switch (kind) {
            case 0:
                // For kind 0 a null text frame is dropped instead of queued.
                if (text != null)
                    ThreadExecutor.runOnMainOrQueue(new CallbackRunnable3(11, this, text));
                break;
            default:
                LogFacade.logDebug();
                SignalingTransport peerConnection = (SignalingTransport) target;
                if (!peerConnection.closed) {
                    EncoderUtils.logMessage(4, "message", "parse() ");
                    AbstractDispatcher message = null;

                    // Invalid JSON is only logged and leaves json null, so message stays null and
                    // nothing is dispatched.
                    JSONObject json = null;
                    try {
                        json = new JSONObject(text);
                    } catch (JSONException e) {
                        EncoderUtils.logMessage(2, "message", "parse() | invalid JSON: " + e.getMessage());
                    }

                    if (json != null) {
                        // The type flags are checked in the order request, response, notification,
                        // so a frame with several of them set is handled as the first that
                        // matches.
                        if (json.optBoolean("request")) {
                            String method = json.optString("method");
                            // optLong returns 0 when id is absent or not a number, so 0 acts as
                            // the missing-id marker and a frame carrying id 0 is rejected too.
                            long id = json.optLong("id");
                            if (TextUtils.isEmpty(method)) {
                                EncoderUtils.logMessage(2, "message", "parse() | missing/invalid method field. rawData: " + text);
                            } else if (id == 0) {
                                EncoderUtils.logMessage(2, "message", "parse() | missing/invalid id field. rawData: " + text);
                            } else {
                                JSONObject data = json.optJSONObject("data");

                                // A request becomes an ItemHolder with the method in title and the
                                // id in size; data is null when the frame has no data object.
                                ItemHolder request = new ItemHolder(data);
                                message = request;
                                request.title = method;
                                request.size = id;
                            }
                        } else if (json.optBoolean("response")) {
                            long id = json.optLong("id");

                            if (id == 0) {
                                EncoderUtils.logMessage(2, "message", "parse() | missing/invalid id field. rawData: " + text);
                            } else if (json.optBoolean("ok")) {
                                JSONObject data = json.optJSONObject("data");

                                MediaItemHolder response = new MediaItemHolder(data);
                                message = response;
                                response.startTime = id;
                                response.active = true;
                            } else {
                                long errorCode = json.optLong("errorCode");
                                String errorReason = json.optString("errorReason");

                                MediaItemHolder response = new MediaItemHolder();
                                message = response;
                                response.startTime = id;
                                response.active = false;
                                response.endTime = errorCode;
                                response.label = errorReason;
                            }
                        } else if (json.optBoolean("notification")) {
                            String method = json.optString("method");

                            if (TextUtils.isEmpty(method)) {
                                EncoderUtils.logMessage(2, "message", "parse() | missing/invalid method field. rawData: " + text);
                            } else {
                                JSONObject data = json.optJSONObject("data");

                                // A notification needs only a method; it is held with its data and
                                // carries no id.
                                NotificationHolder notification = new NotificationHolder(data);
                                message = notification;
                                notification.method = method;
                            }
                        } else {
                            EncoderUtils.logMessage(2, "message", "parse() | missing request/response field. rawData: " + text);
                        }
                    }
                    // Dispatch requires a live peer; frames that arrive for a missing or closed
                    // peer are parsed and then dropped.
                    if (message != null) {
                        ProtooPeer player = peerConnection.player;
                        if (player != null && !player.closed) {
                            EncoderUtils.logMessage(4, "Peer", "onMessage()");
                            TaggedCallbackHandler handler = player.handler;
                            if (message instanceof ItemHolder) {
                                AbstractDispatcher request = (ItemHolder) message;
                                // Each request gets an ActionHandler responder bound to the peer,
                                // and both are posted together to the controller's worker handler.
                                ActionHandler responder = new ActionHandler(player, false, request, 17);
                                LogFacade.logDebug(new Object[]{((JSONObject) request.mValue).toString()});
                                ((CallController) handler.target).workerHandler
                                        .post(new com.facebook.login.OooO0O0(handler, request, responder, 21));
                            } else if (message instanceof MediaItemHolder) {
                                MediaItemHolder response = (MediaItemHolder) message;
                                HashMap sentRequests = (HashMap) player.sentRequests;
                                long id = response.startTime;
                                // The entry is removed by id, so each sent request is settled at
                                // most once; an unknown or repeated id is only logged.
                                PendingRequest pending = (PendingRequest) sentRequests.remove(Long.valueOf(id));
                                if (pending == null) {
                                    EncoderUtils.logMessage(2, "Peer",
                                            "received response does not match any sent request [id:" + id + "]");
                                } else {
                                    // The request's timeout callback is cancelled before settling,
                                    // so the timeout cannot fire after resolve or reject.
                                    pending.peer.timeoutHandler.removeCallbacks(pending);
                                    if (response.active) {
                                        pending.resolve(((JSONObject) response.mValue).toString());
                                    } else {
                                        pending.reject(response.endTime, response.label);
                                    }
                                }
                            } else if (message instanceof NotificationHolder) {
                                // A notification is posted to the worker handler through
                                // CenterRunnable with code 6.
                                AbstractDispatcher notification = (NotificationHolder) message;
                                ((JSONObject) notification.mValue).toString();
                                LogFacade.logDebug();
                                ((CallController) handler.target).workerHandler.post(new CenterRunnable(6, handler, notification));
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onMessage(WebSocket ws, ByteString byteString) {
        // Binary frames are forwarded only for non-null data under kind 0; every other kind just
        // logs and discards them.
        switch (kind) {
            case 0:
                if (byteString != null)
                    ThreadExecutor.runOnMainOrQueue(new CallbackRunnable3(12, this, byteString));
                break;
            default:
                LogFacade.logDebug();
                break;
        }
    }
}
