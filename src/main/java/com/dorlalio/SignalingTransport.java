package com.dorlalio;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.json.JSONObject;

/**
 * The WebSocket of the video call's protoo peer. It opens the signalling URL on its own thread and
 * reports to PeerSocketListener, which reconnects with back-off (ReconnectRunnable) after a
 * failure. The URL goes through the game.server setting like the app's HTTP addresses.
 */
public final class SignalingTransport {
    public final String url;
    public final Handler handler;
    public final BackoffPolicy backoff = new BackoffPolicy(0);
    public volatile boolean closed;
    public volatile boolean connected;
    public WebSocket socket;
    public ProtooPeer player;
    private final OkHttpClient client = new OkHttpClient();

    public SignalingTransport(String url) {
        this.url = url;
        HandlerThread thread = new HandlerThread("protoo");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void connect(ProtooPeer peer) {
        player = peer;
        handler.post(new ReconnectRunnable(this, 0));
    }

    /** Opens the socket; OkHttp reaches ws(s) through its http(s) form. */
    public void open() {
        if (closed) {
            return;
        }
        Request request = new Request.Builder()
                .url(DownloadRequestFactory.resolve(url.replaceFirst("^ws", "http")))
                .addHeader("Sec-WebSocket-Protocol", "protoo")
                .build();
        client.newWebSocket(request, new PeerSocketListener(this, 1));
    }

    public boolean send(JSONObject message) {
        WebSocket current = socket;
        return !closed && connected && current != null && current.send(message.toString());
    }

    /** Closes the socket on its thread and then counts the latch down. */
    public void close(CountDownLatch done) {
        WebSocket current = socket;
        if (current != null) {
            current.close(1000, "bye");
        }
        connected = false;
        handler.getLooper().quitSafely();
        done.countDown();
    }
}
