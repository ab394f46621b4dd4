/*
 * Shows a weekly contest leaderboard with two tabs. The current week comes from "data.winners" and
 * the previous week from "data.pwl.users", both parsed from the JSON string in the intent extra
 * "data". onCreate binds and styles the views, fills the fixed won-chip labels and the own-user
 * strip, keeps the JSON in jsonData and calls populateWinners. Tab clicks restyle the tabs, swap
 * the own-user strip for the share button and refill the three podium slots. The share button goes
 * through shareFlow, which either shares at once or logs in first, and dialog results come back
 * through onActivityResult to callbackManager.
 */
package com.dorlalio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.share.model.ShareLinkContent;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

public class WeeklyContest_New extends BaseActivity implements View.OnClickListener {

    public ImageView closeButton;
    public TextView username1, userChip1, userWonChip1;
    public TextView username2, userChip2, userWonChip2;
    public TextView username3, userChip3, userWonChip3;
    public ImageView userImage, chipsIcon;
    public TextView title, userName, chipsText, sharePost, thisWeek, lastWeek;
    public Animation buttonAnimation;
    public ActivityHelper activityHelper;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Process-wide singleton that supplies the font, the chip formatting, the image URLs and the
     * socket client used throughout this screen.
     */
    public final AppState appState = com.dorlalio.AppState.getInstance();

    public SoundPlayer soundPlayer;

    public com.facebook.login.OooOoo0 loginHandler;
    /**
     * Receives every onActivityResult. shareToFacebook swaps in a new instance, so from then on
     * only callbacks registered on the newest instance get results.
     */
    public com.facebook.internal.OooOO0O callbackManager;

    public ImageView imglayout1, imglayout2, imglayout3, btmUserBg;
    /**
     * Kept so the this-week tab can parse the same response again without a new request.
     */
    public String jsonData;

    /**
     * Built in onCreate and installed as GameSocketClient.uiHandler on each resume.
     */
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything else, so onActivityResult has a manager to forward to even when
        // no login or share was started.
        callbackManager = new com.facebook.internal.OooOO0O();

        setContentView(R.layout.activity_weekly_contest_new);
        soundPlayer = SoundPlayer.create(WeeklyContest_New.this);

        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        activityHelper = new ActivityHelper(WeeklyContest_New.this);

        title = findViewById(R.id.title);
        closeButton = findViewById(R.id.close);
        imglayout1 = findViewById(R.id.photo_profile1);
        ImageView photoProfile1 = findViewById(R.id.user_center_frame1);
        imglayout2 = findViewById(R.id.photo_profile2);
        ImageView photoProfile2 = findViewById(R.id.user_center_frame2);
        imglayout3 = findViewById(R.id.photo_profile3);
        ImageView photoProfile3 = findViewById(R.id.user_center_frame3);
        btmUserBg = findViewById(R.id.btm_user_bg);
        username1 = findViewById(R.id.username1);
        ImageView ribbon1 = findViewById(R.id.ribbon_with_sheild1);
        userChip1 = findViewById(R.id.userchip1);
        userWonChip1 = findViewById(R.id.userwonchip1);
        username2 = findViewById(R.id.username2);
        ImageView ribbon2 = findViewById(R.id.ribbon_with_sheild2);
        userChip2 = findViewById(R.id.userchip2);
        userWonChip2 = findViewById(R.id.userwonchip2);
        username3 = findViewById(R.id.username3);
        ImageView ribbon3 = findViewById(R.id.ribbon_with_sheild3);
        userChip3 = findViewById(R.id.userchip3);
        userWonChip3 = findViewById(R.id.userwonchip3);
        userImage = findViewById(R.id.user_image);
        userName = findViewById(R.id.user_name);
        chipsIcon = findViewById(R.id.chips_icon);
        chipsText = findViewById(R.id.chips_text);
        sharePost = findViewById(R.id.share_post);
        thisWeek = findViewById(R.id.this_week);
        lastWeek = findViewById(R.id.last_week);


        closeButton.setOnClickListener(this);
        thisWeek.setOnClickListener(this);
        lastWeek.setOnClickListener(this);
        sharePost.setOnClickListener(this);

        title.setTypeface(appState.font);
        thisWeek.setTypeface(appState.font);
        lastWeek.setTypeface(appState.font);

        username3.setTypeface(appState.font);
        userChip3.setTypeface(appState.font);
        userWonChip3.setTypeface(appState.font);
        username2.setTypeface(appState.font);
        userChip2.setTypeface(appState.font);
        userWonChip2.setTypeface(appState.font);
        username1.setTypeface(appState.font);
        userChip1.setTypeface(appState.font);
        userWonChip1.setTypeface(appState.font);

        userName.setTypeface(appState.font);
        chipsText.setTypeface(appState.font);
        sharePost.setTypeface(appState.font);

        // These three labels come from appState.chips1 to chips3 rather than from the JSON, and
        // neither tab rewrites them.
        userWonChip1.setText(" " + appState.formatChips(appState.chips1));
        userWonChip2.setText(" " + appState.formatChips(appState.chips2));
        userWonChip3.setText(" " + appState.formatChips(appState.chips3));
        userName.setText("" + AppState.formatUsername(PreferenceManager.getUserName()));
        try {
            // The own-user strip always starts with appState.defaultAvatarUrl; no JSON value
            // replaces it.
            loadImage(appState.defaultAvatarUrl, userImage);
        } catch (Exception e) {
        }

        sharePost.setBackgroundResource(R.drawable.btn_fbshare);
        sharePost.setText("Share on FB");

        // Messages go to MessageRouter with this activity and selector 2; they only reach this
        // handler once onResume installs it on the socket client.
        handler = new Handler(new MessageRouter(this, 2));
        // If the extra is missing, populateWinners fails while parsing and only logs the
        // exception, so the views keep their layout defaults.
        this.jsonData = getIntent().getStringExtra("data");
        populateWinners(jsonData);
    }

    /**
     * Resolves str2 through appState.getImageUrl and loads it with Glide into imageView, scoped to
     * this activity and using AppConfig's default options. Any exception thrown while setting up
     * the request is only logged.
     */
    public final void loadImage(String str2, ImageView imageView) {
        try {
            com.bumptech.glide.OooO00o.OooO0OO(WeeklyContest_New.this).OooO0Oo(WeeklyContest_New.this).OooOO0O(appState.getImageUrl(str2)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        soundPlayer.playSound(6);

        if (v == closeButton) {
            closeButton.startAnimation(buttonAnimation);
            // finish must come before overridePendingTransition so that the exit animation applies
            // to this closing activity.
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        } else if (v == thisWeek) {

            // The this-week tab makes the left tab active, shows the own-user strip, hides the
            // share button and rebuilds the slots from jsonData.
            thisWeek.setBackgroundResource(R.drawable.tab_left_active);
            lastWeek.setBackgroundResource(R.drawable.tab_right_deactive);
            thisWeek.setTextColor(getResources().getColor(R.color.white));
            lastWeek.setTextColor(getResources().getColor(R.color.deactive));

            btmUserBg.setVisibility(View.VISIBLE);
            userImage.setVisibility(View.VISIBLE);
            userName.setVisibility(View.VISIBLE);
            chipsIcon.setVisibility(View.VISIBLE);
            chipsText.setVisibility(View.VISIBLE);

            sharePost.setVisibility(View.GONE);
            populateWinners(jsonData);

        } else if (v == lastWeek) {
            lastWeek.setBackgroundResource(R.drawable.tab_right_active);
            thisWeek.setBackgroundResource(R.drawable.tab_left_deactive);
            lastWeek.setTextColor(getResources().getColor(R.color.white));
            thisWeek.setTextColor(getResources().getColor(R.color.deactive));

            // INVISIBLE rather than GONE keeps the space of the own-user strip, so the layout does
            // not shift between tabs.
            btmUserBg.setVisibility(View.INVISIBLE);
            userImage.setVisibility(View.INVISIBLE);
            userName.setVisibility(View.INVISIBLE);
            chipsIcon.setVisibility(View.INVISIBLE);
            chipsText.setVisibility(View.INVISIBLE);

            sharePost.setVisibility(View.VISIBLE);
            String str = jsonData;
            try {
                // An empty array is skipped, in which case the slots keep the previous tab's
                // values; slots beyond a shorter list are cleared. The userWonChip labels are never
                // changed by this tab and keep the values set in onCreate.
                JSONArray jSONArray = new JSONObject(str).getJSONObject("data").getJSONObject("pwl").getJSONArray("users");
                if (jSONArray.length() > 0) {
                    username1.setText("" + AppState.formatUsername(jSONArray.getJSONObject(0).getString("un")));
                    // A missing "un", "wc" or "pp" throws into the catch below. Slots written
                    // before the failure keep their new values, and later slots keep the previous
                    // tab's values.
                    userChip1.setText(" " + appState.formatChips(jSONArray.getJSONObject(0).getLong("wc")));
                    loadImage(jSONArray.getJSONObject(0).getString("pp"), imglayout1);
                    if (jSONArray.length() > 1) {
                        username2.setText("" + AppState.formatUsername(jSONArray.getJSONObject(1).getString("un")));
                        userChip2.setText(" " + appState.formatChips(jSONArray.getJSONObject(1).getLong("wc")));
                        loadImage(jSONArray.getJSONObject(1).getString("pp"), imglayout2);
                    } else {
                        username2.setText("");
                        userChip2.setText("");
                        imglayout2.setImageDrawable(null);
                    }
                    if (jSONArray.length() > 2) {
                        username3.setText("" + AppState.formatUsername(jSONArray.getJSONObject(2).getString("un")));
                        userChip3.setText(" " + appState.formatChips(jSONArray.getJSONObject(2).getLong("wc")));
                        loadImage(jSONArray.getJSONObject(2).getString("pp"), imglayout3);
                    } else {
                        username3.setText("");
                        userChip3.setText("");
                        imglayout3.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == sharePost) {
            sharePost.startAnimation(buttonAnimation);
            if (PreferenceManager.getFacebookUserId().length() > 0) {
                shareFlow(appState.chips1);
            } else {
                shareFlow(appState.chips1);
            }
        }
    }

    /**
     * Picks the route from stored Facebook data, passing the chip count i along unchanged. A
     * non-empty token shares at once. With no token, a non-empty user id calls
     * loginWithFacebook(i, 1), and with neither it calls loginWithFacebook(i, 0). For example,
     * token "" with a stored user id goes to mode 1.
     */
    public final void shareFlow(int i) {
        if (PreferenceManager.getFacebookToken().length() > 0) {
            shareToFacebook(i);
        } else if (PreferenceManager.getFacebookUserId().length() > 0) {
            loginWithFacebook(i, 1);
        } else {
            loginWithFacebook(i, 0);
        }
    }

    /**
     * Takes a login handler, passes it this activity and the permission names public_profile and
     * email, and registers an AnimationGroup carrying i2, i, selector 3 and this activity on the
     * current callbackManager. The login result returns through onActivityResult.
     */
    public final void loginWithFacebook(int i, int i2) {

        loginHandler = com.facebook.login.OooOoo0.OooO00o();
        loginHandler.OooO0OO(WeeklyContest_New.this, Arrays.asList("public_profile", "email"));
        loginHandler.OooO0o(
                callbackManager,
                new AnimationGroup(i2, i, 3, WeeklyContest_New.this));
    }

    // -1 shares an invitation; any other value is the number of chips won
    public final void shareToFacebook(int i) {
        try {
            // Replacing the manager here means a login callback registered earlier no longer
            // receives results; only the TaggedCallbackHandler below does.
            callbackManager = new com.facebook.internal.OooOO0O();

            final com.facebook.internal.OooOOo shareDialog = new FacebookShareDialog(
                    WeeklyContest_New.this);
            shareDialog.OooO0Oo(
                    callbackManager,
                    new TaggedCallbackHandler(this, 25));

            // Sampled once here; isFinishing is still checked again in each branch.
            boolean destroyed = isDestroyed();

            if (i == -1) {
                // The dialog is shown only when the share dialog can show and the activity is neither
                // destroyed nor finishing; otherwise nothing happens and no error is raised.
                if (FacebookShareDialog.canShow() && !destroyed && !isFinishing()) {
                    SharePhotoCollector newBuilder = new SharePhotoCollector();
                    newBuilder.photos = "Join me in world's largest Tonk and win free chips every week.";
                    newBuilder.contentUrl = Uri.parse(appState.shareUrl);
                    shareDialog.OooO0o(new ShareLinkContent(newBuilder));
                }
            } else {
                if (FacebookShareDialog.canShow() && !destroyed && !isFinishing()) {
                    SharePhotoCollector newBuilder = new SharePhotoCollector();
                    // formatNumber inserts the chip count i, so shareFlow(appState.chips1) posts
                    // the amount held in chips1.
                    newBuilder.photos = "Won Free Chips in Multiplayer Tonk. I won " + appState.formatNumber(i) + " chips free by playing Tonk. Join me in world's largest Tonk and win free chips & Prizes every week.";
                    newBuilder.contentUrl = Uri.parse(appState.shareUrl);
                    shareDialog.OooO0o(new ShareLinkContent(newBuilder));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A false "flag" closes the screen. The loop scans every winner for the signed-in user's _id:
     * a wc of 0 or less hides the own chip line, and if no entry matches, the chip views keep
     * their earlier visibility. Slots 0 to 2 are read afterwards, slots beyond a shorter list are
     * cleared, and the catch absorbs any parse failure.
     */
    public final void populateWinners(String str) {
        try {
            JSONObject response = new JSONObject(str);
            if (!response.getBoolean("flag")) {
                finish();
                return;
            }
            JSONArray jSONArray = response.getJSONObject("data").getJSONArray("winners");
            int i = 0;
            while (true) {
                if (i >= jSONArray.length()) {
                    break;
                }
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Each entry is compared with the stored uid. If several entries match, the last
                // one decides the chip line.
                if (jSONObject.getString("_id").equals(PreferenceManager.getUid())) {
                    if (jSONObject.getLong("wc") <= 0) {
                        chipsIcon.setVisibility(View.GONE);
                        chipsText.setVisibility(View.GONE);
                    } else {
                        chipsIcon.setVisibility(View.VISIBLE);
                        chipsText.setText(" " + appState.formatChips(jSONObject.getLong("wc")));
                        chipsText.setVisibility(View.VISIBLE);
                    }
                }
                i++;
            }
            // With an empty winners list this read throws, so all three slots keep their previous
            // content.
            username1.setText(""+AppState.formatUsername(jSONArray.getJSONObject(0).getString("un")));
            userChip1.setText(" " + appState.formatChips(jSONArray.getJSONObject(0).getLong("wc")));
            loadImage(jSONArray.getJSONObject(0).getString("pp"), imglayout1);
            if (jSONArray.length() > 1) {
                username2.setText(""+AppState.formatUsername(jSONArray.getJSONObject(1).getString("un")));
                userChip2.setText(" " + appState.formatChips(jSONArray.getJSONObject(1).getLong("wc")));
                loadImage(jSONArray.getJSONObject(1).getString("pp"), imglayout2);
            } else {
                username2.setText("");
                userChip2.setText("");
                imglayout2.setImageDrawable(null);
            }
            if (jSONArray.length() > 2) {
                username3.setText(""+AppState.formatUsername(jSONArray.getJSONObject(2).getString("un")));
                userChip3.setText(" " + appState.formatChips(jSONArray.getJSONObject(2).getLong("wc")));
                loadImage(jSONArray.getJSONObject(2).getString("pp"), imglayout3);
            } else {
                username3.setText("");
                userChip3.setText("");
                imglayout3.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Forwards to whichever manager is current, which after a share attempt is the one
        // shareToFacebook created.
        callbackManager.OooO00o(i, i2, intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reinstalled on every resume because Weekly_winner_ownuser writes the same socket client
        // fields and GameSocketClient.uiHandler in its own onResume.
        appState.socketClient.appContext = this;
        appState.socketClient.currentActivity = this;
        com.dorlalio.GameSocketClient.uiHandler = handler;

        PreferenceManager.getLanguage();

        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
    }

    @Override
    public final void onBackPressed() {
        // Back leaves the same way as the close button, with the same exit transition, but with no
        // click sound and no button animation.
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
