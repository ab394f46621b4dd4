/*
 * Runs one Engine.IO session over plain HTTP. connect marks the transport opening and starts a GET
 * poll, and onData decodes each poll's reply: it opens the session on the server's open packet,
 * forwards every packet as a "packet" event and polls again while open. write sends a batch as one
 * POST whose success emits "drain". OkHttp answers on its own threads, so each state change and
 * event is handed to EngineIOException.runOnMainOrQueue, and pause listens for "pollComplete" and
 * "drain" to learn when requests in flight have ended.
 */
package com.dorlalio;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The Engine.IO polling transport over OkHttp: a GET long-poll at a time for incoming packets and
 * POSTs for outgoing ones, as text payloads. readyState (mirrored in retryCount) is 1 opening,
 * 2 open, 3 closed, 4 paused; writable (mirrored in connected) whether it can write.
 */
public final class PollingTransport extends DrainController {
    public static final Logger logger = Logger.getLogger(PollingTransport.class.getName());
    public boolean polling;
    public int readyState;
    public boolean writable;
    /**
     * Counter added after each URL's timestamp, so two requests made in the same millisecond still
     * get different URLs; uri increments it on every call.
     */
    int requests;

    public PollingTransport(RequestConfig config) {
        super(config);
    }

    /**
     * path holds the host name and host the engine path (see EngineSocket.createTransport). Polls
     * ask for text payloads (b64=1); posts say b64=0, or the server would URL-decode their text.
     */
    final String uri(int b64) {
        // For example, b64 0, token "t", time 1000 and requests 0 give "b64=0&t=1000-0", and
        // requests becomes 1.
        StringBuilder query = new StringBuilder("b64=").append(b64).append('&').append(token).append('=').append(System.currentTimeMillis()).append('-').append(requests++);
        try {
            // Each header entry is added as another query parameter with its key and value
            // URL-encoded, so {EIO: 4} adds "&EIO=4".
            for (Map.Entry entry : ((Map<?, ?>) headers).entrySet()) {
                query.append('&').append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (IOException e) {
            // URLEncoder throws only for an unknown charset name; wrapping the exception keeps uri
            // free of checked exceptions.
            throw new IllegalStateException(e);
        }
        return (secure ? "https://" : "http://") + path + ":" + port + host + "?" + query;
    }

    @Override
    public void connect() {
        // Both fields go to 1 (opening); only an open packet in onData moves them to 2.
        retryCount = readyState = 1;
        poll();
    }

    final void poll() {
        // Set before the request is queued, so pause counts this poll as in flight until onData
        // clears the flag.
        polling = true;
        callFactory.newCall(new Request.Builder().url(uri(1)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EngineIOException.runOnMainOrQueue(() -> onError("xhr poll error", e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // The body is read here, on OkHttp's thread, before the hop, and string()
                    // consumes it. A failed read is reported as a poll error through onFailure.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                boolean ok = response.isSuccessful();
                EngineIOException.runOnMainOrQueue(() -> {
                    if (ok) {
                        onData(body);
                    } else {
                        // A non-2xx reply becomes a poll error carrying the status, and no further
                        // poll is started from it.
                        onError("xhr poll error", new IOException("HTTP " + response.code()));
                    }
                });
            }
        });
    }

    /** A payload's packets go out as "packet" events; the poll goes on while the transport is open. */
    final void onData(String payload) {
        for (EnginePacket packet : EnginePacket.decodePayload(payload)) {
            // An open packet only counts while opening. It still falls through and is emitted as a
            // packet too.
            if (readyState == 1 && packet.type.equals("open")) {
                retryCount = readyState = 2;
                connected = writable = true;
                emit("open");
            }
            // A close packet ends the transport and drops the rest of the payload, so no
            // pollComplete follows.
            if (packet.type.equals("close")) {
                onClose();
                return;
            }
            emit("packet", packet);
        }
        // pollComplete lets a pending pause count down. The next poll starts only when open, so a
        // paused transport (4) stops polling here.
        if (readyState != 3) {
            polling = false;
            emit("pollComplete");
            if (readyState == 2) {
                poll();
            }
        }
    }

    @Override
    public void write(Frame[] packets) {
        // Both flags stay cleared until the POST answers, so pause waits for the drain.
        connected = writable = false;
        RequestBody body = RequestBody.create(EnginePacket.encodePayload(packets), MediaType.get("text/plain; charset=UTF-8"));
        callFactory.newCall(new Request.Builder().url(uri(0)).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EngineIOException.runOnMainOrQueue(() -> onError("xhr post error", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                // Only the status is needed, so the response is closed at once to free the
                // connection.
                response.close();
                EngineIOException.runOnMainOrQueue(() -> {
                    if (ok) {
                        connected = writable = true;
                        emit("drain");
                    } else {
                        onError("xhr post error", new IOException("HTTP " + response.code()));
                    }
                });
            }
        });
    }

    @Override
    public void disconnect() {
        // A close packet is sent only when the session is open. In every case the transport closes
        // locally at once, without waiting for that POST.
        if (readyState == 2) {
            write(new Frame[]{new EnginePacket("close")});
        }
        onClose();
    }

    /** Stops polling; onPaused runs once the poll in flight and any write have completed. */
    public final void pause(Runnable onPaused) {
        // The state is set to 4 first, so a poll that finishes now does not start another one in
        // onData.
        retryCount = readyState = 4;
        // The count is one for an unfinished poll plus one for an unanswered POST. With both in
        // flight it is 2, and onPaused runs after the second of pollComplete and drain. The array
        // lets the lambda change the count.
        int[] pending = {(polling ? 1 : 0) + (writable ? 0 : 1)};
        if (pending[0] == 0) {
            onPaused.run();
            return;
        }
        VarargsAction done = args -> {
            if (--pending[0] == 0) {
                onPaused.run();
            }
        };
        if (polling) {
            once("pollComplete", done);
        }
        if (!writable) {
            once("drain", done);
        }
    }

    final void onError(String message, Exception cause) {
        emit("error", new EngineIOException(message, cause));
    }

    final void onClose() {
        // The guard emits close at most once, whichever of the server, disconnect or a close
        // packet gets here first.
        if (readyState != 3) {
            retryCount = readyState = 3;
            emit("close");
        }
    }
}
