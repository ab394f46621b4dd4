package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.Purchase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.GameServer;

/**
 * Job: the lobby's offer opens the special offer; its wheel's preview spin turns to the result the
 * server drew and pays nothing, and once the offer is bought its wheel spins and pays.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialOfferTest {
    @Test
    public void offerOpensFromTheLobbyAndItsWheelPaysOnceBought() throws Exception {
        BillingClient.listed.add(new LoaderState("lt_offer1", new OfferDetails("$4.99", 4990000, "t")));
        Dashboard lobby = (Dashboard) AppHost.lobby();
        Activity_SpecialOffer_new offer = open(lobby);
        assertTrue(AppHost.texts(offer.getWindow().getDecorView()).contains("100,000"));
        AppHost.tap(offer.spinnerAnimImage);
        Intent wheel = AppHost.nextScreen();
        assertEquals(1, GameServer.received("GSD").get(0).getInt("ispreview"));
        Activity_Spinner spinner = (Activity_Spinner) AppHost.launch(wheel);
        long chips = AppState.getInstance().chips;
        // The wheel stops on the slice the server drew, and as a preview it pays nothing.
        assertTrue(spin(spinner, "Buy the offer to win up to "));
        assertEquals((int) spinner.spinResult, GameServer.received("GSR").get(0).getInt("result"));
        assertEquals(chips, AppState.getInstance().chips);
        // Opened again, the offer is bought (the store reports the test's purchase): its order's wheel opens and pays.
        spinner.finish();
        offer.finish();
        AppHost.backToLobby();
        BillingClient.paid.add(new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"lt_offer1\",\"purchaseToken\":\"p2\"}", ""));
        AppHost.tap(open(lobby).buyButton);
        Intent paid = AppHost.nextScreen();
        assertEquals(0, GameServer.received("GSD").get(1).getInt("ispreview"));
        assertTrue(spin((Activity_Spinner) AppHost.launch(paid), "You won "));
    }

    private static Activity_SpecialOffer_new open(Dashboard lobby) throws Exception {
        AppHost.tap(lobby.binding.offerButton);
        Activity_SpecialOffer_new offer = (Activity_SpecialOffer_new) AppHost.launch(AppHost.nextScreen());
        AppHost.runUntil(() -> offer.spinnerLayout.getVisibility() == View.VISIBLE && offer.claimRequest != null);
        return offer;
    }

    /** Spins the wheel: whether the dialog after its turn shows the message. */
    private static boolean spin(Activity_Spinner spinner, String message) throws InterruptedException {
        AppHost.tap(spinner.spinButton);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return AppHost.runUntil(() -> AppHost.dialogMessage() != null && AppHost.dialogMessage().startsWith(message));
    }
}
