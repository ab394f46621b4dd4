/*
 * Lets one object act in several roles through the single untyped field mValue, whose real type
 * the constructor picks and which each method casts back before use. With a ConcurrentHashMap
 * (kind 2) it is an event emitter: registerListener/on keep a concurrent queue of VarargsAction
 * listeners per event name, dispatchEvent/emit call them in registration order, and
 * removeListener/off take one out, including one-shot UnsubscribingCall wrappers. With the default
 * kind it is a queue capped at 20 entries by enqueue. Calling a method whose cast does not match
 * mValue's type fails with ClassCastException.
 */
package com.dorlalio;

import android.os.Bundle;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractDispatcher implements ImageViewFactory, CloseHandler {
    /**
     * Holds a listener map, a Bundle, an ArrayDeque, a JSONObject, a callback or a ResourceCodec,
     * depending on how the object was built. Only the methods that match the stored type may be
     * called.
     */
    public Object mValue;

    public AbstractDispatcher(Object value) {
        this.mValue = value;
    }

    /**
     * kind 2 gives the listener map, 7 a Bundle, and any other value an ArrayDeque whose initial
     * capacity of 20 equals the limit enqueue enforces.
     */
    public AbstractDispatcher(int kind) {
        switch (kind) {
            case 2:
                this.mValue = new ConcurrentHashMap<>();
                return;
            case 7:
                this.mValue = new Bundle();
                return;
            default:
                {
                    // Reading the table makes sure its class is initialized.
                    char[] chars = ThreadUtils2.CHARS;
                    this.mValue = new ArrayDeque<>(20);
                    return;
                }
        }
    }

    /**
     * Yields {"response": true, "id": request.size, "ok": true, "data": data}. A JSONException is
     * only printed, and the object built so far is still returned.
     */
    public static JSONObject buildSuccessResponse(ItemHolder request, JSONObject data) {
        JSONObject out = new JSONObject();
        try {
            out.put("response", true);
            out.put("id", request.size);
            out.put("ok", true);
            out.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * Two threads may both find no queue for the event. putIfAbsent keeps only one of their
     * queues, and the thread that loses adopts the stored queue, so neither listener is lost. The
     * same listener added twice is kept twice and is called twice.
     */
    public void registerListener(String event, VarargsAction listener) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.mValue;
        ConcurrentLinkedQueue<VarargsAction> listeners = (ConcurrentLinkedQueue) concurrentHashMap.get(event);
        if (listeners == null) {
            listeners = new ConcurrentLinkedQueue<>();
            ConcurrentLinkedQueue<VarargsAction> existing = (ConcurrentLinkedQueue) concurrentHashMap.putIfAbsent(event, listeners);
            if (existing != null) {
                listeners = existing;
            }
        }
        listeners.add(listener);
    }

    public Object create(ProtoMessage format) {
        throw new UnsupportedOperationException();
    }

    public JSONObject asJson() {
        return (JSONObject) this.mValue;
    }

    /**
     * Unknown events are ignored. ConcurrentLinkedQueue iteration is weakly consistent, so a
     * listener that adds or removes listeners during dispatch, such as a one-shot wrapper, causes
     * no ConcurrentModificationException.
     */
    public void dispatchEvent(String event, Object... payload) {
        ConcurrentLinkedQueue<VarargsAction> listeners = (ConcurrentLinkedQueue) ((ConcurrentHashMap) this.mValue).get(event);
        if (listeners != null) {
            for (VarargsAction listener : listeners) {
                listener.call(payload);
            }
        }
    }

    /**
     * Removes only the first match. A listener added through once is found through its wrapper's
     * delegate, so off works with the original listener.
     */
    public void removeListener(String event, VarargsAction handle) {
        ConcurrentLinkedQueue<VarargsAction> listeners = (ConcurrentLinkedQueue) ((ConcurrentHashMap) this.mValue).get(event);
        if (listeners != null) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                VarargsAction listener = (VarargsAction) it.next();
                if (handle.equals(listener) || ((listener instanceof UnsubscribingCall) && handle.equals(((UnsubscribingCall) listener).delegate))) {
                    it.remove();
                    return;
                }
            }
        }
    }

    /**
     * Once 20 events are queued, further events are dropped without notice.
     */
    public void enqueue(Callback2 evt) {
        ArrayDeque<Callback2> queue = (ArrayDeque) this.mValue;
        if (queue.size() < 20) {
            queue.offer(evt);
        }
    }

    /**
     * A null callback makes this a no-op. The call argument is not read.
     */
    public void handleCancel(com.facebook.internal.OooO00o call) {
        com.facebook.OooOOOO callback = (com.facebook.OooOOOO) this.mValue;
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Passes the response to the stored callback's OooOO0o method if there is a callback.
     */
    public void handleResult(com.facebook.internal.OooO00o call, com.facebook.OooOOo0 response) {
        com.facebook.OooOOOO callback = (com.facebook.OooOOOO) this.mValue;
        if (callback != null) {
            callback.OooOO0o(response);
        }
    }

    public void handleSuccess(com.facebook.internal.OooO00o call, Bundle result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Stores a wrapper carrying this emitter and the event name rather than the listener itself,
     * which is why removeListener also compares against the wrapper's delegate.
     */
    public void addOneShotListener(String s, VarargsAction varargsAction) {
        registerListener(s, new UnsubscribingCall(this, s, varargsAction));
    }

    @Override
    public Measurer build(ModelLoaderRegistry model) {
        // The model argument is not read. The stored codec is wrapped with kind 2.
        return new ImageLoaderSource((ResourceCodec) this.mValue, 2);
    }

    public ProtoMessage parse(ByteChunk data) throws ProtoParseException {
        throw new UnsupportedOperationException();
    }

    public void validate(ProtoMessage format) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }

    /**
     * Leaves mValue null, so the map and queue methods throw NullPointerException, while
     * handleCancel and handleResult do nothing.
     */
    public AbstractDispatcher() {}

    public int getCount() {
        throw new UnsupportedOperationException();
    }

    public android.widget.ImageView getImageView(int i, android.view.View view) {
        throw new UnsupportedOperationException();
    }

    // The emitter's usual names, as the socket classes call them.
    public void on(String event, VarargsAction listener) {
        registerListener(event, listener);
    }

    public void once(String event, VarargsAction listener) {
        addOneShotListener(event, listener);
    }

    public void off(String event, VarargsAction listener) {
        removeListener(event, listener);
    }

    public void emit(String event, Object... args) {
        // The args array is handed unchanged to every listener, so they all share one array
        // instance.
        dispatchEvent(event, args);
    }
}
