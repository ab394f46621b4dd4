/*
 * Shows a list of chip-history entries parsed from the JSON string passed in the "data" intent
 * extra, or a no-data message when that array is empty. onCreate reads each element's "c", "tp",
 * "pc" and "tc" strings and whether an "isCoin" key exists into ChipsHistoryModel objects, then
 * shows the list with a HelpItemAdapter. onResume points the shared socket client's context,
 * current activity and static uiHandler at this screen, so socket messages go to the handler built
 * in onCreate. Both the close button and back finish with the same scale-exit animation.
 */
package com.dorlalio;

import Model.ChipsHistoryModel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

public class ChipsHistory extends BaseActivity implements View.OnClickListener {
    /**
     * Shared singleton whose gameSocketClient is pointed at this activity in onResume.
     */
    public final AppState appState = AppState.getInstance();

    public ListView listView;
    public ImageView closeButton;
    public TextView noDataText;
    /**
     * Built in onCreate around a MessageCallback and installed as GameSocketClient.uiHandler in
     * onResume, which the activity lifecycle runs after onCreate.
     */
    public Handler handler;
    /**
     * Created only when the "data" array has at least one element, so it stays null for an empty
     * history or a parse failure.
     */
    public ArrayList<ChipsHistoryModel> historyItems;
    public LoadingDialog loader;

    public SoundPlayer analytics;

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public void onClick(View v) {
        // Logged for every click passed to this listener, before the close check.
        analytics.logEvent(6);
        if (v == closeButton) {
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();

        ActivityBindingBase xBinding = DataBindingUtil.setContentView(this, R.layout.chips_history);
        loader = new LoadingDialog(this);

        analytics = SoundPlayer.getInstance(this);
        ConstraintLayout mainFrame = findViewById(R.id.back_frame);
        closeButton = findViewById(R.id.close);
        listView = findViewById(R.id.listView);
        noDataText = findViewById(R.id.nodata);

        closeButton.setOnClickListener(this);
        // Must exist before onResume hands it to GameSocketClient.
        this.handler = new Handler(new MessageCallback(this, 13));
        Intent l = getIntent();
        String jsonData = l.getStringExtra("data");
        // Any JSON failure, such as a missing "data" key, is caught below and only printed, so
        // neither visibility branch runs and both views keep their layout state.
        try {
            JSONObject jsonObj1 = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObj1.getJSONArray("data");
            if (jsonArray.length() > 0) {
                historyItems = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);

                    ChipsHistoryModel cm = new ChipsHistoryModel();
                    // getString throws if any of "c", "tp", "pc" or "tc" is missing, which aborts
                    // the whole loop and leaves the list without an adapter.
                    cm.setChips(jsonObj.getString("c"));
                    cm.setTotalPoints(jsonObj.getString("tp"));
                    cm.setPrevChips(jsonObj.getString("pc"));
                    cm.setTotalChips(jsonObj.getString("tc"));
                    // Only the key's presence is tested, so {"isCoin": false} still yields "1"; a
                    // missing key yields "0".
                    String isCoin = "0";
                    if (jsonObj.has("isCoin")) {
                        isCoin = "1";
                    }
                    cm.setIsCoin(isCoin);
                    historyItems.add(cm);
                }
                listView.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.GONE);
                HelpItemAdapter mAdapter = new HelpItemAdapter(ChipsHistory.this, 0);
                listView.setAdapter(mAdapter);
            } else {
                listView.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (loader != null) {
                loader.dismiss();
                loader = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppState appState = this.appState;
        // Redirects the shared socket client to this activity each time it comes to the front, so
        // replies reach this screen's handler.
        GameSocketClient socketClient = appState.gameSocketClient;
        socketClient.appContext = this;
        socketClient.currentActivity = this;
        GameSocketClient.uiHandler = this.handler;
        PreferenceManager.getLanguage();
    }
}
