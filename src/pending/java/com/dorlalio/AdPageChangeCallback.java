/*
 * Keeps the lobby's ad pager in step with scrolling. Each scroll state is copied to
 * dashboard.adScrollState, and reaching idle schedules the next auto-scroll. Each selected page
 * lights its indicator dot and reports an ad impression to ServerApi with the stored user id.
 */
package com.dorlalio;

import Model.Advertise;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import utils.PreferenceManager;

public final class AdPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Dashboard dashboard;
    public final List<AppCompatImageView> indicators;

    public AdPageChangeCallback(final Dashboard dashboard, final ArrayList indicators) {
        this.dashboard = dashboard;
        this.indicators = indicators;
    }

    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
        final Dashboard dashboard = this.dashboard;
        dashboard.adScrollState = state;
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            dashboard.scheduleAdAutoScroll();
        }
    }

    @Override
    public final void onPageSelected(final int n) {
        // All indicators are cleared first, so at most one stays selected. A page beyond the
        // indicator list leaves none selected.
        for (final AppCompatImageView appCompatImageView : this.indicators) {
            appCompatImageView.setSelected(false);
        }
        if (this.indicators.size() > n) {
            this.indicators.get(n).setSelected(true);
        }
        final ServerApi instance = ServerApi.getInstance();
        // advertiseList is read without a bounds check, so n must be a valid ad index.
        final String id = ((Advertise) this.dashboard.advertiseList.get(n)).getId();
        final String uid = PreferenceManager.getUid();
        instance.getClass();
        ServerApi.sendAdImpression(id, uid);
    }
}
