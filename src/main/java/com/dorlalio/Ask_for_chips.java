/*
 * Activity that lets a player pick friends and send them a chips request as a Facebook game
 * request. onCreate wires the views and shows a loading dialog. When a stored Facebook id and a
 * current access token both exist, it asks the Graph API for that id's permissions; loadFriends
 * fetches the friend list with pictures, and both reply into FriendsListCallback. Tapping the
 * invite text collects the ids whose selectedFlags are set, splits them into comma-separated
 * chunks and opens shareDlg with the first chunk. callbackManager receives every activity result,
 * so the login and request dialogs registered on it can deliver their outcomes.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.facebook.AccessToken;
import com.facebook.share.model.GameRequestContent;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

import utils.PreferenceManager;

public class Ask_for_chips extends BaseActivity implements View.OnClickListener {

    public ImageView closebtn, inviteLine;
    public final GameState gameState = GameState.getInstance();
    public LoadingDialog progressdlg;
    public TextView title, noDataText, selectAllText, inviteSelectAllText;
    public GridView gridView;
    public EditText searchEdit;
    public ChipAdapter2 chipsAdapter;
    public TextView playNowButton;
    public CheckBox selectAllCheckBox;
    /**
     * Full friend list; while the search box is empty, selectedFlags positions line up with this
     * list.
     */
    public final ArrayList<ChipItem> friends = new ArrayList<>();
    /**
     * Friends matching the current search; while the search box has text, selectedFlags positions
     * line up with this list instead.
     */
    public final ArrayList<ChipItem> filteredFriends = new ArrayList<>();

    public com.facebook.login.OooOoo0 loginManager;
    public com.facebook.internal.OooOO0O callbackManager;

    public int currentIndex = 0;
    /**
     * Comma-separated id strings built by the invite click, one entry per game request;
     * currentIndex and chunkCount describe it.
     */
    public JSONArray requestChunks = new JSONArray();
    public int totalCount;
    public int chunkCount;

    public Animation click;

    /**
     * One flag per shown position; updateSelectAllState counts the true entries to keep
     * selectedCount and the select-all checkbox in step.
     */
    public boolean[] selectedFlags;
    public boolean isSelectAll = false;
    public SoundPlayer buttonSound;
    public int selectedCount = 0;
    public int initialIndex = 0;
    public int extraCount;
    public String lastQuery = "";

    /**
     * Attached to selectAllCheckBox in onCreate, so checking the box programmatically in
     * updateSelectAllState also reaches this listener.
     */
    public final CheckedChangeListener selectAllListener = new CheckedChangeListener(this, 4);

    public boolean requestSent = false;
    /**
     * SystemClock.elapsedRealtime of the last accepted click, used by onClick to drop repeated
     * taps.
     */
    public long lastClickTime = 0;

    /**
     * Hides the loading dialog if it still exists; the what argument is not read. onDestroy sets
     * progressdlg to null, so a call after destroy does nothing.
     */
    public static void hideLoading(Ask_for_chips activity, int what) {
        LoadingDialog dialog = activity.progressdlg;
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Starts a Facebook login asking for public_profile and user_friends, and registers
     * FutureHolder on callbackManager. The result only reaches it because onActivityResult
     * forwards to that same callbackManager.
     */
    public static void loginWithFacebook(Ask_for_chips activity) {
        activity.loginManager = com.facebook.login.OooOoo0.OooO00o();
        activity.loginManager.OooO0OO(activity, Arrays.asList(new String[]{"public_profile", "user_friends"}));
        activity.loginManager.OooO0o(activity.callbackManager, new FutureHolder(activity, 9));
    }

    /**
     * Logs the call, then starts the activity; a null intent is dropped without starting anything.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();
        CountdownTimer configData = CountdownHelper.countdownTimer;
        // Must exist before any dialog or login registers on it, and before onActivityResult can
        // forward results.
        callbackManager = new com.facebook.internal.OooOO0O();
        setContentView(R.layout.activity_ask_for_chips);
        buttonSound = SoundPlayer.getInstance(this);
        progressdlg = new LoadingDialog(this);
        click = AnimationUtils.loadAnimation(this, R.anim.button_click);
        // Keeps the keyboard closed on entry, so the search field does not pop it up by itself.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        closebtn = (ImageView) findViewById(R.id.closebtn12);
        inviteLine = (ImageView) findViewById(R.id.invite_line);
        selectAllText = (TextView) findViewById(R.id.selectalltext);
        inviteSelectAllText = (TextView) findViewById(R.id.invite_selectalltext);
        inviteSelectAllText.setOnClickListener(this);

        title = (TextView) findViewById(R.id.chips_request_title);
        gridView = (GridView) findViewById(R.id.gridview);
        noDataText = (TextView) findViewById(R.id.no_data);
        // The no-data text and the play-now button start hidden; other code shows them when
        // needed.
        noDataText.setVisibility(View.GONE);
        playNowButton = (TextView) findViewById(R.id.btn_play_now);
        playNowButton.setVisibility(View.GONE);
        selectAllCheckBox = (CheckBox) findViewById(R.id.select_all);
        selectAllCheckBox.setOnCheckedChangeListener(selectAllListener);
        searchEdit = (EditText) findViewById(R.id.search);

        searchEdit.setTypeface(gameState.gameFont);
        noDataText.setTypeface(gameState.gameFont);
        playNowButton.setTypeface(gameState.gameFont);
        selectAllText.setTypeface(gameState.gameFont);
        inviteSelectAllText.setTypeface(gameState.gameFont);

        playNowButton.setOnClickListener(this);
        closebtn.setOnClickListener(this);

        title.setText(getResources().getString(R.string.chips_request));
        title.setTypeface(gameState.gameFont);

        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The same watcher handles typing and is also handed to the editor-action handler, so
        // pressing search on the keyboard and editing the text go through one filter.
        TextWatcherAdapter editTextWatcher = new TextWatcherAdapter(this, 2);
        searchEdit.setOnEditorActionListener(new EditorActionHandler(this, imm, editTextWatcher));
        searchEdit.addTextChangedListener(editTextWatcher);
        new Handler(new MessageCallback(this, 11));

        // The dialog stays up on the permissions path below; hideLoading is called here only when
        // there is no stored id or no current token.
        if (null != progressdlg) {
            progressdlg.show(getResources().getString(R.string.PleaseWait));
        }
        // An empty stored Facebook id means there is no linked account, so no Graph call is made.
        if (!PreferenceManager.getFid().equals("")) {
            Date date = AccessToken.OooOOo;
            AccessToken accessToken = com.facebook.appevents.OooO0oo.OooO0o0();
            if (accessToken != null) {
                /* make the API call */
                new com.facebook.Oooo00o(
                        com.facebook.appevents.OooO0oo.OooO0o0(),
                        "/" + PreferenceManager.getFid() + "/permissions",
                        new FriendsListCallback(this, 0)
                ).OooO0Oo();
            } else {
                hideLoading(this, 0);
            }
        } else {
            hideLoading(this, 0);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to callbackManager, the object that loginWithFacebook and shareDlg
        // register their callbacks with.
        callbackManager.OooO00o(requestCode, resultCode, data);
    }

    public final void showSelectFriendAlert() {
        String description = getResources().getString(R.string.Please_select_a_friend_to_ask_for_chips);
        String bt1 = getResources().getString(R.string.OK);
        ReflectiveBillingHelper listener = new ReflectiveBillingHelper(5);
        gameState.showAlert(Ask_for_chips.this, "", "Request", description, 1, bt1, "", "", listener);
    }

    @Override
    public void onClick(View view) {
        // Ignores clicks within 1000 ms of the last accepted one: an accepted click at 5000 ms
        // blocks one at 5600 ms and lets one at 6100 ms through. Rejected clicks do not move
        // lastClickTime.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {

            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        buttonSound.playSound(6);
        if (view == inviteSelectAllText) {

            inviteSelectAllText.startAnimation(click);
            // selectedCount comes from updateSelectAllState; zero means nothing is selected, so an
            // alert asks the player to choose a friend.
            if (selectedCount == 0) {
                showSelectFriendAlert();
            } else {
                if (friends != null && friends.size() > 0) {
                    // Marks that a request was started and drops any chunks left from an earlier
                    // send.
                    requestSent = true;
                    requestChunks = new JSONArray();
                    JSONArray list = new JSONArray();
                    // selectedFlags is indexed by position in the list being shown:
                    // search results while text is present, otherwise the full list. It must be at
                    // least that long.
                    if (searchEdit.getText().toString().length() > 0) {

                        for (int i = 0; i < filteredFriends.size(); i++) {
                            if (isSelectAll) {
                                if (selectedFlags[i]) list.put(filteredFriends.get(i).id);

                            } else {
                                if (selectedFlags[i]) list.put(filteredFriends.get(i).id);

                            }
                        }

                    } else {

                        if (null != friends) {


                            for (int i = 0; i < friends.size(); i++) {
                                if (isSelectAll) {
                                    if (selectedFlags[i])
                                        list.put(friends.get(i).id);

                                } else {
                                    if (selectedFlags[i])
                                        list.put(friends.get(i).id);

                                }
                            }
                        }
                    }
                    // The collected count can still be zero, for example when the flags for the
                    // shown list are all false; that case falls through to the select-friend
                    // alert.
                    int listsize = list.length();
                    StringBuilder list_items = new StringBuilder();
                    JSONArray chunks = new JSONArray();
                    if (listsize > 0) {
                        // Split the selected ids into comma-separated chunks of about 50
                        for (int j = 0; j < listsize; j++) {
                            // A chunk is flushed when j is 49, 99, 149 and so on, before id j is
                            // appended. The first chunk therefore holds 49 ids and later ones 50:
                            // 120 ids give chunks of 49, 50 and 21.
                            if (j > 0 && (j + 1) % 50 == 0) {
                                // Drops the trailing comma before storing the chunk.
                                chunks.put(new StringBuilder(list_items.substring(0, list_items.length() - 1)).toString());
                                list_items = new StringBuilder();
                            }

                            try {
                                list_items.append(list.getString(j)).append(",");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Stores the remainder; listsize is at least 1 here, so list_items holds
                        // at least one id and a comma to strip.
                        chunks.put(list_items.substring(0, list_items.length() - 1));
                        currentIndex = 0;
                        chunkCount = chunks.length();
                        requestChunks = chunks;
                        try {
                            // Only the first chunk is opened here; the rest stay in requestChunks.
                            String data = requestChunks.getString(currentIndex);
                            currentIndex = 0;
                            shareDlg(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            showSelectFriendAlert();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (view == closebtn) {

            closebtn.startAnimation(click);
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        } else if (view == playNowButton) {
            playNowButton.startAnimation(click);
            // Sends message 892 with the current table's noKnock value, or 0 when there is no
            // table, to the dashboard handler if it exists. The activity finishes either way.
            if (null != Dashboard.uiHandler) {
                int nb = 0;
                if (gameState.currentTable != null) {
                    nb = gameState.currentTable.noKnock;
                }
                Dashboard.uiHandler.sendMessage(Dashboard.uiHandler.obtainMessage(892, nb));
            }
            finish();
        }
    }

    @Override
    public final void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);

    }

    @Override
    public final void onResume() {
        super.onResume();
        GameSocketClient billingConnector = gameState.billingConnector;
        // Points the shared billing connector at this activity while it is in front.
        billingConnector.appContext = this;
        billingConnector.currentActivity = this;
        // When preferences are not ready and no maintenance screen is already open, it opens
        // Maintenance with value 1 in a new task.
        if (PreferenceManager.ready == false) {

            if (gameState.maintenanceOpen == false) {
                Intent i = new Intent(Ask_for_chips.this, Maintenance.class);
                i.putExtra("value", 1);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                safedkStartActivity(Ask_for_chips.this, i);
                overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);

            }
        }
        PreferenceManager.getLanguage();
        CountdownTimer configData = CountdownHelper.countdownTimer;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Dismisses a shared alert still showing, so it does not outlive this activity's
            // window.
            if (null != gameState.alertDialog && gameState.alertDialog.isShowing()) {
                gameState.alertDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (progressdlg != null) {
                progressdlg.dismiss();
                // Clearing the field turns later hideLoading calls into no-ops.
                progressdlg = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a game request dialog whose single recipient entry is the whole comma-separated chunk.
     * Analytics, registered on callbackManager with the chunk, receives the outcome.
     */
    public final void shareDlg(String chipIds) {


        com.facebook.internal.OooOOo shareDialog = new FacebookShareDialog(this, FacebookShareDialog.REQUEST_CODE);
        shareDialog.OooO0Oo(callbackManager, new Analytics(4, this, chipIds));

        EncryptedSharedPreferences sharepreferences = PreferenceManager.encryptedPrefs;
        ArrayList<String> listChipId = new ArrayList<String>();
        listChipId.add(chipIds);
        GameRequestBuilder params = new GameRequestBuilder(0);
        params.message = "Ask for chips in Multiplayer Tonk";
        params.title = "Ask for Chips";
        params.recipients = listChipId;
        // ASKFOR marks the request as asking the recipients for something rather than sending it.
        params.actionType = RequestActionType.ASKFOR;
        params.objectId = "YOUR_OBJECT_ID";

        GameRequestContent requestDialog = new GameRequestContent(params);
        shareDialog.OooO0o(requestDialog);
    }


    public final void loadFriends() {


        Date date = AccessToken.OooOOo;
        // Does nothing without a current access token.
        if (com.facebook.appevents.OooO0oo.OooO0o0() != null) {
            // Asks for each friend's name and a 150 by 150 picture, passing the token in the
            // query; limit=5000 is appended so one page can hold a large list.
            String graphPath = "me/friends?fields=name,picture.width(150).height(150)&access_token=" + com.facebook.appevents.OooO0oo.OooO0o0().OooOO0O;
            try {
                graphPath = graphPath + "&limit=5000";
            } catch (Exception exception) {

            }

            Object placeholder = com.facebook.Oooo00o.OooOO0o;
            Date accessDate = AccessToken.OooOOo;
            AccessToken currentToken = com.facebook.appevents.OooO0oo.OooO0o0();
            // Mode 1 of FriendsListCallback handles this reply; onCreate's permissions call uses
            // mode 0.
            FriendsListCallback callback = new FriendsListCallback(this, 1);

            new com.facebook.Oooo00o(currentToken, graphPath, callback).OooO0Oo();
        }
    }

    /**
     * Recounts the selected flags. It checks selectAllCheckBox when all totalCount are selected and
     * unchecks it when none are. A partial selection leaves the box as it is.
     */
    public final void updateSelectAllState() {
        // Counts over the whole selectedFlags array, so its length, not the shown list's size,
        // bounds selectedCount.
        selectedCount = 0;
        for (boolean isSelect : selectedFlags) {
            if (isSelect) {
                selectedCount++;
            }
        }
        if (selectedCount == totalCount) {
            if (!selectAllCheckBox.isChecked()) {
                selectAllCheckBox.setChecked(true);
            }

        }
        if (selectedCount == 0) {

            selectAllCheckBox.setChecked(false);
        }
    }

}
