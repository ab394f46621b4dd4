/*
 * Builds a daily-bonus screen from a JSON string passed in the launching intent's "data" extra.
 * The screen shows day and friend reward tiers, a prize wheel of 10 to 15 amount segments, and a
 * row of bonus amounts leading to a total. onCreate inflates the layout through data binding and
 * calls bindData, which looks up views, fills a DailyBonusModel and places the wheel texts from
 * per-size tables. It then starts a HandlerThread whose static Handler runs delayed DailyBonusTask
 * jobs; onResume also routes socket UI messages to that handler. A spin click rotates the wheel by
 * three turns plus a segment count taken from the server index, and a collect click sends a claim
 * event and animates ten chip images. finish and onDestroy both clear the handler and quit the
 * thread, and onDestroy also drops drawables.
 */
package com.dorlalio;

import Model.DailyBonusModel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.safedk.android.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.MagicTextView;
import utils.PreferenceManager;

public class DailyBonus extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so it outlives a single activity instance; it runs on handlerThread's looper, is
     * handed to GameSocketClient.uiHandler in onResume, and is nulled again in finish and
     * onDestroy.
     */
    public static Handler bonusHandler = null;
    public HandlerThread handlerThread;
    public SoundPlayer soundManager;
    public DailyBonusBinding binding;
    public final GameState config = GameState.getInstance();
    public ConstraintLayout mainLayout;
    public ImageView titleImage;
    /**
     * Indexed by day number minus one; bindData swaps the entry at dayCount - 1 for its active
     * drawable.
     */
    public final ImageView[] dayDarkImages = new ImageView[5];

    public MagicTextView friend100PriceText, friend100LabelText;
    public ImageView friend50ChipsImage;
    public MagicTextView friend50LabelText;
    public MagicTextView friend50PriceText;


    public MagicTextView friend10LabelText, friend25PriceText;
    public ImageView friend25ChipsImage;
    public ImageView friend25DarkImage, friend50DarkImage, friend100DarkImage;

    public ImageView friend100ChipsImage;

    public ImageView friend10ChipsImage;

    public ImageView friend10DarkImage;
    public MagicTextView friend25LabelText;

    public MagicTextView friend1PriceText;
    public ImageView friend1ChipsImage;
    public MagicTextView friend1LabelText, friend10PriceText;
    public ImageView friend1DarkImage;
    public final ImageView[] dayChipsImages = new ImageView[5];

    public ImageView spinnerBorder;
    public ConstraintLayout spinnerLayout;

    /**
     * Ordered to match spinCounts, so index 0 is the 15-segment wheel and index 5 the 10-segment
     * wheel.
     */
    public final int[] spinnerBackgrounds = {
            R.drawable.spinner_inner_15,
            R.drawable.spinner_inner_14,
            R.drawable.spinner_inner_13,
            R.drawable.spinner_inner_12,
            R.drawable.spinner_inner_11,
            R.drawable.spinner_inner_10
    };

    /**
     * Looked up with dayCount - 1, so only dayCount values 1 to 5 select a drawable; anything else
     * throws inside bindData's try and ends the rest of the binding.
     */
    public final int[] dayActiveDrawables = {
            R.drawable.day1_active,
            R.drawable.day2_active,
            R.drawable.day3_active,
            R.drawable.day4_active,
            R.drawable.day5_active
    };


    public ImageView bottomShadow;
    /**
     * Filled from the "f_c" and "d_c" keys; friendCount picks which single friend tier is lit and
     * dayCount which day is lit.
     */
    public int friendCount, dayCount;
    public ImageView dayBonusImage, wheelBonusImage, friendBonusImage, levelUpBonusImage, vipBonusImage, totalBonusImage;

    public ImageView plus1Image, plus2Image, plus3Image, plus4Image, equalSignImage;
    public MagicTextView dayBonusText, wheelBonusText, friendsBonusText, levelUpBonusText, vipBonusText;
    public MagicTextView dayBonusLabel, wheelBonusLabel, friendsBonusLabel, levelUpBonusLabel, vipBonusLabel;
    public MagicTextView collectButton;
    public MagicTextView totalBonusLabel;
    public MagicTextView totalBonusText;
    public CountAnimationTextView chipsCountText;

    public Animation collectAnimation;
    public ImageView collectGlow;
    public LoadingDialog bonusLoader;
    /**
     * Sized for the largest wheel; bindData shows only the first currentSpinCount entries and
     * hides the rest.
     */
    public final MagicTextView[] spinnerAmountTexts = new MagicTextView[15];
    // Supported wheel sizes; the same index selects background, layout tables and degrees per segment
    public final int[] spinCounts = {15, 14, 13, 12, 11, 10};
    /**
     * Each value is 360 divided by the matching segment count, for example 360 / 14 = 25.71 and
     * 360 / 11 = 32.72, rounded to two places.
     */
    public final float[] spinFactors = {24.0f, 25.71f, 27.69f, 30.0f, 32.72f, 36.0f};
    /**
     * Read from "s_i"; onClick turns it into the number of segments to rotate past as
     * currentSpinCount - spinIndex.
     */
    public int spinIndex = 0;
    public ImageView spinButton, spinButtonDisabled, pointerImage;
    /**
     * Row i has exactly spinCounts[i] entries, one per visible amount text, and bindData writes
     * entry j into that text's constraint layout params.
     */
    public final float[][] spinnerBiases = {
            new float[]{0.192f, 0.220f, 0.303f, 0.420f, 0.540f, 0.660f, 0.7595f, 0.810f, 0.810f, 0.760f, 0.650f, 0.532f, 0.410f, 0.300f, 0.220f},
            new float[]{0.192f, 0.220f, 0.313f, 0.440f, 0.570f, 0.690f, 0.7595f, 0.800f, 0.760f, 0.690f, 0.572f, 0.440f, 0.300f, 0.220f},
            new float[]{0.192f, 0.220f, 0.343f, 0.480f, 0.630f, 0.750f, 0.780f, 0.780f, 0.740f, 0.612f, 0.460f, 0.330f, 0.220f},
            new float[]{0.192f, 0.220f, 0.363f, 0.510f, 0.660f, 0.750f, 0.780f, 0.740f, 0.642f, 0.510f, 0.350f, 0.220f},
            new float[]{0.192f, 0.250f, 0.380f, 0.560f, 0.730f, 0.800f, 0.790f, 0.720f, 0.550f, 0.390f, 0.250f},
            new float[]{0.192f, 0.250f, 0.420f, 0.600f, 0.7595f, 0.810f, 0.760f, 0.590f, 0.410f, 0.250f}
    };
    /**
     * Same shape as spinnerBiases; bindData writes an entry only when it is nonzero, so the
     * leading 0 in every row leaves the first text's existing value untouched.
     */
    public final float[][] spinnerBiasOffsets = {
            new float[]{0, 0.644f, 0.755f, 0.810f, 0.823f, 0.800f, 0.703f, 0.567f, 0.435f, 0.307f, 0.220f, 0.185f, 0.197f, 0.260f, 0.370f},
            new float[]{0, 0.644f, 0.755f, 0.810f, 0.823f, 0.760f, 0.630f, 0.500f, 0.370f, 0.250f, 0.185f, 0.197f, 0.240f, 0.360f},
            new float[]{0, 0.664f, 0.755f, 0.810f, 0.823f, 0.720f, 0.560f, 0.420f, 0.270f, 0.185f, 0.197f, 0.240f, 0.350f},
            new float[]{0, 0.674f, 0.775f, 0.820f, 0.770f, 0.650f, 0.500f, 0.360f, 0.250f, 0.197f, 0.220f, 0.320f},
            new float[]{0, 0.670f, 0.790f, 0.820f, 0.750f, 0.590f, 0.410f, 0.240f, 0.180f, 0.219f, 0.320f},
            new float[]{0, 0.690f, 0.810f, 0.820f, 0.703f, 0.500f, 0.307f, 0.220f, 0.197f, 0.310f}
    };
    /**
     * Each row starts at 270 and steps by the row's spinFactors value, e.g. 270 + 24 = 294; some
     * rows wrap past 360 back into 0 to 360 and others keep counting (372.84 draws the same as
     * 12.84).
     */
    public final float[][] spinnerRotations = {
            {270f, 294f, 318f, 342f, 6f, 30f, 54f, 78f, 102f, 126f, 150f, 174f, 198f, 222f, 246f},
            {270f, 295.71f, 321.42f, 347.13f, 372.84f, 398.55f, 424.26f, 449.97f, 475.68f, 501.39f, 527.10f, 552.81f, 578.52f, 604.23f},
            {270f, 297.69f, 325.88f, 353.07f, 380.76f, 408.45f, 436.14f, 463.83f, 491.52f, 519.21f, 546.90f, 574.59f, 602.28f},
            {270f, 300f, 330f, 0f, 30f, 60f, 90f, 120f, 150f, 180f, 210f, 240f},
            {270f, 302.72f, 335.44f, 368.16f, 400.88f, 433.60f, 466.32f, 499.04f, 531.76f, 564.48f, 597.20f},
            {270f, 306f, 342f, 378f, 414f, 450f, 486f, 522f, 558f, 594f}
    };
    /**
     * Last accepted click time in elapsedRealtime milliseconds, used by onClick to drop any click
     * within 1000 ms of the previous one.
     */
    public long lastClickTime = 0;
    /**
     * Defaults to 15 and is replaced by the length of the "s_a" array in bindData; onClick uses it
     * to pick the degrees per segment.
     */
    public int currentSpinCount = 15;
    /**
     * An empty url hides the target view instead of loading; otherwise the url goes through
     * config.buildUrl and the Glide request ends with a DrawableLoadCallback for the view. A null
     * url throws on isEmpty and, like any load error, is swallowed by the catch.
     */
    public final void loadImage(String url, ImageView imageView) {
        try {
            if (!url.isEmpty()) {
                com.bumptech.glide.OooO00o.OooO0OO(this)
                        .OooO0Oo(this)
                        .OooOO0O(config.buildUrl(url))
                        .OooOo0(new DrawableLoadCallback(imageView, 4))
                        .OooOoO0(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Logs the call, then starts the activity only when the intent is non-null, so a null intent
     * is silently ignored.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;else
            context.startActivity(intent);
    }
    // Cubic Bezier value for the four control values at position t
    public final float cubicBezier(float x0, float x1, float y0, float y1, float t) {
        // At t = 0 this returns x0 and at t = 1 it returns y1; at t = 0.5 the four weights are
        // 1/8, 3/8, 3/8 and 1/8, so values 0, 8, 8, 0 give 6.
        float invT = 1.0f - t;
        return invT * invT * invT * x0 + 3.0f * invT * invT * t * x1 + 3.0f * invT * t * t * y0 + t * t * t * y1;
    }

    /**
     * Sets RESULT_OK before finishing so the caller always sees success; the transition override
     * follows finish so it applies to this closing activity.
     */
    public final void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
        overridePendingTransition(R.anim.none,R.anim.dialogue_scale_anim_exit);
    }
    /**
     * View lookups and click listeners run before the try, so they are in place even when the JSON
     * is bad; any missing key or parse error aborts the remaining model, wheel, day and friend
     * setup at that point.
     */
    public final void bindData(String response) {
        mainLayout = findViewById(R.id.consMain);
        pointerImage = findViewById(R.id.imgPointer);
        bottomShadow = findViewById(R.id.btm_shadow);
        collectButton = findViewById(R.id.btnCollect);
        collectGlow = findViewById(R.id.btn_collect_glow);
        totalBonusImage = findViewById(R.id.imgTotalBonus);
        equalSignImage = findViewById(R.id.imgEqualSign);
        plus2Image = findViewById(R.id.imgPlus2);
        friendBonusImage = findViewById(R.id.imgFriendBonus);
        plus1Image = findViewById(R.id.imgPlus1);
        wheelBonusImage = findViewById(R.id.imgWheelBonus);
        dayBonusImage = findViewById(R.id.imgDayBonus);
        spinnerLayout = findViewById(R.id.consSpinner);
        currentGlow = findViewById(R.id.imgCurrentGlow);
        closeButton = findViewById(R.id.closebtn);

        for (int i = 0; i < spinnerAmountTexts.length; i++) {
            // Resolves ids named txtSpinnerAmount1 to txtSpinnerAmount15 by name, so the layout
            // must define all fifteen.
            int id = getResources().getIdentifier("txtSpinnerAmount" + (i + 1), "id", getPackageName());
            spinnerAmountTexts[i] = findViewById(id);
        }
        // Scales a 48 px chip on a 1280-wide reference to the real screen width; for example a
        // 1920-wide screen gives 48 * 1920 / 1280 = 72 px.
        int chipsize = (int) (48 * config.screenWidth / 1280);
        FrameLayout.LayoutParams chipParams= new FrameLayout.LayoutParams(chipsize, chipsize);
        for (int i = 0; i < chipImages.length; i++) {
            chipImages[i] = new ImageView(this);
            chipImages[i].setBackgroundResource(R.drawable.v_icn_chips);
            binding.spinnerLayoutHolder.addView(chipImages[i], chipParams);
            // The ten chips start invisible and stay in the spinner holder until the collect
            // animation moves them.
            chipImages[i].setVisibility(View.INVISIBLE);
        }
        binding.spinnerLayoutHolder.setVisibility(View.VISIBLE);
        spinnerBorder = findViewById(R.id.imgSpinnerBorder);
        friend1DarkImage = findViewById(R.id.img1FriendsDark);
        friend1PriceText = findViewById(R.id.txt1FriendPrice);
        friend1ChipsImage = findViewById(R.id.img1FriendChips);
        friend1LabelText = findViewById(R.id.txt1FriendLabel);
        friend10DarkImage = findViewById(R.id.img10FriendsDark);
        friend10PriceText = findViewById(R.id.txt10FriendPrice);
        friend10ChipsImage = findViewById(R.id.img10FriendChips);
        friend10LabelText = findViewById(R.id.txt10FriendLabel);
        friend25DarkImage = findViewById(R.id.img25FriendsDark);
        friend25PriceText = findViewById(R.id.txt25FriendPrice);
        friend25ChipsImage = findViewById(R.id.img25FriendChips);
        friend25LabelText = findViewById(R.id.txt25FriendLabel);
        friend50DarkImage = findViewById(R.id.img50FriendsDark);
        friend50PriceText = findViewById(R.id.txt50FriendPrice);
        friend50ChipsImage = findViewById(R.id.img50FriendChips);
        friend50LabelText = findViewById(R.id.txt50FriendLabel);
        friend100DarkImage = findViewById(R.id.img100FriendsDark);
        friend100PriceText = findViewById(R.id.txt100FriendPrice);
        friend100ChipsImage = findViewById(R.id.img100FriendChips);
        friend100LabelText = findViewById(R.id.txt100FriendLabel);
        // Each pass builds the day's label, price, chips and dark image ids from the day number,
        // from 1 to 5, so the array index equals day - 1.
        for (int i = 0; i < dayLabelTexts.length; i++) {
            int day = i + 1;
            dayLabelTexts[i] = findViewById(getResources().getIdentifier("txtDay" + day + "Label", "id", getPackageName()));
            dayPriceTexts[i] = findViewById(getResources().getIdentifier(CommonUtils.concatWithInt(day, "txtDay", "Price").toString(), "id", getPackageName()));
            dayChipsImages[i] = findViewById(getResources().getIdentifier(CommonUtils.concatWithInt(day, "imgDay", "Chips").toString(), "id", getPackageName()));
            dayDarkImages[i] = findViewById(getResources().getIdentifier(CommonUtils.concatWithInt(day, "imgDay", "Dark").toString(), "id", getPackageName()));
        }
        titleImage = findViewById(R.id.imgTitle);
        spinButton = findViewById(R.id.btnSpin);
        spinButtonDisabled = findViewById(R.id.btnSpin1);
        dayBonusLabel = findViewById(R.id.txtDayBonusLable);
        dayBonusText = findViewById(R.id.txtDayBonus);
        wheelBonusLabel = findViewById(R.id.txtWheelBonusLabel);
        wheelBonusText = findViewById(R.id.txtWheelBonus);
        friendsBonusLabel = findViewById(R.id.txtFriendsBonusLabel);
        friendsBonusText = findViewById(R.id.txtFriendsBonus);
        totalBonusText = findViewById(R.id.txtTotalBonus);
        totalBonusLabel = findViewById(R.id.txtTotalBonusLabel);
        chipsCountText = findViewById(R.id.txtChipsCount);
        levelUpBonusImage = findViewById(R.id.imgLevelUPBonus);
        levelUpBonusLabel = findViewById(R.id.txtLevelUpBonusLabel);
        levelUpBonusText = findViewById(R.id.txtLevelUpBonus);
        vipBonusImage = findViewById(R.id.imgVIPBonus);
        vipBonusLabel = findViewById(R.id.txtVIPBonusLabel);
        vipBonusText = findViewById(R.id.txtVIPBonus);
        plus3Image = findViewById(R.id.imgPlus3);
        plus4Image = findViewById(R.id.imgPlus4);
        collectButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        try {
            // Every bonus figure uses getLong or getInt, which throw when the key is absent, so
            // the server response must carry all of these keys.
            JSONObject data = new JSONObject(response);
            DailyBonusModel dailyBonusModel = new DailyBonusModel();
            dailyBonusModel.setDayArray(data.getJSONArray("d_a"));
            dailyBonusModel.setFriendsArray(data.getJSONArray("f_a"));
            dailyBonusModel.setDailyBonus(data.getLong("d_b"));
            dailyBonusModel.setWheelBonus(data.getLong("s_b"));
            dailyBonusModel.setFriendBonus(data.getLong("f_b"));
            dailyBonusModel.setLevelBonus(data.getLong("lb"));
            dailyBonusModel.setVipBonus(data.getLong("vip_bonus"));
            dailyBonusModel.setTotalBonus(data.getLong("total"));
            dailyBonusModel.setFriendCount(data.getInt("f_c"));
            // Hand the model to the generated binding and schedule a rebind
            DailyBonusBindingImpl bindingImpl = (DailyBonusBindingImpl) binding;
            // The model is assigned and bit 1 of the dirty flags is set under the binding's own
            // lock before the two binding calls that follow.
            bindingImpl.bonusModel = dailyBonusModel;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.OooO00o();
            bindingImpl.OooO0oo();
            // The length of "s_a" decides how many wheel segments are shown and which layout row
            // applies.
            JSONArray sendArray= data.getJSONArray("s_a");
            loadImage(data.getString("enable"), spinButton);
            loadImage(data.getString("disable"), spinButtonDisabled);
            currentSpinCount = sendArray.length();
            // Hides all fifteen texts first so that a smaller wheel does not keep texts from an
            // earlier layout, then shows only the first currentSpinCount.
            for (MagicTextView text : spinnerAmountTexts) text.setVisibility(View.GONE);
            for (int i = 0; i < currentSpinCount; i++) spinnerAmountTexts[i].setVisibility(View.VISIBLE);
            // When the length matches none of spinCounts, no background or text placement is
            // applied and the layout's defaults remain.
            for (int i = 0; i < spinCounts.length; i++) {
                if (currentSpinCount == spinCounts[i]) {
                    spinnerLayout.setBackgroundResource(spinnerBackgrounds[i]);
                    for (int j = 0; j < currentSpinCount; j++) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) spinnerAmountTexts[j].getLayoutParams();
                        params.Oooo000 = spinnerBiases[i][j];
                        if (spinnerBiasOffsets[i][j] != 0) params.OooOooo = spinnerBiasOffsets[i][j];
                        spinnerAmountTexts[j].setRotation(spinnerRotations[i][j]);
                    }
                }
            }
            friendCount = data.getInt("f_c");
            dayCount = data.getInt("d_c");
            spinIndex = data.getInt("s_i");
            // "rateus" is optional and checked with has, unlike the required keys above.
            if (data.has("rateus")) config.rateUsCounter=data.getInt("rateus");
            data.getBoolean("isshare");
            spinButton.setEnabled(true);
            // Amount texts are filled only for wheels of 10 to 15 segments, the sizes the layout
            // tables cover.
            if (sendArray.length() >= 10 && sendArray.length() <= 15) {
                for (int i = 0; i < sendArray.length(); i++) {
                    spinnerAmountTexts[i].setText(config.formatNumber(sendArray.getLong(i)));
                }
            }
            dayBonusLabel.setText("Day " + dayCount);
            int color = Color.argb(0, 0, 0, 0);
            // A dayCount of 0 leaves every day image dark; dayCount 3, for example, replaces index
            // 2 with day3_active.
            if (dayCount > 0) {
                dayDarkImages[dayCount - 1].getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                dayDarkImages[dayCount - 1].setBackgroundResource(dayActiveDrawables[dayCount - 1]);
            }
            // Only one tier is lit, the highest threshold reached: 7 friends lights the 1-friend
            // tier, 30 lights the 25 tier, and 100 or more lights the 100 tier.
            if (friendCount > 0) {
                if (friendCount < 10) {
                    friend1DarkImage.setBackgroundResource(R.drawable.friend1_active);
                } else if (friendCount < 25) {
                    friend10DarkImage.setBackgroundResource(R.drawable.friend2_active);
                } else if (friendCount < 50) {
                    friend25DarkImage.setBackgroundResource(R.drawable.friend3_active);
                } else if (friendCount < 100) {
                    friend50DarkImage.setBackgroundResource(R.drawable.friend4_active);
                } else {
                    friend100DarkImage.setBackgroundResource(R.drawable.friend5_active);
                }
            }
            // The glow and the whole bonus breakdown start hidden; setViewsVisibility toggles the
            // breakdown as one group.
            currentGlow.setVisibility(View.INVISIBLE);
            setViewsVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Releases image and background drawables of all child views, only shortly after destroy
    public final void recycleViews(ViewGroup rootView) {
        // Because onDestroy sets destroyTime just before calling this, the walk normally runs;
        // while destroyTime is still 0 the elapsed time is the time since boot, so a call before
        // destroy returns at once. Each recursive call checks the time again, so a walk that is
        // still running 8 s after destroy stops.
        long timeSinceDestroy = SystemClock.elapsedRealtime() - this.destroyTime;

        if (timeSinceDestroy > 8000) {
            return;
        }

        if (rootView != null) {
            int childCount = rootView.getChildCount();
            // Walks children from last to first and recurses into nested groups before clearing
            // leaves, so every descendant is reached.
            for (int i = childCount - 1; i >= 0; i--) {
                View childView = rootView.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    recycleViews((ViewGroup) childView);
                } else if (childView != null) {
                    try {
                        if (childView instanceof ImageView) {
                            try {
                                ((ImageView) childView).setImageResource(0);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        // Runs for every non-group view, including image views after their image
                        // is cleared; each failure is swallowed so one bad view does not stop the
                        // walk.
                        childView.setBackgroundResource(0);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        }
    }


    /**
     * Covers the five bonus amounts with their icons and labels, the plus and equal signs, the
     * total, the bottom shadow and the collect button with its glow.
     */
    public final void setViewsVisibility(int visibility) {
        dayBonusImage.setVisibility(visibility);
        dayBonusText.setVisibility(visibility);
        dayBonusLabel.setVisibility(visibility);
        bottomShadow.setVisibility(visibility);

        plus1Image.setVisibility(visibility);
        wheelBonusImage.setVisibility(visibility);
        wheelBonusLabel.setVisibility(visibility);
        wheelBonusText.setVisibility(visibility);

        plus2Image.setVisibility(visibility);
        friendBonusImage.setVisibility(visibility);
        friendsBonusLabel.setVisibility(visibility);
        friendsBonusText.setVisibility(visibility);

        plus3Image.setVisibility(visibility);
        levelUpBonusImage.setVisibility(visibility);
        levelUpBonusLabel.setVisibility(visibility);
        levelUpBonusText.setVisibility(visibility);

        plus4Image.setVisibility(visibility);
        vipBonusImage.setVisibility(visibility);
        vipBonusLabel.setVisibility(visibility);
        vipBonusText.setVisibility(visibility);

        equalSignImage.setVisibility(visibility);
        totalBonusImage.setVisibility(visibility);
        totalBonusLabel.setVisibility(visibility);
        totalBonusText.setVisibility(visibility);

        collectButton.setVisibility(visibility);
        collectGlow.setVisibility(visibility);
    }

    @Override
    public final void finish() {
        // super.finish runs first; the rest only releases the handler and thread.
        // removeCallbacksAndMessages with this as the token drops only entries queued with this
        // activity as their token.
        super.finish();
        try {
            if (bonusHandler != null) {
                bonusHandler.removeCallbacksAndMessages(this);
                bonusHandler = null;
            }
            if (handlerThread != null) {
                if (handlerThread.isAlive()) {
                    handlerThread.quit();
                }
                handlerThread = null;
            }
            // Nulling hideRunnable keeps a later onResume from posting it again.
            hideRunnable = null;
        } catch (Exception e) {
            e.getMessage();
        }
    }
    @Override
    public void onClick(View v) {
        // Clicks within 1000 ms of the last accepted one are dropped, and the click sound plays
        // for every accepted click whatever the button.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        lastClickTime = SystemClock.elapsedRealtime();
        soundManager.playSound(6);
        int id = v.getId();
        switch (id) {
            case R.id.btnCollect:
                collectButton.startAnimation(collectAnimation);
                if (collectGlow.getAnimation() != null) collectGlow.clearAnimation();
                try {
                    Analytics.getInstance(this).dispatchSecondary("collect_dailbonus");
                    // The collect button is disabled before the "DBC" event is sent with isShare 0
                    // and the user id, so the claim is sent only once per screen.
                    collectButton.setEnabled(false);
                    JSONObject eventData = new JSONObject();
                    eventData.put("isShare", 0);
                    eventData.put("uid", PreferenceManager.getUid());
                    ApiClient.sendEvent("DBC", eventData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Control points of the path the chips fly from the collect button to the title
                PointF[] points = new PointF[4];
                int buttonCenterX = GameState.getViewCenterX(collectButton);
                int buttonCenterY = GameState.getViewCenterY(collectButton);
                int titleCenterX = GameState.getViewCenterX(binding.titleImage);
                int titleCenterY = GameState.getViewCenterY(binding.titleImage);
                points[0] = new PointF(buttonCenterX, buttonCenterY);
                // For a 1280 x 720 screen the second point is at x = 1280 / 0.8476 ≈ 1510, past
                // the right edge at the top, and the third at x = -1280 / 10.6666 ≈ -120, y = 720
                // / 1.192 ≈ 604, off the left edge low down.
                points[1] = new PointF(config.screenWidth / .8476f, 0);
                points[2] = new PointF(-config.screenWidth / 10.6666f, config.screenHeight / 1.192f);
                points[3] = new PointF(titleCenterX, titleCenterY);
                int delay = 0;

                // Ten chips, matching chipImages, each start 70 ms after the previous one; the
                // last starts at 630 ms and, at 1200 ms each, the flight ends at about 1830 ms.
                while (delay < 10) {
                    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                    animator.setDuration(1200);
                    animator.setStartDelay(70 * delay);
                    final int index = delay;
                    // Each animator is started through a post on its chip view, so it runs on the
                    // UI thread with that chip's index and the shared control points.
                    chipImages[index].post(new AnimationStarter(DailyBonus.this, animator, index, points));
                    delay++;
                }
                break;
            case R.id.btnSpin:
                // When a spin is available MultiTask is run; otherwise the pending hideRunnable is
                // removed and cleared so it cannot fire after this spin.
                if (config.isSpinAvailable) new MultiTask(this, 0).execute();
                else {
                    if(bonusHandler!=null&&hideRunnable!=null)
                        bonusHandler.removeCallbacks(hideRunnable);
                    hideRunnable=null;
                }
                if (spinButton.getAnimation() != null) spinButton.clearAnimation();
                // Example: a 15-segment wheel with s_i = 3 gives 12 segments, 12 * 24 = 288
                // degrees, so the total is 1080 + 288 = 1368 degrees.
                int spinDegrees = currentSpinCount - spinIndex;
                int factorIndex = 0;
                // factorIndex stays 0 when the count matches no entry, so such a wheel turns by 24
                // degrees per segment.
                for (int i = 0; i < spinCounts.length; i++) {
                    if (currentSpinCount == spinCounts[i]) {
                        factorIndex = i;
                        break;
                    }
                }
                // Three full turns plus the segments up to the won one
                float totalRotation = 1080 + spinDegrees * spinFactors[factorIndex];
                // The enabled spin image is swapped for the disabled one and close is hidden, so
                // neither spin nor close can be pressed during the spin.
                spinButton.setVisibility(View.GONE);

                spinButtonDisabled.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);
                Animation myAnim = null;
                // Plays the wheel sound when sound is switched on
                try {
                    if (AppState.getInstance().soundEnabled) {
                        if (GameState.isSoundOn(this) && SoundPlayer.isSoundEnabled(this)
                                && SoundPlayer.spinSound != null && SoundPlayer.isAvailable()) {
                            SoundPlayer.spinSound.start();
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                // Pivot type 1 is Animation.RELATIVE_TO_SELF at 0.5 on both axes, so the wheel
                // turns about its centre. Fill-after keeps the final angle, and the decelerate
                // interpolator slows the 6 s turn toward its end. AnimationEndHandler takes over
                // when it stops.
                myAnim = new RotateAnimation(0.0f, totalRotation, 1, 0.5f, 1, 0.5f);
                myAnim.setFillAfter(true);
                myAnim.setDuration(6000);
                myAnim.setRepeatMode(0);
                myAnim.setInterpolator(new DecelerateInterpolator());
                myAnim.setAnimationListener(new AnimationEndHandler(DailyBonus.this, 2));

                spinnerLayout.startAnimation(myAnim);
                break;
            case R.id.closebtn:
               finishWithResult();
                break;
        }
    }
    public final MagicTextView[] dayLabelTexts = new MagicTextView[5];
    public final MagicTextView[] dayPriceTexts = new MagicTextView[5];
    public ImageView currentGlow;
    public final ImageView[] chipImages = new ImageView[10];
    public long destroyTime = 0;
    public Runnable hideRunnable;
    public ImageView closeButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = (DailyBonusBinding) DataBindingUtil.setContentView(this, R.layout.daily_bonus);
        } catch (Exception e) {
            e.getMessage();
        }
        handlerThread = new HandlerThread("DailyBonus");
        bonusLoader = new LoadingDialog(this);
        soundManager = SoundPlayer.getInstance(this);
        collectAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        String title = "";
        try {
            if (this.getIntent() != null && this.getIntent().getExtras() != null) {
                title= this.getIntent().getExtras().getString("data");
                bindData(title);
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
            setResult(Activity.RESULT_OK);
            finish();
        }

        // The thread is not started once finish has cleared it. Otherwise finish and onDestroy
        // must stop it.
        if (handlerThread != null) {
            this.handlerThread.start();
            // Messages to bonusHandler are processed on the background thread by
            // ScreenMessageHandler, and the first DailyBonusTask runs 500 ms after creation.
            bonusHandler = new Handler(handlerThread.getLooper(), new ScreenMessageHandler(this, 6));
            bonusHandler.postDelayed(new DailyBonusTask(this, 0), 500L);
        }
        // This second task is posted by onResume with a 7000 ms delay and cancelled by a spin when
        // no spin is available.
        hideRunnable=new DailyBonusTask(this, 1);
        // Clears the pending-bonus flag once the screen has been created.
        config.bonusPending=false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (bonusLoader != null) {
                bonusLoader.dismiss();
                bonusLoader = null;
            }
            mainLayout.setBackgroundResource(0);
            titleImage.setBackgroundResource(0);
            for (ImageView image : dayDarkImages) image.setBackgroundResource(0);

            friend100DarkImage.setBackgroundResource(0);
            friend50DarkImage.setBackgroundResource(0);
            friend25DarkImage.setBackgroundResource(0);
            friend10DarkImage.setBackgroundResource(0);
            friend1DarkImage.setBackgroundResource(0);
            spinnerBorder.setBackgroundResource(0);
            spinnerLayout.setBackgroundResource(0);
            currentGlow.setBackgroundResource(0);
            bottomShadow.setBackgroundResource(0);

            dayBonusImage.setBackgroundResource(0);
            wheelBonusImage.setBackgroundResource(0);
            friendBonusImage.setBackgroundResource(0);
            levelUpBonusImage.setBackgroundResource(0);
            vipBonusImage.setBackgroundResource(0);
            totalBonusImage.setBackgroundResource(0);

            plus1Image.setBackgroundResource(0);
            plus2Image.setBackgroundResource(0);
            plus3Image.setBackgroundResource(0);
            plus4Image.setBackgroundResource(0);
            equalSignImage.setBackgroundResource(0);
            collectButton.setBackgroundResource(0);
            collectGlow.setBackgroundResource(0);
            pointerImage.setBackgroundResource(0);

            spinButton.setBackgroundResource(0);
            spinButtonDisabled.setBackgroundResource(0);

            chipsCountText.setBackgroundResource(0);
            destroyTime = SystemClock.elapsedRealtime();
            recycleViews(findViewById(R.id.consMain));
            // The static handler is cleared only when its looper runs on this instance's thread,
            // so a handler set up by another DailyBonus instance is left alone.
            if (bonusHandler != null && bonusHandler.getLooper().getThread() == handlerThread) {
                bonusHandler.removeCallbacksAndMessages(this);
                bonusHandler = null;
            }
            if (handlerThread != null) {
                if (handlerThread.isAlive()) {
                    handlerThread.quit();
                }
                handlerThread = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops every sound, including a spin sound still playing, whenever the screen leaves the
        // foreground.
        soundManager.stopSounds();
    }

    @Override
    public final void onResume()
    {

        // Registers this activity with the socket client and points GameSocketClient.uiHandler at
        // bonusHandler, so socket UI messages reach this screen's background handler while it is
        // in front.
        AppState appState = config.appState;
        appState.socketClient.appContext = this;
        appState.socketClient.currentActivity = this;
        GameSocketClient.uiHandler = bonusHandler;
        super.onResume();
        // Each resume posts hideRunnable again with a 7000 ms delay while it is still set.
        if(hideRunnable!=null)bonusHandler.postDelayed(hideRunnable,7000L);
        // When preferences are not ready and no maintenance screen is active, Maintenance is
        // opened with value 1 in a new task.
        if(!PreferenceManager.ready&&!config.maintenanceActive){
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value",1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open,R.anim.none);
        }
        // The chip count is refreshed from the shared app state on every resume.
        chipsCountText.setText(config.formatChips(config.appState.chips));
    }
}
