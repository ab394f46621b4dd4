package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.GameServer;

/** Jobs: the game result (sums, switch table, back to lobby) and the level up, after a hand at a table. */
@RunWith(RobolectricTestRunner.class)
public class WinnerTest {
    /** A hand with three face cards ends; its result lists each hand's card values (a face card 10) and points. */
    @Test
    public void aHandEndsWithItsStandingsAndTheNewLevel() throws Exception {
        AppHost.lobby();
        GameServer.stack("c-13", "k-12", "c-3", "f-13", "l-11");
        knock(PlayingTableTest.join(1, 0));

        Activity levelUp = AppHost.launch(AppHost.nextScreen());
        List<JSONObject> levels = GameServer.replies("PRGU");
        JSONObject level = levels.get(levels.size() - 1);
        assertEquals(level.getString("lvc"), ((TextView) levelUp.findViewById(R.id.newlevel)).getText().toString());
        assertEquals(AppState.getInstance().formatNumber(level.getLong("bonus")) + " level-up bonus",
                ((TextView) levelUp.findViewById(R.id.bonusvalue_1)).getText().toString());
        AppHost.tap(levelUp.findViewById(R.id.ok_btn));
        AppHost.tap(levelUp.findViewById(R.id.close_btn));
        assertTrue(levelUp.isFinishing());
        // The lobby, when the user comes back to it, shows the new level.
        Dashboard lobby = (Dashboard) AppHost.backToLobby();
        assertEquals(level.getString("lvc"), lobby.binding.levelText.getText().toString());

        Activity_GameWinner winner = PlayingTableTest.result();
        JSONArray hands = new JSONArray(winner.getIntent().getStringExtra("data"));
        List<String> texts = AppHost.texts(winner.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("10 + 10 + 3 + 10 + 10 = 43"));
        for (int i = 0; i < hands.length(); i++) {
            JSONObject hand = hands.getJSONObject(i);
            assertTrue(texts.toString(), texts.contains(hand.getString("un")));
            if (hand.getBoolean("w")) {
                assertTrue(texts.contains(AppState.getInstance().formatNumber(hand.getLong("rw"))));
            }
        }
        AppHost.tap(winner.findViewById(R.id.continue_game));
        assertTrue(winner.isFinishing());
    }

    /** Switch table seats the user at a new table, where a hand is dealt and played; back to lobby then leaves it. */
    @Test
    public void switchTableDealsAHandAtANewTableAndBackToLobbyLeavesIt() throws Exception {
        AppHost.lobby();
        GameServer.stack("c-1", "k-1", "f-1", "l-1", "c-2"); // four aces and a two: knocking at once wins
        PlayingActivity table = PlayingTableTest.join(1, 0);
        AppState.getInstance().avatarPath = "avatar_2.png"; // what the app holds once the user chose avatar av2
        knock(table);
        Activity_GameWinner winner = PlayingTableTest.result();
        assertTrue(AppHost.runUntil(() -> !GameServer.received("/img/avatar_2.png").isEmpty())); // the winner's place is the user's
        AppHost.tap(winner.findViewById(R.id.switch_table_win));
        assertEquals(1, GameServer.received("SWT").size());
        assertEquals(table, AppHost.launch(AppHost.nextScreen()));
        assertTrue(winner.isFinishing());
        assertTrue(AppHost.runUntil(() -> table.allPlayerNames.size() == 5 && PlayingTableTest.ownTurn(table)));
        assertEquals(View.VISIBLE, table.cardImages[4].getVisibility());

        knock(table);
        Activity_GameWinner again = PlayingTableTest.result();
        View lobby = again.findViewById(R.id.exit_game);
        assertEquals(View.VISIBLE, lobby.getVisibility());
        AppHost.tap(lobby);
        assertTrue(again.isFinishing());
        assertTrue(AppHost.runUntil(() -> !GameServer.received("LT").isEmpty() && table.isFinishing()));
    }

    /** The user knocks at the first turn: the hand ends. */
    static void knock(PlayingActivity table) throws Exception {
        assertTrue(AppHost.runUntil(() -> PlayingTableTest.ownTurn(table) && table.knockButton.getVisibility() == View.VISIBLE));
        AppHost.tap(table.knockButton);
    }
}
