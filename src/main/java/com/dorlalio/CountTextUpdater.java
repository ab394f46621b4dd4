/*
 * Once a coin-count animation ends, the final coin total is written to the shared app state and
 * shown, formatted by the game state, in the mode's coin text view.
 */
package com.dorlalio;

import utils.CountAnimationTextView;

public final class CountTextUpdater implements CountAnimationListener {
    public final KnockOutMode mode;
    public final long coins;

    public CountTextUpdater(KnockOutMode KnockOutMode, long j) {
        this.mode = KnockOutMode;
        this.coins = j;
    }

    @Override // com.dorlalio.CountAnimationListener
    public final void onCountEnd() {
        long j;
        this.mode.coinCountText.numberFormat = null;
        CountAnimationTextView countAnimationTextView = this.mode.coinCountText;
        GameState gameManager = this.mode.gameManager;
        j = this.coins;
        // The chips value is stored before the text is set, so the shown figure and the stored
        // balance are the same number.
        gameManager.appState.chips = j;
        countAnimationTextView.setText(gameManager.formatCoins(j));
    }
}
