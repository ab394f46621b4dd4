package com.dorlalio;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
        System.out.println("server stand-in at " + GameServer.start());
        networkUp();
        try {
            Intent next = new Intent(Intent.ACTION_MAIN).setClassName("com.dorlalio", "com.dorlalio.Login");
            for (int screens = 0; next != null && screens < Integer.getInteger("start.screens", 2); screens++) {
                Activity activity = launch(next);
                print(activity);
                clickAsUser(activity);
                next = awaitNextScreen();
                System.out.println("DEBUG received " + GameServer.received());
            }
        } finally {
            GameServer.stop();
        }
    }

    /** The device has a network: as Android does, the registered callbacks hear it is available. */
    static void networkUp() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
    }

    static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Taps the buttons named by -Dstart.click (ids; default the Guest button) that the screen shows. */
    static void clickAsUser(Activity activity) {
        for (String name : System.getProperty("start.click", "guest_btn").split(",")) {
            View view = activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
            if (view != null && view.isShown()) {
                // A user looks at the screen for a moment before tapping.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                System.out.println("-- tap " + name);
                view.performClick();
            }
        }
    }

    /** Lets the app run (socket replies arrive on other threads) until it starts another screen. */
    static Intent awaitNextScreen() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName() + ": " + texts);
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
