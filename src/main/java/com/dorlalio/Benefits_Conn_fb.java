/*
 * Shows a landscape screen listing the benefits of linking a guest account to Facebook, with a
 * chip amount taken from the shared AppState. onCreate builds the views and points both buttons at
 * this activity's onClick. onClick ignores rapid repeat taps and plays a sound, then either closes
 * the screen or opens a merge confirmation dialog whose answer goes to a ScreenActionHandler.
 * Activity results are passed to the Facebook callback object that onCreate creates, so that
 * object must exist before any result arrives.
 */
package com.dorlalio;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import utils.PreferenceManager;

public class Benefits_Conn_fb extends BaseActivity implements View.OnClickListener {
    public ActivityHelper showProgress;
    public Animation clickAnim;
    public SoundPlayer eventTracker;
    /**
     * Created in onCreate and given every activity result in onActivityResult.
     */
    public com.facebook.internal.OooOO0O facebookCallbackManager;
    public com.facebook.login.OooOoo0 facebookLoginManager;
    public Button facebookBtn;
    public TextView getChipsText;
    public TextView friendsText;
    public TextView syncText;
    public TextView devicesText;
    public TextView noteText;
    public TextView titleText;
    public Button noThanksBtn;
    public final AppState appState = AppState.getInstance();
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; the starting value of 0
     * lets the first click through once the device has been up for more than a second.
     */
    public long mLastClickTime = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every request code and result on without filtering.
        facebookCallbackManager.OooO00o(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        finish();
        // The enter animation is none and the exit is a scale-out, the same transition the No
        // Thanks path in onClick uses.
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // The timestamp is set before the view is checked, so any accepted click starts a new
        // one-second window. Example: a tap at 5000 ms blocks taps at 5999 ms, and a tap at 6000
        // ms passes because the difference is no longer below 1000.
        mLastClickTime = SystemClock.elapsedRealtime();
        // Sound id 6 plays for every accepted click, before the code checks which button was hit.
        eventTracker.playSound(6);
        if (view == noThanksBtn) {
            noThanksBtn.startAnimation(clickAnim);
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
        if (view == facebookBtn) {
            facebookBtn.startAnimation(clickAnim);
            // This only opens a confirmation dialog. Any linking is left to the
            // ScreenActionHandler built with code 7 that the dialog receives.
            appState.showConfirmDialog(Benefits_Conn_fb.this, "Merge Account", "Merge Account", "Your Progress will be moved to your Facebook account, and your Guest account will be reset.", 2, "Link my Account", "Not Now", "", new ScreenActionHandler(Benefits_Conn_fb.this, 7));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked to sensor landscape on every Android version except 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
        facebookCallbackManager = new com.facebook.internal.OooOO0O();
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_benefits__conn_fb);
        eventTracker = SoundPlayer.getInstance(Benefits_Conn_fb.this);
        showProgress = new ActivityHelper(Benefits_Conn_fb.this);
        ImageView imageView = (ImageView) findViewById(R.id.main_frame);
        noThanksBtn = (Button) findViewById(R.id.no_thanks);
        clickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
        facebookBtn = (Button) findViewById(R.id.facebook_btn);
        noteText = (TextView) findViewById(R.id.note_text);
        getChipsText = (TextView) findViewById(R.id.get_chips_text);
        friendsText = (TextView) findViewById(R.id.friend_text);
        syncText = (TextView) findViewById(R.id.sync_text);
        devicesText = (TextView) findViewById(R.id.device_text);
        titleText = (TextView) findViewById(R.id.title);
        // Html.fromHtml turns the tags into styling, so only the formatted chip amount takes the
        // colour, and the br tag puts GET and the amount on the first line and CHIPS on the
        // second.
        String string = "GET " + "<font color='#fecc0c'>" + appState.formatChips(appState.chipsAmount) + "</font>" + "<br>" + "CHIPS";
        getChipsText.setText(Html.fromHtml(string));
        friendsText.setText(getResources().getString(R.string.Benifit_playfriends));
        syncText.setText(getResources().getString(R.string.Benifit_sync));
        devicesText.setText(getResources().getString(R.string.Benifit_device));
        getChipsText.setTypeface(appState.typeface);
        friendsText.setTypeface(appState.typeface);
        syncText.setTypeface(appState.typeface);
        devicesText.setTypeface(appState.typeface);
        titleText.setTypeface(appState.typeface);
        facebookBtn.setTypeface(appState.typeface);
        noteText.setText(getResources().getString(R.string.Benifit_fb));
        noteText.setTypeface(appState.typeface);
        noThanksBtn.setTypeface(appState.typeface);
        // Both buttons go to onClick, which tells them apart by comparing the view reference.
        noThanksBtn.setOnClickListener(Benefits_Conn_fb.this);
        facebookBtn.setOnClickListener(Benefits_Conn_fb.this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (showProgress != null) {
                showProgress.release();
                // Set to null so a second pass through this cleanup does not release the helper
                // again.
                showProgress = null;
            }
            try {
                // AppState is shared, so this closes whatever dialog it currently holds, but only
                // while that dialog is showing.
                if (appState.dialog != null && appState.dialog.isShowing()) {
                    appState.dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
    }
}
