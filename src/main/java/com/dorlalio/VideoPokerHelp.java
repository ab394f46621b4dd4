/*
 * Shows the video poker help screen. The intro line and four numbered steps are rendered as HTML,
 * and a list of nine hands is built by HelpItemAdapter. The hand names, payouts, descriptions and
 * example cards are parallel arrays, so index i in each describes the same hand. onCreate may
 * replace the default payouts from a "wins" intent extra before the adapter is built. onResume
 * opens the Maintenance screen when PreferenceManager is not ready and maintenance is not skipped.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.safedk.android.utils.Logger;

import java.util.Arrays;

import org.json.JSONArray;

import utils.PreferenceManager;

public class VideoPokerHelp extends BaseActivity {
    public ListView handsList;
    public HelpItemAdapter handsAdapter;
    public Animation buttonClickAnim;
    public ImageView closeButton;
    public SoundPlayer audioHelper;
    public TextView descriptionText;
    public TextView step1Text, step2Text, step3Text, step4Text;
    public ScrollView scrollView;
    public final AppState sharedState = AppState.getInstance();
    /**
     * handNames, payouts, handDescriptions and cardImageIds each have nine entries in the same
     * order, from Royal Flush down to Jacks or Better.
     */
    public final String[] handNames = {"Royal Flush", "Straight Flush", "Four of A Kind", "Full House", "Flush", "Straight", "Three of A Kind", "Two Pair", "Jacks or Better"};
    /**
     * These are the default payouts; a valid "wins" extra overwrites them in onCreate.
     */
    public final int[] payouts = {800, 50, 25, 9, 6, 4, 3, 2, 1};
    public final String[] handDescriptions = {"A, K, Q, J, 10, all the same suit.", "Five cards in a sequence, all in the same suit.", "All four cards of the same rank.", "Three of a kind with a pair.", "Any five card of the same suit, but not in a sequence.", "Five cards in a sequence, but not of the same suit.", "Three cards of the same rank.", "Two different pairs.", "Pair of J, Q, K, or A"};
    /**
     * Each row holds five drawable ids that show an example of the hand with the same index.
     */
    public final int[][] cardImageIds = {{R.drawable.c1, R.drawable.c13, R.drawable.c12, R.drawable.c11, R.drawable.c10}, {R.drawable.f8, R.drawable.f7, R.drawable.f6, R.drawable.f5, R.drawable.f4}, {R.drawable.c11, R.drawable.l11, R.drawable.f11, R.drawable.k11, R.drawable.c7}, {R.drawable.l10, R.drawable.c10, R.drawable.k10, R.drawable.f9, R.drawable.c9}, {R.drawable.k4, R.drawable.k11, R.drawable.k8, R.drawable.k2, R.drawable.k9}, {R.drawable.f9, R.drawable.c8, R.drawable.k7, R.drawable.c6, R.drawable.l5}, {R.drawable.f7, R.drawable.c7, R.drawable.k7, R.drawable.f13, R.drawable.c3}, {R.drawable.f4, R.drawable.k4, R.drawable.f3, R.drawable.c3, R.drawable.f12}, {R.drawable.c1, R.drawable.k1, R.drawable.f8, R.drawable.k4, R.drawable.l7}};

    @Override
    public final void onBackPressed() {
        finish();
        // The exit animation is set right after finish so the screen closes with the dialog
        // scale-out instead of the default transition.
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LeaderboardBinding activityVideoPokerHelpBinding = (LeaderboardBinding) DataBindingUtil.setContentView(this, R.layout.activity_video_poker_help);
        this.audioHelper = SoundPlayer.getInstance(this);
        this.buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
        this.descriptionText = (TextView) findViewById(R.id.txt2);
        this.step1Text = (TextView) findViewById(R.id.txt3);
        this.step2Text = (TextView) findViewById(R.id.txt4);
        this.step3Text = (TextView) findViewById(R.id.txt5);
        this.step4Text = (TextView) findViewById(R.id.txt6);
        TextView textView = (TextView) findViewById(R.id.txt7);
        this.handsList = (ListView) findViewById(R.id.listview);
        this.closeButton = (ImageView) findViewById(R.id.closebtn);
        this.scrollView = (ScrollView) findViewById(R.id.scroll_view);
        TextView descriptionView = this.descriptionText;
        String intro = "<img src='ic_arr_right'/> Get the best five-card draw Poker hand you can! Earn Chips by Making the Best Hand!";
        // The image getter supplies the drawable for the img tag in intro; without it,
        // Html.fromHtml would not have a drawable for the arrow.
        DrawableImageGetter imageGetter = new DrawableImageGetter(this, 5);
        descriptionView.setText(Html.fromHtml(intro, imageGetter, null));
        // Non-breaking spaces pad the gap after each number; step 1 uses three and the others two.
        this.step1Text.setText(Html.fromHtml("1.&nbsp;&nbsp;&nbsp;<font color=#FFFFFF>Deal Cards</font>"));
        this.step2Text.setText(Html.fromHtml("2.&nbsp;&nbsp;<font color=#FFFFFF>Select Cards to Hold</font>"));
        this.step3Text.setText(Html.fromHtml("3.&nbsp;&nbsp;<font color=#FFFFFF>Draw</font>"));
        this.step4Text.setText(Html.fromHtml("4.&nbsp;&nbsp;<font color=#FFFFFF>See if you are a Winner!</font>"));
        this.closeButton.setOnClickListener(new ScreenClickListener(this, 14));
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("wins")) {
            getIntent().getStringExtra("wins");
            try {
                // The loop fills payouts back to front. For example, "[1,2,3,4,6,9,25,50,800]"
                // gives payouts[0]=800 through payouts[8]=1. A shorter array leaves the last
                // defaults in place. An array longer than nine throws after filling all nine, and
                // the catch below swallows the error. A parse error or non-integer element stops
                // the loop, leaving the entries written so far.
                JSONArray wins = new JSONArray(getIntent().getStringExtra("wins"));
                // The wins array is stored in reverse order of the payout table.
                int index = 0;
                for (int i = wins.length() - 1; i >= 0; i--) {
                    this.payouts[index] = wins.getInt(i);
                    index++;
                }
                Arrays.toString(this.payouts);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapter is built after any payout override, so the list is set up once the payout
        // table is final.
        this.handsAdapter = new HelpItemAdapter(this, 3);
        // The list is made tall enough for one _127sdp row per hand (nine rows), so the whole list
        // fits inside the outer ScrollView.
        this.handsList.getLayoutParams().height = (int) (getResources().getDimension(R.dimen._127sdp) * ((float) this.handDescriptions.length));
        this.handsList.setAdapter(this.handsAdapter);
        // Scrolls to the top so the intro shows first.
        this.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The Maintenance screen opens only when both flags are false: PreferenceManager is not
        // ready and sharedState does not skip maintenance.
        if (!PreferenceManager.ready && !this.sharedState.skipMaintenance) {
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(268435456);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
    }

    /**
     * Logs the call, then starts the activity only for a non-null intent; a null intent is
     * ignored.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
