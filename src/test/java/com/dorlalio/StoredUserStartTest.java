package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;
import utils.PreferenceManager;

/** Job: a returning user's stored id signs in at start, with no tap and no new account. */
@RunWith(RobolectricTestRunner.class)
public class StoredUserStartTest {
    @After
    public void stopServer() {
        GameServer.stop();
    }

    @Test
    public void storedUserSignsInWithoutATap() throws Exception {
        AppHost.boot();
        // A returning user: an id from an earlier sign-in, and the disclosure accepted then.
        PreferenceManager.setUid("5e0042");
        PreferenceManager.setAccepted(true);
        AppHost.launch(new Intent().setClassName("com.dorlalio", "com.dorlalio.Login"));

        assertEquals(Dashboard.class.getName(), AppHost.nextScreen().getComponent().getClassName());
        assertFalse(StartTest.events().contains("CUN"));
        assertEquals("5e0042", GameServer.received("SP").get(0).getString("uid"));
    }
}
