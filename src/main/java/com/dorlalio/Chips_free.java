/*
 * Shows one of two pop-up screens chosen by the "type" intent extra: "deal" renders a special
 * offer from appState.dealJson and sets up in-app billing, and "more" builds a horizontal row of
 * game cards from appState.moreGamesJson. A buy or offer tap re-reads the deal's InAppId and _id
 * and asks billingManager to run purchaseDetails once connected. onReady consumes that product,
 * and onPurchasesUpdated matches returned purchases to inAppId and sends them to the server
 * through submitOrder. A static backHandler, created at the end of onCreate, is installed as the
 * socket client's uiHandler in onResume and is cleared in finish.
 */
package com.dorlalio;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Chips_free extends BaseActivity implements View.OnClickListener, PurchaseListener {
    public final AppState appState = AppState.getInstance();

    public ConstraintLayout moreGamesLayout;
    public ConstraintLayout dealsFrame;
    public TextView offerChipText;
    public TextView timeText;
    public TextView timeNote;
    public TextView discountText;
    public TextView totalChipsText;
    public TextView pointsText;
    public ImageView dealBackground;
    public ImageView mainFrame;
    public Button buyButton;
    public TextView titleText;
    public ImageView closeButton;
    public LinearLayout moreCardList;
    public TextView totalOfferChipText;
    /**
     * Set from the "type" extra in onCreate; only "deal" and "more" change the layout, close the
     * screen on back and close taps, or start purchases.
     */
    public String type = "";
    public LoadingDialog loader;
    /**
     * Holds the deal's "InAppId" and "_id"; read in onCreate for deals and read again in onReady
     * and on each buy tap.
     */
    public String inAppId = "";
    public String planId = "";
    /**
     * Static so GameSocketClient.uiHandler can reference it; finish() sets it back to null.
     */
    public static Handler backHandler;
    public Animation clickAnimation;
    public SoundPlayer analytics;

    public LoaderState purchaseDetails;
    public BillingClientImpl billingManager;
    /**
     * The deal's extra chips, Chips × disc / 100, truncated to a whole number.
     */
    public long bonusChips;
    public int discount;


    /**
     * msgId is not read. This only hides the loader when one exists.
     */
    public final void showLoading(int msgId) {
        if (loader != null) {
            loader.hide();
        }
    }

    @Override
    public final void onPurchasesError(int i) {
        // Only error code 1 shows the try-again dialog; any other code is ignored here.
        if (i == 1) {
            String okText = getResources().getString(R.string.OK);
            AppState appState = this.appState;
            appState.showDialog(this, "", "Try Again", "You cancelled this purchase.\nPlease try again!", 1, okText, "", "", new ReflectiveBillingHelper(7));
        }
    }

    @Override
    public final void onReady() {
        AppState appState = this.appState;
        // With an empty dealJson the ids keep their earlier values, which are "" when no deal was
        // loaded in onCreate.
        if (appState.dealJson.length() > 0) {
            try {
                JSONObject details = new JSONObject(appState.dealJson);
                inAppId = details.getString("InAppId");
                planId = details.getString("_id");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Consumes only the current inAppId, wrapped as a one-element list.
        billingManager.consumeAsync(Collections.singletonList(inAppId), new PromptClickListener(this, 7));
    }

    public final void submitOrder(String productId, String planKey, Purchase purchase) {
        String message = getResources().getString(R.string.PleaseWait);
        if (loader != null) {
            // Shows the please-wait message through the loader before the order is reported.
            CommonUtils.sendConcatenated("", message, loader);
        }
        JSONObject newParams = new JSONObject();
        // A failed put is only printed, and the partly filled object is still sent below.
        try {
            newParams.put("OrderId", productId);
            newParams.put("PlanId", planKey);
            newParams.put("StoreType", "chip_store");
            newParams.put("sd", "1");
            newParams.put("PurData", purchase.OooO00o);
            newParams.put("Signature", purchase.OooO0O0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Hands the order details to the server as an "HP" event.
        EventReporter.sendEvent("HP", newParams);
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                Purchase purchase = (Purchase) list.get(i);
                // Only the first entry of OooO0OO() is compared, ignoring case.
                if (purchase.OooO0OO().get(0).equalsIgnoreCase(inAppId)) {
                    // Matching purchases are submitted only on the deal screen, and purchase2 is
                    // the same list element as purchase.
                    if (type.equals("deal")) {
                        Purchase purchase2 = (Purchase) list.get(i);
                        // When OooO00o() is an empty string, OooO0O0() is sent as the order id
                        // instead.
                        if (purchase.OooO00o().equals("")) {
                            submitOrder(purchase.OooO0O0(), planId, purchase2);
                        } else {
                            submitOrder(purchase.OooO00o(), planId, purchase2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish(), so every finish path, including the close and back handling,
        // clears the static handler.
        backHandler = null;
    }

    @Override
    public final void onBackPressed() {
        // Any type other than "deal" or "more" makes back do nothing.
        switch (type) {
            case "deal":
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
                break;
            case "more":
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
                break;
            default:
                break;
        }
    }

    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        // Taps less than 1000 ms after the last accepted tap are dropped, and only accepted taps
        // update lastClickTime; taps at 5000, 5600 and 6100 ms are accepted, dropped and accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        analytics.logEvent(6);

        if (v == closeButton) {
            closeButton.startAnimation(clickAnimation);
            switch (type) {
                case "deal":
                    finish();
                    overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
                    break;
                case "more":
                    finish();
                    overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
                    break;
            }
        } else if (v == buyButton || v == dealBackground) {
            // The buy button animates even when the tap came from dealBackground.
            buyButton.startAnimation(clickAnimation);
            AppState appState = this.appState;
            if (appState.dealJson.length() > 0) {
                try {
                    JSONObject details = new JSONObject(appState.dealJson);
                    inAppId = details.getString("InAppId");
                    planId = details.getString("_id");
                    // The purchase starts only when dealJson is non-empty, billingManager exists
                    // (it is created only on the deal screen) and purchaseDetails has been set.
                    if (this.billingManager != null) {
                        if (this.purchaseDetails != null) {
                            billingManager.runWhenConnected(purchaseDetails);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sensor landscape is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        PreferenceManager.getLanguage();
        setContentView(R.layout.activity_chips_free);
        AppState appState = this.appState;
        int height = appState.savedValue;
        Intent g = getIntent();
        type = g.getStringExtra("type");
        analytics = SoundPlayer.getInstance(this);
        loader = new LoadingDialog(this);
        mainFrame = findViewById(R.id.main_frame);
        ConstraintLayout chipsBk = findViewById(R.id.chips_bk);

        HorizontalScrollView scrollView = findViewById(R.id.moregame_scroller);
        moreGamesLayout = findViewById(R.id.layout_moregames);
        titleText = findViewById(R.id.title);
        totalOfferChipText = findViewById(R.id.total_offerchip_text);
        moreCardList = findViewById(R.id.more_card_list);
        closeButton = findViewById(R.id.close_btn_freechips);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        titleText.setTypeface(appState.primaryTypeface, Typeface.BOLD);
        pointsText = findViewById(R.id.point_txt);
        pointsText.setTypeface(appState.secondaryTypeface, Typeface.BOLD);
        dealsFrame = findViewById(R.id.deals_frm);

        ImageView offerChip = findViewById(R.id.offerchip);
        offerChipText = findViewById(R.id.offerchip_text);
        timeText = findViewById(R.id.time_text);
        discountText = findViewById(R.id.discost_text);
        totalChipsText = findViewById(R.id.total_chips_text);
        timeNote = findViewById(R.id.time_note);
        ImageView clock = findViewById(R.id.clock_icn);
        buyButton = findViewById(R.id.buy_btn_deal);
        ImageView clockn = findViewById(R.id.clock_icn);
        ImageView megicBox = findViewById(R.id.deal_megicbox);
        dealBackground = findViewById(R.id.deal_bkg_chips_total);
        dealBackground.setOnClickListener(this);

        discountText.setTypeface(appState.primaryTypeface);
        totalChipsText.setTypeface(appState.primaryTypeface);
        totalOfferChipText.setTypeface(appState.primaryTypeface);
        buyButton.setTypeface(appState.primaryTypeface);
        offerChipText.setTypeface(appState.primaryTypeface);
        timeText.setTypeface(appState.primaryTypeface);
        timeNote.setTypeface(appState.primaryTypeface);
        switch (type) {
            case "deal":
                dealBackground.setBackgroundResource(R.drawable.specialoffer_border);
                // The cast requires specialoffer_border to be an animation drawable; starting it
                // animates the offer's border.
                AnimationDrawable leftToRightAnimation2 = (AnimationDrawable) dealBackground.getBackground();
                leftToRightAnimation2.start();
                titleText.setText(getResources().getString(R.string.special_deals));
                moreGamesLayout.setVisibility(View.GONE);
                dealsFrame.setVisibility(View.VISIBLE);
                try {
                    JSONObject details = new JSONObject(appState.dealJson);
                    totalChipsText.setText("$ " + details.getString("Price") + " " + getResources().getString(R.string.Only));
                    String price = details.getString("Price");
                    offerChipText.setText(getResources().getString(R.string.WAS) + " " + appState.formatChips(details.getLong("Chips")));
                    discount = details.getInt("disc");
                    discountText.setText(String.format("%d %s", discount, getResources().getString(R.string.EXTRA)));
                    pointsText.setText(String.format("+%d %s", details.getLong("vip_points"), getResources().getString(R.string.VIP)));
                    // Float math, then truncation: disc 20 and Chips 1000 give 200 bonus and 1200
                    // total, and disc 15 with Chips 333 gives 49.95, stored as 49.
                    float rate = (float) discount / 100;
                    long coins = details.getLong("Chips");
                    bonusChips = (long) ((float) details.getLong("Chips") * rate);
                    long totalChips = details.getLong("Chips") + bonusChips;
                    totalOfferChipText.setText(appState.formatChips(totalChips) + " " + getResources().getString(R.string.Chips));
                    inAppId = details.getString("InAppId");
                    planId = details.getString("_id");
                    loader.setMessage("");
                    // Created once per activity with this as both context and purchase listener;
                    // onDestroy ends and clears it.
                    if (billingManager == null) {
                        billingManager = new BillingClientImpl(this, this, "");
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                break;

            case "more":
                titleText.setText(getResources().getString(R.string.Try_some_more_Games));
                moreGamesLayout.setVisibility(View.VISIBLE);
                dealsFrame.setVisibility(View.GONE);

                break;
        }

        closeButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);

        if (type.equals("more")) {
            appState.moreGamesPending = false;
            String message = getResources().getString(R.string.PleaseWait);
            if (loader != null) {
                CommonUtils.sendConcatenated("", message, loader);
            }

            // With cached JSON the cards are built now; otherwise ChipsFreeRunnable is posted to
            // the UI thread.
            if (AppState.getInstance().moreGamesJson != null) {
                String moreGames = AppState.getInstance().moreGamesJson;
                // Hides the loader that was just shown, since the data is already cached.
                showLoading(21);

                try {
                    JSONObject jsonObj1 = new JSONObject(moreGames);
                    JSONObject gameJSON = jsonObj1.getJSONObject("game");
                    JSONArray jsonArray = gameJSON.getJSONArray("moreGames");


                    // An empty game list closes the screen straight away.
                    if (jsonArray.length() <= 0) {
                        finish();
                        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);

                    } else {
                        // All names, icons and links are read first, so a missing "gname", "gicon"
                        // or "pn" throws before any card is added, and the outer catch closes the
                        // screen.
                        String[] gameName = new String[jsonArray.length()];
                        String[] gameIcon = new String[jsonArray.length()];
                        String[] link = new String[jsonArray.length()];
                        for (int i = 0, length = jsonArray.length(); i < length; i++) {
                            gameName[i] = jsonArray.getJSONObject(i).getString("gname");
                            gameIcon[i] = jsonArray.getJSONObject(i).getString("gicon");
                            link[i] = jsonArray.getJSONObject(i).getString("pn");
                        }
                        LayoutInflater inflater;
                        inflater = LayoutInflater.from(this);

                        // Clears earlier cards so a repeat build does not duplicate them.
                        moreCardList.removeAllViews();
                        for (int i = 0, length = gameName.length; i < length; i++) {
                            View card = inflater.inflate(R.layout.moregame_scroll, null);
                            TextView cardName = card.findViewById(R.id.more_scroll_name);
                            ImageView cardImage = card.findViewById(R.id.more_scroll_image);

                            ProgressBar seekBar = card.findViewById(R.id.more_scroll_seekbar);
                            ImageView viewlast = card.findViewById(R.id.View_seprate3);
                            cardName.setTypeface(appState.primaryTypeface, Typeface.BOLD);
                            cardName.setText("" + gameName[i]);
                            // The separator is hidden on the last card only.
                            if (i == length - 1) {
                                viewlast.setVisibility(View.GONE);
                            } else {
                                viewlast.setVisibility(View.VISIBLE);
                            }
                            try {
                                // Loads the icon from appState.resolveUrl, with the card's
                                // progress bar passed to DrawableLoadCallback; a failure is caught
                                // per card, so the remaining cards are still added.
                                com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this)
                                        .OooOO0O(appState.resolveUrl(gameIcon[i]))
                                        .OooOo0(new DrawableLoadCallback(seekBar, 3)).OooOoO0(cardImage);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            if (moreCardList != null) {
                                moreCardList.addView(card);
                            }
                            // The listener gets the whole link array and this card's index.
                            cardImage.setOnClickListener(new MoreGameClickListener(this, cardImage, link, i));

                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    finish();
                    overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
                }
            } else {
                showLoading(22);
                runOnUiThread(new ChipsFreeRunnable(this, 0));
            }

        }
        // Created last in onCreate, so it is set before onResume installs it as the socket
        // handler.
        backHandler = new Handler(new MessageCallback(this, 14));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Clears the main frame's background resource before the loader is dismissed.
            mainFrame.setBackgroundResource(0);
            if (loader != null) {
                loader.dismiss();
                loader = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Ends the billing connection and drops the client so no purchase callbacks use it after
        // destruction.
        if (billingManager != null) {
            billingManager.endConnection();
            billingManager = null;
        }
        AppState appState = this.appState;
        // Shared dialogs still showing from this screen are dismissed, and any failure dismissing
        // the secondary one is caught.
        if (appState.primaryDialog != null && appState.primaryDialog.isShowing()) {
            appState.primaryDialog.dismiss();
        }

        try {
            if (appState.secondaryDialog != null && appState.secondaryDialog.isShowing()) {
                appState.secondaryDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        AppState appState = this.appState;
        GameSocketClient socketClient = appState.gameSocketClient;
        socketClient.appContext = this;
        socketClient.currentActivity = this;
        // The static handler is installed before super.onResume(), unlike the history screen,
        // which assigns its handler after.
        GameSocketClient.uiHandler = Chips_free.backHandler;
        super.onResume();
    }
}
