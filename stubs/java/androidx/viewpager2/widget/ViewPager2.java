// Stand-in for androidx.viewpager2.widget.ViewPager2 (AAR viewpager2): only its scroll state constant and page
// callback type are used.
package androidx.viewpager2.widget;

/** Holder of the ViewPager2 names the code uses. */
public final class ViewPager2 {
    public static final int SCROLL_STATE_IDLE = 0;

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
