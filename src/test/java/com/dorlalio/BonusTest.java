package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.GameServer;

/** Jobs: the daily bonus, the chips history (which then lists it) and the magic box. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BonusTest {
    @Test
    public void dailyBonusSpunAndCollected() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.closeButtonImage);
        DailyBonus bonus = (DailyBonus) AppHost.launch(AppHost.nextScreen());
        assertTrue(AppHost.texts(bonus.getWindow().getDecorView()).contains("10 Friends"));
        long before = AppState.getInstance().chips;
        AppHost.tap(bonus.spinButton);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(bonus.collectButton.isShown());
        long total = Long.parseLong(bonus.totalBonusText.getText().toString().replace(",", ""));
        AppHost.tap(bonus.collectButton);
        assertTrue(AppHost.runUntil(() -> AppState.getInstance().chips == before + total));
        assertEquals(0, GameServer.received("DBC").get(0).getInt("isShare"));
    }

    @Test
    public void historyListsTheDailyBonus() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.backIcon);
        settingsDashborad settings = (settingsDashborad) AppHost.launch(AppHost.nextScreen());
        View row = AppHost.withText(settings.getWindow().getDecorView(), "Chips History");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        AppHost.tap(row);
        Intent next = AppHost.nextScreen();
        assertEquals(1, GameServer.received("GH").size());
        ChipsHistory history = (ChipsHistory) AppHost.launch(next);
        AppHost.runUntil(() -> history.listView.getChildCount() > 0);
        assertTrue(AppHost.texts(history.listView).contains("Daily Bonus"));
    }

    @Test
    public void magicBoxClaimed() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        lobby.openScreen("magic_box");
        Activity_MagicBox box = (Activity_MagicBox) AppHost.launch(AppHost.nextScreen());
        long before = AppState.getInstance().chips;
        AppHost.tap(box.collectButton);
        assertTrue(AppHost.runUntil(() -> box.isFinishing()));
        assertEquals(0, GameServer.received("CMBR").get(0).getLong("time"));
        assertEquals(before + 1000, AppState.getInstance().chips);
    }
}
