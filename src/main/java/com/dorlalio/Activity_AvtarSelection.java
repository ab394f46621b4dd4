/*
 * Shows avatars split into a store tab and an owned tab, built from a JSON string passed in the
 * launching intent. onCreate wires the views and listeners, parseAvatars sorts each item into
 * storeAvatars or ownedAvatars by its IsPurchase value, and refreshAvatarList binds whichever list
 * the showMyAvatars flag selects to the grid. A tap on a store cell either requests a free avatar
 * at once or opens a yes/no dialog, and the request goes out as two ApiClient events. onResume
 * points the shared GameSocketClient at this screen and its handler, and may open the Maintenance
 * screen on top.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Activity_AvtarSelection extends BaseActivity implements
		AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener,
		View.OnClickListener {
	public final static int defaultCode = 0;

	public Button backButton;
	public RadioButton storeTab;
	public RadioButton myAvatarTab;
	public GridView avatarGrid;
	public ConstraintLayout backgroundLayout;
	public Animation buttonAnimation;
	public LoadingDialog loader;
	public SoundPlayer activityHelper;
	public RadioGroup tabGroup;
	public TextView titleView;
	public TextView emptyText;
	public Handler handler;
	public final GameState appState = GameState.getInstance();
	/**
	 * Tab state: false means the store tab, true means the owned tab. refreshAvatarList,
	 * showConfirmDialog and onItemClick all read it, so it must change before the list is
	 * refreshed.
	 */
	public boolean showMyAvatars = false;
	/**
	 * Both lists hold AvatarItem objects and are replaced wholesale by parseAvatars. A grid
	 * position indexes straight into the list that the grid is bound to.
	 */
	public ArrayList ownedAvatars = new ArrayList();
	public ArrayList storeAvatars = new ArrayList();

	/**
	 * Logs a fixed line, then starts the intent; a null intent is ignored and nothing starts.
	 */
	public static void startActivitySafely(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}

	// --- Init ---

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		PreferenceManager.getLanguage();
		CountdownTimer configDataInstance = CountdownHelper.countdownTimer;
		setContentView(R.layout.activity_avtarselection);
		this.loader = new LoadingDialog(this);
		this.buttonAnimation = AnimationUtils.loadAnimation(this,
				R.anim.button_click);
		this.activityHelper = SoundPlayer.getInstance(this);
		// onResume hands this handler to GameSocketClient, so billing callbacks reach this
		// screen.
		this.handler = new Handler(new MessageCallback(this, 0));
		TextView emptyText = (TextView) findViewById(R.id.text);
		this.emptyText = emptyText;
		// Stays hidden until refreshAvatarList finds the selected list empty.
		emptyText.setVisibility(View.GONE);
		this.backButton = (Button) findViewById(R.id.activity_avatar_backbtn);
		this.titleView = (TextView) findViewById(R.id.activity_avatar_title);
		this.storeTab = (RadioButton) findViewById(R.id.activity_avatar_storechk);
		this.myAvatarTab = (RadioButton) findViewById(R.id.activity_avatar_myavtarchk);
		this.backgroundLayout = (ConstraintLayout) findViewById(R.id.avtarbg);
		this.tabGroup = (RadioGroup) findViewById(R.id.activity_avatar_type);
		this.avatarGrid = (GridView) findViewById(R.id.activity_avatar_gridview);
		this.emptyText.setTypeface(this.appState.typeface);
		this.titleView.setTypeface(this.appState.typeface);
		this.storeTab.setTypeface(this.appState.typeface);
		this.myAvatarTab.setTypeface(this.appState.typeface);
		// The activity itself handles grid taps, the back button and tab changes, through the
		// three listener methods below.
		this.avatarGrid.setOnItemClickListener(this);
		this.backButton.setOnClickListener(this);
		this.tabGroup.setOnCheckedChangeListener(this);
		Intent localIntent = getIntent();
		// Without a data extra both lists stay empty, so the screen opens on the store tab's empty
		// message.
		if (localIntent.hasExtra("data")) {
			try {
				// The extra is a JSON object whose data field holds the avatar array. If the
				// string or that field fails to parse, the error is only printed and parseAvatars
				// never runs, so both lists stay empty.
				parseAvatars(new JSONObject(getIntent().getStringExtra("data"))
						.getJSONArray("data"));
			} catch (JSONException e3) {
				e3.printStackTrace();
			}
		}
		// Runs here with showMyAvatars still false, so the store list shows first; later runs come
		// from tab changes.
		refreshAvatarList();
	}

	// --- Avatar list refresh ---

	public final void refreshAvatarList() {
		// The third adapter argument is true for the owned list and false for the store list.
		if (showMyAvatars) {
			if (ownedAvatars.size() > 0) {
				emptyText.setVisibility(View.GONE);

				ownedAvatars.toString();
				AvatarGridAdapter imageAdapter2 = new AvatarGridAdapter(
						this, ownedAvatars, true);
				avatarGrid.setAdapter(imageAdapter2);
			} else {
                // Clearing the adapter removes cells left over from the other tab. Unlike the
                // store branch, this one does not set the text, so it shows whatever text the view
                // last held.
                avatarGrid.setAdapter(null);
				emptyText
						.setVisibility(View.VISIBLE);
			}
		} else if (storeAvatars.size() > 0) {
			emptyText.setVisibility(View.GONE);


			AvatarGridAdapter imageAdapter2 = new AvatarGridAdapter(
					this, storeAvatars, false);
			avatarGrid.setAdapter(imageAdapter2);
		} else {
            avatarGrid.setAdapter(null);
            emptyText.setText(getResources().getString(R.string.Please_select_your_avatar_from_avatar_store));
			emptyText.setVisibility(View.VISIBLE);
		}
	}

	// --- UI helpers ---

	public final void showMessage(final String str) {
		// Does nothing once onDestroy has released loader and set it to null.
		if (loader != null) {
			UiUtils.sendConcatenated("", str, loader);
		}
	}

	// --- Avatar actions ---

	public final void purchaseAvatar(String avatarId) {
		// Shows the wait message, then sends a PA event carrying the chosen id, followed by an AA
		// event with an empty body, in that order.
		showMessage(getResources().getString(R.string.PleaseWait));
		JSONObject jSONObject = new JSONObject();
		try {
			jSONObject.put("AvatarId", avatarId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ApiClient.sendEvent("PA", jSONObject);
		ApiClient.sendEvent("AA", new JSONObject());
	}

	// --- Dialogs ---

	public final void showConfirmDialog(final int position) {
		// The owned tab asks whether to update the avatar and the store tab asks whether to buy
		// it, so the prompt follows showMyAvatars at the time of the tap.
		String title = this.showMyAvatars ? getResources().getString(
				R.string.select_avatar) : getResources().getString(
				R.string.Avatar);
		String message = this.showMyAvatars ? getResources()
				.getString(R.string.Would_you_like_to_update_your_Avatar)
				: getResources().getString(
						R.string.would_you_like_to_purchase_this_avatar);
		String negativeBtn = getResources().getString(R.string.No);
		String positiveBtn = getResources().getString(R.string.Yes);
		// The callback object is built from the tapped grid position, the value 2 and this
		// activity, and is passed to showDialog as its last argument.
		com.facebook.appevents.OooOOo onConfirm = new com.facebook.appevents.OooOOo(position, 2, this);

		appState.showDialog(this, "", title, message, 2,
				negativeBtn, positiveBtn, "", onConfirm);
	}

	// --- Lifecycle ---

	@Override
	public final void onResume() {
		// The handler and this activity are registered with the shared GameSocketClient before
		// super.onResume, so callbacks target the visible screen.
		GameSocketClient billingConnection = this.appState.billingConnection;

		GameSocketClient.uiHandler = this.handler;
		billingConnection.appContext = this;
		billingConnection.currentActivity = this;

		super.onResume();

		// When preferences are not ready and maintenance is not skipped, Maintenance opens over
		// this screen with value 1. This activity is not finished, and the lines below still run.
		if (!PreferenceManager.ready
				&& !this.appState.skipMaintenance) {
			Intent intent = new Intent(this, Maintenance.class);
			intent.putExtra("value", 1);
			intent.setFlags(268435456);
			startActivitySafely(this, intent);
			overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
		}

		PreferenceManager.getLanguage();
		CountdownTimer configDataInstance = CountdownHelper.countdownTimer;
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onDestroy() {
		// The dialog is held on the shared appState, and showConfirmDialog may have opened it from
		// this screen, so it is dismissed here if still showing.
		GameState gameState = this.appState;
		super.onDestroy();
		try {
			if (gameState.dialog != null
					&& gameState.dialog.isShowing()) {
				gameState.dialog.dismiss();
			}
		} catch (Exception e) {
			// If printing the first exception itself throws, the method returns early, and the
			// loader and backgrounds below are not released.
			try {
				e.printStackTrace();
			} catch (Exception e2) {
                e2.printStackTrace();
                return;
			}
		}
		try {
			if (this.loader != null) {
				this.loader.release();
				this.loader = null;
			}
			// A resource id of 0 removes the background drawables; any failure here is printed and
			// ignored.
			this.backgroundLayout.setBackgroundResource(0);
			this.backButton.setBackgroundResource(0);
			return;
		} catch (Exception e3) {
            e3.printStackTrace();
		}

	}

	// --- Navigation ---

	@Override
	public final void onBackPressed() {
		// overridePendingTransition follows finish so that the exit scale animation applies to
		// this closing screen.
		finish();
		overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
	}

	// --- Data ---

	public final void parseAvatars(final JSONArray jSONArray) {
		int i;
		// Both lists are replaced before parsing, so each call discards earlier content.
		this.ownedAvatars = new ArrayList();
		this.storeAvatars = new ArrayList();
		// Items collect in a temporary list first. If any element throws, the loop stops there,
		// and only the items before it are sorted into the two lists.
		ArrayList arrayList = new ArrayList();
		int i2 = 0;
		try {
			i = 0;
			while (i < jSONArray.length()) {
				AvatarItem imageCellModel3 = new AvatarItem();
				// The title value is discarded, but a missing AvatarTitle key still throws and
				// ends parsing at this item.
				jSONArray.getJSONObject(i).getString("AvatarTitle");
				imageCellModel3.id = jSONArray
						.getJSONObject(i).getString(
								"_id");
				imageCellModel3.image = jSONArray
						.getJSONObject(i).getString(
								"AvatarImage");
				imageCellModel3.price = jSONArray.getJSONObject(i).getString(
						"AvatarPrice");
				// Any nonzero IsPurchase counts as purchased.
				imageCellModel3.purchased = jSONArray
						.getJSONObject(i).getInt(
								"IsPurchase") != 0;
				// selected needs a matching image and IsPurchase exactly 1. For example,
				// IsPurchase 2 with a matching image gives purchased true but selected false.
				if (jSONArray
						.getJSONObject(i).getString(
								"AvatarImage")
						.equals(this.appState.avatarImage)
						&& jSONArray
								.getJSONObject(i).getInt(
										"IsPurchase") == 1) {
					imageCellModel3.selected = true;
				} else {
					imageCellModel3.selected = false;
				}
				arrayList.add(imageCellModel3);
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Within each list, items keep the order of the JSON array.
		while (i2 < arrayList.size()) {
			if (((AvatarItem) arrayList
					.get(i2)).purchased) {
				this.ownedAvatars.add((AvatarItem) arrayList
						.get(i2));
			} else {
				this.storeAvatars.add((AvatarItem) arrayList
						.get(i2));
			}
			i2++;
		}
	}

	// --- Adapters ---

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int i,
			long j) {
		// On the owned tab every tap asks for confirmation. On the store tab, position i indexes
		// storeAvatars, the list the grid is bound to. Only the exact string "0" counts as free: a
		// price of "0.0" or "00" opens the dialog instead.
		boolean z = this.showMyAvatars;
		if (z) {
			showConfirmDialog(i);
		} else if (((AvatarItem) this.storeAvatars
				.get(i)).price
				.equals("0")) {
			// Free avatars are acquired directly without confirmation
			purchaseAvatar(((AvatarItem) this.storeAvatars
					.get(i)).id);
		} else {
			showConfirmDialog(i);
		}
	}

	// --- Listeners ---

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i) {
		int checkedRadioButtonId;
		// Called with 6 on every change, the same value the back button passes.
		this.activityHelper.trackEvent(6);
		// The checked id is read from the group rather than from the i argument. Each known tab
		// restyles both buttons and the title, then maps to 0 for the store or 1 for owned
		// avatars.
		switch (radioGroup.getCheckedRadioButtonId()) {
		case R.id.activity_avatar_storechk:
			checkedRadioButtonId = 0;
			this.storeTab.setBackgroundResource(R.drawable.tab_left_active);
			this.myAvatarTab
					.setBackgroundResource(R.drawable.tab_right_deactive);
			this.storeTab.setTextColor(getResources().getColor(R.color.white));
			this.myAvatarTab
					.setTextColor(getResources().getColor(R.color.deactive));
			this.titleView.setText(getResources().getString(R.string.AvtarStore));
			break;
		case R.id.activity_avatar_myavtarchk:
			checkedRadioButtonId = 1;
			this.myAvatarTab.setBackgroundResource(R.drawable.tab_right_active);
			this.storeTab
					.setBackgroundResource(R.drawable.tab_left_deactive);
			this.myAvatarTab.setTextColor(getResources().getColor(R.color.white));
			this.storeTab
					.setTextColor(getResources().getColor(R.color.deactive));
			this.titleView.setText(getResources().getString(R.string.MyAvtar));
			break;
		// An unknown id maps to -1, which leaves showMyAvatars and the grid unchanged.
		default:
			checkedRadioButtonId = -1;
			break;
		}
		if (checkedRadioButtonId == 0) {
			this.showMyAvatars = false;
			refreshAvatarList();
		} else if (checkedRadioButtonId == 1) {
			this.showMyAvatars = true;
			refreshAvatarList();
		}
	}

	@Override
	public void onClick(final View view) {
		// Only the back button is handled here. It closes the screen like onBackPressed, but also
		// passes 6 to trackEvent and starts the button animation first.
		if (view == this.backButton) {
			this.activityHelper.trackEvent(6);
			this.backButton.startAnimation(this.buttonAnimation);
			finish();
			overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
		}
	}
}
