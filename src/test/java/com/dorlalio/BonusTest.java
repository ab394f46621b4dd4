package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import server.GameServer;
import utils.PreferenceManager;

/** Jobs: the daily bonus, the chips history (which then lists it) and the magic box in the lobby and at the table. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BonusTest {
    @Test
    public void dailyBonusSpunAndCollected() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        // VIP points bought after sign-in leave the bonus offered at sign-in as it was. The purchase turned
        // the ads off; they go back on, as the magic box's tests below have them.
        VipTest.unlock();
        PreferenceManager.setAdsShow(true);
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
        // Back in the lobby the bonus is taken: its button opens no second wheel.
        AppHost.tap(lobby.views.closeButtonImage);
        assertNull(AppHost.nextStarted());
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
    public void magicBoxPaysEachSlotOnlyAfterItsTime() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        // While the first slot's minute runs the button waits, and the box's reminder is set for the minute's end.
        assertFalse(lobby.binding.magicBonusButton.isEnabled());
        ShadowAlarmManager.ScheduledAlarm reminder = Shadows.shadowOf(lobby.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertTrue(Shadows.shadowOf(reminder.operation).getSavedIntent().getBooleanExtra("openfrom", false));
        assertEquals(60, Duration.ofMillis(reminder.getTriggerAtMs() - System.currentTimeMillis()).toSeconds(), 2);
        // The first slot's minute passes on the device and at the server: the lobby collects it.
        pass(1);
        assertEquals("Collect", lobby.binding.rewardTimerText.getText().toString());
        assertEquals(500, collect(lobby.binding.magicBonusButton).getLong("bonus"));
        // Its chips fly to the balance and the next slot's five minutes start; the button waits for them.
        TextView timer = lobby.binding.rewardTimerText;
        assertTrue(AppHost.animateUntil(lobby.views.getRoot(), () -> timer.getText().toString().startsWith("00:04:")));
        assertFalse(lobby.binding.magicBonusButton.isEnabled());
        // Opened from its reminder before then, the box shows the next slot, and the server refuses it.
        lobby.openScreen("magic_box");
        Activity_MagicBox box = (Activity_MagicBox) AppHost.launch(AppHost.nextScreen());
        assertEquals("1,000", box.totalCollectText.getText().toString());
        AppHost.tap(box.collectButton);
        assertTrue(AppHost.runUntil(() -> GameServer.replies("CMBR").size() == 2));
        assertFalse(GameServer.replies("CMBR").get(1).has("bonus"));
        box.finish();
        AppHost.backToLobby();
        // The device's minutes run ahead of the server's: the lobby's tap is refused, says why, and leaves the box usable.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertFalse(collect(lobby.binding.magicBonusButton).has("bonus"));
        assertEquals("The magic box is not ready yet", AppHost.dialogMessage());
        GameServer.pass(Duration.ofMinutes(5));
        assertTrue(lobby.binding.magicBonusButton.isEnabled());
        assertEquals(1000, collect(lobby.binding.magicBonusButton).getLong("bonus"));
    }

    @Test
    public void tableCollectsTheMagicBonus() throws Exception {
        PlayingActivity table = PlayingTableTest.join(1, 0);
        // The table's timer goes on from the lobby's; once the slot's time has passed, its button collects.
        pass(10);
        assertEquals("Collect", table.rewardTimerText.getText().toString());
        assertTrue(collect(table.collectButton).has("bonus"));
        // Its chips fly to the balance and the next slot's timer starts.
        TextView timer = table.rewardTimerText;
        assertTrue(AppHost.animateUntil(table.getWindow().getDecorView(), () -> !"Collect".equals(timer.getText().toString())));
        assertFalse(table.collectButton.isEnabled());
        // Back in the lobby, its box waits the new slot too.
        table.finish();
        Dashboard lobby = (Dashboard) AppHost.backToLobby();
        assertFalse(lobby.binding.magicBonusButton.isEnabled());
        assertTrue(lobby.binding.rewardTimerText.getText().toString().startsWith("00:29:"));
        // With the ads off, as the purchase left them, a box collected in the lobby waits for its next slot too, and pays it then.
        PreferenceManager.setAdsShow(false);
        pass(30);
        assertEquals(5000, collect(lobby.binding.magicBonusButton).getLong("bonus"));
        assertTrue(AppHost.runUntil(() -> AppState.getInstance().rewardIndex == 4 && !lobby.binding.magicBonusButton.isEnabled()));
        AppHost.tap(AppHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok"));
        assertTrue(lobby.binding.rewardTimerText.getText().toString().startsWith("00:59:"));
        pass(60);
        assertTrue(lobby.binding.magicBonusButton.isEnabled());
        assertEquals(10000, collect(lobby.binding.magicBonusButton).getLong("bonus"));
    }

    /** Lets the minutes pass on the device and at the server. */
    private static void pass(int minutes) {
        GameServer.pass(Duration.ofMinutes(minutes));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    /** Taps the magic bonus button and its dialog's Collect: the server's reply. */
    private static JSONObject collect(View button) throws InterruptedException {
        int replies = GameServer.replies("CMBR").size();
        AppHost.tap(button);
        AppHost.tap(AppHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Collect"));
        assertTrue(AppHost.runUntil(() -> GameServer.replies("CMBR").size() > replies));
        return GameServer.replies("CMBR").get(replies);
    }
}
