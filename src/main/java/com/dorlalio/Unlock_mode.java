/*
 * Shows a congratulation screen for the game mode named by the intent's "mode" extra, or for every
 * mode when that extra is "all". onCreate picks the image, label and play-button state from
 * parallel arrays. onResume points the shared socket connection and its UI handler at this
 * activity, and onClick handles the close, share and play buttons. Sharing either posts at once or
 * logs in first, and every activity result goes to callbackManager so the login and share
 * callbacks receive it.
 */
package com.dorlalio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.share.model.ShareLinkContent;
import com.safedk.android.utils.Logger;

import java.util.Arrays;

import utils.PreferenceManager;

public class Unlock_mode extends BaseActivity implements View.OnClickListener {
    /**
     * Static so that onResume can hand it to GameSocketClient.uiHandler; each onCreate replaces it
     * with a handler bound to the newest instance.
     */
    public static Handler mainHandler;
    public com.facebook.login.OooOoo0 loginManager;
    public TextView unlockLabel,shareicon;
    public com.facebook.internal.OooOO0O callbackManager;
    public TextView playicon;
    public ImageView unlockImage,closeicon;
    public Animation anim;
    public String mode = "";
    public ActivityHelper progressManager;
    public SoundPlayer soundPlayer;
    public ConstraintLayout allImagesLayout,allImagesLayout1;

    public final AppState dataManager = AppState.getInstance();

    /**
     * These four arrays are parallel, so the index at which mode matches modenames selects the
     * image, label and play flag. For example, "videopoker" is index 1, which gives
     * unlock_img_videopoker, "Video Poker" and a Play Now button, while "tournament" is index 2
     * with false, so no button appears.
     */
    public final int[] UnlockimageResources = new int[]{R.drawable.unlock_img_slots, R.drawable.unlock_img_videopoker, R.drawable.unlock_img_playtourney, R.drawable.unlock_img_privatetable, R.drawable.img_knockout};
    public final String[] unlockingStrings = new String[]{"Slot Machine", "Video Poker", "Tournament", "Private Table", "Knock-Down Challenge"};
    public final boolean[] unlockPlayNow = new boolean[]{true, true, false, false, true};
    public final String[] modenames = new String[]{"slot", "videopoker", "tournament", "private", "knockout"};

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Sensor landscape is requested on every SDK level except Android O; on O the orientation
        // is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        setContentView(R.layout.activity_unlock_mode);
        callbackManager = new com.facebook.internal.OooOO0O();
        progressManager = new ActivityHelper(this);

        soundPlayer = SoundPlayer.getInstance(this);
        anim = AnimationUtils.loadAnimation(this, R.anim.button_click);

        // The launching intent is expected to carry this extra. An empty string skips all the
        // branches below, which leaves the image and label as the layout defines them.
        mode = getIntent().getStringExtra("mode");

        unlockImage = findViewById(R.id.unlock_image);
        ImageView unlockedImage = findViewById(R.id.img_unlocked);
        unlockLabel = findViewById(R.id.unlock_lbl);
        shareicon = findViewById(R.id.unlock_btn_shareonfb);
        playicon = findViewById(R.id.btn_playnow_slot);
        closeicon = findViewById(R.id.closebtn);

        ConstraintLayout main = findViewById(R.id.main);
        allImagesLayout = findViewById(R.id.allImages);
        ImageView unlockImage1 = findViewById(R.id.unlock_image1);
        ImageView unlockImage2 = findViewById(R.id.unlock_image2);
        ImageView unlockImage3 = findViewById(R.id.unlock_image3);
        ImageView unlockImage4 = findViewById(R.id.unlock_image4);
        allImagesLayout1 = findViewById(R.id.allImages1);

        shareicon.setBackgroundResource(R.drawable.btn_fbshare);
        shareicon.setText("Share on FB");
        playicon.setVisibility(View.GONE);

        playicon.setTypeface(dataManager.typeface);
        unlockLabel.setTypeface(dataManager.typeface);
        shareicon.setTypeface(dataManager.typeface);

        closeicon.setOnClickListener(this);
        shareicon.setOnClickListener(this);
        playicon.setOnClickListener(this);

        if (mode.length() > 0) {
            if (!mode.equalsIgnoreCase("all")) {
                allImagesLayout.setVisibility(View.INVISIBLE);
                allImagesLayout1.setVisibility(View.INVISIBLE);
                unlockImage.setVisibility(View.VISIBLE);
                // The loop has no break, but the names are distinct, so at most one index matches.
                // A mode that matches none still makes unlockImage visible but leaves its image
                // and the label unset.
                for (int i = 0; i < modenames.length; i++) {
                    if (mode.equalsIgnoreCase(modenames[i])) {
                        unlockImage.setBackgroundResource(UnlockimageResources[i]);
                        unlockLabel.setText(Html.fromHtml("Congratulation! You have Unlocked<br><font color=#fecc0c>" + unlockingStrings[i] + "</font>"));
                        // Knockout is excluded here even though its flag is true, so its button
                        // depends only on knockoutAvailable in the next branch.
                        if (unlockPlayNow[i] && !mode.equalsIgnoreCase("knockout")) {
                            playicon.setVisibility(View.VISIBLE);
                            playicon.setText(mode.equalsIgnoreCase("slot") ? "Spin Now!" : "Play Now");
                        } else if (dataManager.knockoutAvailable && mode.equalsIgnoreCase("knockout")) {
                            playicon.setVisibility(View.VISIBLE);
                            playicon.setText("Play Now");
                        }
                    }
                }
            } else {
                unlockImage.setVisibility(View.INVISIBLE);
                // The five-mode image set and text appear only when a knockout config with a
                // non-empty name exists and knockout is unlocked; otherwise the four-mode set is
                // shown.
                if (dataManager.knockoutConfig.name.length() > 0 && dataManager.knockoutUnlocked) {
                    allImagesLayout1.setVisibility(View.VISIBLE);
                    unlockLabel.setText(Html.fromHtml("Congratulation! You have Unlocked<font color=#fecc0c> Slots Machine,<br>Video Poker, Tournament, Private Table & Knock-Down Challenge</font>"));
                } else {
                    allImagesLayout.setVisibility(View.VISIBLE);
                    unlockLabel.setText(Html.fromHtml("Congratulation! You have Unlocked<br><font color=#fecc0c> Slots Machine, Video Poker, Tournament & Private Table </font>"));
                }
            }
        }
        // Created last, after every view is looked up; MessageCallback receives this activity with
        // tag 27.
        mainHandler = new Handler(new MessageCallback(this, 27));
    }

    /**
     * Logs the call and then starts the activity; a null intent returns without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        if (intent == null) {
            return;
        }
        context.startActivity(intent);

    }
    @Override
    public final void onResume() {
        super.onResume();
        // Rebinding on every resume makes the shared connection use this screen as its context and
        // current activity, and send UI messages to this screen's handler.
        GameSocketClient connection = dataManager.connection;
        connection.appContext = Unlock_mode.this;
        connection.currentActivity = Unlock_mode.this;
        GameSocketClient.uiHandler = mainHandler;

        // When preferences are not ready and no maintenance screen is already open, Maintenance is
        // started in a new task with value 1.
        if (!PreferenceManager.ready && !dataManager.maintenanceOpen) {
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this,intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
    }

    @Override
    public void onClick(View v) {
        // Sound 6 plays on every click, including clicks on ids that the switch does not handle.
        soundPlayer.play(6);
        switch (v.getId()) {
            case R.id.closebtn:
                closeicon.startAnimation(anim);
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                break;
            case R.id.unlock_btn_shareonfb:

                shareicon.startAnimation(anim);
                // There are three paths: a stored token shares at once, a stored Facebook id alone
                // logs in with argument 1, and having neither logs in with 0.
                if (PreferenceManager.getFacebookToken().length() > 0) {
                    shareUnlockOnFacebook();
                } else if (PreferenceManager.getFacebookId().length() > 0) {
                    loginAndShare(1);
                } else {
                    loginAndShare(0);
                }
                break;
            case R.id.btn_playnow_slot:
                playicon.startAnimation(anim);
                // Each play branch shows the progress dialog when one exists and sends a single
                // event: "SSG" for slot, "SVP" for video poker and "GPM" for knockout. Tournament
                // and private do nothing here, which matches their hidden button.
                if (mode.equalsIgnoreCase("slot")) {
                    String loadingMsg = getResources().getString(R.string.PleaseWait);
                    if (progressManager != null) {
                        progressManager.showProgress(loadingMsg);
                    }
                    CommonUtils.sendEmptyEvent("SSG");
                } else if (mode.equalsIgnoreCase("videopoker")) {
                    String loadingMsg = getResources().getString(R.string.PleaseWait);
                    if (progressManager != null) {
                        progressManager.showProgress(loadingMsg);
                    }
                    CommonUtils.sendEmptyEvent("SVP");
                } else if (mode.equalsIgnoreCase("knockout")) {
                    if (dataManager.knockoutAvailable) {
                        String loadingMsg = getResources().getString(R.string.PleaseWait);
                        if (progressManager != null) {
                            progressManager.showProgress(loadingMsg);
                        }
                        CommonUtils.sendEmptyEvent("GPM");
                    } else {
                        if (Dashboard.dashboardHandler != null && !dataManager.knockoutAvailable) {
                            Dashboard.dashboardHandler.sendEmptyMessage(5054);
                        }
                        finish();
                    }
                }
                break;
        }
    }

    public final void loginAndShare(int i) {
        // Requests the public_profile and email permissions for this activity, then registers on
        // callbackManager a callback built from i, tag 15 and this activity; onActivityResult
        // feeds that manager.
        loginManager = com.facebook.login.OooOoo0.OooO00o();
        loginManager.OooO0OO(this, Arrays.asList("public_profile", "email"));
        loginManager.OooO0o(callbackManager, new com.facebook.appevents.OooOOo(i, 15, this));
    }

    public final void shareUnlockOnFacebook() {
        // A fresh callbackManager replaces the old one, so onActivityResult now reaches the share
        // callback registered below and no longer feeds the previous manager.
        callbackManager = new com.facebook.internal.OooOO0O();

        FacebookShareDialog shareDialog = new FacebookShareDialog(Unlock_mode.this);

        shareDialog.OooO0Oo(callbackManager, new CountAnimationListener2(Unlock_mode.this, 23));

        String modeUnlocked = "";
        if (mode.equalsIgnoreCase("all")) {
            modeUnlocked = "Slots Machine, Video Poker, Tournament & Private Table";
            if (dataManager.knockoutConfig.name.length() > 0 && dataManager.knockoutUnlocked) {
                modeUnlocked = "Slots Machine, Video Poker, Tournament, Private Table & Knock-Down Challenge";
            }
        } else {
            modeUnlocked = "Level Up";
            for (int i = 0; i < modenames.length; i++) {
                if (mode.equalsIgnoreCase(modenames[i])) {
                    modeUnlocked = unlockingStrings[i];
                }
            }
        }

        boolean destroyed = Unlock_mode.this.isDestroyed();
        // The dialog appears only when canShow() is true and this activity is neither destroyed
        // nor finishing; otherwise nothing is shown, although the callback is already registered.
        if (FacebookShareDialog.canShow() && !destroyed && !Unlock_mode.this.isFinishing()) {
            SharePhotoCollector sharePhotoCollector = new SharePhotoCollector();
            sharePhotoCollector.contentUrl = Uri.parse(dataManager.shareUrl);
            sharePhotoCollector.photos = CommonUtils.concatThree("Hey! I have just unlocked ", modeUnlocked, " in Tonk Multiplayer! Let's join and have Fun together!");

            ShareLinkContent content = new ShareLinkContent(sharePhotoCollector);
            shareDialog.OooO0o(content);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, so the login and share callbacks registered on
        // callbackManager receive their outcomes.
        callbackManager.OooO00o(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed with the activity, and the field is cleared so the null
        // checks in onClick skip it; any exception from dismiss is only printed.
        try {
            if (progressManager != null) {
                progressManager.dismiss();
                progressManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
