package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Jobs: the VIP center, the VIP level-up notice and Unlock VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Test
    public void centerShowsStatusAndFaq() throws Exception {
        Activity lobby = AppHost.lobby();
        Vip_Center center = (Vip_Center) AppHost.launch(new Intent(lobby, Vip_Center.class).putExtra("Type", "status"));
        assertTrue(AppHost.texts(center.getWindow().getDecorView()).containsAll(List.of("VIP 0 - Garnet", "0/100 VIP points")));
        center.faqTab.performClick();
        assertTrue(AppHost.runUntil(() -> AppHost.texts(center.getWindow().getDecorView()).contains("How do I earn VIP points?")));
        Vip_level_up up = (Vip_level_up) AppHost.launch(new Intent(lobby, Vip_level_up.class).putExtra("Dim name", "Ruby"));
        assertTrue(AppHost.texts(up.getWindow().getDecorView()).contains("Ruby"));
    }

    @Test
    public void unlockBoughtOpensThePrivateTable() throws Exception {
        BillingClient.listed.add(new LoaderState("tonkviproom", new OfferDetails("$4.99", 4990000, "t")));
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.playImage);
        Intent next = AppHost.nextScreen();
        assertEquals(Activity_UnlockVIP.class.getName(), next.getComponent().getClassName());
        Activity_UnlockVIP first = (Activity_UnlockVIP) AppHost.launch(next);
        // The first opening fetches the VIP product (OPS); billing may answer before it is known.
        AppHost.runUntil(() -> first.product != null || AppState.getInstance().productCache.products.length() > 0);
        first.finish();
        Activity_UnlockVIP unlock = (Activity_UnlockVIP) AppHost.launch(next);
        assertTrue(AppHost.runUntil(() -> unlock.product != null));
        AppHost.tap(unlock.unlockButton);
        AppHost.runUntil(() -> AppHost.dialogMessage() != null);
        assertTrue(AppHost.dialogMessage().startsWith("You cancelled this purchase."));
        assertTrue(GameServer.received("HP").isEmpty());
        // The store reports the test's purchase: the server grants it and its dialog's OK opens the private table.
        BillingClient.paid.add(new Purchase("{\"orderId\":\"GPA.3\",\"productId\":\"tonkviproom\",\"purchaseToken\":\"p3\"}",
                ""));
        AppHost.tap(unlock.unlockButton);
        assertTrue(AppHost.runUntil(() -> unlock.purchaseDialog != null && unlock.purchaseDialog.isShowing()));
        AppHost.tap(unlock.purchaseDialog.findViewById(R.id.ok_text));
        assertEquals(PrivateTable.class.getName(), AppHost.nextScreen().getComponent().getClassName());
    }
}
