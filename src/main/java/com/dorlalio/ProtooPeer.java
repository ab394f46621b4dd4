package com.dorlalio;

import android.os.Handler;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The video call's protoo signalling peer (the call's part of the SoundPlayer name): it sends
 * requests over its SignalingTransport, matches the replies to them (PeerSocketListener), and hands
 * what the server asks or announces to its listener, whose target is the CallController.
 */
public final class ProtooPeer {
    public final SignalingTransport transport;
    /** The peer's listener. */
    public final TaggedCallbackHandler handler;
    /** Requests sent and not yet answered, by id. */
    public final HashMap sentRequests = new HashMap();
    /** Runs the requests' timeouts. */
    public final Handler timeoutHandler;
    public volatile boolean closed;

    public ProtooPeer(SignalingTransport transport, TaggedCallbackHandler listener) {
        this.transport = transport;
        this.handler = listener;
        this.timeoutHandler = transport.handler;
        transport.connect(this);
    }

    /** Sends a request; its reply settles the returned request. */
    public PendingRequest sendRequest(String method, JSONObject data) {
        long id = new Random().nextInt(10000000);
        JSONObject message = new JSONObject();
        try {
            message.put("request", true);
            message.put("id", id);
            message.put("method", method);
            message.put("data", data == null ? new JSONObject() : data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // As in protoo: the longer the request, the longer its reply may take.
        long timeout = (long) ((message.toString().length() * 0.1d + 15.0d) * 1500.0d);
        PendingRequest request = new PendingRequest(this, id, method, timeout);
        if (closed || !transport.send(message)) {
            request.reject(500, "peer closed");
            return request;
        }
        sentRequests.put(id, request);
        timeoutHandler.postDelayed(request, timeout);
        return request;
    }

    /** Sends a request whose data the writer fills and waits for its reply data (JSON text). */
    public String request(String method, JsonContributor writer) throws ProtooException {
        JSONObject data = new JSONObject();
        writer.writeTo(data);
        return sendRequest(method, data).await();
    }
}
