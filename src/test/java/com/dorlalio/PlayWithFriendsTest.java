/*
 * Drives the play-with-friends screen from the lobby through four flows: joining a table listed on
 * the join tab, creating a table with a bet and knock mode, refusing an empty or wrong join code,
 * and creating a video table. open() is the shared entry: it taps the lobby button and launches
 * the next screen. Each test then checks the requests GameServer recorded and the DATA extra
 * handed to PlayingActivity. The video test borrows PlayingTableTest's static table and helpers.
 * It resets the lobby's video flags in a finally block.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.GameServer;

/** Job: play with friends: the friends' tables, a table created with its bet and knock mode, a join by code. */
@RunWith(RobolectricTestRunner.class)
public class PlayWithFriendsTest {
    @AfterClass
    public static void stopServer() {
        // The server is stopped only after the whole class, so its request record builds up across
        // tests. That is why tests take the last request of a kind, or a count from before they
        // act.
        GameServer.stop();
    }

    static ActivityPlayWithFriends open() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        // Checking visibility first makes a hidden lobby button fail here rather than later as a
        // missing next screen.
        assertEquals(View.VISIBLE, lobby.binding.playWithFriendButton.getVisibility());
        AppHost.tap(lobby.binding.playWithFriendButton);
        return (ActivityPlayWithFriends) AppHost.launch(AppHost.nextScreen());
    }

    @Test
    public void aListedFriendsTableIsJoined() throws Exception {
        ActivityPlayWithFriends screen = open();
        AppHost.tap(screen.binding.joinTab);
        assertTrue(AppHost.runUntil(() -> screen.binding.friendsListLayout.getVisibility() == View.VISIBLE));
        View row = screen.binding.friendsList.getChildAt(0);
        assertTrue(AppHost.texts(row).contains("Ava"));

        // The row's join button sends JPTB; the latest JPTB must name the same table id that the
        // DATA extra gives the table.
        AppHost.tap(row.findViewById(R.id.btnJoinPublicTable));
        Intent next = AppHost.nextScreen();
        assertEquals(PlayingActivity.class.getName(), next.getComponent().getClassName());
        JSONObject table = new JSONObject(next.getStringExtra("DATA")).getJSONObject("data");
        List<JSONObject> joins = GameServer.received("JPTB");
        assertEquals(joins.get(joins.size() - 1).getString("tbId"), table.getString("tbid"));
        assertTrue(table.getJSONArray("seats").toString().contains("\"un\":\"Ava\""));
    }

    @Test
    public void aTableIsCreatedWithItsBetAndKnockMode() throws Exception {
        ActivityPlayWithFriends screen = open();
        // knock mode unless the user picks no-knock; the slider stops at the last bet slot; the label shows the bet
        assertTrue(screen.binding.noKnockCheckBox.isChecked());
        // Progress 99 is held at 4, so the bar stops at its last slot. Progress 1 must then show
        // 500 in the label, the bet that creation sends as bv.
        screen.binding.betSeekBar.setProgress(99);
        assertEquals(4, screen.binding.betSeekBar.getProgress());
        screen.binding.betSeekBar.setProgress(1);
        assertEquals("500", screen.binding.timeLabel.getText().toString());
        screen.binding.startButton.setChecked(true);
        AppHost.tap(screen.binding.createTableButton);
        Intent next = AppHost.nextScreen();

        assertEquals(PlayingActivity.class.getName(), next.getComponent().getClassName());
        List<JSONObject> asked = GameServer.received("PWFCPT");
        JSONObject created = asked.get(asked.size() - 1);
        // The PWFCPT request and the table data in DATA must agree on bv and no_knock, so the
        // table opens with what the server was asked for.
        assertEquals(500, created.getInt("bv"));
        assertEquals(1, created.getInt("no_knock"));
        JSONObject table = new JSONObject(next.getStringExtra("DATA")).getJSONObject("data");
        assertEquals(500, table.getInt("bv"));
        assertEquals(1, table.getInt("no_knock"));
    }

    @Test
    public void anEmptyOrWrongCodeIsRefused() throws Exception {
        ActivityPlayWithFriends screen = open();
        // The JPTB count taken first proves that an empty code sends nothing. It also locates the
        // request for the typed code at index joins, the first one sent after the count.
        int joins = GameServer.received("JPTB").size();
        AppHost.tap(screen.binding.joinByCodeButton);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        AppHost.tap(codeDialog.findViewById(R.id.btnJoinByCode));
        assertEquals(View.VISIBLE, codeDialog.findViewById(R.id.tvInvalidTableCode).getVisibility());
        assertEquals(joins, GameServer.received("JPTB").size());

        ((EditText) codeDialog.findViewById(R.id.txtTableCode)).setText("123456");
        // The refusal arrives as a new dialog, so the wait compares the latest dialog with
        // codeDialog and searches the new one's window texts.
        AppHost.tap(codeDialog.findViewById(R.id.btnJoinByCode));
        // the stand-in's refusal (6695) is shown in an alert over the wait dialog
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != codeDialog
                && AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Invalid table code")));
        assertEquals("123456", GameServer.received("JPTB").get(joins).getString("randomNo"));
    }

    /** The lobby's video mode: the room is asked from videosdk, the table joins its call and, with no media, plays on. */
    @Test
    public void aVideoTableAsksItsRoomAndPlaysOnWithoutMedia() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        // The finally block resets the video flags even when an assertion fails, so later tests
        // start from a lobby without video mode.
        try {
            lobby.startVideoMode("");
            ActivityPlayWithFriends screen = open();
            // In video mode the screen first shows a permission dialog; continuing must yield a
            // non-empty auth token before a table can be created.
            assertTrue(screen.permissionDialog.isShowing());
            AppHost.tap(screen.permissionDialog.findViewById(R.id.btnContinue));
            assertTrue(AppHost.runUntil(() -> !screen.appSession.authToken.isEmpty()));
            AppHost.tap(screen.binding.createTableButton);
            Intent next = AppHost.nextScreen();

            // Exactly one room request is expected. The vId sent with PWFCPT must be non-empty and
            // later equal the table's currentVideoId.
            assertEquals(1, GameServer.received("/v2/rooms").size());
            List<JSONObject> asked = GameServer.received("PWFCPT");
            String room = asked.get(asked.size() - 1).getString("vId");
            assertTrue(room, !room.isEmpty());
            // Setting PlayingTableTest.table lets that class's leave() find this table, back out,
            // confirm the exit and clear the static.
            PlayingActivity table = PlayingTableTest.table = (PlayingActivity) AppHost.launch(next);
            // The deck is tapped only once the table has a pending task and it is the user's turn;
            // a six-card hand then shows play went on without media.
            assertTrue(AppHost.runUntil(() -> table.pendingTask != null && PlayingTableTest.ownTurn(table)));
            assertEquals(room, table.currentVideoId);
            assertNull(table.leftParticipant);
            AppHost.tap(table.deckImage);
            PlayingTableTest.waitForHand(table, 6);
            new PlayingTableTest().leave();
        } finally {
            lobby.appState.isVideoCall = lobby.gameState.pwdVideoModeEnabled = false;
        }
    }
}
