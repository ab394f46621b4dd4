/*
 * Runs when a count animation ends and sets the final coin total on one of two game screens. The
 * constructor that takes a kind argument decides which screen: kind 2 goes to the slot machine,
 * and every other kind goes to video poker. The target object is cast to that screen's class in
 * onCountEnd. When step is 0, the callback also does the round's closing actions.
 */
package com.dorlalio;

import java.net.URL;

import utils.CountAnimationTextView;

public final class AnimationTask implements CountAnimationListener {
    /**
     * Chooses the branch in onCountEnd. The URL constructor fixes it at 1 and the holder
     * constructor fixes it at 0, so both of those use the default branch.
     */
    public final int kind;
    public Object target;
    /**
     * The coin value to show. It is stored into the game state's chips and then formatted.
     */
    public long time;
    /**
     * Zero means this was the final count of the round, which triggers the closing actions.
     */
    public int step;

    public AnimationTask(int i, int i2, long j, BaseActivity baseActivity) {
        this.kind = i2;
        this.target = baseActivity;
        this.time = j;
        this.step = i;
    }

    public AnimationTask(int i, URL url, long j) {
        this.kind = 1;
        this.step = i;
        this.target = url;
        this.time = j;
    }

    public AnimationTask(ExtensionRegistryHolder extensionRegistryHolder) {
        this.kind = 0;
        // Acts as a null check and throws NullPointerException for a null holder. The holder is
        // not kept, so target stays null.
        extensionRegistryHolder.getClass();
    }

    @Override
    public void onCountEnd() {
        switch (kind) {
            case 2:
                SlotMachine slotMachine = (SlotMachine) target;
                CountAnimationTextView countAnimationTextView2 = slotMachine.coinsCount;
                countAnimationTextView2.numberFormat = null;
                AppState gameState2 = slotMachine.gameData;
                // The assignment inside the call stores time in chips before formatting it.
                countAnimationTextView2.setText("" + gameState2.formatCoins(gameState2.chips = time));
                // When the spin finishes, spinning is cleared, the board is reset, and the spin
                // button gets its selected background, a white 1.2 stroke and the heartbeat
                // animation again.
                if (step == 0) {
                    slotMachine.isSpinning = false;
                    long j2 = slotMachine.gameData.coins;
                    slotMachine.resetBoard(0);
                    slotMachine.spinButton.setBackgroundResource(R.drawable.btn_spin_sel);
                    SlotMachine.applyStroke(slotMachine.spinButton, slotMachine.getResources().getColor(R.color.white), 1.2f);
                    slotMachine.spinButton.startAnimation(slotMachine.heartbeatAnim);
                    return;
                }
                return;
            default:
                VideoPoker videoPoker = (VideoPoker) target;
                CountAnimationTextView countAnimationTextView = videoPoker.coinsCountText;
                countAnimationTextView.numberFormat = null;
                AppState gameState = videoPoker.appState;
                // The assignment inside the call stores time in chips before formatting it.
                countAnimationTextView.setText("" + gameState.formatCoins(gameState.chips = time));
                if (step == 0) {
                    // Waits 1500 ms (1.5 s) before posting UiActionTask with code 5 to the shared
                    // UI handler, so the follow-up runs after the count has been on screen for a
                    // moment.
                    VideoPoker.uiHandler.postDelayed(new UiActionTask(this, 5), 1500L);
                    long j = videoPoker.appState.coins;
                    return;
                }
                return;
        }
    }
}
