/*
 * Shows help pages in a ViewPager above a row of seven dot indicators, with the current page's dot
 * in blue. onCreate binds the layout, looks up each dot by a generated id name and highlights the
 * first. It then attaches the pager adapter and a page-change listener. updateDots recolours the
 * whole row for a given index. onResume points the shared GameSocketClient at this screen and its
 * handler.
 */
package com.dorlalio;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import utils.PreferenceManager;

public class Activity_Help extends BaseActivity {
	public final static int defaultCode = 0;

	/**
	 * Fixed at seven slots; both the lookup loop and updateDots use this length.
	 */
	public final ImageView[] dotViews = new ImageView[7];
	public ImageView closeButton;
	public ViewPager pager;
	public Handler handler;
	public ConstraintLayout backgroundLayout;
	public Animation buttonAnimation;
	public LoadingDialog loader;
	public SoundPlayer activityHelper;
	public AbstractRulesSixBinding helpPanelOne;
	public HelpPanelTwo helpPanelTwo;
	public AbstractRulesThreeBinding helpPanelThree;
	public AbstractRulesFiveBinding helpPanelFour;
	public AbstractRulesTwoBinding helpPanelFive;
	public AbstractRulesFiveAltBinding helpPanelSix;
	public HelpPage7Binding helpPanelSeven;
	public final GameState appState = GameState.getInstance();

	// --- Help panel management ---

	public final void updateDots(final int i) {
		// Expects 0 to 6. Any other index turns no dot blue and every dot black.
		for (int i2 = 0; i2 < this.dotViews.length; i2++) {
			if (i2 == i) {
				this.dotViews[i].setBackgroundResource(R.drawable.help_dot_blue);
			} else {
				this.dotViews[i2].setBackgroundResource(R.drawable.help_dot_black);
			}
		}
	}

	// --- Init ---

	@Override
	public final void onCreate(Bundle bundle) {
		int i;
		super.onCreate(bundle);
		PreferenceManager.getLanguage();
		CountdownTimer configDataInstance = CountdownHelper.countdownTimer;
		// The binding is kept only in a local variable; the views below are still found by id.
		HelpPageBinding helpBinding = (HelpPageBinding) DataBindingUtil
				.setContentView(this, R.layout.activity_help);
		this.activityHelper = SoundPlayer.getInstance(this);
		this.loader = new LoadingDialog(this);
		this.buttonAnimation = AnimationUtils.loadAnimation(this,
				R.anim.button_click);
		this.closeButton = (ImageView) findViewById(R.id.activity_help_closebtn);
		this.pager = (ViewPager) findViewById(R.id.activity_help_pager);
		this.backgroundLayout = (ConstraintLayout) findViewById(R.id.help_bk);
		// Dot views are looked up by name: help_dot_1 .. help_dot_7
		int id = 0;
		while (true) {
			i = id;
			if (i >= this.dotViews.length) {
				break;
			}
			ImageView[] imageViewArr = this.dotViews;
			Resources resources = getResources();
			// Id names count from 1 while array slots count from 0, so slot i takes the name
			// ending in i + 1.
			int nextIndex = i + 1;
			StringBuilder append = new StringBuilder().append("help_dot_")
					.append(nextIndex);
			String packageName = getPackageName();
			imageViewArr[i] = (ImageView) findViewById(resources.getIdentifier(
					append.toString(), "id", packageName));
			id = nextIndex;
		}
		this.handler = new Handler(new MessageCallback(this, 2));
		this.closeButton.setOnClickListener(new ScreenClickListener(this, 1));
		// Must follow the lookup loop, since updateDots sets a background on every slot.
		updateDots(0);
		this.pager.setAdapter(new HelpPagerAdapter(this, 0));
		this.pager.addOnPageChangeListener(new HelpPageChangeListener(this));
	}

	// --- Lifecycle ---

	@Override
	public final void onResume() {
		// Unlike the other screens, this one registers with GameSocketClient after super.onResume
		// and never opens Maintenance.
		super.onResume();

		GameSocketClient billingConnection = this.appState.billingConnection;
		billingConnection.appContext = this;
		billingConnection.currentActivity = this;
		GameSocketClient.uiHandler = this.handler;
	}

	@Override
	public final void onDestroy() {
		// Drops the background drawables; any failure is printed and ignored.
		super.onDestroy();
		try {
			this.backgroundLayout.setBackgroundResource(0);
			this.closeButton.setBackgroundResource(0);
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
}
