package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.GameServer;

/** Job: the game table, from the join to the hand's result; the rules the table applies itself. */
@RunWith(RobolectricTestRunner.class)
public class PlayingTableTest {
    static PlayingActivity table;

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    /** The user leaves the table (back, yes: LT), so its next round is not dealt to the next table. */
    @After
    public void leave() throws Exception {
        if (table != null && !table.isFinishing()) {
            int left = GameServer.received("LT").size();
            table.onBackPressed();
            AppHost.tap(table.exitDialog.findViewById(R.id.dialog_btn1));
            assertTrue(AppHost.runUntil(() -> GameServer.received("LT").size() > left));
        }
        table = null;
    }

    /** The table as the tiers screen opens it: the join request (FTAJ) in DATA, sent by the table. */
    static PlayingActivity join(int catid, int noKnock) throws Exception {
        Activity lobby = AppHost.lobby();
        JSONObject join = new JSONObject().put("catid", String.valueOf(catid)).put("_ip", 0).put("no_knock", noKnock);
        return table = (PlayingActivity) AppHost.launch(new Intent(lobby, PlayingActivity.class).putExtra("tableName", "Tier")
                .putExtra("DATA", new JSONObject().put("data", join).put("Event", "FTAJ").toString()));
    }

    /** The user's turn has come: the pile is offered. */
    static boolean ownTurn(PlayingActivity table) {
        return table.isMyTurn && table.avatarImage.getVisibility() == View.VISIBLE;
    }

    static void select(PlayingActivity table, String... cards) {
        for (String card : cards) {
            AppHost.tap(table.cardImages[table.allPlayerNames.indexOf(card)]);
        }
    }

    static void waitForHand(PlayingActivity table, int size) throws InterruptedException {
        assertTrue(table.allPlayerNames.toString(), AppHost.runUntil(() -> table.allPlayerNames.size() == size));
    }

    @Test
    public void userPlaysAHandUntilTheResultOpens() throws Exception {
        AppHost.lobby();
        int from = GameServer.received().size();
        GameServer.stack("c-5", "c-6", "c-7", "c-8", "k-9");
        join(1, 0);
        assertTrue(AppHost.runUntil(() -> ownTurn(table)));

        // the seats and the dealt hand
        assertEquals(Arrays.asList("c-5", "c-6", "c-7", "c-8", "k-9"), table.allPlayerNames);
        assertEquals(View.VISIBLE, table.cardImages[4].getVisibility());
        assertNotEquals(table.getString(R.string.Waiting_for_opponent), table.seatOneNameLabel.getText().toString());
        assertNotEquals(table.getString(R.string.Waiting_for_opponent), table.seatTwoNameLabel.getText().toString());
        assertTrue(table.knockButton.isEnabled());

        AppHost.tap(table.deckImage);
        waitForHand(table, 6);
        assertFalse(table.knockButton.isEnabled());
        select(table, "c-5", "c-6", "c-7");
        assertTrue(table.spreadButton.isEnabled());
        AppHost.tap(table.spreadButton);
        waitForHand(table, 3);
        assertEquals(3, table.cardImages2.length);

        select(table, "c-8");
        assertEquals(View.VISIBLE, table.bonusIcon5.getVisibility());
        AppHost.tap(table.cardImages2[0]);
        waitForHand(table, 2);
        assertEquals(4, table.cardImages2.length);

        select(table, "k-9");
        assertTrue(table.discardButton.isEnabled());
        AppHost.tap(table.discardButton);
        assertTrue(AppHost.runUntil(() -> table.allPlayerNames.size() == 1 && ownTurn(table)));
        assertTrue(table.thrownCards.contains("k-9"));

        String thrown = table.animatingCards.get(table.animatingCards.size() - 1);
        AppHost.tap(table.bunchOpenCards);
        waitForHand(table, 2);
        assertEquals(thrown, table.allPlayerNames.get(1));
        select(table, thrown);
        AppHost.tap(table.discardButton);
        assertTrue(AppHost.runUntil(() -> table.allPlayerNames.size() == 1 && ownTurn(table)));

        assertTrue(table.knockButton.isEnabled());
        AppHost.tap(table.knockButton);
        assertTrue(AppHost.runUntil(() -> table.centerMessage.getText().toString().endsWith("Knock!")));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next;
        do {
            next = AppHost.nextScreen();
        } while (next != null && !next.getComponent().getClassName().equals(Activity_GameWinner.class.getName()));
        assertEquals(3, new JSONArray(next.getStringExtra("data")).length());

        List<String> moves = new ArrayList<>();
        for (JSONObject request : GameServer.received().subList(from, GameServer.received().size())) {
            if (Arrays.asList("PFP", "PFTC", "TCOD", "SPCD", "INSPCD", "KNK").contains(request.getString("en"))) {
                moves.add(request.getString("en") + request.getJSONObject("data"));
            }
        }
        assertEquals(Arrays.asList("PFP{}", "SPCD{\"cards\":[\"c-5\",\"c-6\",\"c-7\"]}", "INSPCD{\"spid\":0,\"card\":\"c-8\"}",
                "TCOD{\"card\":\"k-9\"}", "PFTC{}", "TCOD{\"card\":\"" + thrown + "\"}", "KNK{}"), moves);
    }

    /** A no-knock table offers no knock; Sort orders the hand by suit and rank; Q-K-A is a spread. */
    @Test
    public void noKnockTableSortedHandAndAceHighSpread() throws Exception {
        AppHost.lobby();
        GameServer.stack("c-13", "k-5", "c-1", "f-9", "c-12");
        join(1, 1);
        assertTrue(AppHost.runUntil(() -> ownTurn(table)));
        assertEquals(View.INVISIBLE, table.knockButton.getVisibility());
        assertFalse(table.knockButton.isEnabled());

        AppHost.tap(table.actionButton);
        assertEquals(Arrays.asList("c-1", "c-12", "c-13", "f-9", "k-5"), table.allPlayerNames);

        AppHost.tap(table.deckImage);
        waitForHand(table, 6);
        select(table, "c-12", "c-13", "c-1");
        assertTrue(table.spreadButton.isEnabled());
        AppHost.tap(table.spreadButton);
        waitForHand(table, 3);
        assertFalse(table.allPlayerNames.contains("c-1"));
    }

    /** Nothing is thrown before the pick; three cards that make no spread are not offered or sent as one. */
    @Test
    public void noThrowBeforeThePickAndNoSpreadOfUnrelatedCards() throws Exception {
        AppHost.lobby();
        GameServer.stack("c-5", "c-6", "k-7", "f-9", "l-12");
        join(1, 0);
        assertTrue(AppHost.runUntil(() -> ownTurn(table)));
        int thrown = GameServer.received("TCOD").size(), spreads = GameServer.received("SPCD").size();
        select(table, "f-9");
        assertFalse(table.discardButton.isEnabled());
        AppHost.tap(table.discardButton);

        AppHost.tap(table.deckImage);
        waitForHand(table, 6);
        select(table, "c-5", "c-6", "k-7");
        assertFalse(table.spreadButton.isEnabled());
        AppHost.tap(table.spreadButton);
        Thread.sleep(1000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(thrown, GameServer.received("TCOD").size());
        assertEquals(spreads, GameServer.received("SPCD").size());
        assertEquals(6, table.allPlayerNames.size());
    }

    @Test
    public void tooFewChipsForTheTableOffersTheStore() throws Exception {
        AppHost.lobby();
        int requests = GameServer.received("GTI").size();
        join(3, 0);
        assertTrue(AppHost.runUntil(() -> table.outOfChipsDialog != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Not enough chips", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals(table.getString(R.string.BuyChips), ((TextView) dialog.findViewById(R.id.dialog_btn1)).getText().toString());
        assertEquals(requests, GameServer.received("GTI").size());
    }

    @Test
    public void cardsRanksSuitsAndSpreads() {
        assertEquals(Integer.valueOf(12), PlayingActivity.parseRank("k-12"));
        assertEquals(Integer.valueOf(1), PlayingActivity.parseRank("c-1"));
        assertEquals("k", PlayingActivity.parseSuit("k-12"));
        // an ace runs low before a two or three, high after a queen or king, never both
        assertTrue(PlayingActivity.containsRankPair(2, new ArrayList<>(List.of("c-1", "c-3"))));
        assertFalse(PlayingActivity.containsRankPair(2, new ArrayList<>(List.of("c-1", "c-13"))));
        assertTrue(PlayingActivity.hasPairWith(13, new ArrayList<>(List.of("c-1", "c-12"))));
        assertFalse(PlayingActivity.hasPairWith(13, new ArrayList<>(List.of("c-1", "c-2"))));
        String[][] spreads = {{"c-4", "k-4", "l-4"}, {"f-7", "f-5", "f-6"}, {"c-1", "c-2", "c-3"}, {"c-12", "c-1", "c-13"}};
        String[][] others = {{"c-4", "k-4"}, {"c-5", "c-6", "k-7"}, {"c-13", "c-1", "c-2"}, {"c-5", "c-7", "c-8"}};
        for (String[] cards : spreads) {
            assertTrue(Arrays.toString(cards), PlayingActivity.isSpread(new ArrayList<>(List.of(cards))));
        }
        for (String[] cards : others) {
            assertFalse(Arrays.toString(cards), PlayingActivity.isSpread(new ArrayList<>(List.of(cards))));
        }
    }
}
