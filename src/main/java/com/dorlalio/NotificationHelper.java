/*
 * Sets up the app's notification channel and builds notifications that reopen PlayingActivity. The
 * constructor registers the channel once per helper. createNotification fills a builder on that
 * same channel id and returns it without posting, so the caller must build it and pass it to the
 * notification manager. The channel id string must match in both places, or the notification will
 * not find its channel.
 */
package com.dorlalio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;

import androidx.core.app.NotificationCompat;

public final class NotificationHelper extends ContextWrapper {
    public final PlayingActivity activity;
    public NotificationManager notificationManager;

    public NotificationHelper(PlayingActivity activity, Context context) {
        super(context);
        this.activity = activity;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Once a channel with this id exists, the system keeps its original light and vibration
        // settings on later calls and updates only the name and importance.
        NotificationChannel channel = new NotificationChannel("com.dorlalio.ANDROID", "ANDROID CHANNEL", NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        // Vibration is on only when the audio manager exists and the ringer is in normal mode;
        // silent or vibrate-only mode turns it off.
        channel.enableVibration(audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT && audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE);
        channel.setLightColor(Color.GREEN);
        // Zero is the private lockscreen visibility, so content is hidden on a secure lockscreen.
        channel.setLockscreenVisibility(0);
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        notificationManager.createNotificationChannel(channel);
    }

    public final NotificationCompat.Builder createNotification(String messageText) {
        Intent dashboardIntent = new Intent(this, PlayingActivity.class);
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Tapping the notification brings the activity to the front with ReloadData set to true.
        dashboardIntent.putExtra("ReloadData", true);
        // Request code 0 with an equal intent returns the same PendingIntent each time;
        // FLAG_IMMUTABLE stops the system from changing the intent it carries.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                activity,
                0,
                dashboardIntent,
                PendingIntent.FLAG_IMMUTABLE
        );
        Bitmap appLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "com.dorlalio.ANDROID");
        builder.mNotification.icon = R.drawable.icon_silhouette;
        builder.OooO0o0 = NotificationCompat.Builder.OooO0O0("Tonk Multiplayer");
        builder.OooO0o = NotificationCompat.Builder.OooO0O0(messageText);
        builder.OooO0Oo(appLogo);
        builder.OooOO0 = 0;
        builder.OooO0oO = pendingIntent;
        builder.OooO0OO(true);
        return builder;
    }
}
