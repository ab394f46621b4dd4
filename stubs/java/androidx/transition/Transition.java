// Stand-in for androidx.transition.Transition (AAR transition).
package androidx.transition;

/** A view transition; no animators are run here, so cancelling has nothing to stop. */
public abstract class Transition {
    public void cancel() {
    }
}
