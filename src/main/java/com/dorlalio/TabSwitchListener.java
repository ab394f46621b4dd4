/*
 * Switches the tables screen between its normal and no-knock tabs. A check change sets noKnock to
 * 0 or 1 and swaps the active and inactive backgrounds and text colors of the two radio buttons.
 */
package com.dorlalio;

import android.widget.RadioGroup;

public final class TabSwitchListener implements RadioGroup.OnCheckedChangeListener {

    public final Activity_Tables tables;

    public TabSwitchListener(Activity_Tables activity_Tables) {
        this.tables = activity_Tables;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Activity_Tables activity_Tables = this.tables;
        // The sound plays on every change, even for an id that matches neither button, which
        // leaves noKnock and the styling untouched.
        activity_Tables.tracker.play(6);
        if (i == activity_Tables.radio_normal.getId()) {
            // The tab styling always mirrors noKnock: 0 styles the normal tab as active, 1 the
            // no-knock tab.
            activity_Tables.noKnock = 0;
            activity_Tables.radio_normal.setBackgroundResource(R.drawable.tab_left_active);
            activity_Tables.radio_noknock.setBackgroundResource(R.drawable.tab_right_deactive);
            activity_Tables.radio_normal.setTextColor(activity_Tables.getResources().getColor(R.color.active));
            activity_Tables.radio_noknock.setTextColor(activity_Tables.getResources().getColor(R.color.deactive));
        } else if (i == activity_Tables.radio_noknock.getId()) {
            activity_Tables.noKnock = 1;
            activity_Tables.radio_normal.setBackgroundResource(R.drawable.tab_left_deactive);
            activity_Tables.radio_noknock.setBackgroundResource(R.drawable.tab_right_active);
            activity_Tables.radio_normal.setTextColor(activity_Tables.getResources().getColor(R.color.deactive));
            activity_Tables.radio_noknock.setTextColor(activity_Tables.getResources().getColor(R.color.active));
        }
    }
}
