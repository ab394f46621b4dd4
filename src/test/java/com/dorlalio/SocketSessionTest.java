package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import server.GameServer;

/**
 * Job: the socket session. A dropped socket shows "reconnecting", reconnects and signs in again; a
 * sign-in elsewhere (NCC) takes the lobby to EXIT; a maintenance notice (Mmn) counts down to the
 * maintenance screen. In this order: NCC stops reconnecting, the maintenance screen closes the socket.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SocketSessionTest {
    /**
     * Stopped once after the class rather than after each test, so every test in the fixed order
     * talks to the same server.
     */
    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @Test
    public void droppedSocketShowsReconnectingThenSignsInAgain() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        // Counts the SP requests before the drop so the wait below looks for a new SP, not the one
        // sent at start-up.
        int signIns = GameServer.received("SP").size();
        GameServer.drop();

        // Both conditions must hold together: a further SP has arrived and the loading dialog is
        // hidden again. The next line then checks that the hidden dialog still holds the
        // reconnecting text.
        assertTrue(AppHost.runUntil(() -> GameServer.received("SP").size() > signIns && !lobby.loadingDialog.dialog.isShowing()));
        assertEquals(lobby.getString(R.string.Re_establishing_lost_connection), lobby.loadingDialog.messageView.getText().toString());
        assertTrue(AppState.getInstance().socketClient.isSocketConnected());
    }

    @Test
    public void nccTakesTheLobbyToExit() throws Exception {
        AppHost.lobby();
        // The payload is empty; only the event name is needed to end the lobby.
        GameServer.push("NCC", new JSONObject());

        Intent next = AppHost.nextScreen();
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXIT", false));
        // A new Dashboard built from that intent must already be finishing once onCreate returns.
        assertTrue(Robolectric.buildActivity(Dashboard.class, next).create().get().isFinishing());
    }

    @Test
    public void noticeCountsDownToTheMaintenanceScreen() throws Exception {
        AppHost.lobby();
        GameServer.push("Mmn", new JSONObject().put("m", "Back in an hour").put("StartAfter", 2).put("RemoveAfter", 3600));

        // Waits until the shown dialog carries the push's "m" text. Only after that is the next
        // screen read.
        assertTrue(AppHost.runUntil(() -> "Back in an hour".equals(AppHost.dialogMessage())));
        Intent next = AppHost.nextScreen();
        assertEquals(Maintenance.class.getName(), next.getComponent().getClassName());
        // A default of -1 tells a missing "value" extra apart from the expected 0.
        assertEquals(0, next.getIntExtra("value", -1));
        Activity maintenance = AppHost.launch(next);
        // Advances the main looper by 2 s of simulated time so that work the maintenance screen
        // has posted runs before its texts and timer are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppHost.texts(maintenance.getWindow().getDecorView()).contains(maintenance.getString(R.string.maintenance_msg)));
        assertEquals(View.VISIBLE, ((Maintenance) maintenance).timerText.getVisibility());
    }
}
