package com.dorlalio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/**
 * Job: push messages. A new push token is kept as the device id the sign-in carries; tapping a push
 * message opens Login with its text, and after sign-in the app opens the screen the text names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @After
    public void stopServer() {
        GameServer.stop();
    }

    @Test
    public void tokenIsTheDeviceIdAndAWeeklyPushOpensTheWeeklyWinner() throws Exception {
        AppHost.boot();
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onNewToken("push-token-7");
        Login login = (Login) AppHost.launch(new Intent().setClassName("com.dorlalio", "com.dorlalio.Login")
                .putExtra("message", "This weekly contest has a winner"));
        AppHost.tap(login.findViewById(R.id.guest_btn));
        Intent lobby = AppHost.nextScreen();

        assertEquals("push-token-7", GameServer.received("CUN").get(0).getString("DeviceId"));
        AppHost.runUntil(() -> !GameServer.received("PNT").isEmpty());
        assertEquals("weekly_winner", GameServer.received("PNT").get(0).getString("type"));
        assertEquals("weekly_winner", lobby.getStringExtra("openScreen"));
        AppHost.launch(lobby);
        assertEquals(Weekly_winner_ownuser.class.getName(), AppHost.nextScreen().getComponent().getClassName());
    }
}
