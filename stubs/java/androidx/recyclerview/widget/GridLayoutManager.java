// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AAR recyclerview).
package androidx.recyclerview.widget;

import android.content.Context;

/** Lays items out in rows of spanCount equal cells. */
public class GridLayoutManager extends LinearLayoutManager {
    private final int spans;

    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL);
        spans = spanCount;
    }

    @Override
    int spanCount() {
        return spans;
    }
}
