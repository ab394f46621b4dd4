package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.GameServer;

/** Job: the knock-down challenge: levels won at their tables, the chest after the third. */
@RunWith(RobolectricTestRunner.class)
public class KnockOutTest {
    @Test
    public void threeLevelsWonAtTheirTablesOpenTheChestWhoseRewardIsPaidOnce() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.binding.knockoutButton);
        KnockOutMode knockOut = (KnockOutMode) AppHost.launch(AppHost.nextScreen());
        assertTrue(AppHost.texts(knockOut.getWindow().getDecorView()).containsAll(List.of("5,000", "25,000", "1,000")));
        assertEquals(5, knockOut.levelLabels.length);
        assertEquals(GameState.getInstance().formatCoins(AppState.getInstance().chips), knockOut.coinCountText.getText().toString().trim());

        long chips = AppState.getInstance().chips;
        AppHost.tap(knockOut.knockOutButton);
        assertTrue(AppHost.runUntil(() -> knockOut.normalText.getVisibility() == View.VISIBLE));
        assertEquals("kd1", GameServer.received("JPM").get(0).getString("mid"));
        assertEquals(chips - 1000, AppState.getInstance().chips);

        Intent level = win(knockOut);
        // The two opponents found (JTM) are shown before the table opens.
        assertEquals(List.of("Eli", "Fay"), List.of(knockOut.username2.getText().toString(), knockOut.username3.getText().toString()));
        assertEquals(KnockOutMode.class.getName(), level.getComponent().getClassName());
        assertEquals(1, level.getIntExtra("animation", 0));
        KnockOutMode again = (KnockOutMode) AppHost.launch(level);
        assertEquals(1, again.currentLevel);
        assertEquals(View.VISIBLE, again.userAvatars[0].getVisibility());

        KnockOutMode chest = (KnockOutMode) AppHost.launch(win((KnockOutMode) AppHost.launch(win(again))));
        assertEquals("Tap to Collect Rewards!", chest.tapText.getText().toString());
        chips = AppState.getInstance().chips;
        AppHost.tap(chest.tapText);
        assertTrue(AppHost.runUntil(() -> chest.chestAnimation != null));
        assertEquals(5000, chest.rewardAmount);
        assertEquals(chips + 5000, AppState.getInstance().chips);

        // A second tap asks again: the stand-in refuses a reward already collected, the screen says so.
        AppHost.tap(chest.winAnimation);
        assertTrue(AppHost.runUntil(() -> "Reward already collected".equals(AppHost.dialogMessage())));
        assertEquals(2, GameServer.received("KDCR").size());
        assertFalse(chest.chestController.dialog.isShowing());
        assertEquals(chips + 5000, AppState.getInstance().chips);
    }

    /**
     * Wins the level the screen offers: Play Now finds the table, the user's five cards make the
     * lowest hand and a knock wins it; Continue on the result asks the challenge's next screen.
     */
    static Intent win(KnockOutMode knockOut) throws Exception {
        AppHost.animateUntil(knockOut.getWindow().getDecorView(), () -> knockOut.normalText.getVisibility() == View.VISIBLE);
        GameServer.stack("c-1", "f-1", "k-1", "l-1", "c-2");
        AppHost.tap(knockOut.normalText);
        PlayingActivity table = PlayingTableTest.table = (PlayingActivity) AppHost.launch(PlayingTableTest.next(PlayingActivity.class));
        WinnerTest.knock(table);
        AppHost.tap(PlayingTableTest.result().findViewById(R.id.continue_game));
        return PlayingTableTest.next(KnockOutMode.class);
    }
}
