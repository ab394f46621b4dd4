/*
 * Drives the buddy, inbox, request and leaderboard screens against the players GameServer knows by
 * name (Ava, Ben, Dev). It checks both what the lists show and the requests they send. openBuddies
 * launches the buddies screen from a lobby, and befriend builds on it to search for a name and add
 * that player. The tests then switch tabs, bind rows with row(), read dialogs through
 * dialogTexts() and use last() to tie a tapped row to the id it sent. Several tests reach a table
 * screen through ProfileTest.opened and compare its DATA extra with the JTOF join request.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.GameServer;

/** Jobs: buddies, the inbox, requests and the leaderboard, against the stand-in's other players. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    /** Buddies, opened as the lobby opens it for a friend-online notification. */
    static Activity_Buddies openBuddies() throws Exception {
        Activity lobby = AppHost.lobby();
        Activity_Buddies buddies = (Activity_Buddies) AppHost.launch(new Intent(lobby, Activity_Buddies.class));
        // The first reply shows either the no-data text or a grid adapter. The wait accepts
        // either, and its result is left for the caller to assert.
        AppHost.runUntil(() -> buddies.noDataText.getVisibility() == View.VISIBLE || buddies.friendsGrid.getAdapter() != null);
        return buddies;
    }

    /** A row of a list as the user sees it. */
    static View row(AdapterView<?> list, int position) {
        // A null convertView makes the adapter inflate a new row from its current data. Taps on
        // the row's children run the listeners the adapter attached.
        return list.getAdapter().getView(position, null, list);
    }

    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty list is returned when no dialog is showing, so a check for a dismissed dialog's
        // text fails instead of matching old text.
        return dialog != null && dialog.isShowing() ? AppHost.texts(dialog.getWindow().getDecorView()) : List.of();
    }

    /** Finds the player by name on the search tab and adds them when they are not a buddy yet. */
    static Activity_Buddies befriend(String name) throws Exception {
        Activity_Buddies buddies = openBuddies();
        AppHost.tap(buddies.searchIdTab);
        buddies.searchDataInput.setText(name);
        AppHost.tap(buddies.searchUserButton);
        AppHost.runUntil(() -> buddies.searchGrid.getAdapter() != null);
        // Position 0 on the first result marks a player who is not yet a buddy. Only then is add
        // tapped, so befriend also works for a name an earlier test already added.
        if (((ListItem) buddies.buddyList.get(0)).position == 0) {
            AppHost.tap(row(buddies.searchGrid, 0).findViewById(R.id.btnaddfrnd));
            AppHost.runUntil(() -> dialogTexts().contains("Buddy request sent successfully"));
        }
        return buddies;
    }

    /** The data of the latest request of this event the stand-in got. */
    static JSONObject last(String en) {
        List<JSONObject> all = GameServer.received(en);
        // Throws an IndexOutOfBoundsException when no request has been received under this event.
        return all.get(all.size() - 1);
    }

    @Test
    public void buddiesAreFoundAddedListedAndOpened() throws Exception {
        Activity_Buddies buddies = befriend("Ava");
        // SUBUN sends the searched name under "search", and an AB request records the add.
        assertEquals("Ava", last("SUBUN").getString("search"));
        assertFalse(GameServer.received("AB").isEmpty());

        AppHost.tap(buddies.allTab);
        AppHost.runUntil(() -> buddies.friendsGrid.getAdapter() != null);
        View ava = row(buddies.friendsGrid, 0);
        assertTrue(AppHost.texts(ava).contains("Ava"));
        // On the all tab, the row's btnaddfrnd opens messageDialog and sends GCTH, whose fu must
        // be the first buddy's path.
        AppHost.tap(ava.findViewById(R.id.btnaddfrnd));
        AppHost.runUntil(() -> buddies.messageDialog != null && buddies.messageDialog.isShowing());
        assertEquals("Ava", ((ListItem) buddies.buddyList.get(0)).name);
        assertEquals(((ListItem) buddies.buddyList.get(0)).path, last("GCTH").getString("fu"));

        AppHost.tap(row(buddies.friendsGrid, 0).findViewById(R.id.buddies_userimage));
        Intent profile = ProfileTest.opened(Activity_New_Profile.class);
        // The default of true makes the check fail if FromDashboard is not set. The ui extra is
        // the user's JSON, which carries un.
        assertFalse(profile.getBooleanExtra("FromDashboard", true));
        assertTrue(profile.getStringExtra("ui").contains("\"un\":\"Ava\""));
    }

    @Test
    public void theStoresReplyOpensTheStoreOnce() throws Exception {
        openBuddies();
        // CSNEW is sent while the buddies screen is in front, and the store screen must start from
        // it.
        EventReporter.sendEvent("CSNEW", new JSONObject());
        assertTrue(ProfileTest.opened(Store.class) != null);
        // both starts of a doubled reply come from one message, so a second store is already queued
        for (Intent next; (next = AppHost.nextStarted()) != null; ) {
            assertNotEquals(Store.class.getName(), next.getComponent() == null ? "" : next.getComponent().getClassName());
        }
    }

    @Test
    public void anEmptyOrOwnNameIsNotSearched() throws Exception {
        Activity_Buddies buddies = openBuddies();
        int searches = GameServer.received("SUBUN").size();
        AppHost.tap(buddies.searchIdTab);
        // A whitespace-only name is rejected like an empty one, and the stored user name is
        // refused too. Neither search sends SUBUN.
        buddies.searchDataInput.setText("  ");
        AppHost.tap(buddies.searchUserButton);
        assertTrue(dialogTexts().contains("Please enter username!"));
        buddies.searchDataInput.setText(utils.PreferenceManager.getUserName());
        AppHost.tap(buddies.searchUserButton);
        assertTrue(dialogTexts().contains("It's your own Username, please enter your friend Username!"));
        assertEquals(searches, GameServer.received("SUBUN").size());
    }

    @Test
    public void aBuddyIsBlockedAndUnblocked() throws Exception {
        Activity_Buddies buddies = befriend("Ben");
        // Searching by the buddy's path with the IME search action loads their profile. Once
        // isBuddy is set, addBuddyButton removes them.
        buddies.searchDataInput.setText(((ListItem) buddies.buddyList.get(0)).path);
        buddies.searchDataInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.runUntil(() -> buddies.isBuddy);
        AppHost.tap(buddies.addBuddyButton);
        AppHost.runUntil(() -> dialogTexts().contains("Buddy removed from your buddylist"));
        // The BuId sent with RB is kept to match the later unblock.
        String ben = last("RB").getString("BuId");

        AppHost.tap(buddies.blockedTab);
        AppHost.runUntil(() -> buddies.friendsGrid.getAdapter() != null);
        assertTrue(AppHost.texts(row(buddies.friendsGrid, 0)).contains("Ben"));
        // On the blocked tab, txt_join asks for confirmation. dialog_btn2 unblocks, which leaves
        // the list empty.
        AppHost.tap(row(buddies.friendsGrid, 0).findViewById(R.id.txt_join));
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2));
        AppHost.runUntil(() -> buddies.noDataText.getVisibility() == View.VISIBLE);
        assertEquals(ben, last("UBU").getString("BuId"));
    }

    @Test
    public void aBuddysTableIsJoined() throws Exception {
        Activity_Buddies buddies = befriend("Dev");
        AppHost.tap(buddies.onlineTab);
        AppHost.runUntil(() -> buddies.friendsGrid.getAdapter() != null);
        int dev = 0;
        // Finds Dev's index in onlineBuddyList and uses it as the grid row. This throws if Dev is
        // not listed.
        while (!((ListItem) buddies.onlineBuddyList.get(dev)).name.equals("Dev")) {
            dev++;
        }
        AppHost.tap(row(buddies.friendsGrid, dev).findViewById(R.id.txt_join));
        AppHost.runUntil(() -> buddies.userInfoDialog != null && buddies.userInfoDialog.isShowing());
        AppHost.tap(buddies.yesButton);
        Intent table = ProfileTest.opened(PlayingActivity.class);
        JSONObject join = last("JTOF");
        // The table screen's DATA must name the same tbid as the JTOF request.
        assertEquals(join.getString("tbid"), new JSONObject(table.getStringExtra("DATA")).getJSONObject("data").getString("tbid"));
    }

    @Test
    public void inboxListsThreadsAndNewsAndDeletesAThread() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.findViewById(R.id.message_D));
        Activity_Inbox inbox = (Activity_Inbox) AppHost.launch(ProfileTest.opened(Activity_Inbox.class));
        AppHost.runUntil(() -> inbox.listView.getAdapter() != null);
        // The two entries are Dev's chat thread and a news item.
        assertEquals(2, inbox.listView.getAdapter().getCount());
        assertTrue(AppHost.texts(row(inbox.listView, 0)).toString().contains("Dev: Hi! Come and join my table."));

        AppHost.tap(row(inbox.listView, 0).findViewById(R.id.go_btn));
        AppHost.runUntil(() -> inbox.messageDialog != null && inbox.messageDialog.isShowing());
        assertEquals("Hi! Come and join my table.", ((ValueBundle) inbox.hubItems.get(0)).second);
        // The user's reply, and the thread's history once opened again, show the user's picture.
        AppState.getInstance().avatarPath = "avatar_2.png"; // what the app holds once the user chose avatar av2
        inbox.messageEdit.setText("Hi Dev");
        AppHost.tap(inbox.hubSendButton);
        // Binding the newest hub row makes the adapter load the avatar, which GameServer records
        // under the image's path.
        row(inbox.hubListView, inbox.hubItems.size() - 1);
        assertTrue(AppHost.runUntil(() -> !GameServer.received("/img/avatar_2.png").isEmpty()));
        AppHost.tap(inbox.hubCloseButton);
        AppHost.tap(row(inbox.listView, 0).findViewById(R.id.go_btn));
        assertTrue(AppHost.runUntil(() -> inbox.messageDialog.isShowing()));
        // fourth is the avatar path of the newest message, here reloaded from the thread's
        // history.
        assertEquals("avatar_2.png", ((ValueBundle) inbox.hubItems.get(inbox.hubItems.size() - 1)).fourth);
        AppHost.tap(inbox.hubCloseButton);

        AppHost.tap(row(inbox.listView, 1).findViewById(R.id.go_btn));
        assertTrue(inbox.newsMessageText.getText().toString().contains("this week's contest"));
        View news = row(inbox.listView, 1);
        AppHost.tap(news.findViewById(R.id.decline_btn));
        // Declining the news row sends DCM with an _id that starts with news, and one entry is
        // left.
        AppHost.runUntil(() -> inbox.listView.getAdapter().getCount() == 1);
        assertTrue(last("DCM").getString("_id").startsWith("news"));
        // The thread left, read now, bound into the row the news showed in, as the list recycles it: no decline.
        View read = inbox.listView.getAdapter().getView(0, news, inbox.listView);
        assertNotEquals(View.VISIBLE, read.findViewById(R.id.decline_btn).getVisibility());
    }

    @Test
    public void requestsAreListedDeclinedAndAcceptedIntoTheTable() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.findViewById(R.id.request));
        Activity_Notification requests = (Activity_Notification) AppHost.launch(ProfileTest.opened(Activity_Notification.class));
        AppHost.runUntil(() -> requests.listview.getAdapter() != null);
        // The first request tapped is declined and the next two are accepted. HALLR must record 0,
        // 1, 1 in that order, and optInt reads 0 when accepted is absent.
        assertEquals(3, requests.notifications.length());
        assertTrue(AppHost.texts(row(requests.listview, 2)).toString().contains("Ben"));

        AppHost.tap(row(requests.listview, 1).findViewById(R.id.decline_btn));
        AppHost.runUntil(() -> requests.notifications.length() == 2);
        AppHost.tap(row(requests.listview, 1).findViewById(R.id.go_btn));
        assertTrue(AppHost.runUntil(() -> requests.notifications.length() == 1));
        AppHost.tap(row(requests.listview, 0).findViewById(R.id.go_btn));
        Intent table = ProfileTest.opened(PlayingActivity.class);
        List<JSONObject> answers = GameServer.received("HALLR");
        assertEquals(List.of(0, 1, 1), answers.stream().map(a -> a.optInt("accepted")).toList());
        // The accepted request opens a table whose DATA holds a GTI event.
        assertTrue(table.getStringExtra("DATA").contains("\"en\":\"GTI\""));
    }

    @Test
    public void leaderboardRanksPlayersAndJoinsAFriendsTable() throws Exception {
        // Finishing the buddies screen lets backToLobby return the lobby it came from.
        befriend("Dev").finish();
        Dashboard lobby = (Dashboard) AppHost.backToLobby();
        AppHost.tap(lobby.findViewById(R.id.leaderboard_btn_D));
        Leaderboard board = (Leaderboard) AppHost.launch(ProfileTest.opened(Leaderboard.class));
        assertTrue(AppHost.runUntil(() -> !GameServer.received("LB").isEmpty()));
        // The first LB asks for the global board, and its top row shows rank #1.
        assertEquals("global", GameServer.received("LB").get(0).getString("Filter"));
        assertTrue(AppHost.texts(row(board.listView, 0)).contains("#1"));

        AppHost.tap(board.friendTab);
        // indexOf gives -1 if Dev is not on the friend tab, and the row bind below then fails.
        int dev = List.of(board.usernames).indexOf("Dev");
        View row = row(board.listView, dev);
        // A friend's row hides the gift button.
        assertNotEquals(View.VISIBLE, row.findViewById(R.id.gift_btn).getVisibility());
        // The friend's chat: the user's line, sent and in the history once opened again, shows the user's picture.
        AppState.getInstance().avatarPath = "avatar_2.png"; // what the app holds once the user chose avatar av2
        AppHost.tap(row.findViewById(R.id.chat_btn));
        assertTrue(AppHost.runUntil(() -> board.confirmDialog != null && board.confirmDialog.isShowing()));
        board.searchInput.setText("Hi Dev");
        AppHost.tap(board.confirmButton);
        // The line just sent is the newest entry in pendingList and carries the user's avatar
        // path.
        assertEquals("avatar_2.png", ((ValueBundle) board.pendingList.get(board.pendingList.size() - 1)).fourth);
        AppHost.tap(board.actionButton);
        AppHost.tap(row.findViewById(R.id.chat_btn));
        assertTrue(AppHost.runUntil(() -> board.confirmDialog.isShowing()));
        assertEquals("avatar_2.png", ((ValueBundle) board.pendingList.get(board.pendingList.size() - 1)).fourth);
        AppHost.tap(board.actionButton);
        AppHost.tap(row.findViewById(R.id.info_btn));
        AppHost.runUntil(() -> board.userInfoDialog != null && board.userInfoDialog.isShowing());
        AppHost.tap(board.yesButton);
        Intent table = ProfileTest.opened(PlayingActivity.class);
        // GTP asks for Dev's table by uid, and the opened table's DATA holds the tbid sent with
        // JTOF.
        assertEquals(board.userIds[dev], last("GTP").getString("uid"));
        assertTrue(table.getStringExtra("DATA").contains(last("JTOF").getString("tbid")));
    }
}
