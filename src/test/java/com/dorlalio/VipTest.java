package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.GameServer;

/** Jobs: the VIP center, the VIP level-up notice and Unlock VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Test
    public void centerShowsStatusAndFaq() throws Exception {
        Activity lobby = AppHost.lobby();
        Vip_Center center = (Vip_Center) AppHost.launch(new Intent(lobby, Vip_Center.class).putExtra("Type", "status"));
        System.out.println("CENTER " + AppHost.texts(center.getWindow().getDecorView()));
        center.faqTab.performClick();
        AppHost.runUntil(() -> false);
        System.out.println("FAQ " + AppHost.texts(center.getWindow().getDecorView()));
        Vip_level_up up = (Vip_level_up) AppHost.launch(new Intent(lobby, Vip_level_up.class).putExtra("Dim name", "Ruby"));
        System.out.println("UP " + AppHost.texts(up.getWindow().getDecorView()));
    }

    @Test
    public void unlockGoesToBilling() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.playImage);
        Intent next = AppHost.nextScreen();
        System.out.println("NEXT " + next + GameServer.received());
        Activity_UnlockVIP unlock = (Activity_UnlockVIP) AppHost.launch(next);
        AppHost.runUntil(() -> false);
        System.out.println("UNLOCK " + AppHost.texts(unlock.getWindow().getDecorView()));
        BillingClient.listed.add(new LoaderState("vip1", new OfferDetails("$4.99", 4990000, "t")));
        Activity_UnlockVIP again = (Activity_UnlockVIP) AppHost.launch(next);
        AppHost.runUntil(() -> again.product != null);
        System.out.println("UNLOCK2 " + AppHost.texts(again.getWindow().getDecorView()));
        AppHost.tap(again.unlockButton);
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        System.out.println("DIALOG " + AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
