/*
 * Opens the tournaments through the lobby's micIcon and checks what happens next. Joining the
 * first of three rows sends TOURNAMENT and opens the bracket, which fills in up to a winner. The
 * rules screen opens and closes. Joining the third row is refused with OUT OF CHIPS, and a
 * tournament left early sends LTT and shows nothing further. Each test reaches the list through
 * tournaments().
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.GameServer;
import utils.PreferenceManager;

/** Jobs: the tournament lobby, its rules and the bracket. */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest {
    @Test
    public void aTournamentJoinedFromTheLobbyRunsToItsWinner() throws Exception {
        Activity tournaments = tournaments();
        ViewGroup rows = tournaments.findViewById(R.id.more_tournament_list);
        assertEquals(3, rows.getChildCount());
        // The first row shows its entry " 100" and its prize " 800", and the newest TOURNAMENT
        // request must then carry these as bv and winbv.
        assertTrue(AppHost.texts(rows.getChildAt(0)).contains(" 100"));
        assertTrue(AppHost.texts(rows.getChildAt(0)).contains(" 800"));

        GameServer.seed(1); // the user loses the final
        AppHost.tap(rows.getChildAt(0).findViewById(R.id.btn_plynow));
        Intent next = AppHost.nextScreen();
        List<JSONObject> entries = GameServer.received("TOURNAMENT");
        JSONObject entry = entries.get(entries.size() - 1);
        assertEquals(100, entry.getLong("bv"));
        assertEquals(800, entry.getLong("winbv"));
        Tournment_UseresDetails bracket = (Tournment_UseresDetails) AppHost.launch(next);
        List<String> groups = AppHost.texts(bracket.getWindow().getDecorView());
        // The bracket shows the group players with TBD in slots that are not yet decided.
        assertTrue(groups.containsAll(List.of("Ava", "Hal", "TBD")));

        // The start countdown (TIMERST), the final of the group winners, then the winner (TUD).
        AppHost.runUntil(() -> bracket.messageText.getText().toString().startsWith(bracket.getString(R.string.Tournamentstartsin)));
        // Slot 9 losing its TBD text marks the final being filled in. The home button becoming
        // visible marks that the winner has arrived.
        assertTrue(AppHost.runUntil(() -> !bracket.userNameTexts[9].getText().toString().equals("TBD")));
        assertTrue(AppHost.runUntil(() -> bracket.homeButton.getVisibility() == View.VISIBLE));
        // The winner in slot 12 must be one of the three finalists in slots 9 to 11.
        String winner = bracket.userNameTexts[12].getText().toString();
        assertTrue(AppHost.texts(bracket.getWindow().getDecorView()).toString(), List.of(bracket.userNameTexts[9].getText().toString(), bracket.userNameTexts[10].getText().toString(),
                bracket.userNameTexts[11].getText().toString()).contains(winner));
        // The title reads "You Won" exactly when the winner's id equals the stored uid.
        assertEquals(bracket.winner.getString("id").equals(PreferenceManager.getUid()), "You Won".equals(bracket.titleText.getText().toString()));
        AppHost.tap(bracket.homeButton);
        assertTrue(bracket.isFinishing());
    }

    @Test
    public void theRulesOpenFromTheTournaments() throws Exception {
        Activity tournaments = tournaments();
        AppHost.tap(tournaments.findViewById(R.id.tournment_help));
        Activity rules = AppHost.launch(AppHost.nextScreen());
        assertTrue(rules instanceof Tournement_rules);
        assertTrue(AppHost.texts(rules.getWindow().getDecorView()).contains("Rules"));
        AppHost.tap(rules.findViewById(R.id.activity_help_closebtn));
        assertTrue(rules.isFinishing());
    }

    @Test
    public void anEntryBeyondTheChipsIsRefusedWithTheStoreOffered() throws Exception {
        Activity tournaments = tournaments();
        ViewGroup rows = tournaments.findViewById(R.id.more_tournament_list);
        // Row 2 is the third tournament. Joining it must bring up the out-of-chips dialog and
        // leave the tournaments screen open.
        AppHost.tap(rows.getChildAt(2).findViewById(R.id.btn_plynow));
        AppState state = AppState.getInstance();
        AppHost.runUntil(() -> state.dialog != null && state.dialog.isShowing());
        assertTrue(AppHost.texts(state.dialog.getWindow().getDecorView()).contains("OUT OF CHIPS"));
        assertFalse(tournaments.isFinishing());
    }

    @Test
    public void aTournamentLeftBeforeItsFinalEndsThere() throws Exception {
        Activity tournaments = tournaments();
        AppHost.tap(((ViewGroup) tournaments.findViewById(R.id.more_tournament_list)).getChildAt(0).findViewById(R.id.btn_plynow));
        Tournment_UseresDetails bracket = (Tournment_UseresDetails) AppHost.launch(AppHost.nextScreen());
        AppHost.tap(bracket.closeButton);
        assertTrue(AppHost.runUntil(bracket::isFinishing));
        assertEquals(1, GameServer.received("LTT").size());
        // The tournament left pushes nothing more (its final came 2 s after the entry, its winner 4 s).
        long end = System.currentTimeMillis() + 5000;
        AppHost.runUntil(() -> System.currentTimeMillis() > end);
        assertEquals(View.GONE, bracket.homeButton.getVisibility());
    }

    /** The tournaments as the lobby opens them (TSD). */
    static Activity tournaments() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.micIcon);
        return AppHost.launch(AppHost.nextScreen());
    }
}
