/*
 * Shows the VIP level-up dialog for the level name passed in the "Dim name" extra. onCreate stores
 * that name in the shared AppState, sets the badge drawable and label for the nine known names,
 * and applies the shared typeface to the text views. Back presses are ignored, so the OK button is
 * the only way this code closes the screen. Activity results are forwarded to a Facebook
 * CallbackManagerImpl created in onCreate. onDestroy releases the ActivityHelper and clears the
 * root background.
 */
package com.dorlalio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.PreferenceManager;

public class Vip_level_up extends BaseActivity implements View.OnClickListener {

    public SoundPlayer soundPlayer;
    public ActivityHelper effectController;
    public Animation buttonClickAnim;
    public ConstraintLayout rootLayout;
    public ImageView badgeImage;
    public TextView titleText, congratsText, dimNameText, okButton;
    /**
     * Created in onCreate, so onActivityResult depends on onCreate having run first.
     */
    public com.facebook.internal.CallbackManagerImpl activityResultHandler;
    public final AppState sharedState = AppState.getInstance();

    @Override
    public final void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        // The click sound plays before the view check. okButton is the only view this class
        // registers with this listener.
        this.soundPlayer.play(6);
        if (view == this.okButton) {
            // The click animation starts just before finish, so it may be cut short by the exit
            // transition.
            this.okButton.startAnimation(this.buttonClickAnim);
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        this.activityResultHandler.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activityResultHandler = new com.facebook.internal.CallbackManagerImpl();
        PreferenceManager.getLanguage();
        CountdownTimer languageTimer = CountdownHelper.countdownTimer;
        setContentView(R.layout.activity_vip_level_up);
        this.soundPlayer = SoundPlayer.getInstance(this);
        this.effectController = new ActivityHelper(this);
        this.buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
        this.rootLayout = (ConstraintLayout) findViewById(R.id.level_up_bk);
        this.badgeImage = (ImageView) findViewById(R.id.set_dim);
        this.titleText = (TextView) findViewById(R.id.L_up_title);
        this.congratsText = (TextView) findViewById(R.id.l_up_cong);
        // The title is the localized Congratulations string with "!" appended.
        this.titleText.setText(getResources().getString(R.string.Congratulations) + "!");
        this.dimNameText = (TextView) findViewById(R.id.dim_name);
        this.okButton = (TextView) findViewById(R.id.ok_btn);
        // All four text views share the app-wide typeface from AppState.
        this.titleText.setTypeface(this.sharedState.appTypeface);
        this.congratsText.setTypeface(this.sharedState.appTypeface);
        this.dimNameText.setTypeface(this.sharedState.appTypeface);
        this.okButton.setTypeface(this.sharedState.appTypeface);
        this.okButton.setOnClickListener(this);
        // The caller must supply the "Dim name" extra: a switch on a null String throws
        // NullPointerException.
        String stringExtra = getIntent().getStringExtra("Dim name");
        // The name is stored in shared state before the switch, so even an unmatched name is
        // recorded.
        this.sharedState.vipLevelName = stringExtra;
        // Cases match exact, case-sensitive strings; any other name leaves the badge and label as
        // the layout defines them.
        switch (stringExtra) {
            case "Diamond":
                this.badgeImage.setBackgroundResource(R.drawable.v_icn_vip_badgeblue_diamond);
                this.dimNameText.setText("Diamond");
                return;
            case "Ruby":
                this.badgeImage.setBackgroundResource(R.drawable.v_icn_vip_badgeblue_rubby);
                this.dimNameText.setText("Ruby");
                return;
            case "Emerald":
                this.badgeImage.setBackgroundResource(R.drawable.v_icn_vip_badgeblue_emerald);
                this.dimNameText.setText("Emerald");
                return;
            case "Coral":
                this.badgeImage.setBackgroundResource(R.drawable.v_icn_vip_badgeblue_coral);
                this.dimNameText.setText("Coral");
                return;
            case "Pearl":
                this.badgeImage.setBackgroundResource(R.drawable.v_icn_vip_badgeblue_pearl);
                this.dimNameText.setText("Pearl");
                return;
            case "Topaz":
                this.badgeImage.setBackgroundResource(R.drawable.v_icn_vip_badge_topaz);
                this.dimNameText.setText("Topaz");
                return;
            case "Cat's Eye":
                this.badgeImage.setBackgroundResource(R.drawable.v_icn_vip_badgeblue_eye);
                // Two-word names are split with a newline so the label wraps onto two lines.
                this.dimNameText.setText("Cat's\nEye");
                return;
            case "Blue Sapphire":
                this.badgeImage.setBackgroundResource(R.drawable.v_icn_vip_badgeblue_sapphire);
                this.dimNameText.setText("Blue\nSapphire");
                return;
            case "Yellow Saphhire":
                this.badgeImage.setBackgroundResource(R.drawable.v_icn_vip_badgeblue_saphhire);
                this.dimNameText.setText("Yellow\nSaphhire");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The helper is released once and then set to null, so a second pass through here
            // skips the release.
            ActivityHelper helper = this.effectController;
            if (helper != null) {
                helper.release();
                this.effectController = null;
            }
            // Clearing the background drops the root layout's drawable. Any exception, such as the
            // views never being bound, is caught so onDestroy still completes.
            this.rootLayout.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PreferenceManager.getLanguage();
        CountdownTimer languageTimer = CountdownHelper.countdownTimer;
    }
}
