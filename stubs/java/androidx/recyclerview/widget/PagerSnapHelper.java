// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (AAR recyclerview).
package androidx.recyclerview.widget;

/** Snaps a list to one item per page after a fling; flings are not simulated, so attaching changes nothing. */
public class PagerSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
    }
}
