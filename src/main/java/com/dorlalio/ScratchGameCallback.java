/*
 * Scratch-card listener for three cards of one ScratchGame, with kind 0, 1 or any other value
 * picking the card. On the first positive progress it claims the reveal for the whole game through
 * isRevealPending, records card index 0, 2 or 4, and sends an SCRES event with that index and
 * startCard. When scratching ends it marks a win pending, requests cards, runs the win step if a
 * start card is set, and makes the other scratch views unclickable.
 */
package com.dorlalio;

import org.json.JSONObject;

public final class ScratchGameCallback implements ScratchListener {
    /**
     * Kind 0 uses index 0 and leaves scratchView1 clickable, kind 1 uses index 2 and leaves
     * scratchView3, and any other kind uses index 4 and leaves scratchView5.
     */
    public final int kind;
    public final ScratchGame game;

    public ScratchGameCallback(ScratchGame scratchGame, int kind) {
        this.kind = kind;
        this.game = scratchGame;
    }

    @Override // com.dorlalio.ScratchListener
    public final void onScratchEnd() {
        int i = this.kind;
        ScratchGame scratchGame = this.game;
        switch (i) {
            case 0:
                try {
                    // requestCards runs before the win step, which runs only when hasStartCard is
                    // set; any exception stops the remaining steps and is printed.
                    scratchGame.isWinPending = true;
                    ScratchGame.requestCards(scratchGame);
                    if (scratchGame.hasStartCard) {
                        ScratchGame.handleWinResult(scratchGame);
                    }
                    scratchGame.scratchView2.setClickable(false);
                    scratchGame.scratchView3.setClickable(false);
                    scratchGame.scratchView4.setClickable(false);
                    scratchGame.scratchView5.setClickable(false);
                    scratchGame.scratchView5.setClickable(false);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    scratchGame.isWinPending = true;
                    ScratchGame.requestCards(scratchGame);
                    // Unlike kind 0, the views are disabled before the win step, so they end up
                    // unclickable even if handleWinResult throws.
                    scratchGame.scratchView2.setClickable(false);
                    scratchGame.scratchView1.setClickable(false);
                    scratchGame.scratchView4.setClickable(false);
                    scratchGame.scratchView5.setClickable(false);
                    if (scratchGame.hasStartCard) {
                        ScratchGame.handleWinResult(scratchGame);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    scratchGame.isWinPending = true;
                    ScratchGame.requestCards(scratchGame);
                    scratchGame.scratchView2.setClickable(false);
                    scratchGame.scratchView3.setClickable(false);
                    scratchGame.scratchView1.setClickable(false);
                    scratchGame.scratchView4.setClickable(false);
                    if (scratchGame.hasStartCard) {
                        ScratchGame.handleWinResult(scratchGame);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override // com.dorlalio.ScratchListener
    public final void onScratchProgress(float f) {
        ScratchGame scratchGame = this.game;
        switch (this.kind) {
            case 0:
                // isRevealPending is shared by all three listeners and never cleared here, so only
                // the first card to report progress above zero sends SCRES; progress of exactly 0
                // does nothing.
                if (f > 0.0f && !scratchGame.isRevealPending) {
                    scratchGame.isRevealPending = true;
                    scratchGame.cardIndex = 0;
                    try {
                        // If building or sending the payload fails it is printed, and the flag
                        // stays set, so no later progress sends it again.
                        JSONObject payload = new JSONObject();
                        payload.put("index", 0);
                        payload.put("key", scratchGame.startCard);
                        ApiClient.sendEvent("SCRES", payload);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                if (f > 0.0f && !scratchGame.isRevealPending) {
                    scratchGame.isRevealPending = true;
                    scratchGame.cardIndex = 2;
                    try {
                        JSONObject payload = new JSONObject();
                        payload.put("index", 2);
                        payload.put("key", scratchGame.startCard);
                        ApiClient.sendEvent("SCRES", payload);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                if (f > 0.0f && !scratchGame.isRevealPending) {
                    scratchGame.isRevealPending = true;
                    scratchGame.cardIndex = 4;
                    try {
                        JSONObject payload = new JSONObject();
                        payload.put("index", 4);
                        payload.put("key", scratchGame.startCard);
                        ApiClient.sendEvent("SCRES", payload);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
