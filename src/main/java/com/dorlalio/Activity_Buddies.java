/*
 * Runs the buddies screen of a game. It has four tabs (online buddies, all buddies, blocked
 * players, search by username) that share one set of grids and empty-state views. Tab clicks and
 * buttons send named requests through EventReporter and show a wait overlay. uiHandler is built in
 * onCreate around a ScreenMessageHandler and handed to appState.socketClient in onCreate and
 * onResume. handleServerMessage branches on a Message's what code: it hides the overlay, rebuilds
 * buddyList and onlineBuddyList, and picks a grid or empty text from tabIndex. Confirmations go
 * through appState.showDialog with small callback objects, and joining a table either starts
 * PlayingActivity or forwards to its handler while a game is running.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.security.crypto.EncryptedSharedPreferences;

import com.facebook.share.model.GameRequestContent;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.MagicTextView;
import utils.PreferenceManager;

/**
 * Registers itself in onCreate as the click listener for the tabs, buttons, background and search
 * field. onClick compares the clicked view against each field in turn and returns after the first
 * match.
 */
public class Activity_Buddies extends BaseActivity implements View.OnClickListener{
	/**
	 * Static, so it is shared by every instance of this class. onCreate creates it, onResume hands
	 * it back to appState.socketClient, and finish drops its queued messages and sets it to null.
	 */
	public static Handler uiHandler;
	public  ConstraintLayout buddiesBackground;
	public  ImageView closeButton,firstTimeImage,closePopupButton,searchUserImage;
	public GridView listView,friendsGrid,searchGrid;
	/**
	 * Both are read from Intent extras in onCreate. isFromTable changes the empty-state texts, the
	 * chat screen extra and how currentTableUserId is set. isFromMessage moves the starting tab to
	 * all buddies.
	 */
	public boolean isFromTable = false, isFromMessage = false;
	public Group searchUserGroup,popupGroup;
	public MagicTextView onlineTab,allTab,blockedTab,searchIdTab;
	public TextView titleText,tutorialText, noDataText, playNowButton,addBuddyButton, searchUserName, chipsText, dialogHeading,noKnockText,bootValueText;
	public EditText searchInput,searchDataInput,messageInput;
	public Button  searchUserButton,sendButton,messageCloseButton;
	/**
	 * buddyList holds every buddy from the latest reply, and onlineBuddyList holds the subset
	 * whose flags._io is non-zero. Both are cleared and refilled on each buddy-list reply, and
	 * onDestroy sets all three lists to null.
	 */
	public  ArrayList buddyList = new ArrayList(),onlineBuddyList = new ArrayList(),topPlayers = new ArrayList();
	public final ArrayList cachedList1 = new ArrayList(), cachedList2 = new ArrayList(), cachedList3 = new ArrayList();
	public     com.facebook.internal.OooOO0O callbackManager;
	/**
	 * Selected tab: 0 online, 1 all, 2 blocked, 3 search by username. Click handlers return early
	 * when the tab is already selected, and the 1094 reply fills the grid only for 0 and 1.
	 */
	public    int tabIndex = 0;
	public FacebookShareDialog shareDialog;
	public   ConstraintLayout searchDataLayout;
	public    BuddyGridAdapter buddyAdapter;
	public    ListView messageList;
	public     ActivityHelper progressOverlay ;
	public Animation buttonClickAnim,emptyTextAnim;
	/**
	 * selectedUserId holds the _id of the last user found by the username search, and
	 * addBuddyButton sends it as BuId. selectedFriendId goes into the table-join payload.
	 * selectedBuddyId decides which entry the second 1075 block removes.
	 */
	public String selectedBuddyId = "",selectedFriendId = "",selectedUserId="", secondaryUserId = "";
	/**
	 * Mirrors the _if field of the last search result (1 gives true, 0 gives false) and decides
	 * whether addBuddyButton sends AB or RB.
	 */
	public boolean isBuddy = false;
	/**
	 * lastClickTime is shared by handlePrivateChatSelection and playNowButton, so a click on one
	 * also starts the one-second guard of the other.
	 */
	public long lastClickTime = 0,lastActionTime = 0;
	public SoundPlayer eventTracker;
	/**
	 * currentTableUserId is set in onCreate, and the 1073 branch compares it with the _id of a
	 * busy user's reply. playingUserId comes from the last reply shown in the user info dialog.
	 */
	public String playerName = "",lastSenderId = "",currentTableUserId,playingUserId;
	/**
	 * Both dialogs are built on first use and reused afterwards; later calls only refill their
	 * texts and rebind listeners.
	 */
	public Dialog messageDialog = null,userInfoDialog;
	/**
	 * Rows of the buddy message dialog. They are refilled on every showBuddyMessageDialog call and
	 * kept in reverse order of the reply array.
	 */
	public final ArrayList messages = new ArrayList();
	public final AppState appState = AppState.getInstance();
	public HubListAdapter messageAdapter = null;
	public boolean isInGame = false;
	public TextView messageTitle;
	public Button noButton,yesButton;
	/**
	 * Boot value shown in the user info dialog, taken from bv of the last reply passed to
	 * showUserInfoDialog.
	 */
	public long bootValue;

	/**
	 * Static helper that takes the activity explicitly. It sends an MP request with the given user
	 * id after calling eventTracker.trackEvent(6) and showing the wait overlay.
	 */
	public static void handlePrivateChatSelection(Activity_Buddies buddies, final String userId) {
		// One-second guard: with a click at 5000 ms, a second click at 5600 gives 600 < 1000 and
		// is dropped, while one at 6100 gives 1100 and goes through.
		if ((SystemClock.elapsedRealtime() - buddies.lastClickTime) < 1000) {
			return;
		}
		buddies.lastClickTime = SystemClock.elapsedRealtime();
		try {
			buddies.eventTracker.trackEvent(6);
			buddies.showProgress(buddies.getResources().getString(R.string.PleaseWait));
			final JSONObject payload = new JSONObject();
			payload.put("uid", userId);
			EventReporter.sendEvent("MP", payload);
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	// Logs the call before starting the activity; a null intent is ignored.
	public static void safeStartActivity(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}

	/**
	 * Does nothing once onDestroy has set progressOverlay to null. Otherwise it hands an empty
	 * prefix, the text and the overlay to CommonUtils.sendConcatenated.
	 */
	public final void showProgress(String message) {
		ActivityHelper helper = progressOverlay;
		if (helper != null) {
			CommonUtils.sendConcatenated("", message, helper);
		}
	}

	/**
	 * eventId is not read: the call only hides the wait overlay. Reply branches in
	 * handleServerMessage call it to close the overlay opened when their request was sent.
	 */
	public final void trackEvent(int eventId) {
		ActivityHelper helper = progressOverlay;
		if (helper != null) {
			helper.hideProgress();
		}
	}

	/**
	 * Two-button dialog (Cancel, Buy Now) whose choice goes to BuddiesResultListener in mode 0. It
	 * is shown for error code 1020 in the 1053 and 1073 replies.
	 */
	public final void showOutOfChipsDialog() {
		BuddiesResultListener callback = new BuddiesResultListener(this, 0);
		appState.showDialog(this, "",
				"OUT OF CHIPS", getResources().getString(R.string.outchipmsg1),
				2, "Cancel", "Buy Now", "", callback);
	}

	/**
	 * Shown from the 1073 reply when a busy user's _id equals currentTableUserId while
	 * appState.currentTable is set.
	 */
	public final void showAlreadyInTableDialog() {
		BuddiesResultListener callback = new BuddiesResultListener(this, 1);
		appState.showDialog(this, "", getResources().getString(R.string.Alert_text),
				getResources().getString(R.string.You_are_already_in_same_Table),
				1, "OK", "", "", callback);
	}

	/**
	 * The caller must set selectedFriendId first, because it is sent as friend_id next to tbid.
	 */
	public final void joinFriendTable(String tableId) {
		// While a game is running, the playing screen's handler first gets code 1164, whichever
		// mode follows. A null handler just skips the post.
		if (appState.inGame) {
			Message msg = new Message();
			msg.what = 1164;
			if (PlayingActivity.uiHandler != null)
				PlayingActivity.uiHandler.sendMessage(msg);
		}
		try {
			JSONObject obj = new JSONObject();
			obj.put("tbid", tableId);
			obj.put("friend_id", selectedFriendId);
			// In table mode the request is wrapped as {"data":{tbid,friend_id},"Event":"JTOF"}. A
			// running game gets it as code 1167 on the playing handler; otherwise PlayingActivity
			// starts with it as the DATA extra. Either way this screen finishes.
			if (appState.isTableMode) {
				JSONObject json = new JSONObject();
				json.put("data", obj);
				json.put("Event", "JTOF");
				if (appState.inGame) {
					Message msg = new Message();
					msg.what = 1167;
					msg.obj = json.toString();
					if (PlayingActivity.uiHandler != null)
						PlayingActivity.uiHandler.sendMessage(msg);
					finish();
				} else {
					final Intent intent = new Intent(this, PlayingActivity.class);
					intent.putExtra("DATA", json.toString());
					safeStartActivity(this, intent);
					finish();
				}
			} else {
				// Outside table mode the join goes straight to the server, and the screen stays
				// open behind the wait overlay until a reply arrives.
				showProgress(getResources().getString(R.string.PleaseWait));
				EventReporter.sendEvent("JTOF", obj);
			}
		} catch (Exception err) {
			err.printStackTrace();
		}
	}
	/**
	 * Every tab is first reset to its inactive drawable, so exactly one ends up active. The online
	 * and search tabs use the left and right end shapes; the middle two use the inner shape. A
	 * view with any other id leaves all four inactive.
	 */
	public final void selectTab(final MagicTextView tabView) {
		onlineTab.setBackgroundResource(R.drawable.tab_left_deactive);
		allTab.setBackgroundResource(R.drawable.tab_inner_deactive);
		blockedTab.setBackgroundResource(R.drawable.tab_inner_deactive);
		searchIdTab.setBackgroundResource(R.drawable.tab_right_deactive);

		if (tabView.getId() == R.id.online) {
			tabView.setBackgroundResource(R.drawable.tab_left_active);
		} else if (tabView.getId() == R.id.all) {
			tabView.setBackgroundResource(R.drawable.tab_inner_active);
		} else if (tabView.getId() == R.id.blocked) {
			tabView.setBackgroundResource(R.drawable.tab_inner_active);
		} else if (tabView.getId() == R.id.search_id) {
			tabView.setBackgroundResource(R.drawable.tab_right_active);
		}
	}
	/**
	 * Sends GTP with the user id; the 501 message branch calls this. A failure while building the
	 * payload is printed, and GTP is still sent without uid.
	 */
	public final void requestPlayerTable(final String userId) {
		showProgress(getResources().getString(R.string.PleaseWait));
		final JSONObject payload = new JSONObject();
		try {
			payload.put("uid", userId);
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		EventReporter.sendEvent("GTP", payload);
	}
	/**
	 * Each code has its own if rather than else-if, so a code that matches two blocks runs both.
	 * For example, 1006 first hides the overlay in the 71/1006 block, and 1075 runs two blocks.
	 * Any exception, such as a missing JSON key, ends handling of that message and is only
	 * printed.
	 */
	public final void handleServerMessage(Message msg) {
		try {
			if (msg.what == 70) {
				showProgress(getString(R.string.Re_establishing_lost_connection));
			}
			if (msg.what == 71 || msg.what == 1006) {
				trackEvent(1);
			}
			// 5026 re-requests the buddy list behind the wait overlay.
			if (msg.what == 5026) {
				showProgress(getResources().getString(R.string.PleaseWait));
				EventReporter.sendEvent("RF", new JSONObject());
			}
			// 894 rebuilds buddyList from a flat data array and shows it in searchGrid with three
			// columns. onlineBuddyList is cleared but not refilled here. An empty array shows a
			// wrong-username message instead of a grid.
			if (msg.what == 894) {
				trackEvent(8);
				final JSONObject data = new JSONObject(msg.obj.toString());
				final JSONArray array = data.getJSONArray("data");
				buddyList.clear();
				onlineBuddyList.clear();
				for (int i = 0; i < array.length(); i++) {
					noDataText.setVisibility(View.GONE);
					playNowButton.setVisibility(View.GONE);
					final ListItem item = new ListItem();
					// Each row must supply _id, Chips, pp, un and _if; a missing key throws and
					// aborts the whole message.
					item.path = array.getJSONObject(i).getString("_id");
					item.size = array.getJSONObject(i).getLong("Chips");
					item.uri = array.getJSONObject(i).getString("pp");
					item.name = array.getJSONObject(i).getString("un");
					item.position = array.getJSONObject(i).getInt("_if");
					for (int j = 0; j < array.length(); j++) {
						if (array.getString(j).equals(array.getJSONObject(i).getString("_id"))) {
							item.hidden = true;
						}
					}
					buddyList.add(item);
				}
				Collections.sort(buddyList);
				Collections.sort(onlineBuddyList);
				searchGrid.setNumColumns(3);
				// Clearing the adapter first drops the old grid contents before the new adapter is
				// set.
				searchGrid.setAdapter(null);
				if (!buddyList.isEmpty()) {
					searchGrid.setVisibility(View.VISIBLE);
					noDataText.setVisibility(View.GONE);
					playNowButton.setVisibility(View.GONE);
					buddyAdapter = new BuddyGridAdapter(this, buddyList, 0);
					searchGrid.setAdapter(buddyAdapter);
					searchInput.setVisibility(View.VISIBLE);
				} else {
					showMessage("You have entered wrong username");
				}
			}
			// 1090 sets the unread count to zero and opens the message dialog only while isInGame
			// is set. The grid is then refreshed through buddyAdapter.
			if (msg.what == 1090) {
				trackEvent(145);
				appState.unreadCount = 0;
				if (isInGame) {
					showBuddyMessageDialog(msg.obj.toString());
				}
				buddyAdapter.notifyDataSetChanged();
			}
			// 1166 is the reply to the SUBUN username search. When flag is false, the server's msg
			// is shown and the result group is hidden.
			if (msg.what == 1166) {
				trackEvent(52);
				JSONObject data = new JSONObject(msg.obj.toString());
				boolean flag = data.getBoolean("flag");
				searchDataInput.setText("");
				if (flag) {
					searchUserGroup.setVisibility(View.VISIBLE);
					searchDataInput.setText("");
					searchUserName.setText(appState.formatUsername(data.getJSONObject("data").getString("un")));
					try {
						com.bumptech.glide.OooO00o.OooO0oO(this)
								.OooOO0O(appState.getImageUrl(data.getJSONObject("data").getString("pp")))
								.OooO00o(AppConfig.getDefaultInstance()).OooOoO0(searchUserImage);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Stored so addBuddyButton knows whom to add or remove.
					selectedUserId = data.getJSONObject("data").getString("_id");
					String chipsText1 = "";
					// DrawableImageGetter resolves the img tag when Html.fromHtml builds the text,
					// so the chips icon sits before the formatted amount.
					chipsText1 = "<img src='ic_chips'/> " + appState.formatChips(data.getJSONObject("data").getLong("Chips"));
					chipsText.setText(Html.fromHtml(chipsText1, new DrawableImageGetter(this, 0), null));
					// An _if value other than 0 or 1 leaves the button text and isBuddy as they
					// were.
					if (data.getJSONObject("data").getInt("_if") == 0) {
						addBuddyButton.setText(R.string.AddBuddy);
						isBuddy = false;
					} else if (data.getJSONObject("data").getInt("_if") == 1) {
						isBuddy = true;
						addBuddyButton.setText(R.string.RemoveBuddy);
					}
				} else {
					showMessage(data.getString("msg"));
					searchUserGroup.setVisibility(View.GONE);
				}
			}
			// 1062 answers an add-buddy request. With arg1 0 a success message is shown. The first
			// grid entry whose path equals BuId is set to position 2 and redrawn, and later
			// matches are left alone.
			if (msg.what == 1062) {
				trackEvent(154);
				JSONObject data = new JSONObject(msg.obj.toString());
				if (data.getBoolean("flag")) {
					data = data.getJSONObject("data");
					if (msg.arg1 == 0) {
						showMessage("Buddy request sent successfully");
					}
					for (int i = 0; i < buddyList.size(); i++) {
						if (data.has("BuId") && data.getString("BuId").equals(((ListItem) buddyList.get(i)).path)) {
							((ListItem) buddyList.get(i)).position = 2;

							buddyAdapter.notifyDataSetChanged();
							break;
						}
					}
				} else {
					showMessage(data.getString("msg"));
				}
			}
			// The same 1075 code also runs the removal block further down, so one reply both shows
			// a message and removes selectedBuddyId from the lists.
			if (msg.what == 1075) {
				trackEvent(155);
				JSONObject data = new JSONObject(msg.obj.toString());
				if (data.getBoolean("flag")) {
					showMessage("Buddy removed from your buddylist");
				} else {
					showMessage(data.getString("msg"));
				}
			}

			// 1004 opens the profile screen with the raw reply as the ui extra and FromDashboard
			// set to false.
			if (msg.what == 1004) {
				trackEvent(501);
				final Intent intent = new Intent(this, Activity_New_Profile.class);
				intent.putExtra("ui", msg.obj.toString());

				intent.putExtra("FromDashboard", false);

				safeStartActivity(this, intent);
				overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
			}
			// 1053 only reacts on failure. Here the error code "1020" is compared as a string,
			// while 1073 reads errorCode with optInt; any other failure shows the server's msg.
			if (msg.what == 1053) {
				trackEvent(92);
				JSONObject data = new JSONObject(msg.obj.toString());
				if (!data.getBoolean("flag")) {
					if ((data.has("errorCode")) && (data.getString("errorCode").equals("1020"))) {
						showOutOfChipsDialog();
					} else {
						showInfo(getResources().getString(R.string.Message), data.getString("msg"));
					}
				}
			}
			// Unlike most codes, msg.obj is cast straight to JSONObject here, so the sender must
			// post a JSONObject rather than its string form.
			if (msg.what == 852) {
				showProgress(getResources().getString(R.string.PleaseWait));
				confirmUnblock(((JSONObject) msg.obj).getString("uid"));
			}
			// Removes at most one entry from each list, matched by path against selectedBuddyId.
			// Each loop breaks right after removing, so shifted indexes are never read.
			if (msg.what == 1075) {
				trackEvent(185);
				for (int i = 0; i < buddyList.size(); i++) {
					if (((ListItem) buddyList.get(i)).path.equals(selectedBuddyId)) {
						buddyList.remove(i);
						break;
					}
				}
				for (int i = 0; i < onlineBuddyList.size(); i++) {
					if (((ListItem) onlineBuddyList.get(i)).path.equals(selectedBuddyId)) {
						onlineBuddyList.remove(i);
						break;
					}
				}
				if (buddyAdapter != null) {
					buddyAdapter.notifyDataSetChanged();
				}
			}
			// 1065 caches the store data in appState.storeInfo; code 3 later reuses it instead of
			// sending another request.
			if (msg.what == 1065) {
				trackEvent(6);
				final JSONObject data = new JSONObject(msg.obj.toString());
				appState.storeInfo.storeJson = data;
				final Intent intent = new Intent(this, Store.class);
				intent.putExtra("DATA", data.toString());
				intent.putExtra("isTableScreen", false);
				safeStartActivity(this, intent);
				overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
			}

			// 1592 builds topPlayers from FileEntry objects and shows them in friendsGrid with
			// BuddiesAdapter. An empty array hides the grids and the search field and shows
			// noDataText.
			if (msg.what == 1592) {
				trackEvent(7);
				topPlayers = new ArrayList();
				final JSONObject response = new JSONObject(msg.obj.toString());
				final JSONArray dataArray = response.getJSONArray("data");
				for (int i = 0; i < dataArray.length(); i++) {
					FileEntry entry = new FileEntry();
					entry.setUrl(dataArray.getJSONObject(i).getString("pp"));
					entry.setName(dataArray.getJSONObject(i).getString("un"));
					entry.setPath(dataArray.getJSONObject(i).getString("_id"));
					entry.setSize(dataArray.getJSONObject(i).getLong("Chips"));
					topPlayers.add(entry);
				}
				Collections.sort(topPlayers);
				if (dataArray.length() > 0) {
					noDataText.setVisibility(View.INVISIBLE);
				} else {
					noDataText.setVisibility(View.VISIBLE);
				}
				friendsGrid.setNumColumns(3);
				friendsGrid.setAdapter(null);
				if (topPlayers.size() > 0) {
					friendsGrid.setVisibility(View.VISIBLE);
					noDataText.setVisibility(View.GONE);
					playNowButton.setVisibility(View.GONE);
					BuddiesAdapter adapter = new BuddiesAdapter(this, topPlayers);
					friendsGrid.setAdapter(adapter);
					searchInput.setVisibility(View.VISIBLE);
				} else {
					searchInput.setVisibility(View.GONE);
					friendsGrid.setVisibility(View.GONE);
					noDataText.setVisibility(View.VISIBLE);
					searchGrid.setVisibility(View.GONE);
				}
			}

			// 1094 is the buddy-list reply. Each entry of data.ff becomes a ListItem, which is
			// online when flags._io is non-zero and hidden when its _id appears in data.sent.
			// Example: ff A(_io 1), B(_io 0) with sent ["B"] gives buddyList [A, B],
			// onlineBuddyList [A], and B hidden.
			if (msg.what == 1094) {
				trackEvent(8);
				final JSONObject response = new JSONObject(msg.obj.toString());
				final JSONArray dataArray = response.getJSONObject("data").getJSONArray("ff");
				final JSONArray sentArray = response.getJSONObject("data").getJSONArray("sent");
				Objects.toString(sentArray);
				buddyList.clear();
				onlineBuddyList.clear();
				for (int i = 0; i < dataArray.length(); i++) {
					noDataText.setVisibility(View.GONE);
					playNowButton.setVisibility(View.GONE);
					final ListItem item = new ListItem();
					item.path = dataArray.getJSONObject(i).getString("_id");
					item.size = dataArray.getJSONObject(i).getLong("Chips");
					item.setSelected(dataArray.getJSONObject(i).getJSONObject("flags").getInt("_io") != 0);
					dataArray.getJSONObject(i).optString("fid");
					dataArray.getJSONObject(i).getJSONObject("counters").getInt("lvc");
					item.uri = dataArray.getJSONObject(i).getString("pp");
					item.name = dataArray.getJSONObject(i).getString("un");
					// The entry's tbid is kept as the item's label.
					item.setLabel(dataArray.getJSONObject(i).getString("tbid"));
					item.hidden = false;
					for (int j = 0; j < sentArray.length(); j++) {
						if (sentArray.getString(j).equals(dataArray.getJSONObject(i).getString("_id"))) {
							item.hidden = true;
						}
					}
					buddyList.add(item);
					if (item.selected) {
						onlineBuddyList.add(item);
					}
				}
				// Both lists follow ListItem's own ordering. Rows sit in both lists as the same
				// objects, so a change to one row shows in either grid.
				Collections.sort(buddyList);
				Collections.sort(onlineBuddyList);
				friendsGrid.setNumColumns(3);
				friendsGrid.setAdapter(null);
				// Tab 0 shows online buddies. When none are online, the text depends on whether
				// any buddies exist and whether the screen came from a table, in which case the
				// button reads Ok.
				if (tabIndex == 0) {
					if (!onlineBuddyList.isEmpty()) {
						friendsGrid.setVisibility(View.VISIBLE);
						noDataText.setVisibility(View.GONE);
						playNowButton.setVisibility(View.GONE);
						buddyAdapter = new BuddyGridAdapter(this, onlineBuddyList, 0);
						friendsGrid.setAdapter(buddyAdapter);
						searchInput.setVisibility(View.VISIBLE);
					} else {
						if (!buddyList.isEmpty()) {
							if (isFromTable) {
								playNowButton.setText("Ok");
								noDataText.setText(getResources().getString(R.string.you_have_no_friends_for_invite_online_txt_public_table));
							} else {
								noDataText.setText(getResources().getString(R.string.you_have_no_friend_send_buddyrequest));
							}
						} else {
							if (isFromTable) {
								playNowButton.setText("Ok");
								noDataText.setText(getResources().getString(R.string.you_have_no_friends_for_invite_public_table));
							} else {
								noDataText.setText(getResources().getString(R.string.you_have_no_friend_send_buddyrequest_txt2));

							}
						}
						searchInput.setVisibility(View.GONE);
						friendsGrid.setVisibility(View.GONE);
						playNowButton.setVisibility(View.VISIBLE);
						noDataText.setVisibility(View.VISIBLE);
						searchGrid.setVisibility(View.GONE);
					}
				} else if (tabIndex == 1) {
					if (!buddyList.isEmpty()) {
						friendsGrid.setVisibility(View.VISIBLE);
						noDataText.setVisibility(View.GONE);
						playNowButton.setVisibility(View.GONE);
						buddyAdapter = new BuddyGridAdapter(this, buddyList, 0);
						friendsGrid.setAdapter(buddyAdapter);
						searchInput.setVisibility(View.VISIBLE);
					} else {
						searchInput.setVisibility(View.GONE);
						friendsGrid.setVisibility(View.GONE);
						noDataText.setText(getResources().getString(R.string.you_have_no_friend_all_txt));
						noDataText.setVisibility(View.VISIBLE);
						playNowButton.setVisibility(View.VISIBLE);
						searchGrid.setVisibility(View.GONE);
					}
				}
			}
			// Code 1 sends chips through a Facebook game request. As with 852, msg.obj must be a
			// JSONObject that holds uid and fid.
			if (msg.what == 1) {
				final JSONObject json = (JSONObject) msg.obj;
				final String uid = json.getString("uid");
				final String fid = json.getString("fid");
				sendChipsGameRequest(fid, uid);
			}
			// Code 3 leaves when a game is running. Otherwise it opens the store from cached data
			// when any exists, or requests that data with CSNEW behind the overlay.
			if (msg.what == 3) {
				if (appState.inGame) {
					finish();
				} else if (appState.storeInfo.getStoreJson().length() > 0) {
					final Intent intent = new Intent(this, Store.class);
					intent.putExtra("DATA", appState.storeInfo.getStoreJson().toString());
					intent.putExtra("isTableScreen", false);
					safeStartActivity(this, intent);
					overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
				} else {
					showProgress(getResources().getString(R.string.PleaseWait));
					EventReporter.sendEvent("CSNEW", new JSONObject());
				}
			}
			if (msg.what == 1038) {
				searchInput.setText("");
			}
			// errorCode is read with optInt, so a reply without errorCode reads it as 0. When
			// no_knock is present and _ip is non-zero, the
			// user is busy. A match on currentTableUserId then means we already sit at that table.
			if (msg.what == 1073) {
				trackEvent(10);
				final JSONObject data = new JSONObject(msg.obj.toString());
				final boolean success = data.getBoolean("flag");
				final int errorCode = data.optInt("errorCode");
				if (success) {
					final JSONObject tableData = data.getJSONObject("data");
					if (tableData.has("no_knock")) {
						boolean userPlaying = tableData.getInt("_ip") != 0;
						tableData.toString();
						tableData.getString("_id");
						if (userPlaying) {
							if ((appState.currentTable != null) && currentTableUserId.equals(tableData.getString("_id"))) {
								showAlreadyInTableDialog();
							} else {
								showBusyUserInfo(msg.obj.toString());
							}
						} else {
							showUserInfoDialog(msg.obj.toString());
						}
					} else {
						showBusyUserInfo(msg.obj.toString());
					}
				} else {
					if (errorCode == 1020) {
						showOutOfChipsDialog();
					} else {
						final String message = data.getString("msg");
						final String title = getResources().getString(R.string.User_Info);
						final com.facebook.OooOo0 callback = new com.facebook.OooOo0(16);
						appState.showDialog(this, "", title,
								message, 1, "OK", "", "", callback);
					}
				}
			}
			// 501 looks up the table the given user is at by calling requestPlayerTable.
			if (msg.what == 501) {
				String userId = (new JSONObject(msg.obj.toString())).getString("uid");
				msg.obj.toString();
				requestPlayerTable(userId);
			}
			// 500 opens a buddy chat with ToUserId and un, passing isFromTable on to the chat
			// screen.
			if (msg.what == 500) {
				final JSONObject data = new JSONObject(msg.obj.toString());
				String ToUserId = data.getString("ToUserId");
				String userName = data.getString("un");
				final Intent intent = new Intent(this, Chat_screen.class);
				intent.putExtra("isFromTable", isFromTable);
				intent.putExtra("buddyChat", true);
				intent.putExtra("openFrom", false);
				intent.putExtra("_id", ToUserId);
				intent.putExtra("un", userName);
				safeStartActivity(this, intent);
				overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
			}
			// 2511 re-requests the blocked users list.
			if (msg.what == 2511) {
				EventReporter.sendEvent("BUL", new JSONObject());
			}
			// 505 asks for confirmation before removing ToUserId.
			if (msg.what == 505) {
				final JSONObject data = new JSONObject(msg.obj.toString());
				String userId = data.getString("ToUserId");
				confirmRemoveBuddy(userId);
			}
			// Closes with the scale-out exit animation.
			if (msg.what == 1000000001) {
				finish();
				overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
			}
			// 1006 is a join-table reply. On success outside a game, PlayingActivity starts with
			// the reply as DATA. Inside a game, a copy of the Message goes to the playing handler,
			// because a Message still being delivered cannot be sent again.
			if (msg.what == 1006) {
				trackEvent(124);
				final JSONObject data = new JSONObject(msg.obj.toString());
				final boolean success = data.getBoolean("flag");
				if (success) {
					if (!appState.inGame) {
						final Intent intent = new Intent(this, PlayingActivity.class);
						intent.putExtra("DATA", msg.obj.toString());
						safeStartActivity(this, intent);
						finish();
					} else {
						Message forwarded = new Message();
						forwarded.copyFrom(msg);
						if (PlayingActivity.uiHandler != null)
							PlayingActivity.uiHandler.sendMessage(forwarded);
						finish();
					}
				} else {
					final String message = data.getString("msg");
					final String title = getResources().getString(R.string.Message);
					final com.facebook.OooOo0 callback = new com.facebook.OooOo0(16);
					appState.showDialog(this, "", title,
							message, 1, "OK", "", "", callback);
				}
			}
		} catch (Exception err) {
			err.printStackTrace();
		}
	}
	/**
	 * Undoes the 0.2 dimming that onCreate applies on a first opening from play, and hides the
	 * tutorial image. searchIdTab is never dimmed, so it is not touched.
	 */
	public final void resetTabAlpha() {
		onlineTab.setAlpha(1f);
		allTab.setAlpha(1f);
		blockedTab.setAlpha(1f);
		closeButton.setAlpha(1f);
		buddiesBackground.setAlpha(1f);
		firstTimeImage.setVisibility(View.GONE);
	}
	/**
	 * The share result goes to a TaskDispatcher that holds the user id. It is registered on
	 * callbackManager, which onActivityResult feeds.
	 */
	public final void sendChipsGameRequest(String facebookId, String userId) {
		shareDialog = new FacebookShareDialog(this, FacebookShareDialog.DEFAULT_MODE);
		shareDialog.OooO0Oo(callbackManager, new TaskDispatcher(this, userId, 2));

		// The request has exactly one recipient, the given Facebook id.
		ArrayList<String> id = new ArrayList<String>();
		id.add(facebookId);

		GameRequestBuilder builder = new GameRequestBuilder(0);
		builder.message = "Sent you Chips in Multiplayer Tonk";
		builder.title = "Send Chips";
		builder.recipients = id;
		builder.actionType = RequestActionType.SEND;
		EncryptedSharedPreferences preferences = PreferenceManager.encryptedPreferences;
		builder.objectId = "YOUR_FACEBOOK_OBJECT_ID";
		GameRequestContent content = new GameRequestContent(builder);
		shareDialog.share(content);
	}

	/**
	 * Builds the dialog and looks up its views only on the first call. Each call then clears the
	 * input and the rows, parses the reply and binds new listeners.
	 */
	public final void showBuddyMessageDialog(String response) {
		if (messageDialog == null) {
			messageDialog = new Dialog(Activity_Buddies.this, R.style.Theme_Transparent);
			messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			messageDialog.setContentView(R.layout.buddies_hub_message_screen);
			if (messageDialog.getWindow() != null)
				messageDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation1;
			messageTitle = (TextView) messageDialog.findViewById(R.id.title);
			messageList = (ListView) messageDialog.findViewById(R.id.listview);
			messageInput = (EditText) messageDialog.findViewById(R.id.edit);
			messageCloseButton = (Button) messageDialog.findViewById(R.id.close_btn);
			sendButton = (Button) messageDialog.findViewById(R.id.send_btn);

			messageTitle.setTypeface(appState.typeface);
			messageInput.setTypeface(appState.typeface);
			messageCloseButton.setTypeface(appState.typeface);
			sendButton.setTypeface(appState.typeface);

			messageInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
		}
		messageInput.setText("");
		messages.clear();
		messageAdapter = null;
		try {
			final JSONObject data = new JSONObject(response);
			final JSONArray dataArray = data.getJSONArray("data");
			for (int i = 0; i < dataArray.length(); i++) {
				ValueBundle information = new ValueBundle();
				// Own messages use the local avatar. For other senders lastSenderId is updated, so
				// after the loop it holds the sender of the last foreign entry in reply order.
				if (dataArray.getJSONObject(i).getString("fu").equals(PreferenceManager.getUid())) {
					information.fourth = appState.avatarPath;
				} else {
					lastSenderId = dataArray.getJSONObject(i).getString("fu");
					information.fourth = dataArray.getJSONObject(i).getString("pp");
				}
				information.first = dataArray.getJSONObject(i).getString("fun");
				information.second = dataArray.getJSONObject(i).getString("m");
				information.third = dataArray.getJSONObject(i).getString("cd");
				messages.add(information);
			}
			// Reversed after parsing, so the last entry in the reply is shown first.
			Collections.reverse(messages);
		} catch (Exception error) {
			error.printStackTrace();
		}
		messageCloseButton.setOnClickListener(new BuddiesClickListener(this, 0));
		messageInput.setOnEditorActionListener(new EditorActionListener2(this, 1));
		sendButton.setOnClickListener(new BuddiesClickListener(this, 1));
		messageAdapter = new HubListAdapter(this, this, messages);
		messageList.setAdapter(messageAdapter);
		// Shown only when not already visible, so a repeat 1090 reply refreshes the list in place.
		if (messageDialog != null && !messageDialog.isShowing()) {
			messageDialog.show();
		}
	}

	/**
	 * One-button OK dialog with BuddiesResultListener in mode 2, used for the server's msg texts
	 * and for local notices.
	 */
	public final void showMessage(final String message) {
		final String title = getResources().getString(R.string.Message);
		final String okLabel = getResources().getString(R.string.OK);
		final BuddiesResultListener callback = new BuddiesResultListener(this, 2);
		appState.showDialog(this, "", title,
				message, 1, okLabel, "", "", callback);
	}

	/**
	 * Yes comes first and No second; the callback receives this activity and the table id.
	 */
	public final void confirmGoToTable(String tableId) {
		final String title = getResources().getString(R.string.GoToTable);
		final String message = getResources().getString(R.string.Are_you_sure_you_want_to_quit);
		final String yesLabel = getResources().getString(R.string.Yes);
		final String noLabel = getResources().getString(R.string.No);
		final com.facebook.login.OooOOOO callback = new com.facebook.login.OooOOOO(1, this, tableId);
		appState.showDialog(this, "", title, message,
				2, yesLabel, noLabel, "", callback);
	}

	/**
	 * bv is read as an int and widened to long for the callback; with bv 500 the text ends with
	 * formatChips(500) and a period. Cancel is the first button and Go To Table the second. The
	 * full reply also goes to GoToTableListener.
	 */
	public final void showBusyUserInfo(String result) throws JSONException {
		final JSONObject data = new JSONObject(result).getJSONObject("data");
		final Long bootValue = (long) data.getInt("bv");
		data.getInt("_ip");
		final String message = getResources().getString(R.string.This_user_playing_on_a_table_with_intial_boot_value_of) + appState.formatChips(data.getInt("bv")) + ".";
		final String noLabel = getResources().getString(R.string.Cancel);
		final String yesLabel = getResources().getString(R.string.GoToTable);
		final GoToTableListener callback = new GoToTableListener(this, bootValue, result, 0);
		appState.showDialog(this, "", "User Info",
				message, 2, noLabel, yesLabel, "", callback);
	}

	/**
	 * Remove comes first and Cancel second; SocketEventHandler in mode 1 receives the user id.
	 */
	public final void confirmRemoveBuddy(String userId) {
		final String title = getResources().getString(R.string.RemoveBuddy);
		final String message = getResources().getString(R.string.Are_you_sure_want_to_remove);
		final String yesLabel = getResources().getString(R.string.Remove);
		final String noLabel = getResources().getString(R.string.Cancel);
		final SocketEventHandler callback = new SocketEventHandler(this, userId, 1);
		appState.showDialog(this, "", title, message,
				2, yesLabel, noLabel, "", callback);
	}

	/**
	 * OK dialog used by the 1053 failure branch; callback is the object built from this activity.
	 */
	public final void showInfo(String title, String message) {
		String buttonLabel = getResources().getString(R.string.OK);
		final com.facebook.appevents.OooOOo callback = new com.facebook.appevents.OooOOo(this);
		appState.showDialog(this, "", title, message, 1, buttonLabel, "", "", callback);
	}

	/**
	 * Built once, with noButton bound at build time. The reply's no_knock, bv and _id refill the
	 * texts on every call.
	 */
	public final void showUserInfoDialog(String msgObj) {
		if (userInfoDialog == null) {
			userInfoDialog = new Dialog(Activity_Buddies.this, R.style.Theme_Transparent);
			userInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			userInfoDialog.setContentView(R.layout.buddies_hub_user_info);
			if (userInfoDialog.getWindow() != null)
				userInfoDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;

			final TextView dialogTitle = (TextView) userInfoDialog.findViewById(R.id.title);
			dialogHeading = (TextView) userInfoDialog.findViewById(R.id.heading);
			final TextView staticTt1 = (TextView) userInfoDialog.findViewById(R.id.tt1);
			noKnockText = (TextView) userInfoDialog.findViewById(R.id.ttt1);
			final TextView staticTt2 = (TextView) userInfoDialog.findViewById(R.id.tt2);
			bootValueText = (TextView) userInfoDialog.findViewById(R.id.ttt2);
			final TextView staticWould = (TextView) userInfoDialog.findViewById(R.id.would);
			yesButton = (Button) userInfoDialog.findViewById(R.id.yes_btn);
			noButton = (Button) userInfoDialog.findViewById(R.id.no_btn);
			dialogTitle.setTypeface(appState.typeface);
			dialogHeading.setTypeface(appState.typeface);
			staticTt1.setTypeface(appState.typeface);
			staticTt2.setTypeface(appState.typeface);
			bootValueText.setTypeface(appState.typeface);
			noKnockText.setTypeface(appState.typeface);
			staticWould.setTypeface(appState.typeface);
			yesButton.setTypeface(appState.typeface);
			noButton.setTypeface(appState.typeface);
			noButton.setOnClickListener(new BuddiesClickListener(this, 2));
		}

		try {
			final JSONObject jsonObject = new JSONObject(msgObj).getJSONObject("data");
			// no_knock is read as a string: "0" or "false", in any case, means Normal, and
			// anything else means No Knock.
			if (!jsonObject.getString("no_knock").equalsIgnoreCase("0") && !jsonObject.getString("no_knock").equalsIgnoreCase("false")) {
				noKnockText.setText(": General - No Knock");
			} else {
				noKnockText.setText(": General - Normal");
			}
			// A missing key stops filling at that point, so the remaining texts keep the values
			// from the previous call.
			bootValue = jsonObject.getLong("bv");
			bootValueText.setText(": " + appState.formatChips(bootValue));
			dialogHeading.setText(playerName + " is playing on...");
			playingUserId = jsonObject.getString("_id");
		} catch (Exception e) {

			e.printStackTrace();
		}
		// yesButton is bound on each call, after the texts and fields are filled.
		yesButton.setOnClickListener(new BuddiesClickListener(this, 3));

		if (userInfoDialog != null && !userInfoDialog.isShowing()) {
			// The window is non-focusable while show runs and focusable right after, so it does
			// not take input focus as it appears but accepts input once visible.
			userInfoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			userInfoDialog.show();
			userInfoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		}
	}

	/**
	 * No is the first label and Yes the second; SocketEventHandler in mode 0 receives the player
	 * id. The 852 branch calls this.
	 */
	public final void confirmUnblock(final String playerId) {
		final String szOK = getResources().getString(R.string.No);
		final String szCancel = getResources().getString(R.string.Yes);
		final SocketEventHandler callback = new SocketEventHandler(this, playerId, 0);
		appState.showDialog(this, "", "Unblock",
				"Are you sure, want to unblock this player?", 2, szOK, szCancel, "", callback);
	}
	@Override
	public final void finish() {
		// After the activity starts finishing, pending messages are dropped and the static handler
		// is cleared, so nothing still queued on it runs for this screen.
		super.finish();
		try {
			if (uiHandler != null) {
				uiHandler.removeCallbacksAndMessages(null);
				uiHandler = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public final void onActivityResult(int requestCode, int responseCode, Intent data) {
		super.onActivityResult(requestCode, responseCode, data);
		// Lets the Facebook share dialog opened in sendChipsGameRequest deliver its outcome to the
		// callback registered there.
		callbackManager.OooO00o(requestCode, responseCode, data);
	}
	@Override
	public final void onBackPressed() {
		// Back goes through finish, so the handler is cleared as on any other exit.
		finish();
	}
	@Override
	public void onClick(final View clickedView) {
		// Runs for every click, before the clicked view is identified.
		eventTracker.trackEvent(6);
		if (clickedView == closeButton) {
			closeButton.startAnimation(buttonClickAnim);
			finish();
			return;
		}
		// Uses the same one-second guard, then sends code 892 to the dashboard handler with the
		// current table's noKnock (0 when there is no table) and closes.
		if (clickedView == playNowButton) {
			if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000)
				return;
			lastClickTime = SystemClock.elapsedRealtime();
			playNowButton.startAnimation(buttonClickAnim);
			if (Dashboard.dashboardHandler != null) {
				final Message msg = new Message();
				msg.what = 892;
				msg.arg1 = (appState.currentTable != null) ? appState.currentTable.noKnock : 0;
				Dashboard.dashboardHandler.sendMessage(msg);
			}
			finish();
			return;
		}
		if (clickedView == closePopupButton) {
			closePopupButton.startAnimation(buttonClickAnim);
			resetTabAlpha();
			popupGroup.setVisibility(View.GONE);
			return;
		}
		// Clicking the search field or the background only closes the tutorial popup and restores
		// tab opacity.
		if (clickedView == searchDataInput) {
			searchDataInput.startAnimation(buttonClickAnim);
			resetTabAlpha();
			popupGroup.setVisibility(View.GONE);
			return;
		}
		if (clickedView == buddiesBackground) {
			resetTabAlpha();
			popupGroup.setVisibility(View.GONE);
			return;
		}
		// Each tab click first closes the popup. When the tab changes, it recolors the texts,
		// clears the search field, sets tabIndex and requests fresh data. Clearing the adapter
		// blanks the grid until the reply arrives.
		if (clickedView == onlineTab) {
			resetTabAlpha();
			popupGroup.setVisibility(View.GONE);
			if (tabIndex == 0) {
				return;
			}
			CommonUtils.setTextColorFromResource(Activity_Buddies.this, R.color.white, onlineTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, allTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, blockedTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, searchIdTab);
			searchInput.setText("");
			tabIndex = 0;
			selectTab(onlineTab);
			searchDataLayout.setVisibility(View.GONE);
			noDataText.setVisibility(View.GONE);
			playNowButton.setVisibility(View.GONE);
			noDataText.setText(getResources().getString(R.string.you_have_no_friend_send_buddyrequest));
			showProgress(getResources().getString(R.string.PleaseWait));
			EventReporter.sendEvent("RF", new JSONObject());
			friendsGrid.setNumColumns(3);
			friendsGrid.setAdapter(null);
			return;
		}
		if (clickedView == allTab) {
			resetTabAlpha();
			popupGroup.setVisibility(View.GONE);
			if (tabIndex == 1) {
				return;
			}
			CommonUtils.setTextColorFromResource(this, R.color.white, allTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, blockedTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, searchIdTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, onlineTab);
			searchInput.setText("");
			tabIndex = 1;
			selectTab(allTab);
			showProgress(getResources().getString(R.string.PleaseWait));
			EventReporter.sendEvent("RF", new JSONObject());
			friendsGrid.setNumColumns(3);
			friendsGrid.setAdapter(null);
			searchDataLayout.setVisibility(View.GONE);
			noDataText.setVisibility(View.GONE);
			playNowButton.setVisibility(View.GONE);
			noDataText.setText(getResources().getString(R.string.You_have_no_Friends));
			return;
		}
		// The blocked tab sends BUL instead of RF and sets its own empty text.
		if (clickedView == blockedTab) {
			resetTabAlpha();
			popupGroup.setVisibility(View.GONE);
			if (tabIndex == 2) {
				return;
			}
			CommonUtils.setTextColorFromResource(this, R.color.white, blockedTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, searchIdTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, onlineTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, allTab);
			searchInput.setText("");
			tabIndex = 2;
			selectTab(blockedTab);
			searchDataLayout.setVisibility(View.GONE);
			noDataText.setVisibility(View.GONE);
			playNowButton.setVisibility(View.GONE);
			noDataText.setText(getResources().getString(R.string.you_havent_blocked_anyone_yet));
			showProgress(getResources().getString(R.string.PleaseWait));
			EventReporter.sendEvent("BUL", new JSONObject());

			return;
		}
		// The search tab sends nothing; it swaps the grids and search field for the username
		// search layout.
		if (clickedView == searchIdTab) {
			resetTabAlpha();
			popupGroup.setVisibility(View.GONE);
			if (tabIndex == 3) {
				return;
			}
			CommonUtils.setTextColorFromResource(this, R.color.deactive, onlineTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, allTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, blockedTab);
			CommonUtils.setTextColorFromResource(this, R.color.white, searchIdTab);
			searchInput.setText("");
			tabIndex = 3;
			selectTab(searchIdTab);
			noDataText.setVisibility(View.GONE);
			playNowButton.setVisibility(View.GONE);
			searchInput.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			friendsGrid.setVisibility(View.GONE);
			searchGrid.setVisibility(View.GONE);
			searchDataLayout.setVisibility(View.VISIBLE);
			return;
		}
		// The input is trimmed and lower-cased, then compared with the stored username in lower
		// case. A match is refused, a non-empty value is sent as SUBUN (answered by 1166), and an
		// empty value shows an alert with BuddiesResultListener mode 3.
		if (clickedView == searchUserButton) {
			resetTabAlpha();
			popupGroup.setVisibility(View.GONE);
			try {
				searchDataInput.getText().toString();
				PreferenceManager.getUserName().toLowerCase();
				if (searchDataInput.getText().toString().toLowerCase().trim().equals(PreferenceManager.getUserName().toLowerCase())) {
					searchDataInput.setText("");
					showMessage("It's your own Username, please enter your friend Username!");
					return;
				} else if (!searchDataInput.getText().toString().trim().isEmpty()) {
					showProgress(getResources().getString(R.string.PleaseWait));
					final JSONObject payload1 = new JSONObject();
					payload1.put("search", searchDataInput.getText().toString().trim());
					EventReporter.sendEvent("SUBUN", payload1);
					return;
				} else {
					final String title1 = getResources().getString(R.string.Alert_text);
					final String message1 = "Please enter username!";
					final String okLabel = getResources().getString(R.string.OK);
					final BuddiesResultListener callback = new BuddiesResultListener(this, 3);
					appState.showDialog(this, "", title1,
							message1, 1, okLabel, "", "", callback);
					return;
				}
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		}
		// Toggles the searched user: AB when isBuddy is false, RB when true, both with
		// selectedUserId as BuId.
		if (clickedView == addBuddyButton) {
			try {
				if (!isBuddy) {
					final JSONObject payload = new JSONObject();
					payload.put("BuId", selectedUserId);
					showProgress(getResources().getString(R.string.PleaseWait));
					EventReporter.sendEvent("AB", payload);
				} else {
					final JSONObject payload = new JSONObject();
					payload.put("BuId", selectedUserId);
					showProgress(getResources().getString(R.string.PleaseWait));
					EventReporter.sendEvent("RB", payload);
				}
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		}
	}
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any Collections.sort call in this screen runs.
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
		callbackManager = new com.facebook.internal.OooOO0O();
		PreferenceManager.getLanguage();
		final CountdownTimer timer = CountdownHelper.countdownTimer;
		setContentView(R.layout.buddies_hub);
		progressOverlay = new ActivityHelper(this);
		eventTracker = SoundPlayer.create(this);
		buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
		emptyTextAnim = AnimationUtils.loadAnimation(this, R.anim.empty_text);
		// Each extra is read only when present, so the false defaults stand otherwise.
		if (getIntent().hasExtra("isFromTable")) {
			isFromTable = getIntent().getBooleanExtra("isFromTable", false);
		}
		if (getIntent().hasExtra("isFromMessage")) {
			isFromMessage = getIntent().getBooleanExtra("isFromMessage", false);
		}
		buddiesBackground = (ConstraintLayout) findViewById(R.id.buddies_bk);
		closeButton = (ImageView) findViewById(R.id.close);
		searchInput = (EditText) findViewById(R.id.search);
		titleText = (TextView) findViewById(R.id.title);
		ImageView lineImage = (ImageView) findViewById(R.id.line);
		onlineTab = (MagicTextView) findViewById(R.id.online);
		allTab = (MagicTextView) findViewById(R.id.all);
		blockedTab = (MagicTextView) findViewById(R.id.blocked);
		searchIdTab = (MagicTextView) findViewById(R.id.search_id);
		friendsGrid = (GridView) findViewById(R.id.gridView1);
		listView = (GridView) findViewById(R.id.listview);
		searchGrid = (GridView) findViewById(R.id.gridView_search);
		firstTimeImage = (ImageView) findViewById(R.id.first_time);
		tutorialText = (TextView) findViewById(R.id.bkg_pop_tutorial);
		closePopupButton = (ImageView) findViewById(R.id.btn_close_popup);
		popupGroup = (Group) findViewById(R.id.popup);
		popupGroup.setVisibility(View.GONE);
		searchDataLayout = (ConstraintLayout) findViewById(R.id.search_data_linear);
		searchUserGroup = (Group) findViewById(R.id.search_user_linear);
		searchDataInput = (EditText) findViewById(R.id.edittext_search_data);
		searchUserImage = (ImageView) findViewById(R.id.search_userimage);
		searchUserName = (TextView) findViewById(R.id.search_userusername);
		chipsText = (TextView) findViewById(R.id.buddies_chips);
		addBuddyButton = (TextView) findViewById(R.id.search_user_btn);
		searchUserButton = (Button) findViewById(R.id.search_user_search);
		noDataText = (TextView) findViewById(R.id.friend_nodata);
		noDataText.setVisibility(View.GONE);
		noDataText.setText(getResources().getString(R.string.you_have_no_friend_send_buddyrequest));
		noDataText.setTypeface(appState.typeface);
		playNowButton = (TextView) findViewById(R.id.btn_play_now);
		playNowButton.setTypeface(appState.typeface);
		playNowButton.setVisibility(View.GONE);
		playNowButton.setOnClickListener(this);
		tutorialText.setTypeface(appState.typeface);
		searchInput.setTypeface(appState.typeface);

		titleText.setTypeface(appState.typeface);
		onlineTab.setTypeface(appState.typeface);
		allTab.setTypeface(appState.typeface);
		blockedTab.setTypeface(appState.typeface);
		searchIdTab.setTypeface(appState.typeface);
		searchDataInput.setTypeface(appState.typeface);
		searchUserName.setTypeface(appState.typeface);
		chipsText.setTypeface(appState.typeface);
		addBuddyButton.setTypeface(appState.typeface);
		searchUserButton.setTypeface(appState.typeface);

		closePopupButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		onlineTab.setOnClickListener(this);
		allTab.setOnClickListener(this);
		blockedTab.setOnClickListener(this);
		searchIdTab.setOnClickListener(this);
		searchUserButton.setOnClickListener(this);
		addBuddyButton.setOnClickListener(this);
		buddiesBackground.setOnClickListener(this);
		searchDataInput.setOnClickListener(this);
		// This one-shot flag is reset here, so only the first opening from play starts on the
		// search tab with the other tabs dimmed and the tutorial popup shown.
		if (appState.openedFromPlay) {
			appState.openedFromPlay = false;
			searchInput.setText("");
			onlineTab.setAlpha(0.2f);
			allTab.setAlpha(0.2f);
			blockedTab.setAlpha(0.2f);
			closeButton.setAlpha(0.2f);
			buddiesBackground.setAlpha(1f);
			firstTimeImage.setVisibility(View.VISIBLE);
			tabIndex = 3;
			selectTab(searchIdTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, blockedTab);
			CommonUtils.setTextColorFromResource(this, R.color.white, searchIdTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, onlineTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, allTab);
			searchInput.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			friendsGrid.setVisibility(View.GONE);
			searchDataLayout.setVisibility(View.VISIBLE);
			searchGrid.setVisibility(View.GONE);
			popupGroup.setVisibility(View.VISIBLE);
		} else {
			firstTimeImage.setVisibility(View.GONE);
			tabIndex = 0;
			selectTab(onlineTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, blockedTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, searchIdTab);
			CommonUtils.setTextColorFromResource(this, R.color.white, onlineTab);
			CommonUtils.setTextColorFromResource(this, R.color.deactive, allTab);
		}
		// When opened from a message, the first buddy-list reply fills the grid as the all tab.
		if (isFromMessage) {
			selectTab(allTab);
			tabIndex = 1;
		}
		// Created after the views exist, then given to socketClient along with this activity as
		// its current screen and context.
		uiHandler = new Handler(new ScreenMessageHandler(this, 1));

		appState.socketClient.uiHandler = uiHandler;
		appState.socketClient.currentActivity = this;
		appState.socketClient.appContext = this;

		// Gives "" when not opened from a table, and the roomId of appState.currentTable when
		// opened from a table that is set; otherwise it stays null.
		if (!isFromTable) {
			currentTableUserId = "";
		} else if (appState.currentTable != null) {
			currentTableUserId = appState.currentTable.roomId;
		}

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		showProgress(getResources().getString(R.string.PleaseWait));
		EventReporter.sendEvent("RF", new JSONObject());

		searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		InputMethodManager inputMethodManager =
				(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The same watcher instance is handed to the search action listener together with the
		// input method manager.
		TextWatcherAdapter searchWatcher = new TextWatcherAdapter(this, 0);
		searchInput.addTextChangedListener(searchWatcher);
		searchInput.setOnEditorActionListener(new BuddySearchActionListener(this, inputMethodManager, searchWatcher));
		searchDataInput.setOnEditorActionListener(new EditorActionListener2(this, 0));
	}
	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (appState.globalDialog != null) {
			appState.globalDialog.dismiss();
			appState.globalDialog = null;
		}
		try {
			buddyList = null;
			onlineBuddyList = null;
			topPlayers = null;
			if (userInfoDialog != null && userInfoDialog.isShowing()) {
				userInfoDialog.dismiss();
			}
			if (messageDialog != null && messageDialog.isShowing()) {
				messageDialog.dismiss();
			}
			if (progressOverlay != null) {
				progressOverlay.dismissProgress();
				progressOverlay = null;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Taking socketClient back on each resume means whichever screen resumed last receives its
		// messages.
		appState.socketClient.uiHandler = uiHandler;
		appState.socketClient.currentActivity = this;
		appState.socketClient.appContext = this;

		// Opens the maintenance screen as a new task when preferences are not ready and
		// maintenance is not done; this screen stays open behind it.
		if (!PreferenceManager.ready && !appState.maintenanceDone) {
			final Intent intent = new Intent(this, Maintenance.class);
			intent.putExtra("value", 1);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			safeStartActivity(this, intent);
			overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
		}
		PreferenceManager.getLanguage();
		final CountdownTimer timer = CountdownHelper.countdownTimer;
	}

}
