/*
 * Runs the launch and sign-in screen of a card game: it checks the device, binds the login views,
 * and starts background setup on an executor and a handler thread. It then signs the player in
 * through Facebook, Google or as a guest by sending an SP event once the shared socket client is
 * connected. When the socket is not connected, the login helpers fall back to startServerLogin,
 * which has a server chosen, and continueAfterAccept connects the socket. State is shared through
 * the AppState singleton, PreferenceManager's stored ids and tokens, and the static messageHandler
 * that GameSocketClient also posts to. At the end, showAppOpenAd either loads an app-open ad and
 * hands over to its callbacks, or calls openDashboard, which starts Dashboard with the deep-link
 * and screen extras and finishes this activity.
 */
package com.dorlalio;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.AccessToken;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.safedk.android.utils.Logger;

import java.io.PrintStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.NotifyUser;
import utils.PreferenceManager;

/**
 * Implements View.OnClickListener so that both login buttons route to onClick, which tells them
 * apart by comparing the clicked view with each button field.
 */
public class Login extends BaseActivity implements View.OnClickListener {
    public boolean loginPending = false;
    public AlertDialog alertDialog;
    /**
     * Holds at most one dialog at a time, because showPermissionDialog dismisses and nulls any
     * previous one before it builds the next.
     */
    public Dialog permissionDialog;
    public ConstraintLayout facebookButton, guestButton;
    public TextView facebookText, guestText, titleText, saveProText, orText, loaderText;

    public ActivityHelper auxHelper;
    /**
     * Both are replaced on every startFacebookLogin call. onActivityResult forwards every result
     * to the current facebookCallbackManager, so onCreate creates one first to give that call a
     * target before any Facebook login has run.
     */
    public com.facebook.login.OooOoo0 facebookLoginManager;
    public com.facebook.internal.OooOO0O facebookCallbackManager;
    /**
     * Static so that GameSocketClient.uiHandler can point at the same handler. Its messages are
     * handled on handlerThread, not the main thread, and both finish and onDestroy set it back to
     * null.
     */
    public static Handler messageHandler;
    public ImageView progressImage, artoonTextImage, secondaryImage;
    public ConstraintLayout mainLayout;
    public SoundPlayer tracker;
    public HandlerThread handlerThread;
    /**
     * Set only by loginWithFacebook, before it has checked whether the stored token can be reused.
     */
    public boolean facebookLoginInProgress = false;
    public AnimationDrawable loadingAnimation, pulseAnimation;
    public Animation clickAnimation;
    public Group loginFormGroup, defaultScreenGroup, artoonGroup;
    /**
     * Its primaryValue is cast to ExecutorService wherever work is queued. onCreate creates it
     * only after the single-instance check passes, and onDestroy shuts it down and nulls it.
     */
    public FlexibleHolder executor;
    public boolean alive;
    public boolean initialized = true;
    /**
     * True only when checkLoginState found neither a uid nor a Facebook id; showAppOpenAd skips
     * the ad in that case.
     */
    public boolean showLoginForm = false;
    /**
     * Set in onCreate when a deep link carries randomNo, Dashboard is not running and a uid is
     * stored. openDashboard consumes it once.
     */
    public boolean pendingPwfIntent = false;
    /**
     * Gates whether openDashboard copies dataJson into the Dashboard intent under the data extra.
     */
    public boolean hasDeepLinkData = false;

    public final String defaultString = "";
    public String openScreenName = defaultString;
    public final String[] tips = {"A Player who has no more Cards left after SPREAD, HIT OR DISCARD, wins the game!", "When Card Deck Pile runs out, the Player with fewer points wins the game!", "If a Player KNOCKs, the Player with fewest points wins the game!", "If a Player HITs own SPREAD or Opponent's SPREAD, 1 dot is added in account!", "To get rid of Cards, a Player may SPREAD with minimum 3 Cards!", "Remember Discarded Cards and Keep eyes on Opponent's Move!", "KNOCK if you think that your Total Points are lower than Opponents!", "Make pure Sequences to SPREAD!", "Remember to HIT cards on Opponent's SPREAD!", "An ACE can also be SPREAD/HIT with QUEEN and KING along with 2s and 3s!", "Get rid of all your Cards to Win!", "Player cannot KNOCK in the game until all below Dots are removed!"};
    public int referralCount = 0;
    public RemoteConfigHelper remoteConfig;
    /**
     * openDashboard(true) always sends uiJson as the ui extra, and sends dataJson only when
     * hasDeepLinkData is set.
     */
    public JSONObject dataJson = new JSONObject(), uiJson = new JSONObject();
    public final AppState appState = AppState.getInstance();
    /**
     * guestDialog holds the notice that onClick shows when the Facebook app is missing; each such
     * click replaces it.
     */
    public Dialog guestDialog = null, noticeDialog;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds, used by onClick's
     * one-second debounce.
     */
    public long lastClickTime = 0;

    /**
     * Starts a DataLoadTask request that carries the time and the track label. When
     * PreferenceManager is not ready yet, the event is dropped rather than queued. Any exception
     * while the request is built or started is printed and swallowed, so callers such as
     * trackAndNotify and onClick carry on regardless.
     */
    public static void sendTrackingEvent(long time, String track) {
        try {
            String url = "https://tracking.example:443/ftutrack?time=" + time + "&track=" + track + "&det=android&new_encryption=1";
            if (PreferenceManager.ready) {
                DataLoadTask dataLoadTask = new DataLoadTask(1);
                dataLoadTask.execute(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips a null intent but lets exceptions from startActivity pass through. openStoreListing
     * depends on that to catch ActivityNotFoundException and fall back to the web listing.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }

    /**
     * Chooses a login path from stored ids in this order. A Facebook id goes to loginWithFacebook
     * with the stored token. Otherwise a Google id goes through loginAsGuest with the stored photo
     * URL. With neither, the stored uid and login type are sent directly as an SP event. For
     * example, an empty Facebook id and a non-empty Google id send ult guest, with gid taken from
     * getGuestId.
     */
    public final void autoLogin() {
        if (PreferenceManager.getFacebookId().length() <= 0) {
            if (PreferenceManager.getGoogleId().length() <= 0) {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("uid", PreferenceManager.getUid());
                    jSONObject.put("ult", PreferenceManager.getLoginType());
                    // The name is added only when it is non-empty, so a user with no stored name
                    // sends just uid and ult.
                    if (!PreferenceManager.getUserName().isEmpty()) {
                        jSONObject.put("un", PreferenceManager.getUserName());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventReporter.sendEvent("SP", jSONObject);
                return;
            }
            String userName = PreferenceManager.getUserName();
            String guestId = PreferenceManager.getGuestId();
            String userEmail = PreferenceManager.getUserEmail();
            // The fourth argument is the photo URL that onActivityResult saves under URL;
            // loginAsGuest sends it as pp.
            loginAsGuest(userName, guestId, userEmail, PreferenceManager.encryptedPrefs.getString("URL", defaultString));
            return;
        }
        loginWithFacebook(PreferenceManager.getFacebookId(), PreferenceManager.getUserName(), PreferenceManager.getUserEmail(), PreferenceManager.getAccessToken(), new JSONArray());
    }

    /**
     * With z true it asks for the Wi-Fi state permission; with z false it tells the player they
     * were logged in on another device. ConfirmClickListener receives the same flag, so the OK
     * button's action follows the case. Resource and other exceptions are swallowed, which leaves
     * no dialog on screen.
     */
    public final void showPermissionDialog(final boolean z) {
        AppState gameState = appState;
        try {
            // Dismissing the previous dialog first means repeated calls, such as a denied
            // permission followed by a duplicate-login alert, never stack two windows.
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            permissionDialog = new Dialog(this, R.style.Theme_Transparent);
            permissionDialog.setContentView(R.layout.activity_dialog_new);

            if (permissionDialog.getWindow() != null) {
                WindowManager.LayoutParams lp = permissionDialog.getWindow().getAttributes();
                lp.windowAnimations = R.style.SmallDialogAnimation;
            }

            TextView dialog_title = permissionDialog.findViewById(R.id.dialog_title);
            TextView dialog_message = permissionDialog.findViewById(R.id.dialog_message);
            TextView dialog_btn1 = permissionDialog.findViewById(R.id.dialog_btn1);
            TextView dialog_btn2 = permissionDialog.findViewById(R.id.dialog_btn2);

            dialog_title.setTypeface(gameState.titleFont);
            dialog_message.setTypeface(gameState.titleFont);
            dialog_btn1.setTypeface(gameState.titleFont);

            dialog_title.setText(z ? "Permissions" : "Alert");
            dialog_message.setText(z ? "Tonk needs to check Wi-Fi state permission for your unique identity. Please allow to proceed." : getResources().getString(R.string.You_logged_in_another_device));
            dialog_btn1.setText("Ok");
            dialog_btn2.setVisibility(View.GONE);

            dialog_btn1.setOnClickListener(new ConfirmClickListener(this, z, 2));

            // Showing a dialog on a destroyed activity throws, so this check runs last, after all
            // the setup.
            if (isDestroyed() || permissionDialog == null || permissionDialog.isShowing()) {
                return;
            }
            // show without focus first so the immersive flags are applied before the dialog takes focus
            permissionDialog.getWindow().setFlags(8, 8);
            permissionDialog.show();
            permissionDialog.getWindow().getDecorView().setSystemUiVisibility(5894);
            permissionDialog.getWindow().clearFlags(8);
        } catch (Resources.NotFoundException notFoundException) {
            notFoundException.getMessage();
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    /**
     * Loads two asset fonts into AppState. One Typeface object is shared by all the title and
     * button typeface fields; the other is shared by bodyFont and secondaryTypeface, so every
     * screen that reads those fields gets the same instances. A failed load is printed, and the
     * fields keep whatever they held before. It then binds the views, shows the progress image,
     * posts LoginTask 27 to the UI thread and makes this activity the click listener for both
     * login buttons.
     */
    public final void initViews() {
        AppState gameState = appState;
        try {
            // The chained assignment calls createFromAsset once and assigns that same object to
            // every field, from right to left.
            gameState.titleFont = gameState.typeface = gameState.font = gameState.mainTypeface = gameState.gameFont
                    = gameState.appTypeface = gameState.primaryTypeface = gameState.gameTypeface
                    = gameState.buttonTypeface = gameState.robotoRegular
                    = Typeface.createFromAsset(getAssets(), "font/PoetsenOne_Regular.ttf");
            gameState.bodyFont = gameState.secondaryTypeface = Typeface.createFromAsset(getAssets(), "font/Arista2_0.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        artoonGroup = findViewById(R.id.artoon_layout);
        artoonTextImage = findViewById(R.id.artoon_txt1);
        artoonGroup.setVisibility(View.VISIBLE);
        artoonGroup.bringToFront();
        artoonTextImage.bringToFront();

        ImageView firstImage = findViewById(R.id.imageView1);
        loginFormGroup = findViewById(R.id.login_frm1);
        guestButton = findViewById(R.id.guest_btn);
        orText = findViewById(R.id.or_text);
        facebookButton = findViewById(R.id.facebook_btn);
        secondaryImage = findViewById(R.id.imageView2);
        facebookText = findViewById(R.id.fb);
        guestText = findViewById(R.id.guest);
        defaultScreenGroup = findViewById(R.id.default_screen);
        titleText = findViewById(R.id.title);
        mainLayout = findViewById(R.id.constrainmain);
        saveProText = findViewById(R.id.savepro);

        progressImage = findViewById(R.id.progressbar);
        progressImage.setVisibility(View.VISIBLE);
        loaderText = findViewById(R.id.loadertext);

        runOnUiThread(new LoginTask(this, 27));

        loaderText.setGravity(Gravity.CENTER);
        facebookButton.setOnClickListener(this);
        guestButton.setOnClickListener(this);
    }

    /**
     * No uid and no Facebook id means a first-time player, so the default screen is hidden and the
     * login form and its background are shown. Having either id marks the player as logged in and
     * keeps the form hidden, which later lets showAppOpenAd run.
     */
    public final void checkLoginState() {

        if (PreferenceManager.getUid().isEmpty() && PreferenceManager.getFacebookId().isEmpty()) {
            showLoginForm = true;
            defaultScreenGroup.setVisibility(View.GONE);
            loginFormGroup.setVisibility(View.VISIBLE);
            mainLayout.setBackgroundResource(R.drawable.bg_login);
        } else {
            showLoginForm = false;
            PreferenceManager.setLoggedIn(true);
        }
    }

    /**
     * Hides auxHelper when one exists. onDestroy releases and nulls it, so calls after that do
     * nothing.
     */
    public final void stopHelper(int callSite) {
        if (auxHelper != null) {
            auxHelper.hide();
        }
    }

    /**
     * startLoginFlow and startServerLogin call this with 1 when PreferenceManager is not ready,
     * handing the work to a LoginRunnable on the UI thread. Exceptions from posting are printed
     * and swallowed.
     */
    public final void runUiTask(int delay) {
        try {
            runOnUiThread(new LoginRunnable(delay, 0, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a connected socket; without one it goes to startServerLogin and no Facebook data is
     * sent. With a connection, the stored token is reused only if offerTracking is non-empty, the
     * SDK has a current token, and every check below passes. A failed check restarts the Facebook
     * login through startFacebookLogin.
     */
    public final void loginWithFacebook(String fid, String name, String email, String offerTracking, JSONArray permissions) {
        facebookLoginInProgress = true;
        System.out.getClass();

        AppState gameState = appState;
        if (gameState.socketClient.isSocketConnected()) {
            Date referenceDate = AccessToken.OooOOo;
            com.facebook.appevents.OooO0oo.OooO0oO();
            if (offerTracking.length() > 0 && com.facebook.appevents.OooO0oo.OooO0o0() != null) {
                AccessToken accessToken = com.facebook.appevents.OooO0oo.OooO0o0();
                // reuse the stored token only while it is unexpired and still the current one
                if (!new Date().after(accessToken.OooO0oO) && com.facebook.appevents.OooO0oo.OooO0o0().OooOO0O.equals(offerTracking) && com.facebook.appevents.OooO0oo.OooO0oO()) {
                    // The payload carries ult FB plus fid, name, email, referral code, token and
                    // the permissions array; uid is added only when one is stored. The token is
                    // saved before sending, so the next autoLogin passes it back in.
                    JSONObject jSONObject = new JSONObject();
                    try {
                        if (PreferenceManager.getUid().length() > 0) {
                            jSONObject.put("uid", PreferenceManager.getUid());
                        }
                        jSONObject.put("un", name);
                        jSONObject.put("ult", "FB");
                        jSONObject.put("fid", fid);
                        jSONObject.put("rfc", gameState.referralCode);
                        jSONObject.put("ue", email);
                        jSONObject.put("oft", offerTracking);
                        jSONObject.put("prms", permissions);
                        PreferenceManager.setAccessToken(offerTracking);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only spin timer mode 1 records this tracking label.
                    if (gameState.spinTimerMode == 1) {
                        gameState.trackEvent("1ii");
                    }

                    EventReporter.sendEvent("SP", jSONObject);
                    System.out.getClass();
                    return;
                }
            }
            startFacebookLogin();
            return;
        }
        startServerLogin();
    }

    /**
     * Tries the market URI first. When no activity handles it, the same package is opened as a web
     * listing. Both paths use the same slide-in transition.
     */
    public final void openStoreListing() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            startActivitySafely(this, intent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
        } catch (ActivityNotFoundException unused) {
            startActivitySafely(this, new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
        }
    }

    public final void enableLoginButtons() {
        facebookButton.setEnabled(true);
        guestButton.setEnabled(true);
    }

    /**
     * Queues LoginTask 19 on the background executor and, without waiting for it, either connects
     * through continueAfterAccept when preferences are ready or hands over to runUiTask(1).
     * Because executor is dereferenced directly, this must run before onDestroy nulls it.
     */
    public final void startLoginFlow() {
        FlexibleHolder flexibleHolder = executor;
        LoginTask task = new LoginTask(this, 19);
        ((ExecutorService) flexibleHolder.primaryValue).execute(task);

        if (PreferenceManager.ready) {
            continueAfterAccept();
        } else {
            runUiTask(1);
        }
    }

    /**
     * Login modes 0 and 1 connect only after the stored setAccepted flag is true. Any other mode,
     * such as 2 set by the guest button, connects unconditionally. For example, loginMode 0 with
     * setAccepted false returns without connecting and leaves pendingMode unchanged. Each
     * connecting branch sets pendingMode to 0 before calling connectSocket(1).
     */
    public final void continueAfterAccept() {
        AppState gameState = appState;
        int i = gameState.loginMode;
        if (i == 1) {
            if (PreferenceManager.encryptedPrefs.getBoolean("setAccepted", false)) {
                gameState.pendingMode = 0;
                gameState.socketClient.connectSocket(1);
            }
        } else if (i == 0) {
            if (PreferenceManager.encryptedPrefs.getBoolean("setAccepted", false)) {
                gameState.pendingMode = 0;
                gameState.socketClient.connectSocket(1);
            }
        } else {
            gameState.pendingMode = 0;
            gameState.socketClient.connectSocket(1);
        }
    }

    /**
     * str must be non-null. Exactly mustbe gives dialog type 2 and anything else gives type 1; for
     * example, optional gives 1. i and str are passed on to UpdateDialogListener, so the button
     * handler knows which case it is answering.
     */
    public final void showUpdateDialog(int i, String str) {
        int dialogType = str.equals("mustbe") ? 2 : 1;
        UpdateDialogListener dialogListener = new UpdateDialogListener(this, i, str, 7);
        appState.showDialog(this, "", "Time For Something New", "Want to see what's hiding in it?\nJust update & find out! Have Fun!", dialogType, "Update Now!", "No, Thanks", "", dialogListener);
    }

    /**
     * Also serves Google sign-in, from autoLogin and onActivityResult. The payload always says ult
     * guest and carries gid, name, email, the stored access token as oft and the photo URL as pp.
     * Without a connected socket nothing is sent, and startServerLogin runs instead. initialized
     * is set to true in both cases.
     */
    public final void loginAsGuest(String str, String str2, String str3, String str4) {
        initialized = true;

        AppState gameState = appState;
        if (gameState.socketClient.isSocketConnected()) {
            JSONObject jSONObject = new JSONObject();
            try {
                if (PreferenceManager.getUid().length() > 0) {
                    jSONObject.put("uid", PreferenceManager.getUid());
                }
                jSONObject.put("un", str);
                jSONObject.put("ult", "guest");
                jSONObject.put("gid", str2);
                jSONObject.put("rfc", gameState.referralCode);
                jSONObject.put("oft", PreferenceManager.getAccessToken());
                jSONObject.put("ue", str3);
                jSONObject.put("pp", str4);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (gameState.spinTimerMode == 1) {
                gameState.trackEvent("1iii");
            }

            EventReporter.sendEvent("SP", jSONObject);
            return;
        }
        startServerLogin();
    }

    /**
     * Starts Dashboard and then finishes this activity; finish also nulls messageHandler and stops
     * handlerThread. With z true it forwards openScreen, the ui JSON, and the deep-link data when
     * hasDeepLinkData is set. It adds pwf_data only when a pending link exists, the socket is
     * connected and a uid is stored. With z false only pwf_data is added, unconditionally, and no
     * transition is overridden.
     */
    public final void openDashboard(boolean z) {
        PrintStream printStream = System.out;
        printStream.getClass();
        stopHelper(11);

        Intent intent = new Intent(this, Dashboard.class);
        printStream.getClass();
        if (z) {
            intent.putExtra("openScreen", openScreenName);
            if (hasDeepLinkData) {
                CommonUtils.putJsonExtra(dataJson, intent, "data", "hasData", true);
            }
            uiJson.toString();
            intent.putExtra("ui", uiJson.toString());
            // The flag is cleared before the connection check, so a link that cannot be forwarded
            // on this call is not kept for a later one.
            if (pendingPwfIntent) {
                pendingPwfIntent = false;
                if (appState.socketClient.isSocketConnected() && !PreferenceManager.getUid().isEmpty()) {
                    intent.putExtra("pwf_data", getIntent().getDataString());
                }
            }
            startActivitySafely(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        } else {
            intent.putExtra("pwf_data", getIntent().getDataString());
            startActivitySafely(this, intent);
        }
        finish();
    }

    /**
     * With a GUEST extra on the launch intent, message 35 goes to ScreenMessageHandler on
     * handlerThread; otherwise a server is chosen through startServerLogin. It runs once the first
     * permission result is granted.
     */
    public final void handleGuestIntent() {
        if (getIntent().hasExtra("GUEST")) {
            Message msg = new Message();
            msg.what = 35;
            messageHandler.sendMessage(msg);
        } else {
            startServerLogin();
        }
    }

    /**
     * Sends the Login tracking event with AppState's tickCount, resets the session, and posts
     * message 35 only if the handler still exists. After finish or onDestroy, only the tracking
     * and the reset happen.
     */
    public final void trackAndNotify() {
        Message msg;
        sendTrackingEvent(AppState.getInstance().tickCount, "Login");
        appState.resetSession();
        msg = new Message();
        msg.what = 35;
        if (messageHandler != null) {
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * obj must be non-null, because the first toString runs outside the try and a null would throw
     * to the caller. Keywords are checked in order, so a text such as Weekly friend online gives
     * weekly_winner. Friend or online in either capitalisation gives friend_online, and anything
     * else gives the default multiplayer screen name.
     */
    public final void setOpenScreenFrom(Object obj) {
        obj.toString();
        try {
            String str = obj.toString();
            if (str.contains("Weekly") || str.contains("weekly")) {
                openScreenName = "weekly_winner";
            } else if (str.contains("friend") || str.contains("online") || str.contains("Friend") || str.contains("Online")) {
                openScreenName = "friend_online";
            } else {
                openScreenName = "Tonk Multiplayer";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When preferences are ready, asks ServerApi to choose a server and report to a
     * LoginConfigHandler; otherwise it defers through runUiTask(1).
     */
    public final void startServerLogin() {

        HandlerThread hd = new HandlerThread("handlerThreadApiCall");
        if (!PreferenceManager.ready) {
            runUiTask(1);
        } else {
            ServerApi api = ServerApi.getInstance();
            LoginConfigHandler listener = new LoginConfigHandler(this);
            api.chooseServer(listener);
        }
    }

    /**
     * Creates a fresh callback manager on each call, so onActivityResult delivers to the manager
     * of the latest attempt. It then passes the public_profile and email permission list to
     * OooO0OO and registers that manager with a MessagingTaskHolder through OooO0o.
     */
    public final void startFacebookLogin() {
        facebookCallbackManager = new com.facebook.internal.OooOO0O();
        JsonUtils2.refresh();

        facebookLoginManager = com.facebook.login.OooOoo0.OooO00o();
        facebookLoginManager.OooO0OO(this, Arrays.asList("public_profile", "email"));
        facebookLoginManager.OooO0o(facebookCallbackManager, new MessagingTaskHolder(this, 1));
    }

    /**
     * Points the shared socket client and its uiHandler at this activity and its handler, starts
     * the music and resets the running-game flags. It also records the VIP timer start in spin
     * timer mode 1, reads the version name, and requests a push token when none is stored. Finally
     * it schedules the reminder alarms and starts a remote config fetch whose completion goes to
     * LoginConfigHandler. UI work is posted as LoginTask ids 2, 3, 4 and 5, plus 20 after two
     * seconds.
     */
    public final void initServices() {
        runOnUiThread(new LoginTask(this, 2));

        GameSocketClient socket = appState.socketClient;
        // appContext and currentActivity are set here and again further down; both hold this
        // activity until other code replaces them.
        socket.appContext = this;
        socket.currentActivity = this;

        tracker = SoundPlayer.create(this);
        SoundPlayer.playMusic();

        AppState gameState = appState;
        gameState.gameRunning = false;
        gameState.matchPending = false;

        runOnUiThread(new LoginTask(this, 3));
        appState.waitingForServer = false;
        // A pending restart request is cleared here, so it does not carry over into this session.
        if (appState.restartRequested) {
            appState.restartRequested = false;
        }
        if (appState.spinTimerMode == 1) {
            // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so
            // later differences from this start time are true elapsed durations.
            appState.timeVipThreadStart = SystemClock.elapsedRealtime();
        }
        runOnUiThread(new LoginTask(this, 4));
        TimerState timerState = CountdownTimer.defaultState;

        // hashes the signing certificates; the results are not used
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        } catch (NoSuchAlgorithmException e2) {
            e2.getMessage();
        } catch (Exception e3) {
            e3.getMessage();
        }

        PackageInfo packageInfo2;
        try {
            // Flag 0 requests only basic package data. A failure is printed and leaves
            // appVersionName unchanged.
            packageInfo2 = getPackageManager().getPackageInfo(getPackageName(), 0);
            appState.appVersionName = packageInfo2.versionName;
        } catch (Exception e5) {
            e5.printStackTrace();
        }

        // An empty stored registration id means no push token has been saved yet. Only then is a
        // token requested, with the result handed to TaskCompleteListener 28.
        String string = PreferenceManager.encryptedPrefs.getString("registrationIdGCM", defaultString);

        if (string.equals(defaultString)) {
            try {
                AppIdentity.init(this);
                Object defaultHolder = FirebaseMessaging.OooOO0o;
                FirebaseMessaging messaging;
                // Takes the FirebaseMessaging instance for the AppIdentity app while holding the
                // class lock.
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(AppIdentity.getInstance());
                }
                // fetch the push token directly from the source if present, otherwise on the messaging executor
                TokenSource tokenSource = messaging.OooO0O0;
                Task task;
                if (tokenSource != null) {
                    task = ((TokenSourceImpl) tokenSource).getToken();
                } else {
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    TokenFetchTask fetchTask = new TokenFetchTask(11, messaging, source);
                    messaging.OooO0oO.execute(fetchTask);
                    task = source.getTask();
                }
                task.addOnCompleteListener(new TaskCompleteListener(28));
            } catch (Exception e8) {
                e8.getMessage();
            }
        }

        // From here on, anything the socket client posts to GameSocketClient.uiHandler is handled
        // on this activity's handler thread.
        GameSocketClient.uiHandler = messageHandler;
        appState.socketClient.appContext = this;
        appState.socketClient.currentActivity = this;

        try {
            runOnUiThread(new LoginTask(this, 5));
        } catch (Exception e9) {
            e9.printStackTrace();
        }

        // Posting through loaderText runs LoginTask 20 on the main thread two seconds later.
        loaderText.postDelayed(new LoginTask(this, 20), 2000L);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The reminders NotifyUser posts while the game is closed, a day from now: the daily one and
        // the daily bonus's again every day, the 24-hour one once. The request codes are their ids.
        long day = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY;
        // Re-running this replaces the earlier alarms, because getBroadcast matches the same
        // request code and component. Each launch therefore moves the first reminder to one day
        // after that launch.
        alarmManager.setRepeating(AlarmManager.RTC, day, AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, 2,
                new Intent(this, NotifyUser.class).putExtra("from", "daily_notification"), PendingIntent.FLAG_IMMUTABLE));
        alarmManager.setRepeating(AlarmManager.RTC, day, AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, 3,
                new Intent(this, NotifyUser.class).putExtra("openfrom", false), PendingIntent.FLAG_IMMUTABLE));
        alarmManager.set(AlarmManager.RTC, day, PendingIntent.getBroadcast(this, 5,
                new Intent(this, NotifyUser.class).putExtra("from", "24hour_notification"), PendingIntent.FLAG_IMMUTABLE));

        // The config provider is looked up from AppIdentity by class. Passing this activity to
        // addOnCompleteListener removes the listener when the activity stops, so a fetch that
        // finishes later is not delivered here.
        remoteConfig = ((ConfigProvider) AppIdentity.getInstance().get(ConfigProvider.class)).getConfig("firebase");
        remoteConfig.fetch().addOnCompleteListener(this, new LoginConfigHandler(this));
    }

    /**
     * Reads the config object of a server reply. REJOIN, when present, sets
     * AppState.rejoinEnabled, the whole object is loaded into remoteConfigStore, and SPECIALS
     * replaces AppState.specials entry by entry. A missing config or DAB key throws JSONException
     * into the catch. Because DAB is read before specials is cleared, the previous specials list
     * survives that case.
     */
    public final void parseConfig(JSONObject jSONObject) {
        try {
            JSONObject config = jSONObject.getJSONObject("config");
            if (config.has("REJOIN")) {
                appState.rejoinEnabled = config.getBoolean("REJOIN");
            }
            if (config.has("VIDEO_REWARD")) {
                config.getBoolean("VIDEO_REWARD");
            }
            appState.remoteConfigStore.load(config);
            config.getInt("DAB");
            // Clearing first means a config without SPECIALS leaves the list empty rather than
            // holding old entries.
            appState.specials.clear();
            if (config.has("SPECIALS")) {
                JSONArray jSONArray = config.getJSONArray("SPECIALS");
                for (int i = 0; i < jSONArray.length(); i++) {
                    appState.specials.add(jSONArray.getString(i));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Decides on each call whether an app-open ad comes before the dashboard. The ad is skipped
     * when the login form is showing, ads are off, or Launch_App_Open is 0. Otherwise the next
     * entry of launchAppOpenList is consumed, and fillLaunchAppOpenList refills the list when it
     * is empty. Only an entry of 1 loads an ad; the method then returns without calling
     * openDashboard and leaves the next step to the callbacks built around AdDismissCallback,
     * which carries z.
     */
    public final void showAppOpenAd(boolean z) {
        if (!showLoginForm && PreferenceManager.isAdsShow()) {
            AppState gameState = appState;
            PreferenceManager.encryptedPrefs.getInt("Launch_App_Open", 0);
            if (PreferenceManager.encryptedPrefs.getInt("Launch_App_Open", 0) != 0) {
                final ArrayList<Integer> arrayList = gameState.launchAppOpenList;
                if (arrayList.isEmpty()) {
                    AppState.fillLaunchAppOpenList(PreferenceManager.encryptedPrefs.getInt("Launch_App_Open", 0), arrayList);
                }
                Objects.toString(arrayList);
                // Taking entries from the front makes them apply in order across calls. For
                // example, a list of 1 then 0 loads an ad on this call and not on the next.
                int intValue = arrayList.remove(0).intValue();
                if (intValue == 1) {
                    final AdState adState = PreferenceManager.session;
                    final AdDismissCallback adDismissCallback = new AdDismissCallback(this, z);
                    adState.prepare();
                    // When no unit id resolves from adUnitIds and the config's id, the fixed id
                    // below is used instead.
                    String adUnitId = AppState.resolveAdUnitId(adState.adUnitIds, adState.config.adUnitId);
                    if (adUnitId == null) {
                        adUnitId = "ca-app-pub-0000000000000000/0000000000";
                    }
                    GenericFullScreenCallback dismissHandler = new GenericFullScreenCallback(1, adState, adDismissCallback);
                    adState.appOpenCallback = new AppOpenAdCallback2(adState, dismissHandler, adUnitId, adDismissCallback);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The ad loads with AdState.activityContext rather than this activity, and
                    // reports to adState.appOpenCallback.
                    AppOpenAd.load(AdState.activityContext, adUnitId, adRequest, adState.appOpenCallback);
                    return;
                }
            }
        }
        openDashboard(z);
    }

    /**
     * Builds a non-cancelable alert with the given message on a transparent background and stores
     * it in alertDialog, so onDestroy can dismiss it. Nothing is shown if the activity is
     * destroyed or finishing, but alertDialog still refers to the new dialog.
     */
    public final void showAlert(String msg) {
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.getWindow().clearFlags(2);
        }

        alertDialog.setTitle(R.string.Alert);
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);

        if (isDestroyed() || isFinishing()) {
            return;
        }
        alertDialog.getWindow().setFlags(8, 8);
        alertDialog.show();
        alertDialog.getWindow().getDecorView().setSystemUiVisibility(5894);
        alertDialog.getWindow().clearFlags(8);
    }

    /**
     * Tears down in order: the alert, the executor, the helper, the handler and the thread.
     * shutdown lets queued tasks finish but refuses new ones, and quit drops messages that have
     * not been handled yet. finish has usually run first and already nulled the handler and
     * thread, which is why each step checks for null. Exceptions are swallowed, so super.onDestroy
     * always runs.
     */
    @Override
    public final void onDestroy() {
        alive = false;
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

            if (executor != null) {
                if (!((ExecutorService) executor.primaryValue).isShutdown()) {
                    ((ExecutorService) executor.primaryValue).shutdown();
                }
                executor = null;
            }

            if (auxHelper != null) {
                auxHelper.release();
                auxHelper = null;
            }

            if (messageHandler != null) {
                messageHandler.removeCallbacksAndMessages(this);
                messageHandler = null;
            }

            if (handlerThread != null) {
                if (handlerThread.isAlive()) handlerThread.quit();
                handlerThread = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onDestroy();
    }

    /**
     * After the default back handling, the whole process is killed, so pressing back on this
     * screen ends the app.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean getExtra = getIntent().getBooleanExtra("AddSocket", true);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Every result is first forwarded to the Facebook callback manager; request code 9001 is then
     * read as a Google sign-in. A signed-in account replaces the stored login data: the Facebook
     * id is blanked so autoLogin skips the Facebook branch, and the photo URL, display name and id
     * token are saved, with an empty token when there is none. loginAsGuest then sends them. A
     * null account or an ApiException shows the Google profile toast instead.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        facebookCallbackManager.OooO00o(i, i2, intent);
        if (i == 9001) {
            stopHelper(12);
            Task<GoogleSignInAccount> signInFromIntent = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                GoogleSignInAccount signInAccount = signInFromIntent.getResult(ApiException.class);
                if (signInAccount != null) {
                    signInAccount.toString();
                    signInAccount.getId();
                    signInAccount.getEmail();
                    signInAccount.getDisplayName();
                    Objects.toString(signInAccount.getPhotoUrl());
                    signInAccount.getIdToken();
                    PreferenceManager.clearLoginData();
                    PreferenceManager.setFacebookId(defaultString);
                    String str = signInAccount.getPhotoUrl() != null ? signInAccount.getPhotoUrl().toString() : defaultString;
                    SharedPreferences.Editor edit = PreferenceManager.encryptedPrefs.edit();
                    edit.putString("URL", str);
                    // commit blocks until the URL is written, before the name and token are
                    // stored.
                    edit.commit();
                    PreferenceManager.setUserName(signInAccount.getDisplayName());
                    PreferenceManager.setAccessToken(signInAccount.getIdToken() != null ? signInAccount.getIdToken() : defaultString);
                    String userName = PreferenceManager.getUserName();
                    String guestId = PreferenceManager.getGuestId();
                    String userEmail = signInAccount.getEmail();
                    loginAsGuest(userName, guestId, userEmail, PreferenceManager.encryptedPrefs.getString("URL", defaultString));
                    return;
                }
                stopHelper(12);
                Toast.makeText(this, "Please setup your Google profile.", 1).show();
            } catch (ApiException e) {
                e.getStatusCode();
                stopHelper(12);
                Toast.makeText(this, "Please setup your Google profile.", 1).show();
            }
        } else {
            stopHelper(12);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        System.out.getClass();
    }

    /**
     * Clearing PreferenceManager.initialized here lets a later onCreate pass the single-instance
     * check. While this screen is in front, the flag stays true, and a second Login finishes at
     * once.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PreferenceManager.initialized = false;
    }

    /**
     * On a rooted device it stops at a blocking dialog before any setup, and a layout failure
     * kills the process. Otherwise it creates the sound player and a first Facebook callback
     * manager and starts handlerThread with messageHandler. Unless launched with Exit, it then
     * binds the views, handles the deep-link id and randomNo, enforces a single active instance,
     * and runs a startup task on a new executor with LoginTask 24 and 25.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppState gameState = appState;

        super.onCreate(savedInstanceState);

        // is rooted
        if (RtcLoggingHelper.isRooted()) {
            AlertDialog rootDialog = new AlertDialog.Builder(this).create();
            rootDialog.setTitle("Alert");
            rootDialog.setCancelable(false);
            rootDialog.setMessage("This device is rooted. You can't use this app.");
            rootDialog.setButton(Dialog.BUTTON_NEUTRAL, "OK", new RootDialogListener(this, 1));
            rootDialog.show();
            return;
        }

        try {
            setContentView(R.layout.login);
        } catch (Exception exception) {
            exception.getMessage();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

        tracker = SoundPlayer.create(this);

        facebookCallbackManager = new com.facebook.internal.OooOO0O();

        handlerThread = new HandlerThread("Login \u2192\u2192\u2192 ");
        handlerThread.start();
        // The handler must exist before the deep-link branch below, which may post LoginTask 23 to
        // it after 500 ms.
        messageHandler = new Handler(handlerThread.getLooper(), new ScreenMessageHandler(this, 8));

        try {
            Uri deepLinkData = getIntent().getData();
            boolean isExit = getIntent().getBooleanExtra("Exit", false);
            if (isExit) {
                finish();
                return;
            }
            initViews();

            boolean shouldAdd = getIntent().getBooleanExtra("AddSocket", true);
            boolean showPingError = getIntent().getBooleanExtra("PING_ERROR", false);
            if (deepLinkData != null && deepLinkData.getQueryParameter("id") != null) {
                gameState.deepLinkId = deepLinkData.getQueryParameter("id");
            }

            // A randomNo link is routed by whether Dashboard is running. If it is, LoginTask 23 is
            // posted after 500 ms. If it is not and a uid is stored, pendingPwfIntent makes
            // openDashboard forward the link data later.
            if (deepLinkData != null && deepLinkData.getQueryParameter("randomNo") != null) {
                if (Dashboard.instance == null) {
                    if (!PreferenceManager.getUid().isEmpty()) {
                        pendingPwfIntent = true;
                    }
                } else
                    messageHandler.postDelayed(new LoginTask(this, 23), 500L);
            }

            // The flag is already true only while another Login instance is active, since onPause
            // is what clears it, so this instance finishes. By this point the deep-link id has
            // already been stored in AppState.
            if (PreferenceManager.initialized) {
                finish();
                return;
            }
            PreferenceManager.initialized = true;

            executor = new FlexibleHolder(4);
            {
                LoginTask successTask = new LoginTask(this, 24);
                LoginTask failureTask = new LoginTask(this, 25);
                com.facebook.login.OooO0O0 task = new com.facebook.login.OooO0O0(executor, successTask, failureTask, 6);
                ((ExecutorService) executor.primaryValue).execute(task);
            }
        } catch (Exception e2) {
            e2.getMessage();
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(true));
    }

    /**
     * Only the first result is checked. 0 is PackageManager.PERMISSION_GRANTED and continues
     * through handleGuestIntent; a denial, or the empty array of a cancelled request, shows the
     * permission dialog again.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        int length = iArr.length;
        Arrays.toString(iArr);
        if (iArr.length > 0 && iArr[0] == 0) {
            handleGuestIntent();
        } else {
            showPermissionDialog(true);
        }
    }

    /**
     * Cancels all of this app's notifications each time the screen returns, then refreshes
     * JsonUtils2 and posts LoginTask 16. Failures are swallowed so that resume always completes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            JsonUtils2.refresh();
            runOnUiThread(new LoginTask(this, 16));
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * super.finish runs first, and then the handler and its thread are released. quitSafely lets
     * messages that are already due be handled before the looper stops. The shared
     * AppState.activeDialog is also dismissed so that it does not outlive this activity.
     */
    @Override
    public final void finish() {
        AppState gameState = appState;
        super.finish();
        try {
            if (messageHandler != null) {
                messageHandler.removeCallbacksAndMessages(this);
                messageHandler = null;
            }
            if (handlerThread != null) {
                if (handlerThread.isAlive()) {
                    handlerThread.quitSafely();
                }
                handlerThread = null;
            }
            Dialog dialog = gameState.activeDialog;
            if (dialog != null && dialog.isShowing()) {
                gameState.activeDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    /**
     * The Facebook button builds a text share intent bound to the Facebook app package only so
     * that resolveActivity can check whether the app is installed; this method never starts that
     * intent. If the app is installed, the session is cleared, Login tracking is sent, the session
     * is reset, loggingIn is set, status text is shown and startFacebookLogin runs. If not, an
     * install notice replaces any earlier one. The guest button sets loginMode 2, so
     * continueAfterAccept connects without the acceptance check.
     */
    @Override
    public void onClick(View v) {
        // ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        AppState gameState = appState;
        if (v == facebookButton) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.setPackage("com.facebook.katana");
            share.putExtra(Intent.EXTRA_TEXT, "Join me on world's first IndianRummy " + Uri.parse("https://short.example/invite"));

            if (share.resolveActivity(getPackageManager()) != null) {
                gameState.clearSession();
                sendTrackingEvent(AppState.getInstance().tickCount, "Login");
                gameState.resetSession();

                gameState.loggingIn = true;
                String loggingInText = getResources().getString(R.string.LoggingIn);
                runOnUiThread(new LoginMessageTask(this, false, loggingInText, 14));
                facebookButton.startAnimation(clickAnimation);
                startFacebookLogin();
            } else {
                if (guestDialog != null) {
                    guestDialog.dismiss();
                    guestDialog = null;
                }
                guestDialog = new Dialog(this, R.style.Theme_Transparent);
                guestDialog.setContentView(R.layout.activity_dialog_new);

                if (guestDialog.getWindow() != null) {
                    WindowManager.LayoutParams lp = guestDialog.getWindow().getAttributes();
                    lp.windowAnimations = R.style.SmallDialogAnimation;
                }
                guestDialog.show();

                TextView dialog_title = guestDialog.findViewById(R.id.dialog_title);
                TextView dialog_message = guestDialog.findViewById(R.id.dialog_message);
                TextView dialog_btn1 = guestDialog.findViewById(R.id.dialog_btn1);
                TextView dialog_btn2 = guestDialog.findViewById(R.id.dialog_btn2);

                dialog_title.setText("Alert");
                dialog_btn2.setVisibility(View.GONE);
                dialog_message.setText("Install the Facebook app first");
                dialog_btn1.setText("OK");

                dialog_btn2.setTypeface(gameState.titleFont);
                dialog_message.setTypeface(gameState.titleFont);
                dialog_btn1.setTypeface(gameState.titleFont);
                dialog_btn1.setOnClickListener(new LoginClickListener(this, 0));

            }
            // Both Facebook branches play sound 6 after their work, while the guest branch plays
            // it first.
            tracker.play(6);
            return;
        }
        if (v == guestButton) {
            tracker.play(6);
            guestButton.startAnimation(clickAnimation);
            gameState.loginMode = 2;
            continueAfterAccept();
        }
    }
}
