// Stand-in for androidx.viewpager2.widget.ViewPager2 (AAR viewpager2): its scroll state constant, page
// callback type, current page and the fake-drag calls the lobby makes.
package androidx.viewpager2.widget;

/** Holder of the ViewPager2 names the code uses. */
public final class ViewPager2 {
    public static final int SCROLL_STATE_IDLE = 0;
    private int currentItem;
    private boolean fakeDragging;

    public int getCurrentItem() {
        return currentItem;
    }

    public boolean beginFakeDrag() {
        fakeDragging = true;
        return true;
    }

    public boolean fakeDragBy(float offsetPxFloat) {
        return fakeDragging;
    }

    public boolean endFakeDrag() {
        fakeDragging = false;
        return true;
    }

    /** Told when pages scroll or another page is selected. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
