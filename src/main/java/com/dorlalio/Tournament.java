/*
 * Shows a dialog-style list of tournaments built from a JSON string passed in the "data" intent
 * extra. onCreate parses data.list into three parallel arrays, then inflates one row per entry
 * into a horizontal list, and each row's play button gets a listener that carries its index.
 * onResume points the shared socket client and the static GameSocketClient.uiHandler at this
 * screen, so uiHandler has to be created in onCreate first. Clicks are throttled to one per
 * second, and both closing and pressing back clear appState.lobbyOpen before finishing.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.safedk.android.utils.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Tournament extends BaseActivity implements View.OnClickListener {

    public final AppState appState = AppState.getInstance();

    public ActivityHelper helper;
    /**
     * Static, so each new instance of this screen replaces the handler set by the previous one.
     */
    public static Handler uiHandler;
    public HorizontalScrollView scroller;
    public ImageView helpButton, closeButton;
    public LinearLayout tournamentList;

    public String dataJson;
    /**
     * bets, winBets and playersOnline are parallel arrays, indexed by row position, all sized to
     * the JSON list.
     */
    public int[] bets;
    public int[] winBets;

    public int[] playersOnline;
    public Animation clickAnimation;
    public SoundPlayer manager;
    public ConstraintLayout rootLayout;
    /**
     * Elapsed-realtime time of the last accepted click, in milliseconds.
     */
    public long mLastClickTime = 0L;

    // Logged start through SafeDK; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Example: a click at 5000 ms is accepted, one at 5600 ms is dropped (600 < 1000), and one
        // at 6100 ms is accepted. Dropped clicks don't update the timestamp, so they don't extend
        // the wait.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Plays for every accepted click, before the view is checked.
        manager.playSound(6);

        if (v == closeButton) {
            closeButton.startAnimation(clickAnimation);
            appState.lobbyOpen = false;
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);

        } else if (v == helpButton) {
            helpButton.startAnimation(clickAnimation);
            safedkStartActivity(this, new Intent(this, Tournement_rules.class));
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String l = PreferenceManager.getLanguage();
        CountdownTimer c = CountdownHelper.countdownTimer;

        TournamentBinding root_ui = (TournamentBinding) DataBindingUtil.setContentView(this, R.layout.activity_tournament);
        manager = SoundPlayer.create(this);
        helper = new ActivityHelper(this);

        dataJson = getIntent().getStringExtra("data");
        rootLayout = findViewById(R.id.torunament_bk);
        closeButton = findViewById(R.id.close_btn_tournment);
        helpButton = findViewById(R.id.tournment_help);
        scroller = (HorizontalScrollView) findViewById(R.id.moretournament_scroller);
        tournamentList = findViewById(R.id.more_tournament_list);

        closeButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);

        try {
            JSONObject json = new JSONObject(dataJson);

            // Expects {"data":{"list":[{"bv":..,"winbv":..,"ap":..},...]}}. A missing key or
            // non-int value throws, and the catch below only logs it, so the screen stays open
            // with whatever rows were added.
            JSONArray jsonArray = json.getJSONObject("data").getJSONArray("list");
            bets = new int[jsonArray.length()];
            winBets = new int[jsonArray.length()];
            playersOnline = new int[jsonArray.length()];

            // All entries are parsed before any view is built, so a bad entry aborts before any
            // row appears.
            for (int i = 0; i < jsonArray.length(); i++) {
                bets[i] = jsonArray.getJSONObject(i).getInt("bv");
                winBets[i] = jsonArray.getJSONObject(i).getInt("winbv");
                playersOnline[i] = jsonArray.getJSONObject(i).getInt("ap");
            }
            final LayoutInflater inflater = LayoutInflater.from(this);
            // Clears any rows already in the list before adding the new ones.
            tournamentList.removeAllViews();

            for (int i = 0; i < bets.length; i++) {
                // Inflated without a parent and attached to tournamentList further down.
                final View singleElem = inflater.inflate(R.layout.more_turnament_scroll, null);
                final ContentBinding tournamentElemsBinding = DataBindingUtil.bind(singleElem);
                // Keeps the row's binding on the view as its tag.
                singleElem.setTag(tournamentElemsBinding);

                final TextView betTxt = singleElem.findViewById(R.id.bet_txt_get);
                final TextView winnAmount = singleElem.findViewById(R.id.winner_r_txt_get);
                final TextView OnlineText = singleElem.findViewById(R.id.online);

                final Button playBtn = singleElem.findViewById(R.id.btn_plynow);

                final ImageView halfTrans = singleElem.findViewById(R.id.tornament_View);

                betTxt.setTypeface(appState.typeface);
                winnAmount.setTypeface(appState.typeface);
                OnlineText.setTypeface(appState.typeface);
                playBtn.setTypeface(appState.typeface);

                // The last row hides its separator
                if (i == bets.length - 1) {
                    // INVISIBLE keeps the separator's space, so the last row has the same layout
                    // size as the others.
                    halfTrans.setVisibility(View.INVISIBLE);
                } else {
                    halfTrans.setVisibility(View.VISIBLE);
                }

                betTxt.setText(" " + appState.formatNumber(bets[i]));
                winnAmount.setText(" " + appState.formatNumber(winBets[i]));
                OnlineText.setText(appState.formatNumber(playersOnline[i]) + " " + getResources().getString(R.string.PlayersOnline));

                if (tournamentList != null) {
                    tournamentList.addView(singleElem);
                }

                // Each play button gets its own listener built with its row index i, which matches
                // the position in the arrays above.
                playBtn.setOnClickListener(new MultiActionClickListener(this, playBtn, i, 1));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (appState.showWelcome) {
            // Cleared before the task is posted, so recreating the screen doesn't queue it again.
            // The task runs one second later.
            appState.showWelcome = false;

            new Handler().postDelayed(new QueuedTask(this, 29), 1000);
        }

        // onResume hands this handler to GameSocketClient, so it must exist before onResume runs.
        uiHandler = new Handler(new ScreenMessageHandler(Tournament.this, 15));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Dismisses the shared dialog so it doesn't stay attached to a destroyed screen.
            // Failures are only logged.
            if (appState.dialog != null && appState.dialog.isShowing()) {
                appState.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ActivityHelper helperLocal = helper;
            if (helperLocal != null) {
                helperLocal.release();
                // Setting helper to null means a repeated onDestroy skips release().
                helper = null;
            }
            // Drops the background drawable. Inside the try, so a missing rootLayout is only
            // logged.
            rootLayout.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onResume() {

        // The socket targets are set before super.onResume, so messages are routed here as the
        // screen resumes.
        appState.socketClient.appContext = Tournament.this;
        appState.socketClient.currentActivity = this;
        GameSocketClient.uiHandler = uiHandler;
        super.onResume();
        // Opens Maintenance with value 1 unless PreferenceManager reports ready or appState says
        // to skip it.
        if (!PreferenceManager.ready && !appState.skipMaintenance) {
            Intent intent = new Intent(Tournament.this, Maintenance.class);

            intent.putExtra("value", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedkStartActivity(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }

        String l = PreferenceManager.getLanguage();

        CountdownTimer c = CountdownHelper.countdownTimer;
    }

    @Override
    public final void onBackPressed() // to implement a back click functionality of the layout
    {
        // Same exit as the close button, but without the click throttle or animation.
        appState.lobbyOpen = false;
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);

    }
}
