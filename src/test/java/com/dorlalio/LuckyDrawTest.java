package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job: the lucky draw: its cards and last winners, a bought card (billing, unpaid), a free card asked for. */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTest {
    @Test
    public void cardsWinnersAndABuyThatEndsUnpaid() throws Exception {
        Activity lobby = AppHost.lobby();
        BillingClient.listed.add(new LoaderState("lucky_card", new OfferDetails("$0.99", 990000, "t")));
        JSONObject data = new JSONObject().put("data", new JSONObject()
                .put("luckyD", new JSONObject("{gp:0,gfc:0,invc:0,gfic:0,cards:[]}"))
                .put("lwl", new JSONObject().put("users", new JSONArray().put(new JSONObject().put("un", "Ann"))).put("lCard", "C-5"))
                .put("ops", new JSONObject("{_id:'lucky1',Price:'0.99',InAppId:'lucky_card',vip_points:'10'}")));
        Activity_LuckyDraw draw = (Activity_LuckyDraw) AppHost.launch(new Intent(lobby, Activity_LuckyDraw.class).putExtra("data", data.toString()));
        assertTrue(AppHost.runUntil(() -> draw.selectedSku != null));
        assertEquals("Buy $0.99", draw.buyButton.getText().toString());
        assertTrue(AppHost.texts(draw.winnerList).contains("Ann"));
        AppHost.tap(draw.cardViews.get(0));
        AppHost.tap(draw.buyButton);
        AppHost.runUntil(() -> AppHost.dialogMessage() != null);
        assertTrue(AppHost.dialogMessage().startsWith("You cancelled this purchase."));
        assertTrue(GameServer.received("HP").isEmpty());
        // The free card asks for the chosen card; the server gives none to a player with no games.
        AppHost.tap(draw.playNowButton);
        assertTrue(AppHost.runUntil(() -> !GameServer.received("CLC").isEmpty()));
        assertEquals("f-1", GameServer.received("CLC").get(0).getString("card"));
        assertTrue(AppHost.runUntil(() -> !draw.progressDialog.dialog.isShowing()));
        assertEquals(0, draw.cards.length());
    }
}
