package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: Unlock VIP, opened from the lobby: a purchase the store reports opens the private table. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Test
    public void unlockBoughtOpensThePrivateTable() throws Exception {
        assertEquals(PrivateTable.class.getName(), unlock().getComponent().getClassName());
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
        Activity_UnlockVIP first = (Activity_UnlockVIP) AppHost.launch(next);
        // The first opening fetches the VIP product (OPS); billing may answer before it is known.
        AppHost.runUntil(() -> first.product != null || AppState.getInstance().productCache.products.length() > 0);
        first.finish();
        Activity_UnlockVIP unlock = (Activity_UnlockVIP) AppHost.launch(next);
        assertTrue(AppHost.runUntil(() -> unlock.product != null));
        BillingClient.paid.add(new Purchase("{\"orderId\":\"GPA.3\",\"productId\":\"tonkviproom\",\"purchaseToken\":\"p3\"}",
                ""));
        AppHost.tap(unlock.unlockButton);
        assertTrue(AppHost.runUntil(() -> unlock.purchaseDialog != null && unlock.purchaseDialog.isShowing()));
        AppHost.tap(unlock.purchaseDialog.findViewById(R.id.ok_text));
        return AppHost.nextScreen();
    }
}
