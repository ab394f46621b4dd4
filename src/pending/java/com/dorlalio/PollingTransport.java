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
 * POSTs for outgoing ones, as text payloads (b64=1). retryCount holds the state (1 opening, 2 open,
 * 3 closed, 4 paused) and connected whether it can write.
 */
public final class PollingTransport extends DrainController {
    public static final Logger logger = Logger.getLogger(PollingTransport.class.getName());
    public boolean polling;
    int requests;

    public PollingTransport(RequestConfig config) {
        super(config);
    }

    /** path holds the host name and host the engine path (see EngineSocket.createTransport). */
    final String uri() {
        StringBuilder query = new StringBuilder("b64=1&").append(token).append('=').append(System.currentTimeMillis()).append('-').append(requests++);
        try {
            for (Map.Entry entry : ((Map<?, ?>) headers).entrySet()) {
                query.append('&').append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return (secure ? "https://" : "http://") + path + ":" + port + host + "?" + query;
    }

    @Override
    public void connect() {
        retryCount = 1;
        poll();
    }

    final void poll() {
        polling = true;
        callFactory.newCall(new Request.Builder().url(uri()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EngineIOException.runOnMainOrQueue(() -> onError("xhr poll error", e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                boolean ok = response.isSuccessful();
                EngineIOException.runOnMainOrQueue(() -> {
                    if (ok) {
                        onData(body);
                    } else {
                        onError("xhr poll error", new IOException("HTTP " + response.code()));
                    }
                });
            }
        });
    }

    /** A payload's packets go out as "packet" events; the poll goes on while the transport is open. */
    final void onData(String payload) {
        for (EnginePacket packet : EnginePacket.decodePayload(payload)) {
            if (retryCount == 1 && packet.type.equals("open")) {
                retryCount = 2;
                connected = true;
                emit("open");
            }
            if (packet.type.equals("close")) {
                onClose();
                return;
            }
            emit("packet", packet);
        }
        if (retryCount != 3) {
            polling = false;
            emit("pollComplete");
            if (retryCount == 2) {
                poll();
            }
        }
    }

    @Override
    public void write(Frame[] packets) {
        connected = false;
        RequestBody body = RequestBody.create(EnginePacket.encodePayload(packets), MediaType.get("text/plain; charset=UTF-8"));
        callFactory.newCall(new Request.Builder().url(uri()).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EngineIOException.runOnMainOrQueue(() -> onError("xhr post error", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                EngineIOException.runOnMainOrQueue(() -> {
                    connected = true;
                    emit("drain");
                });
            }
        });
    }

    @Override
    public void disconnect() {
        if (retryCount == 2) {
            write(new Frame[]{new EnginePacket("close")});
        }
        onClose();
    }

    /** Stops polling; onPaused runs once the poll in flight and any write have completed. */
    public final void pause(Runnable onPaused) {
        retryCount = 4;
        int[] pending = {(polling ? 1 : 0) + (connected ? 0 : 1)};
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
        if (!connected) {
            once("drain", done);
        }
    }

    final void onError(String message, Exception cause) {
        emit("error", new EngineIOException(message, cause));
    }

    final void onClose() {
        if (retryCount != 3) {
            retryCount = 3;
            emit("close");
        }
    }
}
