/*
 * Screen for starting a private table from a boot value and a knock mode. startPrivateGame
 * validates the boot against the player's chips, then either opens PlayingActivity or sends a CPT
 * event. Requests go out through EventReporter while showMessage shows a wait text via
 * progressHelper. Shared data (chip list, chips, room info, joined flag) lives in the AppState
 * singleton. onResume hands this screen's handler and context to the shared socket client, and
 * onDestroy releases the helper and any open dialog.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.safedk.android.utils.Logger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class PrivateTable extends BaseActivity implements View.OnClickListener {

    /**
     * Value of knockMode that startPrivateGame logs as knock play; any other value is logged as no
     * knock.
     */
    public static final int DEFAULT_KNOCK_MODE = 0;

    public ImageView c_close;
    public Handler uiHandler;
    public ActivityHelper progressHelper;
    public Animation animZoomIn;

    public TextView privateTableTitleText;
    public TextView privateTableMyChips;
    public TextView privateTableInitialValue;
    public RadioGroup privateTableRadioGroup;
    public RadioButton privateTableNormalRadioBtn;
    public RadioButton privateTableNoKnockRadioBtn;
    public GridView privateTableGridView;

    public SoundPlayer eventTracker;

    /**
     * Sent unchanged as the gt field of every private table request.
     */
    public final String gameType = "normal";

    public final AppState appState = AppState.getInstance();

    /**
     * Default amounts; onCreate overwrites this array with one entry per element of the shared
     * chip list.
     */
    public long[] Chips = { 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 75000, 100000, 300000, 500000, 700000, 1000000};
    /**
     * Table id for the Chips entry at the same index, filled in onCreate.
     */
    public String[] TableId;

    /**
     * Starts at 0 and is sent as no_knock by startPrivateGame.
     */
    public int knockMode;
    /**
     * Boot value sent as bv; startPrivateGame rejects 0 or less and any value whose double exceeds
     * the player's chips.
     */
    public long bootValue = 100;
    /**
     * Sent as catid; empty by default.
     */
    public String catId = "";

    /**
     * When true the knock mode radio group is shown and the initial bet text hidden; a
     * PlayNowSetting extra turns it false.
     */
    public boolean showBootSelection = true;
    public boolean playNowSetting = true;

    @Override
    public final void onBackPressed() {
        // Same exit transition as the close button, without its logged event or animation.
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.privatetable);
        progressHelper = new ActivityHelper(this);
        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
        SoundPlayer tracker = SoundPlayer.create(this);
        eventTracker = tracker;

        boolean open = getIntent().getBooleanExtra("open", false);

        animZoomIn = AnimationUtils.loadAnimation(this, R.anim.button_click);

        ConstraintLayout privateTableLayout = (ConstraintLayout) findViewById(R.id.mini_game_bk);
        privateTableTitleText = (TextView) findViewById(R.id.private_title);
        c_close = (ImageView) findViewById(R.id.close_btn);
        ImageView privateTableTitleBack = (ImageView) findViewById(R.id.p_table_title_bk);
        privateTableMyChips = (TextView) findViewById(R.id.my_chip_value);
        privateTableInitialValue = (TextView) findViewById(R.id.initial_bet);
        privateTableRadioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        privateTableNormalRadioBtn = (RadioButton) findViewById(R.id.radio_normal);
        privateTableNoKnockRadioBtn = (RadioButton) findViewById(R.id.radio_noknock);
        privateTableGridView = (GridView) findViewById(R.id.gridView1);

        c_close.setOnClickListener(this);
        privateTableMyChips.setOnClickListener(this);

        Typeface typeface = appState.typeface;
        privateTableTitleText.setTypeface(typeface);
        privateTableMyChips.setTypeface(typeface);
        privateTableInitialValue.setTypeface(typeface);


        // RadioButton setup
        privateTableNormalRadioBtn.setTypeface(typeface);
        privateTableNoKnockRadioBtn.setTypeface(typeface);

        privateTableRadioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));

        // Setup handler
        Handler handler = new Handler(new ScreenMessageHandler(this, 11));
        // Messages to this handler go to ScreenMessageHandler; onResume, which follows onCreate,
        // publishes it to GameSocketClient.
        uiHandler = handler;

        // A PlayNowSetting extra reduces the screen to boot selection: knock choice hidden,
        // initial bet shown, title changed, and its boolean stored in playNowSetting.
        if (getIntent().getExtras() != null)
            if (getIntent().hasExtra("PlayNowSetting")) {
                playNowSetting = getIntent().getExtras().getBoolean("PlayNowSetting");
                showBootSelection = false;
                privateTableTitleText.setText(getResources().getString(R.string.Select_your_desired_Boot_amount_Table));
            }

        // Visibility
        if (!showBootSelection) {
            privateTableRadioGroup.setVisibility(View.GONE);
        }
        // Exactly one of the radio group and the initial bet text ends up visible, decided by
        // showBootSelection.
        privateTableInitialValue.setVisibility(showBootSelection ? View.GONE : View.VISIBLE);

        // Load chips
        Chips = new long[appState.chipList.size()];
        TableId = new String[appState.chipList.size()];
        for (int i = 0; i < appState.chipList.size(); i++) {
            // Each entry is a map whose Chips value is a decimal string, e.g. "500" becomes 500L;
            // a non-numeric string throws NumberFormatException and aborts onCreate.
            Chips[i] = Long.parseLong((String) ((HashMap) appState.chipList.get(i)).get("Chips"));
            TableId[i] = (String) ((HashMap) appState.chipList.get(i)).get("_id");
            long chipCash = Chips[i];
            String tableId = TableId[i];
        }

        // Grid adapter
        privateTableGridView.setAdapter(new HelpItemAdapter(this, 1));
    }

    @Override
    public void onClick(View v) {
        if (v == c_close) {
            eventTracker.logEvent(6);
            c_close.startAnimation(animZoomIn);
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
        else if (v == privateTableMyChips) {
            privateTableMyChips.startAnimation(animZoomIn);
            // With store data cached, Store opens with it as the DATA extra; otherwise an empty
            // CSNEW event is sent while the wait message shows.
            if (appState.roomInfo.storeData.length() > 0) {
                Intent intent = new Intent(this, Store.class);
                CommonUtils.putJsonExtra(appState.roomInfo.storeData, intent, "DATA", "isTableScreen", false);
                startActivitySafely(this, intent);
                overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            } else {
                showMessage(getResources().getString(R.string.PleaseWait));
                JSONObject request = new JSONObject();
                EventReporter.sendEvent("CSNEW", request);
            }
        }
    }

    /**
     * Checks run in order and the first failure wins: no tables, boot of 0 or less, boot above
     * chips, double boot above chips. Any boot above the chips also fails the doubled test, so the
     * third check only chooses the message. Example: boot 500 with 800 chips passes the first
     * three and fails the last, since 1000 > 800.
     */
    public final void startPrivateGame() throws JSONException {
        appState.roomInfo.tablesArray.toString();

        // With no tables known, only an empty GPTCL event is sent on this call.
        if (appState.roomInfo.tablesArray.length() <= 0) {
            showMessage(getResources().getString(R.string.PleaseWait));
            JSONObject request = new JSONObject();
            EventReporter.sendEvent("GPTCL", request);
        } else if (bootValue <= 0) {
            showAlert(getResources().getString(R.string.Initial_boot_value_is_0_please_select_any_Initial_boot_value));
        } else if (bootValue > appState.chips) {
            showAlert(getResources().getString(R.string.Initial_boot_value_must_be_less_then_your_chips));
        } else if (bootValue * 2 > appState.chips) {
            showAlert(getResources().getString(R.string.Twice_of_initial_boot_value_must_be_less_then_your_chips));
        } else {
            // Tracking label only; knockMode itself goes out as no_knock below.
            if (knockMode == 0) {
                logTrackEvent("play now knock");
            } else {
                logTrackEvent("play now no knock");
            }
            // Payload shape is {TableData: {bv, no_knock, gt, gut, tn, catid}}, with gut and tn
            // fixed strings.
            JSONObject dataObj = new JSONObject();
            JSONObject tableData = new JSONObject();
            tableData.put("bv", bootValue);
            tableData.put("no_knock", knockMode);
            tableData.put("gt", gameType);
            tableData.put("gut", "newbie");
            tableData.put("tn", "PrivateTable");
            tableData.put("catid", catId);
            dataObj.put("TableData", tableData);

            // Already joined: PlayingActivity gets {data, Event: CPT} as a JSON string in DATA and
            // this screen finishes. Otherwise the same payload goes out as a CPT event behind the
            // wait message.
            if (appState.tableJoined) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("data", dataObj);
                    obj.put("Event", "CPT");
                    Intent intent = new Intent(this, PlayingActivity.class);
                    intent.putExtra("DATA", obj.toString());
                    startActivitySafely(this, intent);
                    overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    finish();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                showMessage(getResources().getString(R.string.PleaseWait));
                EventReporter.sendEvent("CPT", dataObj);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Dismisses a dialog still showing and releases progressHelper; nulling it makes later
        // showMessage calls do nothing. Exceptions here are printed, not rethrown.
        AppState appState = this.appState;
        super.onDestroy();
        try {
            Dialog activeDialog = appState.activeDialog;
            if (activeDialog != null && activeDialog.isShowing()) {
                appState.activeDialog.dismiss();
            }
            if (progressHelper != null) {
                progressHelper.release();
                progressHelper = null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        AppState appState = this.appState;
        Handler handler = uiHandler;
        // Set on every resume, so the last screen to resume holds the shared socket client's
        // handler and context.
        GameSocketClient.uiHandler = handler;
        GameSocketClient socketClient = appState.socketClient;
        socketClient.appContext = this;
        socketClient.currentActivity = this;

        super.onResume();
        // The maintenance screen opens unless preferences report ready or AppState skips
        // maintenance; this screen is not finished and its chip text is still refreshed.
        if (!PreferenceManager.ready && !appState.skipMaintenance) {
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
        // Refreshed on each resume so the shown chip count follows AppState.
        privateTableMyChips.setText(appState.formatChips(appState.chips));
        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
    }

    /**
     * Used for boot value errors: a type 1 dialog through AppState with only an OK label.
     */
    public final void showAlert(String message) {
        String title = getResources().getString(R.string.Message);
        String btn = getResources().getString(R.string.OK);
        DialogCallback callback = new DialogCallback(16);
        appState.showDialog(this, "", title, message, 1, btn, "", "", callback);
    }

    /**
     * Type 2 dialog with Cancel and Buy Now labels, handled by ScreenActionHandler; any exception
     * while building it is only printed.
     */
    public final void showOutOfChipsDialog() {
        try {
            AppState appState = this.appState;
            String title = getResources().getString(R.string.outchipmsg);
            String cancelText = "Cancel";
            String buyText = "Buy Now";
            ScreenActionHandler event = new ScreenActionHandler(this, 13);
            appState.showDialog(this, "", "OUT OF CHIPS", title, 2, cancelText, buyText, "", event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends GTI with user name, uid, table id and _fj of 1; if a put throws, the partly filled
     * object is still sent.
     */
    public final void requestTableInfo(String tableId) {
        JSONObject obj = new JSONObject();
        try {
            String user = PreferenceManager.getUserName();
            obj.put("un", user);
            obj.put("uid", PreferenceManager.getUid());
            obj.put("tbid", tableId);
            obj.put("_fj", 1);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        String downloadStr = getResources().getString(R.string.PleaseWait);
        showMessage(downloadStr);
        EventReporter.sendEvent("GTI", obj);
    }

    public final void logTrackEvent(String event) {
        // Only tracking mode 1 sends NPUT; any other mode drops the event.
        if (appState.trackingMode == 1) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("track", event);
                EventReporter.sendEvent("NPUT", obj);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public final void showMessage(String message) {

        // Wait text goes through UiUtils with an empty prefix; while progressHelper is null,
        // before onCreate or after onDestroy, the message is dropped.
        if (progressHelper != null) {
            ActivityHelper helper = progressHelper;
            UiUtils.sendConcatenated("", message, helper);
        }
    }

    /**
     * A null intent is ignored after logging; otherwise startActivity runs directly and any
     * exception it throws reaches the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
