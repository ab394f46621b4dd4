package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import server.GameServer;
import utils.NotifyUser;

/**
 * Job: local reminders. The start schedules them; the daily bonus's alarm posts a notification
 * with its picture on the app's channel; tapping it opens Login with its type, and after sign-in
 * the lobby opens the daily bonus.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    @After
    public void stopServer() {
        GameServer.stop();
    }

    @Test
    public void dailyBonusReminderTapLeadsToTheBonus() throws Exception {
        AppHost.boot();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
        ActivityController<Login> start = Robolectric.buildActivity(Login.class, new Intent(app, Login.class)).setup();
        assertTrue(AppHost.runUntil(() -> alarms.getScheduledAlarms().size() == 3));
        // A day later the game is in the background and the daily bonus's alarm goes off.
        start.pause().stop();
        Intent bonus = alarms.getScheduledAlarms().stream().map(alarm -> Shadows.shadowOf(alarm.operation).getSavedIntent())
                .filter(alarm -> !alarm.getBooleanExtra("openfrom", true)).findFirst().get();
        // Robolectric hands an explicit broadcast to no manifest receiver without an intent filter,
        // so the alarm's intent goes to the receiver it names as Android would deliver it.
        assertEquals(NotifyUser.class.getName(), bonus.getComponent().getClassName());
        new NotifyUser().onReceive(app, bonus);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Notification notification = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("com.dorlalio.ANDROID", notification.getChannelId());
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        notification.contentIntent.send();
        Intent tap = AppHost.nextScreen();
        assertEquals("daily_bonus", tap.getStringExtra("notiType"));

        Login login = (Login) AppHost.launch(tap);
        AppHost.tap(login.findViewById(R.id.guest_btn));
        AppHost.launch(AppHost.nextScreen());
        assertEquals(DailyBonus.class.getName(), AppHost.nextScreen().getComponent().getClassName());
    }
}
