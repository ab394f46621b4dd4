package com.dorlalio;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A protoo request the call's peer sent and that is not answered yet. Its reply, a failure or its
 * timeout (run) settles it once; the waiting caller and the subscribed observer then hear it.
 */
public final class PendingRequest implements Runnable {
    public final ProtooPeer peer;
    public final long id;
    public final String method;
    public final long timeout;
    private final CountDownLatch done = new CountDownLatch(1);
    private String result;
    private ProtooException error;
    private RequestObserver observer;

    public PendingRequest(ProtooPeer peer, long id, String method, long timeout) {
        this.peer = peer;
        this.id = id;
        this.method = method;
        this.timeout = timeout;
    }

    public synchronized void subscribe(RequestObserver observer) {
        this.observer = observer;
        if (done.getCount() == 0) {
            deliver();
        }
    }

    public void resolve(String data) {
        settle(data, null);
    }

    public void reject(long code, String reason) {
        settle(null, new ProtooException(code, reason));
    }

    /** The timeout: the request is dropped and fails with 408. */
    @Override
    public void run() {
        if (peer.sentRequests.remove(id) != null) {
            reject(408, "request timeout");
        }
    }

    /** Waits for the answer and gives its data (JSON text), or throws the failure. */
    public String await() throws ProtooException {
        try {
            if (!done.await(timeout, TimeUnit.MILLISECONDS)) {
                run();
            }
        } catch (InterruptedException e) {
            reject(500, "interrupted");
        }
        if (error != null) {
            throw error;
        }
        return result;
    }

    private synchronized void settle(String data, ProtooException failure) {
        if (done.getCount() == 0) {
            return;
        }
        result = data;
        error = failure;
        done.countDown();
        deliver();
    }

    private void deliver() {
        if (observer != null && !observer.disposed) {
            if (error == null) {
                observer.onSuccess.accept(result);
            } else {
                observer.onError.accept(error);
            }
        }
    }
}
