/*
 * Runs Login twice on a booted app and follows it to Maintenance each time. First the connectivity
 * shadow reports no network, and the no-internet text and the Try again button are checked. With
 * the network restored, tapping Try again must end the process with status 0 after starting Login.
 * Then GameServer.maintenance is set to 3600, and the next Maintenance screen must show the
 * maintenance message and a timer ending in that time. The helpers fake the network change and
 * catch System.exit so the test can carry on.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.security.Permission;
import java.time.Duration;

import server.GameServer;

/**
 * Job: the maintenance / no-internet screen. Started without a network, the app shows "no
 * internet"; with the network back, Try again restarts the app at Login; a server in maintenance
 * shows the maintenance screen with its countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    @After
    public void stopServer() {
        GameServer.stop();
    }

    @Test
    public void noInternetThenTryAgainThenServerInMaintenance() throws Exception {
        AppHost.boot();
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The booted device's network info is kept so the same info can be restored before Try
        // again.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        network(manager, null);
        AppHost.launch(new Intent().setClassName("com.dorlalio", "com.dorlalio.Login"));

        Intent next = AppHost.nextScreen();
        assertEquals(Maintenance.class.getName(), next.getComponent().getClassName());
        Maintenance noInternet = (Maintenance) AppHost.launch(next);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppHost.texts(noInternet.getWindow().getDecorView()).contains(noInternet.getString(R.string.InternetProblem1)));
        assertEquals(noInternet.getString(R.string.Tryagain), noInternet.okButton.getText().toString());

        network(manager, connected);
        // The result is 0 only if the tap called System.exit(0). A tap that ends nothing fails
        // inside exitOnTap.
        assertEquals(0, exitOnTap(noInternet.okButton));
        // lastScreen drains every recorded start and keeps the newest, so starts recorded earlier
        // do not matter.
        assertEquals(Login.class.getName(), lastScreen().getComponent().getClassName());

        GameServer.maintenance = 3600;
        AppHost.launch(new Intent().setClassName("com.dorlalio", "com.dorlalio.Login"));
        next = AppHost.nextScreen();
        assertEquals(Maintenance.class.getName(), next.getComponent().getClassName());
        Maintenance down = (Maintenance) AppHost.launch(next);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppHost.texts(down.getWindow().getDecorView()).contains(down.getString(R.string.maintenance_msg)));
        // endsWith allows any text before the formatted time.
        assertTrue(down.timerText.getText().toString().endsWith(GameSocketClient.formatTime(3600)));
    }

    /** The device loses its network (null) or gets it back, and tells the registered callbacks. */
    static void network(ConnectivityManager manager, NetworkInfo info) {
        // The Network handle is read before the info changes, so every callback gets that same
        // handle for both the lost and the available case.
        Network network = manager.getActiveNetwork();
        Shadows.shadowOf(manager).setActiveNetworkInfo(info);
        // Every callback registered with the shadow manager is told: each gets onLost when info is
        // null, otherwise onAvailable.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            if (info == null) {
                callback.onLost(network);
            } else {
                callback.onAvailable(network);
            }
        }
    }

    /** Taps a view that ends the process, and returns the exit status it asked for. */
    static int exitOnTap(View view) {
        // The current security manager is saved and put back in finally, so later code runs with
        // it whatever the tap did.
        SecurityManager none = System.getSecurityManager();
        int[] status = {-1};
        // The replacement allows every permission check, so only exits are caught. checkExit
        // records the code and throws, which stops System.exit before the JVM halts and unwinds
        // out of the tap.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            AppHost.tap(view);
            // Reached only if the tap returned normally, which means no exit was requested.
            fail("the process did not end");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(none);
        }
        // The value stays -1 when a SecurityException came from somewhere other than checkExit.
        return status[0];
    }

    /** The last of the screens started so far. */
    static Intent lastScreen() {
        Intent last = null;
        // getNextStartedActivity removes each intent it returns, so the loop empties the recorded
        // starts and keeps the last one. The result is null if there were none.
        for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }
}
