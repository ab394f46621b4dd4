package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: Unlock VIP, opened from the lobby, lists the VIP product. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Test
    public void lobbyOpensUnlockVipWithItsProduct() throws Exception {
        BillingClient.listed.add(new LoaderState("vip1", new OfferDetails("$4.99", 4990000, "t")));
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
    }
}
