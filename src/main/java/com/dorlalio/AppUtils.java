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
        if (compareVersions(lobby.appState.latestVersion, lobby.appState.appVersion) > 0) {
            lobby.runOnUiThread(new SwitchRunnable3(1, lobby, new WeakReference<>(lobby)));
        }
    }

    /** Compares dotted versions part by part as numbers; missing or empty parts count as zero. */
    static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length && !pa[i].isEmpty() ? Long.parseLong(pa[i]) : 0L;
            long y = i < pb.length && !pb[i].isEmpty() ? Long.parseLong(pb[i]) : 0L;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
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
