// Stand-in for androidx.lifecycle.MutableLiveData (AAR lifecycle-livedata-core).
package androidx.lifecycle;

/** A LiveData whose value anyone may set. */
public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void OooOO0(T value) {
        super.OooOO0(value);
    }

    @Override
    public void OooOO0O(T value) {
        super.OooOO0O(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
