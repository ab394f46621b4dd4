/*
 * Shows a leaderboard screen built from a JSON payload passed in the launching intent, with friend
 * and global tabs that each re-parse that same payload through loadUsers and give the ListView a
 * new adapter. Static helpers take the activity as an argument and drive follow-up actions:
 * showing a player's table in a dialog, joining that table either through PlayingActivity or the
 * event reporter, and sending chips through a Facebook game-request dialog whose result returns
 * via onActivityResult. onCreate must run first, since it creates the callback manager, the
 * progress loader, the payload and the views that every other method reads. onResume then points
 * the shared socket client and its UI handler at this screen.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.security.crypto.EncryptedSharedPreferences;

import com.facebook.share.model.GameRequestContent;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Tab switches arrive through onCheckedChanged; the onClick and onTouch overrides do nothing, and
 * onTouch returns false so touches are never consumed here.
 */
public class Leaderboard extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener, View.OnTouchListener {
    public RadioGroup tabGroup;
    public ConstraintLayout background;
    public RadioButton globalTab, friendTab;
    public TextView dialogHeadingText, dialogValueText;
    public TextView dialogBootValueText, titleText;
    public ImageView closeButton;
    public TextView emptyMessageText, nullDataText;
    public Button actionButton, yesButton, noButton;
    public ListView resultsListView;
    public ListView listView;
    public Dialog confirmDialog = null;
    public Dialog userInfoDialog;
    public EditText searchInput;
    public Animation buttonClickAnim;
    public Animation emptyTextAnim;
    public final ArrayList pendingList = new ArrayList<>();
    public HubListAdapter progressHolder = null;
    public String pendingTableId = "";
    public SoundPlayer soundManager;
    public boolean isRequestPending = false;
    /**
     * Shared singleton whose isInGame and isInTable flags decide which branch joinTable takes, and
     * which supplies the typeface and chip formatting used throughout.
     */
    public final GameState gameState = GameState.getInstance();


    /**
     * friendId starts empty and is sent as friend_id when joining; selectedTableId is set from the
     * table dialog's _id.
     */
    public String friendId = "", selectedTableId;
    /**
     * Parallel arrays rebuilt by each loadUsers call, so index i in every array describes the same
     * leaderboard row.
     */
    public String[] chips, usernames, userIds, friendIds;
    public String[] pictures, levels, platforms, details;
    /**
     * IDs from the payload's "sent" list, matched against userIds to mark rows whose request was
     * already sent.
     */
    public String[] sentIds;
    /**
     * Read from the "isFromTable" extra; when true the tab group is hidden and the flag is handed
     * to the adapter.
     */
    public boolean isFromTable = false;

    public Button confirmButton;

    /**
     * Inserted into the table dialog heading as "<user_name> is playing on...".
     */
    public String user_name = "";

    /**
     * Receives activity results forwarded by onActivityResult so the game-request dialog's
     * registered callback fires.
     */
    public com.facebook.internal.CallbackManagerImpl callbackManager;
    public FacebookShareDialog gameRequestSender;
    public LeaderboardEntryBinding binding;

    /**
     * Cancelled and set to null in onDestroy, so showProgress and dismissTableDialog do nothing
     * after the screen is destroyed.
     */
    public ProgressLoader tableWatcher;

    /**
     * Raw JSON from the "Data" extra, kept as a string and parsed again on every loadUsers call.
     */
    public String dataJson;

    /**
     * Static so code outside this instance can reach it; replaced in each onCreate and handed to
     * GameSocketClient in onResume.
     */
    public static Handler mainHandler = null;

    /**
     * Builds {"tbid": id, "friend_id": friendId} and routes it by game state: in a table it is
     * wrapped as a JTOF event and passed to the playing screen, otherwise it is sent through
     * EventReporter while a wait message shows.
     */
    public static void joinTable(Leaderboard leaderboard, String id) {
        if (leaderboard.gameState.isInGame) {
            // While a game runs, the playing screen is sent message 1164 before the join data.
            if (PlayingActivity.uiHandler != null)
                PlayingActivity.uiHandler.sendEmptyMessage(1164);
        }
        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("tbid", id);
            jsonData.put("friend_id", leaderboard.friendId);
            if (leaderboard.gameState.isInTable) {
                JSONObject object = new JSONObject();
                // Wrapped form: {"data": {tbid, friend_id}, "Event": "JTOF"}.
                object.put("data", jsonData);
                object.put("Event", "JTOF");
                if (leaderboard.gameState.isInGame) {
                    // The playing screen is already running, so the JSON travels as message 1167
                    // instead of starting a new activity.
                    if (PlayingActivity.uiHandler != null)
                        PlayingActivity.uiHandler.sendMessage(PlayingActivity.uiHandler.obtainMessage(1167, object.toString()));
                    leaderboard.finish();
                } else {
                    Intent intent = new Intent(leaderboard, PlayingActivity.class);
                    intent.putExtra("DATA", object.toString());
                    safedkStartActivity(leaderboard, intent);
                    leaderboard.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    leaderboard.finish();
                }
            } else {
                // Not at a table: only a progress message is shown here, and the outcome is left
                // to the reply to the event.
                String text = leaderboard.getResources().getString(R.string.PleaseWait);
                leaderboard.showProgress(text);
                EventReporter.sendEvent("JTOF", jsonData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs the call, then starts the activity unless the intent is null, in which case nothing
     * happens.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Parses dataJson, picks data.resp for "global" or data.frresp for any other value, fills the
     * parallel row arrays and installs a new LeaderboardAdapter. An empty or missing row list
     * shows nullDataText and clears the adapter.
     */
    public final void loadUsers(String dataType) {
        try {

            JSONObject data = new JSONObject(dataJson);
            JSONArray array = null;
            JSONArray friendIdsPendingArray;
            if (dataType.equals("global"))
                array = data.getJSONObject("data").getJSONArray("resp");
            else
                array = data.getJSONObject("data").getJSONArray("frresp");

            // Read before the rows, so a missing "sent" array throws and nothing below runs,
            // leaving the previous adapter in place.
            friendIdsPendingArray = data.getJSONObject("data").getJSONArray("sent");
            sentIds = new String[friendIdsPendingArray.length()];
            for (int i = 0; i < friendIdsPendingArray.length(); i++) {
                sentIds[i] = friendIdsPendingArray.getString(i);
            }
            if (array != null && array.length() > 0) {
                chips = new String[array.length()];
                usernames = new String[array.length()];
                userIds = new String[array.length()];
                pictures = new String[array.length()];
                platforms = new String[array.length()];
                levels = new String[array.length()];
                friendIds = new String[array.length()];
                details = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    nullDataText.setVisibility(View.GONE);
                    chips[i] = array.getJSONObject(i).getString("Chips");
                    usernames[i] = array.getJSONObject(i).getString("un");
                    userIds[i] = array.getJSONObject(i).getString("_id");
                    friendIds[i] = array.getJSONObject(i).getString("fid");
                    pictures[i] = array.getJSONObject(i).getString("pp");
                    // Platform and level come from nested objects: flags._io and counters.lvc.
                    platforms[i] = array.getJSONObject(i).getJSONObject("flags").getString("_io");
                    levels[i] = array.getJSONObject(i).getJSONObject("counters").getString("lvc");
                    details[i] = array.getJSONObject(i).getString("det");

                    // On the friends tab, the current user's own row fills the header
                    if (dataType.equalsIgnoreCase("friend")) {
                        // The row is matched to the signed-in user by comparing _id with the
                        // stored uid, ignoring case.
                        if (array.getJSONObject(i).getString("_id").equalsIgnoreCase(PreferenceManager.getUid())) {
                            // "android" and "flash" get their own icons; any other det value falls
                            // through to the Apple icon.
                            switch (array.getJSONObject(i).getString("det")) {
                                case "android":
                                    binding.platformIcon.setImageResource(R.drawable.le_android);
                                    break;
                                case "flash":
                                    binding.platformIcon.setImageResource(R.drawable.le_flash);
                                    break;
                                default:
                                    binding.platformIcon.setImageResource(R.drawable.le_apple);
                                    break;
                            }
                            // Rank is the row's position plus one: the user found at index 2
                            // replaces "aaa" in the myRank text with "3".
                            binding.rankText.setText(getResources().getString(R.string.myRank).replace("aaa", (i + 1) + ""));
                            try {
                                // The row's pp value goes through getPictureUrl and the loader
                                // chain into placeholderImage; a failure here is only printed, so
                                // the rest of the header is still filled.
                                com.bumptech.glide.OooO00o.OooO0OO(this)
                                        .OooO0Oo(this)
                                        .OooOO0O(gameState.getPictureUrl(array.getJSONObject(i).getString("pp")))
                                        .OooO00o(AppConfig.getDefaultInstance())
                                        .OooOoO0(binding.placeholderImage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            binding.usernameText.setText(GameState.formatUsername(array.getJSONObject(i).getString("un")));
                            binding.levelText.setText(getResources().getString(R.string.Level) + " : " + array.getJSONObject(i).getJSONObject("counters").getString("lvc"));
                            // Chips is parsed as a long before formatting; only JSONException is
                            // caught by this method.
                            binding.chipsText.setText(gameState.formatChips(Long.parseLong(array.getJSONObject(i).getString("Chips"))));

                            binding.levelText.setTypeface(gameState.typeface);
                            binding.usernameText.setTypeface(gameState.typeface);
                            binding.rankText.setTypeface(gameState.typeface);
                            binding.subText.setTypeface(gameState.typeface);
                            binding.chipsText.setTypeface(gameState.typeface);
                        }
                    }
                }
                // The arrays were all just allocated above, so this check passes whenever the row
                // list was non-empty.
                if (chips != null && usernames != null && userIds != null && pictures != null && platforms != null && levels != null) {
                    boolean isSent[] = new boolean[userIds.length];
                    // Whether the global tab is active is taken from the radio group's current
                    // state, not from the dataType argument.
                    boolean isGlobal = (tabGroup.getCheckedRadioButtonId() == R.id.radio0) ? true : false;

                    // For each row, sentIds is scanned until a match: with userIds [a, b] and
                    // sentIds [b], isSent becomes [false, true]. With an empty "sent" list every
                    // entry keeps Java's default false.
                    if (friendIdsPendingArray != null && friendIdsPendingArray.length() > 0) {
                        for (int i = 0; i < userIds.length; i++) {
                            for (String s : sentIds) {
                                if (userIds[i].equals(s)) {
                                    isSent[i] = true;
                                    break;
                                } else
                                    isSent[i] = false;
                            }
                        }
                    }
                    LeaderboardAdapter adapter = new LeaderboardAdapter(chips, usernames, userIds, pictures, platforms, levels, isSent, isGlobal, this, isFromTable, details);
                    listView.setAdapter(adapter);

                } else {
                    nullDataText.setVisibility(View.VISIBLE);
                    listView.setAdapter(null);

                }

            } else {
                // Missing, null or empty row list: show the empty message and detach any old
                // adapter.
                nullDataText.setVisibility(View.VISIBLE);
                listView.setAdapter(null);

            }

        } catch (JSONException e) {
            // A missing key or wrong type stops the loop at that row; rows handled before it have
            // already changed the header views.
            e.printStackTrace();
        }
    }

    /**
     * Fills and shows the dialog describing the table another player is at, parsing str as
     * {"data": {no_knock, bv, _id}}.
     */
    public static void showBuddyDialog(Leaderboard leaderboard, String str) {
        // The dialog and its views are built once and cached in fields; later calls only refresh
        // the texts and the yes listener.
        if (leaderboard.userInfoDialog == null) {
            leaderboard.userInfoDialog = new Dialog(leaderboard, R.style.Theme_Transparent);
            leaderboard.userInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            leaderboard.userInfoDialog.setContentView(R.layout.buddies_hub_user_info);
            if (leaderboard.userInfoDialog.getWindow() != null) {
                leaderboard.userInfoDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
            }
            TextView textView = leaderboard.userInfoDialog.findViewById(R.id.title);
            leaderboard.dialogHeadingText = leaderboard.userInfoDialog.findViewById(R.id.heading);
            TextView textView2 = leaderboard.userInfoDialog.findViewById(R.id.tt1);
            leaderboard.dialogValueText = leaderboard.userInfoDialog.findViewById(R.id.ttt1);
            TextView textView3 = leaderboard.userInfoDialog.findViewById(R.id.tt2);
            leaderboard.dialogBootValueText = leaderboard.userInfoDialog.findViewById(R.id.ttt2);
            TextView textView4 = leaderboard.userInfoDialog.findViewById(R.id.would);
            leaderboard.yesButton = leaderboard.userInfoDialog.findViewById(R.id.yes_btn);
            leaderboard.noButton = leaderboard.userInfoDialog.findViewById(R.id.no_btn);

            textView.setTypeface(leaderboard.gameState.typeface);
            leaderboard.dialogHeadingText.setTypeface(leaderboard.gameState.typeface);
            textView2.setTypeface(leaderboard.gameState.typeface);
            textView3.setTypeface(leaderboard.gameState.typeface);
            leaderboard.dialogBootValueText.setTypeface(leaderboard.gameState.typeface);
            leaderboard.dialogValueText.setTypeface(leaderboard.gameState.typeface);
            textView4.setTypeface(leaderboard.gameState.typeface);
            leaderboard.yesButton.setTypeface(leaderboard.gameState.typeface);
            leaderboard.noButton.setTypeface(leaderboard.gameState.typeface);
            // The no button's listener is attached once, at construction.
            leaderboard.noButton.setOnClickListener(new LeaderboardClickListener(leaderboard, 2));
        }
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
            // 0 means a normal game; any other value shows the no-knock label.
            if (jSONObject.getInt("no_knock") == 0) {
                leaderboard.dialogValueText.setText(": General - Normal");
            } else {
                leaderboard.dialogValueText.setText(": General - No Knock");
            }
            leaderboard.dialogBootValueText.setText(": " + leaderboard.gameState.formatChips(jSONObject.getLong("bv")));
            leaderboard.dialogHeadingText.setText(leaderboard.user_name + " is playing on...");
            // Stored so the yes button's handler can use it; if parsing fails the previous id
            // stays.
            leaderboard.selectedTableId = jSONObject.getString("_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reattached on every call, after selectedTableId has been refreshed above.
        leaderboard.yesButton.setOnClickListener(new LeaderboardClickListener(leaderboard, 3));
        // Shown only when not already visible, so repeated calls just update the open dialog.
        if (!(leaderboard.userInfoDialog == null || leaderboard.userInfoDialog.isShowing())) {
            // The flag is set before show and cleared after the decor visibility is applied to the
            // dialog.
            leaderboard.userInfoDialog.getWindow().setFlags(8, 8);
            leaderboard.userInfoDialog.show();
            CommonUtils.setDecorVisibility(leaderboard.userInfoDialog, 5894);
            leaderboard.userInfoDialog.getWindow().clearFlags(8);
        }
    }

    /**
     * Sends a chips game request to the single recipient string, passing string2 to the callback
     * handler.
     */
    public static void sendChipsRequest(final Leaderboard leaderboard, String string, final String string2) {
        leaderboard.gameRequestSender = new FacebookShareDialog(leaderboard, FacebookShareDialog.REQUEST_CODE);
        // A new dialog and callback are created per call; results reach this callback only because
        // onActivityResult forwards them to callbackManager.
        leaderboard.gameRequestSender.registerCallback(leaderboard.callbackManager, new TaskDispatcher(leaderboard, string2, 18));
        ArrayList arrayList = new ArrayList();
        arrayList.add(string);
        GameRequestBuilder builder = new GameRequestBuilder(0);
        builder.message = "Sent you Chips in Multiplayer Tonk";
        builder.recipients = arrayList;
        builder.actionType = RequestActionType.SEND;
        EncryptedSharedPreferences preferences = PreferenceManager.securePreferences;
        builder.objectId = "YOUR_FACEBOOK_OBJECT_ID";
        GameRequestContent gameRequestContent = new GameRequestContent(builder);
        leaderboard.gameRequestSender.show(gameRequestContent);
    }

    /**
     * Two-button prompt; the button actions are handled by ScreenActionHandler with mode 9.
     */
    public static void showOutOfChipsDialog(Leaderboard leaderboard) {
        try {
            leaderboard.gameState.showDialog(leaderboard, "", "OUT OF CHIPS", leaderboard.getResources().getString(R.string.outchipmsg1), 2, "Cancel", "Buy Now", "", new ScreenActionHandler(leaderboard, 9));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The int argument is not used; only a non-null progress loader is dismissed.
     */
    public static void dismissTableDialog(Leaderboard leaderboard, int i) {
        ProgressLoader tableWatcher = leaderboard.tableWatcher;
        if (tableWatcher != null) {
            tableWatcher.dismiss();
        }
    }

    /**
     * Single OK-button dialog showing str as the message.
     */
    public final void showUserInfo(String str) {
        String string = getResources().getString(R.string.User_Info);
        String string2 = getResources().getString(R.string.OK);
        ContextKeys contextKeys = new ContextKeys(14);
        gameState.showDialog(this, "", string, str, 1, string2, "", "", contextKeys);
    }

    /**
     * Does nothing once onDestroy has cleared tableWatcher.
     */
    public final void showProgress(String msg) {
        if (tableWatcher != null) {
            CommonUtils.sendConcatenated("", msg, tableWatcher);
        }
    }

    /**
     * Reads bv from the payload's "data" object and offers Cancel or GoToTable; the raw str and bv
     * are passed to TaskDispatcher for the button action.
     */
    public final void showTableInfo(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
        Long i = (long) jSONObject.getInt("bv");
        // The value is discarded, but a missing or non-integer _ip still throws JSONException to
        // the caller.
        jSONObject.getInt("_ip");
        String string = getResources().getString(R.string.This_user_playing_on_a_table_with_intial_boot_value_of);
        gameState.showDialog(this, "", "User Info", string + gameState.formatChips((long) jSONObject.getInt("bv")) + ".", 2, getResources().getString(R.string.Cancel), getResources().getString(R.string.GoToTable), "", new TaskDispatcher(this, i, str));
    }

    /**
     * Must reach callbackManager, or the game-request callback registered in sendChipsRequest
     * never runs.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Closes with the same exit animation used when joining a table.
     */
    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    /**
     * Plays sound 6, then reloads rows for the checked tab and swaps active and inactive tab
     * styling.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        soundManager.playSound(6);
        switch (group.getCheckedRadioButtonId()) {
            // radio0 loads the "friend" rows and shows friendLayout, the header holding the user's
            // own rank.
            case R.id.radio0: {
                loadUsers("friend");
                friendTab.setBackgroundResource(R.drawable.tab_left_active);
                globalTab.setBackgroundResource(R.drawable.tab_right_deactive);
                friendTab.setTextColor(getResources().getColor(R.color.white));
                globalTab.setTextColor(getResources().getColor(R.color.deactive));
                binding.friendLayout.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.radio1: {
                loadUsers("global");
                friendTab.setBackgroundResource(R.drawable.tab_left_deactive);
                globalTab.setBackgroundResource(R.drawable.tab_right_active);
                friendTab.setTextColor(getResources().getColor(R.color.deactive));
                globalTab.setTextColor(getResources().getColor(R.color.white));
                binding.friendLayout.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets a JVM-wide system property before any other setup in this screen.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        callbackManager = new com.facebook.internal.CallbackManagerImpl(); // Initialize callbackManager

        PreferenceManager.getLanguage();
        CountdownTimer timeFrame = CountdownHelper.countdownTimer;
        // The binding must exist before loadUsers, which writes the friend header through it.
        binding = DataBindingUtil.setContentView(this, R.layout.leaderboard);
        tableWatcher = new ProgressLoader(this);

        soundManager = SoundPlayer.getInstance(this);
        // Payload and flag come from the launching intent; a missing "Data" extra leaves dataJson
        // null.
        isFromTable = getIntent().getBooleanExtra("isFromTable", false);
        dataJson = getIntent().getStringExtra("Data");

        buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
        emptyTextAnim = AnimationUtils.loadAnimation(this, R.anim.empty_text);

        background = findViewById(R.id.leaderB_bk);
        friendTab = findViewById(R.id.radio0);
        globalTab = findViewById(R.id.radio1);
        titleText = findViewById(R.id.Leadar_tiltle);
        closeButton = findViewById(R.id.close_btn);

        nullDataText = findViewById(R.id.nulldata);
        tabGroup = findViewById(R.id.radioGroup1);

        friendTab.setTypeface(gameState.typeface);
        globalTab.setTypeface(gameState.typeface);
        titleText.setTypeface(gameState.typeface);

        closeButton.setOnClickListener(new LeaderboardClickListener(this, 1));

        // The global tab is checked before the listener is attached, so this does not trigger
        // onCheckedChanged; the explicit loadUsers below fills the list instead.
        tabGroup.check(R.id.radio1);
        if (isFromTable) {
            tabGroup.setVisibility(View.GONE);
        }
        tabGroup.setOnCheckedChangeListener(this);

        // Incoming handler messages are processed by MessageCallback with mode 18.
        mainHandler = new Handler(new MessageCallback(this, 18));

        // listView and nullDataText must be assigned before this first loadUsers call, which
        // writes to both.
        listView = (ListView) findViewById(R.id.listView1);
        loadUsers("global");

    }

    /**
     * Dismisses any open progress, buddy and confirm dialogs, then cancels the progress loader and
     * releases the background drawables; exceptions are printed so teardown continues.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (gameState.progressDialog != null && gameState.progressDialog.isShowing()) {
                gameState.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        try {
            if (tableWatcher != null) {
                tableWatcher.cancel();
                // Cleared so later showProgress or dismissTableDialog calls become no-ops.
                tableWatcher = null;
            }
            background.setBackgroundResource(0);
            closeButton.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each resume repoints the shared socket client's context, activity and UI handler to this
     * screen so socket messages are delivered here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        GameSocketClient gameSocketClient = gameState.socketClient;
        gameSocketClient.appContext = this;
        gameSocketClient.currentActivity = this;
        Handler handler = mainHandler;
        GameSocketClient.uiHandler = handler;
        // Opens the Maintenance screen with value 1 unless preferences are ready or maintenance is
        // already done.
        if (!PreferenceManager.ready && !gameState.maintenanceDone) {
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(268435456);
            safedkStartActivity(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
        PreferenceManager.getLanguage();
        CountdownTimer timeFrame = CountdownHelper.countdownTimer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
