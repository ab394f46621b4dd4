/*
 * Gathers one-line static wrappers around platform audio, text, job scheduling and window APIs, so
 * callers reach them through one class. Each method only forwards its arguments and adds no checks
 * of its own.
 */
package com.dorlalio;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class ApiCompat {
    /**
     * Always reads the minimum of the music stream, not of the ringer, alarm or other streams.
     */
    public static int getMinMusicVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder newPrecomputedParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Always passes true, so this wrapper can turn the flag on but never turn it off.
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * The mode is stored as given and should be one of the WindowManager.LayoutParams cutout mode
     * constants.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void readSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }
}
