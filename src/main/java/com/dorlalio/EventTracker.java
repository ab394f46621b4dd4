/*
 * Multi-purpose tracker whose four untyped fields mean different things in each use, set by the
 * constructor that built it. In main-thread mode, store is a lock, guard a Handler, pending the
 * current WeakHolder and mapper the next one, and pause, resume, scheduleTimeout and promoteNext
 * drive them. Other uses cache permission checks, track mapped values, batch queued Messages into
 * a coroutine, or hold a Bundle until an "_ae" event. A method called on an instance set up for
 * another use can fail on its casts.
 */
package com.dorlalio;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class EventTracker implements EventCallback, BundleListener {
    public static EventTracker defaultInstance = null;
    public static EventTracker handlerInstance = null;
    public Object store;
    public Object guard;
    public Object pending;
    public Object mapper;

    public EventTracker(Object store, Object guard, Object pending, Object mapper) {
        this.store = store;
        this.guard = guard;
        this.pending = pending;
        this.mapper = mapper;
    }

    public EventTracker(Object guard) {
        this.guard = guard;
    }

    /**
     * store caches values for getOrCompute, and guard locks the identity set that applyAndTrack
     * fills with mapper's results.
     */
    public EventTracker(Function function) {
        this.store = new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        this.guard = new Object();
        this.pending = Collections.newSetFromMap(new IdentityHashMap());
        this.mapper = function;
    }

    // The mode picks which fields are set up: 9 backs a main-thread handler, any other unknown mode a queue.
    public EventTracker(int i) {
        switch (i) {
            case 3:
                this.guard = null;
                this.pending = new ArrayList();
                this.mapper = null;
                this.store = "";
                return;
            case 9:
                // store is the lock for pause and resume, and guard runs timeout messages on the
                // main thread.
                this.store = new Object();
                this.guard = new Handler(Looper.getMainLooper(), new MessageCallback(this, 25));
                return;
            default:
                this.store = null;
                this.guard = null;
                this.pending = null;
                this.mapper = new ArrayDeque();
                return;
        }
    }

    public EventTracker() {
    }

    /**
     * Returns the matching Message with the latest getWhen, or null if none has that what; a tie
     * goes to the earlier one because the test is strict. Example: whens 100, 300, 300 pick the
     * first 300.
     */
    public static final Message latestMessageWithCode(EventTracker eventTracker, List list, int i) {
        Object obj;
        eventTracker.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            if (((Message) obj2).what == i) {
                arrayList.add(obj2);
            }
        }
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            obj = null;
        } else {
            obj = it.next();
            if (it.hasNext()) {
                long when = ((Message) obj).getWhen();
                do {
                    Object next = it.next();
                    long when2 = ((Message) next).getWhen();
                    if (when < when2) {
                        obj = next;
                        when = when2;
                    }
                } while (it.hasNext());
            }
        }
        return (Message) obj;
    }

    public static EventTracker getHandlerInstance() {
        if (handlerInstance == null) {
            handlerInstance = new EventTracker(9);
        }
        return handlerInstance;
    }

    /**
     * Mode 0 takes the default branch, so the shared instance holds an ArrayDeque in mapper.
     */
    public static synchronized EventTracker getDefaultInstance() {
        EventTracker gCMTimeoutTask;
        synchronized (EventTracker.class) {
            if (defaultInstance == null) {
                defaultInstance = new EventTracker(0);
            }
            gCMTimeoutTask = defaultInstance;
        }
        return gCMTimeoutTask;
    }

    /**
     * Checks once and caches the Boolean in guard, with 0 being the granted result, so later calls
     * return the cached answer. guard must be null or a Boolean on entry.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (this.guard == null) {
            this.guard = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        Object obj = this.guard;
        ((Boolean) obj).booleanValue();
        return (Boolean) obj;
    }

    public Object applyAndTrack(TracerScope trackedEvent) {
        Object apply = ((Function) this.mapper).apply(trackedEvent);
        synchronized (this.guard) {
            ((Set) this.pending).add(apply);
        }
        return apply;
    }

    /**
     * Returns false and posts nothing if the listener was collected; otherwise it cancels the
     * holder's timeout and posts what 1, arg1 eventWhat and the listener's callback to the bar
     * handler.
     */
    public boolean dispatchPending(WeakHolder holder, int eventWhat) {
        BarCallback listener = (BarCallback) holder.ref.get();
        if (listener != null) {
            Handler handler = (Handler) guard;
            handler.removeCallbacksAndMessages(holder);
            Handler handler2 = BaseTransientBar.handler;
            handler2.sendMessage(handler2.obtainMessage(1, eventWhat, 0, listener.callback));
            return true;
        }
        return false;
    }

    /**
     * StringMapper runs once per absent error key, and concurrent callers then share the stored
     * value.
     */
    public Object getOrCompute(ImmutableList immutableList, String error) {
        return ((ConcurrentHashMap) store).computeIfAbsent(error, new StringMapper(this, immutableList));
    }

    /**
     * The latch is installed before forwarding, so an "_ae" event raised meanwhile still counts.
     * The wait is capped at 500 units of guard's TimeUnit, an interruption ends it early, and
     * clearing the latch stops later events from counting.
     */
    @Override // com.dorlalio.BundleListener
    public void onBundleReceived(Bundle bundle) {
        synchronized (pending) {
            Objects.toString(bundle);
            mapper = new CountDownLatch(1);
            ((FutureHolder) store).onBundleReceived(bundle);
            try {
                ((CountDownLatch) mapper).await(500, (TimeUnit) guard);
            } catch (InterruptedException unused) {
            }
            mapper = null;
        }
    }

    public boolean hasNetworkStatePermission(Context context) {
        if (this.pending == null) {
            this.pending = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        Object obj = this.pending;
        ((Boolean) obj).booleanValue();
        return (Boolean) this.pending;
    }

    /**
     * Identity match against the current holder's weak referent; false if no holder is current,
     * the listener is null or the referent was cleared.
     */
    public boolean isCurrent(Listener listener) {
        WeakHolder holder = (WeakHolder) this.pending;
        return holder != null && listener != null && holder.ref.get() == listener;
    }

    public void pause(Listener listener) {
        synchronized (this.store) {
            WeakHolder holder;
            // Acts only on the current holder while it is not yet flagged: it sets enabled and
            // drops the queued timeout.
            if (isCurrent(listener) && !(holder = (WeakHolder) this.pending).enabled) {
                holder.enabled = true;
                ((Handler) this.guard).removeCallbacksAndMessages(holder);
            }
        }
    }

    public void resume(Listener listener) {
        synchronized (this.store) {
            WeakHolder holder;
            if (isCurrent(listener) && (holder = (WeakHolder) this.pending).enabled) {
                holder.enabled = false;
                scheduleTimeout(holder);
            }
        }
    }

    /**
     * Draining first empties the queue, so no Message is sent twice. The batch gets a new Message
     * with eventWhat, and SendBlock sends it in a scope built from store's context.
     */
    public void flushAndSend(int eventWhat) {
        ArrayList arrayList = new ArrayList();
        ((LinkedBlockingDeque) pending).drainTo(arrayList);
        Message obtain = Message.obtain(null, eventWhat, 0, 0);
        Preconditions2.checkNotNull(obtain, "obtain(null, messageCode, 0, 0)");
        arrayList.add(obtain);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) store), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendBlock(this, arrayList, null));
    }

    /**
     * Priority -2 never times out, -1 waits 1500 ms, 0 and other negatives wait 2750 ms, and
     * positives are used as milliseconds. Example: priority 4000 waits 4000 ms, and priority 0
     * waits 2750.
     */
    public void scheduleTimeout(WeakHolder holder) {
        int i = holder.priority;
        if (i == -2) {
            return;
        }
        if (i <= 0) {
            if (i == -1) {
                i = 1500;
            } else {
                i = 2750;
            }
        }
        Handler handler = (Handler) guard;
        handler.removeCallbacksAndMessages(holder);
        handler.sendMessageDelayed(Message.obtain(handler, 0, holder), i);
    }

    /**
     * Moves next into current and posts what 0 with the listener's callback. A collected listener
     * clears current again, and with no holder waiting nothing changes.
     */
    public void promoteNext() {
        WeakHolder holder = (WeakHolder) mapper;
        if (holder != null) {
            pending = holder;
            mapper = null;
            BarCallback listener = (BarCallback) holder.ref.get();
            if (listener != null) {
                Handler handler = BaseTransientBar.handler;
                handler.sendMessage(handler.obtainMessage(0, listener.callback));
            } else {
                pending = null;
            }
        }
    }

    @Override // com.dorlalio.EventCallback
    public void onEvent(String str, Bundle bundle) {
        CountDownLatch countDownLatch = (CountDownLatch) mapper;
        if (countDownLatch != null) {
            // Only "_ae" releases the latch, and only while onBundleReceived waits; other events
            // are ignored.
            if ("_ae".equals(str)) {
                countDownLatch.countDown();
            }
        }
    }
}
