package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.GameServer;

/** Job: the special offer is shown; its wheel's spin sends GSD and turns to the result the server drew. */
@RunWith(RobolectricTestRunner.class)
public class SpecialOfferTest {
    @Test
    public void offerShownAndItsWheelSpins() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppState.getInstance().openSpecialOffer(lobby);
        Intent next = AppHost.nextScreen();
        Activity_SpecialOffer_new offer = (Activity_SpecialOffer_new) AppHost.launch(next);
        AppHost.runUntil(() -> offer.spinnerLayout.getVisibility() == View.VISIBLE);
        assertTrue(AppHost.texts(offer.getWindow().getDecorView()).contains("100,000"));
        AppHost.tap(offer.spinnerAnimImage);
        Intent wheel = AppHost.nextScreen();
        assertEquals(1, GameServer.received("GSD").get(0).getInt("ispreview"));
        Activity_Spinner spinner = (Activity_Spinner) AppHost.launch(wheel);
        long chips = AppState.getInstance().chips;
        AppHost.tap(spinner.spinButton);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppHost.runUntil(() -> AppHost.dialogMessage() != null);
        // The wheel stopped on the slice the server drew, and as a preview it pays nothing.
        assertEquals((int) spinner.spinResult, GameServer.received("GSR").get(0).getInt("result"));
        assertTrue(AppHost.dialogMessage().startsWith("Buy the offer to win up to "));
        assertEquals(chips, AppState.getInstance().chips);
    }
}
