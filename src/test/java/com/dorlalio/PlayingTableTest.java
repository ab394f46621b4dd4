package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.GameServer;

/** Job: the game table, from the join through a hand's result to the next hand; the rules the table applies itself. */
@RunWith(RobolectricTestRunner.class)
public class PlayingTableTest {
    static PlayingActivity table;

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    /** The user leaves the table (back, yes: LT, and the table closes), so its next round is not dealt to the next table. */
    @After
    public void leave() throws Exception {
        if (table != null && !table.isFinishing()) {
            leave(table);
        }
        table = null;
    }

    /** Back, "Exit Game? Yes": the user leaves the table (LT), which closes. */
    static void leave(PlayingActivity table) throws Exception {
        table.onBackPressed();
        AppHost.tap(table.exitDialog.findViewById(R.id.dialog_btn1));
        assertTrue(AppHost.runUntil(table::isFinishing));
    }

    /** The table as a user opens it: the lobby's tables, the knock mode, the tier's row. */
    static PlayingActivity join(int catid, int noKnock) throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.handImage);
        Activity tables = AppHost.launch(AppHost.nextScreen());
        if (noKnock == 1) {
            AppHost.tap(tables.findViewById(R.id.radio_noknock));
        }
        ListView list = TablesTest.tiers(tables);
        list.performItemClick(list.getAdapter().getView(catid - 1, null, list), catid - 1, catid - 1);
        return table = (PlayingActivity) AppHost.launch(AppHost.nextScreen());
    }

    /** The result screen the hand's end opens, the screens before it opened too. */
    static Activity_GameWinner result() throws Exception {
        // the hand's result (WD) has reached the table: nobody's turn; the result screen follows it by three seconds
        assertTrue(AppHost.runUntil(() -> !table.isMyTurn));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return (Activity_GameWinner) AppHost.launch(next(Activity_GameWinner.class));
    }

    /** The next screen of this kind the app starts; each one it starts before is opened as Android opens it (the table again, with its flags). */
    static Intent next(Class<? extends Activity> kind) throws Exception {
        Intent next;
        while (!(next = AppHost.nextScreen()).getComponent().getClassName().equals(kind.getName())) {
            Activity screen = AppHost.launch(next);
            assertTrue(!(screen instanceof PlayingActivity) || screen == table);
        }
        return next;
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
        Activity_GameWinner winner = result();
        assertEquals(3, new JSONArray(winner.getIntent().getStringExtra("data")).length());

        List<String> moves = new ArrayList<>();
        for (JSONObject request : GameServer.received().subList(from, GameServer.received().size())) {
            if (Arrays.asList("PFP", "PFTC", "TCOD", "SPCD", "INSPCD", "KNK").contains(request.getString("en"))) {
                moves.add(request.getString("en") + request.getJSONObject("data"));
            }
        }
        assertEquals(Arrays.asList("PFP{}", "SPCD{\"cards\":[\"c-5\",\"c-6\",\"c-7\"]}", "INSPCD{\"spid\":0,\"card\":\"c-8\"}",
                "TCOD{\"card\":\"k-9\"}", "PFTC{}", "TCOD{\"card\":\"" + thrown + "\"}", "KNK{}"), moves);

        // the next hand at the same table: dealt after the result, played to its own result
        AppHost.tap(winner.findViewById(R.id.continue_game));
        assertTrue(AppHost.runUntil(() -> table.allPlayerNames.size() == 5 && ownTurn(table)));
        assertEquals(View.VISIBLE, table.cardImages[4].getVisibility());
        assertNotEquals(table.getString(R.string.Waiting_for_opponent), table.seatOneNameLabel.getText().toString());
        AppHost.tap(table.knockButton);
        assertEquals(3, new JSONArray(result().getIntent().getStringExtra("data")).length());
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

    /** A hit on a spread the table never saw (as after a rejoin mid-round) is drawn in the hitter's row. */
    @Test
    public void aHitOnASpreadNotSeenIsDrawnInTheHittersRow() throws Exception {
        join(1, 0);
        assertTrue(AppHost.runUntil(() -> ownTurn(table)));
        GameServer.push("INSPCD", new JSONObject().put("si", table.mySeat).put("spid", 9).put("card", "f-5")
                .put("cards", new JSONArray(Arrays.asList("f-2", "f-3", "f-4", "f-5"))).put("cc", 4));
        assertTrue(AppHost.runUntil(() -> table.seatOneCardList.contains("f-5")));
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
}
