/*
 * Runs the lucky-draw card screen, with three tabs: buying a card, the player's own cards, and
 * past winners. The JSON in the "data" intent extra is parsed into game progress, winner data and
 * product data. Server messages reaching messageHandler rebuild the game data later. For the
 * chosen suit, a card grid is built from the cards the player lacks, and each view's id encodes
 * suit and number. submitCard turns the tagged selection into a code such as "f-5" and either
 * sends a free-card or card request or starts the billing flow. onReady then prices the product,
 * and onPurchasesUpdated forwards completed purchases to the server.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.Purchase;
import com.safedk.android.utils.Logger;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Serves as the change listener for both radio groups (tabs and suits), the click listener for
 * buttons and card views, and the billing callback target handed to BillingClientImpl.
 */
public class Activity_LuckyDraw extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, PurchaseListener {

    /**
     * Server id of the product offer from the "ops" object; it is sent as PlanId with each
     * purchase.
     */
    public String opId;
    public String price;
    /**
     * Store product id; purchases and offers whose product id equals this value are the only ones
     * acted on.
     */
    public String inAppId;
    /**
     * Product entry found in onReady; until it is set, the buy path in submitCard does nothing.
     */
    public LoaderState selectedSku;
    /**
     * Comes from the "type" intent extra; "winner" opens the screen on the winners tab, and any
     * other value keeps the buy tab.
     */
    public String openType;
    public BillingClientImpl billingManager;
    public int gamesPlayed;
    /**
     * The "gfc" count; when it is 1 and enough games are played, the free-card button shows but
     * stays disabled.
     */
    public int freeCardCount;
    public int inventoryCount;
    public int freeItemCount;
    public GameState settings;
    public LoadingDialog progressDialog;
    public SoundPlayer session;
    /**
     * Code of the last submitted card, such as "k-12"; sendPurchaseToServer includes it, so it
     * must be set by submitCard before the purchase completes.
     */
    public String selectedCard;
    /**
     * Codes of the cards the player owns, such as "F-5"; the grid compares them case-insensitively
     * with the dash removed.
     */
    public JSONArray cards;
    public Handler messageHandler;
    /**
     * Selectable card views of the current suit; it is replaced on every populateCardGrid call, so
     * any earlier selection is lost.
     */
    public ArrayList<ImageView> cardViews;
    /**
     * Tint for the selected card: alpha 150 of 255 over a yellow colour. The unselected tint below
     * is fully transparent.
     */
    public int selectedColor;
    public int unselectedColor;
    public Animation heartbeatAnimation;
    public TextView myCardDesc;
    public TextView winnerText;
    public TextView winnerSubText;
    public ConstraintLayout winnerLayout;
    public ImageView winnerCard;
    public ListView winnerList;
    public RadioGroup tabGroup;
    public ImageView closeButton;
    public RadioButton myCardTab;
    public RadioButton buyCardTab;
    public RadioButton winnerTab;
    public ConstraintLayout rootLayout;
    public TextView extraText;
    public TextView orText;
    public TextView titleText;
    public ConstraintLayout buyCardLayout;
    public TextView buyCardDesc;
    public ImageView prevArrow;
    public ImageView nextArrow;
    public RadioGroup suitGroup;
    public HorizontalScrollView cardScroller;
    public LinearLayout cardList;
    public Button buyButton;
    public TextView playNowText;
    public Button playNowButton;
    public ConstraintLayout myCardLayout;
    public TextView myCardNoData;
    public ImageView myCardPrev;
    public ImageView myCardNext;
    public HorizontalScrollView myCardScroller;
    public LinearLayout myCardList;

    /**
     * Starts cards as an empty array, so the first grid build in setupBuyCardTab offers all 13
     * cards of the suit before bindGameData runs.
     */
    public Activity_LuckyDraw() {
        this.settings = GameState.getInstance();
        this.openType = "";
        this.gamesPlayed = 0;
        this.freeCardCount = 0;
        this.inventoryCount = 0;
        this.freeItemCount = 0;
        this.cards = new JSONArray();
        this.selectedColor = Color.argb(150, 255, 216, 74);
        this.unselectedColor = Color.argb(0, 0, 0, 0);
    }

    /**
     * Shows a one-button dialog through the shared GameState; the listener ignores the button
     * index, so the dialog only informs.
     */
    public void showInfoDialog(final String title, final String message) {
        this.settings.showDialog(this, "", title, message, 1, this.getResources().getString(R.string.OK), "", "", new StatusListener2() {
            @Override
            public void onStatusChanged(int which) {
            }
        });
    }

    /**
     * Reads data.ops from the response and stores the offer id, price and store product id. It
     * then fills the buy button and the extra-reward line and creates the billing manager once.
     * Any parse failure closes the screen with the exit animation, so the screen cannot stay open
     * without a product.
     */
    public void bindProductData(final String response) {
        try {
            final JSONObject responseObject = new JSONObject(response);
            final JSONObject data = responseObject.getJSONObject("data").getJSONObject("ops");
            this.opId = data.getString("_id");
            this.price = data.getString("Price");
            this.inAppId = data.getString("InAppId");
            // Temporary label from the server price; onReady replaces it with the store's
            // formatted price once the product is found.
            this.buyButton.setText(this.getString(R.string.Buy) + " $" + this.price);
            this.extraText.setText(this.getResources().getString(R.string.Extra1) + " " + this.settings.extraAmount + this.getResources().getString(R.string.Extra2) + " + " + data.getString("vip_points") + " " + this.getResources().getString(R.string.VIP));
            // The guard keeps a later call from replacing a billing client that is already
            // connected.
            if (this.billingManager == null) {
                this.createBillingManager();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            this.finish();
            this.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    /**
     * Binds every view field and applies the shared typeface and tab labels. It must run before
     * any other method that touches a view, because they all read these fields without null
     * checks.
     */
    public final void initViews() {
        this.rootLayout = this.findViewById(R.id.lucky_draw_bk);
        this.extraText = this.findViewById(R.id.luckydraw_extra);
        this.orText = this.findViewById(R.id.textor);
        this.titleText = this.findViewById(R.id.luckydraw_title);
        this.buyCardLayout = this.findViewById(R.id.buycard_layout);
        this.buyCardDesc = this.findViewById(R.id.buycard_desc);
        this.prevArrow = this.findViewById(R.id.arrow_pre);
        this.nextArrow = this.findViewById(R.id.arrow_next);
        this.suitGroup = this.findViewById(R.id.rdg_suit);
        this.cardScroller = this.findViewById(R.id.card_scroller);
        this.cardList = this.findViewById(R.id.card_list);
        this.buyButton = this.findViewById(R.id.buybtn);
        this.playNowText = this.findViewById(R.id.luckydraw_playnow_txt);
        this.playNowButton = this.findViewById(R.id.luckydraw_playnow);
        this.myCardTab = this.findViewById(R.id.rdb_mycard);
        this.buyCardTab = this.findViewById(R.id.rdb_buycard);
        this.winnerTab = this.findViewById(R.id.rdb_winner);
        this.myCardLayout = this.findViewById(R.id.mycard_layout);
        this.myCardNoData = this.findViewById(R.id.mycard_nodata);
        this.myCardPrev = this.findViewById(R.id.mycard_prev);
        this.myCardNext = this.findViewById(R.id.mycard_next);
        this.myCardScroller = this.findViewById(R.id.mycard_scroller);
        this.myCardList = this.findViewById(R.id.mycard_list);
        this.myCardDesc = this.findViewById(R.id.mycard_desc);
        this.winnerText = this.findViewById(R.id.winner_txt);
        this.winnerSubText = this.findViewById(R.id.winner_txt1);
        this.winnerLayout = this.findViewById(R.id.winner_layout);
        this.winnerCard = this.findViewById(R.id.winner_card);
        this.winnerList = this.findViewById(R.id.winner_listview);
        this.tabGroup = this.findViewById(R.id.rdg_btn);
        this.closeButton = this.findViewById(R.id.close_btn);
        this.myCardDesc.setTypeface(this.settings.typeface);
        this.winnerText.setTypeface(this.settings.typeface);
        this.winnerSubText.setTypeface(this.settings.typeface);
        this.titleText.setTypeface(this.settings.typeface);
        this.titleText.setText(this.getString(R.string.Luckydraw_title));
        this.buyCardTab.setText(this.getString(R.string.BuyCard));
        this.myCardTab.setText(this.getString(R.string.MyCard));
        this.winnerTab.setText(this.getString(R.string.Winner));
        this.buyCardTab.setTypeface(this.settings.typeface);
        this.myCardTab.setTypeface(this.settings.typeface);
        this.winnerTab.setTypeface(this.settings.typeface);
        this.buyButton.setTypeface(this.settings.typeface);
        this.buyCardDesc.setTypeface(this.settings.typeface);
        this.playNowText.setTypeface(this.settings.typeface);
        this.myCardNoData.setTypeface(this.settings.typeface);
        this.extraText.setTypeface(this.settings.typeface, 1);
        this.orText.setTypeface(this.settings.typeface);
        this.playNowButton.setTypeface(this.settings.typeface);
        // Each arrow scrolls its strip by one visible width. For example, scrollX 0 with width 600
        // goes to 600, and prev from 600 goes back to 0. The scroll view stops at its edges.
        this.nextArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                Activity_LuckyDraw.this.session.onTap();
                final Activity_LuckyDraw activity = Activity_LuckyDraw.this;
                activity.cardScroller.smoothScrollTo(activity.cardScroller.getScrollX() + Activity_LuckyDraw.this.cardScroller.getWidth(), Activity_LuckyDraw.this.cardScroller.getScrollY());
            }

        });
        this.prevArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                Activity_LuckyDraw.this.session.onTap();
                final Activity_LuckyDraw activity = Activity_LuckyDraw.this;
                activity.cardScroller.smoothScrollTo(activity.cardScroller.getScrollX() - Activity_LuckyDraw.this.cardScroller.getWidth(), Activity_LuckyDraw.this.cardScroller.getScrollY());
            }

        });
        this.myCardNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                Activity_LuckyDraw.this.session.onTap();
                final Activity_LuckyDraw activity = Activity_LuckyDraw.this;
                activity.myCardScroller.smoothScrollTo(activity.myCardScroller.getScrollX() + Activity_LuckyDraw.this.myCardScroller.getWidth(), Activity_LuckyDraw.this.myCardScroller.getScrollY());
            }

        });
        this.myCardPrev.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                Activity_LuckyDraw.this.session.onTap();
                final Activity_LuckyDraw activity = Activity_LuckyDraw.this;
                activity.myCardScroller.smoothScrollTo(activity.myCardScroller.getScrollX() - Activity_LuckyDraw.this.myCardScroller.getWidth(), Activity_LuckyDraw.this.myCardScroller.getScrollY());
            }

        });
    }

    /**
     * Handles messages for this screen once onResume sets this handler as
     * GameSocketClient.uiHandler. Returning false lets the plain Handler also see the message, but
     * it does nothing with it. Exceptions are swallowed, so a bad payload leaves the screen as it
     * was.
     */
    public final void initMessageHandler() {
        this.messageHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(final Message message) {
                try {
                    if (message.what == 70) {
                        Activity_LuckyDraw.this.showProgress(Activity_LuckyDraw.this.getString(R.string.Re_establishing_lost_connection));
                    }
                    // Hides the progress dialog and closes the screen.
                    if (message.what == 71) {
                        Activity_LuckyDraw.this.showStatusCode(1);
                        Activity_LuckyDraw.this.finish();
                        Activity_LuckyDraw.this.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    }
                    if (message.what == 1066) {
                        Activity_LuckyDraw.this.showStatusCode(18);
                    }
                    // Both codes carry a fresh response in message.obj and rebuild the owned cards
                    // and the grid. 1102 also switches to the my-card tab, which fires
                    // onCheckedChanged and selectTab.
                    if (message.what == 1101 || message.what == 1102) {
                        Activity_LuckyDraw.this.showStatusCode(20);
                        Activity_LuckyDraw.this.bindGameData(message.obj.toString());
                        if (message.what == 1102) {
                            Activity_LuckyDraw.this.tabGroup.check(R.id.rdb_mycard);
                        }
                    }
                    return false;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return false;
                }
            }

        });
    }

    /**
     * Hides all three tab sections and then shows the given one, so exactly one section is visible
     * afterwards.
     */
    public final void showOnlySection(final View visibleSection) {
        this.myCardLayout.setVisibility(View.GONE);
        this.buyCardLayout.setVisibility(View.GONE);
        this.winnerLayout.setVisibility(View.GONE);
        visibleSection.setVisibility(View.VISIBLE);
    }

    /**
     * Code 1 gets the cancelled message; every other code gets the generic failure text. Both
     * dialogs only inform.
     */
    @Override
    public void onPurchasesError(final int errorCode) {
        if (errorCode == 1) {
            this.settings.showDialog(this, "", "Try Again", "You cancelled this purchase.\nPlease try again!", 1, "Okay", "", "", new StatusListener2() {
                @Override
                public void onStatusChanged(int which) {
                }
            });
        } else {
            this.settings.showDialog(this, "", "Try Again", "Something went wrong.\nPlease try again!", 1, "Okay", "", "", new StatusListener2() {
                @Override
                public void onStatusChanged(int which) {
                }
            });
        }
    }

    /**
     * Called by the billing client when it is ready. It asks for the product list of inAppId and
     * does nothing if the offer was never bound or no client exists.
     */
    @Override
    public void onReady() {
        if (this.billingManager != null && this.inAppId != null) {
            this.billingManager.consumeAsync(Arrays.asList(this.inAppId), new ListCallback() {
                @Override
                public void onResult(@NonNull final BillingResult billingResult, @Nullable final List skuDetailsList) {
                    // Takes the first entry whose productId matches and stops. An empty or null
                    // list only hides the progress dialog, so the buy button keeps the server
                    // price.
                    if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                        for (int i = 0; i < skuDetailsList.size(); ++i) {
                            if (((LoaderState) skuDetailsList.get(i)).productId.equals(Activity_LuckyDraw.this.inAppId)) {
                                Activity_LuckyDraw.this.selectedSku = (LoaderState) skuDetailsList.get(i);
                                // The button text is changed through runOnUiThread because the
                                // view must be updated on the main thread.
                                Activity_LuckyDraw.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Activity_LuckyDraw.this.buyButton.setText(Activity_LuckyDraw.this.getString(R.string.Buy) + " " + Activity_LuckyDraw.this.selectedSku.getOfferDetails().formattedPrice);
                                    }
                                });
                                break;
                            }
                        }
                    } else {
                        Activity_LuckyDraw.this.showStatusCode(1100);
                    }
                }
            });
        }
    }

    /**
     * Acts on each purchase whose first OooO0OO() entry equals inAppId. It shows progress, sends
     * the purchase to the server and shows the thank-you dialog; other purchases are ignored.
     */
    @Override
    public void onPurchasesUpdated(final List list) {
        final List<Purchase> purchases = list;
        if (purchases != null && !purchases.isEmpty()) {
            for (int i = 0; i < purchases.size(); ++i) {
                if (purchases.get(i).OooO0OO().get(0).equals(this.inAppId)) {
                    if (this.progressDialog != null) {
                        this.progressDialog.show("");
                    }
                    // When OooO00o() is an empty string, OooO0O0() is sent as the OrderId instead.
                    if (purchases.get(i).OooO00o().equals("")) {
                        this.sendPurchaseToServer(purchases.get(i).OooO0O0(), this.opId, purchases.get(i));
                    } else {
                        this.sendPurchaseToServer(purchases.get(i).OooO00o(), this.opId, purchases.get(i));
                    }
                    this.showInfoDialog(this.getResources().getString(R.string.Lucky_draw_text), this.getResources().getString(R.string.Thanks_for_the_purchase_You));
                }
            }
        }
    }

    public void onPurchaseMessage(final String purchaseData, final int productType) {
    }

    /**
     * Opens on the buy tab and registers this activity on both radio groups and the three buttons.
     * It also fills the two description texts from luckyCardAmount and extraAmount, then builds
     * the grid for the checked suit.
     */
    public final void setupBuyCardTab() {
        // This runs before the tab listener is attached, so it does not call selectTab or the tap
        // sound.
        this.tabGroup.check(R.id.rdb_buycard);
        this.tabGroup.setOnCheckedChangeListener(this);
        this.suitGroup.setOnCheckedChangeListener(this);
        this.closeButton.setOnClickListener(this);
        this.buyButton.setOnClickListener(this);
        this.playNowButton.setOnClickListener(this);
        this.buyCardDesc.setText(this.getResources().getString(R.string.lucky_card1) + " " + this.settings.formatAmount(this.settings.luckyCardAmount) + " " + this.getResources().getString(R.string.lucky_card2) + " " + this.settings.extraAmount + this.getResources().getString(R.string.lucky_card22));
        this.myCardDesc.setText(this.getResources().getString(R.string.lucky_card3) + " " + this.settings.formatAmount(this.settings.luckyCardAmount) + " " + this.getResources().getString(R.string.lucky_card4) + " " + this.settings.extraAmount + this.getResources().getString(R.string.lucky_card44));
        this.populateCardGrid(this.suitGroup.getCheckedRadioButtonId());
    }

    /**
     * Switches the visible section and styles the three tabs. The active tab gets the active
     * drawable and white text, and the others get deactive ones. An id that matches no tab changes
     * nothing.
     */
    public final void selectTab(final int tabId) {
        if (tabId == R.id.rdb_mycard) {
            this.selectMyCardTab();
            this.myCardTab.setBackgroundResource(R.drawable.tab_left_active);
            this.buyCardTab.setBackgroundResource(R.drawable.tab_inner_deactive);
            this.winnerTab.setBackgroundResource(R.drawable.tab_right_deactive);
            this.myCardTab.setTextColor(this.getResources().getColor(R.color.white));
            this.buyCardTab.setTextColor(this.getResources().getColor(R.color.deactive));
            this.winnerTab.setTextColor(this.getResources().getColor(R.color.deactive));
        }
        if (tabId == R.id.rdb_buycard) {
            this.selectBuyCardTab();
            this.buyCardTab.setBackgroundResource(R.drawable.tab_inner_active);
            this.myCardTab.setBackgroundResource(R.drawable.tab_left_deactive);
            this.winnerTab.setBackgroundResource(R.drawable.tab_right_deactive);
            this.buyCardTab.setTextColor(this.getResources().getColor(R.color.white));
            this.myCardTab.setTextColor(this.getResources().getColor(R.color.deactive));
            this.winnerTab.setTextColor(this.getResources().getColor(R.color.deactive));
        }
        if (tabId == R.id.rdb_winner) {
            this.selectWinnerTab();
            this.winnerTab.setBackgroundResource(R.drawable.tab_right_active);
            this.buyCardTab.setBackgroundResource(R.drawable.tab_inner_deactive);
            this.myCardTab.setBackgroundResource(R.drawable.tab_left_deactive);
            this.winnerTab.setTextColor(this.getResources().getColor(R.color.white));
            this.buyCardTab.setTextColor(this.getResources().getColor(R.color.deactive));
            this.myCardTab.setTextColor(this.getResources().getColor(R.color.deactive));
        }
    }

    /**
     * Marks exactly one card view as selected. Its tag becomes true and it gets the selected tint,
     * while every other view in cardViews gets tag false and a transparent tint. submitCard reads
     * these tags.
     */
    public final void selectCard(final ImageView selectedCardView) {
        // The view id is the suit digit followed by the card number
        final String s = "" + selectedCardView.getId();
        // For example, id 211 gives suit 2 and card 11; id 13 would give suit 1 and card 3.
        final int suitDigit = Integer.parseInt(String.valueOf(s.charAt(0)));
        final int cardNumber = Integer.parseInt(s.substring(1, s.length()));
        String s2 = "";
        if (suitDigit == 1) {
            s2 = "f" + cardNumber;
        }
        if (suitDigit == 2) {
            s2 = "l" + cardNumber;
        }
        if (suitDigit == 3) {
            s2 = "c" + cardNumber;
        }
        if (suitDigit == 4) {
            s2 = "k" + cardNumber;
        }
        // The code built here, without a dash, only goes to standard output.
        System.out.println("Card " + s2);
        for (int i = 0; i < this.cardViews.size(); ++i) {
            if (selectedCardView.getId() == this.cardViews.get(i).getId()) {
                this.cardViews.get(i).setTag(true);
                this.cardViews.get(i).setColorFilter(this.selectedColor);
            } else {
                this.cardViews.get(i).setTag(false);
                this.cardViews.get(i).setColorFilter(this.unselectedColor);
            }
        }
    }

    /**
     * purchaseType 1 sends a free-card request, 2 sends a card request, and 0 starts the store
     * purchase. Each of them needs a selected card first.
     */
    public final void submitCard(final int purchaseType) {
        this.selectedCard = "";
        // Finds the first view tagged true and turns its id into a code. For example, id 413
        // becomes "k-13". Tags are Booleans set in populateCardGrid and selectCard, so the
        // unboxing cast holds for grid views.
        for (int i = 0; i < this.cardViews.size(); ++i) {
            if ((boolean) this.cardViews.get(i).getTag()) {
                final String s = "" + this.cardViews.get(i).getId();
                final int suitDigit = Integer.parseInt(String.valueOf(s.charAt(0)));
                final int cardNumber = Integer.parseInt(s.substring(1, s.length()));
                if (suitDigit == 1) {
                    this.selectedCard = "f-" + cardNumber;
                }
                if (suitDigit == 2) {
                    this.selectedCard = "l-" + cardNumber;
                }
                if (suitDigit == 3) {
                    this.selectedCard = "c-" + cardNumber;
                }
                if (suitDigit == 4) {
                    this.selectedCard = "k-" + cardNumber;
                }
                break;
            }
        }
        try {
            // With no selection, selectedCard stays empty and the player is asked to choose a card
            // instead.
            if (this.selectedCard.length() > 0) {
                if (purchaseType == 1) {
                    this.showProgress(this.getResources().getString(R.string.PleaseWait));
                    final JSONObject cardData = new JSONObject();
                    cardData.put("card", this.selectedCard);
                    RequestSender.send(cardData, RequestType.FREE_CARD);
                }
                if (purchaseType == 2) {
                    this.showProgress(this.getResources().getString(R.string.PleaseWait));
                    final JSONObject cardData = new JSONObject();
                    cardData.put("card", this.selectedCard);
                    RequestSender.send(cardData, RequestType.CARD_REQUEST);
                }
                // The store flow needs both the billing client and the product found by onReady.
                // Before that, tapping buy does nothing visible.
                if (purchaseType == 0 && this.billingManager != null && this.selectedSku != null) {
                    this.billingManager.runWhenConnected(this.selectedSku);
                }
            } else {
                this.showInfoDialog(this.getResources().getString(R.string.Info), this.getResources().getString(R.string.please_select_lucky_card));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog with a message; does nothing after onDestroy has released it.
     */
    public final void showProgress(final String message) {
        if (this.progressDialog != null) {
            this.progressDialog.show("" + message);
        }
    }

    /**
     * Passes this activity as both context and listener, so billing events come back to onReady,
     * onPurchasesUpdated and onPurchasesError.
     */
    public final void createBillingManager() {
        this.billingManager = new BillingClientImpl(this, this, "");
    }

    /**
     * Hides the progress dialog if one exists; this is its only effect.
     */
    public final void showStatusCode(final int status) {
        if (this.progressDialog != null) {
            this.progressDialog.hide();
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
        this.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    /**
     * One listener serves both groups. Tab changes go to selectTab, and suit changes rebuild the
     * grid, which drops the current card selection.
     */
    @Override
    public void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        this.session.onTap();
        if (radioGroup == this.tabGroup) {
            this.selectTab(checkedId);
        }
        if (radioGroup == this.suitGroup) {
            this.populateCardGrid(checkedId);
        }
    }

    /**
     * One listener serves card views, the play-now button, the buy button and the close button.
     */
    @Override
    public void onClick(final View view) {
        this.session.onTap();
        // Card views use short generated ids
        if (String.valueOf(view.getId()).length() <= 3) {
            this.selectCard((ImageView) view);
        }
        if (view == this.playNowButton) {
            // The button's text decides its role: "get free card" claims a card (type 1), and any
            // other text sends code 515 to Dashboard.handler and closes this screen.
            if (this.playNowButton.getText().toString().equals(this.getString(R.string.GetFreeCard))) {
                // Stops the heartbeat animation started in bindGameData before the request goes
                // out.
                if (this.playNowButton.getAnimation() != null) {
                    this.playNowButton.getAnimation().cancel();
                    this.playNowButton.getAnimation().reset();
                    this.playNowButton.clearAnimation();
                }
                this.playNowButton.setBackgroundResource(R.drawable.btn_comman);
                this.submitCard(1);
            } else {
                if (Dashboard.handler != null) {
                    final Message msg = new Message();
                    msg.what = 515;
                    Dashboard.handler.sendMessage(msg);
                }
                this.finish();
                this.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            }
        }
        if (view == this.buyButton) {
            this.submitCard(0);
        }
        if (view == this.closeButton) {
            this.finish();
            this.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    /**
     * The order matters. Views are bound first, then the buy tab and its listeners are set up. The
     * handler is created before onResume publishes it, and billing is created last, inside
     * bindProductData.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();
        this.setContentView(R.layout.activity_luckydraw);
        this.session = SoundPlayer.getInstance(this);
        this.progressDialog = new LoadingDialog(this);
        this.heartbeatAnimation = AnimationUtils.loadAnimation(this, R.anim.hearbeat_btn);
        // Without the extra, openType stays "", so the screen opens on the buy tab.
        if (this.getIntent().hasExtra("type")) {
            this.openType = this.getIntent().getStringExtra("type");
        }
        this.initViews();
        this.setupBuyCardTab();
        this.initMessageHandler();
        if (this.openType.equals("winner")) {
            // Calls selectTab directly as well, because check() before setupBuyCardTab registered
            // the listener would not have styled the tabs.
            this.tabGroup.check(R.id.rdb_winner);
            this.selectTab(R.id.rdb_winner);
        }
        // All three binds share one try. If game data fails to parse, winner and product data are
        // skipped and no billing client is created.
        try {
            this.bindGameData(this.getIntent().getStringExtra("data"));
            this.bindWinnerData(this.getIntent().getStringExtra("data"));
            this.bindProductData(this.getIntent().getStringExtra("data"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Dismisses the shared dialog if it is still showing, ends the billing connection and releases
     * the loading dialog. Each is set to null, so later callbacks see no billing client and
     * showProgress does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (this.settings.activeDialog != null && this.settings.activeDialog.isShowing()) {
                this.settings.activeDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (this.billingManager != null) {
                this.billingManager.endConnection();
                this.billingManager = null;
            }
            if (this.progressDialog != null) {
                this.progressDialog.release();
                this.progressDialog = null;
            }
            // Sets the backgrounds of the larger views to resource 0, which removes them.
            this.rootLayout.setBackgroundResource(0);
            this.closeButton.setBackgroundResource(0);
            this.tabGroup.setBackgroundResource(0);
            this.playNowButton.setBackgroundResource(0);
            this.buyButton.setBackgroundResource(0);
            this.winnerCard.setBackgroundResource(0);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Makes this activity the current target of the shared socket client, so server messages reach
     * messageHandler. The handler must already exist from onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.settings.socketClient.currentActivity = this;
        this.settings.socketClient.appContext = this;
        GameSocketClient.uiHandler = this.messageHandler;
        // Opens the maintenance screen when PreferenceManager is not ready, unless skipMaintenance
        // is set; this activity stays open.
        if (!PreferenceManager.ready && !this.settings.skipMaintenance) {
            this.redirectToMaintenance();
        }
        PreferenceManager.getLanguage();
    }

    /**
     * Starts Maintenance with extra "value" set to 1 and a raw flag value, using the open
     * animation.
     */
    public final void redirectToMaintenance() {
        final Intent intent = new Intent(this, Maintenance.class);
        intent.putExtra("value", 1);
        intent.setFlags(268435456);
        safeStartActivity(this,intent);
        this.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
    }

    /**
     * Reads data.luckyD: gp, gfc, invc, one of gfic or gifc, and the owned cards. It then sets the
     * play button's state, fills the owned-card strip and rebuilds the purchase grid, so owned
     * cards drop out of it. A missing key throws to the caller.
     */
    public void bindGameData(final String response) throws JSONException {
        final JSONObject data = new JSONObject(response).getJSONObject("data").getJSONObject("luckyD");
        this.gamesPlayed = data.getInt("gp");
        this.freeCardCount = data.getInt("gfc");
        this.inventoryCount = data.getInt("invc");
        // Accepts either key name for the free-item count; if both are missing, getInt throws.
        if (data.has("gfic")) {
            this.freeItemCount = data.getInt("gfic");
        } else {
            this.freeItemCount = data.getInt("gifc");
        }
        this.cards = data.getJSONArray("cards");
        this.playNowText.setText(this.getString(R.string.Games) + " : " + this.gamesPlayed + " / " + this.settings.requiredGames);
        // Fewer games than required, for example 3 of 5, gives an enabled "play now". Enough games
        // with gfc 1 gives a disabled "get free card" at 70% alpha. Enough games otherwise gives
        // an enabled "get free card".
        if (this.gamesPlayed < this.settings.requiredGames) {
            this.playNowButton.setEnabled(true);
            ViewUtils.setAlpha(this.playNowButton, 1);
            this.playNowButton.setText(this.getString(R.string.PlayNowBtn));
        } else if (this.freeCardCount == 1) {
            this.playNowButton.setText(this.getString(R.string.GetFreeCard));
            this.playNowButton.setEnabled(false);
            ViewUtils.setAlpha(this.playNowButton, 0.7f);
        } else {
            this.playNowButton.setText(this.getString(R.string.GetFreeCard));
            this.playNowButton.setEnabled(true);
            ViewUtils.setAlpha(this.playNowButton, 1);
            // The heartbeat starts only if the grid still has cards. The grid is rebuilt at the
            // end of this method, so the grid built before this call decides.
            if (this.cardList.getChildCount() <= 0) {
                if (this.playNowButton.getAnimation() != null) {
                    this.playNowButton.getAnimation().cancel();
                    this.playNowButton.getAnimation().reset();
                    this.playNowButton.clearAnimation();
                }
            } else {
                this.playNowButton.startAnimation(this.heartbeatAnimation);
            }
        }
        // Rebuilds the owned-card strip from scratch, so repeated server updates do not duplicate
        // cards.
        this.myCardList.removeAllViews();
        this.myCardNoData.setText(this.getString(R.string.NoCards));
        if (this.cards.length() > 0) {
            for (int i = 0; i < this.cards.length(); ++i) {
                // For example, "K-12" becomes "k12", the drawable name looked up below.
                final String s = this.cards.getString(i).replace("-", "").toLowerCase();
                final ImageView imageView = new ImageView(this);
                final int pxCardWidth = (int) this.getResources().getDimension(R.dimen._45sdp);
                final int pxCardHeight = (int) this.getResources().getDimension(R.dimen._68sdp);
                final LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(pxCardWidth, pxCardHeight);
                layout.setMargins(0, 0, (int) this.getResources().getDimension(R.dimen._2sdp), 0);
                imageView.setLayoutParams(layout);
                final int resourceId = this.getResources().getIdentifier(s, "drawable", this.getPackageName());
                imageView.setImageResource(resourceId);
                if (this.myCardList != null) {
                    this.myCardList.addView(imageView);
                }
            }
            this.myCardNoData.setVisibility(View.GONE);
            this.myCardScroller.setVisibility(View.VISIBLE);
            // Arrows are shown from 9 cards up; this path never hides them, and selectMyCardTab
            // hides them below 9.
            if (this.cards.length() >= 9) {
                this.myCardPrev.setVisibility(View.VISIBLE);
                this.myCardNext.setVisibility(View.VISIBLE);
                ViewUtils.setAlpha(this.myCardPrev, 1);
                ViewUtils.setAlpha(this.myCardNext, 1);
            }
        } else {
            this.myCardScroller.setVisibility(View.GONE);
            this.myCardNext.setVisibility(View.GONE);
            this.myCardPrev.setVisibility(View.GONE);
            this.myCardNoData.setVisibility(View.VISIBLE);
        }
        this.populateCardGrid(this.suitGroup.getCheckedRadioButtonId());
    }

    public final void selectBuyCardTab() {
        this.showOnlySection(this.buyCardLayout);
    }

    /**
     * Shows the my-card section and shows the strip arrows only when 9 or more cards are owned.
     */
    public final void selectMyCardTab() {
        this.showOnlySection(this.myCardLayout);
        if (this.cards.length() >= 9) {
            this.myCardPrev.setVisibility(View.VISIBLE);
            this.myCardNext.setVisibility(View.VISIBLE);
            ViewUtils.setAlpha(this.myCardPrev, 1);
            ViewUtils.setAlpha(this.myCardNext, 1);
        } else {
            this.myCardPrev.setVisibility(View.GONE);
            this.myCardNext.setVisibility(View.GONE);
            ViewUtils.setAlpha(this.myCardPrev, 0.6f);
            ViewUtils.setAlpha(this.myCardNext, 0.6f);
        }
    }

    public final void selectWinnerTab() {
        this.showOnlySection(this.winnerLayout);
    }

    /**
     * Reads data.lwl. An empty object hides the winner card and shows the no-winner text.
     * Otherwise the card image comes from lCard, such as "K-12" giving drawable "k12", and the
     * users array fills the list through WinnerAdapter.
     */
    public void bindWinnerData(final String response) throws JSONException {
        final JSONObject data = new JSONObject(response).getJSONObject("data").getJSONObject("lwl");
        if (data.length() > 0) {
            final JSONArray winnerUsers = data.getJSONArray("users");
            String winnerCardName = data.getString("lCard");
            winnerCardName = winnerCardName.toLowerCase().replace("-", "");
            final int resourceId = this.getResources().getIdentifier(winnerCardName, "drawable", this.getPackageName());
            this.winnerCard.setImageResource(resourceId);
            // An empty users array hides the list and shows the secondary text instead.
            if (winnerUsers.length() > 0) {
                final WinnerAdapter winnerAdapter = new WinnerAdapter(winnerUsers, this);
                this.winnerList.setAdapter(winnerAdapter);
                this.winnerText.setVisibility(View.GONE);
                this.winnerList.setVisibility(View.VISIBLE);
                this.winnerSubText.setVisibility(View.GONE);
            } else {
                this.winnerList.setVisibility(View.GONE);
                this.winnerSubText.setVisibility(View.VISIBLE);
            }
        } else {
            this.winnerCard.setVisibility(View.GONE);
            this.winnerText.setVisibility(View.VISIBLE);
            this.winnerList.setVisibility(View.GONE);
            this.winnerSubText.setVisibility(View.GONE);
            this.winnerCard.setImageDrawable(null);
            this.winnerCard.setBackgroundResource(0);
        }
    }

    /**
     * Builds the purchase request with OrderId, PlanId, StoreType, the purchase's OooO00o and
     * OooO0O0 fields, and the selected card code. Put failures are only logged, so the request is
     * still sent with whatever keys were set.
     */
    public void sendPurchaseToServer(final String outReceiptId, final String productId, final Purchase purchase) {
        this.showProgress(this.getResources().getString(R.string.PleaseWait));
        final JSONObject purchaseData = new JSONObject();
        try {
            purchaseData.put("OrderId", outReceiptId);
            purchaseData.put("PlanId", productId);
            purchaseData.put("StoreType", "other_plans");
            purchaseData.put("PurData", purchase.OooO00o);
            purchaseData.put("Signature", purchase.OooO0O0);
            purchaseData.put("card", this.selectedCard);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RequestSender.send(purchaseData, RequestType.PURCHASE);
    }

    /**
     * Rebuilds the grid for one suit: radio id → prefix and suit digit (club f/1, heart l/2,
     * diamond c/3, spade k/4). Each of the 13 numbers not found in cards becomes a card view with
     * tag false, a drawable such as "f7" and an id such as 17. The buttons are then enabled or
     * disabled depending on whether any card remains. All exceptions are swallowed.
     */
    public final void populateCardGrid(final int checkedId) {
        try {
            String cardPrefix = "";
            int suitId = 0;
            if (checkedId == R.id.rdb_club) {
                cardPrefix = "f";
                suitId = 1;
            }
            if (checkedId == R.id.rdb_heart) {
                cardPrefix = "l";
                suitId = 2;
            }
            if (checkedId == R.id.rdb_diamond) {
                cardPrefix = "c";
                suitId = 3;
            }
            if (checkedId == R.id.rdb_spade) {
                cardPrefix = "k";
                suitId = 4;
            }
            this.cardList.removeAllViews();
            this.cardViews = new ArrayList<>();
            // Only cards the player does not own yet are offered
            for (int i = 0; i < 13; ++i) {
                boolean hasCard = false;
                int j = 0;
                while (j < this.cards.length()) {
                    if (this.cards.getString(j).toLowerCase().replace("-", "").equals(cardPrefix + (i + 1))) {
                        hasCard = true;
                        break;
                    }
                    ++j;
                }
                if (!hasCard) {
                    final ImageView imageView = new ImageView(this);
                    final int width = (int) this.getResources().getDimension(R.dimen._41sdp);
                    final int height = -1;
                    final LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(width, height);
                    layout.setMargins(0, 0, (int) this.getResources().getDimension(R.dimen._2sdp), 0);
                    imageView.setLayoutParams(layout);
                    imageView.setTag(false);
                    final int resourceId = this.getResources().getIdentifier(cardPrefix + (i + 1), "drawable", this.getPackageName());
                    imageView.setImageResource(resourceId);
                    // Concatenates the suit digit and card number: suit 3, card 12 gives "312",
                    // then 312. selectCard and submitCard split it back.
                    imageView.setId(Integer.parseInt("" + suitId + (i + 1)));
                    this.cardViews.add(imageView);
                    if (this.cardList != null) {
                        this.cardList.addView(imageView);
                    }
                }
            }
            // When the suit is fully owned, both action buttons lose their click listeners and
            // turn grey, so nothing can be bought for it.
            if (this.cardList.getChildCount() <= 0) {
                if (this.playNowButton.getAnimation() != null) {
                    this.playNowButton.getAnimation().cancel();
                    this.playNowButton.getAnimation().reset();
                    this.playNowButton.clearAnimation();
                }
                this.prevArrow.setVisibility(View.INVISIBLE);
                this.nextArrow.setVisibility(View.INVISIBLE);
                this.buyButton.setOnClickListener(null);
                this.playNowButton.setOnClickListener(null);
                this.playNowButton.setBackgroundResource(R.drawable.btn_join_table_disable);
                this.buyButton.setBackgroundResource(R.drawable.btn_join_table_disable);
                this.playNowButton.setTextColor(this.getResources().getColor(R.color.joindisable));
                this.buyButton.setTextColor(this.getResources().getColor(R.color.joindisable));
                this.playNowText.setTextColor(this.getResources().getColor(R.color.joindisable_lucky));
                this.extraText.setTextColor(this.getResources().getColor(R.color.joindisable_lucky));
            } else {
                this.buyButton.setVisibility(View.VISIBLE);
                this.playNowButton.setVisibility(View.VISIBLE);
                this.playNowText.setVisibility(View.VISIBLE);
                this.extraText.setVisibility(View.VISIBLE);
                this.orText.setVisibility(View.VISIBLE);
                this.prevArrow.setVisibility(View.VISIBLE);
                this.nextArrow.setVisibility(View.VISIBLE);
                this.buyButton.setOnClickListener(this);
                this.playNowButton.setOnClickListener(this);
                this.playNowButton.setBackgroundResource(R.drawable.btn_comman);
                this.buyButton.setBackgroundResource(R.drawable.btn_comman);
                this.playNowButton.setTextColor(this.getResources().getColor(R.color.white));
                this.buyButton.setTextColor(this.getResources().getColor(R.color.white));
                this.playNowText.setTextColor(this.getResources().getColor(R.color.white));
                this.extraText.setTextColor(this.getResources().getColor(R.color.white));
            }
            // The listeners are added after the loop so every card view in cardViews reaches
            // onClick.
            for (int k = 0; k < this.cardViews.size(); ++k) {
                this.cardViews.get(k).setOnClickListener(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Logs a fixed line through Logger and then starts the activity; a null intent returns without
     * starting anything.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
