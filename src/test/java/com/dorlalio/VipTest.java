package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job: Unlock VIP, opened from the lobby: a purchase the store reports raises the VIP tier (Vip_level_up) and opens the private table, as the lobby's button does after. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Test
    public void unlockBoughtOpensThePrivateTable() throws Exception {
        assertEquals(PrivateTable.class.getName(), unlock().getComponent().getClassName());
        // Bought once: back in the lobby, its button opens the private table with no second purchase.
        AppHost.tap(((Dashboard) AppHost.backToLobby()).views.playImage);
        assertEquals(PrivateTable.class.getName(), AppHost.nextScreen().getComponent().getClassName());
        assertEquals(1, GameServer.received("HP").size());
    }

    /**
     * The private table's way in: the lobby's button opens Unlock VIP, and a purchase the store
     * reports (the test's own) is granted by the server, whose dialog's OK opens the private table.
     */
    static Intent unlock() throws Exception {
        BillingClient.listed.add(new LoaderState("tonkviproom", new OfferDetails("$4.99", 4990000, "t")));
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.playImage);
        Intent next = AppHost.nextScreen();
        assertEquals(Activity_UnlockVIP.class.getName(), next.getComponent().getClassName());
        // The first opening: billing is asked for the plan the server names (OPS) once it is known.
        Activity_UnlockVIP unlock = (Activity_UnlockVIP) AppHost.launch(next);
        assertTrue(AppHost.runUntil(() -> unlock.product != null));
        BillingClient.paid.add(new Purchase("{\"orderId\":\"GPA.3\",\"productId\":\"tonkviproom\",\"purchaseToken\":\"p3\"}",
                ""));
        AppHost.tap(unlock.unlockButton);
        assertTrue(AppHost.runUntil(() -> unlock.purchaseDialog != null && unlock.purchaseDialog.isShowing()));
        // The purchase raised the tier: the lobby, told by the server (UVL), congratulates on the new one.
        Vip_level_up levelUp = (Vip_level_up) AppHost.launch(AppHost.nextScreen());
        assertEquals("Pearl", levelUp.dimNameText.getText().toString());
        AppHost.tap(levelUp.okButton);
        AppHost.tap(unlock.purchaseDialog.findViewById(R.id.ok_text));
        return AppHost.nextScreen();
    }
}
