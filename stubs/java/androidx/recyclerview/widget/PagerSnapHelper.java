// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (AAR recyclerview).
package androidx.recyclerview.widget;

/** Snaps a list to one item per page on fling; flings are not simulated, so it only keeps its list. */
public class PagerSnapHelper {
    private RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
