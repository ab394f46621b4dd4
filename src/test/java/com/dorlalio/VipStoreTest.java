package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        AppHost.runUntil(() -> false);
        System.out.println("TEXTS " + AppHost.texts(store.getWindow().getDecorView()));
        AppHost.tap(store.binding.vipStoreList.getChildAt(0).findViewById(R.id.card_frame));
        System.out.println("DIALOG " + AppHost.texts(store.dialog.getWindow().getDecorView()));
        AppHost.tap(store.dialog.findViewById(R.id.buy_1));
        AppHost.runUntil(() -> !GameServer.received("VIPPURCHASE").isEmpty());
        AppHost.runUntil(() -> false);
        System.out.println("REQ " + GameServer.received("VIPPURCHASE"));
        System.out.println("TEXTS " + AppHost.texts(store.getWindow().getDecorView()));
    }
}
