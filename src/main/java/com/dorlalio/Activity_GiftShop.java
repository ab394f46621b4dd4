/*
 * Shows a gift shop whose gifts arrive as a JSON string in the launching intent, grouped into tabs
 * by category. onCreate parses that string into giftsByCategory, which maps each category name to
 * a list of per-gift maps. It records categoryNames in first-seen order, fills the grid with the
 * first category and inflates one label per category. The static handler is created in onCreate,
 * handed to the shared GameSocketClient in onResume and cleared in finish. Every click delivered
 * to onClick closes the screen.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Activity_GiftShop extends BaseActivity implements View.OnClickListener {
	public Button backButton;
	public TextView titleView;
	public GridView giftGrid;
	/**
	 * Category names in first-seen order; index s matches categoryViews[s] and the label's
	 * position in categoryList.
	 */
	public ArrayList categoryNames;
	public HashMap giftsByCategory;
	public ConstraintLayout backgroundLayout;
	public LinearLayout categoryList;
	public Animation buttonAnimation;
	public LoadingDialog loader;
	public SoundPlayer activityHelper;
	public TextView[] categoryViews;
	/**
	 * Static, so every instance shares it: each onCreate overwrites it and each finish clears it.
	 */
	public static Handler handler;
	public String userId;
	public long lastClickTime = 0;
	public final GameState appState = GameState.getInstance();

	/**
	 * Logs a fixed line, then starts the intent; a null intent is ignored.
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
		setContentView(R.layout.activity_giftshop);
		this.loader = new LoadingDialog(this);
		this.buttonAnimation = AnimationUtils.loadAnimation(this,
				R.anim.button_click);
		this.activityHelper = SoundPlayer.getInstance(this);
		this.backgroundLayout = (ConstraintLayout) findViewById(R.id.Giftshopbg);
		this.backButton = (Button) findViewById(R.id.activity_giftshop_backbtn);
		this.titleView = (TextView) findViewById(R.id.activity_giftshop_title);
		this.giftGrid = (GridView) findViewById(R.id.activity_giftshop_gridview);
		this.categoryList = (LinearLayout) findViewById(R.id.category_list);
		this.titleView.setTypeface(this.appState.typeface);
		this.backButton.setOnClickListener(this);
		handler = new Handler(new MessageCallback(this, 1));
		String userId = getIntent().getStringExtra("userId");
		this.userId = userId;
		// If the data extra is absent or malformed, parsing throws, and the catch at the end
		// leaves the screen without a grid adapter or category labels.
		String data = getIntent().getStringExtra("data");
		this.categoryNames = new ArrayList();
		try {
			JSONObject obj = new JSONObject(data);
			// When flag is false nothing is shown and giftsByCategory stays null.
			if (obj.getBoolean("flag")) {
				JSONArray dataArray = obj.getJSONArray("data");
				HashMap catStore = new HashMap();
				this.giftsByCategory = catStore;
				// Group gifts by category, keeping categories in first-seen order
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject item = dataArray.getJSONObject(i);
					String id = item.getString("_id");
					String price = item.getString("GiftPrice");
					String category = item.getString("CategoryName");
					String image = item.getString("GiftImage");
					String enable = item.getString("enable");
					// The is24 value is discarded, but a missing key throws and stops setup at
					// this gift.
					item.getString("is24");
					// Each gift becomes a map with the keys _id, IMAGE, Price and enable, all kept
					// as strings.
					HashMap giftItem = new HashMap();
					giftItem.put("_id", id);
					giftItem.put("IMAGE", image);
					giftItem.put("Price", price);
					giftItem.put("enable", enable);
					// A category's name is added only when its key is first created. For example,
					// gifts in A, B, A give categoryNames [A, B], with A holding two gifts.
					if (catStore.containsKey(category)) {
						((ArrayList) catStore.get(category)).add(giftItem);
					} else {
						ArrayList catList = new ArrayList();
						catList.add(giftItem);
						catStore.put(category, catList);
						this.categoryNames.add(category);
					}
				}
				// Sized once from the number of distinct categories.
				this.categoryViews = new TextView[this.categoryNames.size()];
				this.categoryNames.size();
				catStore.size();
				int catCount = this.categoryNames.size();
				int catStoreSize = catStore.size();
				// A category joins categoryNames exactly when its key is added, so the counts
				// match. The check therefore mainly skips the grid and the labels when there are
				// no gifts.
				if (catStoreSize > 0 && catStoreSize == catCount) {
					this.giftGrid.setAdapter(new BuddyGridAdapter(this,
							(ArrayList) catStore
									.get(this.categoryNames.get(0)), 1));
					LayoutInflater inflater = LayoutInflater.from(this);
					this.categoryList.removeAllViews();
					for (int s = 0; s < this.categoryNames.size(); s++) {
						String name = (String) this.categoryNames.get(s);
						View item;
						// Inflated with a null parent, so the inflater applies no parent layout
						// params to the item root.
						item = inflater.inflate(R.layout.adapter_giftcategory, null);
						this.categoryViews[s] = (TextView) item
								.findViewById(R.id.giftshop_category);
						this.categoryViews[s]
								.setTypeface(this.appState.typeface);
						// Each name is padded with one space on each side.
						this.categoryViews[s].setText(" "
								+ ((String) this.categoryNames.get(s)) + " ");
						// Label 0 starts highlighted, with the glow background and white text; the
						// others get no background and yellow text.
						if (s == 0) {
							this.categoryViews[s].setBackgroundResource(R.drawable.glow);
						} else {
							this.categoryViews[s].setBackgroundResource(0);
						}
						if (s == 0) {
							this.categoryViews[s].setTextColor(Color.parseColor("#FFFFFF"));
						} else {
							this.categoryViews[s].setTextColor(Color.parseColor("#ffff00"));
						}
						if (this.categoryList != null) {
							this.categoryList.addView(item);
						}
						this.categoryViews[s].setOnClickListener(new ScreenClickListener(this, 0));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// --- Lifecycle ---

	@Override
	public final void onResume() {
		// The shared connection is pointed at this screen and the static handler before
		// super.onResume. Once any instance's finish has run, the handler passed here is null.
		GameSocketClient billingConnection = this.appState.billingConnection;

		GameSocketClient.uiHandler = handler;
		billingConnection.appContext = this;
		billingConnection.currentActivity = this;

		super.onResume();

		// When preferences are not ready and maintenance is not skipped, Maintenance opens over
		// this screen with value 1, and this screen stays open.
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
	public final void finish() {
		super.finish();
		// onClick and onBackPressed both call finish, so each of those exits clears the static
		// handler.
		handler = null;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		try {
			// Releases the loader once and drops the background drawables; any failure is printed
			// and ignored.
			if (this.loader != null) {
				this.loader.release();
				this.loader = null;
			}
			this.backgroundLayout.setBackgroundResource(0);
			this.backButton.setBackgroundResource(0);
		} catch (Exception e) {
            e.printStackTrace();
		}
	}

	// --- Navigation ---

	@Override
	public final void onBackPressed() {
		// The exit scale animation replaces the default transition; it must follow finish.
		finish();
		overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
	}

	// --- Listeners ---

	@Override
	public void onClick(final View view) {
		// There is no view check before finish, so any click sent to this listener closes the
		// screen; only the back button also animates.
		this.activityHelper.trackEvent(6);
		if (view == this.backButton) {
			this.backButton.startAnimation(this.buttonAnimation);
		}
		finish();
		overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
	}
}
