// Stand-in for androidx.core.os.CancellationSignal (AAR core); only its listener type is used.
package androidx.core.os;

/** Signals cancellation of an operation. */
public final class CancellationSignal {
    /** Told when the operation is cancelled. */
    public interface OnCancelListener {
        void onCancel();
    }
}
