package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.GameServer;
import utils.NetworkSchedulerService;
import utils.PreferenceManager;

/**
 * Jobs: the install referrer (read at start; the Play Store's broadcast keeps utm_content) and the
 * connectivity job (scheduled at start; its receiver marks the app offline, and a dropped socket
 * then tells the user instead of reconnecting). The connectivity test runs last: it leaves the app
 * offline.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServicesTest {
    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @Test
    public void installReferrerUnavailableCountsAsOrganicAndTheBroadcastKeepsUtmContent() throws Exception {
        AppHost.lobby();
        assertEquals(0, PreferenceManager.getUaTrack());
        assertEquals("_google-play_organic", PreferenceManager.encryptedPrefs.getString("ua_name", ""));

        // The Play Store's broadcast, handed to the receiver the manifest names (Robolectric registers none from the app's package).
        Application app = RuntimeEnvironment.getApplication();
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=ads&utm_content=spring%20deal");
        String receiver = app.getPackageManager().queryBroadcastReceivers(referrer, 0).get(0).activityInfo.name;
        ((BroadcastReceiver) Class.forName(receiver).getConstructor().newInstance()).onReceive(app, referrer);
        assertEquals("spring deal", AppState.getInstance().utmContent);
    }

    @Test
    public void networkJobMarksTheAppOfflineAndADropThenShowsTheLostConnection() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        Application app = RuntimeEnvironment.getApplication();
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(NetworkSchedulerService.class.getName(), job.getService().getClassName());

        // The system runs the job; the network then goes down.
        assertTrue(Robolectric.setupService(NetworkSchedulerService.class).onStartJob(null));
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppHost.runUntil(() -> !AppState.getInstance().online));

        int signIns = GameServer.received("SP").size();
        GameServer.drop();
        String lost = lobby.getString(R.string.It_seems_that_connection_to_server_have_been_Lost_Please_reconnect);
        assertTrue(AppHost.runUntil(() -> lost.equals(AppHost.dialogMessage())));
        assertFalse(AppState.getInstance().socketClient.isSocketConnected());
        assertEquals(signIns, GameServer.received("SP").size());
    }
}
