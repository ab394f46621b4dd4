/*
 * Runs a five-level knockout challenge screen that shows a track of five level labels, four
 * progress bars and five avatar slots, two non-interactive image wheels, a chip balance and a
 * reward chest. onCreate finds all views and seeds the wheels. It then reads the launch extras
 * "animation" and "data" to choose a start: a fresh start, a restored level through
 * restoreLevelState, or the final-win chest through showFinalLevelWin. Taps are debounced in
 * onClick and become ApiClient events, dialogs, help or sharing. Server replies arrive on the
 * static sharedHandler, which is handed to GameSocketClient in onCreate and onResume and handled
 * by MessageCallback; the static helpers take the activity as an argument to animate chips and the
 * chest. finish clears sharedHandler, so any later helper call no longer posts delayed work.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.share.model.ShareLinkContent;
import com.safedk.android.utils.Logger;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.MagicTextView;
import utils.PreferenceManager;

import wheel.widget.WheelView;

/**
 * One click listener, this activity, serves the close, join, play, help, chest, tap-text and share
 * views, so onClick tells them apart by comparing the view against the fields.
 */
public class KnockOutMode extends BaseActivity implements View.OnClickListener {

    // Shared handler for UI thread operations
    public static Handler sharedHandler = null;

    // UI Components
    public ConstraintLayout setUserLayout;
    public ConstraintLayout mainLayout;
    public ImageView knockOutTitle;
    public ImageView closeButton;
    public MagicTextView helpText;
    public TextView labelBackground;
    public MagicTextView reward1Text;
    public MagicTextView reward2Text;

    // Animation Components
    public ImageView winAnimation;
    public Group winAnimGroup;
    public TextView tapText;

    // Chips Components
    public ImageView chipsBackground;
    public ImageView chipImage;
    public CountAnimationTextView coinCountText;
    public TextView addChipsText;
    public Group chipsGroup;
    public TextView chipsText;
    public TextView chipsText1;
    public ImageView chipsIcon;
    public ImageView chipsIcon1;

    // Progress Bars and Level Indicators
    public final SeekBar[] progressBars = new SeekBar[4];
    /**
     * Five level labels but only four progress bars; the two arrays are filled from the layout ids
     * level1..level5 and seekBar1..seekBar4.
     */
    public final TextView[] levelLabels = new TextView[5];

    // User Avatars
    public final ImageView[] userAvatars = new ImageView[5];
    public ImageView img1;
    public ImageView img2;
    public ImageView img3;
    public AVLoadingIndicatorView avatarLoader1;
    public AVLoadingIndicatorView avatarLoader2;
    public AVLoadingIndicatorView avatarLoader3;
    /**
     * Indexed in step with userAvatars: loader i spins over avatar i while its image loads.
     */
    public final AVLoadingIndicatorView[] avatarLoaders = new AVLoadingIndicatorView[5];

    // Player Slots Components
    public ImageView player1Placeholder;
    public ImageView player2Placeholder;
    public ImageView player3Placeholder;
    public TextView searchLabelBackground;
    public WheelView wheel2;
    public WheelView wheel3;
    public TextView username1;
    public TextView username2;
    public TextView username3;
    public ImageView nameGlow1;
    public ImageView nameGlow2;
    public ImageView nameGlow3;
    public ImageView popUpUserSet;

    // Winner Screen Components
    public Group winnerFiveGroup;
    public ImageView kwBgWinner;
    public ImageView kwTxtWinner;
    public ImageView kwBgProfile;
    public ImageView profilePic;
    public TextView sharePost;
    public ImageView kwProfileShadow;

    // Interactive Buttons
    public ImageView knockOutButton;
    public TextView normalText;

    // Managers and Controllers
    public final GameState gameManager = GameState.getInstance();
    public SoundPlayer soundManager;
    public LoadingDialog chestController;
    public Animation buttonClickAnim;
    public Animation heartbeatAnim;
    public AnimationDrawable chestAnimation;

    // State Variables
    public int animationType = 0;
    /**
     * Taken from the "playmodule" field of the launch data; restoreLevelState handles 0 to 5 and
     * updateLevelProgress handles 1 to 4 and 6.
     */
    public int currentLevel = 0;
    public boolean isRejoin;
    public boolean hasPendingRequest;
    public boolean playerOneLoaded, playerTwoLoaded, playerThreeLoaded;
    /**
     * Reward shown in the chest flow; it is set from the "freward" pref for the level-3 chest or
     * the "reward" pref for the final chest, then sent with the collect event and quoted in the
     * share text.
     */
    public long rewardAmount = 0L;
    public boolean isAnimating;
    /**
     * When true, the close button finishes at once, skipping both the progress-loss dialog and the
     * Dashboard notification.
     */
    public boolean exitWithoutConfirm = false;

    // Facebook Integration
    public com.facebook.internal.OooOO0O callbackManager;
    public com.facebook.login.OooOoo0 loginManager;
    /**
     * At most one help dialog is kept; opening help again dismisses the previous one first.
     */
    public Dialog helpDialog;
    /**
     * Cancelled and cleared in onDestroy if set.
     */
    public Timer timer;

    /**
     * Delay in milliseconds before updateLevelProgress posts its follow-up slide animation.
     */
    public final int resultDelayMs = 2000;
    public boolean isLevelLocked;

    public int defaultLevel = 1;

    /**
     * One listener instance shared by both wheels through setupWheels.
     */
    public final IndexedNoOpListener wheelListener = new IndexedNoOpListener(0);

    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds, used for the 500 ms
     * debounce.
     */
    public long lastClickTime = 0L;

    /**
     * Guards run in a fixed order: the debounce, the user-set overlay, the chest collect send, the
     * win-group block, then the sound and the per-view branch.
     */
    @Override
    public void onClick(View view) {
        // Only accepted clicks update lastClickTime. For example, after a click accepted at 1000
        // ms, a click at 1300 ms is dropped and one at 1600 ms is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        // While the user-set overlay is visible, every click is ignored.
        if (setUserLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        // The chest and its tap text send the collect event with the current rewardAmount. This
        // runs before the win-group check, so these taps work even while that group is shown.
        if (view == tapText || view == winAnimation) {
            showWaitMessage(getResources().getString(R.string.PleaseWait));
            try {
                JSONObject data = new JSONObject();
                data.put("reward", rewardAmount);
                ApiClient.sendEvent("KDCR", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // While the win group is visible, no other button responds and no click sound plays; the
        // chest taps above have already sent their event.
        if (winAnimGroup.getVisibility() == View.VISIBLE) {
            return;
        }

        // Plays for every click that gets past the guards, including views that match none of the
        // branches below.
        soundManager.playSound(6);

        if (view == closeButton) {
            closeButton.startAnimation(buttonClickAnim);

            if (exitWithoutConfirm) {
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            } else {
                // Only a rejoin run that has reached at least one level has progress to lose. The
                // answer is handled by StoreNavigationCallback with code 4.
                if (isRejoin && currentLevel >= 1) {
                    String yesText = getResources().getString(R.string.Yes);
                    String noText = getResources().getString(R.string.No);
                    gameManager.showDialog(this, "", "Knock Down Challenge",
                            "Your Progress will be lost.\nAre you sure to exit?", 2, yesText, noText, "",
                            new StoreNavigationCallback(this, 4));
                } else {
                    // Without a confirmation, the Dashboard's handler is notified, unless it is
                    // missing or the dashboard is flagged hidden, before this screen closes.
                    Handler handler = Dashboard.handler;
                    if (handler != null && !gameManager.dashboardHidden) {
                        handler.sendEmptyMessage(5054);
                    }
                    finish();
                    overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                }
            }
        } else if (view == knockOutButton) {
            knockOutButton.startAnimation(buttonClickAnim);
            showWaitMessage(getResources().getString(R.string.PleaseWait));
            try {
                JSONObject data = new JSONObject();
                data.put("mid", gameManager.userData.prefs.getString("_id"));
                ApiClient.sendEvent(isRejoin ? "RJPM" : "JPM", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (view == normalText) {
            // clearAnimation right after the start cancels the click animation and also the
            // heartbeat started by restoreLevelState.
            normalText.startAnimation(buttonClickAnim);
            normalText.clearAnimation();
            showWaitMessage(getResources().getString(R.string.PleaseWait));
            try {
                ApiClient.sendEvent("KOP", new JSONObject());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == helpText) {
            // Help: the previous dialog is dismissed before a new one is built, so dialogs never
            // stack.
            helpText.startAnimation(buttonClickAnim);

            if (helpDialog != null) {
                helpDialog.dismiss();
                helpDialog = null;
            }

            helpDialog = new Dialog(this, R.style.Theme_Transparent);
            helpDialog.setContentView(R.layout.knockout_help);

            if (helpDialog.getWindow() != null) {
                helpDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
            }

            TextView helpBg = helpDialog.findViewById(R.id.lbl_bg);
            ImageView closeButton = helpDialog.findViewById(R.id.close);
            TextView helpText1 = helpDialog.findViewById(R.id.txt_help1);
            TextView helpText2 = helpDialog.findViewById(R.id.txt_help2);
            TextView helpText3 = helpDialog.findViewById(R.id.txt_help3);
            TextView helpText4 = helpDialog.findViewById(R.id.txt_help4);

            helpBg.setTypeface(gameManager.typeface);
            helpText1.setTypeface(gameManager.typeface);
            helpText2.setTypeface(gameManager.typeface);
            helpText3.setTypeface(gameManager.typeface);
            helpText4.setTypeface(gameManager.typeface);

            // The help dialog's own close view uses ScreenClickListener with code 5 rather than
            // this onClick.
            closeButton.setOnClickListener(new ScreenClickListener(this, 5));

            // The dialog is shown only while the activity is alive. Its window stays non-focusable
            // while it is shown and the decor visibility flags are applied, and it is made
            // focusable again only after that.
            if (!isDestroyed() && !isFinishing()) {
                helpDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                helpDialog.show();
                UiUtils.setDecorVisibility(helpDialog, 5894);
                helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        } else if (view == sharePost) {
            sharePost.startAnimation(buttonClickAnim);
            String authToken = PreferenceManager.getFacebookToken();

            if (authToken.length() > 0) {
                shareWinOnFacebook();
            } else {
                loginManager = com.facebook.login.OooOoo0.OooO00o();
                loginManager.OooO0OO(this, Arrays.asList("public_profile", "email"));
                loginManager.OooO0o(callbackManager, new CounterUpdateListener(this));
            }
        }
    }

    /**
     * Passes every activity result to the current callbackManager, which the login and share flows
     * registered with. shareWinOnFacebook replaces that manager, so results reach the most recent
     * instance.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.OooO00o(requestCode, resultCode, data);
    }

    /**
     * Views must all be found before the launch data is applied, because restoreLevelState and
     * showFinalLevelWin index into the label, bar and avatar arrays.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API level 26 no orientation is requested, so the screen keeps the orientation it is
        // given.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // Created before any login or share so that onActivityResult always has a manager to
        // forward to.
        callbackManager = new com.facebook.internal.OooOO0O();
        setContentView(R.layout.activity_knock_out_mode);

        chestController = new LoadingDialog(this);
        soundManager = SoundPlayer.getInstance(this);
        buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);

        Intent intent = getIntent();
        // 1 selects the chest screens (showFinalLevelWin or showCollectRewards); the default 0
        // shows the normal track.
        animationType = intent.getIntExtra("animation", 0);

        heartbeatAnim = AnimationUtils.loadAnimation(this, R.anim.hearbeat_knockdownbtn);

        mainLayout = (ConstraintLayout) findViewById(R.id.main);
        knockOutTitle = (ImageView) findViewById(R.id.knock_out_title);
        closeButton = (ImageView) findViewById(R.id.close);
        helpText = (MagicTextView) findViewById(R.id.txtHelp);
        labelBackground = (TextView) findViewById(R.id.knock_out_lbl_bg);
        reward1Text = (MagicTextView) findViewById(R.id.txtReward1);
        reward2Text = (MagicTextView) findViewById(R.id.txtReward2);
        setUserLayout = (ConstraintLayout) findViewById(R.id.const_setuser);

        winAnimation = (ImageView) findViewById(R.id.win_animation);
        winAnimGroup = (Group) findViewById(R.id.group_Winanim);
        tapText = (TextView) findViewById(R.id.txt_tap);
        chipsBackground = (ImageView) findViewById(R.id.chips_bg);
        chipImage = (ImageView) findViewById(R.id.imgChipIcon);
        coinCountText = (CountAnimationTextView) findViewById(R.id.txtCoinsCount);
        addChipsText = (TextView) findViewById(R.id.add_chips_text);
        // Bars are looked up by name, seekBar1 to seekBar4. Each starts at 0 and gets a
        // SeekBarTouchBlocker.
        for (int i = 0; i < progressBars.length; i++) {
            int resId = getResources().getIdentifier("seekBar" + (i + 1), "id", getPackageName());
            progressBars[i] = (SeekBar) findViewById(resId);
            progressBars[i].setProgress(0);
            progressBars[i].setOnTouchListener(new SeekBarTouchBlocker(3));
        }

        // Five avatar spinners, avi1 to avi5, start hidden; loadAllAvatars shows only those whose
        // avatar is visible.
        for (int i = 0; i < avatarLoaders.length; i++) {
            int resId = getResources().getIdentifier("avi" + (i + 1), "id", getPackageName());
            avatarLoaders[i] = (AVLoadingIndicatorView) findViewById(resId);
            avatarLoaders[i].setIndicator("LineSpinFadeLoaderIndicator");
            avatarLoaders[i].setVisibility(View.GONE);
        }

        // Separate spinners for the three player slots img1 to img3, used by the loadPlayerNAvatar
        // methods.
        avatarLoader1 = (AVLoadingIndicatorView) findViewById(R.id.avi11);
        avatarLoader2 = (AVLoadingIndicatorView) findViewById(R.id.avi22);
        avatarLoader3 = (AVLoadingIndicatorView) findViewById(R.id.avi33);

        avatarLoader1.setIndicator("LineSpinFadeLoaderIndicator");
        avatarLoader1.setVisibility(View.GONE);

        avatarLoader2.setIndicator("LineSpinFadeLoaderIndicator");
        avatarLoader2.setVisibility(View.GONE);

        avatarLoader3.setIndicator("LineSpinFadeLoaderIndicator");
        avatarLoader3.setVisibility(View.GONE);

        for (int i = 0; i < levelLabels.length; i++) {
            int resId = getResources().getIdentifier("level" + (i + 1), "id", getPackageName());
            levelLabels[i] = (TextView) findViewById(resId);
        }

        // All five track avatars start invisible; the launch data decides which one becomes
        // visible.
        for (int i = 0; i < userAvatars.length; i++) {
            int resId = getResources().getIdentifier("img_user" + (i + 1), "id", getPackageName());
            userAvatars[i] = (ImageView) findViewById(resId);
            userAvatars[i].setVisibility(View.INVISIBLE);
        }

        img1 = (ImageView) findViewById(R.id.img1);
        img2 = (ImageView) findViewById(R.id.img2);
        img3 = (ImageView) findViewById(R.id.img3);
        chipsGroup = (Group) findViewById(R.id.group_chips);
        knockOutButton = (ImageView) findViewById(R.id.knock_out_btn);
        chipsIcon = (ImageView) findViewById(R.id.icn_chips);
        chipsText = (TextView) findViewById(R.id.txt_chips);
        normalText = (TextView) findViewById(R.id.txt_normal);
        popUpUserSet = (ImageView) findViewById(R.id.pop_up_userset);
        searchLabelBackground = (TextView) findViewById(R.id.search_lbl_bg);
        player1Placeholder = (ImageView) findViewById(R.id.player_placholder1);
        nameGlow1 = (ImageView) findViewById(R.id.name_plate_glow1);
        username1 = (TextView) findViewById(R.id.username1);
        player2Placeholder = (ImageView) findViewById(R.id.player_placholder2);
        wheel2 = (WheelView) findViewById(R.id.wheel2);
        nameGlow2 = (ImageView) findViewById(R.id.name_plate_glow2);
        username2 = (TextView) findViewById(R.id.username2);
        player3Placeholder = (ImageView) findViewById(R.id.player_placholder3);
        wheel3 = (WheelView) findViewById(R.id.wheel3);
        nameGlow3 = (ImageView) findViewById(R.id.name_plate_glow3);
        username3 = (TextView) findViewById(R.id.username3);
        winnerFiveGroup = (Group) findViewById(R.id.winnerfive_group);
        kwBgWinner = (ImageView) findViewById(R.id.kw_bg_winner);
        kwTxtWinner = (ImageView) findViewById(R.id.kw_txt_winner);
        kwBgProfile = (ImageView) findViewById(R.id.kw_bg_profile);
        profilePic = (ImageView) findViewById(R.id.pic);
        sharePost = (TextView) findViewById(R.id.share_post);
        kwProfileShadow = (ImageView) findViewById(R.id.kw_profile_shadow);
        chipsIcon1 = (ImageView) findViewById(R.id.icn_chips1);
        chipsText1 = (TextView) findViewById(R.id.txt_chips1);

        // Two pools of ten drawable names, one for each wheel.
        String[] letters = {"player1", "player2", "player3", "player4", "player5", "player6", "player7", "player8", "player9", "player10"};
        String[] letters2 = {"player11", "player12", "player13", "player14", "player15", "player16", "player17", "player18", "player19", "player20"};

        // Arrays.asList writes through to the array, so shuffling the list reorders the array
        // itself.
        Collections.shuffle(Arrays.asList(letters));
        Collections.shuffle(Arrays.asList(letters));
        Collections.shuffle(Arrays.asList(letters2));
        Collections.shuffle(Arrays.asList(letters2));

        JSONArray divArray1 = new JSONArray();
        // With ten names and ten slots, i % 10 is just i, so each name appears once in its
        // shuffled order.
        for (int i = 0; i < 10; i++) {
            divArray1.put(letters[i % letters.length]);
        }

        JSONArray divArray2 = new JSONArray();
        for (int i = 0; i < 10; i++) {
            divArray2.put(letters2[i % letters2.length]);
        }

        // The arrays are wrapped under "data" as "r1" and "r2" and read back, because setupWheels
        // takes the arrays keyed "r1" for the first wheel and "r2" for the second.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject dataObject = new JSONObject();

            dataObject.put("r1", divArray1);
            dataObject.put("r2", divArray2);
            jsonObject.put("data", dataObject);

            try {
                JSONObject data = jsonObject.getJSONObject("data");
                setupWheels(data, wheel2, wheel3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Each wheel gets its own AlphaResetCallback, index 0 for wheel2 and 1 for wheel3, besides
        // the shared wheelListener.
        wheel2.addListener(new AlphaResetCallback(this, 0));
        wheel3.addListener(new AlphaResetCallback(this, 1));
        closeButton.setOnClickListener(KnockOutMode.this);
        knockOutButton.setOnClickListener(KnockOutMode.this);
        normalText.setOnClickListener(KnockOutMode.this);
        helpText.setOnClickListener(KnockOutMode.this);
        tapText.setOnClickListener(KnockOutMode.this);
        winAnimation.setOnClickListener(KnockOutMode.this);
        sharePost.setOnClickListener(KnockOutMode.this);

        try {
            // The two reward labels come from the "freward" and "reward" prefs, the same keys that
            // set rewardAmount for the level-3 chest and the final chest.
            reward1Text.setText(gameManager.formatReward(gameManager.userData.prefs.getLong("freward")));
            reward2Text.setText(gameManager.formatReward(gameManager.userData.prefs.getLong("reward")));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // The same handler goes to GameSocketClient here and again in onResume.
        sharedHandler = new Handler(new MessageCallback(this, 17));
        GameSocketClient connection = gameManager.billingConnection;
        connection.appContext = this;
        connection.currentActivity = this;
        GameSocketClient.uiHandler = sharedHandler;
        // The streak numbers in the banner are fixed text.
        labelBackground.setText(Html.fromHtml("Get the price with a <font color=#fecc0c>3 & 5 Streak Win!</font>"));
        tapText.setTypeface(gameManager.typeface, Typeface.BOLD);
        coinCountText.setTypeface(gameManager.typeface, Typeface.BOLD);
        addChipsText.setTypeface(gameManager.typeface, Typeface.BOLD);
        searchLabelBackground.setTypeface(gameManager.typeface);
        username1.setTypeface(gameManager.typeface);
        username2.setTypeface(gameManager.typeface);
        username3.setTypeface(gameManager.typeface);
        helpText.setTypeface(gameManager.typeface, Typeface.BOLD);
        labelBackground.setTypeface(gameManager.typeface, Typeface.BOLD_ITALIC);
        reward1Text.setTypeface(gameManager.typeface, Typeface.BOLD);
        reward2Text.setTypeface(gameManager.typeface, Typeface.BOLD);
        levelLabels[0].setTypeface(gameManager.typeface, Typeface.BOLD);
        levelLabels[1].setTypeface(gameManager.typeface, Typeface.BOLD);
        levelLabels[2].setTypeface(gameManager.typeface, Typeface.BOLD);
        levelLabels[3].setTypeface(gameManager.typeface, Typeface.BOLD);
        levelLabels[4].setTypeface(gameManager.typeface, Typeface.BOLD);
        chipsText1.setTypeface(gameManager.typeface, Typeface.BOLD);
        sharePost.setTypeface(gameManager.typeface, Typeface.BOLD);


        chipsText.setTypeface(gameManager.typeface, Typeface.BOLD);
        normalText.setTypeface(gameManager.typeface, Typeface.BOLD);
        // The leading space is part of the displayed balance; onResume sets the text the same way.
        coinCountText.setText(" " + gameManager.formatCoins(gameManager.appState.chips));


        // A URL containing "uploads" is treated as a server path and prefixed with baseUrl; for
        // example "uploads/a.png" becomes baseUrl + "uploads/a.png". Any other value is used as
        // is.
        if (gameManager.avatarUrl.contains("uploads"))
            loadAllAvatars(gameManager.baseUrl + gameManager.avatarUrl);
        else
            loadAllAvatars(gameManager.avatarUrl);


        // The "data" extra is JSON whose "data" object is either empty, for no saved run, or holds
        // "playmodule" and "rejoin". A missing or malformed extra throws, is printed, and leaves
        // the views as set up above.
        String rawJsonData = getIntent().getStringExtra("data");
        try {
            JSONObject jsonData = new JSONObject(rawJsonData);
            JSONObject eventData = jsonData.getJSONObject("data");

            // Saved progress: the entry cost group is hidden, and level 0 forces the normal track
            // even if "animation" was 1, so restoreLevelState never opens a chest for it.
            if (eventData.length() > 0) {
                chipsGroup.setVisibility(View.GONE);
                currentLevel = eventData.getInt("playmodule");
                isRejoin = eventData.getBoolean("rejoin");
                if (currentLevel == 0) {
                    animationType = 0;
                }
                restoreLevelState();
            } else {
                // No saved progress: "animation" 1 opens the final chest. Otherwise this is a
                // fresh run with level 1 selected, the first avatar shown and the entry cost read
                // from "bootvalue".
                if (animationType == 1) {
                    showFinalLevelWin();
                } else {
                    for (int i = 1; i < userAvatars.length; i++) {
                        avatarLoaders[i].setVisibility(View.GONE);
                        avatarLoaders[i].hide();
                    }
                    levelLabels[0].setBackgroundResource(R.drawable.knock_out_level5_sel);
                    userAvatars[0].setVisibility(View.VISIBLE);
                    chipsGroup.setVisibility(View.VISIBLE);
                    chipsText.setText(gameManager.formatReward(gameManager.userData.prefs.getLong("bootvalue")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the same image URL into all five track avatars with a corner radius of 5. A spinner is
     * shown only for avatars already visible, and LoadingIndicatorCallback gets the slot index to
     * stop its spinner. A failure in one slot is printed and the loop continues.
     */
    public final void loadAllAvatars(String avatarData) {
        for (int i = 0; i < userAvatars.length; i++) {
            if (userAvatars[i].getVisibility() == View.VISIBLE) {
                avatarLoaders[i].setVisibility(View.VISIBLE);
                avatarLoaders[i].show();
            }

            try {
                com.bumptech.glide.OooO00o.OooO0OO(KnockOutMode.this)
                        .OooO0Oo(KnockOutMode.this)
                        .OooOO0O(avatarData)
                        .OooO00o(new AppConfig().transform(new RoundedCornersTransform(5), true))
                        .OooOo0(new LoadingIndicatorCallback(this, i))
                        .OooOoO0(userAvatars[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows spinner 1 and loads the URL into img1; ViewHideCallback gets index 1 for this slot.
     */
    public final void loadPlayer1Avatar(String message) {
        avatarLoader1.setVisibility(View.VISIBLE);
        avatarLoader1.show();
        try {
            com.bumptech.glide.OooO00o.OooO0OO(this)
                    .OooO0Oo(this)
                    .OooOO0O(message)
                    .OooOo0(new ViewHideCallback(this, 1))
                    .OooOoO0(img1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadPlayer1Avatar for img2, with callback index 2.
     */
    public final void loadPlayer2Avatar(String message) {
        avatarLoader2.setVisibility(View.VISIBLE);
        avatarLoader2.show();
        try {
            com.bumptech.glide.OooO00o.OooO0OO(this)
                    .OooO0Oo(this)
                    .OooOO0O(message)
                    .OooOo0(new ViewHideCallback(this, 2))
                    .OooOoO0(img2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same for img3, but this slot's callback index is 0, so index 0 refers to the third slot.
     */
    public final void loadPlayer3Avatar(String message) {
        avatarLoader3.setVisibility(View.VISIBLE);
        avatarLoader3.show();
        try {
            com.bumptech.glide.OooO00o.OooO0OO(this)
                    .OooO0Oo(this)
                    .OooOO0O(message)
                    .OooOo0(new ViewHideCallback(this, 0))
                    .OooOoO0(img3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the level just reached. For 1 to 4, labels before it are marked completed, its own
     * label is selected, and the bars before it are filled. For example, level 3 completes labels
     * 0 and 1, selects label 2, fills bars 0 and 1 and shows avatar 2. Level 6 completes labels 0
     * to 3, selects label 4 and fills all four bars; level 5 changes nothing.
     */
    public final void updateLevelProgress() {
        if (this.currentLevel <= 4 && this.currentLevel >= 0) {
            if (this.currentLevel > 0) {
                for (int i = 0; i < this.currentLevel; ++i) {
                    this.levelLabels[i].setBackgroundResource(R.drawable.level_completed1);
                }
            }
            this.levelLabels[this.currentLevel - 1].setBackgroundResource(R.drawable.knock_out_level5_sel);
            if (this.currentLevel > 0) {
                for (int i = 0; i < this.currentLevel - 1; ++i) {
                    this.progressBars[i].setProgress(100);
                }
            }

            this.userAvatars[this.currentLevel - 1].setVisibility(View.VISIBLE);
        } else if (this.currentLevel == 6) {
            for (int i = 0; i < 4; ++i) {
                this.levelLabels[i].setBackgroundResource(R.drawable.level_completed1);
            }
            this.levelLabels[4].setBackgroundResource(R.drawable.knock_out_level5_sel);
            if (this.currentLevel > 0) {
                for (int i = 0; i < 4; ++i) {
                    this.progressBars[i].setProgress(100);
                }
            }
            this.userAvatars[4].setVisibility(View.VISIBLE);
        }

        // For levels up to 4, a SlideAnimationRunner with code 2 follows after resultDelayMs, 2000
        // ms. Nothing is posted once finish has cleared sharedHandler.
        if (sharedHandler != null && this.currentLevel <= 4) {
            sharedHandler.postDelayed(new SlideAnimationRunner(this, 2), (long) this.resultDelayMs);
        }
    }

    /**
     * Wheel i reads the array "r" + (i + 1) and turns each name into a drawable id; a name without
     * a drawable gives 0. Wheels start on item 1, spin cyclically with easing and are disabled
     * against touch. An error in one wheel is printed and the next wheel is still set up.
     */
    public final void setupWheels(JSONObject data, WheelView... wheels) {
        for (int i = 0; i < wheels.length; ++i) {
            try {
                JSONArray names = data.getJSONArray("r" + (i + 1));
                int[] drawableIds = new int[names.length()];

                for (int j = 0; j < names.length(); ++j) {
                    drawableIds[j] = getResources().getIdentifier(names.getString(j), "drawable", getPackageName());
                }

                wheels[i].setViewAdapter(new WheelImageAdapter(drawableIds, this));
                wheels[i].setCurrentItem(1);
                wheels[i].addListener(this.wheelListener);
                wheels[i].setInterpolator(new AccelerateDecelerateInterpolator());
                wheels[i].setCyclic(true);
                wheels[i].setEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After onDestroy nulls chestController, this does nothing.
     */
    public final void showWaitMessage(String message) {
        if (chestController != null) {
            UiUtils.showLoading("", message, chestController);
        }
    }

    /**
     * Shows a saved run. With "animation" 1 it opens the level-3 chest with the "freward" amount
     * or, for any other level, defers to updateLevelProgress, and returns before any prompt.
     * Otherwise the selected marker sits on the next level to play, at index currentLevel, with 5
     * clamped to index 4.
     */
    public final void restoreLevelState() {
        try {
            if (animationType == 1) {
                if (currentLevel == 3) {
                    rewardAmount = gameManager.userData.prefs.getLong("freward");
                    showCollectRewards();
                } else {
                    updateLevelProgress();
                }
                return;
            } else if (currentLevel <= 5 && currentLevel >= 0) {
                if (currentLevel > 0) {
                    // For example, level 2 completes labels 0 and 1, selects label 2, fills bars 0
                    // and 1 and shows avatar 2. Level 5 completes labels 0 to 3, selects label 4
                    // and fills all four bars.
                    for (int i = 0; i < ((currentLevel == 5) ? (currentLevel - 1) : currentLevel); i++)
                        levelLabels[i].setBackgroundResource(R.drawable.level_completed1);

                }
                if (currentLevel == 0) {
                    levelLabels[0].setBackgroundResource(R.drawable.knock_out_level5_sel);
                } else {
                    levelLabels[(currentLevel == 5) ? (currentLevel - 1) : currentLevel].setBackgroundResource(R.drawable.knock_out_level5_sel);
                    if (currentLevel > 0) {
                        for (int j = 0; j < ((currentLevel == 5) ? (currentLevel - 1) : currentLevel); j++)
                            progressBars[j].setProgress(100);
                    }
                }
                userAvatars[(currentLevel == 5) ? (currentLevel - 1) : currentLevel].setVisibility(View.VISIBLE);
            }
            // A level outside 0 to 5 skips the markers but still reaches this prompt. A rejoin
            // asks to continue by paying, handled by StoreNavigationCallback code 3, and shows the
            // "rejoin" cost; otherwise a pulsing Play Now button is shown.
            if (isRejoin) {
                StoreNavigationCallback listener = new StoreNavigationCallback(this, 3);
                gameManager.showDialog(this, "ContinueProgressDialog", "Continue...", "Would you like to continue your progress by paying?", 1, "OK", "", "", listener);
                chipsGroup.setVisibility(View.VISIBLE);
                chipsText.setText(gameManager.formatReward(gameManager.userData.prefs.getLong("rejoin")));
            } else {
                normalText.setVisibility(View.VISIBLE);
                normalText.setText("Play Now");
                normalText.startAnimation(heartbeatAnim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points the socket client back at this activity and sharedHandler each time the screen comes
     * to the foreground, so its messages land here again.
     */
    @Override
    public final void onResume() {
        GameSocketClient connection = gameManager.billingConnection;
        connection.appContext = this;
        connection.currentActivity = this;
        Handler handler = sharedHandler;
        GameSocketClient.uiHandler = handler;
        super.onResume();
        // When neither readiness flag is set, the Maintenance screen is opened with value 1 on top
        // of this one.
        if (!PreferenceManager.ready && !gameManager.serverReady) {
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(268435456);
            startActivitySafely(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
        // The chip balance is re-read because it may have changed while the screen was paused.
        coinCountText.setText(" " + gameManager.formatCoins(gameManager.appState.chips));

        JsonUtils2.refresh();

    }

    /**
     * Marks all five labels completed and then re-marks the last one as selected, fills every bar,
     * shows the last avatar, and opens the chest with the "reward" amount.
     */
    public final void showFinalLevelWin() {
        try {
            for (TextView levelLabel : levelLabels) {
                levelLabel.setBackgroundResource(R.drawable.level_completed1);
            }

            levelLabels[levelLabels.length - 1].setBackgroundResource(R.drawable.knock_out_level5_sel);

            for (SeekBar progressBar : progressBars) {
                progressBar.setProgress(100);
            }

            userAvatars[userAvatars.length - 1].setVisibility(View.VISIBLE);
            rewardAmount = gameManager.userData.prefs.getLong("reward");
            showCollectRewards();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the chest group on its first frame with the tap prompt. The chip views are brought to
     * the front so they draw above the chest; the tap itself is handled in onClick.
     */
    public final void showCollectRewards() {
        winAnimGroup.setVisibility(View.VISIBLE);
        tapText.setVisibility(View.VISIBLE);
        tapText.setText("Tap to Collect Rewards!");
        winAnimation.setBackgroundResource(R.drawable.chest_00);
        chipsBackground.bringToFront();
        chipImage.bringToFront();
        coinCountText.bringToFront();
        addChipsText.bringToFront();
    }

    /**
     * The shared player is also rewound to the start, so the next start in playChestWin plays from
     * the beginning.
     */
    @Override
    public final void onPause() {
        super.onPause();
        MediaPlayer player = SoundPlayer.player;
        if (player != null && player.isPlaying()) {
            player.pause();
            player.seekTo(0);
        }
    }

    /**
     * Clears backgrounds and images on the screen's views to drop their drawables, cancels the
     * timer and dismisses the open dialogs. chestController is nulled so later calls to
     * showWaitMessage and notifyChestUpdate skip it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (chestController != null) {
            chestController.dismiss();
            chestController = null;
        }
        mainLayout.setBackgroundResource(0);
        knockOutTitle.setBackgroundResource(0);
        closeButton.setBackgroundResource(0);
        helpText.setBackgroundResource(0);
        labelBackground.setBackgroundResource(0);
        reward1Text.setBackgroundResource(0);
        reward2Text.setBackgroundResource(0);

        for (SeekBar progressBar : progressBars) {
            progressBar.setProgressDrawable(null);
        }

        for (TextView levelLabel : levelLabels) {
            levelLabel.setBackgroundResource(0);
        }
        for (ImageView avatar : userAvatars) {
            avatar.setBackgroundResource(0);
            avatar.setImageResource(0);
        }

        knockOutButton.setBackgroundResource(0);
        chipsIcon.setBackgroundResource(0);

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        try {
            if (gameManager.progressDialog != null && gameManager.progressDialog.isShowing()) {
                gameManager.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (helpDialog != null && helpDialog.isShowing()) {
            helpDialog.dismiss();
        }

        popUpUserSet.setBackgroundResource(0);
        searchLabelBackground.setBackgroundResource(0);
        player1Placeholder.setBackgroundResource(0);
        player2Placeholder.setBackgroundResource(0);
        player3Placeholder.setBackgroundResource(0);
        nameGlow1.setBackgroundResource(0);
        nameGlow2.setBackgroundResource(0);
        nameGlow3.setBackgroundResource(0);
        img1.setBackgroundResource(0);
        img1.setImageResource(0);
        img2.setBackgroundResource(0);
        img2.setImageResource(0);
        img3.setBackgroundResource(0);
        img3.setImageResource(0);
        kwBgWinner.setBackgroundResource(0);
        kwTxtWinner.setBackgroundResource(0);
        kwBgProfile.setBackgroundResource(0);
        profilePic.setBackgroundResource(0);
        profilePic.setImageResource(0);
        sharePost.setBackgroundResource(0);
        kwProfileShadow.setBackgroundResource(0);
        chipsIcon1.setBackgroundResource(0);
        wheel2.destroyDrawingCache();
        wheel3.destroyDrawingCache();
    }

    /**
     * Each share creates a fresh callback manager and registers MessagingTaskHolder code 0 for the
     * result. The link is posted only if the dialog can show and the activity is alive; its text
     * quotes the formatted rewardAmount and its URL is gameManager.shareUrl.
     */
    public final void shareWinOnFacebook() {
        try {
            callbackManager = new com.facebook.internal.OooOO0O();

            final com.facebook.internal.OooOOo shareDialog = new FacebookShareDialog(this);

            shareDialog.OooO0Oo(callbackManager, new MessagingTaskHolder(this, 0));
            boolean isDestroyed = this.isDestroyed();
            if (FacebookShareDialog.canShow() && !isDestroyed && !isFinishing()) {

                final SharePhotoCollector shareContent = new SharePhotoCollector();
                shareContent.photos = "Hey! I just won "
                        + gameManager.formatCoins(rewardAmount)
                        + " chips in TONK Knock Down challenge. Let's join me!";
                shareContent.contentUrl = Uri.parse(
                        gameManager.shareUrl);

                shareDialog.OooO0o(new ShareLinkContent(shareContent));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the amount in red and slides it down by _25sdp over one second. If the activity is not
     * active, the text is hidden instead and the animation is never attached.
     * KnockOutAnimationListener code 1 receives the animation's events.
     */
    public static void showChipLoss(KnockOutMode activity, long amount) {
        activity.addChipsText.setVisibility(View.VISIBLE);
        activity.addChipsText.setTextColor(0xffff0000);
        activity.addChipsText.setText(activity.gameManager.formatChips(amount));

        Animation anim = new TranslateAnimation(0, 0, 0, activity.getResources().getDimension(R.dimen._25sdp));
        anim.setDuration(1000);

        if (GameState.isActivityActive(activity)) {
            activity.addChipsText.setVisibility(View.VISIBLE);
            activity.addChipsText.setAnimation(anim);
        } else {
            activity.addChipsText.setVisibility(View.GONE);
        }

        KnockOutAnimationListener listener = new KnockOutAnimationListener(activity, 1);
        anim.setAnimationListener(listener);
    }

    /**
     * The text shows "+" and rewardAmount, while amount goes to AnimationEndListener; the text
     * slides up from _25sdp to its place over one second. If the activity is not active, the text
     * is hidden and the balance is written straight from appState.
     */
    public static void showChipGain(KnockOutMode activity, long amount) {
        activity.addChipsText.setVisibility(View.VISIBLE);
        activity.addChipsText.setTextColor(activity.getResources().getColor(R.color.green_txt_add));
        activity.addChipsText.setText("+" + activity.gameManager.formatChips(activity.rewardAmount));

        Animation anim = new TranslateAnimation(0, 0, activity.getResources().getDimension(R.dimen._25sdp), 0);
        anim.setDuration(1000);

        if (GameState.isActivityActive(activity)) {
            activity.addChipsText.setVisibility(View.VISIBLE);
            activity.addChipsText.setAnimation(anim);
        } else {
            activity.addChipsText.setVisibility(View.GONE);
            activity.coinCountText.setText(activity.gameManager.formatChips(activity.gameManager.appState.chips));
        }

        AnimationEndListener listener = new AnimationEndListener(activity, amount, 1);
        anim.setAnimationListener(listener);
    }

    public static void animateChipCount(KnockOutMode activity, long startValue, long endValue) {
        // The counting animation works on ints, so values outside the int range are set directly
        if (endValue >= -2147483648L && endValue <= 2147483647L &&
                startValue >= -2147483648L && startValue <= 2147483647L) {

            // The count runs for 500 ms from startValue + endValue down or up to endValue; for
            // example, start 100 and end 500 counts from 600 to 500, grouped as "###,###,###".
            // CountTextUpdater gets the full long endValue.
            activity.coinCountText.numberFormat = new DecimalFormat("###,###,###");
            activity.coinCountText.animator.setDuration(500L);
            activity.coinCountText.animateCount((int) (startValue + endValue), (int) endValue);
            activity.coinCountText.valueFormatter = new CountTextUpdater(activity, endValue);
        } else {
            // Out of int range, the formatter is dropped, the balance is stored in coinBalance and
            // the text is set with no animation.
            activity.coinCountText.numberFormat = null;
            activity.gameManager.coinBalance = endValue;
            activity.coinCountText.setText(activity.gameManager.formatChips(endValue));
        }
    }

    /**
     * value is unused. This only hides the loading dialog if it still exists.
     */
    public static void notifyChestUpdate(KnockOutMode activity, int value) {
        if (activity.chestController != null) {
            activity.chestController.hide();
        }
    }

    /**
     * Swaps the chest to its win frame animation and plays the shared sound only when app sound is
     * on and the player is ready. SlideAnimationRunner code 0 follows once the frames should have
     * played, at 100 ms per frame; for example, 30 frames give 3000 ms.
     */
    public static void playChestWin(KnockOutMode activity) {
        activity.tapText.setVisibility(View.GONE);
        activity.tapText.setText("");
        activity.tapText.setBackgroundResource(0);

        if (activity.winAnimation.getAnimation() != null) {
            activity.winAnimation.clearAnimation();
        }

        // The background is cleared and chestAnimation nulled before the new drawable is set, so
        // the animation is read from the fresh background.
        activity.winAnimation.setBackgroundResource(0);
        activity.chestAnimation = null;
        activity.winAnimation.setBackgroundResource(R.drawable.chest_win_anim);
        activity.chestAnimation = (AnimationDrawable) activity.winAnimation.getBackground();
        activity.chestAnimation.start();

        try {
            if (AppState.getInstance().soundEnabled) {
                if (GameState.isActivityActive(activity) && SoundPlayer.isSoundEnabled(activity) && SoundPlayer.player != null && SoundPlayer.isAvailable()) {
                    SoundPlayer.player.start();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        if (sharedHandler != null) {
            SlideAnimationRunner runnable = new SlideAnimationRunner(activity, 0);
            sharedHandler.postDelayed(runnable, activity.chestAnimation.getNumberOfFrames() * 100);
        }
    }

    /**
     * super.finish runs first. Then sharedHandler is cleared, so updateLevelProgress and
     * playChestWin stop posting, and the chest animation is stopped and hidden.
     */
    @Override
    public final void finish() {
        super.finish();
        try {
            sharedHandler = null;

            if (chestAnimation != null && chestAnimation.isRunning()) {
                chestAnimation.stop();
            }

            winAnimation.setBackgroundResource(0);
            winAnimGroup.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showAlertDialog(KnockOutMode activity, String message, int buttonStyle) {
        try {
            // Style 0 shows a single OK button. Any other value shows Cancel and Buy Now, handled
            // by StoreNavigationCallback with code 1.
            if (buttonStyle == 0) {
                activity.gameManager.showDialog(activity, "", "Alert", message, 1, "OK", "", "", new StoreNavigationCallback(activity, 0));
            } else {
                StoreNavigationCallback listener = new StoreNavigationCallback(activity, 1);
                activity.gameManager.showDialog(activity, "", "Alert", message, 2, "Cancel", "Buy Now", "", listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null intent is ignored after the log call; otherwise the intent is started from the given
     * context.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
