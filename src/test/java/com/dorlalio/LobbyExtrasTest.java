package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.GameServer;
import utils.PreferenceManager;

/** The extras the lobby is opened with: Login's (openScreen, data/hasData, pwf_data) and UiActionRunnable's (EXIT, ShowError). */
@RunWith(RobolectricTestRunner.class)
public class LobbyExtrasTest {
    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    /** The lobby as Login opens it after sign-in, with the login reply as "ui". */
    private static Intent lobbyIntent() throws Exception {
        Activity lobby = AppHost.lobby();
        return new Intent(lobby, Dashboard.class).putExtra("ui", lobby.getIntent().getStringExtra("ui"));
    }

    @Test
    public void offerNotificationOpensTheChipStore() throws Exception {
        AppHost.launch(lobbyIntent().putExtra("openScreen", "offer_noti"));
        assertEquals(Store.class.getName(), AppHost.nextScreen().getComponent().getClassName());
    }

    @Test
    public void tableFromTheLoginReplyIsJoinedAgain() throws Exception {
        String table = "{\"en\":\"EIPT\",\"data\":{\"tbid\":\"t1\"}}";
        AppHost.launch(lobbyIntent().putExtra("data", table).putExtra("hasData", true));
        Intent next = AppHost.nextScreen();
        assertEquals(PlayingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(table, next.getStringExtra("DATA"));
    }

    @Test
    public void playWithFriendsLinkAsksToJoinItsTable() throws Exception {
        AppHost.launch(lobbyIntent().putExtra("pwf_data", "https://game.example/join?randomNo=482913"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.runUntil(() -> !GameServer.received("JPTB").isEmpty());
        assertEquals("482913", GameServer.received("JPTB").get(0).getString("randomNo"));
        assertEquals(PreferenceManager.getUid(), GameServer.received("JPTB").get(0).getString("id"));
    }

    @Test
    public void exitClosesTheLobby() throws Exception {
        // An activity that finishes in onCreate is not resumed on Android; Robolectric's setup() would resume it.
        assertTrue(Robolectric.buildActivity(Dashboard.class, lobbyIntent().putExtra("EXIT", true)).create().get().isFinishing());
    }

    @Test
    public void lostConnectionIsToldOnTheLobby() throws Exception {
        Activity lobby = AppHost.launch(lobbyIntent().putExtra("ShowError", true).putExtra("value", true));
        assertEquals(lobby.getString(R.string.No_Internet_Connection), AppHost.dialogMessage());
    }
}
