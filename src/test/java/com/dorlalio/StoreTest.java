package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job: the chip store lists the server's packs; buying goes to billing, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Test
    public void lobbyOpensTheStoreAndABuyEndsUnpaid() throws Exception {
        BillingClient.listed.add(new LoaderState("chips_1", new OfferDetails("$1.99", 1990000, "t1")));
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.binding.chipsLayout);
        Intent next = AppHost.nextScreen();
        assertEquals(Store.class.getName(), next.getComponent().getClassName());
        Store store = (Store) AppHost.launch(next);
        AppHost.runUntil(() -> store.pending);
        assertTrue(AppHost.texts(store.storeRecycler).contains("$1.99"));
        AppHost.tap(AppHost.withText(store.storeRecycler, "$1.99"));
        AppHost.runUntil(() -> AppHost.dialogMessage() != null);
        assertTrue(AppHost.dialogMessage().startsWith("You cancelled this purchase."));
        assertTrue(GameServer.received("HP").isEmpty());
    }
}
