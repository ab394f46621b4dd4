/*
 * Boots the app as a returning user and opens Login from a view intent that carries a join link.
 * Login passes the whole link on to the lobby's intent as the pwf_data extra. The lobby, once
 * launched, must send a JPTB request whose randomNo is the link's query value and whose id is the
 * stored user id.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.GameServer;
import utils.PreferenceManager;

/** The lobby as Login opens it with what it was started with: a play-with-friends link (pwf_data). */
@RunWith(RobolectricTestRunner.class)
public class LobbyExtrasTest {
    @After
    public void stopServer() {
        GameServer.stop();
    }

    @Test
    public void aReturningUsersPlayWithFriendsLinkAsksToJoinItsTable() throws Exception {
        AppHost.boot();
        // The id and acceptance are stored before Login starts, so it treats the user as returning
        // and opens the lobby next.
        PreferenceManager.setUid("5e0042");
        PreferenceManager.setAccepted(true);
        String link = "https://game.example/join?randomNo=482913";
        AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName("com.dorlalio", "com.dorlalio.Login"));
        Intent lobby = AppHost.nextScreen();
        assertEquals(link, lobby.getStringExtra("pwf_data"));

        AppHost.launch(lobby);
        // Two seconds of looper time let work the lobby has posted run before the wait for JPTB
        // starts.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppHost.runUntil(() -> !GameServer.received("JPTB").isEmpty()));
        assertEquals("482913", GameServer.received("JPTB").get(0).getString("randomNo"));
        assertEquals(PreferenceManager.getUid(), GameServer.received("JPTB").get(0).getString("id"));
    }
}
