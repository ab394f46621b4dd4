package com.dorlalio;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import server.GameServer;
import utils.PreferenceManager;

/**
 * The host's part, shared by the start command and the tests: the device (a network, a signed
 * install), launching screens as Android does, letting the app run until something happens, and
 * reading what a screen shows.
 */
final class AppHost {
    private AppHost() {
    }

    private static Activity lobby;
    private static ActivityController<? extends Activity> lobbyScreen;
    private static Intent lobbyIntent;
    private static long clock;
    private static SharedPreferences storage;
    /** The screens up, in the order they were started (the front last). */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The screens the app has started on this test's application and the host has not opened yet, the first started first. */
    private static final List<Intent> started = new ArrayList<>();
    private static Application startedIn;

    /**
     * The lobby, reached once per test JVM as a new user does it: start, tap Guest, sign in. The
     * server stand-in keeps running for the rest of the JVM. Robolectric gives each test a new
     * application, so each test gets the lobby opened anew there, still signed in.
     */
    static Activity lobby() throws Exception {
        return lobby(null);
    }

    /** The lobby as above, reached by a returning user (uid stored, no tap) when uid is not null. */
    static Activity lobby(String uid) throws Exception {
        if (lobby == null) {
            boot();
            if (uid != null) {
                PreferenceManager.setUid(uid);
                PreferenceManager.setAccepted(true);
            }
            Activity login = launch(new Intent().setClassName("com.dorlalio", "com.dorlalio.Login"));
            if (uid == null) {
                tap(login.findViewById(R.id.guest_btn));
            }
            lobby = (lobbyScreen = screen(lobbyIntent = nextScreen())).get();
        } else if (lobby.getApplication() != RuntimeEnvironment.getApplication()) {
            // Each test has its own Application: the signed-in lobby opens again on its device.
            device();
            // Robolectric starts the clock again for each test; the app, one process, keeps one clock.
            ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, clock - SystemClock.elapsedRealtime())));
            // The device keeps its storage between tests, where Robolectric gives a new one.
            SharedPreferences.Editor editor = PreferenceManager.encryptedPrefs.edit();
            storage.getAll().forEach((key, value) -> {
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                }
            });
            editor.commit();
            lobby = (lobbyScreen = screen(lobbyIntent)).get();
        }
        storage = PreferenceManager.encryptedPrefs;
        return lobby;
    }

    /** Starts the server stand-in and gives the app the device it expects. */
    static String boot() {
        String base = GameServer.start();
        device();
        return base;
    }

    /** The device the app expects: a signed install, an available network and a media player. */
    static void device() {
        Application app = RuntimeEnvironment.getApplication();
        // An installed app always has a signing certificate.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082010a")};
        // As Android does, the registered network callbacks hear that a network is available.
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
        // The media player can play the lobby's music, the one sound the app gives it. It runs an hour, longer than
        // any test: Robolectric's player posts each end of a looping track twice, so short loops pile up.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.lasvegas),
                new ShadowMediaPlayer.MediaInfo((int) Duration.ofHours(1).toMillis(), 0));
    }

    /**
     * Starts the screen. The socket's event thread waits until the screen is up: a real network
     * answers slower than a screen opens, so no reply reaches the screen that was up before.
     */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        CountDownLatch opened = new CountDownLatch(1);
        ThreadExecutor.enqueue(() -> {
            try {
                opened.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        try {
            return screen(intent).get();
        } finally {
            opened.countDown();
        }
    }

    private static ActivityController<? extends Activity> screen(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> running = running(intent, type);
        if (running != null) {
            running.pause().newIntent(intent).resume();
            return running;
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    /**
     * The screen already up that an intent the app flags CLEAR_TOP, SINGLE_TOP or REORDER_TO_FRONT
     * goes to, as Android's task does: CLEAR_TOP finishes the screens above it, and the screen
     * itself too when its launch mode is standard and SINGLE_TOP is not set (it then starts anew:
     * null); SINGLE_TOP reaches only the top screen; REORDER_TO_FRONT brings it to the front.
     */
    private static ActivityController<? extends Activity> running(Intent intent, Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        // A finished screen is gone (destroyed) by the time the next one is up.
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        screens.removeIf(s -> s.get().isDestroyed() || s.get().getApplication() != app);
        int flags = intent.getFlags(), at = -1;
        for (int i = 0; i < screens.size(); i++) {
            at = screens.get(i).get().getClass() == type ? i : at;
        }
        if (at < 0 || (flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) == 0) {
            return null;
        }
        ActivityController<? extends Activity> running = screens.get(at);
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = at + 1; i < screens.size(); i++) {
                screens.get(i).get().finish();
            }
            if (intent.resolveActivityInfo(app.getPackageManager(), 0).launchMode == ActivityInfo.LAUNCH_MULTIPLE
                    && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                running.get().finish();
                return null;
            }
            return running;
        }
        if ((flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            screens.add(screens.remove(at));
        }
        return screens.get(screens.size() - 1) == running ? running : null;
    }

    /** The lobby in front again, as when the screens opened over it close. */
    static Activity backToLobby() {
        lobbyScreen.pause().resume();
        return lobby;
    }

    /** Runs the main looper (socket replies arrive from other threads) until the condition holds, or 30 s pass. */
    static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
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
            ReflectionHelpers.setField(ReflectionHelpers.getField(screen, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            screen.draw(canvas);
        }
        return condition.getAsBoolean();
    }

    /** The next screen the app starts, or null when it starts none while it runs for a while. */
    static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /**
     * The screen started first of those not opened yet, as Android shows them in the order they
     * start (Robolectric hands out the latest first). Robolectric gives each test a new
     * instrumentation; the lobby, made in the class's first test, records the screens it starts in
     * its own.
     */
    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        if (startedIn != app) {
            started.clear();
            startedIn = app;
        }
        int at = started.size();
        for (Intent next; (next = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(at, next);
        }
        at = started.size();
        ShadowInstrumentation own = lobby == null ? null : Shadow.extract(ReflectionHelpers.getField(lobby, "mInstrumentation"));
        for (Intent next; own != null && (next = ReflectionHelpers.callInstanceMethod(own, "getNextStartedActivity")) != null; ) {
            started.add(at, next);
        }
        return started.isEmpty() ? null : started.remove(0);
    }

    /** Taps a view as a user does: after a moment's look at the screen. */
    static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        clock = SystemClock.elapsedRealtime();
    }

    /** The message of the latest dialog on screen that has one (the lobby's popups may open after it). */
    static String dialogMessage() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView message = shown.get(i).isShowing() ? shown.get(i).findViewById(R.id.dialog_message) : null;
            if (message != null) {
                return message.getText().toString();
            }
        }
        return null;
    }

    /** The texts of the visible text views under the view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The visible text view under the view that shows the text, or null. */
    static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
