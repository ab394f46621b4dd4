package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The game's sounds: the click and effect sounds through a SoundPool (loaded and played on one
 * worker thread, CenterRunnable op 9 and LoginRunnable type 5), and the looping background music
 * (BackgroundTask mode 0). Screens get the one instance with getInstance(context) or create(context)
 * and call play(6) on a click; the other names of play are the same call.
 */
public final class SoundPlayer {

    /** The click sound's number. */
    public static final int CLICK = 6;

    public static AudioManager audioManager;
    /** The background music player, shared with AppUtils.backgroundMusic once it exists. */
    public static MediaPlayer mediaPlayer;
    /** Slot machine, knock-out and daily-wheel effects; they stay null while no effect file ships with the app. */
    public static MediaPlayer bigWinSound, jackpotSound, player, spinSound;

    private static SoundPlayer instance;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context context;
    public SoundPool soundPool;
    /** Sound number to SoundPool sound id, and sound number to the stream ids it played. */
    public final HashMap soundIds = new HashMap();
    public final HashMap streamIds = new HashMap();
    public volatile boolean isLoaded;

    private SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
        executor.execute(new CenterRunnable(9, this, this.context));
    }

    public static synchronized SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context);
        }
        return instance;
    }

    public static SoundPlayer create(Context context) {
        return getInstance(context);
    }

    /** Loads the sounds into the pool (called on the worker thread once the pool exists). */
    public void loadSounds(Context context) {
        soundIds.put(CLICK, soundPool.load(context, R.raw.click, 1));
    }

    /** Plays the numbered sound on the worker thread; numbers with no sound play nothing. */
    public void play(int sound) {
        if (isLoaded) {
            executor.execute(new LoginRunnable(sound, 5, this));
        }
    }

    public void playSound(int sound) {
        play(sound);
    }

    public void logEvent(int sound) {
        play(sound);
    }

    public void trackEvent(int sound) {
        play(sound);
    }

    public void onEvent(int sound) {
        play(sound);
    }

    public void trigger(int sound) {
        play(sound);
    }

    public void track(int sound) {
        play(sound);
    }

    public void trackClick(int sound) {
        play(sound);
    }

    public void performHaptic(int sound) {
        play(sound);
    }

    public void setState(int sound) {
        play(sound);
    }

    /** The click sound of a tap (the lucky draw screens). */
    public void onTap() {
        play(CLICK);
    }

    public void onButtonClick() {
        play(CLICK);
    }

    /** The chips sound when chips are added. */
    public void onChipsAdded() {
        play(11);
    }

    /** Stops every stream this player started, on the worker thread that plays them and records their ids. */
    public void stopSounds() {
        if (soundPool == null) {
            return;
        }
        executor.execute(() -> {
            for (Object streams : streamIds.values()) {
                for (Object stream : (List) streams) {
                    soundPool.stop((Integer) stream);
                }
            }
            streamIds.clear();
        });
    }

    public static void stopAll() {
        if (instance != null) {
            instance.stopSounds();
        }
    }

    public static void stop() {
        stopAll();
    }

    /** The last minute of a turn starts: no alert sound ships with the app, so only the player is made ready. */
    public static void startLowTimeAlert(Context context) {
        getInstance(context);
    }

    public static void stopLowTimeAlert() {
        stopAll();
    }

    /** Starts the background music, creating it on first use when the music setting is on. */
    public static void playMusic() {
        if (instance != null) {
            JsonUtils2.playBackgroundMusic(instance.context);
        }
    }

    public static void pauseMusic() {
        JsonUtils2.stopMusic();
    }

    public static boolean isAvailable() {
        return instance != null && instance.isLoaded;
    }

    public static boolean isEnabled() {
        return isAvailable();
    }

    /** Effects play for a screen only while it is shown and the device's ringer is on. */
    public static boolean isPlayingFor(Activity activity) {
        return GameState.isActivityActive(activity);
    }

    public static boolean isSoundEnabled(Context context) {
        return GameState.isSoundOn(context);
    }
}
