/*
 * Shows an invite screen where the player shares one invite message, built from GameState's app
 * URL, through Facebook, WhatsApp, Twitter, Messenger or the system share sheet. onCreate inflates
 * the layout, binds the views, applies the shared typeface, routes every button to onClick and
 * fills three reward lines from GameState values. onClick debounces taps, reports an event, then
 * tries an app-targeted intent first and falls back to a web URL, an alert or a toast when nothing
 * handles it. onDestroy dismisses GameState's open dialog and releases drawables, the helper and
 * the static handler.
 */
package com.dorlalio;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.safedk.android.utils.Logger;

import org.json.JSONObject;

import utils.PreferenceManager;

public class ShareWithFriends
        extends BaseActivity
        implements View.OnClickListener {
    /**
     * Static, so it is shared across instances; onCreate assigns it and onDestroy empties its
     * queue and nulls it, so queued messages don't run after the screen is gone.
     */
    public static Handler handler;
    public final GameState scaler = GameState.getInstance();
    public TextView whatsappTxt;
    public TextView msgTxt, msgTxt1, msgTxt2;
    public TextView facebookTxt;
    public TextView twitterTxt;
    public TextView shareTxt;
    public TextView messengerTxt;
    public TextView titleView;
    public ImageView whatsappButton;
    public ImageView closeButton;
    public ImageView facebookButton;
    public ImageView twitterButton;
    public ImageView shareButton;
    public ImageView messengerButton;
    public SoundPlayer helper;
    public Animation buttonAnimation;
    public ImageView mainFrame;
    public ImageView bottomBar;
    /**
     * Empty until onCreate sets it to the invite text plus scaler.appUrl; every share path sends
     * this same string.
     */
    public String shareMessage = "";
    public ActivityHelper friendsHelper;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds; starting at 0 lets the first
     * tap through once the device has been up for more than a second.
     */
    public long lastClickTime = 0;

    /**
     * Logs the call, then starts the intent for a result with the given request code; a null
     * intent is dropped silently. Exceptions from startActivityForResult, such as
     * ActivityNotFoundException, reach the caller, and the catch blocks in onClick rely on that.
     */
    public static void safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(ComponentActivity component, Intent intent, int RC_SHARE) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        component.startActivityForResult(intent, RC_SHARE);
    }

    /**
     * Asks PackageManager for the package info; any exception, including NameNotFoundException for
     * an absent package, counts as not installed. onClick uses the result to choose between an
     * app-targeted intent and a fallback.
     */
    public final boolean isPackageInstalled(String s) {
        try {
            getPackageManager().getPackageInfo(s, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same pattern as the result variant: logs the call, skips a null intent, and lets exceptions
     * from startActivity propagate to the caller.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Shows the message through GameState.showDialog, with the localized alert text and OK label;
     * the empty strings, the 1 and a ReflectiveBillingHelper built with 17 are passed as they
     * stand.
     */
    public final void showAlert(String message) {
        String txt1 = getResources().getString(R.string.Alert_text);
        String ok = getResources().getString(R.string.OK);
        ReflectiveBillingHelper reflectiveBillingHelper = new ReflectiveBillingHelper(17);
        scaler.showDialog(this, "", txt1, message, 1, ok, "", "", reflectiveBillingHelper);
    }

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
    }

    @SuppressLint("IntentReset")
    @Override
    public void onClick(View view) {
        // Debounce: a tap within 1000 ms of the last accepted tap is ignored. For example, a tap
        // accepted at 5000 ms followed by one at 5600 ms gives 600 < 1000 and returns;
        // lastClickTime changes only on accepted taps, so a tap at 6100 ms passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Runs for every accepted tap, before the branch for the tapped button.
        helper.track(6);
        Intent deepAppLink;

        // Buttons are matched by identity against the bound fields.
        if (view == closeButton) {
            closeButton.startAnimation(buttonAnimation);
            // finish is followed by overridePendingTransition so the exit uses the dialog scale
            // animation, the same as onBackPressed.
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
        } else if (view == facebookButton) {
            facebookButton.startAnimation(buttonAnimation);
            JSONObject parameters = new JSONObject();
            String eventName = "IT";
            // Each share branch sends this same event name with empty parameters before it acts.
            EventReporter.sendEvent(eventName, parameters);
            String packageName = "com.facebook.katana";
            boolean isInstalled = isPackageInstalled(packageName);
            // When installed, sends an ACTION_SEND text intent pinned to the Facebook package,
            // wrapped in a chooser. If starting it throws, the catch opens the sharer web URL,
            // with appUrl and the message appended to the query as they are. The alert shows only
            // if that view intent also throws.
            if (isInstalled) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setPackage(packageName);
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                try {
                    Intent chooser = Intent.createChooser(intent, "Share using");
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, chooser);
                } catch (final Exception exception) {
                    deepAppLink = new Intent(Intent.ACTION_SEND);
                    deepAppLink.setType("text/plain");
                    deepAppLink.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    deepAppLink.putExtra(Intent.EXTRA_SUBJECT, shareMessage);
                    String defaultWebpage = "https://www.facebook.com/sharer/sharer.php?u=" + scaler.appUrl + "&description=" + shareMessage;
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(defaultWebpage));
                    try {
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, webIntent);
                    } catch (Exception e1) {
                        showAlert("Facebook have not been installed");
                    }
                }
            } else {
                // When not installed, opens the sharer web URL directly, with the same alert if no
                // app can view it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                intent.putExtra(Intent.EXTRA_SUBJECT, shareMessage);
                String defaultWebpage = "https://www.facebook.com/sharer/sharer.php?u=" + scaler.appUrl + "&description=" + shareMessage;
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(defaultWebpage));
                try {
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, webIntent);
                } catch (Exception e1) {
                    showAlert("Facebook have not been installed");
                }
            }
        } else if (view == whatsappButton) {
            whatsappButton.startAnimation(buttonAnimation);
            JSONObject parameters = new JSONObject();
            String eventName = "IT";
            EventReporter.sendEvent(eventName, parameters);
            String packageName = "com.whatsapp";
            // confirm WhatsApp is installed
            boolean isInstalled = isPackageInstalled(packageName);
            // WhatsApp has no web fallback: a missing package, or a targeted send that can't be
            // resolved, both end in the same alert.
            if (isInstalled) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setPackage(packageName);
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                try {
                    safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(this, intent, 1);
                } catch (ActivityNotFoundException ex) {
                    showAlert("Whatsapp have not been installed");
                }
            } else {
                showAlert("Whatsapp have not been installed");
            }
        } else if (view == twitterButton) {
            twitterButton.startAnimation(buttonAnimation);
            JSONObject parameters = new JSONObject();
            String eventName = "IT";
            EventReporter.sendEvent(eventName, parameters);
            String packageName = "com.twitter.android";
            // Resource URI of the app icon drawable, attached as EXTRA_STREAM in every Twitter
            // intent.
            Uri myImageUri =
                    Uri.parse(
                            "android.resource://com.dorlalio/drawable/app_icn_game");
            boolean isInstalled = isPackageInstalled(packageName);
            if (isInstalled) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_STREAM, myImageUri);
                // This setType replaces text/plain, so the targeted send goes out as image/jpeg
                // and carries both the text and the icon stream.
                intent.setType("image/jpeg");
                intent.setPackage(packageName);
                try {
                    safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(this, intent, 1);
                } catch (ActivityNotFoundException ex) {
                    // Fallback when the Twitter app won't take the send. setData at the end clears
                    // the type set earlier, so this resolves as a plain VIEW of the tweet-composer
                    // URL, with the message in its text parameter.
                    intent = new Intent();

                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);

                    intent.setType("text/plain");

                    intent.putExtra(Intent.EXTRA_STREAM, myImageUri);

                    intent.setType("image/*");

                    intent.setAction(Intent.ACTION_VIEW);

                    Uri twitterUrl = Uri.parse("https://twitter.com/intent/tweet?text=" + shareMessage);

                    intent.setData(twitterUrl);

                    try {
                        safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(this, intent, 1);
                    } catch (ActivityNotFoundException e) {
                        // The last resort here is a toast, not the alert dialog used by the other
                        // branches.
                        Toast.makeText(this, "No activity found", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // When not installed, builds the same VIEW of the tweet URL with a read-URI grant
                // flag; setData again clears the image type, so any handler of the URL can take
                // it.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_STREAM, myImageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");

                Uri twitterUrl = Uri.parse("https://twitter.com/intent/tweet?text=" + shareMessage);
                intent.setData(twitterUrl);
                try {
                    safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(this, intent, 1);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No activity found", Toast.LENGTH_SHORT).show();
                }

            }
        } else if (view == shareButton) {
            shareButton.startAnimation(buttonAnimation);
            JSONObject parameters = new JSONObject();
            String eventName = "IT";
            EventReporter.sendEvent(eventName, parameters);
            // Generic share: a plain text send with no package set, so the system offers every app
            // that accepts text. The slide-up transition is applied right after the intent starts.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            try {
                safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(this, sendIntent, 1);
                overridePendingTransition(R.anim.slide_up_in, R.anim.none);
            } catch (ActivityNotFoundException e) {
                showAlert("No app found on your phone which can perform this action");
            }
        } else if (view == messengerButton) {
            messengerButton.startAnimation(buttonAnimation);
            JSONObject parameters = new JSONObject();
            String eventName = "IT";
            EventReporter.sendEvent(eventName, parameters);
            String packageName = "com.facebook.orca";
            boolean isInstalled = isPackageInstalled(packageName);
            int protocolVersion = 20150314;
            // Facebook App Id
            String appId = "YOUR_FACEBOOK_APP_ID";
            if (isInstalled) {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setPackage("com.facebook.orca");
                intent.setType("image/*,text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                intent.putExtra("com.facebook.orca.extra.PROTOCOL_VERSION", protocolVersion);
                intent.putExtra("com.facebook.orca.extra.APPLICATION_ID", appId);
                try {
                    safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(this, intent, 1);
                } catch (ActivityNotFoundException ex) {
                    showAlert("Facebook Messenger have not been installed");
                }
            } else {
                showAlert("Facebook Messenger have not been installed");
            }
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requests sensor landscape (6) on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(6);
        }

        PreferenceManager.getLanguage();
        // ensure AppConfigHolder is initialized
        AppConfig appConfig = AppConfigHolder.current;
        
        // If inflation throws, finish is called, but the rest of onCreate still runs.
        try {
            setContentView(R.layout.share_with_friends);
        } catch (Exception ex) {
            ex.getMessage();
            finish();
        }
        friendsHelper = new ActivityHelper(this);
        helper = SoundPlayer.getInstance(this);
        // This string goes into every share intent and into the Facebook and Twitter web URLs.
        shareMessage = "Join me on world's first classic Tonk Multiplayer. " + scaler.appUrl;
        try {
            mainFrame = findViewById(R.id.main_frame);
            titleView = findViewById(R.id.title);
            msgTxt = findViewById(R.id.msg_txt);
            msgTxt1 = findViewById(R.id.msg_txt1);
            msgTxt2 = findViewById(R.id.msg_txt2);
            bottomBar = findViewById(R.id.lin_bottom);
            whatsappTxt = findViewById(R.id.whatsapp_txt);
            facebookTxt = findViewById(R.id.facebook_txt);
            twitterTxt = findViewById(R.id.twitter_txt);
            shareTxt = findViewById(R.id.share_txt);
            messengerTxt = findViewById(R.id.messanger_txt);
            closeButton = findViewById(R.id.close_btn);
            facebookButton = findViewById(R.id.facebook);
            whatsappButton = findViewById(R.id.whatsapp);
            twitterButton = findViewById(R.id.twitter);
            shareButton = findViewById(R.id.share);
            messengerButton = findViewById(R.id.messanger);
            // Animation to apply on click

            buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);

            titleView.setTypeface(scaler.typeface);
            msgTxt.setTypeface(scaler.typeface);
            msgTxt1.setTypeface(scaler.typeface);
            msgTxt2.setTypeface(scaler.typeface);
            whatsappTxt.setTypeface(scaler.typeface);
            facebookTxt.setTypeface(scaler.typeface);
            twitterTxt.setTypeface(scaler.typeface);
            shareTxt.setTypeface(scaler.typeface);
            messengerTxt.setTypeface(scaler.typeface);

            titleView.setText(getResources().getString(R.string.Share_With_Friends));

            // All six buttons go to onClick, which tells them apart by identity.
            closeButton.setOnClickListener(this);
            facebookButton.setOnClickListener(this);
            whatsappButton.setOnClickListener(this);
            twitterButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            messengerButton.setOnClickListener(this);
            // The img tag is resolved by the image getter passed to Html.fromHtml, and the font
            // tags colour the formatted numbers with the given hex values.
            String chipTokenTemplate = "<center><img src='small_chips'/></center>";
            String highlightColor = "<font color=#FECC0C>";
            String whiteColor = "<font color=#ffffff>";
            String formattedChipReward = scaler.formatNumber(scaler.chipsReward);
            String rewardMessage = "Get " + chipTokenTemplate + " " + highlightColor + formattedChipReward + "</font> Once your Friends Start Playing..!";
            Spanned spannedMessage = Html.fromHtml(rewardMessage, new DrawableImageGetter(this, 4), null);
            msgTxt.setText(spannedMessage);
            String formattedFriendsReward = scaler.formatNumber(scaler.friendsReward);
            String friendRewardMessage = "Your friends will get: " + chipTokenTemplate + " " + whiteColor + formattedFriendsReward + "</font>";
            spannedMessage = Html.fromHtml(friendRewardMessage, new DrawableImageGetter(this, 4), null);
            msgTxt1.setText(spannedMessage);
            String formattedInviteLimit = scaler.formatNumber(scaler.inviteLimit);
            String inviteLimitMessage = ("Invite Limit: " + whiteColor + formattedInviteLimit) + " " + "Friends </font>";
            // No image getter is passed here, since this line has no img tag.
            spannedMessage = Html.fromHtml(inviteLimitMessage);
            msgTxt2.setText(spannedMessage);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Created after the views are bound; it replaces any handler a previous instance left in
        // the static field.
        handler = new Handler(new ScreenMessageHandler(this, 12));

    }

    @Override
    public final void onDestroy() {
        Dialog currentDialog;
        ActivityHelper activityHelper;
        Handler handler2;
        super.onDestroy();
        try {
            // Dismisses the dialog GameState holds if it is still showing; a failure is only
            // logged, so the cleanup below still runs.
            currentDialog = scaler.currentDialog;
            if (currentDialog != null && currentDialog.isShowing()) {
                scaler.currentDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Setting resource 0 clears each background, so the views drop their references to those
        // drawables.
        mainFrame.setBackgroundResource(0);
        facebookButton.setBackgroundResource(0);
        whatsappButton.setBackgroundResource(0);
        twitterButton.setBackgroundResource(0);
        shareButton.setBackgroundResource(0);

        bottomBar.setBackgroundResource(0);
        try {
            activityHelper = friendsHelper;
            if (activityHelper != null) {
                // Released and then nulled, so a second pass skips it.
                activityHelper.release();
                friendsHelper = null;
            }
            handler2 = handler;
            if (handler2 != null) {
                // A null token removes every pending callback and message on the handler.
                handler2.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
