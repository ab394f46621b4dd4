/*
 * Exercises the mini-game screens reached from the lobby, with every test sharing one GameServer
 * that is stopped after the last. Each test opens the hub with hub(), taps a game's button and
 * launches the intent it started. Where a result matters, GameServer.seed is set first so cards,
 * prizes or reels are known. Checks compare what the client sent (received) and what the server
 * answered (replies, newest via last) with the views. idle advances the main looper for animations
 * and timers, and drawable and shown compare card images by resource id.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import server.GameServer;
import utils.PreferenceManager;

/** Jobs: the mini-game hub, hi-lo, the scratch card and its winner screen, slots and video poker. */
@RunWith(RobolectricTestRunner.class)
public class MiniGamesTest {
    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @Test
    public void hubListsTheGamesAndOpensEach() throws Exception {
        MiniGame hub = hub();
        assertTrue(AppHost.texts(hub.getWindow().getDecorView()).containsAll(List.of("Hi lo", "Scratch", "Slot machine", "Video poker")));
        AppHost.tap(hub.hiloButton);
        assertEquals(Activity_hilow.class.getName(), AppHost.nextScreen().getComponent().getClassName());
        AppHost.tap(hub.scratchButton);
        assertEquals(ScratchGame.class.getName(), AppHost.nextScreen().getComponent().getClassName());
        AppHost.tap(hub.slotButton);
        Intent slots = AppHost.nextScreen();
        assertEquals(SlotMachine.class.getName(), slots.getComponent().getClassName());
        // The slot intent's data extra wraps the SSG reply under the key data. Comparing the
        // toString forms checks that the screen is handed that reply unchanged.
        assertEquals(GameServer.replies("SSG").get(0).toString(), new JSONObject(slots.getStringExtra("data")).getJSONObject("data").toString());
        AppHost.tap(hub.videoPokerButton);
        Intent poker = AppHost.nextScreen();
        assertEquals(VideoPoker.class.getName(), poker.getComponent().getClassName());
        assertEquals(GameServer.replies("SVP").get(0).toString(), new JSONObject(poker.getStringExtra("data")).getJSONObject("data").toString());
    }

    @Test
    public void hiLoGuessShowsTheNextCardAndTheResult() throws Exception {
        MiniGame hub = hub();
        AppHost.tap(hub.hiloButton);
        GameServer.seed(3); // the round's card is c-7 and the next f-11
        Activity_hilow hilo = (Activity_hilow) AppHost.launch(AppHost.nextScreen());
        // Waiting for sessionKey means the round has arrived before the open card is compared with
        // the round's card.
        assertTrue(AppHost.runUntil(() -> hilo.sessionKey != null));
        JSONObject round = last("SHL_NEW");
        // Both sides are resource ids: the drawable named after the card, and the one the image
        // was created from.
        assertEquals(drawable(round.getString("card")), shown(hilo.openCardImage));

        AppHost.tap(hilo.highButton);
        assertTrue(AppHost.runUntil(() -> hilo.cardImageName != null));
        JSONObject guess = GameServer.received("HLACT_NEW").get(0);
        // The guess must carry the round's key, and act H after the high button.
        assertEquals(round.getString("key"), guess.getString("key"));
        assertEquals("H", guess.getString("act"));
        // Five seconds of looper time let the reveal finish before the result is read.
        idle(5);
        JSONObject result = last("HLACT_NEW");
        assertTrue(result.getBoolean("win"));
        assertEquals(drawable(result.getString("nCard")), shown(hilo.openCardImage));
        assertEquals(hilo.getString(R.string.Keep_Playing_and_Win_upto), hilo.messageText.getText().toString());
        // The app's balance is taken from the reply's uc and shown formatted in the chip count.
        assertEquals(result.getLong("uc"), AppState.getInstance().chips);
        assertEquals(GameState.getInstance().formatChips(result.getLong("uc")), hilo.chipCountView.getText().toString());
        // highButton clickable again means another guess can be made.
        assertTrue(hilo.highButton.isClickable());
        // Home closes hi-lo, and the hub when it comes to the front again: back to the lobby.
        AppHost.tap(hilo.homeButton);
        // The reorder flag brings the existing hub to the front rather than a new one. One second
        // of idle then lets both screens reach finishing.
        AppHost.launch(new Intent(hub, MiniGame.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        idle(1);
        assertTrue(hilo.isFinishing() && hub.isFinishing());
    }

    @Test
    public void hiLoWithoutCoinsOffersAVideoThatDoesNotFill() throws Exception {
        MiniGame hub = hub();
        // What the app holds once the user's coins have run out.
        GameState.getInstance().hiLowCoins = 0;
        PreferenceManager.setCoinStoreShows(false);
        // try/finally turns the coin store back on even if an assertion fails, so later tests see
        // it shown.
        try {
            AppHost.tap(hub.hiloButton);
            Activity_hilow hilo = (Activity_hilow) AppHost.launch(AppHost.nextScreen());
            assertEquals("Watch Video", hilo.startButton.getText().toString());
            // rounds is the SHL_NEW count before the tap, so the last check proves no round
            // started.
            int rounds = GameServer.received("SHL_NEW").size();
            AppHost.tap(hilo.startButton);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            assertTrue(AppHost.texts(loading.getWindow().getDecorView()).contains(hilo.getString(R.string.video_message)));
            // Eleven seconds let the loading dialog close without a video having filled.
            idle(11);
            assertFalse(loading.isShowing());
            assertEquals(rounds, GameServer.received("SHL_NEW").size());
        } finally {
            PreferenceManager.setCoinStoreShows(true);
        }
    }

    @Test
    public void scratchCardWinOpensTheWinnerScreenWithTheBonus() throws Exception {
        MiniGame hub = hub();
        AppHost.tap(hub.scratchButton);
        ScratchGame scratch = (ScratchGame) AppHost.launch(AppHost.nextScreen());
        GameServer.seed(1); // the card's prizes are 500, 500, 0, 0, 5000
        AppHost.tap(scratch.startButton);
        // startCard starts empty and takes the GSCB reply's key.
        assertTrue(AppHost.runUntil(() -> !scratch.startCard.isEmpty()));
        assertEquals(last("GSCB").getString("key"), scratch.startCard);

        // Rubbing the first card sends a reveal with index 0 and the card's key.
        scratchAway(scratch.scratchView1);
        assertTrue(AppHost.runUntil(() -> scratch.hasStartCard));
        JSONObject reveal = GameServer.received("SCRES").get(0);
        assertEquals(0, reveal.getInt("index"));
        assertEquals(scratch.startCard, reveal.getString("key"));
        // the card starts anew, and the winner screen opens over it
        assertEquals(ScratchGame.class.getName(), AppHost.nextScreen().getComponent().getClassName());
        Intent winner = AppHost.nextScreen();
        assertEquals(Activity_Winner.class.getName(), winner.getComponent().getClassName());
        // The last SCRES reply's reward, 500, is passed on as the Bonus extra. The default of 0
        // would show if the extra were missing.
        assertEquals(500, last("SCRES").getInt("reward"));
        assertEquals(500, winner.getIntExtra("Bonus", 0));
        Activity_Winner screen = (Activity_Winner) AppHost.launch(winner);
        assertTrue(screen.valueText.getText().toString().contains("500"));
    }

    @Test
    public void slotSpinStopsTheReelsOnTheResultAndShowsTheWin() throws Exception {
        MiniGame hub = hub();
        AppHost.tap(hub.slotButton);
        SlotMachine slots = (SlotMachine) AppHost.launch(AppHost.nextScreen());
        // One betPlus tap makes the spin button show 750. The SPIN message carries a line bet of
        // 50 and chips of 750, so the total is 15 times the line bet.
        AppHost.tap(slots.betPlus);
        assertEquals(" 750 ", slots.spinButton.getText().toString());
        GameServer.seed(3); // the middle line wins 5 x the line bet
        AppHost.tap(slots.spinButton);
        List<JSONObject> spins = GameServer.received("SPIN");
        JSONObject spin = spins.get(spins.size() - 1);
        assertEquals(50, spin.getLong("bet"));
        assertEquals(750, spin.getLong("chips"));
        assertTrue(AppHost.runUntil(() -> !slots.waitingResult));
        // Twenty seconds let the reels stop before their positions are compared with r1, r2 and
        // r3.
        idle(20);
        JSONObject result = last("SPIN");
        assertEquals(result.getInt("r1"), slots.wheel1.getCurrentItem());
        assertEquals(result.getInt("r2"), slots.wheel2.getCurrentItem());
        assertEquals(result.getInt("r3"), slots.wheel3.getCurrentItem());
        assertEquals(View.VISIBLE, slots.payLines[1].getVisibility());
        // 5 times the 50 line bet gives 250, shown on the win label.
        assertEquals(250, result.getLong("winAmount"));
        assertEquals(" 250 ", slots.winAmount.getText().toString());
        // gameData.chips takes the reply's finalchips.
        assertEquals(result.getLong("finalchips"), slots.gameData.chips);
        assertFalse(slots.isSpinning);

        AppHost.tap(slots.spinHelp);
        Slotmachinehelp help = (Slotmachinehelp) AppHost.launch(AppHost.nextScreen());
        assertTrue(AppHost.texts(help.getWindow().getDecorView()).toString(), AppHost.texts(help.getWindow().getDecorView()).contains("Bet  x 50 "));
    }

    @Test
    public void slotBetAboveTheChipsIsRefused() throws Exception {
        MiniGame hub = hub();
        AppHost.tap(hub.slotButton);
        SlotMachine slots = (SlotMachine) AppHost.launch(AppHost.nextScreen());
        // Four taps raise the total bet shown to 15,000, which the spin must refuse with the
        // not-enough-chips dialog.
        for (int i = 0; i < 4; i++) {
            AppHost.tap(slots.betPlus);
        }
        assertEquals(" 15,000 ", slots.spinButton.getText().toString());
        AppHost.tap(slots.spinButton);
        assertTrue(AppHost.runUntil(() -> !slots.waitingResult));
        assertEquals("You don't have enough chips for this bet.", AppHost.dialogMessage());
        assertFalse(slots.isSpinning);
        // The spin button keeps its listener, so another spin can still be tried.
        assertTrue(slots.spinButton.hasOnClickListeners());
    }

    @Test
    public void videoPokerDealsHoldsDrawsAndPaysTheHand() throws Exception {
        MiniGame hub = hub();
        AppHost.tap(hub.videoPokerButton);
        VideoPoker poker = (VideoPoker) AppHost.launch(AppHost.nextScreen());
        GameServer.seed(3); // dealt c-7 l-7 f-1 c-13 f-10; the draw brings c-4 l-4 l-6
        AppHost.tap(poker.drawButton);
        assertTrue(AppHost.runUntil(() -> !GameServer.received("SVPDF").isEmpty()));
        // No betPlus was tapped, so the first deal sends the starting bet of 100.
        assertEquals(100, GameServer.received("SVPDF").get(0).getLong("betvalue"));
        // gameId is filled from the SVPDF reply. Two seconds then let the dealt faces show.
        assertTrue(AppHost.runUntil(() -> !poker.gameId.isEmpty()));
        idle(2);
        assertEquals(drawable("f-1"), shown(poker.cardFaceViews[2].getBackground()));
        // Cards 0 and 1 are tapped once and held. Card 2 is tapped twice, which takes its hold off
        // again, so SVPDS lists only [0,1].
        AppHost.tap(poker.cardFaceViews[0]);
        AppHost.tap(poker.cardFaceViews[1]);
        AppHost.tap(poker.cardFaceViews[2]);
        AppHost.tap(poker.cardFaceViews[2]);
        assertEquals(View.VISIBLE, poker.holdViews[1].getVisibility());
        assertEquals(View.INVISIBLE, poker.holdViews[2].getVisibility());
        AppHost.tap(poker.drawButton);
        assertTrue(AppHost.runUntil(() -> !GameServer.received("SVPDS").isEmpty()));
        JSONObject draw = GameServer.received("SVPDS").get(0);
        assertEquals("[0,1]", draw.getJSONArray("c").toString());
        assertEquals(last("SVPDF").getString("id"), draw.getString("id"));
        // heldCards empties once the draw is answered.
        assertTrue(AppHost.runUntil(() -> poker.heldCards.isEmpty()));
        // The crown pulses for as long as the win shows: frames come with the clock, not ahead of it.
        ShadowChoreographer.setPaused(true);
        idle(4);
        JSONObject hand = last("SVPDS");
        // winFlag 2 on the 100 bet shows 200 in winChipsText.
        assertEquals(2, hand.getInt("winFlag"));
        // With cards 0 and 1 held, the draw's c-4, l-4 and l-6 fill slots 2 to 4, so slot 3 shows
        // l-4.
        assertEquals(drawable("l-4"), shown(poker.cardFaceViews[3].getBackground()));
        assertEquals(View.VISIBLE, poker.winChipsText.getVisibility());
        assertEquals("200", poker.winChipsText.getText().toString());

        // The won hand ends on the stand-in's balance: the coins, and the chips the lobby shows on return.
        View screen = poker.getWindow().getDecorView();
        // The draw button getting its listener back marks the hand as finished. animateUntil
        // drives the animations until then.
        assertTrue(AppHost.animateUntil(screen, () -> poker.drawButton.hasOnClickListeners()));
        assertEquals(GameState.getInstance().formatChips(hand.getLong("finalChips")), poker.coinsCountText.getText().toString());
        assertEquals(hand.getLong("finalChips"), AppState.getInstance().chips);
        // The next hand deals again; lost, it lowers the coins by the bet.
        GameServer.seed(5); // nothing held, the draw brings c-5 k-13 k-4 l-1 k-7
        // One betPlus tap raises the bet from 100 to 500, which the second SVPDF carries.
        AppHost.tap(poker.betPlusButton);
        AppHost.tap(poker.drawButton);
        assertTrue(AppHost.runUntil(() -> GameServer.received("SVPDF").size() == 2));
        assertEquals(500, GameServer.received("SVPDF").get(1).getLong("betvalue"));
        assertTrue(AppHost.animateUntil(screen, () -> poker.drawButton.hasOnClickListeners()));
        AppHost.tap(poker.drawButton);
        assertTrue(AppHost.runUntil(() -> GameServer.received("SVPDS").size() == 2));
        // The lost hand must lower the balance from the last finalChips by exactly the 500 bet.
        String coins = GameState.getInstance().formatChips(hand.getLong("finalChips") - 500);
        assertTrue(AppHost.animateUntil(screen, () -> coins.equals(poker.coinsCountText.getText().toString())));
        assertEquals(0, last("SVPDS").getInt("winFlag"));
    }

    /** The hub, opened with the lobby's button. */
    private static MiniGame hub() throws Exception {
        // Each call starts from the lobby and taps its gem image to open a hub.
        AppHost.tap(((Dashboard) AppHost.lobby()).views.gemImage);
        return (MiniGame) AppHost.launch(AppHost.nextScreen());
    }

    /**
     * Gives the newest reply to the event, and throws if none has come yet.
     */
    private static JSONObject last(String event) {
        List<JSONObject> replies = GameServer.replies(event);
        return replies.get(replies.size() - 1);
    }

    private static void idle(int seconds) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int drawable(String card) {
        // A card name such as f-1 becomes the drawable name f1. getIdentifier returns 0 when no
        // such drawable exists.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(card.replace("-", ""), "drawable", "com.dorlalio");
    }

    private static int shown(ImageView view) {
        return shown(view.getDrawable());
    }

    private static int shown(Drawable drawable) {
        // The shadow records the resource id a drawable was created from, so images can be
        // compared by id.
        return Shadows.shadowOf(drawable).getCreatedFromResId();
    }

    /** Rubs the finger over the whole card, as a user scratches it. */
    private static void scratchAway(View card) {
        // One timestamp serves every event. The grid steps 6 pixels from (1, 1), so a 60 x 30 card
        // gets 10 columns and 5 rows of moves.
        long now = SystemClock.uptimeMillis();
        for (float y = 1; y < card.getHeight(); y += 6) {
            for (float x = 1; x < card.getWidth(); x += 6) {
                MotionEvent move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0);
                card.dispatchTouchEvent(move);
                // Each event goes back to MotionEvent's pool once dispatched.
                move.recycle();
            }
        }
    }
}
