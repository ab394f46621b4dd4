// Stand-in for the android-wheel scroller (wheel.widget.WheelScroller), with the members the project's wheel code uses.
package wheel.widget;

import android.content.Context;
import android.widget.Scroller;

/** Holds the scroller of a wheel's fling. */
public class WheelScroller {
    /** The fling scroller. */
    public final Scroller flingScroller;

    WheelScroller(Context context) {
        flingScroller = new Scroller(context);
    }

    /** Starts scrolling by the distance in pixels over the time in ms. */
    public void scroll(int distance, int time) {
        flingScroller.forceFinished(true);
        flingScroller.startScroll(0, 0, 0, distance, time == 0 ? 400 : time);
    }
}
