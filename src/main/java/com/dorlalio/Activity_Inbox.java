/*
 * Runs the inbox screen. onCreate inflates the layout, wires the close and play buttons to
 * listener objects and installs a static Handler. Each onResume hands that handler and this
 * activity to the shared socket client, shows a please-wait progress and sends the "GGCH" command.
 * Two dialogs can then appear: a news dialog rebuilt from a plain string on every call, and a
 * message hub dialog built once and refilled from a JSON payload. onDestroy dismisses any showing
 * dialog and releases the progress helper.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Activity_Inbox
extends BaseActivity {
    /**
     * Set in onCreate from the launching intent's "isFromTable" extra, false when the extra is
     * absent.
     */
    public boolean isFromTable;
    public TextView emptyText;
    public Dialog newsDialog;
    public ImageView closeButton;
    public Animation clickAnimation;
    public TextView playNowButton;
    public ListView listView;
    public ListView hubListView;
    public Button hubCloseButton;
    public Button hubSendButton;
    public EditText messageEdit;

    public TextView newsMessageText;
    public ActivityHelper progressController;
    public SoundPlayer eventTracker;
    /**
     * Static so the socket client can reach it: onResume copies it into
     * GameSocketClient.uiHandler, and each onCreate replaces it with a handler bound to the newest
     * instance.
     */
    public static Handler messageHandler;
    public int pendingCount = 0;
    public ArrayList messageList = new ArrayList<>();
    public final AppState appConfig = AppState.getInstance();
    public boolean isHubOpen = false;

    /**
     * Created on the first showMessageHub call and reused afterwards, so its views are looked up
     * only once.
     */
    public Dialog messageDialog = null;
    public TextView hubTitle;
    /**
     * Cleared and refilled by each showMessageHub call; the same list instance goes to every new
     * HubListAdapter.
     */
    public final ArrayList hubItems = new ArrayList<>();
    public HubListAdapter hubAdapter = null;

    public Animation emptyTextAnimation;
    public String draftText = "";

    /**
     * Logs the call first, then returns without doing anything when intent is null.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Dismisses any earlier news dialog and builds a fresh one, so at most one is on screen; the
     * OK button gets InboxClickListener2 with code 0.
     */
    public final void showNewsDialog(String s) {
        if (newsDialog != null) newsDialog.dismiss();

        newsDialog = new Dialog(this, R.style.Theme_Transparent);
        newsDialog.setContentView(R.layout.dialog_news);
        // The window can be null, so the animation style is set only when it exists.
        if (newsDialog.getWindow() != null) {
            newsDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
        }

        TextView titleView = newsDialog.findViewById(R.id.dialog_title);
        titleView.setTypeface(appConfig.mainTypeface);

        newsMessageText = newsDialog.findViewById(R.id.dialog_message);
        newsMessageText.setTypeface(appConfig.mainTypeface);

        TextView okButton = newsDialog.findViewById(R.id.dialog_btn1);
        okButton.setTypeface(appConfig.mainTypeface);
        okButton.setText(getResources().getString(R.string.OK));
        titleView.setText(getResources().getString(R.string.News));
        okButton.setOnClickListener(new InboxClickListener2(this, 0));
        newsMessageText.setText("" + s);

        if (!isDestroyed() && !isFinishing() && newsDialog != null) {
            // FLAG_NOT_FOCUSABLE while showing, cleared again afterwards
            newsDialog.getWindow().setFlags(8, 8);
            newsDialog.show();
            // 5894: sticky immersive fullscreen system UI flags
            CommonUtils.applyImmersiveMode(newsDialog, 5894);
            newsDialog.getWindow().clearFlags(8);
        }
        // Covers the activity starting to finish while the dialog was being shown, so the dialog
        // does not outlive it.
        if (isFinishing() && this.newsDialog != null && this.newsDialog.isShowing()) {
            this.newsDialog.dismiss();
        }
    }

    /**
     * The progress view is skipped once onDestroy has released the helper, but "GGCH" is still
     * sent.
     */
    public final void showPleaseWait() {
        String message = getResources().getString(R.string.PleaseWait);
        if (this.progressController != null) {
            progressController.showProgress(message);
        }
        CommonUtils.sendCommand("GGCH");
    }

    public final void showMessageHub(String s) {
        if (messageDialog == null) {
            messageDialog = new Dialog(this, R.style.Theme_Transparent);
            messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            messageDialog.setContentView(R.layout.buddies_hub_message_screen);
            if (messageDialog.getWindow() != null) {
                messageDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
            }
            hubTitle = messageDialog.findViewById(R.id.title);
            hubListView = messageDialog.findViewById(R.id.listview);
            messageEdit = messageDialog.findViewById(R.id.edit);
            hubCloseButton = messageDialog.findViewById(R.id.close_btn);
            hubSendButton = messageDialog.findViewById(R.id.send_btn);
            hubTitle.setTypeface(appConfig.mainTypeface);
            messageEdit.setTypeface(appConfig.mainTypeface);
            hubCloseButton.setTypeface(appConfig.mainTypeface);
            hubSendButton.setTypeface(appConfig.mainTypeface);
            messageEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        }

        // Listeners are reattached on every call, each bound to this activity with its own code: 1
        // for close, 2 for send, 0 for the keyboard send action.
        hubCloseButton.setOnClickListener(new InboxClickListener(this, 1));
        messageEdit.setOnEditorActionListener(new ChatSendActionListener(this, 0));
        hubSendButton.setOnClickListener(new InboxClickListener2(this, 2));
        // Input and rows are reset before parsing, so a payload with no usable entries shows an
        // empty hub rather than the previous conversation.
        messageEdit.setText("");
        hubItems.clear();
        hubAdapter = null;

        try {
            // Expects an object whose "data" array holds objects with the keys fu, pp, fun, m and
            // cd; a missing key throws.
            JSONObject jsonData = new JSONObject(s);
            JSONArray dataArray = jsonData.getJSONArray("data");

            int i2 = 0;
            while (i2 < dataArray.length()) {
                ValueBundle chatMessage = new ValueBundle();

                // An entry sent by the stored user id uses the local avatar path. For other
                // senders a pp containing "facebook" is used unchanged, and anything else is
                // appended to profilePictureBaseUrl, so "a.jpg" becomes that base followed by
                // a.jpg.
                if (dataArray.getJSONObject(i2).getString("fu").equals(PreferenceManager.getUid())) {
                    chatMessage.fourth = appConfig.avatarPath;
                } else {
                    if (dataArray.getJSONObject(i2).getString("pp").contains("facebook")) {
                        chatMessage.fourth = dataArray.getJSONObject(i2).getString("pp");
                    } else {
                        chatMessage.fourth = appConfig.profilePictureBaseUrl + dataArray.getJSONObject(i2).getString("pp");
                    }
                }

                // first, second and third take the sender name, message and cd values; fourth
                // holds the picture chosen above.
                chatMessage.first = dataArray.getJSONObject(i2).getString("fun");
                chatMessage.second = dataArray.getJSONObject(i2).getString("m");
                chatMessage.third = dataArray.getJSONObject(i2).getString("cd");
                hubItems.add(chatMessage);

                ++i2;
            }

            // Reverses payload order: entries A, B, C are listed as C, B, A.
            Collections.reverse(hubItems);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even after a parse failure, so the hub opens with whatever rows were collected.
        hubAdapter = new HubListAdapter(this, this, hubItems);
        hubListView.setAdapter(hubAdapter);

        // Show is skipped when the dialog is already up, so a repeat call only swaps in the new
        // adapter.
        if (messageDialog != null && !messageDialog.isShowing()) {
            messageDialog.show();
            CommonUtils.applyImmersiveMode(messageDialog, 5894);
            messageDialog.getWindow().clearFlags(8);
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets a process-wide system property that asks for the legacy merge sort in object sorts.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        PreferenceManager.getLanguage();
        CountdownTimer timerState = CountdownHelper.countdownTimer;
        setContentView(R.layout.activity_inbox);

        this.progressController = new ActivityHelper(this);
        eventTracker = SoundPlayer.getInstance(this);
        isFromTable = getIntent().getBooleanExtra("isFromTable", false);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        emptyTextAnimation = AnimationUtils.loadAnimation(this, R.anim.empty_text);
        closeButton = findViewById(R.id.close_btn_inbox);
        ConstraintLayout constraintLayout = findViewById(R.id.inbox_bk);

        closeButton.setOnClickListener(new InboxClickListener2(this, 1));

        TextView title = findViewById(R.id.notication_title);
        title.setTypeface(appConfig.mainTypeface);

        emptyText = findViewById(R.id.message_nulldata);
        emptyText.setTypeface(appConfig.mainTypeface);
        emptyText.setText(R.string.Opps_there_are_no_message_available);

        playNowButton = findViewById(R.id.btn_play_now);
        playNowButton.setOnClickListener(new InboxClickListener(this, 0));

        playNowButton.setTypeface(appConfig.mainTypeface);
        // Code 3 selects this screen's handling in ScreenMessageHandler; the new handler replaces
        // the static one left by any earlier instance.
        messageHandler = new Handler(new ScreenMessageHandler(this, 3));
        listView = findViewById(R.id.listView1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Showing dialogs are dismissed so their windows are not left attached to a destroyed
            // activity; exceptions are caught so the remaining cleanup still runs.
            if (newsDialog != null && newsDialog.isShowing()) newsDialog.dismiss();
            hubAdapter = null;
            if (messageDialog != null && messageDialog.isShowing()) messageDialog.dismiss();
            if (progressController != null) {
                progressController.release();
                progressController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Points the shared socket client at this screen on every resume, so it takes back the
        // context and handler that another screen may have claimed.
        appConfig.socketClient.appContext = this;
        appConfig.socketClient.currentActivity = this;
        appConfig.socketClient.getClass();
        GameSocketClient.uiHandler = messageHandler;

        showPleaseWait();
        // When preferences are not ready and maintenance has not been handled, the Maintenance
        // screen is opened with "value" 1 on top of this one.
        if (!PreferenceManager.ready) {
            if (!appConfig.maintenanceHandled) {
                Intent intent = new Intent(this, Maintenance.class);
                intent.putExtra("value", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                safeStartActivity(this, intent);
                overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            }
        }
        PreferenceManager.getLanguage();
        CountdownTimer timerState = CountdownHelper.countdownTimer;
    }
}
