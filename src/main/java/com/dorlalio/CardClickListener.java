/*
 * Handles taps for the playing screen, with the action number given at construction choosing what
 * onClick does against the shared PlayingActivity. Actions 0, 1, 2, 4 and any other value close
 * dialogs, and action 0 also stops sounds and the countdown and reports the exit. Action 3 finds
 * the tapped view among the activity's card images and runs card selection. It raises tapped cards
 * and keeps the selected flags, the selectedCards list and the card images in step. A card is
 * accepted only into a same-rank set or a same-suit run, and a lone selected card is thrown on a
 * quick second tap. All state lives in the activity, so listeners sharing it see each other's
 * changes.
 */
package com.dorlalio;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 to 3 each have their own path, and every other value behaves
     * like 4.
     */
    public final int action;
    /**
     * Every field read or written by onClick belongs to this activity, so no selection state is
     * kept in the listener itself.
     */
    public final PlayingActivity activity;

    public CardClickListener(PlayingActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayingActivity playingActivity = this.activity;
        switch (this.action) {
            // Confirmed exit: plays the tap sound, silences sounds, stops the countdown, reports
            // the exit, signals the leave and closes the dialog.
            case 0:
                playingActivity.soundPlayer.play(6);
                // A failure while stopping sounds is printed and ignored, so the exit still goes
                // ahead.
                try {
                    if (playingActivity.soundPlayer != null) {
                        SoundPlayer.stopAll();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CountDownTimer countDownTimer = playingActivity.countdownTimer;
                if (countDownTimer != null) {
                    // Cancelling stops further ticks, and clearing the field makes a repeated exit
                    // tap skip the cancel because of the null check above.
                    countDownTimer.cancel();
                    playingActivity.countdownTimer = null;
                }
                Analytics.getInstance(playingActivity).dispatchDefault("playing_exit");
                // With a pending task, the leave signal is handed over as a state callback;
                // otherwise the event is sent at once.
                if (playingActivity.pendingTask != null) {
                    playingActivity.setStateCallback(new LtEventTask(1));
                } else {
                    UiUtils.sendEmptyEvent("LT");
                }
                // The dialog is dismissed only after the leave signal has been queued or sent.
                playingActivity.exitDialog.dismiss();
                return;
            // Cancel on the exit dialog: only the sound and the dismissal, with the game left
            // running.
            case 1:
                playingActivity.soundPlayer.play(6);
                playingActivity.exitDialog.dismiss();
                return;
            // Closes the collect dialog with the tap sound and nothing else.
            case 2:
                playingActivity.soundPlayer.play(6);
                playingActivity.collectDialog.dismiss();
                return;
            // Card tap: scans cardImages for the tapped view by identity; if no image matches, the
            // scan ends at the return when the index passes the array length.
            case 3:
                int index = 0;
                while (true) {
                    ImageView[] cardImages = playingActivity.cardImages;
                    if (index >= cardImages.length) {
                        return;
                    }
                    if (view == cardImages[index]) {
                        playingActivity.avatarImage.getVisibility();
                        // Taps are ignored unless a draw is awaited, the avatar image is GONE (8)
                        // and it is this player's turn.
                        if (playingActivity.awaitingDraw && playingActivity.avatarImage.getVisibility() == 8 && playingActivity.isMyTurn) {
                            SystemClock.elapsedRealtime();
                            playingActivity.allPlayerNames.size();
                            // Only positions inside the hand list count, so image slots past the
                            // hand size do nothing.
                            if (index < playingActivity.allPlayerNames.size()) {
                                GameState gameState = playingActivity.settings;
                                // Margins are rebuilt on every tap from a 1280-wide design, so at
                                // layoutWidth 1280, baseLeft is 395 and step is 85.
                                int baseLeft = (gameState.layoutWidth * 395) / 1280;
                                int quarterWidth = playingActivity.cardWidth / 4;
                                // A hand of fewer than six cards is shifted right by a quarter
                                // card per missing card; more than six clamps to no shift.
                                int emptySlots = 6 - playingActivity.allPlayerNames.size();
                                if (emptySlots < 0) {
                                    emptySlots = 0;
                                }
                                int step = (gameState.layoutWidth * 85) / 1280;
                                int cardCount = playingActivity.allPlayerNames.size();
                                int[] leftMargins = playingActivity.cardLeftMargins;
                                if (cardCount > 0) {
                                    // Example: 4 cards, cardWidth 100, layoutWidth 1280 give
                                    // emptySlots 2 and quarterWidth 25, so the margins run 445,
                                    // 530, 615, 700 and onward for every slot in the array.
                                    leftMargins[0] = emptySlots * quarterWidth + baseLeft;
                                    for (int j = 1; j < leftMargins.length; j++) {
                                        leftMargins[j] = leftMargins[j - 1] + step;
                                    }
                                }
                                // A selected card is drawn lift pixels above cardTop: 15 at a
                                // 720-high layout.
                                int lift = (gameState.layoutHeight * 15) / 720;
                                boolean[] selected = playingActivity.cardSelected;
                                Arrays.toString(selected);
                                // Selection is held in three places that must agree: the selected
                                // flags, the selectedCards strings, and each card's position and
                                // image.
                                boolean wasSelected = selected[index];
                                ArrayList selectedCards = playingActivity.selectedCards;
                                if (!wasSelected) {
                                    Arrays.toString(selected);
                                    // First selection: no card is raised yet, so the tapped card
                                    // is taken without any set or run check.
                                    if (playingActivity.countSelectedCards() == 0) {
                                        playingActivity.countSelectedCards();
                                        // Clearing first drops any strings left from an earlier
                                        // selection, so the list holds exactly the one new card.
                                        selectedCards.clear();
                                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(playingActivity.cardWidth, playingActivity.cardHeight);
                                        layoutParams.leftMargin = leftMargins[index];
                                        layoutParams.topMargin = playingActivity.cardTop - lift;
                                        cardImages[index].setLayoutParams(layoutParams);
                                        cardImages[index].setVisibility(View.VISIBLE);
                                        selected[index] = true;
                                        // The card string is added before refreshSlots, which
                                        // receives the same string.
                                        selectedCards.add((String) playingActivity.allPlayerNames.get(index));
                                        playingActivity.setCardImage(index, true);
                                        playingActivity.refreshSlots((String) playingActivity.allPlayerNames.get(index));
                                        playingActivity.setActionState(true, true);
                                    } else {
                                        playingActivity.allPlayerNames.size();
                                        // Adding to an existing selection is only considered for
                                        // hands of at most six cards.
                                        if (index < playingActivity.allPlayerNames.size() && playingActivity.allPlayerNames.size() <= 6) {
                                            String card = (String) playingActivity.allPlayerNames.get(index);
                                            if (playingActivity.countSelectedCards() > 0 && selectedCards.size() > 0) {
                                                String firstCard = (String) selectedCards.get(0);
                                                Objects.toString(selectedCards);
                                                // Counts selected cards whose rank equals the tapped
                                                // card's; if every one does, the tap extends a set.
                                                int sameRankCount = 0;
                                                for (int j = 0; j < selectedCards.size(); j++) {
                                                    if (PlayingActivity.parseRank((String) selectedCards.get(j)) == PlayingActivity.parseRank(card)) {
                                                        sameRankCount++;
                                                    }
                                                }
                                                // A card joins either a set of equal ranks or a run in one suit
                                                sequence:
                                                {
                                                    // Example: 7♣ and 7♦ selected, 7♠ tapped:
                                                    // sameRankCount is 2, equal to the list size, so 7♠
                                                    // is raised and added.
                                                    if (selectedCards.size() == sameRankCount) {
                                                        if (PlayingActivity.parseRank(firstCard) == PlayingActivity.parseRank(card)) {
                                                            // Gravity 51 is TOP|LEFT, so the margins are
                                                            // measured from the top-left corner.
                                                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(playingActivity.cardWidth, playingActivity.cardHeight, 51);
                                                            layoutParams.leftMargin = leftMargins[index];
                                                            layoutParams.topMargin = playingActivity.cardTop - lift;
                                                            cardImages[index].setLayoutParams(layoutParams);
                                                            cardImages[index].setVisibility(View.VISIBLE);
                                                            selected[index] = true;
                                                            selectedCards.add((String) playingActivity.allPlayerNames.get(index));
                                                            playingActivity.refreshSlots((String) playingActivity.allPlayerNames.get(index));
                                                            playingActivity.setCardImage(index, true);
                                                        }
                                                    } else {
                                                        // Not a set: the card may still extend a run, but
                                                        // only if every selected card shares its suit.
                                                        int sameSuitCount = 0;
                                                        for (int j = 0; j < selectedCards.size(); j++) {
                                                            if (PlayingActivity.parseSuit((String) selectedCards.get(j)).equals(PlayingActivity.parseSuit(card))) {
                                                                sameSuitCount++;
                                                            }
                                                        }
                                                        if (selectedCards.size() == sameSuitCount) {
                                                            // Walks the selected cards looking for one exactly
                                                            // one rank away from the tapped card; the first
                                                            // match adds it.
                                                            int rank = PlayingActivity.parseRank(card);
                                                            int pos = 0;
                                                            while (pos < selectedCards.size()) {
                                                                int selectedRank = PlayingActivity.parseRank((String) selectedCards.get(pos));
                                                                // An ace counts high or low depending on the run
                                                                if (selectedRank == 1) {
                                                                    // A selected ace becomes 14 when the tapped card is
                                                                    // a king or queen and hasPairWith(rank,
                                                                    // selectedCards) is true. It stays 1 when the tapped
                                                                    // card is a two or three and containsRankPair is
                                                                    // true.
                                                                    if ((rank != 13 || !PlayingActivity.hasPairWith(rank, selectedCards))
                                                                            && (rank != 12 || !PlayingActivity.hasPairWith(rank, selectedCards))) {
                                                                        if ((rank != 2 || !PlayingActivity.containsRankPair(rank, selectedCards))
                                                                                && (rank != 3 || !PlayingActivity.containsRankPair(rank, selectedCards))) {
                                                                            // In the remaining cases a tapped two turns the
                                                                            // selected ace into 14, and a tapped king without a
                                                                            // pair keeps it at 1.
                                                                            if (rank == 2) {
                                                                                if (!PlayingActivity.containsRankPair(rank, selectedCards)) {
                                                                                    selectedRank = 14;
                                                                                }
                                                                            } else if (rank == 13 && !PlayingActivity.hasPairWith(rank, selectedCards)) {
                                                                                selectedRank = 1;
                                                                            }
                                                                        } else {
                                                                            selectedRank = 1;
                                                                        }
                                                                    } else {
                                                                        selectedRank = 14;
                                                                    }
                                                                }
                                                                // A tapped ace counts as 14 when any selected card
                                                                // is a king. Example: K♠ selected and A♠ tapped
                                                                // gives rank 14, and 13 + 1 matches below, so the
                                                                // ace joins.
                                                                if (rank == 1) {
                                                                    for (int k = 0; k < selectedCards.size(); k++) {
                                                                        if (PlayingActivity.parseRank((String) selectedCards.get(k)).intValue() == 13) {
                                                                            rank = 14;
                                                                        }
                                                                    }
                                                                }
                                                                // The tapped card is one below this selected card.
                                                                // Example: 5♥ selected and 4♥ tapped gives 5 - 1 =
                                                                // 4, so 4♥ is raised and added.
                                                                if (selectedRank - 1 == rank) {
                                                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(playingActivity.cardWidth, playingActivity.cardHeight);
                                                                    layoutParams.leftMargin = leftMargins[index];
                                                                    layoutParams.topMargin = playingActivity.cardTop - lift;
                                                                    cardImages[index].setLayoutParams(layoutParams);
                                                                    cardImages[index].setVisibility(View.VISIBLE);
                                                                    selected[index] = true;
                                                                    selectedCards.add((String) playingActivity.allPlayerNames.get(index));
                                                                    playingActivity.refreshSlots((String) playingActivity.allPlayerNames.get(index));
                                                                    playingActivity.setCardImage(index, true);
                                                                    // Leaving the labelled block skips the reset below
                                                                    // that would restart the selection.
                                                                    break sequence;
                                                                }
                                                                // Otherwise tests one above: 5♥ selected and 6♥
                                                                // tapped gives 6 = 6. A mismatch moves on to the
                                                                // next selected card.
                                                                if (++selectedRank != rank) {
                                                                    pos++;
                                                                    continue;
                                                                }
                                                                // The upward join is refused only when the tapped
                                                                // card is a two, the matched card parses to rank 0
                                                                // and three or more are selected; the scan then
                                                                // stops.
                                                                if (rank != 2 || PlayingActivity.parseRank((String) selectedCards.get(pos)).intValue() != 0 || playingActivity.countSelectedCards() < 3) {
                                                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(playingActivity.cardWidth, playingActivity.cardHeight);
                                                                    layoutParams.leftMargin = leftMargins[index];
                                                                    layoutParams.topMargin = playingActivity.cardTop - lift;
                                                                    cardImages[index].setLayoutParams(layoutParams);
                                                                    cardImages[index].setVisibility(View.VISIBLE);
                                                                    selected[index] = true;
                                                                    selectedCards.add((String) playingActivity.allPlayerNames.get(index));
                                                                    playingActivity.refreshSlots((String) playingActivity.allPlayerNames.get(index));
                                                                    playingActivity.setCardImage(index, true);
                                                                    break sequence;
                                                                }
                                                                break;
                                                            }
                                                            // No neighbour found, or the join was refused: every
                                                            // raised card is lowered and unflagged, and the
                                                            // tapped card then starts a new selection alone.
                                                            for (int k = 0; k < playingActivity.allPlayerNames.size(); k++) {
                                                                if (selected[k]) {
                                                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(playingActivity.cardWidth, playingActivity.cardHeight);
                                                                    layoutParams.leftMargin = leftMargins[k];
                                                                    layoutParams.topMargin = playingActivity.cardTop;
                                                                    cardImages[k].setLayoutParams(layoutParams);
                                                                    cardImages[k].setVisibility(View.VISIBLE);
                                                                    selected[k] = false;
                                                                    playingActivity.setCardImage(k, false);
                                                                }
                                                            }
                                                            // Always true here, because the tapped card was
                                                            // unselected and the loop above only clears flags.
                                                            if (!selected[index]) {
                                                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(playingActivity.cardWidth, playingActivity.cardHeight);
                                                                layoutParams.leftMargin = leftMargins[index];
                                                                layoutParams.topMargin = playingActivity.cardTop - lift;
                                                                cardImages[index].setLayoutParams(layoutParams);
                                                                cardImages[index].setVisibility(View.VISIBLE);
                                                                selected[index] = true;
                                                                playingActivity.setCardImage(index, true);
                                                                // The decor is hidden only when an earlier selection
                                                                // is being dropped.
                                                                if (selectedCards.size() > 0) {
                                                                    selectedCards.clear();
                                                                    playingActivity.hideTableDecor();
                                                                }
                                                                selectedCards.add((String) playingActivity.allPlayerNames.get(index));
                                                                playingActivity.refreshSlots((String) playingActivity.allPlayerNames.get(index));
                                                                playingActivity.setActionState(true, true);
                                                            }
                                                        } else {
                                                            // Mixed suits and ranks: the old selection is
                                                            // dropped the same way, and the tapped card becomes
                                                            // the only selected one.
                                                            for (int k = 0; k < playingActivity.allPlayerNames.size(); k++) {
                                                                if (selected[k]) {
                                                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(playingActivity.cardWidth, playingActivity.cardHeight);
                                                                    layoutParams.leftMargin = leftMargins[k];
                                                                    layoutParams.topMargin = playingActivity.cardTop;
                                                                    cardImages[k].setLayoutParams(layoutParams);
                                                                    cardImages[k].setVisibility(View.VISIBLE);
                                                                    selected[k] = false;
                                                                    playingActivity.setCardImage(k, false);
                                                                }
                                                            }
                                                            playingActivity.hideTableDecor();
                                                            selectedCards.clear();
                                                            if (!selected[index]) {
                                                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(playingActivity.cardWidth, playingActivity.cardHeight);
                                                                layoutParams.leftMargin = leftMargins[index];
                                                                layoutParams.topMargin = playingActivity.cardTop - lift;
                                                                cardImages[index].setLayoutParams(layoutParams);
                                                                cardImages[index].setVisibility(View.VISIBLE);
                                                                selected[index] = true;
                                                                selectedCards.add((String) playingActivity.allPlayerNames.get(index));
                                                                playingActivity.refreshSlots((String) playingActivity.allPlayerNames.get(index));
                                                                playingActivity.setCardImage(index, true);
                                                                playingActivity.setActionState(true, true);
                                                            }
                                                        }
                                                    }
                                                }
                                                // Spread is offered once three or more cards are
                                                // selected, whichever path above ran.
                                                playingActivity.setSpreadState(playingActivity.countSelectedCards() >= 3, false);
                                            }
                                        }
                                        // Action buttons stay active only with exactly one card
                                        // selected, so a set or run of two or more turns them off.
                                        if (playingActivity.countSelectedCards() == 1) {
                                            playingActivity.setActionState(true, true);
                                        } else {
                                            playingActivity.setActionState(false, false);
                                        }
                                    }
                                } else {
                                    Arrays.toString(selected);
                                    // A quick second tap on the only selected card throws it
                                    if (SystemClock.elapsedRealtime() - playingActivity.lastClickTime < 400 && playingActivity.countSelectedCards() == 1) {
                                        playingActivity.endGame((String) playingActivity.allPlayerNames.get(index));
                                    } else {
                                        // A slow second tap, or a tap on one card of several,
                                        // drops the whole selection rather than just this card.
                                        for (int k = 0; k < playingActivity.allPlayerNames.size(); k++) {
                                            if (k < selected.length && selected[k]) {
                                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(playingActivity.cardWidth, playingActivity.cardHeight);
                                                layoutParams.leftMargin = leftMargins[k];
                                                layoutParams.topMargin = playingActivity.cardTop;
                                                cardImages[k].setLayoutParams(layoutParams);
                                                cardImages[k].setVisibility(View.VISIBLE);
                                                selected[k] = false;
                                                playingActivity.setCardImage(k, false);
                                            }
                                        }
                                        playingActivity.setActionState(false, false);
                                        selectedCards.clear();
                                        playingActivity.setSpreadState(false, false);
                                        playingActivity.hideTableDecor();
                                    }
                                }
                                // Stamped after every handled tap, including the one that selects,
                                // so the next tap on a raised card can be timed against it.
                                playingActivity.lastClickTime = SystemClock.elapsedRealtime();
                                // The next button is enabled only while no card is selected.
                                if (playingActivity.countSelectedCards() == 0) {
                                    playingActivity.setNextButtonState(true, true);
                                } else {
                                    playingActivity.setNextButtonState(false, false);
                                }
                            }
                        }
                    }
                    // Moves to the next image, since a match does not stop the scan; the loop
                    // leaves only through the length check.
                    index++;
                }
            // Closes the second exit dialog only if it exists and is still showing.
            case 4:
                playingActivity.soundPlayer.play(6);
                Dialog dialog = playingActivity.exitDialog2;
                if (dialog != null && dialog.isShowing()) {
                    playingActivity.exitDialog2.dismiss();
                    return;
                }
                return;
            // Any other action behaves exactly like action 4.
            default:
                playingActivity.soundPlayer.play(6);
                Dialog dialog2 = playingActivity.exitDialog2;
                if (dialog2 != null && dialog2.isShowing()) {
                    playingActivity.exitDialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
