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
import org.robolectric.shadows.ShadowDialog;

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
        System.out.println("OFFER " + AppHost.texts(offer.getWindow().getDecorView()));
        AppHost.tap(offer.spinnerAnimImage);
        Intent wheel = AppHost.nextScreen();
        System.out.println("GSD " + GameServer.received("GSD") + " " + wheel);
        Activity_Spinner spinner = (Activity_Spinner) AppHost.launch(wheel);
        System.out.println("SPIN " + AppHost.texts(spinner.getWindow().getDecorView()) + " result " + spinner.spinResult);
        AppHost.tap(spinner.spinButton);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        System.out.println("GSR " + GameServer.received("GSR"));
        System.out.println("DIALOG " + AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
