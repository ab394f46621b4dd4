// Stand-in for androidx.lifecycle.LiveData (AAR lifecycle-livedata-core), with the obfuscated names called.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/** A value holder whose value is set on the main thread. */
public abstract class LiveData<T> {
    /** Marks a value never set. */
    public static final Object NOT_SET = new Object();
    /** Obfuscated NOT_SET. */
    public static final Object OooOO0O = NOT_SET;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The current value, or NOT_SET (mData). */
    public volatile Object OooO0o0 = NOT_SET;

    /**
     * OooOO0 and OooOO0O are the obfuscated postValue and setValue, in an order the callers don't
     * show; both set the value at once on the main thread and post it from any other thread.
     */
    protected void OooOO0(T value) {
        setOrPost(value);
    }

    protected void OooOO0O(T value) {
        setOrPost(value);
    }

    private void setOrPost(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            MAIN.post(() -> setValue(value));
        }
    }

    /** Sets the value; call it on the main thread. */
    protected void setValue(T value) {
        OooO0o0 = value;
    }

    /** The current value, or null when none was set. */
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object data = OooO0o0;
        return data == NOT_SET ? null : (T) data;
    }
}
