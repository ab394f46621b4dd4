package com.dorlalio;

import android.app.Activity;
import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

/**
 * App helpers: the background music player, the update check on the lobby, the click sample of the
 * settings, and the JSON helpers (see JsonUtils2).
 */
public final class AppUtils extends JsonUtils2 {

    /** The looping background music, made once by BackgroundTask mode 0. */
    public static MediaPlayer backgroundMusic;

    private AppUtils() {
    }

    /** Prompts on the lobby (SwitchRunnable3 kind 1) when the server names a newer version, as Login does. */
    public static void checkForUpdate(Dashboard lobby) {
        if (Float.parseFloat(lobby.appState.latestVersion) > Float.parseFloat(lobby.appState.appVersion)) {
            lobby.runOnUiThread(new SwitchRunnable3(1, lobby, new WeakReference<>(lobby)));
        }
    }

    /** The lobby's user sync at its start and before its popups; it syncs nothing. */
    public static void syncUser() {
    }

    /** Readies the helpers before a Facebook profile reply is handled; they are set up at start. */
    public static void prepare() {
    }

    /** Plays the click sample when sound is switched on in the settings. */
    public static void playSound(Activity activity) {
        SoundPlayer.getInstance(activity).play(SoundPlayer.CLICK);
    }
}
