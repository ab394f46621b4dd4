/*
 * Shows a special chip offer described by a JSON intent extra and handles its in-app purchase.
 * onCreate parses the offer, binds and styles the views, fills in price and chip counts, then
 * adapts the layout to the plan type held in the shared AppState. Parsing also creates a
 * BillingClientImpl that reports back through the PurchaseListener methods: onReady passes the
 * offer's product id to consumeAsync, and onPurchasesUpdated turns each matching purchase into an
 * "HP" event for ApiClient. onResume points the shared socket client and its static handler at
 * this screen.
 */
package com.dorlalio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.android.billingclient.api.Purchase;
import com.safedk.android.utils.Logger;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_SpecialOffer_new extends BaseActivity implements View.OnClickListener, PurchaseListener {
    public TextView priceText, chipsText, totalChipsText, offerChipsText, buyButton, cancelButton, youSaveText, forLimitedText, titleText, youGetText, spinnerMsgText, freeText;
    /**
     * Shared singleton holding the typeface, plan type, offer JSON, image URL and dialog helper
     * read throughout this screen.
     */
    public final AppState store = AppState.getInstance();
    public ActivityHelper imageLoader;
    public SoundPlayer analytics;
    public Animation buttonClickAnim;

    /**
     * price stays the raw string from the offer JSON, because updateUi both shows it and parses it
     * with Double.valueOf. inAppId is stored lower-cased. offerPrefix starts as "lt_" and changes
     * to "ls_" only for a "Limited Stock" plan.
     */
    public String price, planId, inAppId, offerPrefix = "lt_";
    /**
     * Set to true when the buy button is pressed while the offer is still active.
     */
    public boolean pendingFlag = false;
    public boolean isBusy = false;
    public BillingClientImpl billingManager;
    public LoaderState claimRequest;

    public ConstraintLayout mainLayout;
    public ImageView offerImage;
    public AVLoadingIndicatorView loadingIndicator;

    /**
     * Static, so it keeps the handler of the most recently created instance. onResume hands it to
     * GameSocketClient.
     */
    public static Handler messageHandler;
    public long freeChips, chips;

    // Promo offer layout views
    public Group stockLayout, timerLayout, spinnerLayout;
    public SeekBar progressSeekBar;
    public TextView claimText, progressClaimText, hrText, minText, timerDigit0Text, timerDigit1Text, timerDigit2Text, timerDigit3Text;
    public ImageView spinnerAnimImage, spinnerGlow;
    /**
     * Starts as true. applyOfferType only sets it again to true and never clears it.
     */
    public boolean noSpinner = true;
    public final int grayColor = Color.argb(255, 77, 77, 77);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_offer_new);

        imageLoader = new ActivityHelper(Activity_SpecialOffer_new.this);
        analytics = SoundPlayer.getInstance(Activity_SpecialOffer_new.this);
        buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);

        // The order matters: readOfferData fills chips, price and planId before bindViews and
        // updateUi use them, and applyOfferType needs the bound views. Any exception, such as a
        // missing JSON key or a non-numeric price, skips every later step, including creation of
        // messageHandler.
        try {
            JSONObject offerData = new JSONObject(getIntent().getStringExtra("promp"));
            readOfferData(offerData);
            bindViews();
            updateUi();
            messageHandler = new Handler(new MessageCallback(this, 6));
            applyOfferType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every key read here must be present. A missing key throws JSONException, and onCreate then
     * stops setup.
     */
    public final void readOfferData(JSONObject offerData) throws JSONException {
        chips = offerData.getLong("Chips");
        freeChips = offerData.getLong("FreeChips");
        price = offerData.getString("Price");
        // The value is discarded, but the call still requires "BasePrice" to exist in the JSON.
        offerData.getString("BasePrice");
        inAppId = offerData.getString("InAppId").toLowerCase();
        planId = offerData.getString("_id");
        // For example, 250 free chips on 1000 chips gives 25. A Chips value of 0 throws
        // ArithmeticException before the billing client is created.
        long offerPercent = (freeChips * 100) / chips;

        // Creates the billing client only once, with this activity as both the context and the
        // PurchaseListener that receives onReady and the purchase callbacks.
        if (billingManager == null) {
            runOnUiThread(new LoginMessageTask(Activity_SpecialOffer_new.this, false, "", 3));
            billingManager = new BillingClientImpl(Activity_SpecialOffer_new.this, Activity_SpecialOffer_new.this, "");
        }
    }

    public final void bindViews() {
        mainLayout = findViewById(R.id.main_layout);
        priceText = findViewById(R.id.price);
        youSaveText = findViewById(R.id.you_save);
        youSaveText.setSelected(true);
        chipsText = findViewById(R.id.chips);
        freeText = findViewById(R.id.free_text);
        offerChipsText = findViewById(R.id.offer_chips);
        totalChipsText = findViewById(R.id.total_chips);
        buyButton = findViewById(R.id.btn_buy);
        forLimitedText = findViewById(R.id.for_limited);
        titleText = findViewById(R.id.title);
        cancelButton = findViewById(R.id.cancel_btn);
        youGetText = findViewById(R.id.you_get);
        spinnerMsgText = findViewById(R.id.spinner_msg);
        offerImage = findViewById(R.id.special_offer_img);
        loadingIndicator = findViewById(R.id.avi);
        loadingIndicator.setIndicator("LineSpinFadeLoaderIndicator");

        titleText.setTypeface(store.typeface);
        titleText.setTextColor(getResources().getColor(R.color.text_yellow_color));
        forLimitedText.setTypeface(store.typeface);
        forLimitedText.setTextColor(Color.WHITE);
        youSaveText.setTypeface(store.typeface);
        youSaveText.setTextColor(Color.WHITE);
        youGetText.setTypeface(store.typeface);
        spinnerMsgText.setTypeface(store.typeface);
        priceText.setTypeface(store.typeface);
        freeText.setTypeface(store.typeface);
        chipsText.setTypeface(store.typeface);
        offerChipsText.setTypeface(store.typeface);
        totalChipsText.setTypeface(store.typeface, Typeface.BOLD);
        buyButton.setTypeface(store.typeface, Typeface.BOLD);
        buyButton.setTextColor(Color.WHITE);

        cancelButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);

        // All three promo groups start hidden. applyOfferType does not make any of them visible.
        stockLayout = findViewById(R.id.promo_offer_stock_layout);
        timerLayout = findViewById(R.id.promo_offer_timer_layout);
        spinnerLayout = findViewById(R.id.promo_offer_spinner_layout);
        stockLayout.setVisibility(View.GONE);
        timerLayout.setVisibility(View.GONE);
        spinnerLayout.setVisibility(View.GONE);

        progressSeekBar = findViewById(R.id.promo_offer_seekbar);
        progressSeekBar.setOnTouchListener(new SeekBarTouchBlocker(1));

        claimText = findViewById(R.id.claim_tv);
        progressClaimText = findViewById(R.id.promo_offer_progress_claim_tv);
        progressClaimText.setTypeface(store.typeface, Typeface.BOLD);
        claimText.setTypeface(store.typeface, Typeface.BOLD);

        timerDigit0Text = findViewById(R.id.promo_offer_timer_digit_0);
        timerDigit0Text.setTypeface(store.typeface);
        timerDigit1Text = findViewById(R.id.promo_offer_timer_digit_1);
        timerDigit1Text.setTypeface(store.typeface);
        timerDigit2Text = findViewById(R.id.promo_offer_timer_digit_2);
        timerDigit2Text.setTypeface(store.typeface);
        timerDigit3Text = findViewById(R.id.promo_offer_timer_digit_3);
        timerDigit3Text.setTypeface(store.typeface);
        hrText = findViewById(R.id.text_hr);
        hrText.setTypeface(store.typeface, Typeface.BOLD);
        minText = findViewById(R.id.text_min);
        minText.setTypeface(store.typeface, Typeface.BOLD);

        spinnerAnimImage = findViewById(R.id.promo_offer_spinner_img_anim);
        spinnerGlow = findViewById(R.id.promo_offer_spinner_glow);
        // A click on the spinner image goes to ScreenClickListener rather than to onClick.
        spinnerAnimImage.setOnClickListener(new ScreenClickListener(this, 3));
    }

    /**
     * A null imageUrl throws here, so callers must pass a string. An empty URL falls back to the
     * bundled offer_icon background and leaves the loading indicator untouched.
     */
    public final void loadImage(String imageUrl, ImageView target) {
        if (imageUrl.length() > 0) {
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();
            // Shows the indicator, then asks Glide to load the URL built by store.getImageUrl into
            // target, with an OfferIconTarget attached for that view.
            com.bumptech.glide.OooO00o.OooO0OO(Activity_SpecialOffer_new.this)
                    .OooO0Oo(Activity_SpecialOffer_new.this)
                    .OooOO0O(store.getImageUrl(imageUrl))
                    .OooOo0(new OfferIconTarget(Activity_SpecialOffer_new.this, target, 0))
                    .OooOoO0(target);
        } else {
            target.setBackgroundResource(R.drawable.offer_icon);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void applyOfferType() throws JSONException {
        // The branch depends on whether the offer JSON has a "PlanType" key, but the value
        // compared is store.planType, not the JSON value. A plan type other than the two named
        // ones changes nothing here.
        if (store.offerResponse.offerJson.has("PlanType")) {
            if (store.planType.equalsIgnoreCase("Limited Edition")) {
                offerPrefix = "lt_";
                timerLayout.setVisibility(View.GONE);
                // Hands the timer digit and hour/minute views to the shared AppState, so code
                // outside this activity holding that state can write to them.
                store.digit0View = timerDigit0Text;
                store.digit1View = timerDigit1Text;
                store.digit2View = timerDigit2Text;
                store.digit3View = timerDigit3Text;
                store.hrView = hrText;
                store.minView = minText;
                forLimitedText.setText(getResources().getString(R.string.for_limited));
            } else if (store.planType.equalsIgnoreCase("Limited Stock")) {
                offerPrefix = "ls_";
                stockLayout.setVisibility(View.GONE);
                // Gives the stock percentage shown on the seek bar and label. For example,
                // soldCount 30 of totalCount 120 gives 25, shown as "25% ". The bar's max is fixed
                // at 100 so the percentage maps directly onto it.
                int percentageAvailable = (int) ((store.soldCount * 100) / store.totalCount);
                progressSeekBar.setMax(100);
                progressSeekBar.setProgress(percentageAvailable);
                progressClaimText.setText(String.valueOf(percentageAvailable + "% "));
                forLimitedText.setText(getResources().getString(R.string.for_limited_stock));
            }
        } else {
            store.planType.equalsIgnoreCase("Multi Offer");
        }

        // Loads only when the URL is non-empty and has no "null" in it.
        if (store.offerImageUrl != null && !store.offerImageUrl.equals("") && !store.offerImageUrl.contains("null"))
            loadImage(store.offerImageUrl, offerImage);

        // A spinner image is loaded only when "Spinner" is a non-empty string and "SpinnerImage"
        // is present. The glow runnable is then posted 2000 ms later on a new Handler.
        if (store.offerResponse.offerJson.has("Spinner") &&
                store.offerResponse.offerJson.getString("Spinner").length() > 0) {
            if (store.offerResponse.offerJson.has("SpinnerImage")) {
                loadImage(store.offerResponse.offerJson.getString("SpinnerImage"), spinnerAnimImage);
                new Handler().postDelayed(new DelayedDrawRunnable(spinnerGlow, 0), 2000);
            }
        } else {
            noSpinner = true;
        }
    }

    // Share of the price that the free chips are worth
    public final String formatSavingsPrice(Double originalPriceStr) {
        // Scales the price by the free share of the chips. For example, price 4.99 with 250 free
        // of 1000 chips gives 1.2475, which AppState.formatPrice then formats. If formatting
        // throws, the raw double is returned with the same "$" prefix.
        double savingsDouble = (originalPriceStr * freeChips) / chips;
        Double savingsAmount = savingsDouble;
        try {
            return "$" + AppState.formatPrice(savingsDouble);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "$" + savingsAmount;
    }

    /**
     * Shows a please-wait message on the UI thread, then builds the order JSON from the given
     * order id, this offer's plan id, a fixed "chip_store" store type and two fields of the
     * purchase. A JSONException is only logged, and the event is still sent with whatever fields
     * were added.
     */
    public final void submitPurchase(String orderId, String planId, Purchase purchase) {
        String pleaseWaitText = getResources().getString(R.string.PleaseWait);
        runOnUiThread(new LoginMessageTask(Activity_SpecialOffer_new.this, false, pleaseWaitText, 3));
        purchase.OooO0O0();
        JSONObject orderObject = new JSONObject();
        try {
            orderObject.put("OrderId", orderId);
            orderObject.put("PlanId", planId);
            orderObject.put("StoreType", "chip_store");
            orderObject.put("PurData", purchase.OooO00o);
            orderObject.put("Signature", purchase.OooO0O0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendEvent("HP", orderObject);
    }

    /**
     * Must run after readOfferData and bindViews. Double.valueOf(price) throws for a non-numeric
     * price, which ends onCreate's remaining setup.
     */
    public final void updateUi() {
        chipsText.setText(String.valueOf((store.formatNumber(chips))));
        priceText.setText("$" + price);
        String youSave = getResources().getString(R.string.you_save);
        // The savings amount is wrapped in an HTML font tag, so the text is passed through
        // Html.fromHtml to show it in yellow.
        youSave = youSave + " <font color='#fecc0c'>" + formatSavingsPrice(Double.valueOf(price)) + "</font>";
        youSaveText.setText(Html.fromHtml(youSave));
        offerChipsText.setText(String.valueOf(store.formatNumber(freeChips)));
        // For example, 1000 chips plus 250 free gives 1250, formatted by store.formatNumber.
        long totalCombined = chips + freeChips;
        totalChipsText.setText(String.valueOf(store.formatNumber(totalCombined) + " "));
        buyButton.setText("$" + price);
        titleText.setText(String.valueOf(store.offerTitle));
    }

    @Override
    public final void finish() {
        super.finish();
    }

    // Opens the spinner screen and closes this one unless it is only a preview
    public static void startSpinner(Activity_SpecialOffer_new ctx, String intentExtra) {
        Intent spinner = new Intent(ctx, Activity_Spinner.class);
        spinner.putExtra("data", intentExtra);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(ctx, spinner);
        try {
            JSONObject data = new JSONObject(intentExtra).getJSONObject("data");
            if (data.has("ispreview")) {
                int isPreview = data.getInt("ispreview");
                if (isPreview == 0) {
                    ctx.finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The two checks are separate ifs but compare against different views, so at most one
        // branch runs. Both play sound 6 and the click animation first.
        if (v == cancelButton) {
            cancelButton.startAnimation(buttonClickAnim);
            analytics.play(6);
            super.finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
        if (v == buyButton) {
            buyButton.startAnimation(buttonClickAnim);
            analytics.play(6);
            // When the offer has expired, a dialog is shown instead of starting billing. If
            // Dashboard has a live handler, it also receives message 5034.
            if (!store.offerActive) {
                String message = getResources().getString(R.string.Oops_You_have_missed_the_offer);
                String ok = getResources().getString(R.string.ok2);
                store.showDialog(Activity_SpecialOffer_new.this, "", "Offer", message, 1, ok, "", "", new ScreenActionHandler(this, 3));
                if (Dashboard.uiHandler != null)
                    Dashboard.uiHandler.sendEmptyMessage(5034);
            } else {
                pendingFlag = true;
                try {
                    // claimRequest runs through runWhenConnected only when both it and the billing
                    // client are non-null. Otherwise pressing buy only sets pendingFlag.
                    if (billingManager != null && claimRequest != null)
                        billingManager.runWhenConnected(claimRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onPurchasesUpdated(List purchases) {
        // A null or empty list does nothing. Each purchase is checked independently, so every
        // matching purchase in the list is submitted.
        if (purchases != null && !purchases.isEmpty()) {
            for (int i = 0; i < purchases.size(); i++) {
                Purchase purchase = (Purchase) purchases.get(i);
                // Matches the first id from the purchase's OooO0OO() list against inAppId,
                // ignoring case. Purchases for other products are ignored.
                if (((String) purchase.OooO0OO().get(0)).equalsIgnoreCase(inAppId)) {
                    // The order id sent is OooO00o(), unless that is empty, in which case
                    // OooO0O0() is used instead.
                    if (purchase.OooO00o().equals((""))) {
                        submitPurchase(purchase.OooO0O0(), planId, purchase);
                    } else {
                        submitPurchase(purchase.OooO00o(), planId, purchase);
                    }
                }
            }
        }
    }

    @Override
    public final void onPurchasesError(int responseCode) {
        // Response code 1 gets a message saying the purchase was cancelled. Every other code gets
        // a generic retry message. Both dialogs use the same ReflectiveBillingHelper(4) listener.
        if (responseCode == 1) {
            ReflectiveBillingHelper listener = new ReflectiveBillingHelper(4);
            store.showDialog(Activity_SpecialOffer_new.this, "", "Try Again", "You cancelled this purchase.\nPlease try again!", 1, "Okay", "", "", listener);
        } else {
            ReflectiveBillingHelper listener4 = new ReflectiveBillingHelper(4);
            store.showDialog(Activity_SpecialOffer_new.this, "", "Try Again", "Something went wrong.\nPlease try again!", 1, "Okay", "", "", listener4);
        }
    }

    @Override
    public final void onReady() {
        // Called once billing is ready. It needs both the client and inAppId, which is set only if
        // readOfferData got past the "InAppId" key.
        if (billingManager != null && inAppId != null) {
            billingManager.consumeAsync(Collections.singletonList(inAppId), new PromptClickListener(this, 1));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the image helper and ends the billing connection, nulling each so they are not
        // used again. An exception here, for example from an unbound mainLayout, is only logged.
        try {
            if (imageLoader != null) {
                imageLoader.release();
                imageLoader = null;
            }
            if (billingManager != null) {
                billingManager.endConnection();
                billingManager = null;
            }
            mainLayout.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Points the shared socket client at this activity and sets its static uiHandler to this
        // screen's messageHandler, so socket messages reach this screen while it is in front.
        GameSocketClient socketClient = store.socketClient;
        socketClient.appContext = this;
        socketClient.currentActivity = this;
        GameSocketClient.uiHandler = messageHandler;
    }

    /**
     * Logs the call, then starts the activity. A null intent returns without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
