// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AAR recyclerview).
package androidx.recyclerview.widget;

import android.content.Context;

/** Lays items out in one row or column. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    /** The first at least partly visible item's position. */
    public int findFirstVisibleItemPosition() {
        return firstVisiblePosition();
    }
}
