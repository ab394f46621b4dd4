/*
 * Turns reminder broadcasts into notifications, but only when the app is not already running.
 * onReceive picks a type string and id from the intent extras and stores them in notiType and
 * notifyId. It then either calls showNotification with a fixed or randomly chosen text, or loads a
 * drawable as a bitmap and passes the request to a NotificationBitmapTarget built with this
 * receiver. showNotification reads both fields, so they must be set before it runs. It creates the
 * channel, records the type in preferences and posts a notification that opens Login with the type
 * as an extra.
 */
package utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.OooO00o;
import com.facebook.OooOo;
import com.dorlalio.AppState;
import com.dorlalio.GlideRequestBuilder;
import com.dorlalio.GlideRequests;
import com.dorlalio.Login;
import com.dorlalio.NotificationBitmapTarget;
import com.dorlalio.NotificationContext;
import com.dorlalio.R;
import com.dorlalio.RtcStatsAnalyzer;
import com.dorlalio.UiUtils;

import java.util.List;
import java.util.Objects;
import java.util.Random;

public class NotifyUser extends BroadcastReceiver {
    /**
     * Set by onReceive just before a notification path starts; read by showNotification for the
     * preference and the intent extra.
     */
    public String notiType;
    /**
     * Serves as both the PendingIntent request code and the notification id. A new notification of
     * a type replaces the previous one of that type; for example, two daily reminders both use id
     * 2.
     */
    public int notifyId;
    public static final int DEFAULT_ID = 0;

    public NotifyUser() {
        AppState.getInstance();
        notiType = "";
        notifyId = 0;
    }

    /**
     * A null bitmap selects the text layout with the launcher icon as the large icon. A non-null
     * bitmap selects the big-picture layout with msg as its summary.
     */
    public final void showNotification(final Context context, final String msg, final Bitmap bitmap) {
        Objects.toString(bitmap);
        final NotificationContext notificationContext = new NotificationContext(context);
        final AudioManager audio = (AudioManager) notificationContext.getSystemService(Context.AUDIO_SERVICE);
        // Creating a channel whose id already exists keeps the existing channel's user-visible
        // settings, so this runs on every notification.
        final NotificationChannel notifyChannel = new NotificationChannel("com.dorlalio.ANDROID", "ANDROID CHANNEL", NotificationManager.IMPORTANCE_DEFAULT);
        notifyChannel.enableLights(true);
        // Vibration is on only in normal ringer mode; silent mode, vibrate mode or a missing
        // AudioManager turn it off. This takes effect only when the channel is first created.
        notifyChannel.enableVibration(audio != null && (audio.getRingerMode() != AudioManager.RINGER_MODE_SILENT && audio.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE));
        notifyChannel.setLightColor(Color.GREEN);
        notifyChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        if (notificationContext.notificationManager == null) {
            notificationContext.notificationManager = ((NotificationManager) notificationContext.getSystemService(Context.NOTIFICATION_SERVICE));
        }
        notificationContext.notificationManager.createNotificationChannel(notifyChannel);
        final String type = notiType;
        final int id = notifyId;
        final Intent intentNotify = new Intent(context, Login.class);
        if (intentNotify.getExtras() != null) {
            intentNotify.removeExtra("notiType");
            intentNotify.getExtras().clear();
        }

        // The type is written to preferences under "TypeNotification" and is also carried in the
        // intent's "notiType" extra.
        UiUtils.putStringPref(PreferenceManager.sharedPreferences, "TypeNotification", notiType);
        intentNotify.putExtra("notiType", type);
        // Intents that differ only in extras match the same PendingIntent. Using the id as the
        // request code keeps each type's PendingIntent separate. Without that, FLAG_IMMUTABLE
        // without FLAG_UPDATE_CURRENT would keep the first extras.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intentNotify, PendingIntent.FLAG_IMMUTABLE);
        final NotificationCompat.Builder builder;
        if (bitmap == null) {
            final Bitmap icon = BitmapFactory.decodeResource(notificationContext.getResources(), R.mipmap.ic_launcher);
            builder = new NotificationCompat.Builder(notificationContext, "com.dorlalio.ANDROID")
                    .setSmallIcon(R.drawable.icon_silhouette)
                    .setContentTitle("Tonk Multiplayer")
                    .setContentText(msg)
                    .setLargeIcon(icon)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
        } else {
            builder = new NotificationCompat.Builder(notificationContext, "com.dorlalio.ANDROID")
                    .setSmallIcon(R.drawable.icon_silhouette)
                    .setContentTitle("Tonk Multiplayer")
                    .setContentText(msg)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .setSummaryText(msg))
                    .setAutoCancel(true);
        }
        if (notificationContext.notificationManager == null) {
            notificationContext.notificationManager = (NotificationManager) notificationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Auto-cancel removes the notification when the user taps it.
        notificationContext.notificationManager.notify(notifyId, builder.build());
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        try {
            if (intent != null) {
                intent.toString();
            }
            final Resources resources = context.getResources();
            resources.getStringArray(R.array.notify_user_text);
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Any returned task whose top activity belongs to this package counts as the app
            // running and suppresses the notification. A null ActivityManager leaves the check
            // false, so the notification is shown.
            final List<ActivityManager.RunningTaskInfo> tasks = (activityManager != null) ? activityManager.getRunningTasks(Integer.MAX_VALUE) : null;
            boolean validInstance = false;

            //loop below is to check if the application is currently running, then don't display the notification
            if (tasks != null) {
                for (int i = 0; i < tasks.size(); i++) {
                    if (tasks.get(i).topActivity.getPackageName().equalsIgnoreCase(context.getPackageName())) {
                        validInstance = true;
                        break;
                    }
                }
            }
            if (!validInstance) {
                if (intent == null) {
                    return;
                }
                // A "from" extra selects offer (offer_noti, id 1, image), daily (daily_noti, id 2)
                // or 24-hour (24hour_noti, id 5). Any other value posts nothing.
                if (intent.hasExtra("from")) {
                    if (intent.getStringExtra("from").equals("offer_notification")) {
                        notiType = "offer_noti";
                        notifyId = 1;
                        final Context ctx = OooOo.OooO00o();
                        GlideRequests glideRequests = OooO00o.OooO0OO(ctx).OooO0OO(ctx);
                        GlideRequestBuilder requestBuilder = new GlideRequestBuilder(glideRequests.glide, glideRequests, Bitmap.class, glideRequests.context)
                                .apply(GlideRequests.DECODE_TYPE_BITMAP)
                                .load(R.drawable.noti_img_special_offer);
                        // The special-offer drawable is loaded as a bitmap and delivered to a
                        // target built with this receiver, the context and 0. No notification is
                        // posted directly here.
                        requestBuilder.into(
                                new NotificationBitmapTarget
                                        (this, context,
                                                0),
                                null, requestBuilder,
                                RtcStatsAnalyzer.SMALL_BYTE_WINDOW);
                    } else if (intent.getStringExtra("from").equals("daily_notification")) {
                        // nextInt(2) returns 0 or 1, picking one of the two texts with equal odds.
                        final String notyText = (new String[]{"Your Rivals Waiting For You To Come Back. Let's Play?",
                                "Let's join the game and defeat some rivals!"})[new Random().nextInt(2)];
                        notiType = "daily_noti";
                        notifyId = 2;
                        showNotification(context, notyText, null);
                    } else if (intent.getStringExtra("from").equals("24hour_notification")) {
                        notiType = "24hour_noti";
                        notifyId = 5;
                        showNotification(context, "Your daily reward getting expired! Don't miss out!", null);
                    }
                } else {
                    // Defaults to true, so an intent with neither extra takes the magic-box branch
                    // (magic_box, id 4).
                    final boolean checkFromMagicBox = intent.getBooleanExtra("openfrom", true);
                    if (!checkFromMagicBox) {//from daily
                        notiType = "daily_bonus";
                        notifyId = 3;
                        final Context ctx = OooOo.OooO00o();
                        GlideRequests glideRequests = OooO00o.OooO0OO(ctx).OooO0OO(ctx);
                        GlideRequestBuilder requestBuilder = new GlideRequestBuilder(glideRequests.glide, glideRequests, Bitmap.class, glideRequests.context)
                                .apply(GlideRequests.DECODE_TYPE_BITMAP)
                                .load(R.drawable.noti_img_daily_bonus);
                        // Same loading path as the offer case, but with the daily-bonus drawable
                        // and 1 as the target's last argument.
                        requestBuilder.into(new NotificationBitmapTarget(this, context, 1), null, requestBuilder, RtcStatsAnalyzer.SMALL_BYTE_WINDOW);
                    } else {//from magic box
                        notiType = "magic_box";
                        notifyId = 4;
                        showNotification(context, "Magic box is full.Collect Now!", null);
                    }
                }
            }
        } catch (final Exception ex) {
            // Any exception while resolving services or building the notification is printed, and
            // the broadcast ends without a notification.
            ex.printStackTrace();
        }
    }

}
