/*
 * Runs a chat dialog in one of two modes chosen by intent extras. In table chat, typed text or a
 * tapped quick message is wrapped as JSON and handed to PlayingActivity's UI handler. In buddy
 * chat, the message is reported as a "PC" event and echoed into a local JSON history. onCreate
 * reads the extras, init binds the views, then the history list gets either a ChatMessageAdapter
 * over historyData (buddy) or a ChatListAdapter over a copy of AppState's chat history (table),
 * and setChatMessages fills the quick-message list. The static mainHandler is created in onCreate,
 * handed to the shared socket client in onResume and cleared in finish.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Chat_screen extends BaseActivity implements AdapterView.OnItemClickListener, View.OnTouchListener, View.OnClickListener {
    /**
     * Static, so it is shared by every instance; finish removes its pending callbacks and nulls
     * it, and the next onCreate creates a new one.
     */
    public static Handler mainHandler;
    public final AppState Common;
    public ChatListAdapter adapter;
    public Animation anim;
    public Button chatSendBtn;
    public Animation clickAnim;
    public SoundPlayer clickSound;
    public ActivityHelper dialogHelper;
    public boolean fromTable;
    /**
     * Buddy-mode conversation as a JSON array; it is replaced from the "data" extra when
     * "openFrom" is true and appended to by sendBuddyMessage.
     */
    public JSONArray historyData;
    public ListView historyList;
    public ChatMessageAdapter historyadapter;
    public ImageView imgClose;
    public boolean isBuddy;
    public boolean isPrivate;
    public ConstraintLayout mainLayout;
    public ListView messageList;
    /**
     * Table-mode history, filled once in onCreate with the contents of AppState.chatHistory and
     * handed to ChatListAdapter.
     */
    public final ArrayList messages;
    public EditText sendText;
    public TextView titleText;
    /**
     * Recipient id from the "_id" extra; getStringExtra yields null when the extra is absent,
     * which is why the send paths check for null and empty before adding "uid".
     */
    public String toUserID;

    /**
     * Fields start in public table-chat mode with an empty history and an empty recipient until
     * onCreate reads the intent.
     */
    public Chat_screen() {
        this.Common = AppState.getInstance();
        this.messages = new ArrayList<>();
        this.isBuddy = false;
        this.isPrivate = false;
        this.historyData = new JSONArray();
        this.fromTable = false;
        this.toUserID = "";
    }

    /**
     * Fills the quick-message list with a HubListAdapter over a clone of AppState.quickMessages,
     * so a tapped position in onItemClick indexes the same phrase. Any exception here, such as
     * quickMessages being null, closes the screen with the dialog exit animation instead of
     * showing the list.
     */
    public final void setChatMessages() {
        try {
            String[] quickMessages = this.Common.quickMessages;
            HubListAdapter hubListAdapter = new HubListAdapter();
            hubListAdapter.formatter = AppState.getInstance();
            hubListAdapter.items = new String[quickMessages.length];
            hubListAdapter.items = (String[]) quickMessages.clone();
            hubListAdapter.host = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.messageList.setAdapter(hubListAdapter);
        } catch (Exception e) {
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    public final void init() {
        this.mainLayout = (ConstraintLayout) findViewById(R.id.chat_mainbg);
        ImageView imageView = (ImageView) findViewById(R.id.bg_chat);
        this.titleText = (TextView) findViewById(R.id.chat_title);
        this.chatSendBtn = (Button) findViewById(R.id.chat_sendbtn);
        this.imgClose = (ImageView) findViewById(R.id.chat_close);
        this.historyList = (ListView) findViewById(R.id.history);
        this.sendText = (EditText) findViewById(R.id.text);
        this.messageList = (ListView) findViewById(R.id.listView1);
        this.titleText.setTypeface(this.Common.font);
        this.chatSendBtn.setOnClickListener(this);
        this.imgClose.setOnClickListener(this);
        this.mainLayout.setOnClickListener(this);
        this.chatSendBtn.setTypeface(this.Common.font);
        this.sendText.setTypeface(this.Common.font);
        this.sendText.setOnTouchListener(this);
        // IME action 4 is EditorInfo.IME_ACTION_SEND; the keyboard's send key is handled by the
        // ChatSendActionListener attached at the end of onCreate.
        this.sendText.setImeOptions(4);
        // Buddy messages are capped at 20 characters at input time; table chat gets no length
        // filter here.
        if (this.isBuddy) {
            this.sendText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
        this.sendText.setOnTouchListener(this);
        this.messageList.setOnItemClickListener(this);
    }

    /**
     * Builds a new ChatMessageAdapter over historyData on every call rather than notifying the old
     * one, so each buddy send redraws the whole list. The ChatScrollTask is posted so it runs
     * after the list has taken the new adapter.
     */
    public final void initHistoryList() {
        JSONArray jSONArray = this.historyData;
        ChatMessageAdapter chatMessageAdapter = new ChatMessageAdapter();
        chatMessageAdapter.layoutId = R.layout.adapter_chat_history;
        chatMessageAdapter.activity = this;
        chatMessageAdapter.messages = jSONArray;
        chatMessageAdapter.formatter = new ComponentFactory2(this, 3);
        this.historyadapter = chatMessageAdapter;
        this.historyList.setAdapter(chatMessageAdapter);
        this.historyList.post(new ChatScrollTask(this, 0));
    }

    /**
     * Works in two steps. The outgoing "PC" event carries the recipient as "tu" and the text as
     * "m". Then a local entry is appended with "_id", the localized "You" label as "fun", the
     * text, and the own uid as "fu", so the message shows in the history at once. JSONExceptions
     * from the second step propagate to the caller.
     */
    public final void sendBuddyMessage(String str, String str2) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("tu", str);
            jSONObject.put("m", str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.sendEvent("PC", jSONObject);
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("_id", this.toUserID);
        jSONObject2.put("fun", getResources().getString(R.string.You));
        jSONObject2.put("m", str2);
        jSONObject2.put("fu", PreferenceManager.getUid());
        this.historyData.put(jSONObject2);
        initHistoryList();
    }

    @Override
    public final void finish() {
        // The static handler is cleared after finishing, so queued messages for this screen are
        // dropped instead of being delivered to a closing activity.
        super.finish();
        Handler handler = mainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            mainHandler = null;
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
        // Requests orientation 6 (sensor landscape) on every API level except 26, where no
        // orientation is requested.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(6);
        }
        // Only a missing resource is caught here; any other failure during setup propagates out of
        // onCreate.
        try {
            PreferenceManager.getLanguage();
            CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
            setContentView(R.layout.chat_screen);
            this.dialogHelper = new ActivityHelper(this);
            mainHandler = new Handler(new MessageCallback(this, 12));
            this.clickSound = SoundPlayer.getInstance(this);
            this.clickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
            this.anim = AnimationUtils.loadAnimation(this, R.anim.empty_text);
            // Mode flags and recipient come from the launching intent; a missing boolean extra
            // defaults to false, so a plain launch opens public table chat.
            this.isBuddy = getIntent().getBooleanExtra("buddyChat", false);
            this.fromTable = getIntent().getBooleanExtra("isFromTable", false);
            this.isPrivate = getIntent().getBooleanExtra("private", false);
            this.toUserID = getIntent().getStringExtra("_id");
            if (getIntent().getBooleanExtra("openFrom", false)) {
                try {
                    // If "data" does not parse as a JSON array, the error is logged and
                    // historyData stays the empty array from the constructor.
                    this.historyData = new JSONArray(getIntent().getStringExtra("data"));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            // init must run before the adapters below because it assigns historyList, messageList
            // and sendText.
            init();
            if (this.isBuddy) {
                initHistoryList();
            } else {
                ArrayList arrayList = this.Common.chatHistory;
                if (arrayList != null) {
                    this.messages.addAll(arrayList);
                }
                ChatListAdapter chatHistoryAdapter = new ChatListAdapter(this, this.messages);
                this.adapter = chatHistoryAdapter;
                this.historyList.setAdapter(chatHistoryAdapter);
                // ChatScrollTask gets action 1 for the table adapter, where the buddy list uses
                // action 0.
                this.historyList.post(new ChatScrollTask(this, 1));
            }
            setChatMessages();
            this.sendText.setOnEditorActionListener(new ChatSendActionListener(this, 2));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            ActivityHelper activityHelper = this.dialogHelper;
            if (activityHelper != null) {
                activityHelper.release();
                this.dialogHelper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position i indexes AppState.quickMessages directly. In table mode the typed text is cleared
     * and the phrase is sent with the same 1068/1057 choice as sendChatMsg; in buddy mode it goes
     * through sendBuddyMessage.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        try {
            if (!this.isBuddy) {
                this.sendText.setText("");
                JSONObject jSONObject = new JSONObject();
                Handler handler = PlayingActivity.uiHandler;
                Message message = new Message();
                if (this.isPrivate) {
                    message.what = 1068;
                    String str = this.toUserID;
                    if (str != null && !str.equals("")) {
                        jSONObject.put("uid", this.toUserID);
                    }
                } else {
                    message.what = 1057;
                }
                jSONObject.put("msg", this.Common.quickMessages[i]);
                message.obj = jSONObject.toString();
                // When PlayingActivity has no handler or the client is disconnected, the message
                // is dropped with no feedback to the user.
                if (handler != null && this.Common.isConnected) {
                    // obtainMessage copies what, arg1, arg2 and obj into a pooled Message; the
                    // local Message only collects the values.
                    handler.sendMessage(handler.obtainMessage(message.what, message.arg1, message.arg2, message.obj));
                }
                return;
            }
            sendBuddyMessage(this.toUserID, this.Common.quickMessages[i]);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.sendText.getWindowToken(), 0);
        }
    }

    @Override
    public final void onResume() {
        // Registers this activity and its handler with the shared socket client before
        // super.onResume, so socket events route to this screen while it is visible.
        GameSocketClient socketClient = this.Common.socketClient;
        socketClient.currentActivity = this;
        socketClient.appContext = this;
        GameSocketClient.uiHandler = mainHandler;
        super.onResume();
        // When preferences are not ready and maintenance is not skipped, the Maintenance screen is
        // launched with value 1; flag 268435456 is FLAG_ACTIVITY_NEW_TASK.
        if (!PreferenceManager.ready && !this.Common.skipMaintenance) {
            Intent intent = new Intent(this, (Class<?>) Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(268435456);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
        }
        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
    }

    public final void sendChatMsg() {
        // Whitespace-only input plays the empty-text animation on the field and sends nothing; for
        // example "   " trims to length 0.
        if (this.sendText.getText().toString().trim().length() <= 0) {
            this.sendText.startAnimation(this.anim);
            return;
        }
        this.chatSendBtn.startAnimation(this.clickAnim);
        try {
            if (!this.isBuddy) {
                JSONObject jSONObject = new JSONObject();
                Message message = new Message();
                // 1068 goes to a single player (uid), 1057 to the whole table
                if (this.isPrivate) {
                    message.what = 1068;
                    String str = this.toUserID;
                    if (str != null && !str.equals("")) {
                        jSONObject.put("uid", this.toUserID);
                    }
                } else {
                    message.what = 1057;
                }
                jSONObject.put("msg", this.sendText.getText().toString().trim());
                message.obj = jSONObject.toString();
                Handler handler = PlayingActivity.uiHandler;
                if (handler != null && this.Common.isConnected) {
                    handler.sendMessage(handler.obtainMessage(message.what, message.arg1, message.arg2, message.obj));
                }
                // The field is cleared even when the handler was missing or the client
                // disconnected, so that text is not resent.
                this.sendText.setText("");
                return;
            }
            // The text is captured and the field cleared before sending, so a JSONException from
            // sendBuddyMessage still leaves the field empty.
            String strTrim = this.sendText.getText().toString().trim();
            this.sendText.setText("");
            sendBuddyMessage(this.toUserID, strTrim);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Sound 6 plays for every click, including the ones that close the screen.
        this.clickSound.playSound(6);
        if (view == this.chatSendBtn) {
            sendChatMsg();
            return;
        }
        // Tapping the background layout closes the dialog the same way the close icon does.
        if (view == this.mainLayout) {
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        } else if (view == this.imgClose) {
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view != this.sendText) {
            return false;
        }
        // Sets soft input mode 2 on each touch of the text field; returning false lets the
        // EditText still process the touch for focus and cursor placement.
        getWindow().setSoftInputMode(2);
        return false;
    }

    /**
     * Logs the call and then starts the activity; a null intent is ignored instead of being passed
     * to startActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
