package com.dorlalio;

/**
 * Deals one video poker card face up (cards come 200 ms apart, kind 1). After the last card the
 * draw button and card taps are enabled on the UI thread (UiActionTask 4).
 */
public final class CardDealRunnable implements Runnable {

    public final int index;
    public final int kind;
    public final Object poker;

    public CardDealRunnable(int index, int kind, VideoPoker poker) {
        this.index = index;
        this.kind = kind;
        this.poker = poker;
    }

    @Override
    public void run() {
        VideoPoker videoPoker = (VideoPoker) poker;
        try {
            videoPoker.sound.playSound(17);
            videoPoker.cardFaceViews[index].setBackgroundResource(
                    VideoPoker.getCardDrawableId(videoPoker, videoPoker.dealtCards.getString(index)));
            if (index == videoPoker.dealtCards.length() - 1) {
                videoPoker.runOnUiThread(new UiActionTask(this, 4));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
