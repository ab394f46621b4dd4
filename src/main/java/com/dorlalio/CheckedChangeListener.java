/*
 * Routes checked-state changes from compound buttons to one of two screens, chosen by the mode
 * given at construction. Modes 0 to 3 treat the activity as a Report, call eventLogger.play(6) on
 * every change and store a fixed reason string only when the box becomes checked, so unchecking
 * leaves the earlier reason in place. Any other mode treats the activity as Ask_for_chips and
 * copies the new state into every entry of its selection array before refreshing.
 */
package com.dorlalio;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final BaseActivity activity;

    public CheckedChangeListener(BaseActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Each branch casts the activity to the type its mode expects, so the mode and the
        // activity's real type must match. A mismatch in cases 0 to 3 throws ClassCastException to
        // the caller; only the default branch catches it.
        switch (this.mode) {
            case 0:
                Report report = (Report) this.activity;
                report.eventLogger.play(6);
                if (z) {
                    report.reportReason = "Cheating";
                    return;
                }
                return;
            case 1:
                Report report2 = (Report) this.activity;
                report2.eventLogger.play(6);
                if (z) {
                    report2.reportReason = "Abusing";
                    return;
                }
                return;
            case 2:
                Report report3 = (Report) this.activity;
                report3.eventLogger.play(6);
                if (z) {
                    report3.reportReason = "Inappropriate Profile Picture";
                    return;
                }
                return;
            case 3:
                Report report4 = (Report) this.activity;
                report4.eventLogger.play(6);
                if (z) {
                    report4.reportReason = "Other";
                    return;
                }
                return;
            default:
                Ask_for_chips ask_for_chips = (Ask_for_chips) this.activity;
                try {
                    ask_for_chips.buttonSound.play(6);
                    boolean[] zArr = ask_for_chips.selectedFlags;
                    if (zArr != null && zArr.length > 0) {
                        for (int i2 = 0; i2 < ask_for_chips.selectedFlags.length; i2++) {
                            ask_for_chips.selectedFlags[i2] = z;
                        }
                    }
                    // A null or empty selectedFlags skips the loop, but the overall flag, the
                    // state update and the adapter refresh still run.
                    ask_for_chips.isSelectAll = z;
                    ask_for_chips.updateSelectAllState();
                    ask_for_chips.chipsAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
