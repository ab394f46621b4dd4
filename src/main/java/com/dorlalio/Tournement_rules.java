/*
 * Shows a tournament rules screen over the tournament list. Closing is handled by a
 * ScreenClickListener given code 12, and messages go through a handler built from MessageCallback
 * with code 26. onResume points the shared socket client and the static GameSocketClient.uiHandler
 * at this screen, so the list screen's own onResume has to point them back when this screen
 * finishes.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import utils.PreferenceManager;

public class Tournement_rules extends BaseActivity {

    public final AppState appState = AppState.getInstance();

    public ActivityHelper helper;
    /**
     * Instance field here, unlike the static handler in Tournament.
     */
    public Handler uiHandler;

    public Animation clickAnimation;
    public SoundPlayer manager;
    public ImageView closeButton;
    public ConstraintLayout rootLayout;

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String l = PreferenceManager.getLanguage();
        CountdownTimer c = CountdownHelper.countdownTimer;

        ContentBindingBase uiBinding = (ContentBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_tournement_rules);

        helper = new ActivityHelper(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        manager=SoundPlayer.create(this);

        rootLayout = findViewById(R.id.help_bk);

        closeButton = findViewById(R.id.activity_help_closebtn);
        // The close action is handled by the shared listener class, not in this activity.
        closeButton.setOnClickListener(new ScreenClickListener(this, 12));

        uiHandler = new Handler(new MessageCallback(this, 26));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try
        {
            ActivityHelper helperLocal = helper;
            if (helperLocal != null)
            {
                helperLocal.release();
                // Setting helper to null means a repeated onDestroy skips release().
                helper=null;
            }
            // Drops the background drawable. A missing rootLayout is only logged.
            rootLayout.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        String l = PreferenceManager.getLanguage();
        CountdownTimer c = CountdownHelper.countdownTimer;

        // Set after super.onResume here, the opposite order to Tournament.
        appState.socketClient.appContext = Tournement_rules.this;
        appState.socketClient.currentActivity = this;
        GameSocketClient.uiHandler = uiHandler;
    }

    @Override
    public final void onBackPressed() {
        // Leaves appState.lobbyOpen unchanged, unlike closing the tournament list.
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }
}
