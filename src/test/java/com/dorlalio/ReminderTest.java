package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.GameServer;
import utils.NotifyUser;

/**
 * Job: local reminders. The offer alarm posts a notification with the offer picture on the app's
 * channel; tapping it opens Login with its type, and after sign-in the lobby opens the chip store.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    @After
    public void stopServer() {
        GameServer.stop();
    }

    @Test
    public void offerReminderTapLeadsToTheStore() throws Exception {
        AppHost.boot();
        Application app = RuntimeEnvironment.getApplication();
        // The alarm's broadcast, delivered as Android does to the manifest's receiver.
        new NotifyUser().onReceive(app, new Intent(app, NotifyUser.class).putExtra("from", "offer_notification"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Notification notification = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("com.dorlalio.ANDROID", notification.getChannelId());
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        notification.contentIntent.send();
        Intent tap = AppHost.nextScreen();
        assertEquals("offer_noti", tap.getStringExtra("notiType"));

        Login login = (Login) AppHost.launch(tap);
        AppHost.tap(login.findViewById(R.id.guest_btn));
        AppHost.launch(AppHost.nextScreen());
        assertEquals(Store.class.getName(), AppHost.nextScreen().getComponent().getClassName());
    }
}
