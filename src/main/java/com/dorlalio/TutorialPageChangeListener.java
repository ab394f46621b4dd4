/*
 * Forwards ViewPager page selections to the tutorial so it shows the matching step, and ignores
 * all scroll events.
 */
package com.dorlalio;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

public final class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {
    public final New_tutorial tutorial;

    public TutorialPageChangeListener(New_tutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        Handler handler = New_tutorial.startHandler;
        // The selected page index is passed straight through as the step number.
        tutorial.showStep(position);
    }
}
