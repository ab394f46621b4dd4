/*
 * Shows a bonus claim amount passed in the launching intent and lets the user collect it by
 * sending an event through EventReporter. onCreate builds ten hidden chip images and reads the
 * claim extras. onResume makes this activity the socket client's current activity and installs its
 * handler as GameSocketClient.uiHandler, so socket messages reach this screen while it is in
 * front. startChipAnimation plays a staggered flight of those chips from the collect button to a
 * target image. finish clears the static handler, and the next onResume creates a new one.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.safedk.android.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.PreferenceManager;

public class Activity_MagicBox extends BaseActivity implements View.OnClickListener
{
    public SoundPlayer soundPlayer;
    public TextView totalCollectText;
    public LinearLayout collectButton;
    public CountAnimationTextView chipsText;
    public ImageView closeButton;
    public ActivityHelper activityHelper;
    public ConstraintLayout rootLayout;
    public Animation clickAnimation;
    /**
     * Both stay 0 unless the intent carries a "claimChip" extra; claimTime is sent with the
     * collect event.
     */
    public long claimChips,claimTime;
    /**
     * Static, so it outlives one instance; onResume creates it again whenever finish has set it to
     * null.
     */
    public static Handler sharedHandler;
    public BaseDashboardBinding binding;
    public final AppState appState = AppState.getInstance();
    /**
     * Filled in onCreate, so startChipAnimation must not run before onCreate or it reads null
     * entries.
     */
    public final ImageView[] chipViews = new ImageView[10];

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Each chip gets its own 0 to 1 animator of 1200 ms, started with the chip's index times 70 ms
     * of delay. With ten chips the last one starts at 630 ms and ends at 1830 ms.
     */
    public final void startChipAnimation(long amount) {
        soundPlayer.playSound(11);
        final int chipCount = chipViews.length;

        // Start and end are the centres of the collect button and binding.imageView, so both views
        // need a finished layout for these values to be meaningful.
        PointF start = new PointF(
                AppState.viewCenterX(collectButton),
                AppState.viewCenterY(collectButton)
        );

        PointF end = new PointF(
                AppState.viewCenterX(binding.imageView),
                AppState.viewCenterY(binding.imageView)
        );

        // Control points of the curve the chips fly along
        PointF c1 = new PointF(appState.screenWidth / 0.8476f, 0f);
        PointF c2 = new PointF(appState.screenWidth / -10.6666f, appState.screenHeight / 1.1920f);

        // Kept in the same order that bezierPoint takes its p0 to p3 arguments.
        PointF[] points = {start, c1, c2, end};

        for (int i = 0; i < chipCount; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1200L);
            animator.setStartDelay(i * 70);

            final ImageView chip = chipViews[i];

            // Posting queues the work on the chip view's message queue instead of running it at
            // once.
            chip.post(new BoxAnimationStarter(this, animator, i, amount, points));
        }
    }
    public long lastClickTime = 0;

    // Cubic Bezier interpolation of one coordinate at position t
    public final float bezierPoint(float p0, float p1, float p2, float p3, float t) {
        float mt = 1f - t;
        return mt * mt * mt * p0
                + 3f * mt * mt * t * p1
                + 3f * mt * t * t * p2
                + t * t * t * p3;
    }

    @Override
    public void onClick(View v)
    {
        // Any click within 1000 ms of the last accepted one is dropped, which stops a double tap
        // from sending the collect event twice.
        if(SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();

        soundPlayer.playSound(6);

        // The three checks are separate ifs rather than else-ifs, but each compares against a
        // different view, so only one branch runs per click.
        if (v == closeButton)
        {
            closeButton.startAnimation(clickAnimation);
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }

        if(v == chipsText)
        {
            chipsText.startAnimation(clickAnimation);
            // With a store id present the Store screen opens with it as JSON extra data. Otherwise
            // the user sees a wait message and a request event is sent instead.
            if(appState.pendingData.storeId.length() > 0 ) {
                Intent v_intent_store = new Intent(Activity_MagicBox.this,Store.class);
                CommonUtils.putJsonExtra(appState.pendingData.storeId, v_intent_store, "DATA","isTableScreen",false);
                safedk_Context_startActivity(this, v_intent_store);
                overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            }else{
                showMessage(getResources().getString(R.string.PleaseWait));
                EventReporter.sendEvent("CSNEW", new JSONObject());
            }
        }
        if (v == collectButton)
        {
            collectButton.startAnimation(clickAnimation);
            // Close is dimmed and made unclickable and collect is disabled before the event goes
            // out. Nothing in this method turns them back on.
            ViewUtils.setViewAlpha(closeButton, 0.4f);
            closeButton.setClickable(false);
            collectButton.setEnabled(false);
            try {
                JSONObject obj = new JSONObject();
                Analytics.getInstance(this).dispatchSecondary("collect_magicbonusbonus");
                obj.put("time", claimTime);
                showMessage(getResources().getString(R.string.PleaseWait));
                EventReporter.sendEvent("CMBR", obj);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Does nothing once onDestroy has released and cleared activityHelper.
     */
    public final void showMessage(String msg) {
        if (activityHelper != null) {
            CommonUtils.sendConcatenated("", msg, activityHelper);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.magic_bonus);
        activityHelper = new ActivityHelper(this);
        soundPlayer = SoundPlayer.getInstance(this);
        clickAnimation = AnimationUtils.loadAnimation(Activity_MagicBox.this, R.anim.button_click);
        rootLayout = findViewById(R.id.magicbox_frm1);
        chipsText = findViewById(R.id.magic_chipstext);
        chipsText.setOnClickListener(this);
        TextView adddChips = findViewById(R.id.add_chips_text);
        totalCollectText = findViewById(R.id.total_collect_txt);
        collectButton = findViewById(R.id.button_lin_collect);
        TextView getTxt = findViewById(R.id.magic_txt);
        TextView winningText = findViewById(R.id.vipbonus_txt);
        TextView timer = findViewById(R.id.timer);
        // The multiplication happens before the integer division, so 1920 pixels of width gives
        // 1920 * 48 / 1280 = 72 pixels. All ten chips share this one params object.
        int chipSize = appState.screenWidth * 48 / 1280;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(chipSize, chipSize);
        for (int i = 0; i < chipViews.length; i++) {
            chipViews[i] = new ImageView(this);
            chipViews[i].setBackgroundResource(R.drawable.v_icn_chips);
            binding.container.addView(chipViews[i], params);
            chipViews[i].setVisibility(View.INVISIBLE);
        }
        binding.container.setVisibility(View.VISIBLE);
        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        sharedHandler = new Handler(new MessageCallback(Activity_MagicBox.this,4));
        // Without the extra, claimChips stays 0 and the total text shows the formatted value of 0.
        if(getIntent().hasExtra("claimChip"))
        {
            claimChips = getIntent().getLongExtra("claimChip",0);
            claimTime = getIntent().getLongExtra("claimTime",0);
        }
        totalCollectText.setText(""+appState.formatChips(claimChips));
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The try keeps a failure while releasing or dismissing from escaping onDestroy.
        try
        {
            if(activityHelper != null)
            {
                activityHelper.release();
                activityHelper = null;
            }
            // The dialog is held in the shared AppState, so it is dismissed and cleared here to
            // keep it from outliving this screen.
            if(appState.currentDialog != null && appState.currentDialog.isShowing())
            {
                appState.currentDialog.dismiss();
                appState.currentDialog = null;
            }
            // Clearing these backgrounds drops this screen's references to their drawables.
            rootLayout.setBackgroundResource(0);
            closeButton.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onBackPressed(){
        // Uses the same exit animation as the close button instead of the default back behaviour.
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The socket client is told about this activity on every resume, so it uses whichever
        // screen resumed last.
        appState.socketClient.currentActivity = this;
        appState.socketClient.appContext = this;
        // The handler is reinstalled as GameSocketClient.uiHandler on every resume. This sends socket
        // messages to this screen whenever it is in front.
        if(sharedHandler != null)
        {
            GameSocketClient.uiHandler = sharedHandler;
        }
        else
            {
            sharedHandler = new Handler(new MessageCallback(Activity_MagicBox.this,4));
            GameSocketClient.uiHandler = sharedHandler;
        }
        if(!PreferenceManager.isMaintenance) {
            Intent restart = new Intent(this, Maintenance.class);
            restart.putExtra("value", 1);
            restart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedk_Context_startActivity(this, restart);
        }
        // The chip count is read from AppState again on each resume, so it shows the value current
        // at that moment.
        chipsText.setText(""+appState.formatCount(appState.chips));
        PreferenceManager.getLanguage();
        CountdownTimer cn = CountdownHelper.countdownTimer;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
    }

    @Override
    public final void finish()
    {
        // Nulling the static handler here means a later onResume creates a fresh one instead of
        // reusing this instance's handler.
        super.finish();
        sharedHandler = null;
    }
}
