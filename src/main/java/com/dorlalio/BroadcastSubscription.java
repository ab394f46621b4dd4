package com.dorlalio;

/**
 * One observer's subscription to a BroadcastSubject. The latest value is replayed to it first;
 * values emitted meanwhile wait in node and are delivered after it.
 */
public final class BroadcastSubscription implements Disposable {
    public final Observer2 downstream;
    public final BroadcastSubject subject;
    public volatile boolean cancelled;
    /** True while the replayed value (and what queued behind it) is being delivered. */
    public boolean fastPath;
    /** True once the replay was set up. */
    public boolean initialized;
    /** True once values may go straight to the observer. */
    public volatile boolean direct;
    public BufferNode node;
    /** The subject's version of the replayed value. */
    public long index;

    public BroadcastSubscription(Observer2 downstream, BroadcastSubject subject) {
        this.downstream = downstream;
        this.subject = subject;
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            subject.remove(this);
        }
    }

    public void emit(long version, Object value) {
        if (cancelled) {
            return;
        }
        if (!direct) {
            synchronized (this) {
                if (cancelled || index == version) {
                    return;
                }
                if (fastPath) {
                    if (node == null) {
                        node = new BufferNode();
                    }
                    node.add(value);
                    return;
                }
                initialized = true;
            }
            direct = true;
        }
        test(value);
    }

    /** Delivers one value or terminal signal; true when the subscription is done. */
    public boolean test(Object value) {
        if (cancelled) {
            return true;
        }
        if (value == CompleteSignal.COMPLETE) {
            downstream.onComplete();
            return true;
        }
        if (value instanceof ErrorWrapper) {
            downstream.onError(((ErrorWrapper) value).exception);
            return true;
        }
        downstream.onNext(value);
        return false;
    }
}
