package com.dorlalio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
        } else if (lobby.getApplication() != RuntimeEnvironment.getApplication()) {
            // Robolectric gives each test a new application, as if the app were started again:
            // the device keeps its storage, and the signed-in user is shown the lobby again.
            keepStorage(lobby.getApplication());
            device();
            lobby = launch(new Intent(RuntimeEnvironment.getApplication(), Dashboard.class));
        }
        return lobby;
    }

    /** Copies the earlier application's shared preferences into the new one's. */
    private static void keepStorage(Application earlier) {
        String[] files = new File(earlier.getDataDir(), "shared_prefs").list();
        for (String file : files == null ? new String[0] : files) {
            String name = file.replace(".xml", "");
            SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
            for (Map.Entry<String, ?> entry : earlier.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    editor.putBoolean(entry.getKey(), (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(entry.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(entry.getKey(), (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(entry.getKey(), (Float) value);
                } else if (value instanceof Set) {
                    editor.putStringSet(entry.getKey(), (Set<String>) value);
                } else {
                    editor.putString(entry.getKey(), (String) value);
                }
            }
            editor.commit();
        }
    }

    /** Starts the server stand-in and gives the app the device it expects. */
    static String boot() {
        String base = GameServer.start();
        device();
        return base;
    }

    /** The device the app expects: a signed install and an available network. */
    private static void device() {
        Application app = RuntimeEnvironment.getApplication();
        // An installed app always has a signing certificate.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082010a")};
        // As Android does, the registered network callbacks hear that a network is available.
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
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

    /**
     * Runs the main looper frame by frame, drawing the screen as a device does, so that view
     * animations run and end, until the condition holds (or a minute has passed).
     */
    static boolean animateUntil(View screen, BooleanSupplier condition) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 3000 && !condition.getAsBoolean(); frame++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.draw(canvas);
        }
        return condition.getAsBoolean();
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
