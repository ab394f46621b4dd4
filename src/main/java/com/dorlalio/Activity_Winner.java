/*
 * Shows the scratch-card result: the intent's Bonus amount picks either a "better luck" message
 * with the share button hidden or a congratulation with the chips won. The share button either
 * opens a Facebook share dialog, when a Facebook id is stored, or starts a Facebook login first.
 * callbackManager is the single place where onActivityResult forwards results, so whichever of
 * login or share last registered on it receives them.
 */
package com.dorlalio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.share.model.ShareLinkContent;

import java.util.Arrays;

import utils.PreferenceManager;

public class Activity_Winner extends BaseActivity implements View.OnClickListener {

    /**
     * Chips won, read from the Bonus extra; 0 means nothing was won.
     */
    public int bonusAmount = 0;
    public com.facebook.internal.CallbackManagerImpl callbackManager;
    public ImageView closeButton;
    public TextView shareButton, valueText, titleText;
    public LoadingDialog presenter;
    public SoundPlayer feedback;
    public com.facebook.login.LoginManager loginManager;
    public Animation clickAnimation;
    public final GameState appConfig = GameState.getInstance();
    public static final int defaultBonus = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = new com.facebook.internal.CallbackManagerImpl();

        PreferenceManager.getLanguage();
        CountdownTimer cfg = CountdownHelper.countdownTimer;

        this.setContentView(R.layout.activity_winner);
        presenter = new LoadingDialog(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);

        feedback = SoundPlayer.getInstance(this);

        try {
            bindViews();

            // A missing Bonus extra falls back to defaultBonus, so it is treated as a loss and the
            // share button stays hidden.
            bonusAmount = getIntent().getIntExtra("Bonus", defaultBonus);
            shareButton.setText("Share");

            if (bonusAmount == defaultBonus) {
                shareButton.setVisibility(View.GONE);
                titleText.setText(getResources().getString(R.string.Better_Luck));
                valueText.setText(getResources().getString(R.string.Opps_Better_Luck_Next_Time));
                shareButton.setText("Share");

            } else {
                shareButton.setText(getResources().getString(R.string.Share));
                titleText.setText(getResources().getString(R.string.Scratchcard));
                valueText.setText(getResources().getString(R.string.Congratulations_You_Got) + " " + appConfig.formatChips(bonusAmount) + " " + getResources().getString(R.string.Chips));
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    public final void bindViews() {
        ImageView shareImage = (ImageView) findViewById(R.id.winner_image_bttom);
        ConstraintLayout mainLayoutTable = (ConstraintLayout) findViewById(R.id.winner_bk);
        titleText = (TextView) findViewById(R.id.winner_title);
        titleText.setTypeface(appConfig.boldTypeface);
        valueText = (TextView) findViewById(R.id.value);
        valueText.setTypeface(appConfig.boldTypeface);
        shareButton = (TextView) findViewById(R.id.okbtn);
        shareButton.setOnClickListener(this);
        shareButton.setTypeface(appConfig.boldTypeface);
        closeButton = (ImageView) findViewById(R.id.close_btn);
        closeButton.setOnClickListener(this);
        shareButton.setBackgroundResource(R.drawable.facebook_share_btn);
    }

    /**
     * Requests the public_profile and email read permissions and registers the result handler on
     * callbackManager, which only receives the login result because onActivityResult forwards to
     * it.
     */
    public final void loginWithFacebook(int from) {
        loginManager = com.facebook.login.LoginManager.getInstance();
        loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        loginManager.registerCallback(callbackManager, new com.facebook.appevents.OooOOo(from, 7, this));
    }

    /**
     * Replaces callbackManager with a new one, so results arriving afterwards reach the share
     * callback rather than the login callback. Nothing is shown when the share dialog is
     * unavailable or the activity is finishing or destroyed, and any exception is only logged.
     */
    public final void shareWinnings() {
        try {
            callbackManager = new com.facebook.internal.CallbackManagerImpl();
            FacebookShareDialog shareDialog = new FacebookShareDialog(this);
            shareDialog.registerCallback(callbackManager, new FutureHolder(this, 5));
            boolean isDestroyed = isDestroyed();
            if (FacebookShareDialog.canShow() && !isDestroyed && !isFinishing()) {
                SharePhotoCollector builder = new SharePhotoCollector();
                // The share links to the app's share URL and carries the chips won in its text.
                builder.contentUrl = Uri.parse(appConfig.shareUrl);
                builder.photos = "Got " + appConfig.formatChips(bonusAmount) + " Free Chips as Scratch card Game. Join me on World's Number 1 Tonk multiplayer and get Free chips as Scratch card Game on every few hours.";
                shareDialog.show(new ShareLinkContent(builder));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
        // Forwarding here is required for both the login and the share callbacks registered on
        // callbackManager to be called.
        callbackManager.onActivityResult(arg0, arg1, arg2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PreferenceManager.getLanguage();
        CountdownTimer cfg = CountdownHelper.countdownTimer;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            if (presenter != null) {
                presenter.dismiss();
                presenter = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike the store screen, taps here are not debounced, so repeated share taps each start
        // a share or login.
        feedback.trackClick(6);

        if (v == shareButton) {
            shareButton.startAnimation(clickAnimation);

            // A stored Facebook id means sharing can start at once; otherwise login runs with 1
            // when an email is stored and 0 when not.
            if (PreferenceManager.getFid().length() > 0) {
                shareWinnings();
            } else if (PreferenceManager.getUserEmail().length() > 0) {
                loginWithFacebook(1);
            } else {
                loginWithFacebook(0);
            }
        }

        if (v == closeButton) {
            closeButton.startAnimation(clickAnimation);
            this.finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }

    }

    @Override
    public final void onBackPressed() {
        this.finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

}
