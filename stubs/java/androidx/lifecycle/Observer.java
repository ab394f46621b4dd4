// Stand-in for androidx.lifecycle.Observer (AAR lifecycle-livedata-core).
package androidx.lifecycle;

/** Told each new value of a LiveData. */
public interface Observer<T> {
    void onChanged(T value);
}
