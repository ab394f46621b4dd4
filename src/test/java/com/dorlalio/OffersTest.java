package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Jobs: the exclusive offer, the more-games list and the new-game promo. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    @Test
    public void exclusiveOfferBuyEndsUnpaid() throws Exception {
        Activity lobby = AppHost.lobby();
        BillingClient.listed.add(new LoaderState("deal_1", new OfferDetails("$2.99", 2990000, "t")));
        NewExclusiveOffer_2018 offer = (NewExclusiveOffer_2018) AppHost.launch(new Intent(lobby, NewExclusiveOffer_2018.class));
        AppHost.runUntil(() -> offer.purchaseItem != null);
        System.out.println("EX " + AppHost.texts(offer.getWindow().getDecorView()) + offer.purchaseItem);
        AppHost.tap(offer.buyButton);
        AppHost.runUntil(() -> AppHost.dialogMessage() != null);
        System.out.println("EX dialog " + AppHost.dialogMessage());
    }

    @Test
    public void moreGamesListed() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.binding.dashButtonView);
        Intent next = AppHost.nextScreen();
        Chips_free more = (Chips_free) AppHost.launch(next);
        AppHost.runUntil(() -> more.moreCardList.getChildCount() > 0);
        System.out.println("MORE " + next.getExtras() + AppHost.texts(more.getWindow().getDecorView()) + GameServer.received("/trymoregames"));
        AppHost.tap(more.moreCardList.getChildAt(0));
        System.out.println("MORE next " + AppHost.nextScreen());
    }

    @Test
    public void promoBannerOpensTheStoreListing() throws Exception {
        Activity lobby = AppHost.lobby();
        NewGameProm promo = (NewGameProm) AppHost.launch(new Intent(lobby, NewGameProm.class));
        AppHost.runUntil(() -> !GameServer.received("/onlinetrack").isEmpty());
        System.out.println("PROM " + promo.isFinishing() + promo.bannerPackageName + GameServer.received("/onlinetrack"));
        AppHost.tap(promo.imgview);
        Intent next = AppHost.nextScreen();
        AppHost.runUntil(() -> GameServer.received("/onlinetrack").size() > 1);
        System.out.println("PROM next " + next + GameServer.received("/onlinetrack"));
    }
}
