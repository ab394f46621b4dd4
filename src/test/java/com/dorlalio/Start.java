package com.dorlalio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/**
 * The start command: runs the program in its host, Robolectric. It starts the server stand-in,
 * lets Robolectric create the Application from the manifest and launch the launcher activity,
 * then follows each screen the app opens, printing its class and visible texts; it taps the
 * buttons -Dstart.click names (by default Guest) where a screen shows them, as a user would.
 * Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        System.out.println("server stand-in at " + AppHost.boot());
        try {
            Intent next = new Intent(Intent.ACTION_MAIN).setClassName("com.dorlalio", "com.dorlalio.Login");
            for (int screens = 0; next != null && screens < Integer.getInteger("start.screens", 2); screens++) {
                Activity activity = AppHost.launch(next);
                System.out.println("== " + activity.getClass().getName() + ": " + AppHost.texts(activity.getWindow().getDecorView()));
                for (String name : System.getProperty("start.click", "guest_btn").split(",")) {
                    View view = activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
                    if (view != null && view.isShown()) {
                        System.out.println("-- tap " + name);
                        AppHost.tap(view);
                    }
                }
                next = AppHost.nextScreen();
            }
        } finally {
            GameServer.stop();
        }
    }
}
