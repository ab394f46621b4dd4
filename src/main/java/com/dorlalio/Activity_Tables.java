/*
 * Lists the table tiers from the server configuration and starts a game on the tier the player
 * taps. onCreate either builds the list at once through loadTables or, when no tiers are cached
 * yet, shows a wait message and sends "GPTCL". A tap on a tier with featureId 0 builds an "FTAJ"
 * request: when the session is not ready it is sent to the server and the tier name kept in
 * pendingTableName, otherwise it is passed to PlayingActivity, which is opened in place of this
 * screen. The chip button opens the Store when store data is cached and otherwise requests it with
 * "CSNEW". onResume re-registers this screen with the socket client and may open the Maintenance
 * screen.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Activity_Tables extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Static so it can be installed as GameSocketClient's handler; each new instance replaces it
     * in onCreate.
     */
    public static Handler uiHandler;
    public final AppState appState;
    public ArrayList tables = new ArrayList();
    public ActivityHelper presenter;
    public RadioGroup radioGroup;
    public RadioButton radio_normal;
    public RadioButton radio_noknock;
    public Animation clickAnimation;
    public ListView tableList;
    public ImageView backButton;
    public TextView buyChipButton;
    public TextView bootPriceText;
    public TextView maxBetText;
    public TextView playersText;
    public TextView titleText;
    public TextView emptyView;
    /**
     * 0 selects knock play and any other value no-knock play; it is sent as "no_knock" in the join
     * request and chooses the tracking label.
     */
    public int noKnock = 0;
    public long lastClickTime = 0;
    public String pendingTableName = "";
    public SoundPlayer tracker;

    /**
     * AppState is fetched at construction, so it is available before onCreate runs.
     */
    public Activity_Tables() {
        appState = AppState.getInstance();
    }

    /**
     * Logs the call through the SafeDK Logger and then starts the activity; a null intent is
     * logged but nothing is started.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Rebuilds the list from scratch on each call, one TableTier per JSON entry; when the cached
     * array is empty nothing is changed, and an exception while reading an entry stops the loop
     * before the adapter is set.
     */
    public final void loadTables() {
        tables = new ArrayList();
        try {
            if (appState.serverConfig.tablesArray.length() > 0) {
                JSONArray tableArray = appState.serverConfig.tablesArray;
                for (int tier = 0; tier < tableArray.length(); tier++) {
                    TableTier tierObj = new TableTier(tableArray.getJSONObject(tier));
                    tables.add(tierObj);
                }
                if (tables.size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // The adapter receives the same list both through its constructor and through the
                // items field, along with the layout id, AppState and this activity.
                ChatListAdapter adapter = new ChatListAdapter(this, R.layout.adapter_table_listrow, tables);
                adapter.helper = AppState.getInstance();
                adapter.layoutId = R.layout.adapter_table_listrow;
                adapter.activity = this;
                adapter.items = tables;
                tableList.setAdapter(adapter);
                // needsRefresh is a one-shot flag cleared here, so the two delayed runnables, at
                // 1000 ms and 2000 ms, are posted only once per flag set.
                if (appState.needsRefresh) {
                    appState.needsRefresh = false;
                    new Handler().postDelayed(new ActionRunnable5(this, 4), 1000);
                    new Handler().postDelayed(new SwitchRunnable(this, 5), 2000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once the presenter has been released in onDestroy.
     */
    public final void showDialog(String message) {
        if (presenter != null) {
            CommonUtils.concat("", message, presenter);
        }
    }

    public final void trackEvent(String eventName) {
        // Events are only reported when trackingMode is 1; the label is sent under "track" in an
        // "NPUT" event.
        if (appState.trackingMode == 1) {
            try {
                JSONObject data = new JSONObject();
                data.put("track", eventName);
                EventReporter.sendEvent("NPUT", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public void onClick(View view) {
        // The click sound plays for every click, before the view is checked.
        tracker.play(6);
        if (view == backButton) {
            backButton.startAnimation(clickAnimation);
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
        if (view == buyChipButton) {
            buyChipButton.startAnimation(clickAnimation);
            // store data not loaded yet: request it from the server
            if (appState.serverConfig.storeData.length() <= 0) {
                showDialog(getResources().getString(R.string.PleaseWait));
                EventReporter.sendEvent("CSNEW", new JSONObject());
                return;
            }
            Intent intent = new Intent(this, Store.class);
            // Store receives the cached store data under "DATA" with "isTableScreen" set to false.
            CommonUtils.putJsonExtra(appState.serverConfig.storeData, intent, "DATA", "isTableScreen", false);
            startActivityLogged(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();
        CountdownTimer sharedState = CountdownHelper.countdownTimer;
        this.setContentView(R.layout.activity_tables);
        this.presenter = new ActivityHelper(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        tracker = SoundPlayer.create(this);
        uiHandler = new Handler(new MessageCallback(this, 8));
        tableList = findViewById(R.id.activity_table_list);
        tableList.setOnItemClickListener(this);
        backButton = findViewById(R.id.activity_table_backbtn);
        backButton.setOnClickListener(this);
        buyChipButton = findViewById(R.id.activity_table_buy_chip);
        buyChipButton.setOnClickListener(this);
        bootPriceText = findViewById(R.id.activity_table_bootpricetitle);
        maxBetText = findViewById(R.id.activity_table_maxbettitle);
        playersText = findViewById(R.id.activity_table_players);
        titleText = findViewById(R.id.activity_table_title);
        emptyView = findViewById(R.id.nullData);
        buyChipButton.setText(appState.formatAmount(appState.chips));
        radioGroup = findViewById(R.id.radioGroup1);
        radio_normal = findViewById(R.id.radio_normal);
        radio_noknock = findViewById(R.id.radio_noknock);
        buyChipButton.setTypeface(appState.typeface);
        bootPriceText.setTypeface(appState.typeface);
        maxBetText.setTypeface(appState.typeface);
        playersText.setTypeface(appState.typeface);
        titleText.setTypeface(appState.typeface);
        radio_normal.setTypeface(appState.typeface);
        radio_noknock.setTypeface(appState.typeface);
        ((TextView) findViewById(R.id.activity_table_nametitle)).setTypeface(appState.typeface);
        ((TextView) findViewById(R.id.activity_table_join)).setTypeface(appState.typeface);
        RadioGroup radioGroup = this.radioGroup;
        radioGroup.setOnCheckedChangeListener(new TabSwitchListener(this));

        // With no cached tiers the list is not built here; the screen only shows a wait message
        // and sends "GPTCL".
        if (appState.serverConfig.tablesArray.length() <= 0) {
            if (presenter != null) {
                presenter.show(getResources().getString(R.string.PleaseWait));
            }
            CommonUtils.sendEmptyEvent("GPTCL");
            return;
        }
        loadTables();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Each cleanup step has its own try, so a failure dismissing the shared dialog does
            // not skip releasing the presenter.
            if (appState.dialog != null && appState.dialog.isShowing()) {
                appState.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (presenter != null) {
                presenter.release();
                presenter = null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        long now = SystemClock.elapsedRealtime();
        // Taps less than 1000 ms after the last accepted one are ignored, which keeps a double tap
        // from sending two join requests.
        if (now - lastClickTime >= 1000) {
            lastClickTime = SystemClock.elapsedRealtime();
            // Only tiers whose featureId is 0 react to a tap; any other value is ignored.
            if (((TableTier) tables.get(position)).featureId == 0) {
                String tierName = ((TableTier) tables.get(position)).uniqueId;
                String displayName = ((TableTier) tables.get(position)).name;
                JSONObject data = new JSONObject();
                try {
                    if (!displayName.isEmpty()) {
                        Analytics analytics = Analytics.getInstance(this);
                        // A tier named Gold, for example, is reported as "click_playing_Gold"; an
                        // empty name reports nothing.
                        analytics.dispatchDefault("click_playing_" + displayName);
                    }
                    if (noKnock == 0) {
                        trackEvent("play now knock");
                    } else {
                        trackEvent("play now no knock");
                    }
                    data.put("catid", tierName);
                    data.put("_ip", 0);
                    data.put("no_knock", noKnock);
                    // Before the session is ready the join goes to the server directly and the
                    // tier name is kept in pendingTableName; once ready, the same data is wrapped
                    // with "Event" "FTAJ" and passed to PlayingActivity, and this screen finishes.
                    if (!appState.isSessionReady) {
                        pendingTableName = displayName;
                        showDialog(getResources().getString(R.string.PleaseWait));
                        EventReporter.sendEvent("FTAJ", data);
                    } else {
                        JSONObject config = new JSONObject();
                        config.put("data", data);
                        config.put("Event", "FTAJ");
                        Intent intent = new Intent(this, PlayingActivity.class);
                        intent.putExtra("DATA", config.toString());
                        intent.putExtra("tableName", displayName);
                        startActivityLogged(this, intent);
                        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // The socket client's handler, context and current activity are pointed at this screen
        // before super.onResume, and the chip label is refreshed because the total may have
        // changed while another screen was in front.
        GameSocketClient.uiHandler = uiHandler;
        appState.socketClient.appContext = this;
        appState.socketClient.currentActivity = this;
        buyChipButton.setText(appState.formatAmount(appState.chips));
        super.onResume();
        // The Maintenance screen opens with value 1 and FLAG_ACTIVITY_NEW_TASK only when
        // PreferenceManager.ready and appState.maintenanceOff are both false.
        if (!PreferenceManager.ready && !appState.maintenanceOff) {
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityLogged(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
        PreferenceManager.getLanguage();
        CountdownTimer sharedState = CountdownHelper.countdownTimer;
    }
}
