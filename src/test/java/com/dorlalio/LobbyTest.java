/*
 * Drives the lobby in landscape through three tests that share one GameServer, which is stopped
 * once after the last. The fixed name order runs the magic bonus check before the won hand, so the
 * bonus starts from 10,000. The first test covers the start-up requests, the layout, the bonus,
 * each button's screen, the two table joins and the social and friend-online popups. The second
 * opens the weekly board, and the third knocks at a table and compares the lobby's chips with the
 * CB reply. overlaps walks the view tree with collect and tests the screen rectangles from place
 * pairwise.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.GameServer;

/**
 * Job: the lobby shows the signed-in user, asks the server for its parts and opens each screen from
 * its button; the chips a hand won at the table show there. The hand is played last: the magic
 * bonus's check counts from the first balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LobbyTest {
    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @Test
    public void lobbyShowsTheUserAndOpensEachScreen() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        List<String> texts = AppHost.texts(lobby.getWindow().getDecorView());
        // The user's name is the un field the client sent in SP. The texts list is the failure
        // message, so a miss prints what the screen showed.
        assertTrue(texts.toString(), texts.contains(GameServer.received("SP").get(0).getString("un")) && texts.contains("10,000"));
        assertEquals("1", lobby.binding.levelText.getText().toString());
        // The stand-in's cross-promotion campaign shows its button.
        assertTrue(AppHost.runUntil(() -> lobby.binding.dashButtonView.getVisibility() == View.VISIBLE && !GameServer.received("/trymoregames").isEmpty()));
        // containsAll checks only that each event is present, not its order or how often it came.
        assertTrue(StartTest.events().containsAll(List.of("GACM", "UEC", "OFC", "/updateWeeklyGameWin", "/trymoregames")));
        // An empty list means no two visible leaf views share any screen area. Each pair found is
        // printed in the failure.
        assertEquals(List.of(), overlaps(lobby.getWindow().getDecorView()));
        // The magic bonus: once its first slot's minute has passed, its popup's Collect (CMBR) adds the slot's 500 chips.
        GameServer.pass(Duration.ofMinutes(1));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        AppHost.tap(lobby.findViewById(R.id.btnCollectMagic));
        AppHost.tap(AppHost.withText(lobby.collectDialog.getWindow().getDecorView(), "Collect"));
        // The 10,000 start plus the slot's 500 gives 10,500.
        assertTrue(AppHost.runUntil(() -> lobby.binding.chipsText.getText().toString().equals("10,500")));

        // Each button id maps to the activity its tap must start. play_now and no_knock both lead
        // to PlayingActivity, and click_slot and click_videopoker both lead to Unlock_mode.
        Map<Integer, Class<?>> screens = Map.ofEntries(Map.entry(R.id.play_now, PlayingActivity.class),
                Map.entry(R.id.play_on_table, Activity_Tables.class), Map.entry(R.id.play_with_friends, ActivityPlayWithFriends.class),
                Map.entry(R.id.chips_frame, Store.class), Map.entry(R.id.btn_vip_store, Activity_VIPStore.class),
                Map.entry(R.id.leaderboard_btn_D, Leaderboard.class), Map.entry(R.id.more_games, MiniGame.class),
                Map.entry(R.id.setting_btn, settingsDashborad.class), Map.entry(R.id.layout_Pot, DailyBonus.class),
                Map.entry(R.id.knockout, KnockOutMode.class), Map.entry(R.id.tournament, Tournament.class),
                Map.entry(R.id.pic_D, Activity_New_Profile.class), Map.entry(R.id.message_D, Activity_Inbox.class),
                Map.entry(R.id.request, Activity_Notification.class), Map.entry(R.id.no_knock, PlayingActivity.class),
                Map.entry(R.id.create_private_table_btn, Activity_UnlockVIP.class), Map.entry(R.id.click_slot, Unlock_mode.class),
                Map.entry(R.id.click_videopoker, Unlock_mode.class), Map.entry(R.id.ask_for_chips_btn_D, Ask_for_chips.class),
                Map.entry(R.id.dash_button_view, Chips_free.class));
        for (Map.Entry<Integer, Class<?>> button : screens.entrySet()) {
            AppHost.tap(lobby.findViewById(button.getKey()));
            // The button's resource entry name is the assertion message, so a failure names the
            // button. nextScreen is read straight after each tap, so each start is matched to its
            // own tap.
            assertEquals(lobby.getResources().getResourceEntryName(button.getKey()), button.getValue().getName(),
                    AppHost.nextScreen().getComponent().getClassName());
        }
        // Play now and play without knock ask for their kind of table, in the lowest tier GPTL lists.
        List<JSONObject> joins = GameServer.received("FTAJ");
        // Only the two newest FTAJ messages are checked. Comparing their no_knock values as a set
        // ignores which came first, since Map.ofEntries iterates in no set order.
        joins = joins.subList(joins.size() - 2, joins.size());
        assertEquals(Set.of(0, 1), Set.of(joins.get(0).getInt("no_knock"), joins.get(1).getInt("no_knock")));
        assertEquals(List.of("1", "1"), List.of(joins.get(0).getString("catid"), joins.get(1).getString("catid")));
        // The social media reward popup (the start may have shown it: closed first).
        if (lobby.socialDialog != null) {
            lobby.socialDialog.dismiss();
        }
        AppHost.tap(lobby.findViewById(R.id.btnSocialMedia));
        assertTrue(lobby.socialDialog.isShowing());
        // A friend online (OLF): the popup shows their name and picture for its five seconds; the lobby keeps the user's picture.
        View popup = lobby.binding.userPopup;
        // Before the push the popup is hidden and the user's own picture has loaded. Its drawable
        // is kept so the check after the push proves the friend's picture did not replace it.
        assertTrue(popup.getVisibility() != View.VISIBLE && AppHost.runUntil(() -> lobby.binding.profileImage.getDrawable() != null));
        Drawable own = lobby.binding.profileImage.getDrawable();
        GameServer.push("OLF", new JSONObject().put("un", "Ann Friend").put("chips", 777777).put("pp", "avatar_9"));
        assertTrue(AppHost.runUntil(() -> AppHost.withText(popup, "Ann Friend") != null && ((ImageView) popup.findViewById(R.id.online_image)).getDrawable() != null));
        assertEquals(own, lobby.binding.profileImage.getDrawable());
        // Five seconds of looper time let the popup's timer run out. After that, no view in the
        // whole window may show the friend's name.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, AppHost.withText(lobby.getWindow().getDecorView(), "Ann Friend"));
    }

    @Test
    public void weeklyBoardButtonShowsTheWeeksBoard() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.findViewById(R.id.icLeaderBoard));
        // runUntil's result is not asserted here. If the dialog never appears, the test fails on
        // board.getWindow() below.
        AppHost.runUntil(() -> lobby.leaderboardDialog != null && lobby.leaderboardDialog.isShowing());

        Dialog board = lobby.leaderboardDialog;
        assertTrue(AppHost.texts(board.getWindow().getDecorView()).contains(GameServer.received("SP").get(0).getString("un")));
        assertTrue(lobby.binding.leaderboardButton.isClickable());
    }

    @Test
    public void wonHandsChipsShowInTheLobby() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        long before = AppState.getInstance().chips;
        // Four aces and a two: no other hand is lower, so knocking at once wins.
        GameServer.stack("c-1", "k-1", "f-1", "l-1", "c-2");
        AppHost.tap(lobby.findViewById(R.id.play_now));
        PlayingActivity table = (PlayingActivity) AppHost.launch(AppHost.nextScreen());
        assertTrue(AppHost.runUntil(() -> PlayingTableTest.ownTurn(table)));
        // dealt is the CB reply count before the knock, so the reply at that index is the first
        // one after it. Its uc is the balance after the win.
        int dealt = GameServer.replies("CB").size();
        AppHost.tap(table.knockButton);
        assertTrue(AppHost.runUntil(() -> GameServer.replies("CB").size() > dealt));
        long won = GameServer.replies("CB").get(dealt).getLong("uc");
        // The new balance must exceed the one held before play, so the hand added chips.
        assertTrue(AppHost.runUntil(() -> AppState.getInstance().chips == won) && won > before);

        AppHost.backToLobby();
        // The expected text is formatted by the lobby's own gameManager, so the check follows
        // whatever digit grouping that uses.
        assertEquals(lobby.gameManager.formatChips(won), lobby.binding.chipsText.getText().toString());
    }

    /** The visible views of the screen whose places overlap another's. */
    static List<String> overlaps(View root) {
        List<View> leaves = new ArrayList<>();
        collect(root, leaves);
        List<String> out = new ArrayList<>();
        // Each pair is tested once because j starts at i + 1: n leaves give n(n-1)/2 tests, so 4
        // leaves make 6. Rect.intersects needs shared area, so views that only touch at an edge do
        // not count.
        for (int i = 0; i < leaves.size(); i++) {
            for (int j = i + 1; j < leaves.size(); j++) {
                if (Rect.intersects(place(leaves.get(i)), place(leaves.get(j)))) {
                    out.add(leaves.get(i) + " / " + leaves.get(j));
                }
            }
        }
        return out;
    }

    private static Rect place(View view) {
        // The rectangle is the view's top-left screen position plus its size. For example, a 100 x
        // 40 view at (20, 300) gives Rect(20, 300, 120, 340).
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static void collect(View view, List<View> leaves) {
        // A view that is not VISIBLE is skipped with its whole subtree, so children of hidden or
        // gone groups are never tested.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only groups with children are descended into, so a parent is never compared with its own
        // children. An empty group counts as a leaf. Each leaf is kept only with non-zero width
        // and height, which leaves out views never laid out.
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), leaves);
            }
        } else if (view.getWidth() > 0 && view.getHeight() > 0) {
            leaves.add(view);
        }
    }
}
