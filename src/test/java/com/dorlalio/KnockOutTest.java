package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import java.util.List;

import server.GameServer;

/** Job: the knock-down challenge. */
@RunWith(RobolectricTestRunner.class)
public class KnockOutTest {
    @Test
    public void aLevelWonAtItsTableMovesTheChallengeOn() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.binding.knockoutButton);
        KnockOutMode knockOut = (KnockOutMode) AppHost.launch(AppHost.nextScreen());
        assertTrue(AppHost.texts(knockOut.getWindow().getDecorView()).containsAll(List.of("5,000", "25,000", "1,000")));
        assertEquals(5, knockOut.levelLabels.length);

        long chips = AppState.getInstance().chips;
        AppHost.tap(knockOut.knockOutButton);
        assertTrue(AppHost.runUntil(() -> knockOut.normalText.getVisibility() == View.VISIBLE));
        assertEquals("kd1", GameServer.received("JPM").get(0).getString("mid"));
        assertEquals(chips - 1000, AppState.getInstance().chips);

        // The user's five cards make the lowest hand: a knock wins the level.
        GameServer.stack("c-1", "f-1", "k-1", "l-1", "c-2");
        AppHost.tap(knockOut.normalText);
        PlayingActivity table = (PlayingActivity) AppHost.launch(AppHost.nextScreen());
        // The two opponents found (JTM) are shown before the table opens.
        assertEquals(List.of("Eli", "Fay"), List.of(knockOut.username2.getText().toString(), knockOut.username3.getText().toString()));
        AppHost.runUntil(() -> table.knockButton.getVisibility() == View.VISIBLE);
        AppHost.tap(table.knockButton);

        // The result follows the hand by three seconds.
        AppHost.runUntil(() -> !GameServer.received("KNK").isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next;
        while (!(next = AppHost.nextScreen()).getComponent().getClassName().endsWith("GameWinner")) {
            AppHost.launch(next).finish();
        }
        Activity result = AppHost.launch(next);
        AppHost.tap(result.findViewById(R.id.continue_game));
        Intent level = AppHost.nextScreen();
        assertEquals(KnockOutMode.class.getName(), level.getComponent().getClassName());
        assertEquals(1, level.getIntExtra("animation", 0));
        KnockOutMode again = (KnockOutMode) AppHost.launch(level);
        assertEquals(1, again.currentLevel);
        assertEquals(View.VISIBLE, again.userAvatars[0].getVisibility());
    }

    @Test
    public void theThirdWinOpensTheChestAndItsRewardIsCollected() throws Exception {
        // As the result screen opens the challenge after a third won level (GPM's reply, animation 1).
        Intent third = new Intent(AppHost.lobby(), KnockOutMode.class).putExtra("animation", 1)
                .putExtra("data", new JSONObject().put("data", new JSONObject().put("playmodule", 3).put("rejoin", false)).toString());
        KnockOutMode chest = (KnockOutMode) AppHost.launch(third);
        assertEquals("Tap to Collect Rewards!", chest.tapText.getText().toString());
        long chips = AppState.getInstance().chips;

        AppHost.tap(chest.tapText);
        assertTrue(AppHost.runUntil(() -> chest.chestAnimation != null));
        assertEquals(5000, GameServer.received("KDCR").get(0).getLong("reward"));
        assertEquals(5000, chest.rewardAmount);
        assertEquals(chips + 5000, AppState.getInstance().chips);
    }
}
