/*
 * Records which of two radio buttons in a feedback dialog is checked by storing that button's
 * label text in lastStatus on the owning screen. Type 0 treats the owner as Activity_GameWinner,
 * and any other type treats it as Dashboard. Both branches look up the checked view in the owner's
 * feedbackDialog.
 */
package com.dorlalio;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final BaseActivity owner;
    public final RadioButton firstButton;
    public final RadioButton secondButton;

    public RadioCheckListener(BaseActivity owner, RadioButton firstButton, RadioButton secondButton, int type) {
        this.type = type;
        this.owner = owner;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        View selectedView;
        switch (type) {
            case 0:
                // The checked id is resolved within the dialog, then matched against the two
                // buttons with View's equals. An id that matches neither button leaves lastStatus
                // unchanged.
                selectedView = ((Activity_GameWinner) owner).feedbackDialog.findViewById(checkedId);
                if (selectedView.equals(firstButton)) {
                    ((Activity_GameWinner) owner).lastStatus = firstButton.getText().toString();
                } else if (selectedView.equals(secondButton)) {
                    ((Activity_GameWinner) owner).lastStatus = secondButton.getText().toString();
                }
                return;
            default:
                selectedView = ((Dashboard) owner).feedbackDialog.findViewById(checkedId);
                if (selectedView.equals(firstButton)) {
                    ((Dashboard) owner).lastStatus = firstButton.getText().toString();
                } else if (selectedView.equals(secondButton)) {
                    ((Dashboard) owner).lastStatus = secondButton.getText().toString();
                }
        }
    }
}
