/*
 * Completes a win display when the win counter's count animation ends: the counter text is
 * replaced by the formatted chip amount, then a chip animation runs from that amount to the final
 * total read from the response.
 */
package com.dorlalio;

import org.json.JSONObject;

import utils.CountAnimationTextView;

public final class SlotResultTask implements CountAnimationListener {
    public final SlotMachine machine;
    public final long chips;
    public final int mode;
    public final JSONObject response;

    public SlotResultTask(final SlotMachine machine, final long chips, final JSONObject response) {
        this.machine = machine;
        this.chips = chips;
        this.mode = 1;
        this.response = response;
    }

    @Override
    public final void onCountEnd() {
        final long chips = this.chips;
        final SlotMachine machine = this.machine;
        final int mode;
        try {
            final CountAnimationTextView view = machine.winAmount;
            view.valueFormatter = null;
            view.setText(" " + machine.gameData.formatChips(chips) + " ");
            mode = this.mode;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        final JSONObject response = this.response;
        try {
            if (mode == 1) {
                // getLong throws if "finalchips" is missing or not numeric; the catch below prints
                // it and no animation runs.
                machine.showAddChipsAnimation(chips, response.getLong("finalchips"));
                return;
            }
            machine.startChipAnimation(chips, response.getLong("finalchips"));
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
};
