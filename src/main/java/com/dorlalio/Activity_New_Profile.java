/*
 * Builds the profile screen from the MP reply in the launching intent. It picks the own-profile or
 * other-user layout by comparing the reply's _id with the stored uid. Actions go out as socket
 * events through EventReporter, each after showProgress. Replies come back on the static
 * messageHandler, which onCreate and onResume install as GameSocketClient.uiHandler and finish
 * clears. A new avatar passes from the gallery pick (request 200) to the cropper (203) and then to
 * a multipart upload. A native ad loads only when ads are enabled.
 */
package com.dorlalio;

import Model.AdmobState;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImageActivity;
import com.facebook.share.model.GameRequestContent;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import utils.PreferenceManager;

/**
 * Profile screen, opened with the MP reply in extra "ui" (and "FromDashboard"). The own profile
 * edits the name (UUN), the avatar (AA, photo or VIP avatars) and opens the store (CSNEW); another
 * user's profile offers chat (GCTH/PC), buddy removal (RB) and sending chips. Replies arrive on
 * messageHandler through ScreenMessageHandler kind 4.
 */
public class Activity_New_Profile extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    // One handler under the two names its users read.
    public static Handler messageHandler, profileHandler;
    /**
     * The shared AppState instance, used for number formatting, image URLs, dialogs and ad unit
     * ids.
     */
    public final AppState appState = AppState.getInstance();
    /**
     * Starts at HIGH, and loadNativeAd reads it on every call to choose the unit id.
     */
    public AdmobState adState = AdmobState.HIGH;
    public TemplateView adTemplateView;
    public ImageView avatarImage, blockButton;
    public ProgressBar loadingProgress;
    public TextView usernameText, chipsText, levelText, vipText;
    // The name field, under the two names its users read.
    public EditText nameEditText, inputEdit;
    public EditText messageEditText;
    public Button sendChipsButton;
    /**
     * onClick calls trigger(6) on it first, for every click.
     */
    public SoundPlayer clickHelper;
    public Animation emptyTextAnimation;
    /**
     * fromDashboard comes from the launch extra; messageRequested is set only when a chat (GCTH)
     * request goes out.
     */
    public boolean fromDashboard, messageRequested;
    public BaseAdapter messageAdapter;
    public Dialog messageDialog;
    /**
     * Backs the chat list; showMessages clears and refills this one list in place.
     */
    public final ArrayList messageList = new ArrayList();
    public final String permissionTag = "Activity_New_Profile";
    /**
     * Stays null when the ui extra is missing or is not valid JSON, because onCreate's try only
     * logs the failure.
     */
    public JSONObject profileData;
    public ProgressDialog uploadProgressDialog;
    /**
     * Empty until bindProfile fills them, so a chat or chip request made before that carries empty
     * ids.
     */
    public String userId = "", facebookId = "";
    /**
     * Created in onCreate and nulled in onDestroy; showProgress and hideProgress check it for
     * null, so calls after destroy do nothing.
     */
    public ActivityHelper progressOverlay;
    /**
     * Receives Facebook dialog results, because onActivityResult forwards every result to it.
     */
    public com.facebook.internal.OooOO0O callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_profile);
        progressOverlay = new ActivityHelper(this);
        clickHelper = SoundPlayer.getInstance(this);
        callbackManager = new com.facebook.internal.OooOO0O();
        emptyTextAnimation = AnimationUtils.loadAnimation(this, R.anim.empty_text);
        fromDashboard = getIntent().getBooleanExtra("FromDashboard", false);
        avatarImage = findViewById(R.id.avatar);
        loadingProgress = findViewById(R.id.loading_progress);
        usernameText = findViewById(R.id.username);
        chipsText = findViewById(R.id.chips);
        levelText = findViewById(R.id.level);
        vipText = findViewById(R.id.vip);
        blockButton = findViewById(R.id.block_btn);
        sendChipsButton = findViewById(R.id.send_chips_btn);
        adTemplateView = findViewById(R.id.my_template);
        nameEditText = inputEdit = findViewById(R.id.name_edit);
        nameEditText.setOnClickListener(new ProfileClickListener(this, 2));
        nameEditText.addTextChangedListener(new TextWatcherAdapter(this, 1));
        nameEditText.setOnEditorActionListener(this);
        // All six buttons share onClick, which tells them apart by view id. avatar_btn falls to
        // its last branch and sends AA. The avatar image (R.id.avatar) is wired separately in
        // bindProfile, only on the own profile.
        for (int id : new int[]{R.id.close, R.id.avatar_btn, R.id.store_btn, R.id.chat_btn, R.id.block_btn, R.id.send_chips_btn}) {
            findViewById(id).setOnClickListener(this);
        }
        // The handler is made and installed before the reply is bound, so replies to requests sent
        // from this screen reach ScreenMessageHandler kind 4.
        messageHandler = profileHandler = new Handler(new ScreenMessageHandler(this, 4));
        GameSocketClient.uiHandler = messageHandler;
        // A bad or missing ui extra is only logged. The screen stays open with empty texts and
        // ids, and the own and buddy sections keep their layout visibility.
        try {
            profileData = new JSONObject(getIntent().getStringExtra("ui"));
            bindProfile(profileData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ad is requested only when ads are enabled in preferences.
        if (PreferenceManager.isAdsShow()) {
            loadNativeAd();
        }
    }

    /** Shows the user of an MP reply ({"data": {_id, un, pp, fid, Chips, counters.lvc, flags._ivip, vip_points}}). */
    public final void bindProfile(JSONObject reply) throws JSONException {
        // getString and getJSONObject throw on a missing _id, un, counters or flags; the views set
        // before that point stay set. The opt calls fall back to an empty string or 0.
        JSONObject data = reply.getJSONObject("data");
        userId = data.getString("_id");
        facebookId = data.optString("fid");
        usernameText.setText(data.getString("un"));
        nameEditText.setText(data.getString("un"));
        // A missing Chips value reads as 0 before it is formatted.
        chipsText.setText(appState.formatNumber(data.optLong("Chips")));
        levelText.setText(getString(R.string.Level) + " " + data.getJSONObject("counters").optString("lvc"));
        // Only a value that reads as "1" counts: the number 1 passes through optString, but true
        // gives "true", which is not VIP.
        boolean vip = "1".equals(data.getJSONObject("flags").optString("_ivip"));
        vipText.setText(vip ? getString(R.string.VIP) + " " + data.optLong("vip_points") : "Not VIP");
        Glide.with(this).OooOO0O(appState.getFullUrl(data.optString("pp"))).OooOoO0(avatarImage);
        // Example: _id "a1" with stored uid "a1" shows the name field and the own actions, and
        // hides the buddy actions; any other uid does the reverse.
        boolean own = userId.equals(PreferenceManager.getUid());
        nameEditText.setVisibility(own ? View.VISIBLE : View.GONE);
        // A null listener means taps on another user's avatar do nothing.
        avatarImage.setOnClickListener(own ? this : null);
        findViewById(R.id.own_actions).setVisibility(own ? View.VISIBLE : View.GONE);
        findViewById(R.id.buddy_actions).setVisibility(own ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        clickHelper.trigger(6);
        int id = view.getId();
        if (id == R.id.close) {
            onBackPressed();
        } else if (id == R.id.avatar) {
            // Buttons: 0 cancel, 1 a photo from the gallery, 2 the VIP store's avatars.
            appState.showDialog(this, "", getString(R.string.Avatar), getString(R.string.Would_you_like_to_update_your_Avatar), 3,
                    getString(R.string.Cancel), getString(R.string.Choose), getString(R.string.VIP), new ProfileActionListener(this));
        } else if (id == R.id.block_btn) {
            // The remove-buddy choice goes to ProfileDialogCallback kind 0.
            appState.showDialog(this, "", getString(R.string.RemoveBuddy), getString(R.string.Are_you_sure_want_to_remove), 2,
                    getString(R.string.No), getString(R.string.Yes), "", new ProfileDialogCallback(this, 0));
        } else if (id == R.id.send_chips_btn) {
            sendChipsGameRequest();
        } else {
            // The remaining ids are chat_btn, avatar_btn and store_btn, plus any other view wired
            // to this listener. Each shows the wait dialog and then sends one event. chat_btn
            // sends GCTH with fu set to this user's id; avatar_btn sends AA and every other id
            // sends CSNEW, both with an empty object.
            showProgress(getString(R.string.PleaseWait));
            JSONObject object = new JSONObject();
            try {
                if (id == R.id.chat_btn) {
                    messageRequested = true;
                    object.put("fu", userId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.sendEvent(id == R.id.chat_btn ? "GCTH" : id == R.id.avatar_btn ? "AA" : "CSNEW", object);
        }
    }

    /** The name field's done action sends the new name (UUN); an empty name only shows a toast. */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Trimming first makes a name of only spaces count as empty; for example "  Bob " is sent
        // as "Bob".
        String name = nameEditText.getText().toString().trim();
        if (name.isEmpty()) {
            runOnUiThread(new ProfileRunnable(this, 0));
            return true;
        }
        showProgress(getString(R.string.PleaseWait));
        try {
            EventReporter.sendEvent("UUN", new JSONObject().put("un", name));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returning true in both branches consumes every editor action, whatever its actionId.
        return true;
    }

    /** Opens the chat with this user from a GCTH reply ({"data": [{fu, fun, m, pp, cd}]}, newest first), listed newest last. */
    public final void showMessages(String response) {
        // The dialog and its views are built once and reused; later calls only clear the text
        // field and rebuild the list.
        if (messageDialog == null) {
            messageDialog = new Dialog(this, R.style.Theme_Transparent);
            messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            messageDialog.setContentView(R.layout.buddies_hub_message_screen);
            ((TextView) messageDialog.findViewById(R.id.title)).setText(usernameText.getText());
            messageEditText = messageDialog.findViewById(R.id.edit);
            messageEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            messageEditText.setOnEditorActionListener(new ChatSendActionListener(this, 1));
            messageDialog.findViewById(R.id.close_btn).setOnClickListener(new ProfileClickListener(this, 0));
            messageDialog.findViewById(R.id.send_btn).setOnClickListener(new ProfileClickListener(this, 1));
        }
        messageEditText.setText("");
        messageList.clear();
        try {
            // A parse failure keeps the messages read so far but skips the reverse, so they stay
            // newest first; a missing data array leaves the list empty.
            JSONArray array = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ValueBundle message = new ValueBundle();
                message.first = item.getString("fun");
                message.second = item.getString("m");
                message.third = item.getString("cd");
                message.fourth = item.getString("pp");
                messageList.add(message);
            }
            Collections.reverse(messageList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call makes a new adapter over the same list object.
        messageAdapter = new HubListAdapter(this, this, messageList);
        ((ListView) messageDialog.findViewById(R.id.listview)).setAdapter(messageAdapter);
        if (!messageDialog.isShowing()) {
            messageDialog.show();
        }
    }

    /** Asks Facebook to send chips to this user; TaskDispatcher kind 3 reports it (SCFB). */
    public final void sendChipsGameRequest() {
        FacebookShareDialog shareDialog = new FacebookShareDialog(this, FacebookShareDialog.DEFAULT_MODE);
        // The callback is registered before share, so the result coming back through
        // onActivityResult and callbackManager reaches TaskDispatcher kind 3, which was given the
        // Facebook id and "send".
        shareDialog.OooO0Oo(callbackManager, new TaskDispatcher(this, facebookId, "send", 3));
        ArrayList<String> recipients = new ArrayList<>();
        // The only recipient is the profile's fid, which is empty when the reply had none.
        recipients.add(facebookId);
        GameRequestBuilder builder = new GameRequestBuilder(0);
        builder.message = "Sent you Chips";
        builder.title = "Send Chips";
        builder.recipients = recipients;
        shareDialog.share(new GameRequestContent(builder));
    }

    /** Loads a native ad for adState's unit; AdListenerWrapper mode 0 steps down on failure. */
    public final void loadNativeAd() {
        // The unit id is read from nativeAdIds for the current tier each time, so a reload after
        // adState changes asks for that tier's unit.
        String adUnitId = AppState.getAdUnitId(adState, appState.nativeAdIds);
        // ProfileAdListener receives the unit id this load used.
        new AdLoader.Builder(this, adUnitId).forNativeAd(new ProfileAdListener(this, adUnitId))
                .withAdListener(new AdListenerWrapper(this, 0)).build().loadAd(new AdRequest.Builder().build());
    }

    /** Shows the uploaded picture and tells the lobby the avatar changed. */
    public final void loadAvatarAndNotify(String url) {
        // Hides the spinner that uploadPicture showed.
        loadingProgress.setVisibility(View.GONE);
        Glide.with(this).OooOO0O(url).OooOoO0(avatarImage);
        if (Dashboard.messageHandler != null) {
            // 5058 goes to the lobby only when its handler exists, and nothing is sent otherwise.
            Dashboard.messageHandler.sendEmptyMessage(5058);
        }
    }

    public final void showProgress(String message) {
        if (progressOverlay != null) {
            progressOverlay.showProgress(message);
        }
    }

    /** The tag only tells the callers apart. */
    public final void hideProgress(int tag) {
        if (progressOverlay != null) {
            progressOverlay.hideProgress();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded first, whatever the request code, so Facebook results reach
        // their callbacks before the image checks below.
        callbackManager.OooO00o(requestCode, resultCode, data);
        // A picked image (request 200) goes to the cropper; its result (a file Uri) comes back under 203.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            ProfileActionListener.startActivityForResultLogged(this, new Intent(this, CropImageActivity.class).setData(data.getData()), 203);
        } else if (requestCode == 203 && resultCode == RESULT_OK && data != null) {
            uploadPicture(new File(data.getData().getPath()));
        }
    }

    /**
     * Posts the cropped picture as a multipart upload, its progress shown in uploadProgressDialog;
     * FutureHolder hears the {flag, path} reply (CPP) or the failure.
     */
    public final void uploadPicture(File file) {
        // Each upload makes a new dialog, and onDestroy dismisses the one held here.
        uploadProgressDialog = new ProgressDialog(this);
        uploadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        uploadProgressDialog.show();
        loadingProgress.setVisibility(View.VISIBLE);
        DownloadTask task = DownloadRequestFactory.createRequest("https://api.example:443/uploadProfilePic").build();
        // The progress callback is the onProgress of a new ProfileActionListener.
        task.progressCallback = new ProfileActionListener(this)::onProgress;
        task.body = new MultipartRequestBody(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("image/*"))).build(),
                new DashboardRunnableTask(task, 3));
        task.responseType = 2;
        task.listener = new FutureHolder(this, 1);
        // Enqueued last, after the progress callback, body, response type and listener are set, so
        // the task is queued fully configured.
        ActionHandler.getInstance().enqueue(task);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installs this screen's handler again when it returns on top, in case another handler was
        // installed while this screen was hidden.
        GameSocketClient.uiHandler = messageHandler;
    }

    @Override
    public void onBackPressed() {
        // finish runs before the transition override, which pairs no enter animation with the exit
        // scale animation.
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing both static names drops this screen's handler, so code that reads them
        // afterwards finds null.
        messageHandler = profileHandler = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Showing dialogs are dismissed here so their windows do not outlive the activity.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (uploadProgressDialog != null && uploadProgressDialog.isShowing()) {
            uploadProgressDialog.dismiss();
        }
        if (progressOverlay != null) {
            // The overlay is dismissed and then nulled, which turns later showProgress and
            // hideProgress calls into no-ops.
            progressOverlay.dismissProgress();
            progressOverlay = null;
        }
    }
}
