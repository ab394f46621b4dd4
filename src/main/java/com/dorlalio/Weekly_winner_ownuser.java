/*
 * Shows the signed-in user's weekly win: the avatar from appState.userInfo.userJson "pp", the won
 * amount from its "chips" value, and a counter showing appState.winnerChips. A debounced collect
 * tap works once per instance: it disables the button, posts a please-wait runnable and sends a
 * "CR" event named weekly_result_data. showWinAnimation shows "+ amount" sliding in and hands its
 * end to AnimationEndListener. restoreState clears appState.animating and posts task 11 on the
 * shared static handler. The static handler doubles as GameSocketClient.uiHandler and is cleared
 * in onDestroy only while it still belongs to this instance.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.json.JSONException;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.PreferenceManager;

public class Weekly_winner_ownuser extends BaseActivity implements View.OnClickListener
{
    public ImageView collectButton, userImg;
    public TextView title1, totalCollectText, weeklyWinnerTitle, title2, collectText, addChipsText;
    public Animation buttonAnimation;
    /**
     * Elapsed-realtime time of the last accepted tap. Rejected taps do not update it.
     */
    public long lastClickTime = 0;
    public ConstraintLayout transparentLayout;
    public CountAnimationTextView chipsCounter;
    public final AppState appState = AppState.getInstance();
    /**
     * Holds userJson "chips", or stays 0 if reading "pp" or "chips" throws.
     */
    public long chips = 0;

    public ActivityHelper activityHelper;
    public SoundPlayer soundPlayer;

    /**
     * Static, so restoreState and code outside this class reach the latest instance's handler.
     */
    public static Handler handler;

    /**
     * Remembers which handler this instance made, so onDestroy clears the static one only if no
     * newer instance has replaced it.
     */
    private Handler ownHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();

        CountdownTimer countdownTimer         = CountdownHelper.countdownTimer;
        setContentView(R.layout.activity_weekly_winner_ownuser);
        soundPlayer = SoundPlayer.create(Weekly_winner_ownuser.this);
        activityHelper = new ActivityHelper(Weekly_winner_ownuser.this);
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        transparentLayout = findViewById(R.id.transparent);
        chipsCounter = findViewById(R.id.activity_table_buy_chip);
        addChipsText = findViewById(R.id.add_chips_text);
        // Set again in onResume so the counter follows appState.winnerChips after the screen
        // returns.
        chipsCounter.setText(String.valueOf(appState.formatChipsLong(appState.winnerChips)));
        chipsCounter.setTypeface(appState.font);

        addChipsText.setTypeface(appState.font);
        userImg = (ImageView) findViewById(R.id.user_img);
        weeklyWinnerTitle = (TextView) findViewById(R.id.weekly_winner_title);
        title1 = (TextView) findViewById(R.id.title_1);
        title2 = (TextView) findViewById(R.id.title_2);

        title1.setText(String.valueOf(getResources().getString(R.string.Congratulations)+"...!"));

        weeklyWinnerTitle.setTypeface(appState.font);
        title1.setTypeface(appState.font);
        title2.setTypeface(appState.font);
        totalCollectText = (TextView) findViewById(R.id.total_collect_txt);
        collectText = (TextView) findViewById(R.id.collect_txt);
        collectText.setText(getResources().getString(R.string.Collect).toUpperCase());
        collectButton = (ImageView) findViewById(R.id.button_lin_collect);
        totalCollectText.setTypeface(appState.font);
        collectText.setTypeface(appState.font);

        collectButton.setOnClickListener(this);

        try
        {
            com.bumptech.glide.OooO00o.OooO0OO(Weekly_winner_ownuser.this).OooO0Oo(Weekly_winner_ownuser.this).OooOO0O(appState.getImageUrl(appState.userInfo.userJson.getString("pp"))).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(userImg);
            // If "pp" is missing, the throw comes before this line, so chips stays 0 and title2
            // and totalCollectText keep their layout text.
            chips = appState.userInfo.userJson.getLong("chips");
            // The img tag is resolved by DrawableImageGetter with selector 6, and the formatted
            // amount is shown in white after it.
            String str = getResources().getString(R.string.You_won)+" <center><img src='weekly_win_chip'/></center><font color=#ffffff> " + appState.formatChips(chips) + "</font>";
            title2.setText(Html.fromHtml(str, new DrawableImageGetter(Weekly_winner_ownuser.this,6),null));
            totalCollectText.setText(String.valueOf(appState.formatChips(chips)));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        ownHandler = new Handler(new MessageRouter(this,3));
        handler = ownHandler;
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onResume() {
        super.onResume();

        appState.socketClient.appContext = this;
        appState.socketClient.currentActivity = this;
        GameSocketClient.uiHandler = handler;

        chipsCounter.setText(String.valueOf(appState.formatChipsLong(appState.winnerChips)));
        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer         = CountdownHelper.countdownTimer;
    }

    @Override
    public void onClick(final View view)
    {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000 ){

            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        soundPlayer.playSound(6);

        if (view == collectButton)
        {
            collectButton.startAnimation(buttonAnimation);

            try
            {

                // Removing the listener makes collect fire at most once per instance; the lowered
                // alpha marks the button as used.
                collectButton.setOnClickListener(null);
                collectButton.setAlpha(0.8f);
                String string = getResources().getString(R.string.PleaseWait);

                runOnUiThread(new CallbackRunnable3(14,Weekly_winner_ownuser.this,string));

                JSONObject jSONObject = new JSONObject();
                jSONObject.put("cn","weekly_result_data");
                // Sends event "CR" with body {"cn":"weekly_result_data"}.
                EventReporter.sendEvent("CR",jSONObject);

            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static, taking the target activity and the amount j to show as "+ j".
     */
    public static void showWinAnimation(Weekly_winner_ownuser weekly_winner_ownuser, long j) {
        weekly_winner_ownuser.soundPlayer.playSound(10);
        weekly_winner_ownuser.addChipsText.setVisibility(View.VISIBLE);
        weekly_winner_ownuser.addChipsText.setText("+ " + weekly_winner_ownuser.appState.formatChipsLong(j));

        // Slides vertically from the _20sdp dimension offset to 0 over 1000 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, weekly_winner_ownuser.getResources().getDimension(R.dimen._20sdp), 0.0f);
        translateAnimation.setDuration(1000L);

        // If the activity is no longer alive, the counter jumps to its final winnerChips value and
        // restoreState runs at once instead of waiting for the animation.
        if (AppState.isActivityAlive(weekly_winner_ownuser)) {
            weekly_winner_ownuser.addChipsText.setAnimation(translateAnimation);
        } else {
            weekly_winner_ownuser.chipsCounter.setText(String.valueOf(weekly_winner_ownuser.appState.formatChipsLong(weekly_winner_ownuser.appState.winnerChips)));
            weekly_winner_ownuser.restoreState();
        }
        // The listener is attached in both branches and carries j and selector 3.
        translateAnimation.setAnimationListener(new AnimationEndListener(weekly_winner_ownuser, j, 3));
    }

    /**
     * Clears appState.animating, then after 500 ms runs UiActionTask 11 on the shared static
     * handler.
     */
    public final void restoreState() {
        appState.animating = false;

        Handler handler = Weekly_winner_ownuser.handler;
        // The static handler is null once the owning instance is destroyed, and then nothing is
        // posted.
        if (handler != null) {
            handler.postDelayed(new UiActionTask(this, 11), 500L);
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        // Releases this instance's handler from GameSocketClient. The static field is cleared only
        // if it still holds that handler, so a newer instance keeps its own.
        if (ownHandler != null) {
            GameSocketClient.releaseHandler(ownHandler);
            if (handler == ownHandler) {
                handler = null;
            }
            ownHandler = null;
        }

        try {
            if (activityHelper != null) {
                activityHelper.release();
                activityHelper = null;
            }

            transparentLayout.setBackgroundResource(0);
            userImg.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
