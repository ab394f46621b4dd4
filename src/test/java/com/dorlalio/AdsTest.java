package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Model.AdmobState;

import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
        // The box's first slot is ready after its minute.
        GameServer.pass(Duration.ofMinutes(1));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(lobby.binding.magicBonusButton.isEnabled());
        AppHost.tap(lobby.binding.magicBonusButton);
        Dialog box = lobby.collectDialog;
        AppHost.tap(AppHost.withText(box.getWindow().getDecorView(), "Collect"));
        assertTrue(AppHost.runUntil(() -> !box.isShowing()));
        assertEquals(1, GameServer.received("CMBR").size());
        assertFalse(AppState.getInstance().adShowing);
        // The lobby's asks (the mediation's, then each AdMob tier's) all ended in no fill: none is
        // left in flight, and the next ask starts again from the first tier.
        AdRegistry mediation = AdRegistry.getInstance();
        AdManager3 admob = AdManager3.getInstance();
        assertNotNull(mediation.dashboardGameListener);
        assertTrue(AppHost.runUntil(() -> !mediation.interstitialAdLoading && !mediation.rewardedAdLoading
                && !admob.interstitialLoading && !admob.rewardedLoading));
        assertNull(mediation.interstitialAd);
        assertNull(admob.rewardedAd);
        assertEquals(AdmobState.HIGH, admob.interstitialState);
    }
}
