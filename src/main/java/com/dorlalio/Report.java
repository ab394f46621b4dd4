/*
 * Shows a screen for reporting another player. The intent extras name, pp and id fill the header
 * and profile image, four radio buttons are bound to reason listeners, and submit sends the typed
 * feedback with the reason as an "FM" event. onCreate binds views and listeners and creates the
 * static uiHandler; onResume registers this activity and that handler with the shared
 * GameSocketClient, and onDestroy releases them again.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Report extends BaseActivity implements View.OnClickListener {
    public final AppState appState = AppState.getInstance();
    public String feedbackText;
    public EditText feedbackInput;
    public Animation buttonAnimation;
    public ActivityHelper progressDialog;
    public String profileUrl;
    public ImageView profileImage;
    /**
     * Initial value of the reason sent under reportTo.reason.
     */
    public String reportReason = "Cheating";
    public TextView reasonText1;
    public TextView reasonText2;
    public TextView reasonText3;
    public TextView reasonText4;
    public RadioButton reasonRadio1;
    public RadioButton reasonRadio2;
    public RadioButton reasonRadio3;
    public RadioButton reasonRadio4;
    public SoundPlayer eventLogger;
    public ImageView closeButton;
    public ConstraintLayout mainLayout;
    public TextView messageText;
    public TextView nameText;
    public TextView titleText;
    public TextView submitButton;
    /**
     * Static, so it is shared by every instance of this screen; onResume copies it into
     * GameSocketClient and onDestroy releases and clears it.
     */
    public static Handler uiHandler;
    public String userId;
    public String userName;

    @Override // android.app.Activity
    public final void onBackPressed() {

        // Uses the same exit transition as the close button, so both ways out look alike.
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {

        // The sound plays on every click, a rejected submit included.
        this.eventLogger.play(6);
        if (view == this.closeButton) {
            this.closeButton.startAnimation(this.buttonAnimation);
            // The animation is started but not awaited before finish and the exit transition.
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
        if (view == this.submitButton) {
            this.feedbackText = this.feedbackInput.getText().toString();
            // An empty or whitespace-only text, such as "   ", posts QueuedTask id 11 to the UI
            // thread and returns without sending anything.
            if (this.feedbackText.length() <= 0 || this.feedbackText.trim().length() == 0) {
                runOnUiThread(new QueuedTask(this, 11));
                return;
            }
            this.submitButton.startAnimation(this.buttonAnimation);
            JSONObject jSONObject = new JSONObject();
            // The reported player's id, reason and name go into this nested object under reportTo,
            // while the outer object carries the sender's uid from PreferenceManager and the
            // device fields.
            JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2.put("uid", this.userId);
                jSONObject2.put("reason", this.reportReason);
                jSONObject2.put("un", this.userName);
                jSONObject.put("gversion", this.appState.gameVersion);
                jSONObject.put("uid", PreferenceManager.getUid());
                jSONObject.put("FeedBackText", this.feedbackText);
                jSONObject.put("iv", this.appState.gameVersion);
                jSONObject.put("nwt", "2G");
                jSONObject.put("lc", "en");
                jSONObject.put("reportTo", jSONObject2);
                jSONObject.put("aov", this.appState.osVersion);
                jSONObject.put("SerialNumber", "");
                jSONObject.put("det", "android");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String pleaseWait = getResources().getString(R.string.PleaseWait);
            // The wait message is shown only when progressDialog exists, but the event is sent in
            // either case.
            if (this.progressDialog != null) {
                CommonUtils.sendConcatenated("", pleaseWait, this.progressDialog);
            }
            EventReporter.sendEvent("FM", jSONObject);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PreferenceManager.getLanguage();
        CountdownTimer languageSettings = CountdownHelper.countdownTimer;
        setContentView(R.layout.report);
        this.progressDialog = new ActivityHelper(this);
        // getStringExtra returns null for an absent extra, so userName, profileUrl and userId can
        // be null in setText and in the submitted payload.
        this.userName = getIntent().getStringExtra("name");
        this.profileUrl = getIntent().getStringExtra("pp");
        this.userId = getIntent().getStringExtra("id");
        this.buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        this.eventLogger = SoundPlayer.getInstance(this);
        this.mainLayout = findViewById(R.id.report_mainfrm);
        this.profileImage = findViewById(R.id.report_profile_image);
        this.submitButton = findViewById(R.id.report_submit);
        this.nameText = findViewById(R.id.report_name);
        this.titleText = findViewById(R.id.report_title);
        this.closeButton = findViewById(R.id.report_close);
        this.reasonText1 = findViewById(R.id.report_rdotxt1);
        this.reasonText2 = findViewById(R.id.report_rdotxt2);
        this.reasonText3 = findViewById(R.id.report_rdotxt3);
        this.reasonText4 = findViewById(R.id.report_rdotxt4);
        RadioGroup radioGroup = findViewById(R.id.report_radio_group);
        this.reasonRadio1 = findViewById(R.id.report_radio1);
        this.reasonRadio2 = findViewById(R.id.report_radio2);
        this.reasonRadio3 = findViewById(R.id.report_radio3);
        this.reasonRadio4 = findViewById(R.id.report_radio4);
        this.messageText = findViewById(R.id.report_message_txt);
        this.feedbackInput = findViewById(R.id.report_edittext);
        this.nameText.setText(this.userName);
        this.submitButton.setTypeface(this.appState.mainTypeface);
        this.titleText.setTypeface(this.appState.mainTypeface);
        this.nameText.setTypeface(this.appState.mainTypeface);
        this.reasonText1.setTypeface(this.appState.mainTypeface);
        this.reasonText2.setTypeface(this.appState.mainTypeface);
        this.reasonText3.setTypeface(this.appState.mainTypeface);
        this.reasonText4.setTypeface(this.appState.mainTypeface);
        this.messageText.setTypeface(this.appState.mainTypeface);
        this.feedbackInput.setTypeface(this.appState.mainTypeface);
        this.submitButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.reasonRadio1.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        this.reasonRadio2.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        this.reasonRadio3.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        this.reasonRadio4.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
        // Failures while requesting the profile image are caught so they cannot abort onCreate
        // after the rest of the screen is set up.
        try {
            com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this).OooOO0O(this.appState.resolveImageUrl(this.profileUrl)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(this.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created last and replaced on every onCreate, so the most recently created screen owns
        // the shared handler.
        uiHandler = new Handler(new MessageCallback(this, 22));
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        AppState appState = this.appState;
        super.onDestroy();
        GameSocketClient gameSocketClient = appState.socketClient;
        // The client may be null here; the screen is released only when one exists.
        if (gameSocketClient != null) {
            gameSocketClient.releaseScreen(this);
        }
        if (uiHandler != null) {
            // Released through GameSocketClient and then cleared, so a second pass through
            // onDestroy skips this step.
            GameSocketClient.releaseHandler(uiHandler);
            uiHandler = null;
        }
        try {
            if (appState.activeDialog != null && appState.activeDialog.isShowing()) {
                appState.activeDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Resource id 0 removes each view's background; an exception, for example from a view
            // left unbound because onCreate stopped early, is printed and the views after it keep
            // theirs.
            this.mainLayout.setBackgroundResource(0);
            this.closeButton.setBackgroundResource(0);
            this.profileImage.setBackgroundResource(0);
            this.reasonRadio1.setBackgroundResource(0);
            this.reasonRadio2.setBackgroundResource(0);
            this.reasonRadio3.setBackgroundResource(0);
            this.reasonRadio4.setBackgroundResource(0);
            this.submitButton.setBackgroundResource(0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        GameSocketClient gameSocketClient = this.appState.socketClient;
        // Requires appState.socketClient to be set before this screen resumes; the client then
        // holds this activity as both its context and current activity and receives this screen's
        // uiHandler.
        gameSocketClient.appContext = this;
        gameSocketClient.currentActivity = this;
        Handler handler = uiHandler;
        GameSocketClient.uiHandler = handler;
        super.onResume();
        PreferenceManager.getLanguage();
        CountdownTimer languageSettings = CountdownHelper.countdownTimer;
    }
}
