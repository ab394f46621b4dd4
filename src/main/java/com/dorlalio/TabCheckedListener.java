/*
 * Handles changes in the mode radio group of a private-table screen. Every change is first
 * recorded with the event tracker. The chosen button then sets the table's knockMode, and the two
 * tab buttons swap their active and inactive backgrounds and text colours.
 */
package com.dorlalio;

import android.widget.RadioGroup;

public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PrivateTable table;
    public TabCheckedListener(PrivateTable paramPrivateTable) {
        this.table = paramPrivateTable;
    }
    @Override
    public final void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt) {
        PrivateTable paramTableLobby = this.table;
        // Event 6 is tracked on every change, even when the checked id matches neither button.
        paramTableLobby.eventTracker.trackEvent(6);
        if (paramInt == paramTableLobby.privateTableNormalRadioBtn.getId()) {
            // knockMode 0 corresponds to the normal button. The left tab is drawn as active and
            // the right tab as inactive.
            paramTableLobby.knockMode = 0;
            paramTableLobby.privateTableNormalRadioBtn.setBackgroundResource(R.drawable.tab_left_active);
            paramTableLobby.privateTableNoKnockRadioBtn.setBackgroundResource(R.drawable.tab_right_deactive);
            paramTableLobby.privateTableNormalRadioBtn.setTextColor(paramTableLobby.getResources().getColor(R.color.active));
            paramTableLobby.privateTableNoKnockRadioBtn.setTextColor(paramTableLobby.getResources().getColor(R.color.deactive));
        } else if (paramInt == paramTableLobby.privateTableNoKnockRadioBtn.getId()) {
            // knockMode 1 corresponds to the no-knock button, and the styling is mirrored. An id
            // that matches neither button changes nothing beyond the tracked event.
            paramTableLobby.knockMode = 1;
            paramTableLobby.privateTableNormalRadioBtn.setBackgroundResource(R.drawable.tab_left_deactive);
            paramTableLobby.privateTableNoKnockRadioBtn.setBackgroundResource(R.drawable.tab_right_active);
            paramTableLobby.privateTableNormalRadioBtn.setTextColor(paramTableLobby.getResources().getColor(R.color.deactive));
            paramTableLobby.privateTableNoKnockRadioBtn.setTextColor(paramTableLobby.getResources().getColor(R.color.active));
        }
    }
}
