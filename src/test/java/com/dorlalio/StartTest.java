/*
 * Boots a fresh GameServer for each test and stops it after each test. The test takes a new user
 * from Login through the Guest tap to the lobby intent. events() gives the "en" name of every
 * request the server received, in order, and StoredUserStartTest reuses it.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.GameServer;
import utils.PreferenceManager;

/** Job: the program starts, signs the user in with the server and opens the lobby. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void stopServer() {
        GameServer.stop();
    }

    @Test
    public void newUserTapsGuestAndReachesTheLobby() throws Exception {
        AppHost.boot();
        Activity login = AppHost.launch(new Intent().setClassName("com.dorlalio", "com.dorlalio.Login"));
        AppHost.tap(login.findViewById(R.id.guest_btn));
        Intent next = AppHost.nextScreen();

        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        List<String> requests = events();
        // indexOf returns the first occurrence, or -1 when absent. The check therefore needs a CUN
        // before the first SP, and it prints the whole request list if it fails.
        assertTrue(requests.toString(), requests.indexOf("CUN") >= 0 && requests.indexOf("CUN") < requests.indexOf("SP"));
        String name = GameServer.received("SP").get(0).getString("un");
        Activity lobby = AppHost.launch(next);
        // The lobby must show the "un" that the first SP sent.
        assertTrue(AppHost.texts(lobby.getWindow().getDecorView()).contains(name));
    }

    static List<String> events() {
        // optString gives "" when a request has no "en", so such requests still take up a position
        // in the list.
        return GameServer.received().stream().map(r -> r.optString("en")).toList();
    }
}
