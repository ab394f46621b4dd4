// Stand-in for androidx.viewpager.widget.PagerAdapter (AAR viewpager).
package androidx.viewpager.widget;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/** Makes the pages of a ViewPager: each page is an object whose view the adapter adds to the pager. */
public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public Parcelable saveState() {
        return null;
    }
}
