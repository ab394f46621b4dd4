/*
 * A Robolectric test walks the lobby's delete-account flow: it posts message 896 to the lobby's
 * handler, confirms two successive dialogs, then expects one DUA request with the stored uid, a
 * restart at Login and the process killed. A security manager installed before the tests turns
 * System.exit into a SecurityException, which restart() catches as the sign that the app ended.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import java.security.Permission;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import server.GameServer;
import utils.PreferenceManager;

/** The lobby's account action: delete the account (DUA, after two confirmations), then restart at Login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /** The app ends its process after the restart (System.exit); on this host that would end the test JVM. */
    @BeforeClass
    public static void keepTheJvm() {
        // checkPermission allows everything, so the manager blocks only exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    @AfterClass
    public static void stopServer() {
        // Removing the manager lets System.exit end the JVM again.
        System.setSecurityManager(null);
        GameServer.stop();
    }

    @Test
    public void deleteAccountAsksTwiceThenDeletesAndRestarts() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        String uid = PreferenceManager.getUid();
        // Settings' "Delete Account" row tells the lobby.
        Dashboard.handler.sendEmptyMessage(896);
        AppHost.runUntil(() -> lobby.accountDialog != null);
        assertEquals(lobby.getString(R.string.description_delete), text(ShadowDialog.getLatestDialog(), R.id.dialog_message));
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn1));
        assertEquals(lobby.getString(R.string.Are_you_Sure), text(ShadowDialog.getLatestDialog(), R.id.dialog_message));
        // After only the first confirmation, no delete request may have reached the server.
        assertTrue(GameServer.received("DUA").isEmpty());

        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn1));
        Intent next = restart();
        // The first DUA received must carry the uid read before the flow began.
        assertEquals(uid, GameServer.received("DUA").get(0).getString("_id"));
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Runs the app until it restarts at Login and ends its process. */
    private static Intent restart() throws InterruptedException {
        try {
            // The condition never holds, so only the exit's SecurityException returns a result;
            // the loop's 30 s running out falls through to the AssertionError.
            AppHost.runUntil(() -> false);
        } catch (SecurityException exit) {
            // nextScreen gives the first screen the app started, checked to be Login.
            return AppHost.nextScreen();
        }
        throw new AssertionError("no restart");
    }
}
