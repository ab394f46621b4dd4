/*
 * Runnable that applies one server response string to a SlotMachine, in a mode fixed at
 * construction. Mode 0 shows the string through the machine's progress helper. Any other mode
 * parses it as a spin result, sets the three wheels to scroll to the returned reel positions,
 * hides the pay lines and schedules a CallbackRunnable3 on the shared UI handler. If the response
 * flag is false, it instead attaches the machine again as click listener on its controls.
 */
package com.dorlalio;

import android.view.View;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import org.json.JSONObject;

public final class SpinResultTask implements Runnable {
    public final int mode;
    public final SlotMachine machine;
    public final String json;

    public SpinResultTask(SlotMachine machine, String json, int mode) {
        this.mode = mode;
        this.machine = machine;
        this.json = json;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (machine.progressHelper != null) {
                    // Concatenating with an empty string turns a null json into the text "null"
                    // instead of passing null on.
                    machine.progressHelper.showMessage("" + json);
                }
                return;
            default:
                // A null or empty response is ignored and leaves the machine unchanged.
                if (!TextUtils.isEmpty(json)) {
                    SlotMachine slotMachine = machine;
                    int delay = slotMachine.delayLong;
                    try {
                        JSONObject response = new JSONObject(json);
                        // A missing data object or a missing key throws and is caught below, so
                        // the steps after that point do not run.
                        JSONObject data = new JSONObject(json).getJSONObject("data");
                        if (response.getBoolean("flag")) {
                            slotMachine.spinStep = data.getInt("r1");
                            slotMachine.reelStopCount = data.getInt("r2");
                            slotMachine.reelResultCount = data.getInt("r3");
                            // r1 to r3 are target positions; subtracting each wheel's current item
                            // turns them into relative steps. Example: r1 = 7 with wheel1 at item
                            // 3 gives spinStep 4.
                            slotMachine.spinStep -= slotMachine.wheel1.getCurrentItem();
                            slotMachine.reelStopCount -= slotMachine.wheel2.getCurrentItem();
                            slotMachine.reelResultCount -= slotMachine.wheel3.getCurrentItem();
                            slotMachine.soundPlayer.getClass();
                            try {
                                if (AppState.getInstance().soundEnabled) {
                                    if (AppState.isReadyFor(slotMachine) && SoundPlayer.isPlayingFor(slotMachine) && SoundPlayer.player != null && SoundPlayer.isEnabled()) {
                                        SoundPlayer.player.start();
                                    }
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            // The offset is minus the largest multiple of the reel length not
                            // above 150 (210 and 270 for the other wheels), plus the step, so each
                            // wheel makes whole turns before landing. Example: a reel of length 20
                            // gives -(150 - 10) + 4 = -136.
                            slotMachine.wheel1.setOffset(((150 - (150 % slotMachine.r1.length())) * -1) + slotMachine.spinStep, slotMachine.delayShort);
                            slotMachine.wheel2.setOffset(((210 - (210 % slotMachine.r2.length())) * -1) + slotMachine.reelStopCount, slotMachine.delayMedium);
                            slotMachine.wheel3.setOffset(((270 - (270 % slotMachine.r3.length())) * -1) + slotMachine.reelResultCount, delay);
                            slotMachine.wheel1.setAlpha(0.6f);
                            slotMachine.wheel2.setAlpha(0.6f);
                            slotMachine.wheel3.setAlpha(0.6f);
                            // The win type is stored on the machine for later steps to read.
                            slotMachine.pendingStep = data.getInt("isWinType");
                            for (ImageView view : slotMachine.payLines) {
                                if (view.getAnimation() != null) {
                                    view.clearAnimation();
                                }
                                view.setVisibility(View.GONE);
                            }
                            Handler uiHandler = SlotMachine.uiHandler;
                            if (uiHandler != null) {
                                // The follow-up runs delayLong plus 700 ms when winAmount is
                                // positive, otherwise plus 500 ms. Example: delayLong 3000 with a
                                // win fires after 3700 ms. The data object is passed along to it.
                                uiHandler.postDelayed(new CallbackRunnable3(2, slotMachine, data), delay + (data.getLong("winAmount") > 0L ? 700 : 500));
                            }
                        } else {
                            // When the flag is false, the machine is attached again as listener on
                            // each of its six controls.
                            slotMachine.spinButton.setOnClickListener(slotMachine);
                            slotMachine.betPlus.setOnClickListener(slotMachine);
                            slotMachine.betMinus.setOnClickListener(slotMachine);
                            slotMachine.closeButton.setOnClickListener(slotMachine);
                            slotMachine.coinsCount.setOnClickListener(slotMachine);
                            slotMachine.spinHelp.setOnClickListener(slotMachine);
                        }
                    } catch (Exception e) {
                        // A JSON error that comes after some fields were set is only logged, so
                        // the wheel fields may be left partly updated.
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
