/*
 * Shows a grid of players the user can invite to a game, split into a global (online) tab and a
 * buddy tab. onCreate reads a JSON payload from the intent, and inviteDataLoad sorts its entries
 * by "type" into two string lists, then builds parallel name, id, picture and flag arrays for each
 * tab. Tab switches, item clicks, the select-all toggle and the invite-all button each rebuild an
 * InviteAdapter over the current tab's arrays and that tab's selected-id list. Invite-all toggles
 * ids in that list, posts message 1 to messageHandler and closes the screen. onResume registers
 * the activity and messageHandler with the shared GameSocketClient, and onDestroy removes them
 * only while this activity is still the registered one.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class new_invite_playing extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener {
    public final AppState appState = AppState.getInstance();
    public ArrayList pendingInvites = new ArrayList<>();
    /**
     * Buddy-tab data handed to InviteAdapter; index i in each buddyAdapter array and each plain
     * buddy array refers to the same buddy, filled from the same JSON entry in inviteDataLoad.
     */
    public String[] buddyAdapterIds;
    public boolean[] buddyAdapterChecked;
    public String[] buddyAdapterNames, buddyAdapterPics;
    /**
     * Plain buddy arrays hold the same values as the adapter arrays; the invite-all path reads
     * buddyIds and resets buddyChecked alongside the adapter flags.
     */
    public String[] buddyIds;
    public boolean[] buddyChecked;
    public String[] buddyNames;
    /**
     * Ids chosen on the buddy tab; every buddy-tab InviteAdapter built in this class receives this
     * same list, so selections carry across adapter rebuilds and tab switches.
     */
    public final ArrayList<String> buddySelected = new ArrayList<>();
    public String[] buddyPics;
    public ActivityHelper activityHelper;

    public ConstraintLayout constraintLayout;
    public SoundPlayer eventLogger;
    public GridView gridView;
    public TextView inviteAllButton;

    public InviteAdapter inviteAdapter;
    /**
     * Set from the "isPrivate" intent extra; only the value 1 makes the play-now click send
     * message 892 to PlayingActivity.
     */
    public int isPrivate = 0;
    /**
     * Raw JSON strings of entries whose type is "global" (list1) or "buddy" (list2); their sizes
     * set the array lengths and decide whether a tab shows a grid or the please-wait toast.
     */
    public final ArrayList<String> jsonStringList1 = new ArrayList<>(), jsonStringList2 = new ArrayList<>();
    public JSONObject jsonData;
    public EditText edt_search;
    public ImageView ic_quit;
    public Animation clickAnimation;
    // 0 = online (global) players tab, 1 = buddy tab
    public int selectedTab = 1;
    /**
     * Online-tab counterparts of the buddy arrays, with the same index pairing, filled from
     * jsonStringList1.
     */
    public String[] onlineAdapterIds;
    public boolean[] onlineAdapterChecked;
    public String[] onlineAdapterNames, onlineAdapterPics;
    public String[] onlineIds;
    public boolean[] onlineChecked;
    public String[] onlineNames;
    /**
     * Ids chosen on the online tab; every online-tab InviteAdapter receives this list, and the
     * invite-all path toggles ids in it.
     */
    public final ArrayList<String> onlineSelected = new ArrayList<>();
    public String[] onlinePics;
    public TextView txt_text, txt_msg_wait, txt_invite_frds_title;
    public TextView txt_Play_now;
    /**
     * Static, so outside code can reach it; onCreate replaces it, onResume hands it to
     * GameSocketClient.uiHandler, and onDestroy clears it.
     */
    public static Handler messageHandler;
    public RadioButton rdb_online, rdb_offline;
    public RadioGroup rg_online_offline;

    /**
     * Starts the activity only when an intent is given; a null intent is logged and then ignored
     * rather than passed to startActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Rebinds the grid to the given arrays when names, ids and flags are all non-null and
     * non-empty, using the selected list of the current tab; otherwise it clears the grid and
     * shows the no-friends text. Invite-all and search are hidden in both cases, so only the grid
     * and the message text differ. For example, a names array of length 0 takes the else branch
     * even if ids has entries. pics is passed through without a null check.
     */
    public final void refreshList(String[] names, String[] ids, boolean[] checked, String[] pics) {
        Arrays.toString(names);
        Arrays.toString(ids);
        Arrays.toString(checked);
        Arrays.toString(pics);
        if (names != null && ids != null && checked != null && names.length != 0 && ids.length != 0 && checked.length != 0) {
            this.inviteAllButton.setVisibility(View.INVISIBLE);
            this.edt_search.setVisibility(View.INVISIBLE);
            if (this.selectedTab == 0) {
                this.inviteAdapter = new InviteAdapter(this, names, ids, pics, this.onlineSelected);
            } else if (this.selectedTab == 1) {
                this.inviteAdapter = new InviteAdapter(this, names, ids, pics, this.buddySelected);
            }

            this.gridView.setAdapter(inviteAdapter);
            this.txt_text.setVisibility(View.GONE);
            this.txt_Play_now.setVisibility(View.GONE);
        } else {
            this.inviteAllButton.setVisibility(View.INVISIBLE);
            this.edt_search.setVisibility(View.INVISIBLE);
            this.gridView.setAdapter(null);
            this.txt_text.setVisibility(View.VISIBLE);
            this.txt_text.setText(this.getResources().getString(R.string.You_have_no_Friends_in_your_Friend_List));
        }

    }

    /**
     * Expects data to hold a "data" field whose string value is a JSON array; each element needs a
     * "type" plus "un", "_id" and "pp", and a missing key throws JSONException out to onCreate's
     * catch. Elements whose type is neither "buddy" nor "global" are skipped. Only the current tab
     * is shown once the arrays are built.
     */
    public final void inviteDataLoad(JSONObject data) throws JSONException {
        JSONArray dataArray = new JSONArray(data.getString("data"));
        int index;
        // An empty array leaves the grid as it was, shows the please-wait toast and reports a CFBL
        // event.
        if (dataArray.length() > 0) {
            for (index = 0; index < dataArray.length(); ++index) {
                this.txt_text.setVisibility(View.GONE);
                this.txt_Play_now.setVisibility(View.GONE);
                if (dataArray.getJSONObject(index).getString("type").equals("buddy")) {
                    this.jsonStringList2.add(dataArray.getJSONObject(index).toString());
                }

                if (dataArray.getJSONObject(index).getString("type").equals("global")) {
                    this.jsonStringList1.add(dataArray.getJSONObject(index).toString());
                }
            }

            // Each array is sized from its list total, so index i in every online array matches
            // jsonStringList1.get(i), and likewise for the buddy arrays and jsonStringList2.
            this.onlineNames = new String[this.jsonStringList1.size()];
            this.onlineIds = new String[this.jsonStringList1.size()];
            this.onlinePics = new String[this.jsonStringList1.size()];
            this.onlineChecked = new boolean[this.jsonStringList1.size()];
            this.onlineAdapterNames = new String[this.jsonStringList1.size()];
            this.onlineAdapterIds = new String[this.jsonStringList1.size()];
            this.onlineAdapterChecked = new boolean[this.jsonStringList1.size()];
            this.onlineAdapterPics = new String[this.jsonStringList1.size()];
            this.buddyNames = new String[this.jsonStringList2.size()];
            this.buddyIds = new String[this.jsonStringList2.size()];
            this.buddyPics = new String[this.jsonStringList2.size()];
            this.buddyChecked = new boolean[this.jsonStringList2.size()];
            this.buddyAdapterNames = new String[this.jsonStringList2.size()];
            this.buddyAdapterIds = new String[this.jsonStringList2.size()];
            this.buddyAdapterChecked = new boolean[this.jsonStringList2.size()];
            this.buddyAdapterPics = new String[this.jsonStringList2.size()];
            this.jsonStringList1.toString();
            this.jsonStringList2.toString();

            // Each stored string is parsed again, the adapter and plain arrays receive identical
            // values, and all flags start false. For example, two buddy entries give buddyIds of
            // length 2, with buddyIds[1] taken from the second buddy entry in the order the server
            // sent them.
            for (index = 0; index < this.jsonStringList2.size(); ++index) {
                this.txt_text.setVisibility(View.GONE);
                this.txt_Play_now.setVisibility(View.GONE);
                JSONObject buddyJson = new JSONObject(this.jsonStringList2.get(index));
                this.buddyNames[index] = buddyJson.getString("un");
                this.buddyIds[index] = buddyJson.getString("_id");
                this.buddyPics[index] = buddyJson.getString("pp");
                this.buddyChecked[index] = false;
                this.buddyAdapterNames[index] = buddyJson.getString("un");
                this.buddyAdapterIds[index] = buddyJson.getString("_id");
                this.buddyAdapterPics[index] = buddyJson.getString("pp");
                this.buddyAdapterChecked[index] = false;
            }

            for (index = 0; index < this.jsonStringList1.size(); ++index) {
                this.txt_text.setVisibility(View.GONE);
                this.txt_Play_now.setVisibility(View.GONE);
                JSONObject onlineJson = new JSONObject(this.jsonStringList1.get(index));
                this.onlineNames[index] = onlineJson.getString("un");
                this.onlineIds[index] = onlineJson.getString("_id");
                this.onlinePics[index] = onlineJson.getString("pp");
                this.onlineChecked[index] = false;
                this.onlineAdapterNames[index] = onlineJson.getString("un");
                this.onlineAdapterIds[index] = onlineJson.getString("_id");
                this.onlineAdapterPics[index] = onlineJson.getString("pp");
                this.onlineAdapterChecked[index] = false;
            }

            // A tab with no entries falls back to the toast and CFBL event even when the other tab
            // has entries. For example, tab 0 with only buddy entries leaves jsonStringList1 empty
            // and the grid cleared.
            if (this.selectedTab == 0) {
                if (this.jsonStringList1.size() > 0) {
                    this.inviteAdapter = new InviteAdapter(this, this.onlineAdapterNames, this.onlineAdapterIds, this.onlineAdapterPics, this.onlineSelected);
                    this.gridView.setAdapter(inviteAdapter);
                    this.txt_text.setVisibility(View.GONE);
                    this.txt_Play_now.setVisibility(View.GONE);
                    this.inviteAllButton.setVisibility(View.VISIBLE);
                    this.edt_search.setVisibility(View.VISIBLE);
                } else {
                    this.inviteAllButton.setVisibility(View.INVISIBLE);
                    this.edt_search.setVisibility(View.INVISIBLE);
                    this.gridView.setAdapter(null);
                    ToastMessage(this.getResources().getString(R.string.PleaseWait));
                    EventReporter.sendEvent("CFBL", new JSONObject());
                }
            } else if (this.selectedTab == 1) {
                if (this.jsonStringList2.size() > 0) {
                    this.inviteAdapter = new InviteAdapter(this, this.buddyAdapterNames, this.buddyAdapterIds, this.buddyAdapterPics, this.buddySelected);
                    this.gridView.setAdapter(inviteAdapter);
                    this.txt_text.setVisibility(View.GONE);
                    this.txt_Play_now.setVisibility(View.GONE);
                    this.inviteAllButton.setVisibility(View.VISIBLE);
                    this.edt_search.setVisibility(View.VISIBLE);
                } else {
                    this.inviteAllButton.setVisibility(View.INVISIBLE);
                    this.edt_search.setVisibility(View.INVISIBLE);
                    this.gridView.setAdapter(null);
                    ToastMessage(this.getResources().getString(R.string.PleaseWait));
                    EventReporter.sendEvent("CFBL", new JSONObject());
                }
            }
        } else {
            this.inviteAllButton.setVisibility(View.INVISIBLE);
            this.edt_search.setVisibility(View.INVISIBLE);
            ToastMessage(this.getResources().getString(R.string.PleaseWait));
            EventReporter.sendEvent("CFBL", new JSONObject());
        }

    }

    /**
     * Posts the text to CallbackRunnable3 on the UI thread, so callers may run on any thread.
     */
    public final void ToastMessage(String message) {
        this.runOnUiThread(new CallbackRunnable3(15, this, message));
    }

    /**
     * Closes the screen with the same exit animation the close button uses.
     */
    @Override
    public final void onBackPressed() {
        this.finish();
        this.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    /**
     * Handles tab switches: rdb_offline selects the buddy tab (1) and rdb_online selects the
     * online tab (0). Each branch restyles both tabs, then rebuilds the grid from that tab's
     * adapter arrays and kept selections, or clears it and toasts when the tab has no entries.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        eventLogger.play(6);
        if (group == this.rg_online_offline) {
            switch (checkedId) {
                case R.id.rdb_offline:
                    this.rdb_offline.setBackgroundResource(R.drawable.tab_right_active);
                    this.rdb_online.setBackgroundResource(R.drawable.tab_left_deactive);
                    this.rdb_offline.setTextColor(this.getResources().getColor(R.color.white));
                    this.rdb_online.setTextColor(this.getResources().getColor(R.color.deactive));
                    this.selectedTab = 1;
                    if (this.jsonStringList2.size() > 0) {
                        this.inviteAdapter = new InviteAdapter(this, this.buddyAdapterNames, this.buddyAdapterIds, this.buddyAdapterPics, this.buddySelected);
                        this.gridView.setAdapter(this.inviteAdapter);
                        this.txt_text.setVisibility(View.GONE);
                        this.txt_Play_now.setVisibility(View.GONE);
                        this.inviteAllButton.setVisibility(View.VISIBLE);
                        this.edt_search.setVisibility(View.VISIBLE);
                        // Invite-all is dimmed to half alpha and made unclickable once every buddy
                        // id is selected. For example, with 3 buddies and all 3 ids in
                        // buddySelected it is dimmed; with 2 of 3 it stays active.
                        if (this.buddySelected.size() == this.buddyIds.length) {
                            ViewUtils.setViewAlpha(this.inviteAllButton, 0.5F);
                            this.inviteAllButton.setClickable(false);
                        } else {
                            ViewUtils.setViewAlpha(this.inviteAllButton, 1.0F);
                            this.inviteAllButton.setClickable(true);
                        }
                    } else {
                        this.inviteAllButton.setVisibility(View.INVISIBLE);
                        this.edt_search.setVisibility(View.INVISIBLE);
                        this.gridView.setAdapter(null);
                        ToastMessage(this.getResources().getString(R.string.PleaseWait));
                        EventReporter.sendEvent("CFBL", new JSONObject());
                    }
                    break;
                case R.id.rdb_online:
                    this.rdb_online.setBackgroundResource(R.drawable.tab_left_active);
                    this.rdb_offline.setBackgroundResource(R.drawable.tab_right_deactive);
                    this.rdb_online.setTextColor(this.getResources().getColor(R.color.white));
                    this.rdb_offline.setTextColor(this.getResources().getColor(R.color.deactive));
                    this.selectedTab = 0;
                    if (this.jsonStringList1.size() > 0) {
                        this.inviteAdapter = new InviteAdapter(this, this.onlineAdapterNames, this.onlineAdapterIds, this.onlineAdapterPics, this.onlineSelected);
                        this.gridView.setAdapter(this.inviteAdapter);
                        this.txt_text.setVisibility(View.GONE);
                        this.txt_Play_now.setVisibility(View.GONE);
                        this.inviteAllButton.setVisibility(View.VISIBLE);
                        this.edt_search.setVisibility(View.VISIBLE);
                        // Same rule as the buddy tab: the button is dimmed only when
                        // onlineSelected holds as many ids as onlineIds.
                        if (this.onlineSelected.size() == this.onlineIds.length) {
                            ViewUtils.setViewAlpha(this.inviteAllButton, 0.5F);
                            this.inviteAllButton.setClickable(false);
                        } else {
                            ViewUtils.setViewAlpha(this.inviteAllButton, 1.0F);
                            this.inviteAllButton.setClickable(true);
                        }
                    } else {
                        this.inviteAllButton.setVisibility(View.INVISIBLE);
                        this.edt_search.setVisibility(View.INVISIBLE);
                        this.gridView.setAdapter(null);
                        ToastMessage(this.getResources().getString(R.string.PleaseWait));
                        EventReporter.sendEvent("CFBL", new JSONObject());
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Sets every flag of the current tab's adapter array to isChecked, then rebuilds the adapter
     * with the same selected list. The selected-id lists themselves are not changed here. The
     * online branch runs only when the online flags are non-empty and tab 0 is active; every other
     * case goes to the buddy branch, which clears the grid when there are no buddy flags.
     * Exceptions, for example from arrays not yet built, are caught and printed.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        try {
            eventLogger.play(6);
            int index;
            ArrayList<String> selected;
            if (this.onlineAdapterChecked.length > 0 && this.selectedTab == 0) {
                selected = this.onlineSelected;
                if (isChecked) {
                    for (index = 0; index < this.onlineAdapterChecked.length; ++index) {
                        this.onlineAdapterChecked[index] = true;
                    }

                    this.inviteAdapter = new InviteAdapter(this, this.onlineAdapterNames, this.onlineAdapterIds, this.onlineAdapterPics, selected);
                    this.gridView.setAdapter(this.inviteAdapter);
                    return;
                }

                for (index = 0; index < this.onlineAdapterChecked.length; ++index) {
                    this.onlineAdapterChecked[index] = false;
                }

                this.inviteAdapter = new InviteAdapter(this, this.onlineAdapterNames, this.onlineAdapterIds, this.onlineAdapterPics, selected);
                this.gridView.setAdapter(this.inviteAdapter);
            } else {
                if (this.buddyAdapterChecked.length <= 0) {
                    this.gridView.setAdapter(null);
                    return;
                }

                selected = this.buddySelected;
                if (isChecked) {
                    for (index = 0; index < this.buddyAdapterChecked.length; ++index) {
                        this.buddyAdapterChecked[index] = true;
                    }

                    this.inviteAdapter = new InviteAdapter(this, this.buddyAdapterNames, this.buddyAdapterIds, this.buddyAdapterPics, selected);
                    this.gridView.setAdapter(this.inviteAdapter);
                    return;
                }

                for (index = 0; index < this.buddyAdapterChecked.length; ++index) {
                    this.buddyAdapterChecked[index] = false;
                }

                this.inviteAdapter = new InviteAdapter(this, this.buddyAdapterNames, this.buddyAdapterIds, this.buddyAdapterPics, selected);
                this.gridView.setAdapter(this.inviteAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the close button, play-now and invite-all; every branch ends by finishing the
     * activity.
     */
    @Override
    public void onClick(View view) {
        eventLogger.play(6);
        if (view == this.ic_quit) {
            this.ic_quit.startAnimation(this.clickAnimation);
            this.finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        } else if (view == this.txt_Play_now) {
            // For private games, clears inviteActive and sends message 892 carrying the table
            // buy-in (boxed as the message object, or 0 without table info) to PlayingActivity's
            // handler. The screen closes even when that handler is null.
            if (this.isPrivate == 1) {
                Handler playingHandler = PlayingActivity.handler;
                if (playingHandler != null) {
                    this.appState.inviteActive = false;
                    TableInfo tableInfo = this.appState.tableInfo;
                    playingHandler.sendMessage(playingHandler.obtainMessage(892, tableInfo != null ? tableInfo.buyIn : 0));
                }
            }

            this.finish();
        } else if (view == this.inviteAllButton) {
            // Resets the current tab's plain and adapter flags, then toggles each id: ids already
            // selected are removed, and the rest are added and flagged. For example, ids [a, b, c]
            // with [b] selected end as [a, c], with the flags for a and c set.
            try {
                if (this.selectedTab == 0) {
                    Arrays.fill(this.onlineChecked, false);
                    Arrays.fill(this.onlineAdapterChecked, false);
                } else if (this.selectedTab == 1) {
                    Arrays.fill(this.buddyChecked, false);
                    Arrays.fill(this.buddyAdapterChecked, false);
                }

                ArrayList<String> selected = this.onlineSelected;
                String firstId;
                Message message;
                if (this.selectedTab == 0) {
                    selected.toString();
                    for (int i = 0; i < this.onlineIds.length; ++i) {
                        if (selected.contains(this.onlineIds[i])) {
                            selected.remove(this.onlineIds[i]);
                        } else if (i < this.onlineAdapterChecked.length) {
                            this.onlineChecked[i] = true;
                            this.onlineAdapterChecked[i] = true;
                            selected.add(this.onlineIds[i]);
                        }
                    }

                    selected.toString();
                    message = new Message();
                    message.what = 1;
                    // Message 1 carries only the first id of the tab, not the whole selection. Any
                    // exception here is caught and printed, and finish still runs after the try.
                    firstId = this.onlineIds[0];
                    messageHandler.sendMessage(messageHandler.obtainMessage(1, firstId));
                } else if (this.selectedTab == 1) {
                    ArrayList<String> buddies = this.buddySelected;
                    selected.toString();
                    for (int i = 0; i < this.buddyIds.length; ++i) {
                        if (buddies.contains(this.buddyIds[i])) {
                            buddies.remove(this.buddyIds[i]);
                        } else if (i < this.buddyAdapterChecked.length) {
                            this.buddyChecked[i] = true;
                            this.buddyAdapterChecked[i] = true;
                            buddies.add(this.buddyIds[i]);
                        }
                    }

                    selected.toString();
                    message = new Message();
                    message.what = 1;
                    firstId = this.buddyIds[0];
                    messageHandler.sendMessage(messageHandler.obtainMessage(1, firstId));
                } else {
                    messageHandler.sendEmptyMessage(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.finish();
        }

    }

    /**
     * Views are looked up before any styling or listener setup. offlineMode decides the starting
     * tab: offline shows both tabs with buddies active, online hides the tab bar and fixes tab 0.
     * The intent must carry a "data" string holding a JSON object plus an optional "isPrivate"
     * int; without extras the activity finishes.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_new_invite_playing);
        this.activityHelper = new ActivityHelper(this);
        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;

        AppState state = this.appState;
        this.eventLogger = SoundPlayer.getInstance(this);
        this.clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        this.inviteAllButton = this.findViewById(R.id.invite_all);
        this.constraintLayout = this.findViewById(R.id.Pinvite_bk);
        this.txt_invite_frds_title = this.findViewById(R.id.invite_frds_title);
        this.txt_msg_wait = this.findViewById(R.id.msg_wait);
        this.txt_text = this.findViewById(R.id.text);
        this.rdb_online = this.findViewById(R.id.rdb_online);
        this.rdb_offline = this.findViewById(R.id.rdb_offline);
        this.txt_Play_now = this.findViewById(R.id.btn_play_now);
        this.txt_Play_now.setOnClickListener(this);
        this.txt_Play_now.setTypeface(state.typeface);
        this.gridView = this.findViewById(R.id.gridview);
        this.gridView.setOnItemClickListener(this);
        this.rg_online_offline = this.findViewById(R.id.rg_online_offline);
        this.ic_quit = this.findViewById(R.id.closebtn12);
        this.edt_search = this.findViewById(R.id.search);
        if (state.offlineMode) {
            this.selectedTab = 1;
            this.rg_online_offline.check(R.id.rdb_offline);
            this.rdb_offline.setVisibility(View.VISIBLE);
            this.rdb_online.setVisibility(View.VISIBLE);
            this.rdb_online.setBackgroundResource(R.drawable.tab_left_deactive);
            this.rdb_offline.setBackgroundResource(R.drawable.tab_right_active);
            this.rdb_online.setTextColor(this.getResources().getColor(R.color.deactive));
            this.rdb_offline.setTextColor(this.getResources().getColor(R.color.white));
        } else {
            this.selectedTab = 0;
            this.rg_online_offline.check(R.id.rdb_online);
            this.rdb_online.setVisibility(View.GONE);
            this.rdb_offline.setVisibility(View.GONE);
            this.rdb_online.setBackgroundResource(R.drawable.tab_left_active);
            this.rdb_offline.setBackgroundResource(R.drawable.tab_right_deactive);
            this.rdb_online.setTextColor(this.getResources().getColor(R.color.white));
            this.rdb_offline.setTextColor(this.getResources().getColor(R.color.deactive));
        }

        this.txt_msg_wait.setTypeface(state.typeface);
        this.rdb_online.setTypeface(state.typeface);
        this.rdb_offline.setTypeface(state.typeface);
        this.txt_invite_frds_title.setTypeface(state.typeface);
        this.edt_search.setTypeface(state.typeface);
        this.txt_text.setTypeface(state.typeface);
        this.inviteAllButton.setTypeface(state.typeface);
        this.txt_text.setVisibility(View.GONE);
        this.txt_Play_now.setVisibility(View.GONE);
        // Registered after the check() calls above, so setting the starting tab does not run the
        // tab-switch handler, its sound or its adapter rebuild.
        this.rg_online_offline.setOnCheckedChangeListener(this);
        this.inviteAllButton.setOnClickListener(this);
        this.ic_quit.setOnClickListener(this);
        // Sets the keyboard action to search; the editor-action listener below receives the input
        // method manager.
        this.edt_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        this.edt_search.setOnEditorActionListener(new SearchEditorActionListener(this, inputMethodManager));
        this.edt_search.addTextChangedListener(new TextWatcherAdapter(this, 3));
        this.txt_invite_frds_title.setText(this.getResources().getString(R.string.InvitePlayersTogame));
        this.txt_text.setText(this.getResources().getString(R.string.No_Players_right_now));
        // Created before the payload loads and before onResume, which hands it to the socket
        // client; it replaces any handler left by an earlier instance.
        messageHandler = new Handler(new ScreenMessageHandler(this, 18));
        // A full room hides the waiting text and empties it.
        if (state.roomFull) {
            this.txt_msg_wait.setVisibility(View.INVISIBLE);
            this.txt_msg_wait.setText("");
        } else {
            TableInfo tableInfo = state.tableInfo;
            if (tableInfo != null) {
                // For example, activePlayers 1 gives "Waiting for 2 more players..". With no table
                // info, the text stays as the layout sets it.
                int remainingPlayers = 3 - tableInfo.activePlayers;
                this.txt_msg_wait.setVisibility(View.VISIBLE);
                this.txt_msg_wait.setText(String.format("Waiting for %d more players..", remainingPlayers));
            }
        }

        if (this.activityHelper != null) {
            this.activityHelper.show();
        }

        try {
            // The payload's "data" extra is parsed as a JSON object and passed whole to
            // inviteDataLoad, which reads its inner "data" field. A JSONException is printed,
            // leaving the screen in whatever state loading reached.
            if (this.getIntent().getExtras() != null) {
                this.jsonData = new JSONObject(this.getIntent().getExtras().getString("data"));
                this.isPrivate = this.getIntent().getExtras().getInt("isPrivate", 0);
                this.inviteDataLoad(this.jsonData);
            } else {
                this.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Invite-all is enabled at full alpha whatever the load outcome; tab switches can dim it
        // later.
        this.inviteAllButton.setEnabled(true);
        ViewUtils.setViewAlpha(this.inviteAllButton, 1.0F);
    }

    /**
     * Releases the helper and clears the background resources (resource 0 removes them). The
     * socket client is unregistered only while it still points at this activity, so a newer screen
     * that already registered in its onResume keeps its registration; uiHandler is nulled only if
     * it still holds this handler.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            if (this.activityHelper != null) {
                this.activityHelper.dismiss();
                this.activityHelper = null;
            }

            this.constraintLayout.setBackgroundResource(0);
            this.ic_quit.setBackgroundResource(0);

            GameSocketClient socketClient = this.appState.gameSocketClient;
            if (socketClient != null && socketClient.currentActivity == this) {
                socketClient.appContext = null;
                socketClient.currentActivity = null;
                if (GameSocketClient.uiHandler == messageHandler) {
                    GameSocketClient.uiHandler = null;
                }
                messageHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks the tapped position in the current tab's adapter flags and rebuilds the adapter.
     * position indexes the adapter arrays directly, which matches the grid as long as the grid
     * shows those arrays. The selected-id lists and the plain flag arrays are not changed here.
     */
    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        if (this.selectedTab == 0) {
            this.onlineAdapterChecked[position] = true;
            this.inviteAdapter = new InviteAdapter(this, this.onlineAdapterNames, this.onlineAdapterIds, this.onlineAdapterPics, this.onlineSelected);
        } else if (this.selectedTab == 1) {
            this.buddyAdapterChecked[position] = true;
            this.inviteAdapter = new InviteAdapter(this, this.buddyAdapterNames, this.buddyAdapterIds, this.buddyAdapterPics, this.buddySelected);
        }

        this.gridView.setAdapter(inviteAdapter);
    }

    /**
     * Makes this activity, its context and messageHandler the targets of the shared socket client
     * each time it resumes, which assumes appState.gameSocketClient is set. When preferences are
     * not ready and no maintenance screen is active, it opens Maintenance with "value" 1 in a new
     * task (268435456 is FLAG_ACTIVITY_NEW_TASK) using the open animation.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppState state = this.appState;
        GameSocketClient socketClient = state.gameSocketClient;
        socketClient.appContext = this;
        socketClient.currentActivity = this;
        GameSocketClient.uiHandler = messageHandler;
        if (!PreferenceManager.ready && !state.maintenanceActive) {
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(268435456);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
            this.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }

        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
    }
}
