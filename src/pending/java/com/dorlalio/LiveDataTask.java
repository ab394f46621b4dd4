package com.dorlalio;

import androidx.lifecycle.LiveData;

/**
 * Mode 0 attaches the observer and re-sets the helper's current value. Any other mode detaches the
 * observer.
 */
public final class LiveDataTask implements Runnable {
    public final int mode;
    public final CallController owner;
    public final ObservedData data;
    public final DataObserver observer;

    public LiveDataTask(CallController owner, ObservedData data, DataObserver observer, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.observer = observer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CallController owner = this.owner;
                owner.attach(this.data, this.observer);
                SuppliedLiveData supplied = (SuppliedLiveData) ((ActivityHelper) this.owner.helper).liveData;
                Object obj = supplied.value;
                // The unset marker becomes null. In that case the next call throws
                // NullPointerException, so mode 0 needs a value already set.
                if (obj == LiveData.OooOO0O) {
                    obj = null;
                }
                ((ValueHolder2) obj).getClass();
                // Setting the same value again makes LiveData notify its observers, including the
                // one just attached.
                supplied.setValue(obj);
                return;
            default:
                this.owner.detach(this.data, this.observer);
                return;
        }
    }
}
