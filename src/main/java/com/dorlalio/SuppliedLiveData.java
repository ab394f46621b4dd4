/*
 * MutableLiveData whose initial value comes from a Supplier called once, in the constructor. Reads
 * map a stored object identical to LiveData.OooOO0O to null.
 */
package com.dorlalio;

import androidx.core.util.Supplier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class SuppliedLiveData extends MutableLiveData {

    public SuppliedLiveData(Supplier initialValue) {
        OooOO0(initialValue.get());
    }


    public final Object getCurrentValue() {
        Object data = OooO0o0;
        if (data == LiveData.OooOO0O) {
            return null;
        }
        return data;
    }

    /**
     * The consumer receives the value first, with null in place of LiveData.OooOO0O, and only
     * afterwards is the same value passed to OooOO0O.
     */
    public final void deliverTo(ValueConsumer consumer) {
        Object value = OooO0o0;
        if (value == LiveData.OooOO0O) {
            value = null;
        }
        consumer.accept2(value);
        OooOO0O(value);
    }
}
