/*
 * Starts Login on a booted app, makes the device resolve a text share aimed at the Facebook
 * package, taps the Facebook button and checks that a cancelled login leaves the user on Login.
 * The logging-in flag is set and both sign-in buttons stay enabled. No SP message reaches
 * GameServer and no next screen is started.
 */
package com.dorlalio;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.GameServer;

/** Job: signing in with Facebook at the start; the Facebook stand-in reports the login cancelled. */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {
    /**
     * JUnit runs this after the test whether it passed or failed, so the server is stopped in
     * either case.
     */
    @After
    public void stopServer() {
        GameServer.stop();
    }

    @Test
    public void facebookSignInIsCancelledAndLoginStays() throws Exception {
        AppHost.boot();
        Login login = (Login) AppHost.launch(new Intent().setClassName("com.dorlalio", "com.dorlalio.Login"));
        // The device has the Facebook app, so the button starts the Facebook login.
        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "com.facebook.katana.Share";
        // The shadow package manager resolves no activity for an intent unless told to, so without
        // this entry the device would appear to lack that package.
        Shadows.shadowOf(login.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.facebook.katana"), facebook);
        AppHost.tap(login.facebookButton);

        assertTrue(login.appState.loggingIn);
        assertTrue(login.facebookButton.isEnabled() && login.guestButton.isEnabled());
        assertTrue(GameServer.received("SP").isEmpty());
        // getNextStartedActivity gives null when no activity start has been recorded, so Login has
        // not handed over to the lobby.
        assertNull(Shadows.shadowOf(login.getApplication()).getNextStartedActivity());
    }
}
