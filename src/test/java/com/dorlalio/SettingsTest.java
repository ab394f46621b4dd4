/*
 * Drives the settings screen from the lobby and checks what its rows do. The first five rows are
 * toggles whose taps each send a UUS request to GameServer, and later rows open other screens or
 * report that billing found nothing. The help, tutorial and feedback screens are then exercised
 * after being opened from their rows. The helpers chain together: settings() opens a new settings
 * screen from a lobby, row() picks a laid-out list child, open() taps a row and returns the screen
 * it starts, and sentSince() waits for requests and then slices them. Each test counts requests
 * before acting, so only requests sent after that point are examined.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.GameServer;
import utils.PreferenceManager;

/** Jobs: settings, help, tutorial with its practice game, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** The settings screen, opened with the lobby's settings button. */
    static settingsDashborad settings() throws Exception {
        // Every call starts from AppHost.lobby(), so each call yields a new settings screen. Here
        // the lobby's backIcon field is the button that starts that screen.
        AppHost.tap(((Dashboard) AppHost.lobby()).views.backIcon);
        return (settingsDashborad) AppHost.launch(AppHost.nextScreen());
    }

    static View row(settingsDashborad settings, int index) {
        // getChildAt only sees rows the RecyclerView has attached, so the index is a position
        // among laid-out children and returns null past the last one.
        return ((RecyclerView) settings.findViewById(R.id.recyclerView)).getChildAt(index);
    }

    /** Taps a settings row and returns the screen it starts. */
    static Intent open(int index) throws Exception {
        // Opening the settings afresh on each call lets one test open several rows in turn without
        // tapping a screen that has already started another.
        AppHost.tap(row(settings(), index).findViewById(R.id.option_row));
        return AppHost.nextScreen();
    }

    static int resourceOf(View view) {
        // Compares drawables by the resource they were created from, read through Robolectric's
        // shadow. Switches and help dots are checked this way.
        return Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The requests received under the event after the first {@code from}. */
    static List<JSONObject> sentSince(String en, int from) throws InterruptedException {
        // The result of the wait is not checked. For example, with from = 3 and five requests
        // received, the list returned holds the fourth and fifth.
        AppHost.runUntil(() -> GameServer.received(en).size() > from);
        List<JSONObject> all = GameServer.received(en);
        return all.subList(from, all.size());
    }

    @Test
    public void togglesSendTheirNewValuesAndKeepThem() throws Exception {
        settingsDashborad settings = settings();
        // viewModel is the app's AppState. Holding it here lets the test set the switch fields
        // directly after the screen has closed.
        AppState state = settings.viewModel;
        // The values are read before any tap, because each sent flag must be the inverse: music on
        // (true) is expected as 0.
        boolean music = PreferenceManager.isMusicOn(), sound = state.soundEnabled, vibrate = state.vibrationEnabled,
                push = state.notificationsEnabled, challenge = state.challengeOn;
        int before = GameServer.received("UUS").size();
        // Rows 0 to 4 are music, sound, vibration, push and challenge, the same order as the flags
        // checked below.
        for (int i = 0; i < 5; i++) {
            AppHost.tap(row(settings, i).findViewById(R.id.option_row));
        }
        assertTrue(AppHost.runUntil(() -> GameServer.received("UUS").size() == before + 5));

        List<JSONObject> sent = sentSince("UUS", before);
        // org.json reads "flags._mu" as one literal key, so the recorded requests hold these flags
        // under dotted keys.
        assertEquals(music ? 0 : 1, sent.get(0).getInt("flags._mu"));
        assertEquals(sound ? 0 : 1, sent.get(1).getInt("flags._sd"));
        assertEquals(vibrate ? 0 : 1, sent.get(2).getInt("flags._vb"));
        assertEquals(push ? 0 : 1, sent.get(3).getInt("flags._an"));
        assertEquals(challenge ? 0 : 1, sent.get(4).getInt("flags._challenge"));
        // Opened again, the screen shows the new values.
        settingsDashborad again = settings();
        // The old values are kept in row order so each index maps to its expected drawable: an old
        // true means the switch now shows switch_off.
        boolean[] was = {music, sound, vibrate, push, challenge};
        for (int i = 0; i < 5; i++) {
            assertEquals(was[i] ? R.drawable.switch_off : R.drawable.switch_on, resourceOf(row(again, i).findViewById(R.id.option_switch)));
        }
        // As after a restart (the switches back at their defaults), a sign-in gives back the values the stand-in stored.
        state.soundEnabled = state.vibrationEnabled = state.notificationsEnabled = true;
        // These fields are set directly rather than by tapping, so no UUS is sent. Only the next
        // sign-in reply can bring the stored values back.
        state.challengeOn = false;
        again.onBackPressed();
        Dashboard lobby = (Dashboard) AppHost.backToLobby();
        // The count is taken before the drop so the wait needs a new SP reply, not an earlier one.
        int signIns = GameServer.replies("SP").size();
        GameServer.drop();
        // The wait also requires the lobby's loading dialog to be closed, so the next settings
        // screen is read only after that sign-in has finished.
        assertTrue(AppHost.runUntil(() -> GameServer.replies("SP").size() > signIns && !lobby.loadingDialog.dialog.isShowing()));
        settingsDashborad signedIn = settings();
        for (int i = 0; i < 5; i++) {
            // These are the same drawables as before the reset, which shows the values came back
            // from the sign-in reply.
            assertEquals(was[i] ? R.drawable.switch_off : R.drawable.switch_on, resourceOf(row(signedIn, i).findViewById(R.id.option_switch)));
        }
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        // Indices are settings-list positions: 5 weekly contest, 10 chips history, 6 tutorial, 7
        // help, 12 feedback, 13 terms.
        Intent weekly = open(5);
        assertEquals(WeeklyContest_New.class.getName(), weekly.getComponent().getClassName());
        // The weekly screen receives its contest as a JSON string extra, and the nested "data"
        // object must carry winners.
        assertTrue(new JSONObject(weekly.getStringExtra("data")).getJSONObject("data").has("winners"));
        Intent history = open(10);
        assertEquals(ChipsHistory.class.getName(), history.getComponent().getClassName());
        Intent tutorial = open(6);
        assertEquals(New_tutorial.class.getName(), tutorial.getComponent().getClassName());
        assertEquals("notplay", tutorial.getStringExtra("playcheck"));
        assertEquals(Activity_Help.class.getName(), open(7).getComponent().getClassName());
        assertEquals(Feedback.class.getName(), open(12).getComponent().getClassName());

        settingsDashborad settings = settings();
        AppHost.tap(row(settings, 13).findViewById(R.id.option_row));
        // Terms starts an ACTION_VIEW intent on a web address, read here straight from the shadow
        // of the settings activity that started it.
        Intent terms = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString().endsWith("Terms-and-conditions"));
    }

    @Test
    public void removeAdsFindsNoProductAndRestoreFindsNoPurchase() throws Exception {
        settingsDashborad settings = settings();
        // Row 8 is remove-ads and row 9 is restore. Without a billing product, the first shows the
        // generic error and the second shows the no-product message.
        AppHost.tap(row(settings, 8).findViewById(R.id.option_row));
        assertEquals("Something went wrong.", AppHost.dialogMessage());
        AppHost.tap(row(settings, 9).findViewById(R.id.option_row));
        assertEquals(settings.getString(R.string.Sorry_There_is_no_product_for_Restore), AppHost.dialogMessage());

        // A waiting loop cannot prove that nothing was sent, so the test sleeps a second to let
        // any late HP or RA request arrive first.
        Thread.sleep(1000);
        assertTrue(PreferenceManager.isAdsShow());
        assertTrue(GameServer.received("HP").isEmpty() && GameServer.received("RA").isEmpty());
    }

    @Test
    public void helpPagesTurnWithTheirDots() throws Exception {
        Activity_Help help = (Activity_Help) AppHost.launch(open(7));
        assertEquals(R.drawable.help_dot_blue, resourceOf(help.dotViews[0]));
        // Moves to the fourth page; the blue dot is expected to move from index 0 to index 3.
        help.pager.setCurrentItem(3, true);

        assertEquals(R.drawable.help_dot_blue, resourceOf(help.dotViews[3]));
        assertEquals(R.drawable.help_dot_black, resourceOf(help.dotViews[0]));
        AppHost.tap(help.closeButton);
        assertTrue(help.isFinishing());
    }

    @Test
    public void tutorialStepsRunAndPracticeOpensTheTable() throws Exception {
        New_tutorial tutorial = (New_tutorial) AppHost.launch(open(6));
        // Five pages, each gated on the next arrow becoming clickable once its animation runs.
        for (int page = 0; page < 5; page++) {
            // Each page's animated demo ends by letting the player go on.
            assertTrue("page " + page, AppHost.animateUntil(tutorial.getWindow().getDecorView(), tutorial.nextArrow::isClickable));
            AppHost.tap(tutorial.nextArrow);
            assertEquals(page + 1, tutorial.pager.getCurrentItem());
        }
        int before = GameServer.received("PWBA").size();
        AppHost.tap(tutorial.pager.findViewById(R.id.play_btn));
        Intent table = AppHost.nextScreen();
        assertEquals(PlayingActivity.class.getName(), table.getComponent().getClassName());
        // Connected, the table itself sends the practice game's PWBA and is seated by the reply.
        PlayingActivity playing = (PlayingActivity) AppHost.launch(table);
        // tableInfo is set once the reply seats the player, so PWBA is read only after that.
        assertTrue(AppHost.runUntil(() -> playing.settings.tableInfo != null));
        assertEquals(0, sentSince("PWBA", before).get(0).getInt("no_knock"));
    }

    @Test
    public void feedbackIsSentAsFm() throws Exception {
        Feedback feedback = (Feedback) AppHost.launch(open(12));
        int before = GameServer.received("FM").size();
        feedback.emailField.setText("player@mail.example");
        feedback.commentField.setText("Nice game");
        AppHost.tap(feedback.sendButton);

        // FM carries the comment as FeedBackText, the address as ue and the stored uid. Sending
        // also finishes the screen.
        JSONObject sent = sentSince("FM", before).get(0);
        assertEquals("Nice game", sent.getString("FeedBackText"));
        assertEquals("player@mail.example", sent.getString("ue"));
        assertEquals(PreferenceManager.getUid(), sent.getString("uid"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackRefusesABlankFieldOrABadAddress() throws Exception {
        Feedback feedback = (Feedback) AppHost.launch(open(12));
        int before = GameServer.received("FM").size();
        feedback.emailField.setText("player@mail.example");
        // A whitespace-only comment counts as blank. The next attempt uses an address without an @
        // sign.
        feedback.commentField.setText("   ");
        AppHost.tap(feedback.sendButton);
        assertEquals(feedback.getString(R.string.Blank_field_Not_allowed), ShadowToast.getTextOfLatestToast());
        feedback.emailField.setText("player at mail");
        feedback.commentField.setText("Nice game");
        AppHost.tap(feedback.sendButton);
        assertEquals(feedback.getString(R.string.Please_Enter_proper_Email), ShadowToast.getTextOfLatestToast());

        // The test sleeps for the same reason as before, then checks that no FM was sent and the
        // screen stays open.
        Thread.sleep(1000);
        assertEquals(before, GameServer.received("FM").size());
        assertFalse(feedback.isFinishing());
    }
}
