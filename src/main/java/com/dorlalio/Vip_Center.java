package com.dorlalio;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

// ════════════════════════════════════════════════════════════════════════
//  Vip_Center — VIP screen (activity_vip__center) with three tabs:
//    • Status   — the player's current VIP tier badge, progress toward the
//                 next tier and the current benefit percentages.
//    • Benefits — a grid with one column per VIP tier listing the target
//                 points and every benefit value of that tier.
//    • FAQ      — a RecyclerView of questions and answers.
//
//  The tier, benefit and tier-list data are JSON strings held by GameState
//  (`levelJson`, `benefitsJson`, `benefitsListJson`). The tier names and
//  badge drawables are fixed client-side arrays (`tierNames`, `levelBadges`).
//  The FAQ questions/answers are string resources.
//
//  The progress seekbars are display-only (their touches are blocked).
//  A 1-second click debounce guards the close button against double taps.
// ════════════════════════════════════════════════════════════════════════
public class Vip_Center extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {


    public ImageView closeButton;
    public TextView pointsText, levelText, vipPointText,
            chipsPurchaseText, coinsText, sendChipsText, dailyRewardText, magicBoxText,
            titleText;
    public SeekBar mainProgressBar;
    public String vipType;

    public ConstraintLayout rootLayout, mainFrame;

    public FrameLayout scrollHolder, mainHolder,topLine;


    public ImageView arrowImage;
    public RecyclerView faqList;
    public SoundPlayer eventLogger;
    public RadioGroup tabGroup;
    public RadioButton statusTab, benefitsTab, faqTab;
    public ArrayList targetList, chipsPurchaseList, coinsList, sendChipsList, dailyRewardList, magicBoxList;

    // Shared holder of the JSON state used by this screen.
    public final GameState appData = GameState.getInstance();
    /**
     * Static. It is assigned in onCreate and handed to GameSocketClient in onResume, so it must
     * exist before the first resume.
     */
    public static Handler uiHandler;
    // The handler this instance created, so onDestroy clears only its own references.
    private Handler ownHandler;
    public int vipLevel;

    public LoadingDialog starAnimator;

    public Animation buttonClickAnim;

    public ImageView diamondImage12, diamondImage;
    public SeekBar[] progressBars;
    public ImageView starBackground;
    public LinearLayout scrollContent;

    // Tier names, matched against the server's level name; index N pairs with
    // levelBadges[N].
    public final String[] tierNames = {"Garnet", "Pearl", "Emerald", "Topaz", "Blue Sapphire", "Coral", "Ruby",
            "Diamond", "Cat's Eye", "Yellow Saphhire"};

    /**
     * Same order and length (ten) as tierNames. Badge lookups use the index found by matching a
     * name in tierNames.
     */
    public final int[] levelBadges = {
            R.drawable.v_icn_vip_garnet,
            R.drawable.v_icn_vip_badgeblue_pearl,
            R.drawable.v_icn_vip_badgeblue_emerald,
            R.drawable.v_icn_vip_badge_topaz,
            R.drawable.v_icn_vip_badgeblue_sapphire,
            R.drawable.v_icn_vip_badgeblue_coral,
            R.drawable.v_icn_vip_badgeblue_rubby,
            R.drawable.v_icn_vip_badgeblue_diamond,
            R.drawable.v_icn_vip_badgeblue_eye,
            R.drawable.v_icn_vip_badgeblue_saphhire};


    /**
     * Five icons, matching the five FAQ questions and the five answers built in onCreate.
     */
    public final int[] faqIcons = {
            R.drawable.icn1_faq,
            R.drawable.icn2_faq,
            R.drawable.icn3_faq,
            R.drawable.icn4_faq,
            R.drawable.icn5_faq};
    public String[] faqQuestions;
    public String[] faqAnswers;
    public long lastClickTime = 0;

    // ═════════════════════════════════════════════════════════════════
    // onCreate — read the JSON blobs, work out which tier we're on,
    // populate progress bars + benefit texts + the benefits grid, and
    // wire up buttons.
    // ═════════════════════════════════════════════════════════════════
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        GameState data = appData;

        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();
        CountdownTimer config = CountdownHelper.countdownTimer;
        VipLevelBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_vip__center);
        eventLogger = SoundPlayer.getInstance(this);
        starAnimator=new LoadingDialog(this);
        buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
        targetList = new ArrayList();
        chipsPurchaseList = new ArrayList();
        coinsList = new ArrayList();
        sendChipsList = new ArrayList();
        dailyRewardList = new ArrayList();
        magicBoxList = new ArrayList();
        // One bar per tier. Index k is the bar for level k, which is how the current level's bar
        // is found below.
        progressBars = new SeekBar[10];
        // The intent must carry "Type". Without it vipType is null and the equals calls below
        // throw. A value other than "status" or "benefits" checks no tab and leaves every section
        // at its layout visibility.
        vipType = getIntent().getStringExtra("Type");
        rootLayout = findViewById(R.id.vip_center_bk);
        mainFrame= findViewById(R.id.main_frm);
        faqList=findViewById(R.id.frm_faq);
        ImageView adsbk = findViewById(R.id.Vip_center_tag);
        tabGroup = findViewById(R.id.rdg_btn);
        statusTab = findViewById(R.id.rdb_Status);
        benefitsTab = findViewById(R.id.rdb_Benefits);
        faqTab=findViewById(R.id.rdb_FAQ);
        closeButton = findViewById(R.id.closebtn);
        pointsText = findViewById(R.id.txt_points);
        levelText = findViewById(R.id.text_level12);
        vipPointText = findViewById(R.id.txt_vippoint);
        mainProgressBar = findViewById(R.id.seekBar);
        starBackground = findViewById(R.id.imgStarProgressBKG);
        mainProgressBar.setOnTouchListener(new SeekBarTouchBlocker(7));
        arrowImage = findViewById(R.id.arrow);
        chipsPurchaseText = findViewById(R.id.text_chips_get21);
        coinsText = findViewById(R.id.text_coins_get22);
        sendChipsText = findViewById(R.id.text_sendchips_get23);
        dailyRewardText = findViewById(R.id.text_daily_get24);
        magicBoxText = findViewById(R.id.text_magic_get25);
        scrollHolder = findViewById(R.id.frmScrolHolder);
        mainHolder = findViewById(R.id.frmHolder_main);
        ScrollView vipBenefitsScroll = findViewById(R.id.vipScroll);
        scrollContent = findViewById(R.id.llScrollContent);
        topLine=findViewById(R.id.frmTopLine);
        diamondImage12 = findViewById(R.id.img_vip_diamond12);
        diamondImage = findViewById(R.id.img_vip_diamond);

        // Initialize / blank-out the 10 top-line SeekBars (one per VIP tier).
        // The SeekBar instances are resolved by id name ("seekBar1".."seekBar10");
        // thumb is set to null so no draggable knob is rendered (display-only progress).
        for (int i = 0; i < progressBars.length; i++) {
            // The layout must define the ids seekBar1..seekBar10. getIdentifier returns 0 for a
            // missing name, findViewById then gives null, and the next call throws.
            progressBars[i] = findViewById(getResources().getIdentifier("seekBar" + (i + 1), "id", getPackageName()));
            progressBars[i].setProgress(0);
            try {
                // setThumb(null) removes the knob. The try keeps a failure on one bar from
                // stopping the loop for the remaining bars.
                progressBars[i].setThumb(null);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            progressBars[i].setOnTouchListener(new SeekBarTouchBlocker(8));

        }


        titleText = findViewById(R.id.txt_title_b1);


        closeButton.setOnClickListener(this);


        // Land on the right tab depending on the launch intent ("status" or
        // "benefits").
        if (vipType.equals("status")) {
            tabGroup.check(R.id.rdb_Status);
            mainFrame.setVisibility(View.VISIBLE);
            scrollHolder.setVisibility(View.GONE);
            topLine.setVisibility(View.GONE);
            mainHolder.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            faqList.setVisibility(View.GONE);
        } else if (vipType.equals("benefits")) {
            tabGroup.check(R.id.rdb_Benefits);
            mainFrame.setVisibility(View.GONE);
            scrollHolder.setVisibility(View.VISIBLE);
            topLine.setVisibility(View.VISIBLE);
            mainHolder.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            faqList.setVisibility(View.GONE);
        }



        // The listener is attached only after the initial check above, so the launch-time
        // selection does not run onCheckedChanged. No event is logged for it, and the tab
        // backgrounds keep their layout state.
        tabGroup.setOnCheckedChangeListener(this);
        int currentLevelSeekbar=0;

        // Tier-name list — index N here is the badge drawable for tier N
        // (levelBadges) and is matched against the server's level name.
        String[] statusItemArr = tierNames;

        // ── Read "my level" JSON from GameState ──────────────────────────
        //   lvl    = current VIP level index
        //   name   = level name → used to pick the badge drawable
        //   points = points needed for the next level
        //   cp     = points the player has earned so far
        try {
            // All parsing below runs in one try. The first missing key or malformed blob ends the
            // block, leaving later views unfilled and the per-tier lists possibly partial.
            JSONObject levelJSOnObj = new JSONObject(data.levelJson);

            vipLevel = levelJSOnObj.getInt("lvl");
            String level_name = levelJSOnObj.getString("name");

            // Badge of the current tier.
            for (int i = 0; i < statusItemArr.length; i++) {
                if (level_name.equalsIgnoreCase(statusItemArr[i])) {
                    diamondImage12.setBackgroundResource(levelBadges[i]);
                }
            }


            levelText.setText(String.format("%s%d - %s",getResources().getString(R.string.vip_center_Status2), levelJSOnObj.getInt("lvl"), level_name));

            int totalPoints = levelJSOnObj.getInt("points"), vipPoints = levelJSOnObj.getInt("cp");
            // Whole-number percentage, truncated: cp 250 of points 1000 gives 25. points must not
            // be 0, because the integer division would throw ArithmeticException, which the
            // JSONException handler below does not catch. cp * 100 is computed in int, so it must
            // stay within int range.
            int progress = vipPoints * 100 / totalPoints;

            mainProgressBar.setProgress(progress);
            try {
                int width = (int) getResources().getDimension(R.dimen._116sdp);
                int height = (int) getResources().getDimension(R.dimen._4sdp);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainProgressBar.getLayoutParams();
                params.width = width;
                params.height = height;
                // Star position along the bar: with the 116sdp width and progress 25, marginLeft
                // is 29sdp. Subtracting half of the 12sdp star width gives a left margin of 23sdp,
                // which puts its center on the end of the progress.
                int marginLeft = (width * mainProgressBar.getProgress()) / 100;
                try {
                    width = (int) getResources().getDimension(R.dimen._12sdp);
                    height = (int) getResources().getDimension(R.dimen._12sdp);

                    params = (FrameLayout.LayoutParams) starBackground.getLayoutParams();


                    params.width = width;
                    params.height = height;
                    // Center the star on the end of the progress.
                    params.leftMargin = marginLeft - (width / 2);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Top tier: show a full bar without the star.
                if (level_name.equals(statusItemArr[statusItemArr.length - 1])) {
                    mainProgressBar.setProgress(100);
                    starBackground.setVisibility(View.GONE);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            vipPointText.setText(String.format("%d/%d %s", vipPoints, totalPoints,getResources().getString(R.string.vip_center_Status3)));
            vipPointText.setSelected(true);

            JSONObject vipBenfitObj = new JSONObject(data.benefitsJson);

            // Level 0 shows plain percentages; every higher level prefixes them with "+".
            if (vipLevel > 0) {
                chipsPurchaseText.setText(String.format("+%d%%", vipBenfitObj.getInt("chips_purchase")));
                coinsText.setText(String.format("+%d%%", vipBenfitObj.getInt("coins_purchase")));
                sendChipsText.setText(String.format("+%d%%", vipBenfitObj.getInt("send_chips")));
                dailyRewardText.setText(String.format("+%d%%", vipBenfitObj.getInt("daily_reward")));
                magicBoxText.setText(String.format("+%d%%", vipBenfitObj.getInt("magic_box")));
            } else {
                chipsPurchaseText.setText(String.format("%d%%", vipBenfitObj.getInt("chips_purchase")));
                coinsText.setText(String.format("%d%%", vipBenfitObj.getInt("coins_purchase")));
                sendChipsText.setText(String.format("%d%%", vipBenfitObj.getInt("send_chips")));
                dailyRewardText.setText(String.format("%d%%", vipBenfitObj.getInt("daily_reward")));
                magicBoxText.setText(String.format("%d%%", vipBenfitObj.getInt("magic_box")));
            }


            // The per-tier lists are filled in the order of this array, so the grid's column order
            // follows the array order, not the "lvl" values.
            JSONObject benefitsJSonObj = new JSONObject(data.benefitsListJson);

            JSONArray benefitsJsonArr = benefitsJSonObj.getJSONArray("data");
            String nextLevelName = "";

            // Walk the tier list: pick up the name of the NEXT level
            // (vipLevel+1), fill the top-line bars and collect, per tier,
            // the target points + every benefit value for the grid below.
            for (int i = 0; i < benefitsJsonArr.length(); i++) {
                JSONObject currentObj = benefitsJsonArr.getJSONObject(i);
                JSONObject currentBenfitObj = currentObj.getJSONObject("benefits");


                int lvl = currentObj.getInt("lvl");

                // If no entry has lvl vipLevel+1, nextLevelName stays empty, no next-tier badge is
                // set and pointsText ends up blank.
                if (vipLevel + 1 == lvl)
                    nextLevelName = currentObj.getString("name");
                // Fill every seekbar below the current tier so the top-line
                // shows completed tiers as full bars.
                if (vipLevel <= progressBars.length) {
                    // For vipLevel 0 this is -1 and the loop below fills nothing. For vipLevel 3,
                    // bars 0..2 are set full.
                    currentLevelSeekbar = vipLevel-1;
                    for (int k = currentLevelSeekbar; k >= 0; k--) {
                        progressBars[k].setProgress(100);
                        try {
                            progressBars[k].setThumb(null);

                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        progressBars[k].setThumbOffset(0);
                    }
                }
                // vipLevel indexes progressBars directly, so it must be 0..9. A larger value
                // throws ArrayIndexOutOfBoundsException, which is not a JSONException and so is
                // not caught here.
                progressBars[vipLevel].getViewTreeObserver().addOnPreDrawListener(new ThumbPreDrawListener(this, 1));
                progressBars[vipLevel].setProgress(progress);
                // Accumulate per-tier values for the Benefits grid.
                targetList.add(currentObj.getInt("target"));
                chipsPurchaseList.add(currentBenfitObj.getInt("chips_purchase"));
                coinsList.add(currentBenfitObj.getInt("coins_purchase"));
                sendChipsList.add(currentBenfitObj.getInt("send_chips"));
                dailyRewardList.add(currentBenfitObj.getInt("daily_reward"));
                magicBoxList.add(currentBenfitObj.getInt("magic_box"));


            }
            for (int i = 0; i < statusItemArr.length; i++) {
                if (nextLevelName.equalsIgnoreCase(statusItemArr[i])) {
                    diamondImage.setBackgroundResource(levelBadges[i]);
                }

            }
            pointsText.setText(nextLevelName);
            // Level 9 is the last of the ten tiers, so there is no next tier. The next-tier badge,
            // arrow, point count and star are hidden, and both bars are drawn full.
            if (vipLevel == 9) {
                diamondImage.setVisibility(View.INVISIBLE);
                pointsText.setText("");
                pointsText.setVisibility(View.INVISIBLE);
                arrowImage.setVisibility(View.INVISIBLE);
                vipPointText.setVisibility(View.INVISIBLE);
                mainProgressBar.setProgress(100);
                starBackground.setVisibility(View.GONE);

                progressBars[9].setProgress(100);
                progressBars[9].setThumb(null);

            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // ── Build the benefits grid ──────────────────────────────────────
        // 6 rows (target points, chips%, coins%, send%, daily%, magic%)
        // × 11 columns (column 0 = row label, columns 1..10 = one per
        // VIP tier).
        for (int vipRow = 0; vipRow < 6; vipRow++) {

            // One framed row container per benefit-type row.
            FrameLayout vipRowFrm = new FrameLayout(this);
            vipRowFrm.setBackgroundResource(R.drawable.border_vip1);
            if (scrollContent != null) {
                scrollContent.addView(vipRowFrm);
            }
            TextView[] tieText = new TextView[11];
            FrameLayout.LayoutParams termParams;

            int rightMargin = (int) getResources().getDimension(R.dimen._2sdp);

            // Create the 11 TextViews (column 0 row-label + 10 tier columns)
            // for this row and accumulate cumulative horizontal offsets so
            // each column sits immediately right of the previous one.
            for (int i = 0; i < 11; i++) {
                tieText[i] = new TextView(this);
                tieText[i].setGravity(Gravity.CENTER);
                tieText[i].setTypeface(data.fontTypeface);
                tieText[i].setTextColor(Color.WHITE);
                // Highlight the column for the player's NEXT tier in yellow.
                if (i == vipLevel + 1) {
                    tieText[vipLevel + 1].setTextColor(Color.parseColor("#ffff00"));
                }
                // Tier columns use marquee text in case the value overflows.
                if (i > 0) {
                    tieText[i].setSingleLine();
                    tieText[i].setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    tieText[i].setMarqueeRepeatLimit(6);
                    // A MARQUEE ellipsis only scrolls on a single-line view that is selected,
                    // hence setSingleLine and setSelected(true). The repeat limit stops the
                    // scrolling after six passes.
                    tieText[i].setSelected(true);
                    tieText[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._8sdp));
                }
                // Column 0 is the rotated row label, chosen by row index.
                if (i == 0) {
                    tieText[i].setRotation(-90);
                    tieText[i].setTextColor(Color.parseColor("#ffff00"));
                    tieText[i].setTypeface(data.fontTypeface, Typeface.BOLD);
                    tieText[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._7sdp));
                    if (vipRow == 0) {
                        // Row 0 = the per-tier target/points requirement.
                        tieText[0].setText(getResources().getString(R.string.vip_center_benefits2));
                    } else if (vipRow == 1) {
                        tieText[0].setText(getResources().getString(R.string.vip_center_benefits3));
                    } else if (vipRow == 2) {
                        tieText[0].setText(getResources().getString(R.string.vip_center_benefits4));
                    } else if (vipRow == 3) {
                        tieText[0].setText(getResources().getString(R.string.vip_center_benefits5));
                    } else if (vipRow == 4) {
                        tieText[0].setText(getResources().getString(R.string.vip_center_benefits6));
                    } else if (vipRow == 5) {
                        tieText[0].setText(getResources().getString(R.string.vip_center_benefits7));
                    }

                } else { // Columns 1..10: the per-tier value for this row.
                    try {
                        // Pull the row's value for this tier. Row 0 uses
                        // targetList; otherwise the matching *List[tier-1].
                        int d = 0;
                        if (vipRow == 0) {
                            // Column i shows list entry i-1 because column 0 is the label. If the
                            // tier list has fewer than ten entries, or the JSON read above failed
                            // and the lists are empty, get throws. The catch below only logs it,
                            // and the cell stays blank.
                            d = (int) targetList.get(i - 1);
                        } else if (vipRow == 1) {
                            d = (int) chipsPurchaseList.get(i - 1);
                        } else if (vipRow == 2) {
                            d = (int) coinsList.get(i - 1);
                        } else if (vipRow == 3) {
                            d = (int) sendChipsList.get(i - 1);
                        } else if (vipRow == 4) {
                            d = (int) dailyRewardList.get(i - 1);
                        } else if (vipRow == 5) {
                            d = (int) magicBoxList.get(i - 1);
                        }
                        // Target row: 0 = "-", else raw point number.
                        if (vipRow == 0) {
                            if (d == 0) {
                                tieText[i].setText("-");
                            } else {
                                tieText[i].setText(String.format("%d", d));
                            }
                        } else if (d > 0) { // Benefit rows: values > 0 get a
                            //  leading "+" and a % (these are % bonuses).
                            tieText[i].setText(String.format("+%d%%", d));
                        } else { // 0 (or negative) → plain "0%"
                            tieText[i].setText(String.format("%d%%", d));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }


                // Column 0 (label) is narrower; tier columns all share one width.
                termParams = new FrameLayout.LayoutParams((i == 0) ? (int) getResources().getDimension(R.dimen._31sdp) : (int) getResources().getDimension(R.dimen._53sdp), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.LEFT);

                // rightMargin is really the running left offset of each column. Column 0 starts at
                // 2sdp, column 1 at 2 + 34 = 36sdp, column 2 at 36 + 54 = 90sdp, and each later
                // column 54sdp further on.
                termParams.leftMargin = rightMargin;
                tieText[i].setLayoutParams(termParams);
                vipRowFrm.addView(tieText[i]);

                // Accumulate next column's left margin.
                rightMargin += (i == 0) ? (int) getResources().getDimension(R.dimen._34sdp) : (int) getResources().getDimension(R.dimen._54sdp);

            }
            // Stack rows flush (negative top margin overlaps by 1sdp so the
            // bottom border of one row meets the top border of the next).
            LinearLayout.LayoutParams tempParm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._45sdp));
            if (vipRow > 0) {
                tempParm.topMargin = (int) (getResources().getDimension(R.dimen._1sdp) * -1);
            }

            vipRowFrm.setLayoutParams(tempParm);


        }

        // ── Build the top-line border column ─────────────────────────────
        // 11 vertical dividers (one per grid column) so the benefits table
        // reads as a boxed grid.
        ImageView[] topLineBorder = new ImageView[11];
        // Dividers start at 39sdp and step 54sdp, the same step as the grid's tier columns, so
        // every divider keeps the same offset from its column.
        int x = (int) getResources().getDimension(R.dimen._39sdp),
                dx = (int) getResources().getDimension(R.dimen._54sdp),
                defaultDx = (int) getResources().getDimension(R.dimen._54sdp),
                width = (int) getResources().getDimension(R.dimen._2sdp),
                height = (int) getResources().getDimension(R.dimen._332sdp);

        ImageView selectTap = findViewById(R.id.select_tap);
        for (int i = 0; i < topLineBorder.length; i++) {
            // Position the "you are here" indicator over the current
            // player's column.
            if (vipLevel == i) {
                // The marker takes the left margin of divider number vipLevel. For a vipLevel
                // outside 0..10 it keeps its layout position.
                FrameLayout.LayoutParams gap_params = (FrameLayout.LayoutParams) selectTap.getLayoutParams();
                gap_params.leftMargin = x;

            }

            topLineBorder[i] = new ImageView(this);
            topLineBorder[i].setImageResource(R.drawable.border_vip2);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
            params.topMargin = (int) getResources().getDimension(R.dimen._56sdp);

            params.leftMargin = x;
            topLineBorder[i].setLayoutParams(params);
            if (topLine != null) {
                topLine.addView(topLineBorder[i]);
            }

            if (i == 8) {
                dx = defaultDx;
            }
            x += dx;

        }

        // Handler for messages sent to this screen.
        uiHandler = new Handler(new MessageCallback(this, 29));
        ownHandler = uiHandler;

        // ── FAQ content (localized) ──────────────────────────────────────
        faqQuestions = new String[]{
                getApplicationContext().getResources().getString(R.string.faq_q1),
                getApplicationContext().getResources().getString(R.string.faq_q2),
                getApplicationContext().getResources().getString(R.string.faq_q3),
                getApplicationContext().getResources().getString(R.string.faq_q4),
                getApplicationContext().getResources().getString(R.string.faq_q5)
        };

        faqAnswers = new String[]{
                getApplicationContext().getResources().getString(R.string.faq_a1),
                getApplicationContext().getResources().getString(R.string.faq_a2),
                getApplicationContext().getResources().getString(R.string.faq_a3),
                getApplicationContext().getResources().getString(R.string.faq_a4),
                getApplicationContext().getResources().getString(R.string.faq_a5)
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        faqList.setLayoutManager(layoutManager);
        faqList.setItemAnimator(new DefaultItemAnimator());
        faqList.setAdapter(new VipFaqAdapter(this));


    }

    // ═════════════════════════════════════════════════════════════════
    // Tab change handler — flips visibility of status / benefits / faq
    // sub-screens to match the selected RadioButton.
    // ═════════════════════════════════════════════════════════════════
    @Override
    public final void onCheckedChanged(RadioGroup rdGrp, int id) {
        // Logged on every tab change made after the listener is attached, including taps on the
        // tab that is already selected only if the group reports them.
        eventLogger.logEvent(6);
        if (rdGrp == tabGroup) {
            if (id == R.id.rdb_Status) {
                statusTab.setBackgroundResource(R.drawable.tab_left_active);
                benefitsTab.setBackgroundResource(R.drawable.tab_inner_deactive);
                faqTab.setBackgroundResource(R.drawable.tab_right_deactive);
                statusTab.setTextColor(getResources().getColor(R.color.white));
                benefitsTab.setTextColor(getResources().getColor(R.color.deactive));
                faqTab.setTextColor(getResources().getColor(R.color.deactive));
                mainFrame.setVisibility(View.VISIBLE);
                scrollHolder.setVisibility(View.GONE);
                topLine.setVisibility(View.GONE);
                mainHolder.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                faqList.setVisibility(View.GONE);

            }
            if (id == R.id.rdb_Benefits) {
                statusTab.setBackgroundResource(R.drawable.tab_left_deactive);
                benefitsTab.setBackgroundResource(R.drawable.tab_inner_active);
                faqTab.setBackgroundResource(R.drawable.tab_right_deactive);
                statusTab.setTextColor(getResources().getColor(R.color.deactive));
                benefitsTab.setTextColor(getResources().getColor(R.color.white));
                faqTab.setTextColor(getResources().getColor(R.color.deactive));
                mainFrame.setVisibility(View.GONE);
                scrollHolder.setVisibility(View.VISIBLE);
                topLine.setVisibility(View.VISIBLE);
                mainHolder.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.VISIBLE);
                faqList.setVisibility(View.GONE);

            }
            if (id == R.id.rdb_FAQ) {
                statusTab.setBackgroundResource(R.drawable.tab_left_deactive);
                benefitsTab.setBackgroundResource(R.drawable.tab_inner_deactive);
                faqTab.setBackgroundResource(R.drawable.tab_right_active);
                statusTab.setTextColor(getResources().getColor(R.color.deactive));
                benefitsTab.setTextColor(getResources().getColor(R.color.deactive));
                faqTab.setTextColor(getResources().getColor(R.color.white));
                mainFrame.setVisibility(View.GONE);
                scrollHolder.setVisibility(View.GONE);
                topLine.setVisibility(View.GONE);
                mainHolder.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                faqList.setVisibility(View.VISIBLE);

            }
        }
    }

    // Back closes the screen with the exit animation.
    @Override
    public final void onBackPressed() {
        // Back and the close button both finish with the same exit animation.
        // overridePendingTransition is called right after finish so it applies to this closing
        // transition.
        finish();
        this.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    // ═════════════════════════════════════════════════════════════════
    // onClick — close button + debounce (1 s).
    // ═════════════════════════════════════════════════════════════════
    @Override
    public void onClick(View v) {
        // elapsedRealtime counts from boot and ignores wall-clock changes. With lastClickTime
        // starting at 0, the first tap passes once the device has been up for over a second.
        long currentClickTime = SystemClock.elapsedRealtime();
        // Ignore taps that come within 1 s of the previous one.
        if ((currentClickTime - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Any view that gets past the debounce is logged and restarts the one-second window, not
        // only the close button.
        eventLogger.logEvent(6);
        if (v == closeButton) {
            closeButton.startAnimation(buttonClickAnim);
            finish();
            this.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    // ═════════════════════════════════════════════════════════════════
    // Lifecycle.
    // ═════════════════════════════════════════════════════════════════
    @Override
    public final void onResume() {
        super.onResume();

        // Point the shared connection at this activity and its handler.
        GameSocketClient consumptionManager = appData.connection;
        consumptionManager.appContext = this;
        consumptionManager.currentActivity = this;
        // GameSocketClient.uiHandler is static and shared. Each resume points it back at this
        // screen's handler, which onCreate has already created.
        GameSocketClient.uiHandler = uiHandler;
        // Re-apply the language in case settings changed in another activity.
        PreferenceManager.getLanguage();
        CountdownTimer config = CountdownHelper.countdownTimer;


    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drop the shared references to this screen unless another screen already took them over.
        GameSocketClient client = appData.connection;
        client.releaseScreen(this);
        if (ownHandler != null) {
            GameSocketClient.releaseHandler(ownHandler);
            if (uiHandler == ownHandler) {
                uiHandler = null;
            }
            ownHandler = null;
        }
        try {

            // The dialog is dismissed before its reference is dropped, and the null check lets
            // this run even if it was never shown.
            if (starAnimator!= null) {
                starAnimator.dismiss();
                starAnimator = null;
            }
            // Background drawables of these views are cleared when the screen is destroyed. This
            // shares a try with the dialog dismissal, so a failure in either step is only logged.
            rootLayout.setBackgroundResource(0);
            closeButton.setBackgroundResource(0);
            tabGroup.setBackgroundResource(0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


}
