/*
 * Runs the play-with-friends screen, where a user either creates a private table or joins one.
 * onCreate builds the UI from the data binding, parses the table options passed in the intent and,
 * for video calls, asks for camera and microphone permission. onClick switches between the create
 * and join tabs and sends socket events or a video room request. onResume hands this activity and
 * the static messageHandler to the shared GameSocketClient. The join-by-code and permission
 * dialogs are kept in fields so that a new one replaces the old and onDestroy can dismiss both.
 */
package com.dorlalio;

import Model.PlayWithFriend;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPlayWithFriends extends BaseActivity implements View.OnClickListener, FriendsHost {

    public final com.dorlalio.AppState appSession = com.dorlalio.AppState.getInstance();
    public ActivityPlayWithFriendsBinding binding;
    public ActivityHelper progressPresenter;
    public Dialog joinCodeDialog;
    public SoundPlayer analytics;
    public Animation buttonClickAnimation;
    /**
     * Table options parsed from the intent extra in onCreate; stays null if the extra is missing
     * or malformed, and then the create button only shows and hides progress.
     */
    public PlayWithFriend playWithFriend;
    public Dialog permissionDialog;

    /**
     * Registered in a field initializer because a result launcher must be registered before the
     * activity reaches the started state; registering later, for example from a click, throws.
     */
    public final ActivityResultLauncher<String[]> permissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new com.facebook.OooOo0(14));

    /**
     * Static and shared: set in onCreate, handed to GameSocketClient in onResume, and cleared with
     * its pending messages in onDestroy.
     */
    public static Handler messageHandler;

    /**
     * Adds getLeft offsets up the parent chain until the parent is the root view. Example: a view
     * at left 10 inside a parent at left 30 that sits directly in the root gives 10 + 30 = 40.
     */
    public static int getAbsoluteLeft(View disView) {
        if (disView.getParent() == disView.getRootView())
            return disView.getLeft();
        else
            return disView.getLeft() + getAbsoluteLeft((View) disView.getParent());
    }

    /**
     * Logs the call first, then drops a null intent without calling startActivity.
     */
    public static void startActivitySafe(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public final void hideProgress(int viewid) {
        if (progressPresenter != null) {
            progressPresenter.dismiss();
        }
    }

    /**
     * A null or empty message falls back to the PleaseWait string, which is where the join tab's
     * showProgress("") gets its text; nothing is shown if the presenter is null.
     */
    public final void showProgress(String message) {
        if (TextUtils.isEmpty(message)) {
            message = getResources().getString(R.string.PleaseWait);
        }

        if (progressPresenter != null) {
            progressPresenter.show(message);
        }
    }



    @Override
    public void onClick(View view) {
        analytics.playSound(6);

        if (view == binding.backButton) {
            finish();
        } else if (view == binding.createTab) {
            // Create tab selects itself, shows the create panel and its footer, and hides the
            // empty view and the join footer.
            binding.createTab.setSelected(true);
            binding.joinTab.setSelected(false);
            binding.createPanel.setVisibility(View.VISIBLE);
            binding.createFooter.setVisibility(View.VISIBLE);

            binding.emptyView.setVisibility(View.GONE);
            binding.joinFooter.setVisibility(View.GONE);
        } else if (view == binding.joinTab) {
            // Join tab hides the create panel, title and create footer, shows the spinner and
            // emits a socket request with an empty JSON payload.
            binding.joinTab.setSelected(true);
            binding.createTab.setSelected(false);
            binding.createPanel.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.createFooter.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);

            showProgress("");
            JSONObject msg = new JSONObject();
            SocketEmitter.emit("PWFGPTCL", msg);

        } else if (view == binding.createTableButton) {
            com.dorlalio.Analytics.getInstance(this).dispatchWithFlag("pwf_create_click", true);
            showProgress("Creating table...");
            // Without parsed table options there are no bet slots to read, so the spinner is
            // hidden and the click ends.
            if (playWithFriend == null) {
                hideProgress(1123);
                return;
            }
            // The bet is the betSlots entry at the slider's progress, so the slider range must
            // stay within the list size. Example: with 500 chips and a chosen slot of 1000, the
            // out-of-chips dialog is shown instead.
            if (appSession.chips >= (long) playWithFriend.getBetSlots().get(binding.chipsSlider.getProgress())) {
                // For video calls a room request authorised with the session token is queued, and
                // the method returns without emitting the table-creation socket event.
                if (appSession.isVideoCall) {
                    String authToken = appSession.authToken;
                    DashboardRunnableTask callback = new DashboardRunnableTask(this, 4);
                    DownloadTaskBuilder request = com.dorlalio.DownloadRequestFactory.createRequest("https://api.videosdk.live/v2/rooms");
                    // The header map holds a list per name; the token is added only if absent, so
                    // it appears at most once under Authorization.
                    HashMap<String, List<String>> headers = request.headers;
                    List<String> values = headers.get("Authorization");
                    if (values == null) {
                        values = new ArrayList<>();
                        headers.put("Authorization", values);
                    }
                    if (!values.contains(authToken)) {
                        values.add(authToken);
                    }
                    DownloadTask task = request.build();
                    com.dorlalio.FutureHolder listener = new com.dorlalio.FutureHolder(callback, 2);
                    // Response type and listener are set on the built task before it is enqueued,
                    // so the result goes to the FutureHolder wrapping the callback.
                    task.responseType = 2;
                    task.listener = listener;
                    ActionHandler.getInstance().enqueue(task);
                    return;
                }
                JSONObject msg = null;

                try {
                    msg = new JSONObject();
                    // no_knock is 0 when the checkbox is checked and 1 when it is unchecked, isPub
                    // is always 0 here, and bv is the chosen bet slot.
                    msg.put("no_knock", (binding.noKnockCheckbox.isChecked() ? 0 : 1));
                    msg.put("isPub", 0);
                    msg.put("no_knock", (binding.noKnockCheckbox.isChecked() ? 0 : 1));
                    msg.put("bv", playWithFriend.getBetSlots().get(binding.chipsSlider.getProgress()));
                    SocketEmitter.emit("PWFCPT", msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Not enough chips: the spinner is dropped and a Cancel / Buy Now choice dialog is
                // shown; any exception from it is only printed.
                hideProgress(1123);
                try {
                    appSession.showChoiceDialog(this, "", "OUT OF CHIPS", getResources().getString(R.string.outchipmsg), 2, "Cancel", "Buy Now", "", new ScreenActionHandler(this, 0));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (view == binding.joinByCodeButton) {
            try {
                // A dialog that is still showing is dismissed and cleared first, so the field
                // tracks only one join dialog.
                if (joinCodeDialog != null && joinCodeDialog.isShowing())
                {
                    joinCodeDialog.dismiss();
                    joinCodeDialog = null;
                }

                // Any exception while building or showing this dialog is swallowed by the empty
                // catch below.
                joinCodeDialog = new Dialog(this, R.style.Theme_Transparent);
                JoinTableDialogBindingBase dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(ActivityPlayWithFriends.this), R.layout.dialog_join_table_by_code, null, false, null);
                View dialogView = dialogBinding.getRoot();
                Button joinButton = dialogBinding.joinButton;
                EditText codeInput = dialogBinding.codeInput;
                TextView videoCallStartText = dialogBinding.videoCallStartText;
                joinCodeDialog.setContentView(dialogView);

                if (joinCodeDialog.getWindow() != null) {
                    joinCodeDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;

                    // Hide the status bar.
                    View decorView = joinCodeDialog.getWindow().getDecorView();
                    // Together these flags keep the dialog full screen with navigation hidden, and
                    // sticky immersive lets swiped-in bars hide again.
                    int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
                    decorView.setSystemUiVisibility(uiOptions);
                }

                dialogBinding.titleText.setTypeface(appSession.typeface);
                codeInput.setTypeface(appSession.typeface);
                dialogBinding.errorText.setTypeface(appSession.typeface);
                joinButton.setTypeface(appSession.typeface);
                videoCallStartText.setTypeface(appSession.typeface);
                // For video calls the dialog also shows the call-start note, filled with Audio or
                // Video according to isAudioOnly.
                if (appSession.isVideoCall) {
                    videoCallStartText.setText(getString(R.string.video_call_start_opp_join, appSession.isAudioOnly ? "Audio" : "Video"));
                    videoCallStartText.setVisibility(View.VISIBLE);
                }
                codeInput.setOnFocusChangeListener(new SoftKeyboardFocusListener(this));
                joinButton.setOnClickListener(new FriendClickListener(0, this, dialogBinding));
                dialogBinding.closeButton.setOnClickListener(new FriendsDialogClickListener(this, 0));

                // A dialog cannot be shown on a finishing or destroyed activity whose window is
                // gone, so it is shown only while the activity is alive.
                if (!isDestroyed() && !isFinishing())
                    joinCodeDialog.show();
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding and progressPresenter are created before any listener is attached, since onClick
        // and the progress methods read them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_with_friends);
        analytics = SoundPlayer.create(this);

        buttonClickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        progressPresenter = new ActivityHelper(this);

        binding.createTab.setSelected(true);
        binding.joinTab.setSelected(false);

        binding.createTab.setTypeface(appSession.typeface);
        binding.joinTab.setTypeface(appSession.typeface);
        binding.createTableButton.setTypeface(appSession.typeface);
        binding.joinByCodeButton.setTypeface(appSession.typeface);
        binding.tableNameText.setTypeface(appSession.typeface);
        binding.descText.setTypeface(appSession.typeface);
        binding.subtitleText.setTypeface(appSession.typeface);
        binding.sideText.setTypeface(appSession.typeface);
        binding.noKnockCheckbox.setTypeface(appSession.typeface);
        binding.startButton.setTypeface(appSession.typeface);
        binding.titleText.setTypeface(appSession.typeface);
        binding.footerText.setTypeface(appSession.typeface);

        messageHandler = new Handler(new ScreenMessageHandler(this, 0));

        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            try {
                // The extra is JSON whose nested "data" object is re-serialised and mapped by Gson
                // onto PlayWithFriend; parse errors are printed and leave playWithFriend null.
                data = new JSONObject(data).getJSONObject("data").toString();
                Gson gson = new Gson();
                playWithFriend = gson.fromJson(data, PlayWithFriend.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.tablesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.createTab.setOnClickListener(this);
        binding.joinTab.setOnClickListener(this);
        binding.createTableButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.joinByCodeButton.setOnClickListener(this);

        // These listeners run on pre-draw and on global layout, after the slider has been
        // measured.
        binding.chipsSlider.getViewTreeObserver().addOnPreDrawListener(new ThumbPreDrawListener(this, 0));
        binding.chipsSlider.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, 0));

        if(appSession.isVideoCall) {
            binding.videoOptions.setVisibility(View.VISIBLE);
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // The permission dialog appears when the microphone is denied, or when the camera is
            // denied on a non-audio-only call. Example: an audio-only call with the camera denied
            // but the microphone granted shows no dialog.
            if (
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED
                            || (!appSession.isAudioOnly && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED))
            {
                permissionDialog = new Dialog(this, R.style.Theme_Transparent);
                permissionDialog.setContentView(R.layout.dialog_video_permission);

                if (permissionDialog.getWindow() != null)
                {
                    permissionDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                    UiUtils.setDecorVisibility(permissionDialog, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }

                // Back press and outside touches can close it; the three listeners below get
                // indexes 1 to 3 for root2, dialogback and btnContinue.
                permissionDialog.setCancelable(true);
                permissionDialog.setCanceledOnTouchOutside(true);

                TextView title = permissionDialog.findViewById(R.id.dialog_title);
                TextView details = permissionDialog.findViewById(R.id.dialog_details);
                TextView btnText = permissionDialog.findViewById(R.id.btnContinue);

                title.setTypeface(appSession.typeface);
                details.setTypeface(appSession.typeface);
                btnText.setTypeface(appSession.typeface);

                if(!appSession.isAudioOnly) {
                    title.setText(getString(R.string.for_video_call));
                    details.setText(getString(R.string.the_app_uses_camera_and_microphone_during_video_call));
                } else {
                    title.setText(getString(R.string.for_audio_call));
                    details.setText(getString(R.string.the_app_uses_microphone_during_audio_call));
                }

                permissionDialog.findViewById(R.id.root2).setOnClickListener(new FriendsDialogClickListener(this, 1));
                permissionDialog.findViewById(R.id.dialogback).setOnClickListener(new FriendsDialogClickListener(this, 2));
                permissionDialog.findViewById(R.id.btnContinue).setOnClickListener(new FriendsDialogClickListener(this, 3));

                if (!isDestroyed() && !isFinishing())
                    permissionDialog.show();
            }

            // Requested for every video call, whether or not the permission dialog was shown.
            com.dorlalio.ServerApi.getAdToken(new com.facebook.OooOo0(15));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Pending messages are removed before the static handler is nulled, so nothing queued on
        // it runs after destruction.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }

        // Open dialogs are dismissed so their windows do not outlive the activity.
        if (joinCodeDialog != null && joinCodeDialog.isShowing()) {
            joinCodeDialog.dismiss();
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        if (progressPresenter != null) {
            progressPresenter.release();
        }
    }

    @Override
    public final void onResume() {
        // A null appContext on the socket client sends the user to Login in a fresh task that
        // clears this one; the permission dialog is closed first.
        if(appSession.socketClient.appContext == null) {
            if(permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }

            Intent intent = new Intent(getApplicationContext(), Login.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivitySafe(this, intent);
            finish();
        }

        // Registers this activity and its handler with the shared socket client before
        // super.onResume, so the client points at the screen now in front.
        GameSocketClient gameSocketClient = appSession.socketClient;
        gameSocketClient.appContext = this;
        gameSocketClient.currentActivity = this;
        GameSocketClient.uiHandler = messageHandler;

        super.onResume();
    }
}
