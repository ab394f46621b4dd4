/*
 * Runs one of two media-enable calls on the stored CallController, passing it the stored
 * CustomTrackHolder and ParamBag.
 */
package com.dorlalio;

import androidx.lifecycle.LiveData;

/**
 * Mode 0 enables the webcam (with the custom track, if any) and re-sets the room store's current
 * value. Any other mode enables the microphone.
 */
public final class LiveDataTask implements Runnable {
    public final int mode;
    public final CallController owner;
    public final CustomTrackHolder data;
    public final ParamBag observer;

    public LiveDataTask(CallController owner, CustomTrackHolder data, ParamBag observer, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.observer = observer;
    }

    @Override
    public final void run() {
        // Only 0 selects the webcam branch; every other value, including negatives, falls to the
        // microphone branch.
        switch (this.mode) {
            case 0:
                CallController owner = this.owner;
                owner.enableWebcam(this.data, this.observer);
                SuppliedLiveData supplied = (SuppliedLiveData) this.owner.activity.roomState;
                Object obj = supplied.OooO0o0;
                // The store's current value is compared with LiveData's sentinel, which is turned
                // into null before the cast below.
                if (obj == LiveData.OooOO0O) {
                    obj = null;
                }
                ((ValueHolder2) obj).getClass();
                supplied.OooOO0O(obj);
                return;
            default:
                this.owner.enableMic(this.data, this.observer);
                return;
        }
    }
}
