/*
 * Drives the VIP store through AppHost: the lobby's closeImage button starts Activity_VIPStore, a
 * card row's frame opens the store's dialog, and its buy_1 or buy_10 button either sends a
 * VIPPURCHASE request, recorded by GameServer, or is refused for want of chips. Rows appear only
 * after launch, so each test waits with runUntil before reading them.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job: the VIP store shows cards, themes and avatars; buying one sends VIPPURCHASE. */
@RunWith(RobolectricTestRunner.class)
public class VipStoreTest {
    @Test
    public void lobbyOpensTheVipStoreAndACardIsBought() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.closeImage);
        Intent next = AppHost.nextScreen();
        assertEquals(Activity_VIPStore.class.getName(), next.getComponent().getClassName());
        Activity_VIPStore store = (Activity_VIPStore) AppHost.launch(next);
        // getChildAt(0) below needs a row to exist.
        AppHost.runUntil(() -> store.binding.vipStoreList.getChildCount() > 0);
        assertTrue(AppHost.texts(store.getWindow().getDecorView()).contains("Card store"));
        AppHost.tap(store.binding.vipStoreList.getChildAt(0).findViewById(R.id.card_frame));
        assertTrue(AppHost.texts(store.dialog.getWindow().getDecorView()).contains("Set This Card For"));
        AppHost.tap(store.dialog.findViewById(R.id.buy_1));
        // Waits for the Purchased label before reading what GameServer received.
        AppHost.runUntil(() -> AppHost.texts(store.getWindow().getDecorView()).contains("Purchased"));
        assertEquals("card1", GameServer.received("VIPPURCHASE").get(0).getString("itemId"));
        assertTrue(AppHost.texts(store.getWindow().getDecorView()).contains("9,500"));
    }

    @Test
    public void aCardDearerThanTheChipsIsNotBought() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.closeImage);
        Activity_VIPStore store = (Activity_VIPStore) AppHost.launch(AppHost.nextScreen());
        // More than two rows are needed, since index 2, the third card, is tapped below.
        AppHost.runUntil(() -> store.binding.vipStoreList.getChildCount() > 2);
        // Read before the tap so the balance can be compared after the refusal.
        long chips = AppState.getInstance().chips;
        // Ten days of the third card cost 15,000 chips, more than the player has.
        AppHost.tap(store.binding.vipStoreList.getChildAt(2).findViewById(R.id.card_frame));
        AppHost.tap(store.dialog.findViewById(R.id.buy_10));
        assertEquals("Buy chips to continue playing.", AppHost.dialogMessage());
        assertEquals(chips, AppState.getInstance().chips);
        // Matches by itemId, so a recorded purchase of another card does not fail it.
        assertTrue(GameServer.received("VIPPURCHASE").stream().noneMatch(r -> r.optString("itemId").equals("card3")));
    }
}
