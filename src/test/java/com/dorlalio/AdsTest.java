package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;
import utils.PreferenceManager;

/**
 * Job: ads. A user who has bought nothing gets ads; every ask is answered "no fill", and the
 * screen carries on without one.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @Test
    public void theMagicBoxAsksForAnInterstitialAndWithoutOneGivesTheBonus() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        assertTrue(PreferenceManager.isAdsShow());
        AppHost.tap(lobby.binding.magicBonusButton);
        Dialog box = lobby.collectDialog;
        AppHost.tap(AppHost.withText(box.getWindow().getDecorView(), "Collect"));
        assertTrue(AppHost.runUntil(() -> !box.isShowing()));
        assertEquals(1, GameServer.received("CMBR").size());
        assertFalse(AppState.getInstance().adShowing);
    }
}
