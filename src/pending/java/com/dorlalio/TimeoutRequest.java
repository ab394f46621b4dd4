/*
 * Wraps a peer request callback with a timeout. The constructor starts the timer by posting itself
 * to the peers' handler with timeoutMS delay. Success and failure are logged, then forwarded to
 * the wrapped callback when it is not null. If the timer fires, the request is dropped from the
 * peers' request map and reported as failure 408.
 */
package com.dorlalio;

import android.os.Handler;

import java.util.HashMap;

public final class TimeoutRequest implements RequestCallback, Runnable {
    public final SoundPlayer peers;
    public final long requestId;
    public final String requestName;
    public final RequestCallback callback;

    public TimeoutRequest(SoundPlayer peers, long requestId, String requestName, long timeoutMS, PeerRequestCallback callback) {
        this.peers = peers;
        this.requestId = requestId;
        this.requestName = requestName;
        this.callback = callback;

        ((Handler) peers.handler).postDelayed(this, timeoutMS);
    }

    /**
     * Logs at level 3 with the request name, code and message before forwarding.
     */
    @Override
    public final void onFailure(long errorCode, String errorMessage) {
        EncoderUtils.logMessage(3, "Peer", "request() " + this.requestName + " fail, " + errorCode + ", " + errorMessage);
        if (this.callback != null) {
            this.callback.onFailure(errorCode, errorMessage);
        }
    }

    @Override
    public final void onSuccess2(String result) {
        EncoderUtils.logInfo("Peer", "request() " + this.requestName + " success, " + result);
        if (this.callback != null) {
            this.callback.onSuccess2(result);
        }
    }

    @Override
    public final void run() {
        ((HashMap) this.peers.requests).remove(this.requestId);
        if (this.callback != null) {
            this.callback.onFailure(408L,"request timeout");
        }
    }
}
