// Stand-in for androidx.core.app.NotificationCompat (AAR core), with the obfuscated Builder members the code uses.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/** Notification building on the platform Notification.Builder. */
public class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;

    /** Collects a notification's parts and builds it for a channel. */
    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        private final Context context;
        private final String channelId;
        /** The notification under construction; its icon field is the small icon. */
        public final Notification mNotification = new Notification();
        /** Content title. */
        public CharSequence OooO0o0;
        /** Content text. */
        public CharSequence OooO0o;
        /** Content intent. */
        public PendingIntent OooO0oO;
        /** Priority. */
        public int OooOO0;
        private Bitmap largeIcon;
        private boolean autoCancel;
        private Style style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Cuts text to the longest a notification keeps (limitCharSequenceLength). */
        public static CharSequence OooO0O0(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        public Builder setSmallIcon(int icon) {
            mNotification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            OooO0o0 = OooO0O0(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            OooO0o = OooO0O0(text);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            largeIcon = icon;
            return this;
        }

        /** Obfuscated setLargeIcon. */
        public void OooO0Oo(Bitmap icon) {
            setLargeIcon(icon);
        }

        public Builder setPriority(int priority) {
            OooOO0 = priority;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            OooO0oO = intent;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        /** Obfuscated setAutoCancel. */
        public void OooO0OO(boolean autoCancel) {
            setAutoCancel(autoCancel);
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            // Only the builder fields below and the small icon reach the result, unlike the
            // library, which also copies other fields written straight into mNotification, such as
            // flags, sound and when.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setContentTitle(OooO0o0)
                    .setContentText(OooO0o)
                    .setContentIntent(OooO0oO)
                    .setPriority(OooOO0)
                    .setAutoCancel(autoCancel);
            // An icon of 0 is skipped here, while the library always passes the icon on.
            if (mNotification.icon != 0) {
                builder.setSmallIcon(mNotification.icon);
            }
            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon);
            }
            if (style != null) {
                style.apply(builder);
            }
            return builder.build();
        }
    }

    /** A notification style. */
    public abstract static class Style {
        abstract void apply(Notification.Builder builder);
    }

    /** Style with a long text. */
    public static class BigTextStyle extends Style {
        private CharSequence text;

        public BigTextStyle bigText(CharSequence text) {
            this.text = Builder.OooO0O0(text);
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            builder.setStyle(new Notification.BigTextStyle().bigText(text));
        }
    }

    /** Style with a large picture. */
    public static class BigPictureStyle extends Style {
        private Bitmap picture;
        private CharSequence summary;

        public BigPictureStyle bigPicture(Bitmap picture) {
            this.picture = picture;
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence summary) {
            this.summary = Builder.OooO0O0(summary);
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture).setSummaryText(summary));
        }
    }
}
