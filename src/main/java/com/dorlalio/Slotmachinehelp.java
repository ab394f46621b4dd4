/*
 * Help screen for the slot machine: two radio tabs switch between two grids, one filled by
 * SlotHelpAdapter and the other by SymbolAdapter. onCreate reads a JSON array from the "data"
 * extra, binds the views and makes a new static message handler. onResume points the shared
 * billing connection and GameSocketClient at this screen, and opens the Maintenance screen while
 * preferences are not ready. The tab listener is attached only after the first tab is checked, so
 * setting up the screen plays no sound.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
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

import org.json.JSONArray;

import utils.PreferenceManager;

public class Slotmachinehelp extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    public static Handler uiHandler;
    public final AppState appState = AppState.getInstance();
    public ImageView closeButton;
    public GridView firstGrid;
    /**
     * Fifteen number drawables, in order from no1 to no15.
     */
    public final int[] numberImages = {R.drawable.no1, R.drawable.no2, R.drawable.no3, R.drawable.no4, R.drawable.no5, R.drawable.no6, R.drawable.no7, R.drawable.no8, R.drawable.no9, R.drawable.no10, R.drawable.no11, R.drawable.no12, R.drawable.no13, R.drawable.no14, R.drawable.no15};
    public RadioButton leftTab, rightTab;
    public RadioGroup tabGroup;
    public TextView titleView;
    public final int[] symbolImages = {R.drawable.obj_diamonds1, R.drawable.obj_cards5, R.drawable.obj_coins2, R.drawable.obj_hoof6, R.drawable.obj_dices3, R.drawable.obj_cherry7, R.drawable.obj_spades4, R.drawable.obj_wild8};
    /**
     * Seven values, paired by index with the first seven entries of symbolImages; the eighth image
     * has no value here.
     */
    public final int[] symbolValues = {50, 10, 40, 5, 30, 1, 20};
    public GridView secondGrid;
    public ActivityHelper viewHelper;
    public SoundPlayer manager;
    public Animation clickAnimation;
    public String dataString;
    public JSONArray dataArray;

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The click sound plays for every change the group reports, before the checked id is
        // looked at.
        manager.playSound(6);
        // The group is asked for its checked id rather than using checkedId; any id other than the
        // two tabs changes nothing on screen.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio0:
                // Left tab active: both tab backgrounds and text colours are swapped and only
                // firstGrid stays visible.
                leftTab.setBackgroundResource(R.drawable.tab_left_active);
                rightTab.setBackgroundResource(R.drawable.tab_right_deactive);
                leftTab.setTextColor(getResources().getColor(R.color.white));
                rightTab.setTextColor(getResources().getColor(R.color.deactive));
                secondGrid.setVisibility(View.GONE);
                firstGrid.setVisibility(View.VISIBLE);
                break;
            case R.id.radio1:
                // Right tab active: the mirror of the case above, leaving only secondGrid visible.
                rightTab.setBackgroundResource(R.drawable.tab_right_active);
                leftTab.setBackgroundResource(R.drawable.tab_left_deactive);
                rightTab.setTextColor(getResources().getColor(R.color.white));
                leftTab.setTextColor(getResources().getColor(R.color.deactive));
                firstGrid.setVisibility(View.GONE);
                secondGrid.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();
        Object countdownTimer = CountdownHelper.countdownTimer;
        setContentView(R.layout.activity_slotmachinehelp);
        this.viewHelper = new ActivityHelper(this);
        manager = SoundPlayer.getInstance(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        // A missing or malformed "data" extra makes the parse throw; the exception is printed and
        // dataArray stays null.
        dataString = getIntent().getStringExtra("data");
        try {
            dataArray = new JSONArray(dataString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ConstraintLayout rootLayout = findViewById(R.id.leaderB_bk);
        leftTab = findViewById(R.id.radio0);
        rightTab = findViewById(R.id.radio1);
        titleView = findViewById(R.id.title);
        closeButton = findViewById(R.id.close_btn);
        tabGroup = findViewById(R.id.radioGroup1);
        firstGrid = findViewById(R.id.gridView1);
        secondGrid = findViewById(R.id.gridView2);
        // This starting visibility matches the left tab, which is checked a few lines below.
        firstGrid.setVisibility(View.VISIBLE);
        secondGrid.setVisibility(View.GONE);
        leftTab.setTypeface(appState.typeface);
        rightTab.setTypeface(appState.typeface);
        titleView.setTypeface(appState.typeface);
        closeButton.setOnClickListener(new ScreenClickListener(this, 11));
        // Checked before the listener is attached, so this first selection triggers neither
        // onCheckedChanged nor its sound.
        tabGroup.check(R.id.radio0);
        tabGroup.setOnCheckedChangeListener(this);
        // The handler is static and replaced on each creation. onResume hands it to
        // GameSocketClient, so billing messages go to the most recently resumed screen.
        uiHandler = new Handler(new MessageCallback(this, 24));
        // The first grid, shown under the left tab, gets SlotHelpAdapter; the second grid, under
        // the right tab, gets SymbolAdapter with mode 2.
        SlotHelpAdapter adapter = new SlotHelpAdapter(this);
        firstGrid.setAdapter(adapter);
        SymbolAdapter symbolAdapter = new SymbolAdapter(this, 2);
        secondGrid.setAdapter(symbolAdapter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both the context and the current activity of the shared billing connection are set to
        // this screen on every resume.
        appState.billingConnection.appContext = this;
        appState.billingConnection.currentActivity = this;
        GameSocketClient.uiHandler = uiHandler;
        // The redirect runs on each resume while PreferenceManager.ready is false, unless
        // appState.maintenanceDisabled is set.
        if (!PreferenceManager.ready && !appState.maintenanceDisabled) {
            Intent intent = new Intent(this, Maintenance.class);
            // Maintenance is opened with value 1 in a new task, using the dialog scale-open
            // animation and no exit animation.
            intent.putExtra("value", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityLogged(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
        PreferenceManager.getLanguage();
        Object countdownTimer = CountdownHelper.countdownTimer;
    }
}
