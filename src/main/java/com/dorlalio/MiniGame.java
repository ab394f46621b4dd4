/*
 * Hosts the mini-games menu. onCreate binds the views, applies the shared font and routes every
 * click to onClick, which debounces taps and then opens the Hi-Lo or scratch-card activities or
 * sends server events for slot machine and video poker. The static handler is built in onCreate
 * and handed to GameSocketClient in onResume, so socket messages reach this screen while it is in
 * front; finish clears it. Shared AppState flags drive a one-time tutorial popup and a request to
 * close the screen on its next resume.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.safedk.android.utils.Logger;

import org.json.JSONObject;

import utils.PreferenceManager;

public class MiniGame extends BaseActivity implements View.OnClickListener{

    public Button hiloButton;
    public Button scratchButton;

    public TextView title;

    public TextView minText1;
    public TextView minText2;
    public TextView minText3;
    public TextView minText4;
    public TextView tutorialText;
    public ImageView hiloIcon;

    public ActivityHelper loadingDialog;
    public final AppState gameState = AppState.getInstance();

    public Button slotButton;
    public Button videoPokerButton;
    public ImageView scratchIcon;
    /**
     * Rebuilt on every click on a locked slot machine; it holds only the latest dialog.
     */
    public Dialog unlockDialog;
    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime; starts at 0 so the first
     * click passes.
     */
    public long lastClickTime = 0;
    public TextView highLowCoin;

    /**
     * Static because onResume hands it to GameSocketClient.uiHandler; it is null before onCreate
     * and after finish.
     */
    public static Handler miniGameHandler;
    public Animation buttonAnim;
    public ConstraintLayout rootLayout;
    public ImageView closeButton;
    public SoundPlayer appManager;
    public ImageView closePopupButton;
    public Group popupGroup;
    public ImageView blackLayoutAlpha;

    /**
     * Sends the name as {"track": name} under the NPUT event, only when trackingMode is 1.
     * Failures while building or sending are printed and swallowed.
     */
    public final void trackEvent(String minigame) {
        if (gameState.trackingMode == 1) {
            try {
                JSONObject event = new JSONObject();
                event.put("track", minigame);
                EventReporter.sendEvent("NPUT", event);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

   @Override
   public final void finish() {
        super.finish();
        // Clearing the static reference drops this activity's handler. GameSocketClient.uiHandler
        // may still hold it until another screen's onResume replaces it.
        miniGameHandler = null;
    }

    @Override
    public final void onBackPressed() {
        // Back uses the same exit animation as the close button.
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public void onClick(View v) {
        // Clicks less than 1000 ms after the last accepted one are ignored. Only accepted clicks
        // move lastClickTime, so taps at 0, 600 and 1100 ms accept the first and third.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 1000) {

        } else {
            lastClickTime = SystemClock.elapsedRealtime();
            // The sound plays for every accepted click, including the coin text, before the view
            // is matched.
            appManager.playSound(6);
            if (v == hiloButton) {
                hiloButton.startAnimation(buttonAnim);
                Analytics.getInstance(this).dispatchSecondary("play_hilo");
                // When the coin store is shown, Hi-Lo opens only while hiloCoins is above zero;
                // otherwise it opens with no coin check.
                if (PreferenceManager.isCoinStoreShows()) {
                    if (gameState.hiloCoins > 0) {
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, new Intent(this, Activity_hilow.class));
                        overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    }
                } else {
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, new Intent(this, Activity_hilow.class));
                    overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                }

            } else if (v == scratchButton) {
                scratchButton.startAnimation(buttonAnim);
                Analytics.getInstance(this).dispatchSecondary("play_scratchcard");
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, new Intent(this, ScratchGame.class));
                overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            } else if (v == slotButton) {
                slotButton.startAnimation(buttonAnim);
                Analytics.getInstance(this).dispatchSecondary("play_slot_machine");
                trackEvent("slot machine");
                String pleaseWaitMsg;
                // Only the value 1 counts as unlocked; any other value builds the unlock dialog.
                if (gameState.slotMachineUnlocked == 1) {
                    pleaseWaitMsg = getResources().getString(R.string.PleaseWait);
                    // The wait message is sent only when a loading helper exists, but the SSG
                    // event goes out in both cases.
                    if (loadingDialog != null) {
                        CommonUtils.sendConcatenated("", pleaseWaitMsg, loadingDialog);
                    }
                    CommonUtils.sendEmptyEvent("SSG");
                } else {

                    // The level number is wrapped in HTML so Html.fromHtml can color it.
                    String levelTx = "Reach <font color=#fecc0c>Level - " + gameState.slotUnlockLevel + "</font>  ";

                    unlockDialog = new Dialog(this, R.style.Theme_Transparent);
                    unlockDialog.setContentView(R.layout.activity_dialog_unlock);
                    // The window can be null, so the animation style is applied only when it
                    // exists.
                    if (unlockDialog.getWindow() != null) {
                        unlockDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                    }
                    TextView dialogTitle = (TextView) unlockDialog.findViewById(R.id.dialog_title);
                    dialogTitle.setTypeface(gameState.gameFont);
                    TextView dialogMessage = (TextView) unlockDialog.findViewById(R.id.dialog_message);
                    TextView dialogMessage1 = (TextView) unlockDialog.findViewById(R.id.dialog_message1);
                    TextView dialogMessage2 = (TextView) unlockDialog.findViewById(R.id.dialog_message2);
                    TextView level = (TextView) unlockDialog.findViewById(R.id.level_txt);
                    SeekBar sb = (SeekBar) unlockDialog.findViewById(R.id.seekBar1);
                    dialogMessage.setTypeface(gameState.gameFont);
                    dialogMessage1.setTypeface(gameState.gameFont);
                    dialogMessage2.setTypeface(gameState.gameFont);
                    level.setTypeface(gameState.gameFont);
                    sb.setOnTouchListener(new SeekBarTouchBlocker(4));
                    TextView dialogBtn1 = unlockDialog.findViewById(R.id.dialog_btn1);
                    dialogBtn1.setTypeface(gameState.gameFont);
                    dialogBtn1.setText("OK");
                    dialogTitle.setText("Slot Machine");
                    dialogMessage.setText(Html.fromHtml("Unlocks at <font color=#fecc0c>VIP</font> Level <font color=#fecc0c>Pearl</font>  "));
                    dialogMessage2.setText(Html.fromHtml(levelTx));
                    dialogBtn1.setOnClickListener(new ScreenClickListener(this,7));
                    // The dialog is shown only while the activity is neither finishing nor
                    // destroyed, so it is never attached to a closing window.
                    if (!isDestroyed() && !isFinishing()) {
                        if (unlockDialog != null && !unlockDialog.isShowing()) {
                            // Window flag 8 is held only across show() and the decor-visibility
                            // call, then cleared.
                            unlockDialog.getWindow().setFlags(8, 8);
                            unlockDialog.show();
                            CommonUtils.setDecorVisibility(unlockDialog, 5894);
                            unlockDialog.getWindow().clearFlags(8);
                        }
                    }
                }

            } else if (v == videoPokerButton) {
                videoPokerButton.startAnimation(buttonAnim);
                Analytics.getInstance(this).dispatchSecondary("play_videopoker");
                trackEvent("Video Poker");
                // Unlike the slot machine, video poker has no unlock check and always sends SVP.
                String pleaseWaitMsg = getResources().getString(R.string.PleaseWait);
                if (loadingDialog != null) {
                    CommonUtils.sendConcatenated("", pleaseWaitMsg, loadingDialog);
                }
                CommonUtils.sendEmptyEvent("SVP");
            } else if (v == closeButton) {
                closeButton.startAnimation(buttonAnim);
                // The web alert is reported before finish so it goes out while the activity is
                // still running.
                EventReporter.reportWebAlert("Closing Mini Games");
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            } else if (v == highLowCoin)
                ;
            else if (v == closePopupButton) {
                closePopupButton.startAnimation(buttonAnim);
                popupGroup.setVisibility(View.GONE);
            } else if (v == blackLayoutAlpha) {
                popupGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logs the call through the SafeDK Logger, then starts the activity. A null intent returns
     * without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent){Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");if (intent == null) { return ; } context.startActivity(intent);}


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceManager.getLanguage();
        AppConfig config = AppConfigHolder.CONFIG;

        setContentView(R.layout.minigame);

        AppState gameState = this.gameState;
        // Resetting here means a close request left over from earlier cannot finish this new
        // screen in its first onResume.
        gameState.closeMiniGames = false;
        // The helper is created before any click can happen, so the wait-message branches in
        // onClick find it set.
        loadingDialog = new ActivityHelper(this);

        buttonAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
        appManager = SoundPlayer.getInstance(this);

        rootLayout = (ConstraintLayout) findViewById(R.id.mini_game_bk);
        blackLayoutAlpha = (ImageView) findViewById(R.id.black_layout_alpha);

        minText1 = (TextView) findViewById(R.id.min_text1);
        minText2 = (TextView) findViewById(R.id.min_text2);
        minText3 = (TextView) findViewById(R.id.min_text3);
        minText4 = (TextView) findViewById(R.id.min_text4);
        title = (TextView) findViewById(R.id.ming_title);

        hiloIcon = (ImageView) findViewById(R.id.hilo_icon);
        scratchIcon = (ImageView) findViewById(R.id.scratch_game);
        closeButton = (ImageView) findViewById(R.id.ming_close);
        hiloButton = (Button) findViewById(R.id.play_hilow);
        scratchButton = (Button) findViewById(R.id.play_scratch);
        slotButton = (Button) findViewById(R.id.play_slot_machine);
        videoPokerButton = (Button) findViewById(R.id.play_video_poker);
        highLowCoin = (TextView) findViewById(R.id.highlow_coin);

        popupGroup = (Group) findViewById(R.id.group_popup);
        popupGroup.setVisibility(View.GONE);
        tutorialText = (TextView) findViewById(R.id.bkg_pop_tutorial);

        closePopupButton = (ImageView) findViewById(R.id.btn_close_popup);

        minText1.setTypeface(gameState.gameFont);
        minText2.setTypeface(gameState.gameFont);
        minText3.setTypeface(gameState.gameFont);
        minText4.setTypeface(gameState.gameFont);
        title.setTypeface(gameState.gameFont);
        hiloButton.setTypeface(gameState.gameFont);
        scratchButton.setTypeface(gameState.gameFont);
        slotButton.setTypeface(gameState.gameFont);
        videoPokerButton.setTypeface(gameState.gameFont);
        highLowCoin.setTypeface(gameState.gameFont);
        tutorialText.setTypeface(gameState.gameFont);

        closeButton.setOnClickListener(this);
        hiloButton.setOnClickListener(this);
        scratchButton.setOnClickListener(this);
        slotButton.setOnClickListener(this);
        videoPokerButton.setOnClickListener(this);
        highLowCoin.setOnClickListener(this);
        closePopupButton.setOnClickListener(this);
        blackLayoutAlpha.setOnClickListener(this);

        // The tutorial flag is cleared once the popup is shown, so later opens in the same
        // AppState start with the popup hidden.
        if (gameState.showMiniGameTutorial) {
            popupGroup.setVisibility(View.VISIBLE);
            gameState.showMiniGameTutorial = false;
        } else {
            popupGroup.setVisibility(View.GONE);
        }

        // The handler is built last; onResume, which always follows onCreate, publishes it to the
        // socket client.
        miniGameHandler = new Handler(new MessageCallback(this,19));
    }

    @Override
    public final void onDestroy() {
        // AppState is captured before super.onDestroy so the shared dialog can still be dismissed
        // afterwards.
        AppState restaurantGameManager = this.gameState;
        super.onDestroy();
        try {
            // activeDialog lives on the shared AppState, so it may have been opened by another
            // screen; it is dismissed only if it is showing.
            Dialog dialog = restaurantGameManager.activeDialog;
            if (dialog != null && dialog.isShowing()) {
                restaurantGameManager.activeDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Resource id 0 removes each background drawable. Any failure is printed and not
            // rethrown, so destroy still completes.
            rootLayout.setBackgroundResource(0);
            closeButton.setBackgroundResource(0);
            hiloIcon.setBackgroundResource(0);
            scratchIcon.setBackgroundResource(0);
            hiloButton.setBackgroundResource(0);
            scratchButton.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean showCoin = PreferenceManager.isCoinStoreShows();
        // INVISIBLE rather than GONE keeps the coin text's space in the layout.
        highLowCoin.setVisibility(showCoin ? View.VISIBLE : View.INVISIBLE);

        AppState restaurantGameManager = this.gameState;
        restaurantGameManager.socketClient.appContext = this;
        restaurantGameManager.socketClient.currentActivity = this;
        // Publishing this screen's handler routes socket messages here while the screen is
        // resumed.
        Handler callback = miniGameHandler;
        GameSocketClient.uiHandler = callback;

        // A close request set while this screen was in the background is used once: the flag is
        // cleared, then the screen finishes with the exit animation.
        if (restaurantGameManager.closeMiniGames) {
            restaurantGameManager.closeMiniGames = false;
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
        // The coin text is refreshed on every resume, so a balance changed inside Hi-Lo shows on
        // return.
        highLowCoin.setText("" + restaurantGameManager.formatCoins(restaurantGameManager.hiloCoins));
    }
}
