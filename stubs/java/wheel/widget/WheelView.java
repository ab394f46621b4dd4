// Stand-in for the android-wheel WheelView (wheel.widget.WheelView, no published artifact), with the obfuscated names the project uses.
package wheel.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import wheel.widget.adapters.WheelViewAdapter;

/**
 * A vertical wheel that shows its adapter's items around the current item. setOffset spins it by a
 * number of items: its scrolling listeners hear the start at once and the end after the given
 * time, when the current item has moved. Listeners are the project's own scroll listeners; they
 * are called by method name (onScrollingStarted/onShowBegin, onScrollFinished/resetAlpha).
 */
public class WheelView extends LinearLayout {
    private static final String[] STARTED = {"onScrollingStarted", "onShowBegin", "onAlphaStart"};
    private static final String[] FINISHED = {"onScrollFinished", "onScrollingFinished", "resetAlpha", "onAlphaEnd"};

    /** Item-change listeners. */
    public final List<Object> listeners = new ArrayList<>();
    /** Scroll listeners. */
    public final List<Object> scrollingListeners = new ArrayList<>();
    /** The fling scroller. */
    public WheelScroller scroller;
    /** Pixels scrolled past the current item. */
    public int scrollingOffset;
    /** A scroll is running. */
    public boolean scrolling;
    /** Listeners heard that a scroll started. */
    public boolean isScrollingPerformed;
    /** Whether the wheel wraps around. */
    public boolean OooOOOO;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WheelViewAdapter adapter;
    private Interpolator interpolator;
    private int currentItem;
    private int visibleItems = 5;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new WheelScroller(context);
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        adapter = viewAdapter;
        OooO0o0(true);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.OooO0O0();
        if (count == 0) {
            return;
        }
        currentItem = OooOOOO ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
        OooO0o0(false);
    }

    /** Sets how many items show at once. */
    public void OooO0O0(int count) {
        visibleItems = count;
        OooO0o0(false);
    }

    public void setCyclic(boolean cyclic) {
        OooOOOO = cyclic;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** Adds a scroll listener. */
    public void addListener(Object listener) {
        scrollingListeners.add(listener);
    }

    /** Spins the wheel by the number of items over the time in ms. */
    public void setOffset(int items, int time) {
        scrolling = true;
        isScrollingPerformed = true;
        tell(STARTED);
        handler.postDelayed(() -> {
            setCurrentItem(currentItem + items);
            scrollingOffset = 0;
            scrolling = false;
            if (isScrollingPerformed) {
                isScrollingPerformed = false;
                tell(FINISHED);
            }
        }, time);
    }

    /** Moves the wheel by delta pixels, changing the current item by whole item heights. */
    public static void doScroll(WheelView view, int delta) {
        view.scrollingOffset += delta;
        int itemHeight = Math.max(1, view.getHeight() / Math.max(1, view.visibleItems));
        int items = view.scrollingOffset / itemHeight;
        if (items != 0) {
            view.scrollingOffset -= items * itemHeight;
            view.setCurrentItem(view.currentItem - items);
        }
    }

    /** Rebuilds the shown item views. */
    public void OooO0o0(boolean clearCaches) {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.OooO0O0();
        for (int i = -(visibleItems / 2); i <= visibleItems / 2 && count > 0; i++) {
            int index = OooOOOO ? Math.floorMod(currentItem + i, count) : currentItem + i;
            View item = index >= 0 && index < count ? adapter.getItem(index, null, this) : null;
            addView(item != null ? item : new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    private void tell(String[] names) {
        for (Object listener : new ArrayList<>(scrollingListeners)) {
            for (String name : names) {
                Method method = listener == null ? null : find(listener, name);
                if (method != null) {
                    try {
                        method.invoke(listener);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    break;
                }
            }
        }
    }

    private static Method find(Object listener, String name) {
        try {
            return listener.getClass().getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
