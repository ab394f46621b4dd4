/*
 * Keeps the help screen's page dots in step with the ViewPager by passing each selected position
 * to Activity_Help.updateDots; the scroll callbacks do nothing.
 */
package com.dorlalio;

import androidx.viewpager.widget.ViewPager;

public final class HelpPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Activity_Help helpActivity;

    public HelpPageChangeListener(Activity_Help helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onPageScrolled(int position, float v, int i1) {}

    @Override
    public final void onPageSelected(int position) {
        int helpCode = Activity_Help.defaultCode;
        helpActivity.updateDots(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
