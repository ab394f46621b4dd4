package com.dorlalio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import server.GameServer;

/**
 * The host's part, shared by the start command and the tests: the device (a network, a signed
 * install), launching screens as Android does, letting the app run until something happens, and
 * reading what a screen shows.
 */
final class AppHost {
    private AppHost() {
    }

    private static Activity lobby;

    /**
     * The lobby, reached once per test JVM as a new user does it: start, tap Guest, sign in. The
     * server stand-in keeps running for the rest of the JVM.
     */
    static Activity lobby() throws Exception {
        if (lobby == null) {
            boot();
            Activity login = launch(new Intent().setClassName("com.dorlalio", "com.dorlalio.Login"));
            tap(login.findViewById(R.id.guest_btn));
            lobby = launch(nextScreen());
        }
        return lobby;
    }

    /** Starts the server stand-in and gives the app the device it expects. */
    static String boot() {
        String base = GameServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // An installed app always has a signing certificate.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082010a")};
        // As Android does, the registered network callbacks hear that a network is available.
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
        return base;
    }

    /**
     * Starts the screen. The socket's event thread waits until the screen is up: a real network
     * answers slower than a screen opens, so no reply reaches the screen that was up before.
     */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        CountDownLatch opened = new CountDownLatch(1);
        ThreadExecutor.enqueue(() -> {
            try {
                opened.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        try {
            return Robolectric.buildActivity(type, intent).setup().get();
        } finally {
            opened.countDown();
        }
    }

    /** Runs the main looper (socket replies arrive from other threads) until the condition holds. */
    static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** The next screen the app starts, or null when it starts none while it runs for a while. */
    static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }

    /** Taps a view as a user does: after a moment's look at the screen. */
    static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views under the view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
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
