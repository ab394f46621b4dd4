// Stand-in for androidx.activity.result.ActivityResultCallback (AAR activity).
package androidx.activity.result;

/** Receives a parsed activity result. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
