package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.GameServer;

/** Jobs at the table: its chat and a buddy's, inviting players, the gift shop. */
@RunWith(RobolectricTestRunner.class)
public class TableSocialTest {
    static PlayingActivity table;

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @After
    public void leave() throws Exception {
        PlayingTableTest.table = table;
        new PlayingTableTest().leave();
    }

    static PlayingActivity seated() throws Exception {
        table = PlayingTableTest.join(1, 0);
        assertTrue(AppHost.runUntil(() -> PlayingTableTest.ownTurn(table)));
        return table;
    }

    static <T> T open(Class<T> screen) throws Exception {
        Intent next = AppHost.nextScreen();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return screen.cast(AppHost.launch(next));
    }

    @Test
    public void aTableChatLineIsSentAndShownButNotAnEmptyOne() throws Exception {
        seated();
        AppHost.tap(table.notificationButton);
        Chat_screen chat = open(Chat_screen.class);
        int sent = GameServer.received("SMC").size();
        AppHost.tap(chat.chatSendBtn);
        chat.sendText.setText("  ");
        AppHost.tap(chat.chatSendBtn);
        assertEquals(sent, GameServer.received("SMC").size());

        chat.sendText.setText("Hello table");
        AppHost.tap(chat.chatSendBtn);
        assertTrue(AppHost.runUntil(() -> AppHost.texts(chat.historyList).contains("Hello table")));
        assertEquals("Hello table", GameServer.received("SMC").get(sent).getString("msg"));
        assertTrue(AppHost.runUntil(() -> AppHost.texts(table.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(": Hello table"))));
    }

    @Test
    public void aBuddyMessageIsSentAsPcAndShown() throws Exception {
        String buddy = seated().players[table.centerPileId].getString("_id");
        Chat_screen chat = (Chat_screen) AppHost.launch(new Intent(table, Chat_screen.class).putExtra("buddyChat", true)
                .putExtra("_id", buddy).putExtra("un", "Ben"));
        int sent = GameServer.received("PC").size();
        chat.sendText.setText("Hi Ben");
        AppHost.tap(chat.chatSendBtn);
        assertTrue(AppHost.texts(chat.historyList).contains("Hi Ben"));
        assertTrue(AppHost.runUntil(() -> GameServer.received("PC").size() > sent));
        JSONObject pc = GameServer.received("PC").get(sent);
        assertEquals(buddy, pc.getString("tu"));
        assertEquals("Hi Ben", pc.getString("m"));
    }

    @Test
    public void playersSelectedAtTheTableAreInvited() throws Exception {
        seated();
        AppHost.tap(table.rateButton);
        new_invite_playing invite = open(new_invite_playing.class);
        GridView grid = invite.gridView;
        assertTrue(grid.getAdapter().getCount() >= 2);
        AppHost.tap(invite.inviteAllButton);
        assertTrue(AppHost.runUntil(() -> !GameServer.received("MJTR").isEmpty()));
        JSONObject asked = GameServer.received("MJTR").get(0);
        assertEquals(grid.getAdapter().getCount(), asked.getJSONArray("ReceiverIds").length());
        assertEquals(AppState.getInstance().currentTable.buyIn, asked.getLong("bv"));
    }

    @Test
    public void aGiftIsSentToASeatFromTheShop() throws Exception {
        seated();
        AppHost.tap(table.seatTwoAvatar);
        Activity_GiftShop shop = open(Activity_GiftShop.class);
        List<String> shown = AppHost.texts(shop.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(" Drinks ") && shown.contains(" Flowers "));
        String to = table.players[table.centerPileId].getString("_id");
        GridView gifts = shop.giftGrid;
        AppHost.tap(gifts.getAdapter().getView(1, null, gifts));
        assertTrue(AppHost.runUntil(shop::isFinishing));
        JSONObject sent = GameServer.received("BGIFS").get(0);
        assertEquals("gift2", sent.getString("giftId"));
        assertEquals(to, sent.getString("uid"));
        assertTrue(AppHost.runUntil(() -> table.seatTwoGiftFrame.getVisibility() == View.VISIBLE));
    }
}
