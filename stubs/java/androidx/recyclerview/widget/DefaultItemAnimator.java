// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (AAR recyclerview).
package androidx.recyclerview.widget;

/** The default item animator; item changes are shown without animation. */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
