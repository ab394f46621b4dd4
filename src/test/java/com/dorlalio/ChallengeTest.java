package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.GameServer;

/** Job: a player's challenge in the lobby (CHP): its dialog, Accept seats the user at the player's table, Never turns challenges off. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    /** The challenge dialog, shown once the stand-in's count-th challenge has come. */
    static boolean shown(Dashboard lobby, int count) {
        return GameServer.replies("CHP").size() == count && lobby.challengeDialog != null && lobby.challengeDialog.isShowing();
    }

    /** The user leaves the table for the lobby. */
    static void leave(PlayingActivity table) throws Exception {
        PlayingTableTest.leave(table);
        AppHost.backToLobby();
    }

    @Test
    public void acceptSeatsTheUserAndNeverStopsChallenges() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        settingsDashborad settings = SettingsTest.settings();
        AppHost.tap(SettingsTest.row(settings, 4).findViewById(R.id.option_row));
        assertEquals(1, SettingsTest.sentSince("UUS", 0).get(0).getInt("flags._challenge"));
        settings.onBackPressed();
        AppHost.backToLobby();
        assertTrue(AppHost.runUntil(() -> shown(lobby, 1)));
        JSONObject challenge = GameServer.replies("CHP").get(0);
        String challenger = challenge.getString("sn");
        assertEquals(challenger, lobby.challengerName.getText().toString());

        // Accept: the table opens and the stand-in seats the user at the challenger's table.
        AppHost.tap(lobby.acceptButton);
        Intent next = AppHost.nextScreen();
        assertEquals(PlayingActivity.class.getName(), next.getComponent().getClassName());
        PlayingActivity table = (PlayingActivity) AppHost.launch(next);
        assertTrue(AppHost.runUntil(() -> !GameServer.replies("GTI").isEmpty()));
        JSONObject seated = GameServer.replies("GTI").get(0);
        assertEquals(challenge.getString("tbid"), seated.getString("tbid"));
        assertEquals(1, seated.getInt("si"));
        assertTrue(AppHost.runUntil(() -> (table.seatOneNameLabel.getText() + "\n" + table.seatTwoNameLabel.getText()).contains(challenger + "\n")));

        // Back in the lobby another challenge comes and closes unanswered after its ten seconds; after the
        // next table a third comes, Never turns them off, and none comes after the table after it.
        leave(table);
        assertTrue(AppHost.runUntil(() -> shown(lobby, 2)));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(lobby.challengeDialog.isShowing());
        leave(PlayingTableTest.join(1, 0));
        assertTrue(AppHost.runUntil(() -> shown(lobby, 3)));
        AppHost.tap(lobby.neverCheckBox);
        AppHost.tap(lobby.neverButton);
        assertFalse(lobby.challengeDialog.isShowing());
        assertEquals(0, SettingsTest.sentSince("UUS", 1).get(0).getInt("_challenge"));
        leave(PlayingTableTest.join(1, 0));
        Thread.sleep(4000);
        assertEquals(3, GameServer.replies("CHP").size());
        // The settings' Challenge switch reads off.
        assertEquals(R.drawable.switch_off, SettingsTest.resourceOf(SettingsTest.row(SettingsTest.settings(), 4).findViewById(R.id.option_switch)));
    }
}
