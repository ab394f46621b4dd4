/*
 * Drives two lobby routes under Robolectric and checks them against the requests GameServer
 * records. The first route is a dashboard button that opens a list of other games, filled from a
 * server endpoint; its first card starts a store page. The second is a web offer screen. Its page
 * links are handed straight to its WebViewClient, first to ask for a spinner and then to close the
 * screen. The clickable helper finds, inside a list row, the view that actually holds the click
 * listener.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.GameServer;

/** Jobs: the web offer and the more-games list. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    @Test
    public void moreGamesListedFromTheirEndpoint() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.binding.dashButtonView);
        Chips_free more = (Chips_free) AppHost.launch(AppHost.nextScreen());
        // The list is filled after the server replies, so the test waits for a first child before
        // checking the request and the card names.
        AppHost.runUntil(() -> more.moreCardList.getChildCount() > 0);
        assertFalse(GameServer.received("/trymoregames").isEmpty());
        assertTrue(AppHost.texts(more.moreCardList).containsAll(List.of("Rummy", "Spades")));
        // A card row can wrap its tappable view, so clickable digs out the first view with a
        // listener before the tap.
        AppHost.tap(clickable(more.moreCardList.getChildAt(0)));
        assertEquals("http://play.google.com/store/apps/details?id=example.rummy",
                Shadows.shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void webOfferPageAsksForTheWheelAndCloses() throws Exception {
        Activity lobby = AppHost.lobby();
        WebActivitythree web = (WebActivitythree) AppHost.launch(new Intent(lobby, WebActivitythree.class)
                .putExtra("Multi Offer", true).putExtra("url", AppState.getInstance().multiOfferUrl));
        // The offer page's links, as the web view hands them to the app.
        WebViewClient page = Shadows.shadowOf(web.webView).getWebViewClient();
        // Passing a link to shouldOverrideUrlLoading is how the page's taps reach the app; the
        // spinner_id in its query must come back in the GSD request.
        page.shouldOverrideUrlLoading(web.webView, "https://offers.example/?id=Spinner&spinner_id=m_offer1&ispreview=1&Order_id=");
        assertTrue(AppHost.runUntil(() -> !GameServer.received("GSD").isEmpty()));
        assertEquals("m_offer1", GameServer.received("GSD").get(0).getString("spinner_id"));
        page.shouldOverrideUrlLoading(web.webView, "https://offers.example/?id=close");
        assertTrue(web.isFinishing());
    }

    /** The view under the view that takes taps. */
    static View clickable(View view) {
        // The loop runs only while the view has no listener and is a ViewGroup, trying children
        // depth-first. For a row holding a plain TextView and then a clickable ImageView, the
        // TextView comes back without a listener, so the loop goes on and returns the ImageView.
        // If nothing below has a listener, the view passed in is returned.
        for (int i = 0; !view.hasOnClickListeners() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }
}
