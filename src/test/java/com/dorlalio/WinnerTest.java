package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;

import server.GameServer;

/** Jobs: the game result and the level up, after a hand at a table. */
@RunWith(RobolectricTestRunner.class)
public class WinnerTest {
    @Test
    public void aHandEndsWithItsStandingsAndTheNewLevel() throws Exception {
        PlayingActivity table = sitAtATable();
        AppHost.runUntil(() -> table.knockButton.getVisibility() == View.VISIBLE);
        AppHost.tap(table.knockButton);

        Activity levelUp = AppHost.launch(AppHost.nextScreen());
        assertEquals("2", ((TextView) levelUp.findViewById(R.id.newlevel)).getText().toString());
        assertEquals("2,000 level-up bonus", ((TextView) levelUp.findViewById(R.id.bonusvalue_1)).getText().toString());
        AppHost.tap(levelUp.findViewById(R.id.ok_btn));
        AppHost.tap(levelUp.findViewById(R.id.close_btn));
        assertTrue(levelUp.isFinishing());

        // The result follows the hand by three seconds.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent result = AppHost.nextScreen();
        JSONArray hands = new JSONArray(result.getStringExtra("data"));
        Activity winner = AppHost.launch(result);
        List<String> texts = AppHost.texts(winner.getWindow().getDecorView());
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

    @Test
    public void switchTableAndBackToLobbyLeaveTheTable() throws Exception {
        sitAtATable();
        Activity winner = AppHost.launch(result());
        AppHost.tap(winner.findViewById(R.id.switch_table_win));
        AppHost.runUntil(winner::isFinishing);
        assertEquals(1, GameServer.received("SWT").size());

        Activity again = AppHost.launch(result());
        View lobby = again.findViewById(R.id.exit_game);
        assertEquals(View.VISIBLE, lobby.getVisibility());
        AppHost.tap(lobby);
        assertTrue(again.isFinishing());
        assertTrue(AppHost.runUntil(() -> !GameServer.received("LT").isEmpty()));
    }

    @Test
    public void theFriendsTableResultAsksTheServersFeedbackQuestionOnce() throws Exception {
        AppHost.lobby();
        AppState state = AppState.getInstance();
        // A play-with-friends video table, with feedback switched on (no code in the sources sets it).
        state.feedbackEnabled = true;
        state.tableInfo = new TableInfo("{\"data\":{\"_id\":\"t1\",\"tst\":\"\",\"_ip\":1,\"ap\":3,\"no_knock\":0,\"Timer\":10,"
                + "\"pl\":3,\"bv\":100,\"pwf\":1,\"thc\":[]}}");
        Intent result = result().putExtra("isFeedBackShow", true);
        AppHost.launch(result);
        assertTrue(AppHost.runUntil(() -> ServerApi.feedbackQuestions != null));
        assertEquals(utils.PreferenceManager.getUid(), GameServer.received("/feedbackQuestions").get(0).getString("userId"));

        Activity_GameWinner winner = (Activity_GameWinner) AppHost.launch(result);
        assertNotNull(winner.feedbackDialog);
        View dialog = winner.feedbackDialog.getWindow().getDecorView();
        assertTrue(AppHost.texts(dialog).contains("How was the game with your friends?"));
        AppHost.tap(dialog.findViewById(R.id.btnSubmit));
        assertNotNull(winner.feedbackDialog);
        AppHost.tap(dialog.findViewById(R.id.radioOption1));
        AppHost.tap(dialog.findViewById(R.id.btnSubmit));
        assertTrue(AppHost.runUntil(() -> !GameServer.received("/submitFeedback").isEmpty()));
        JSONObject answer = GameServer.received("/submitFeedback").get(0);
        assertEquals("q1", answer.getString("questionId"));
        assertEquals("Good", answer.getString("answer"));

        AppHost.runUntil(() -> false);
        assertNull(((Activity_GameWinner) AppHost.launch(result)).feedbackDialog);
    }

    /** Joins the first tier as a user does and opens its table. */
    static PlayingActivity sitAtATable() throws Exception {
        Activity tables = AppHost.launch(new Intent(AppHost.lobby(), Activity_Tables.class));
        ListView list = TablesTest.tiers(tables);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        return (PlayingActivity) AppHost.launch(AppHost.nextScreen());
    }

    /** The result screen as the table opens it after a hand the user lost. */
    static Intent result() throws Exception {
        JSONArray hands = new JSONArray()
                .put(new JSONObject().put("si", 0).put("uid", utils.PreferenceManager.getUid()).put("un", "Me").put("pp", "")
                        .put("cards", new JSONArray().put("c-9").put("k-8")).put("points", 17).put("w", false))
                .put(new JSONObject().put("si", 1).put("uid", "x1").put("un", "Ava").put("pp", "")
                        .put("cards", new JSONArray().put("f-2")).put("points", 2).put("w", true).put("rw", 300));
        return new Intent(AppHost.lobby(), Activity_GameWinner.class).putExtra("data", hands.toString()).putExtra("rounds", 1)
                .putExtra("isCheckWinner", "");
    }
}
