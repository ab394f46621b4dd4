package com.dorlalio;

import org.json.JSONObject;

/**
 * Scratch listener of the second and fourth cards (kind 0: card index 1, kind 1: index 3), as
 * ScratchGameCallback is for the other three: the first card scratched sends SCRES with its
 * index; a card scratched through asks for the cards and locks the other four.
 */
public final class CardResetListener implements ScratchListener {

    public final ScratchGame game;
    public final int kind;

    public CardResetListener(ScratchGame game, int kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public void onScratchEnd() {
        ScratchGame scratchGame = game;
        try {
            scratchGame.isWinPending = true;
            ScratchGame.requestCards(scratchGame);
            scratchGame.scratchView1.setClickable(false);
            scratchGame.scratchView3.setClickable(false);
            scratchGame.scratchView5.setClickable(false);
            (kind == 0 ? scratchGame.scratchView4 : scratchGame.scratchView2).setClickable(false);
            if (scratchGame.hasStartCard) {
                ScratchGame.handleWinResult(scratchGame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScratchProgress(float fraction) {
        ScratchGame scratchGame = game;
        if (fraction > 0.0f && !scratchGame.isRevealPending) {
            scratchGame.isRevealPending = true;
            int index = kind == 0 ? 1 : 3;
            scratchGame.cardIndex = index;
            try {
                JSONObject payload = new JSONObject();
                payload.put("index", index);
                payload.put("key", scratchGame.startCard);
                ApiClient.sendEvent("SCRES", payload);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
