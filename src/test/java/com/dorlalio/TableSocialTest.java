/*
 * Seats the user at a table through PlayingTableTest.join and waits for the user's own turn. It
 * then exercises the table chat, inviting players and the gift shop. The buddy-chat test starts
 * from SocialTest.befriend instead. The static table field is set by seated(), and after each test
 * it is handed to PlayingTableTest, whose leave() takes the user off that table. The server is
 * stopped once, after every test has run. open() checks that the next screen is the expected
 * class, then launches it and returns it with its own type.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.GameServer;

/** Jobs at the table: its chat, inviting players, the gift shop; and a buddy's chat. */
@RunWith(RobolectricTestRunner.class)
public class TableSocialTest {
    /**
     * Only seated() sets this field. The buddy test never calls it, so the leave() after that test
     * gets whatever value the field already held.
     */
    static PlayingActivity table;

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @After
    public void leave() throws Exception {
        // PlayingTableTest.leave() works on its own static table, so that field must be set before
        // the call.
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
        // If the app opened some other screen, this fails and shows both class names. The cast
        // lets callers use the launched activity's fields directly.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return screen.cast(AppHost.launch(next));
    }

    @Test
    public void aTableChatLineIsSentAndShownButNotAnEmptyOne() throws Exception {
        seated();
        AppHost.tap(table.notificationButton);
        Chat_screen chat = open(Chat_screen.class);
        int sent = GameServer.received("SMC").size();
        // Send is tapped first with nothing typed and then with only spaces. Neither tap may add
        // an SMC request, so the count must stay at the baseline taken above.
        AppHost.tap(chat.chatSendBtn);
        chat.sendText.setText("  ");
        AppHost.tap(chat.chatSendBtn);
        assertEquals(sent, GameServer.received("SMC").size());

        chat.sendText.setText("Hello table");
        AppHost.tap(chat.chatSendBtn);
        assertTrue(AppHost.runUntil(() -> AppHost.texts(chat.historyList).contains("Hello table")));
        assertEquals("Hello table", GameServer.received("SMC").get(sent).getString("msg"));
        // The table window shows the same line after a prefix that ends in ": ".
        assertTrue(AppHost.runUntil(() -> AppHost.texts(table.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(": Hello table"))));

        // a ready line of the list is sent with one tap
        assertEquals(AppState.getInstance().quickMessages.length, chat.messageList.getAdapter().getCount());
        // Clicking row 0 of the ready-made list must send a second SMC, at index sent + 1,
        // carrying quickMessages[0].
        chat.messageList.performItemClick(SocialTest.row(chat.messageList, 0), 0, 0);
        assertTrue(AppHost.runUntil(() -> GameServer.received("SMC").size() > sent + 1));
        assertEquals(AppState.getInstance().quickMessages[0], GameServer.received("SMC").get(sent + 1).getString("msg"));
    }

    /** A buddy's chat, as the buddies list opens it: the line shows, goes out as PC and its reply is kept as mail. */
    @Test
    public void aBuddyMessageIsSentAsPcAndShown() throws Exception {
        Activity_Buddies buddies = SocialTest.befriend("Ben");
        AppState.getInstance().avatarPath = "avatar_2.png"; // what the app holds once the user chose avatar av2
        AppHost.tap(buddies.allTab);
        // Waits for the friends grid's adapter before row 0 is built from it.
        AppHost.runUntil(() -> buddies.friendsGrid.getAdapter() != null);
        AppHost.tap(SocialTest.row(buddies.friendsGrid, 0).findViewById(R.id.btnaddfrnd));
        assertTrue(AppHost.runUntil(() -> buddies.messageDialog != null && buddies.messageDialog.isShowing()));
        int sent = GameServer.received("PC").size();
        buddies.messageInput.setText("Hi Ben");
        AppHost.tap(buddies.sendButton);
        // The line appears in the last row as soon as Send is tapped, before the server is checked
        // for the PC further down.
        assertTrue(AppHost.texts(SocialTest.row(buddies.messageList, buddies.messages.size() - 1)).contains("Hi Ben"));
        // Each line shows its sender's picture, fetched from the image base.
        ImageView picture = SocialTest.row(buddies.messageList, buddies.messages.size() - 1).findViewById(R.id.image);
        // The picture counts as loaded once its drawable has become a BitmapDrawable.
        assertTrue(AppHost.runUntil(() -> picture.getDrawable() instanceof BitmapDrawable));
        assertTrue(AppHost.runUntil(() -> !GameServer.received("/img/avatar_2.png").isEmpty())); // the own line's is the user's
        assertTrue(AppHost.runUntil(() -> GameServer.received("PC").size() > sent));
        JSONObject pc = GameServer.received("PC").get(sent);
        // The PC request's "tu" must match the buddies screen's lastSenderId.
        assertEquals(buddies.lastSenderId, pc.getString("tu"));
        assertEquals("Hi Ben", pc.getString("m"));
        // The chat line must also end up in the profile parser's kept messages.
        assertTrue(AppHost.runUntil(() -> GameSocketClient.gameState.profileParser.getMessages().toString().contains("Hi Ben")));
        // Sent with the keyboard's Send, the line shows the user's picture as well.
        buddies.messageInput.setText("Bye Ben");
        // Sends through the keyboard action instead of the button. The newest entry's fourth field
        // then holds the user's avatar path.
        buddies.messageInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("avatar_2.png", ((ValueBundle) buddies.messages.get(buddies.messages.size() - 1)).fourth);
        // Opened again, the chat's history shows the line with the user's picture too.
        Object sentList = buddies.messageAdapter;
        AppHost.tap(SocialTest.row(buddies.friendsGrid, 0).findViewById(R.id.btnaddfrnd));
        assertTrue(AppHost.runUntil(() -> buddies.messageAdapter != sentList));
        assertEquals("avatar_2.png", ((ValueBundle) buddies.messages.get(0)).fourth);
    }

    @Test
    public void playersSelectedAtTheTableAreInvited() throws Exception {
        seated();
        AppHost.tap(table.rateButton);
        new_invite_playing invite = open(new_invite_playing.class);
        GridView grid = invite.gridView;
        // Invite-all needs at least two players listed, so that sending to all of them is a real
        // test.
        assertTrue(grid.getAdapter().getCount() >= 2);
        AppHost.tap(invite.inviteAllButton);
        assertTrue(AppHost.runUntil(() -> !GameServer.received("MJTR").isEmpty()));
        JSONObject asked = GameServer.received("MJTR").get(0);
        // One MJTR must name every listed player in ReceiverIds and carry the current table's
        // buyIn as bv.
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
        // The expected recipient is the player record at the centerPileId index.
        String to = table.players[table.centerPileId].getString("_id");
        GridView gifts = shop.giftGrid;
        // Taps the cell the adapter builds at position 1. The shop must then close and send a
        // BGIFS for "gift2" to that player.
        AppHost.tap(gifts.getAdapter().getView(1, null, gifts));
        assertTrue(AppHost.runUntil(shop::isFinishing));
        JSONObject sent = GameServer.received("BGIFS").get(0);
        assertEquals("gift2", sent.getString("giftId"));
        assertEquals(to, sent.getString("uid"));
        assertTrue(AppHost.runUntil(() -> table.seatTwoGiftFrame.getVisibility() == View.VISIBLE));
        // the own seat shows the balance the reply gives after the gift's price
        long chips = GameServer.replies("BGIFS").get(0).getLong("Chips");
        // The reply's Chips value is formatted with the table's settings, and the own name text
        // must end with it.
        assertTrue(table.ownNameText.getText().toString().endsWith(table.settings.formatChips(chips)));
    }
}
