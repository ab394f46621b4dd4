/*
 * Runnable whose mode picks one of four jobs. Mode 0 lazily creates the shared looping background
 * music and starts it only when allowed. Mode 1 hands a mode-2 task to a new single-worker
 * executor. Mode 2 runs ProfileInstaller with a main-thread executor. Any other mode passes the
 * context to an external static helper.
 */
package com.dorlalio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import utils.PreferenceManager;

public final class BackgroundTask implements Runnable {

    public final int mode;
    public final Context context;

    public BackgroundTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    // A non-null AppUtils.backgroundMusic means the player already exists, so mode
                    // 0 does nothing on later runs.
                    if (AppUtils.backgroundMusic != null) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (context == null) {
                    return;
                }
                try {
                    // If creation fails, MediaPlayer.create returns null and the exception from
                    // the next call lands in the catch below.
                    AppUtils.backgroundMusic = MediaPlayer.create(context, com.dorlalio.R.raw.lasvegas);
                    AppUtils.backgroundMusic.setLooping(true);

                    // Check if music should play
                    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        int ringerMode = audioManager.getRingerMode();
                        // Music starts only in normal ringer mode with the music preference on;
                        // silent or vibrate mode leaves the player created but stopped.
                        if (ringerMode != AudioManager.RINGER_MODE_SILENT &&
                                ringerMode != AudioManager.RINGER_MODE_VIBRATE &&
                                !AppUtils.backgroundMusic.isPlaying() &&
                                PreferenceManager.isMusicOn()) {
                            AppUtils.backgroundMusic.start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // Core size 0, maximum 1 and an unbounded queue mean queued tasks run one at a
                // time on a single worker created on demand.
                ThreadPoolExecutor e = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                e.execute(new BackgroundTask(context, 2));
                break;
            case 2:
                MainThreadExecutor executor = new MainThreadExecutor(0);
                ProfileInstaller.DiagnosticsCallback callback = ProfileInstaller.OooO00o;
                // When reached through mode 1, this call runs on the pool's worker thread rather
                // than on the caller's thread.
                ProfileInstaller.OooO0O0(context, executor, callback, false);
                break;
            default:
                com.applovin.impl.e5.OooO00o(context);
                break;
        }
    }
}
