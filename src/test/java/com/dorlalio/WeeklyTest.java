/*
 * Tests the weekly contest, the rank reward and the weekly winner screens for the lobby user
 * GameServer.LAST_WEEK_WINNER, whose data puts Sam first in both weeks. The contest screen is
 * reached from settings, and its intent's data extra is edited to rerun the last-week tab with one
 * winner. The rank reward dialog is checked against /checkAndUpdateLBReward requests, and the
 * winner screen's collect is followed, with paused frames, to an added-chips label and a CR
 * request.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import server.GameServer;

/** Jobs: the weekly contest, last week's rank reward and the weekly winner, as last week's winner sees them. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyTest {

    /** The lobby of the returning user who won last week (the stand-in's Sam). */
    static Dashboard lobby() throws Exception {
        return (Dashboard) AppHost.lobby(GameServer.LAST_WEEK_WINNER);
    }

    @Test
    public void weeklyContestShowsThisAndLastWeek() throws Exception {
        Dashboard lobby = lobby();
        AppHost.tap(lobby.findViewById(R.id.setting_btn));
        settingsDashborad settings = (settingsDashborad) AppHost.launch(ProfileTest.opened(settingsDashborad.class));
        View row = AppHost.withText(settings.getWindow().getDecorView(), "Weekly Winners");
        // Climbs from the text to the first ancestor with a click listener; if none has one, the
        // cast fails once the parent is the view root rather than a View.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        AppHost.tap(row);
        Intent opened = ProfileTest.opened(WeeklyContest_New.class);
        WeeklyContest_New contest = (WeeklyContest_New) AppHost.launch(opened);
        // Chips texts begin with a space, as the screen sets them.
        assertEquals(List.of("Sam", " 30,000", "Dev", " 23,333"), List.of(contest.username1.getText().toString(),
                contest.userChip1.getText().toString(), contest.username2.getText().toString(), contest.userChip2.getText().toString()));
        // Same as Sam's 30,000, since the user is Sam, first this week.
        assertEquals(" 30,000", contest.chipsText.getText().toString());

        AppHost.tap(contest.lastWeek);
        assertEquals(List.of("Sam", " 90,000", "Cleo", " 50,000"), List.of(contest.username1.getText().toString(),
                contest.userChip1.getText().toString(), contest.username3.getText().toString(), contest.userChip3.getText().toString()));
        assertEquals(View.VISIBLE, contest.sharePost.getVisibility());

        // With one winner last week, the other two slots stay empty on that tab.
        JSONObject data = new JSONObject(opened.getStringExtra("data")), pwl = data.getJSONObject("data").getJSONObject("pwl");
        // pwl sits under data.data in the extra; its users array is replaced by one holding only
        // the first entry.
        pwl.put("users", new JSONArray().put(pwl.getJSONArray("users").get(0)));
        // new Intent(opened) copies the intent so the edited data goes to a fresh screen.
        WeeklyContest_New one = (WeeklyContest_New) AppHost.launch(new Intent(opened).putExtra("data", data.toString()));
        AppHost.tap(one.lastWeek);
        assertEquals(List.of("Sam", "", ""), List.of(one.username1.getText().toString(), one.username2.getText().toString(),
                one.userChip3.getText().toString()));
    }

    @Test
    public void lastWeeksRankRewardIsShownAndCollected() throws Exception {
        Dashboard lobby = lobby();
        // The dialog opens without a tap once the lobby loads; the wait covers both its creation
        // and its showing.
        AppHost.runUntil(() -> lobby.rankRewardDialog != null && lobby.rankRewardDialog.isShowing());
        List<String> texts = AppHost.texts(lobby.rankRewardDialog.getWindow().getDecorView());
        // The screen's texts are the failure message; 1 and 50,000 are the shown rank and reward.
        assertTrue(texts.toString(), texts.containsAll(List.of("1", "50,000")));
        assertFalse(GameServer.received("/checkAndUpdateLBReward").get(0).getBoolean("isCollect"));

        AppHost.tap(lobby.rankRewardDialog.findViewById(R.id.imgCollect));
        AppHost.runUntil(() -> !lobby.rankRewardDialog.isShowing());
        List<JSONObject> checks = GameServer.received("/checkAndUpdateLBReward");
        // Only the latest check, sent by the collect tap, carries isCollect true.
        assertTrue(checks.get(checks.size() - 1).getBoolean("isCollect"));
        assertFalse(lobby.rankRewardDialog.isShowing());
    }

    @Test
    public void weeklyWinnerCollectsTheWin() throws Exception {
        lobby();
        Weekly_winner_ownuser winner = (Weekly_winner_ownuser) AppHost.launch(ProfileTest.opened(Weekly_winner_ownuser.class));
        assertEquals("50,000", winner.totalCollectText.getText().toString());
        ShadowChoreographer.setPaused(true); // frames come with the clock, so the win's flight is read while it shows
        AppHost.tap(winner.collectButton);
        // animateUntil moves the paused frames on until the label shows.
        AppHost.animateUntil(winner.getWindow().getDecorView(), () -> winner.addChipsText.getVisibility() == View.VISIBLE);
        assertEquals("+ 50,000", winner.addChipsText.getText().toString());
        assertEquals("weekly_result_data", GameServer.received("CR").get(0).getString("cn"));
    }
}
