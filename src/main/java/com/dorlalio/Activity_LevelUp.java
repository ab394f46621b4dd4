/*
 * Shows the level-up reward screen with the new level, formatted level bonus and VIP points taken
 * from AppState. The claim button goes straight to a Facebook share when a Facebook id is stored;
 * otherwise it starts a Facebook login first, passing 1 when an email is stored and 0 when not.
 * Login and share results return through onActivityResult, which forwards them to callbackManager.
 * A static handler is given to the socket client while resumed, and onDestroy clears it only if no
 * newer instance has replaced it.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.login.LoginManager;
import com.facebook.share.model.ShareLinkContent;
import com.safedk.android.utils.Logger;

import java.util.Arrays;

import utils.PreferenceManager;

public class Activity_LevelUp
extends BaseActivity
implements View.OnClickListener {
    public static Handler handler;
    /**
     * Remembers this instance's handler so onDestroy can tell whether the static one still belongs
     * to it.
     */
    private Handler ownHandler;

    public TextView levelText;
    public TextView bonusText;
    public TextView vipBonusText;
    public TextView claimButton;
    public Animation clickAnimation;
    public ImageView closeButton;

    public LoginManager loginManager;
    /**
     * Created in onCreate and replaced by shareLevelUp; onActivityResult always forwards to the
     * current one.
     */
    public CallbackManagerImpl callbackManager;

    public ActivityHelper progressController;
    public SoundPlayer eventTracker;
    public final AppState appConfig = AppState.getInstance();

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Requests the public_profile and email permissions and registers a callback built from i and
     * 4 on callbackManager, so the login result arrives through onActivityResult.
     */
    public final void loginAndShare(int i) {

        loginManager = LoginManager.getInstance();
        loginManager.OooO0OO(this, Arrays.asList("public_profile", "email"));
        loginManager.registerCallback(callbackManager, new com.facebook.appevents.OooOOo(i, 4, this));
    }

    public final void shareLevelUp() {
        // A new manager replaces the one from onCreate, so results reach the manager this share
        // dialog registered on.
        callbackManager = new CallbackManagerImpl();
        FacebookDialogBase shareDialog = new FacebookShareDialog(this);

        shareDialog.registerCallback(callbackManager, new DashboardRunnableTask(this, 5));


        boolean isDestroyed = isDestroyed();
        boolean canShowFacebook = FacebookShareDialog.canShow();
        // When the dialog cannot show or the activity is going away, nothing is shared and no
        // message is given.
        if (canShowFacebook && !isDestroyed && !isFinishing()) {
            SharePhotoCollector builder = new SharePhotoCollector();
            builder.contentUrl = Uri.parse(appConfig.shareUrl);
            // The user name appears twice: for a name X the text reads "X just completed level in
            // Multiplayer Tonk, let's join X in new game."
            builder.photos = PreferenceManager.getUserName() + " just completed level in Multiplayer Tonk, let's join " + PreferenceManager.getUserName() + " in new game.";
            ShareLinkContent shareLinkContent = new ShareLinkContent(builder);
            shareDialog.OooO0o(shareLinkContent);
        }
    }

    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);
        callbackManager.onActivityResult(n, n2, intent);
    }

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public void onClick(View view) {
        // The click sound plays before the id check, so it also plays for any other view using
        // this listener.
        eventTracker.play(6);
        switch (view.getId()) {
            case R.id.close_btn: {
                closeButton.startAnimation(clickAnimation);
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                break;
            }
            case R.id.ok_btn: {
                claimButton.startAnimation(clickAnimation);
                // A stored Facebook id wins over an email: with an id of length zero and a
                // non-empty email, loginAndShare(1) runs.
                if (PreferenceManager.getFid().length() > 0) {
                    shareLevelUp();
                    break;
                }
                if (PreferenceManager.getUserEmail().length() > 0) {
                    loginAndShare(1);
                    break;
                }
                loginAndShare(0);
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any share so onActivityResult always has a manager to forward to.
        callbackManager = new CallbackManagerImpl();
        PreferenceManager.getLanguage();
        CountdownTimer timerState = CountdownHelper.countdownTimer;
        setContentView(R.layout.levelup);
        progressController = new ActivityHelper(this);
        eventTracker = SoundPlayer.getInstance(this);

        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        ConstraintLayout constraintLayout = findViewById(R.id.level_up_bk);

        TextView titleView = findViewById(R.id.L_up_title);
        titleView.setTypeface(appConfig.mainTypeface);

        TextView confText = findViewById(R.id.l_up_cong);
        confText.setTypeface(appConfig.mainTypeface);

        TextView reachText = findViewById(R.id.l_up_reach);
        reachText.setTypeface(appConfig.mainTypeface);

        levelText = findViewById(R.id.newlevel);


        vipBonusText = findViewById(R.id.level_vip_bouns);
        vipBonusText.setTypeface(appConfig.secondaryTypeface);

        levelText.setTypeface(appConfig.mainTypeface);
        bonusText = findViewById(R.id.bonusvalue_1);
        bonusText.setTypeface(appConfig.mainTypeface);
        claimButton = findViewById(R.id.ok_btn);
        claimButton.setBackgroundResource(R.drawable.facebook_share_btn);
        claimButton.setTypeface(appConfig.mainTypeface);
        claimButton.setText(R.string.ClaimAndShare);
        claimButton.setOnClickListener(this);
        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(this);

        bonusText.setText(String.valueOf(appConfig.formatAmount(appConfig.levelBonus) + " level-up bonus"));
        levelText.setText(String.valueOf(appConfig.levelCount));
        // For 5 VIP points this shows "+5 " followed by the localized VIP string.
        vipBonusText.setText("+" + appConfig.vipPoints + " " + getResources().getString(R.string.VIP));
        // Code 3 selects this screen's handling in MessageCallback.
        handler = new Handler(new MessageCallback(this, 3));
        ownHandler = handler;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The static handler is cleared only when it is still this instance's own, so a newer
        // level-up screen keeps its handler if an older one is destroyed later.
        if (ownHandler != null) {
            GameSocketClient.releaseHandler(ownHandler);
            if (handler == ownHandler) {
                handler = null;
            }
            ownHandler = null;
        }
        // Lets the socket client drop its reference to this screen; the progress helper is then
        // released inside a try so a failure there does not escape onDestroy.
        appConfig.socketClient.releaseScreen(this);
        try {
            if (progressController != null) {
                progressController.release();
                progressController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reclaims the socket client's context and handler each time this screen returns to the
        // front.
        appConfig.socketClient.appContext = this;
        appConfig.socketClient.currentActivity = this;
        appConfig.socketClient.getClass();
        GameSocketClient.uiHandler = handler;
        // If preferences are not ready and maintenance has not been handled, the Maintenance
        // screen is started with "value" 1.
        if (!PreferenceManager.ready && !appConfig.maintenanceHandled) {
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safeStartActivity(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
        PreferenceManager.getLanguage();
        CountdownTimer timerState = CountdownHelper.countdownTimer;
    }
}
