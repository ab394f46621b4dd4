// Stand-in for androidx.recyclerview.widget.RecyclerView (AAR recyclerview): no recycling, one child per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list view that creates and binds one view holder per adapter item, adds each holder's view as a
 * child, and lays them out in order: vertically, horizontally or in a grid, as its layout manager says.
 * Content longer than the view scrolls through {@link #scrollToPosition} and {@link #scrollBy}.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private ItemAnimator itemAnimator;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    /** Replaces all scroll listeners with this one. */
    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListeners.clear();
        if (listener != null) {
            scrollListeners.add(listener);
        }
    }

    /** Scrolls so that the item at the position is at the start, as far as the content allows. */
    public void scrollToPosition(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        View child = holders.get(position).itemView;
        if (orientation() == HORIZONTAL) {
            scrollBy(child.getLeft() - getPaddingLeft() - getScrollX(), 0);
        } else {
            scrollBy(0, child.getTop() - getPaddingTop() - getScrollY());
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        int maxX = Math.max(0, contentWidth - getWidth());
        int maxY = Math.max(0, contentHeight - getHeight());
        int newX = Math.max(0, Math.min(maxX, getScrollX() + x));
        int newY = Math.max(0, Math.min(maxY, getScrollY() + y));
        int dx = newX - getScrollX();
        int dy = newY - getScrollY();
        scrollTo(newX, newY);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    /** Text naming this view and its adapter and layout manager, for exception messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    /** Drops every holder and creates and binds one per item again. */
    void rebuild() {
        removeAllViews();
        holders.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holders.add(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            addView(holder.itemView, lp != null ? lp : generateDefaultLayoutParams());
            bind(holder, i, Collections.emptyList());
        }
    }

    /** Binds the holders of the range again, or rebuilds when the item count has changed. */
    void rebind(int start, int count, Object payload) {
        if (adapter == null || adapter.getItemCount() != holders.size()) {
            rebuild();
            return;
        }
        List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
        for (int i = Math.max(0, start); i < Math.min(holders.size(), start + count); i++) {
            bind(holders.get(i), i, payloads);
        }
        requestLayout();
    }

    private void bind(ViewHolder holder, int position, List<Object> payloads) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position, payloads);
    }

    private int orientation() {
        return layoutManager == null ? VERTICAL : layoutManager.orientation;
    }

    private int spanCount() {
        return layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
    }

    private int contentWidth;
    private int contentHeight;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = orientation() == VERTICAL;
        int spans = spanCount();
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // The cross axis is shared out between the spans; the main axis is unbounded.
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossSize = MeasureSpec.getSize(crossSpec) - (vertical ? padW : padH);
        if (spans > 1 && MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED) {
            crossSpec = MeasureSpec.makeMeasureSpec(Math.max(0, crossSize / spans), MeasureSpec.EXACTLY);
        }
        int main = 0;
        int cross = 0;
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int hMargins = lp.leftMargin + lp.rightMargin;
            int vMargins = lp.topMargin + lp.bottomMargin;
            if (vertical) {
                child.measure(getChildMeasureSpec(crossSpec, spans > 1 ? hMargins : padW + hMargins, lp.width),
                        getChildMeasureSpec(unspecified, vMargins, lp.height));
            } else {
                child.measure(getChildMeasureSpec(unspecified, hMargins, lp.width),
                        getChildMeasureSpec(crossSpec, spans > 1 ? vMargins : padH + vMargins, lp.height));
            }
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childMain = vertical ? child.getMeasuredHeight() + vMargins : child.getMeasuredWidth() + hMargins;
            int childCross = vertical ? child.getMeasuredWidth() + hMargins : child.getMeasuredHeight() + vMargins;
            line = Math.max(line, childMain);
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                main += line;
                line = 0;
            }
            cross = Math.max(cross, spans > 1 ? childCross * spans : childCross);
        }
        contentWidth = (vertical ? cross : main) + padW;
        contentHeight = (vertical ? main : cross) + padH;
        setMeasuredDimension(resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = orientation() == VERTICAL;
        int spans = spanCount();
        int cell = spans > 1 ? ((vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom()) / spans) : 0;
        int offset = vertical ? getPaddingTop() : getPaddingLeft();
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE) {
                int span = i % spans;
                int x = vertical ? getPaddingLeft() + span * cell + lp.leftMargin : offset + lp.leftMargin;
                int y = vertical ? offset + lp.topMargin : getPaddingTop() + span * cell + lp.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                line = Math.max(line, vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                        : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
            if (i % spans == spans - 1) {
                offset += line;
                line = 0;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) lp) : new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Layout parameters of an item view. */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Makes and binds the view holders of the items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        public final void notifyItemChanged(int position, Object payload) {
            if (recyclerView != null) {
                recyclerView.rebind(position, 1, payload);
            }
        }

        public final void notifyItemRangeChanged(int start, int count) {
            if (recyclerView != null) {
                recyclerView.rebind(start, count, null);
            }
        }
    }

    /** Holds one item's view and the position it is bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Says how items are arranged: its orientation and, for grids, its span count. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = VERTICAL;

        int spanCount() {
            return 1;
        }

        /** Smooth scroll to a position (smoothScrollToPosition); here it scrolls at once. */
        public void o00000(RecyclerView recyclerView, int position) {
            recyclerView.scrollToPosition(position);
        }

        /** Runs a smooth scroller (startSmoothScroll): scrolls to its target position at once. */
        public void o00000O0(SmoothScroller scroller) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(scroller.OooO00o);
            }
        }

        /** Adapter position of the first item whose view is at least partly in view. */
        int firstVisiblePosition() {
            if (recyclerView == null) {
                return -1;
            }
            for (ViewHolder holder : recyclerView.holders) {
                View view = holder.itemView;
                boolean visible = orientation == VERTICAL ? view.getBottom() > recyclerView.getScrollY()
                        : view.getRight() > recyclerView.getScrollX();
                if (visible) {
                    return holder.position;
                }
            }
            return -1;
        }
    }

    /** Scrolls to a target position. */
    public abstract static class SmoothScroller {
        /** Target adapter position. */
        public int OooO00o = -1;
    }

    /** Draws over the items; decorations are not drawn here. */
    public abstract static class ItemDecoration {
        /** Called after the items are drawn. */
        public void onDrawOver(Canvas canvas, RecyclerView parent) {
        }
    }

    /** Told when the list scrolls. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Animates item changes; changes here are not animated. */
    public abstract static class ItemAnimator {
    }
}
