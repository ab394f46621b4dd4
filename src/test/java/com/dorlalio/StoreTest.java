package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.Purchase;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job: the chip store lists the server's packs; buying goes to billing, and a paid pack's chips and VIP points are credited. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Test
    public void lobbyOpensTheStoreAndAPaidPackCreditsItsChips() throws Exception {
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
        // The store reports the test's purchase of the pack: the server credits it, the store shows the balance.
        BillingClient.paid.add(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"chips_1\",\"purchaseToken\":\"p1\"}",
                ""));
        AppHost.tap(AppHost.withText(store.storeRecycler, "$1.99"));
        assertTrue(AppHost.runUntil(() -> !GameServer.replies("UC").isEmpty()));
        assertEquals("pack1", GameServer.received("HP").get(0).getString("PlanId"));
        JSONObject credit = GameServer.replies("UC").get(0);
        assertEquals(10000, credit.getLong("ChipsAdded"));
        String balance = AppState.getInstance().formatChips(credit.getLong("Chips"));
        assertTrue(AppHost.runUntil(() -> store.chipCountView.getText().toString().equals(balance)));
        // The pack's VIP points (UVL) reach the lobby: its Unlock VIP counts them.
        AppHost.tap(((Dashboard) AppHost.backToLobby()).views.playImage);
        Activity_UnlockVIP unlock = (Activity_UnlockVIP) AppHost.launch(AppHost.nextScreen());
        assertTrue(AppHost.runUntil(() -> unlock.vipNote.getText().toString().startsWith("10/100 ")));
    }
}
