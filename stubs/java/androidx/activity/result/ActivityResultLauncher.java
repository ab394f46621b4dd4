// Stand-in for androidx.activity.result.ActivityResultLauncher (AAR activity).
package androidx.activity.result;

/** Starts the request of a registered activity result contract. */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
