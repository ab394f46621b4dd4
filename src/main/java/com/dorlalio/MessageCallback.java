/*
 * Routes incoming handler messages for many screens through one Handler.Callback. The constructor
 * stores a host object and an int kind, and handleMessage switches on kind, casts host to the
 * matching screen type and reacts to msg.what codes, either inline or in a private per-screen
 * method. Most branches parse msg.obj as JSON text and then hide or show loaders, update views and
 * shared app state, send follow-up events through ApiClient.sendEvent, or open another screen
 * through startActivitySafely. Several screens also copy messages on to PlayingActivity.uiHandler
 * while a game is flagged as playing. Nearly every path returns false, so the Handler's own
 * handleMessage still runs; router kind 16 with what 1 and session kind 25 with what 0 return
 * true.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Each instance serves one host, and kind must match the runtime type of host. Every branch casts
 * host without a type check, so a mismatched pair throws ClassCastException as soon as a message
 * arrives. For most screens the cast sits outside the try blocks, so the exception leaves
 * handleMessage.
 */
public final class MessageCallback implements Handler.Callback {
    /**
     * The object the messages act on, usually a screen. Its expected type is fixed by kind: for
     * example, kind 17 expects a KnockOutMode, kind 28 a VideoPoker and kind 25 an EventTracker.
     */
    public final Object host;
    /**
     * Selects the branch in handleMessage. Values 0 to 28 each have their own branch, and any
     * other value falls to the Vip_Center default.
     */
    public final int kind;

    /**
     * Both fields are final, so the pairing of host and kind is fixed for the life of the
     * callback; a screen that needs a different kind needs a new instance.
     */
    public MessageCallback(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Handles kind 17. Each what code is tested with its own if rather than else-if, but a message
     * carries only one what, so at most one block does work. Parse failures inside a block are
     * printed and the method still returns false.
     */
    private boolean handleKnockOutMessage(Message msg) {
        KnockOutMode knockOutMode = (KnockOutMode) host;
        // Code 70 fetches the Re_establishing_lost_connection string and shows it as the wait
        // message. It does not send anything to the server.
        if (msg.what == 70) {
            String message = knockOutMode.getResources().getString(R.string.Re_establishing_lost_connection);
            knockOutMode.showWaitMessage(message);
        }

        if (msg.what == 71) {
            // Code 71 first notifies the chest with 1 and runs ConnectionHooks.onReconnect, then
            // chooses between rejoining an earlier table and re-sending a pending request. When
            // neither rejoinState is 1 nor hasPendingRequest is set, nothing more happens.
            KnockOutMode.notifyChestUpdate(knockOutMode, 1);
            ConnectionHooks.onReconnect();

            // rejoinState is cleared before RJT is sent, so a second 71 does not send the rejoin
            // again. The payload holds only the user id from PreferenceManager under _id.
            if (knockOutMode.gameManager.appState.rejoinState == 1) {
                knockOutMode.gameManager.appState.rejoinState = 0;
                JSONObject aJSONObject = new JSONObject();
                try {
                    aJSONObject.put("_id", PreferenceManager.getUid());
                    JSONObject protocolObject = new JSONObject();
                    protocolObject.put("data", aJSONObject);
                    protocolObject.put("Event", "RJT");
                    String message = knockOutMode.getResources().getString(R.string.Joining_Previous_Table);
                    knockOutMode.showWaitMessage(message);
                    ApiClient.sendEvent("RJT", aJSONObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (knockOutMode.hasPendingRequest) {
                // Without a rejoin, a pending request is re-sent as MSRJ with an empty JSON
                // object, after the PleaseWait text is shown.
                String message = knockOutMode.getResources().getString(R.string.PleaseWait);
                knockOutMode.showWaitMessage(message);
                ApiClient.sendEvent("MSRJ", new JSONObject());
            }
        }

        // Code 5055 only notifies the chest with 2 and changes nothing else.
        if (msg.what == 5055) {
            KnockOutMode.notifyChestUpdate(knockOutMode, 2);
        }

        // Code 1065 stores the parsed store JSON in storeData.storeJson before opening Store, so
        // the shared state and the screen's DATA extra hold the same content. isTableScreen is
        // passed as false. The store opens with the scale-open animation, and this screen stays
        // underneath.
        if (msg.what == 1065) {
            KnockOutMode.notifyChestUpdate(knockOutMode, 26);
            try {
                JSONObject jSONObject = new JSONObject(msg.obj.toString());
                knockOutMode.gameManager.appState.storeData.storeJson = jSONObject;
                Intent intent = new Intent(knockOutMode, Store.class);
                intent.putExtra("DATA", jSONObject.toString());
                intent.putExtra("isTableScreen", false);
                startActivitySafely(knockOutMode, intent);
                knockOutMode.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 5052 carries a flag. On success with a non-empty data object, it hides chipsGroup,
        // takes playmodule as currentLevel, shows the Play Now text, clears hasPendingRequest and
        // then calls restoreLevelState.
        if (msg.what == 5052) {
            KnockOutMode.notifyChestUpdate(knockOutMode, 26);
            try {
                JSONObject jSONObject = new JSONObject(msg.obj.toString());
                // "data" is read only after "flag" is true, so a failure response without "data"
                // still shows the error dialog.
                if (jSONObject.getBoolean("flag")) {
                    JSONObject jSONObject1 = jSONObject.getJSONObject("data");
                    // An empty data object leaves the screen as it was, and hasPendingRequest
                    // stays set, so a later 71 re-sends MSRJ.
                    if (jSONObject1.length() > 0) {
                        knockOutMode.chipsGroup.setVisibility(View.GONE);
                        knockOutMode.currentLevel = jSONObject1.getInt("playmodule");
                        knockOutMode.normalText.setVisibility(View.VISIBLE);
                        knockOutMode.normalText.setText("Play Now");
                        knockOutMode.hasPendingRequest = false;
                        // animationType is reset only when currentLevel is 0; other levels keep
                        // their current animationType for restoreLevelState.
                        if (knockOutMode.currentLevel == 0) knockOutMode.animationType = 0;
                        knockOutMode.restoreLevelState();
                    }
                } else {
                    // errorCode 1020 picks dialog mode 1 and every other code picks mode 0.
                    // Android's getString converts a numeric value to text, so both 1020 and
                    // "1020" match. A response with neither errorCode nor msg throws and is
                    // printed.
                    if (jSONObject.getString("errorCode").equalsIgnoreCase("1020"))
                        KnockOutMode.showAlertDialog(knockOutMode, jSONObject.getString("msg"), 1);
                    else
                        KnockOutMode.showAlertDialog(knockOutMode, jSONObject.getString("msg"), 0);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 5053 fills up to three seats from the entries data[0], data[1] and data[2]. The
        // first arrival after setUserLayout was hidden shows the layout, gives wheels 2 and 3 an
        // offset and dims them to 0.4 alpha.
        if (msg.what == 5053) {
            KnockOutMode.notifyChestUpdate(knockOutMode, 2);
            if (knockOutMode.setUserLayout.getVisibility() == View.INVISIBLE) {
                knockOutMode.setUserLayout.setVisibility(View.VISIBLE);
                knockOutMode.wheel2.setOffset(-600, 60000);
                knockOutMode.wheel3.setOffset(-600, 60000);
                knockOutMode.wheel2.setAlpha(0.4f);
                knockOutMode.wheel3.setAlpha(0.4f);
            }
            try {
                // data must hold at least three entries. A shorter array throws at the missing
                // index, and that skips the remaining seats, but seats already filled keep their
                // values.
                JSONArray aJSONArray = new JSONObject(msg.obj.toString()).getJSONArray("data");
                if (aJSONArray.getJSONObject(0).length() > 0) {
                    // The loaded flags make each seat fill only once, so later 5053 messages that
                    // repeat the same players do not reload avatars or names. An empty entry
                    // leaves its seat and its flag untouched, so the seat can fill later.
                    if (!knockOutMode.playerOneLoaded) {
                        knockOutMode.playerOneLoaded = true;
                        JSONObject uiObject = aJSONArray.getJSONObject(0).getJSONObject("ui");

                        // A pp value containing uploads gets imageBaseUrl put in front of it; any
                        // other value is passed to the avatar loader unchanged. For example, with
                        // a base "B" and pp "uploads/x", the loader receives "Buploads/x".
                        if (uiObject.getString("pp").contains("uploads")) {
                            knockOutMode.loadPlayer1Avatar(knockOutMode.gameManager.appState.imageBaseUrl + uiObject.getString("pp"));
                        } else {
                            knockOutMode.loadPlayer1Avatar(uiObject.getString("pp"));
                        }
                        knockOutMode.username1.setText(AppState.formatName(uiObject.getString("un")));
                    }
                }
                if (aJSONArray.getJSONObject(1).length() > 0) {
                    if (!knockOutMode.playerTwoLoaded) {
                        knockOutMode.playerTwoLoaded = true;
                        // The wheel's fling is force-finished before the wheel is hidden and the
                        // still image is shown in its place. Seat 3 below follows the same order.
                        knockOutMode.wheel2.scroller.flingScroller.forceFinished(true);
                        knockOutMode.wheel2.setVisibility(View.GONE);
                        knockOutMode.img2.setVisibility(View.VISIBLE);

                        JSONObject uiObject = aJSONArray.getJSONObject(1).getJSONObject("ui");
                        if (uiObject.getString("pp").contains("uploads")) {
                            knockOutMode.loadPlayer2Avatar(knockOutMode.gameManager.appState.imageBaseUrl + uiObject.getString("pp"));
                        } else {
                            knockOutMode.loadPlayer2Avatar(uiObject.getString("pp"));
                        }
                        knockOutMode.username2.setText(AppState.formatName(uiObject.getString("un")));
                    }
                }
                if (aJSONArray.getJSONObject(2).length() > 0) {
                    if (!knockOutMode.playerThreeLoaded) {
                        knockOutMode.playerThreeLoaded = true;
                        knockOutMode.wheel3.scroller.flingScroller.forceFinished(true);
                        knockOutMode.wheel3.setVisibility(View.GONE);
                        knockOutMode.img3.setVisibility(View.VISIBLE);

                        JSONObject uiObject = aJSONArray.getJSONObject(2).getJSONObject("ui");
                        if (uiObject.getString("pp").contains("uploads")) {
                            knockOutMode.loadPlayer3Avatar(knockOutMode.gameManager.appState.imageBaseUrl + uiObject.getString("pp"));
                        } else {
                            knockOutMode.loadPlayer3Avatar(uiObject.getString("pp"));
                        }
                        knockOutMode.username3.setText(AppState.formatName(uiObject.getString("un")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 1006 with a true flag stops and hides both wheels, sets inGame and openingTable,
        // clears exitPending and opens PlayingActivity with the JSON text as DATA; this screen
        // then finishes.
        if (msg.what == 1006) {
            KnockOutMode.notifyChestUpdate(knockOutMode, 4);
            try {
                JSONObject aJSONObject = new JSONObject(msg.obj.toString());
                if (aJSONObject.getBoolean("flag")) {
                    knockOutMode.wheel3.scroller.flingScroller.forceFinished(true);
                    knockOutMode.wheel3.setVisibility(View.GONE);
                    knockOutMode.wheel2.scroller.flingScroller.forceFinished(true);
                    knockOutMode.wheel2.setVisibility(View.GONE);

                    knockOutMode.gameManager.appState.inGame = true;
                    knockOutMode.gameManager.exitPending = false;
                    knockOutMode.gameManager.appState.openingTable = true;
                    Intent intent = new Intent(knockOutMode, PlayingActivity.class);
                    intent.putExtra("DATA", msg.obj.toString());
                    // FLAG_ACTIVITY_SINGLE_TOP makes an existing PlayingActivity at the top of the
                    // task receive the intent instead of a second copy being created.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivitySafely(knockOutMode, intent);
                    knockOutMode.finish();
                } else {
                    // A failure without msg shows nothing. With msg, a one-button dialog is shown
                    // and setUserLayout is set to INVISIBLE, so the next 5053 shows the seats
                    // again and restarts the wheel offsets.
                    if (aJSONObject.has("msg")) {
                        String message = aJSONObject.getString("msg");
                        String string = knockOutMode.getResources().getString(R.string.Message);
                        StoreNavigationCallback callback = new StoreNavigationCallback(knockOutMode, 2);
                        knockOutMode.gameManager.appState.showDialog(knockOutMode, "", string, message, 1, "OK", "", "", callback);
                        knockOutMode.setUserLayout.setVisibility(View.INVISIBLE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 1063 reports a chip change. tp selects the effect, and ChipsAdded gives the amount,
        // read as an int and widened to long.
        if (msg.what == 1063) {
            try {
                JSONObject tableJsonObject = new JSONObject(msg.obj.toString());
                String tp = tableJsonObject.getJSONObject("data").getString("tp");
                long chipsAdded = tableJsonObject.getJSONObject("data").getInt("ChipsAdded");

                switch (tp) {
                    case "Knock Down Bet":
                    case "Knock Down Rejoin Bet":
                        // Both bet types show the loss and then update the chip display; the
                        // reward case and the default case update it in their own ways.
                        KnockOutMode.showChipLoss(knockOutMode, chipsAdded);

                        long chips = knockOutMode.gameManager.appState.chips;
                        // Below 1000000 chips the count is animated using the absolute change, so
                        // a ChipsAdded of -500 animates by 500. At 1000000 or more, the formatted
                        // total is set directly.
                        if (chips < 1000000L) {
                            KnockOutMode.animateChipCount(knockOutMode, Math.abs(chipsAdded), knockOutMode.gameManager.appState.chips);
                        } else {
                            knockOutMode.chipsText.setText(knockOutMode.gameManager.appState.formatChips(chips));
                        }
                        break;
                    case "Knock Down Reward":
                        // The reward case removes the close and help click listeners first, so
                        // taps on them do nothing while the chest plays. The chest loader is
                        // hidden only when a chestController exists.
                        knockOutMode.closeButton.setOnClickListener(null);
                        knockOutMode.helpText.setOnClickListener(null);
                        if (knockOutMode.chestController != null) knockOutMode.chestController.hideLoader();
                        // rewardAmount is stored before playChestWin and showChipGain are called.
                        knockOutMode.rewardAmount = chipsAdded;
                        KnockOutMode.playChestWin(knockOutMode);
                        KnockOutMode.showChipGain(knockOutMode, chipsAdded);
                        break;
                    // Any other tp only refreshes chipsText from the shared chip total, formatted
                    // by appState.
                    default:
                        knockOutMode.chipsText.setText(knockOutMode.gameManager.appState.formatChips(knockOutMode.gameManager.appState.chips));
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 147852 notifies the chest with 520 and sets exitPending before finishing with the
        // scale exit animation.
        if (msg.what == 147852) {
            KnockOutMode.notifyChestUpdate(knockOutMode, 520);
            knockOutMode.gameManager.exitPending = true;
            knockOutMode.finish();
            knockOutMode.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }

        return false;
    }

    /**
     * Handles kind 6. All blocks share one try, so a JSON error is printed and the remaining
     * blocks are skipped. Each message has a single what code, so no other block would have
     * matched anyway.
     */
    private boolean handleSpecialOfferMessage(Message msg) {
        Activity_SpecialOffer_new activitySpecialOfferNew = (Activity_SpecialOffer_new) host;
        try {
            // Code 70 passes the reconnect text to LoginMessageTask mode 3 and runs it on the UI
            // thread.
            if (msg.what == 70) {
                String message = activitySpecialOfferNew.getString(R.string.Re_establishing_lost_connection);
                activitySpecialOfferNew.runOnUiThread(new LoginMessageTask(activitySpecialOfferNew, false, message, 3));
            }

            // Codes 71 and 1006 only hide imageLoader, and only when it exists.
            if (msg.what == 71 || msg.what == 1006)
                if (activitySpecialOfferNew.imageLoader != null) {
                    activitySpecialOfferNew.imageLoader.hideLoader();
                }

            // Code 1066 hides the loader. With a true flag it clears the pending-purchase
            // preference. It then either sends the order and refreshes, or shows the purchase
            // dialog; a false flag does nothing further.
            if (msg.what == 1066) {
                if (activitySpecialOfferNew.imageLoader != null) {
                    activitySpecialOfferNew.imageLoader.hideLoader();
                }
                JSONObject createParamsjSObject = new JSONObject(msg.obj.toString());
                createParamsjSObject.toString();

                boolean flag = createParamsjSObject.getBoolean("flag");
                if (flag) {
                    JSONObject jSdata = createParamsjSObject.getJSONObject("data");
                    PreferenceManager.setPurchasePending(false);

                    // has plus the non-empty check treat a missing Spinner and an empty Spinner
                    // the same way, and both go to the purchase dialog.
                    if (jSdata.has("Spinner") && !jSdata.getString("Spinner").equalsIgnoreCase("")) {
                        String spinner = jSdata.getString("Spinner");
                        String orderId = jSdata.getString("OrderId");
                        String productId = activitySpecialOfferNew.inAppId;
                        String offerprefix = activitySpecialOfferNew.offerPrefix;

                        // The order uses Spinner, 0, OrderId from the response and the screen's
                        // inAppId and offerPrefix. GPTCL and GPTL are sent afterwards with empty
                        // objects.
                        AppState.sendOrder(spinner, 0, orderId, productId, offerprefix);
                        ApiClient.sendEvent("GPTCL", new JSONObject());
                        ApiClient.sendEvent("GPTL", new JSONObject());
                    } else {
                        // The store's loading dialog is dismissed first so it does not stay over
                        // the purchase dialog. ScreenActionHandler mode 2 receives the dialog's
                        // result.
                        if (activitySpecialOfferNew.store.loadingDialog != null && activitySpecialOfferNew.store.loadingDialog.isShowing()) {
                            activitySpecialOfferNew.store.loadingDialog.dismiss();
                        }
                        activitySpecialOfferNew.store.showPurchaseDialog(jSdata.toString(), activitySpecialOfferNew, new ScreenActionHandler(this, 2));
                    }
                }
            }

            // Code 5037 applies only when the incoming data _id equals the current deal's _id,
            // compared without case. A missing Timer counts as 0, and a Timer of 0 or less
            // finishes the screen unless pendingFlag is set.
            if (msg.what == 5037) {
                JSONObject jSonObject = new JSONObject(msg.obj.toString());
                JSONObject dealObj = jSonObject.getJSONObject("data");
                jSonObject.toString();
                dealObj.toString();
                if (dealObj.has("_id")) {
                    String currentDealId = dealObj.getString("_id");
                    activitySpecialOfferNew.store.storeData.dealJson.getString("_id");
                    if (activitySpecialOfferNew.store.storeData.dealJson.has("_id"))
                        if (activitySpecialOfferNew.store.storeData.dealJson.getString("_id").equalsIgnoreCase(currentDealId)) {
                            long timerValue = 0;
                            if (dealObj.has("Timer"))
                                timerValue = dealObj.getLong("Timer");
                            if (timerValue <= 0 && !activitySpecialOfferNew.pendingFlag) {
                                activitySpecialOfferNew.finish();
                            }
                            // The four timer digit views are handed to the store on each matching
                            // 5037, including when the screen is finishing.
                            activitySpecialOfferNew.store.digit0View = activitySpecialOfferNew.timerDigit0Text;
                            activitySpecialOfferNew.store.digit1View = activitySpecialOfferNew.timerDigit1Text;
                            activitySpecialOfferNew.store.digit2View = activitySpecialOfferNew.timerDigit2Text;
                            activitySpecialOfferNew.store.digit3View = activitySpecialOfferNew.timerDigit3Text;
                        }
                }
            }

            // Code 5038 shows stock progress for the matching deal as a percentage of dealTotal.
            // With dealProgress 30 and dealTotal 120, val is 30 * 100 / 120 = 25, so the bar shows
            // 25 of 100 and the text reads 25%.
            if (msg.what == 5038) {
                JSONObject jSonObject = new JSONObject(msg.obj.toString());
                JSONObject dealObj = jSonObject.getJSONObject("data");
                jSonObject.toString();
                dealObj.toString();
                if (dealObj.has("_id")) {
                    String currentDealId = dealObj.getString("_id");
                    activitySpecialOfferNew.store.storeData.dealJson.getString("_id");
                    if (activitySpecialOfferNew.store.storeData.dealJson.has("_id"))
                        if (activitySpecialOfferNew.store.storeData.dealJson.getString("_id").equalsIgnoreCase(currentDealId)) {
                            long dealTotal = activitySpecialOfferNew.store.dealTotal;
                            activitySpecialOfferNew.stockLayout.setVisibility(View.VISIBLE);
                            // The product is computed in long before the int cast, so large counts
                            // are multiplied without int overflow. Integer division drops the
                            // remainder: 2 of 3 gives 66.
                            int val = (int) (activitySpecialOfferNew.store.dealProgress * 100L / activitySpecialOfferNew.store.dealTotal);
                            activitySpecialOfferNew.progressSeekBar.setMax(100);
                            activitySpecialOfferNew.progressSeekBar.setProgress(val);
                            activitySpecialOfferNew.progressClaimText.setText(String.valueOf(val + "%"));

                            // Once progress reaches or passes the total, the buy button is
                            // disabled and grayed with a multiply filter, and the screen finishes
                            // unless pendingFlag is set.
                            if (activitySpecialOfferNew.store.dealProgress >= activitySpecialOfferNew.store.dealTotal) {
                                activitySpecialOfferNew.buyButton.setEnabled(false);
                                activitySpecialOfferNew.buyButton.getBackground().setColorFilter(activitySpecialOfferNew.grayColor, PorterDuff.Mode.MULTIPLY);
                                if (!activitySpecialOfferNew.pendingFlag)
                                    activitySpecialOfferNew.finish();
                            }
                        }
                }
            }

            // Code 5036 hands the data object, as text, to startSpinner.
            if (msg.what == 5036) {
                JSONObject jSonObject = new JSONObject(msg.obj.toString());
                JSONObject dealObj = jSonObject.getJSONObject("data");
                jSonObject.toString();
                dealObj.toString();
                Activity_SpecialOffer_new.startSpinner(activitySpecialOfferNew, dealObj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Handles kind 8. Everything runs inside an outer try, and the 1006, 1065 and 1035 blocks also
     * have their own inner try, so their errors are printed where they happen.
     */
    private boolean handleTablesMessage(Message msg) {
        Activity_Tables activityTables = (Activity_Tables) host;
        try {
            // Code 70 shows the reconnect text through the screen's showDialog.
            if (msg.what == 70) {
                String message = activityTables.getString(R.string.Re_establishing_lost_connection);
                activityTables.showDialog(message);
            }

            if (msg.what == 71) {
                if (activityTables.presenter != null)
                    activityTables.presenter.hideLoader();

            }

            // Code 1005 hides the loader when a presenter exists and then reloads the list through
            // loadTables.
            if (msg.what == 1005) {
                if (activityTables.presenter != null)
                    activityTables.presenter.hideLoader();
                activityTables.loadTables();

            }

            if (msg.what == 1006) {
                try {
                    JSONObject joinObject = new JSONObject(msg.obj.toString());
                    // On a false flag the loader is hidden and the errorCode, not the msg text,
                    // goes to LoginMessageTask mode 5 on the UI thread. The early return ends
                    // handling for this message.
                    if (!joinObject.getBoolean("flag")) {
                        if (activityTables.presenter != null)
                            activityTables.presenter.hideLoader();
                        activityTables.runOnUiThread(new LoginMessageTask(this, false, joinObject.getString("errorCode"), 5));
                        return false;
                    }
                    // A successful join opens PlayingActivity with the JSON as DATA and
                    // pendingTableName as tableName, then finishes this screen after the open
                    // animation.
                    Intent intent = new Intent(activityTables, PlayingActivity.class);
                    intent.putExtra("DATA", msg.obj.toString());
                    intent.putExtra("tableName", activityTables.pendingTableName);
                    startActivitySafely(activityTables, intent);
                    activityTables.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    activityTables.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Code 1065 follows the shared store pattern: hide the loader, cache the JSON in
            // appState.storeData and open Store with DATA and isTableScreen false.
            if (msg.what == 1065) {
                try {
                    if (activityTables.presenter != null)
                        activityTables.presenter.hideLoader();
                    JSONObject jSONObject = new JSONObject(msg.obj.toString());
                    activityTables.appState.storeData.storeJson = jSONObject;
                    Intent intent = new Intent(activityTables, Store.class);
                    intent.putExtra("DATA", jSONObject.toString());
                    intent.putExtra("isTableScreen", false);
                    startActivitySafely(activityTables, intent);
                    activityTables.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (msg.what == 1035) {
                try {
                    JSONObject jSonObject = new JSONObject(msg.obj.toString());
                    // A successful lookup shows the wait message and requests table info for the
                    // returned id. A failure hides the loader and passes the error code to
                    // LoginMessageTask mode 5 on the UI thread.
                    if (jSonObject.getBoolean("flag")) {
                        JSONObject jSData = jSonObject.getJSONObject("data");
                        String tbid = jSData.getString("tbid");
                        String message = activityTables.getResources().getString(R.string.PleaseWait);

                        activityTables.showDialog(message);
                        JSONObject aJSONObject = new JSONObject();
                        // The inner try keeps a failed put from skipping GTI, so the event is
                        // still sent with whatever fields were added.
                        try {
                            aJSONObject.put("tbid", tbid);
                            aJSONObject.put("_fj", 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ApiClient.sendEvent("GTI", aJSONObject);

                    } else {
                        if (activityTables.presenter != null)
                            activityTables.presenter.hideLoader();
                        final String errorCode = jSonObject.getString("errorCode");
                        activityTables.runOnUiThread(new LoginMessageTask(this, false, errorCode, 5));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Handles kind 11. Only codes 1 and 10 change state; code 1 reads msg.obj as a friend id, and
     * no block parses JSON.
     */
    private boolean handleAskForChipsMessage(Message msg) {
        Ask_for_chips askForChips = (Ask_for_chips) host;
        // Code 70 writes the reconnect text into progressdlg through sendConcatenated when that
        // dialog exists; otherwise nothing is shown.
        if (msg.what == 70) {
            String message = askForChips.getString(R.string.Re_establishing_lost_connection);
            if (askForChips.progressdlg != null) {
                CommonUtils.sendConcatenated("", message, askForChips.progressdlg);
            }
        }

        if (msg.what == 71)
            Ask_for_chips.hideLoading(askForChips, 1);

        // Code 10 hides loading with 63 and then shows the friends grid when friends is non-empty.
        // With no friends, it hides the grid, invite line, search box and select-all controls, and
        // shows the empty text with the Play Now button.
        if (msg.what == 10) {
            Ask_for_chips.hideLoading(askForChips, 63);
            if (askForChips.friends.size() > 0) {
                // The grid's adapter is set to null and then to a new ChipAdapter2 built over the
                // current friends list, so each code 10 rebinds the grid from scratch.
                askForChips.gridView.setAdapter(null);
                askForChips.chipsAdapter = new ChipAdapter2(askForChips, askForChips, askForChips.friends);
                askForChips.gridView.setAdapter(askForChips.chipsAdapter);
                askForChips.gridView.setVisibility(View.VISIBLE);
                askForChips.noDataText.setVisibility(View.GONE);

                askForChips.playNowButton.setVisibility(View.GONE);
            } else {
                askForChips.gridView.setVisibility(View.GONE);
                askForChips.inviteLine.setVisibility(View.INVISIBLE);

                askForChips.noDataText.setVisibility(View.VISIBLE);
                askForChips.playNowButton.setVisibility(View.VISIBLE);
                askForChips.searchEdit.setVisibility(View.INVISIBLE);
                askForChips.inviteSelectAllText.setVisibility(View.INVISIBLE);
                askForChips.selectAllCheckBox.setVisibility(View.INVISIBLE);
                askForChips.selectAllText.setVisibility(View.INVISIBLE);
            }
        }

        // Code 1 clears requestSent, stores in extraCount the index of the first friend whose id
        // equals the given id, and calls shareDlg with that id. With ids a, b, c and id b,
        // extraCount becomes 1. If nothing matches, extraCount keeps its old value.
        if (msg.what == 1) {

            askForChips.requestSent = false;
            String requestedId = msg.obj.toString();


            for (int k = 0; k < askForChips.friends.size(); k++) {
                if (((ChipItem) askForChips.friends.get(k)).id.equals(requestedId)) {
                    askForChips.extraCount = k;
                    break;
                }
            }
            askForChips.shareDlg(requestedId);
        }
        return false;
    }

    /**
     * Handles kind 12. Codes 70, 71 and 1006 drive the loader, 1072 rebuilds the history list,
     * 5031 reloads messages, and 1000000001 closes the screen. Any message may also be copied to
     * the table.
     */
    private boolean handleChatMessage(Message msg) {
        Chat_screen chatScreen = (Chat_screen) host;
        if (msg.what == 70) {
            String message = chatScreen.getString(R.string.Re_establishing_lost_connection);
            if (chatScreen.dialogHelper != null) {
                CommonUtils.showLoaderMessage("", message, chatScreen.dialogHelper);
            }
        } else if (msg.what == 71 || msg.what == 1006) {
            if (chatScreen.dialogHelper != null)
                chatScreen.dialogHelper.hideLoader();
        }

        if (msg.what == 1072) {
            chatScreen.initHistoryList();
        }

        // Code 5031 replaces messages with the contents of Common.chatHistory and binds a new
        // ChatListAdapter. A null history leaves the list unchanged.
        if (msg.what == 5031) {
            try {
                if (chatScreen.Common.chatHistory != null) {
                    chatScreen.messages.clear();
                    chatScreen.messages.addAll(chatScreen.Common.chatHistory);
                    chatScreen.adapter = null;
                    chatScreen.adapter = new ChatListAdapter(chatScreen, chatScreen.messages);
                    chatScreen.historyList.setAdapter(chatScreen.adapter);
                    // SwitchRunnable mode 11 is posted to historyList, so it runs from the message
                    // queue after this handler returns and the new adapter is in place.
                    chatScreen.historyList.post(new SwitchRunnable(this, 11));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Every message, whatever its code, is copied to PlayingActivity.uiHandler when the chat
        // was opened from a table and a game is playing. obtainMessage builds a new Message
        // because the one being dispatched is still in use and cannot be queued again.
        if (chatScreen.fromTable && PlayingActivity.uiHandler != null) {
            if (chatScreen.Common.playing)
                PlayingActivity.uiHandler.sendMessage(PlayingActivity.uiHandler.obtainMessage(msg.what, msg.arg1, msg.arg2, msg.obj));
        }

        // Code 1000000001 is checked after the copy, so the table handler also receives it before
        // this screen finishes.
        if (msg.what == 1000000001) {
            chatScreen.finish();
            chatScreen.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }

        return false;
    }

    /**
     * Handles kind 14. None of the blocks run inside a shared try; only 1065 and 1066 parse JSON,
     * each in its own catch.
     */
    private boolean handleChipsFreeMessage(Message msg) {
        Chips_free activityChipsFree = (Chips_free) host;
        if (msg.what == 70) {
            String message = activityChipsFree.getResources().getString(R.string.Re_establishing_lost_connection);
            // Code 70 passes the reconnect text to LoginMessageTask mode 7 on the UI thread.
            activityChipsFree.runOnUiThread(new LoginMessageTask(activityChipsFree, false, message, 7));
        }

        if (msg.what == 71) {
            // Code 71 calls showLoading with 1; the store and purchase branches below pass 201 and
            // 2.
            activityChipsFree.showLoading(1);
        }

        // Code 1065 opens Store like the other screens, but then finishes this screen. Backing out
        // of the store therefore does not return here.
        if (msg.what == 1065) {
            activityChipsFree.showLoading(201);
            try {
                JSONObject aJSONObject = new JSONObject(msg.obj.toString());
                activityChipsFree.appState.storeData.storeJson = aJSONObject;
                Intent activityIntent = new Intent(activityChipsFree, Store.class);
                activityIntent.putExtra("DATA", aJSONObject.toString());
                activityIntent.putExtra("isTableScreen", false);
                startActivitySafely(activityChipsFree, activityIntent);
                activityChipsFree.finish();
                activityChipsFree.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Code 10 takes msg.obj as a package name and opens that package's store details page
        // through an ACTION_VIEW intent.
        if (msg.what == 10) {
            String packageName = msg.obj.toString();
            startActivitySafely(activityChipsFree, new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            activityChipsFree.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }

        // Code 1010101010 copies msg.obj's text into timeText. Code 1010101011 finishes the screen
        // with the exit1 animation.
        if (msg.what == 1010101010) {
            activityChipsFree.timeText.setText(msg.obj.toString());
        }
        if (msg.what == 1010101011) {
            activityChipsFree.finish();
            activityChipsFree.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
        }

        // Code 1066 with a true flag dismisses appState's loading dialog if it is showing. It then
        // shows the purchase dialog built from the data object, with PurchaseDialogListener mode 8
        // receiving the result.
        if (msg.what == 1066) {
            activityChipsFree.showLoading(2);
            try {
                JSONObject createParamsjSObject = new JSONObject(msg.obj.toString());
                boolean flag = createParamsjSObject.getBoolean("flag");
                if (flag) {
                    JSONObject jSdata = createParamsjSObject.getJSONObject("data");

                    if (activityChipsFree.appState.loadingDialog != null && activityChipsFree.appState.loadingDialog.isShowing()) {
                        activityChipsFree.appState.loadingDialog.dismiss();
                    }
                    activityChipsFree.appState.showPurchaseDialog(jSdata.toString(), activityChipsFree, new PurchaseDialogListener(this, 8));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Handles kind 13. Code 70 writes the reconnect text into the loader and code 71 hides it;
     * both do nothing when loader is null.
     */
    private boolean handleChipsHistoryMessage(Message msg) {
        ChipsHistory chipsHistory = (ChipsHistory) host;
        if (msg.what == 70) {
            String message = chipsHistory.getString(R.string.Re_establishing_lost_connection);
            if (chipsHistory.loader != null) {
                CommonUtils.showLoaderMessage("", message, chipsHistory.loader);
            }
        }

        if (msg.what == 71) {
            if (chipsHistory.loader != null) {
                chipsHistory.loader.hideLoader();
            }
        }
        return false;
    }

    /**
     * Handles kind 15. Code 70 shows the reconnect text through LoginMessageTask mode 9 on the UI
     * thread, and 71 hides the presenter's loader.
     */
    private boolean handleFeedbackMessage(Message msg) {
        Feedback feedback = (Feedback) host;
        if (msg.what == 70) {
            String message = feedback.getResources().getString(R.string.Re_establishing_lost_connection);
            feedback.runOnUiThread(new LoginMessageTask(feedback, false, message, 9));
        }
        if (msg.what == 71) {
            if (feedback.presenter != null)
                feedback.presenter.hideLoader();
        }
        return false;
    }

    /**
     * Handles kind 16. Code 1 gives the RelayMessage to handleRelay and returns true, so the
     * Handler's own handleMessage is skipped. Code 2 forwards it through relay and returns false,
     * so the Handler sees it too. msg.obj must be a RelayMessage for both codes.
     */
    private boolean handleRouterMessage(Message msg) {
        MessageRouter router = (MessageRouter) host;
        switch (msg.what) {
            case 1:
                router.handleRelay((RelayMessage) msg.obj);
                return true;
            case 2:
                router.relay.forward((RelayMessage) msg.obj);
                return false;
            default:
                return false;
        }
    }

    /**
     * Handles kind 18. It covers loader codes, the store, a history dialog on 1090, friend data on
     * 1037, info on 1073, request events on 501 and 500, chip requests on 509, joining on 1006 and
     * incoming messages on 1072. Messages are also copied to the table when the screen came from
     * one.
     */
    private boolean handleLeaderboardMessage(Message msg) {
        Leaderboard leaderboard = (Leaderboard) host;
        if (msg.what == 70) {
            String message = leaderboard.getString(R.string.Re_establishing_lost_connection);
            leaderboard.showProgress(message);
        }

        if (msg.what == 71) {
            // dismissTableDialog receives a different int per code: 1, 66, 145 and 10.
            Leaderboard.dismissTableDialog(leaderboard, 1);
        }

        if (msg.what == 1065) {
            Leaderboard.dismissTableDialog(leaderboard, 66);
            try {
                JSONObject aJSONObject = new JSONObject(msg.obj.toString());
                leaderboard.gameState.storeData.storeJson = aJSONObject;
                Intent activityIntent = new Intent(leaderboard, Store.class);
                activityIntent.putExtra("DATA", aJSONObject.toString());
                activityIntent.putExtra("isTableScreen", false);
                startActivitySafely(leaderboard, activityIntent);
                leaderboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Code 1090 resets listState and, only when a 500 request has set isRequestPending, fills
        // and shows the dialog with the returned list.
        if (msg.what == 1090) {
            Leaderboard.dismissTableDialog(leaderboard, 145);
            leaderboard.gameState.listState = 0;
            if (leaderboard.isRequestPending) {
                String pendingList = msg.obj.toString();

                // The dialog and its views are built once and reused. Later 1090 messages only
                // rebind listeners, clear the input and refill the list.
                if (leaderboard.confirmDialog == null) {
                    leaderboard.confirmDialog = new Dialog(leaderboard, R.style.Theme_Transparent);
                    leaderboard.confirmDialog.requestWindowFeature(1);
                    leaderboard.confirmDialog.setContentView(R.layout.buddies_hub_message_screen);
                    if (leaderboard.confirmDialog.getWindow() != null)
                        leaderboard.confirmDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                    leaderboard.emptyMessageText = (TextView) leaderboard.confirmDialog.findViewById(R.id.title);
                    leaderboard.resultsListView = (ListView) leaderboard.confirmDialog.findViewById(R.id.listview);
                    leaderboard.searchInput = (EditText) leaderboard.confirmDialog.findViewById(R.id.edit);
                    leaderboard.actionButton = (Button) leaderboard.confirmDialog.findViewById(R.id.close_btn);
                    leaderboard.confirmButton = (Button) leaderboard.confirmDialog.findViewById(R.id.send_btn);
                    leaderboard.emptyMessageText.setTypeface(leaderboard.gameState.typeface);
                    leaderboard.searchInput.setTypeface(leaderboard.gameState.typeface);
                    leaderboard.actionButton.setTypeface(leaderboard.gameState.typeface);
                    leaderboard.confirmButton.setTypeface(leaderboard.gameState.typeface);
                    leaderboard.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
                }

                // Listeners are set on every 1090, after the build step, so they are attached
                // whether the dialog was just built or reused.
                leaderboard.actionButton.setOnClickListener(new LeaderboardClickListener(leaderboard, 4));
                leaderboard.searchInput.setOnEditorActionListener(new ChatSendActionListener(leaderboard, 3));
                leaderboard.confirmButton.setOnClickListener(new LeaderboardClickListener(leaderboard, 0));

                leaderboard.searchInput.setText("");
                // pendingList is the list the adapter shows and the list 1072 appends to, so it is
                // cleared in place rather than replaced. progressHolder is reset until the new
                // adapter is created.
                ArrayList arraylist = leaderboard.pendingList;
                ValueBundle valuebundle;
                JSONArray jsonarray;
                int i;
                arraylist.clear();
                leaderboard.progressHolder = null;
                try {
                    jsonarray = new JSONObject(pendingList).getJSONArray("data");
                    i = 0;
                    // The loop stops when i reaches the array length. Each entry maps fun to
                    // first, m to second, cd to third and the chosen picture to fourth. A
                    // malformed entry jumps to the catch, keeping only the entries read so far.
                    do {

                        if (i >= jsonarray.length())
                            break;
                        valuebundle = new ValueBundle();
                        String fuId = jsonarray.getJSONObject(i).getString("fu");
                        // The player's own messages use the user's picture. Pictures containing
                        // "facebook" are used as given, and any other picture is prefixed with the
                        // image base URL. This test differs from the "uploads" test used for seat
                        // images.
                        if (fuId.equals(PreferenceManager.getUid()))
                            valuebundle.fourth = leaderboard.gameState.appState.avatarPath;
                        else if (jsonarray.getJSONObject(i).getString("pp").contains("facebook"))
                            valuebundle.fourth = jsonarray.getJSONObject(i).getString("pp");
                        else
                            valuebundle.fourth = leaderboard.gameState.imageBaseUrl + jsonarray.getJSONObject(i).getString("pp");

                        valuebundle.first = jsonarray.getJSONObject(i).getString("fun");
                        valuebundle.second = jsonarray.getJSONObject(i).getString("m");
                        valuebundle.third = jsonarray.getJSONObject(i).getString("cd");
                        arraylist.add(valuebundle);
                        i++;
                    } while (true);
                    // The list is only reversed once every entry was read.
                    Collections.reverse(arraylist);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The adapter is created even after a parse failure, so the dialog still opens
                // with whatever entries were read.
                leaderboard.progressHolder = new HubListAdapter(leaderboard, leaderboard, arraylist);
                leaderboard.resultsListView.setAdapter(leaderboard.progressHolder);

                // show runs only when the dialog is not already visible, and 5894 is passed to
                // setSystemUiFlags each time it is shown.
                if (leaderboard.confirmDialog != null && !leaderboard.confirmDialog.isShowing()) {
                    leaderboard.confirmDialog.show();
                    CommonUtils.setSystemUiFlags(leaderboard.confirmDialog, 5894);
                }


            }
        }

        // Code 1037 stores the JSON text in dataJson and then calls loadUsers with "friend".
        if (msg.what == 1037) {
            Leaderboard.dismissTableDialog(leaderboard, 145);
            leaderboard.dataJson = msg.obj.toString();
            leaderboard.loadUsers("friend");
        }

        // Code 1073 with a true flag sends data containing no_knock to showTableInfo when _ip is
        // non-zero and to showBuddyDialog when it is 0. Data without no_knock always goes to
        // showTableInfo. A false flag passes msg to showUserInfo.
        if (msg.what == 1073) {
            Leaderboard.dismissTableDialog(leaderboard, 10);
            try {
                JSONObject aJSONObject = new JSONObject(msg.obj.toString());
                boolean flag = aJSONObject.getBoolean("flag");
                if (flag) {
                    JSONObject dataObject = aJSONObject.getJSONObject("data");
                    if (dataObject.has("no_knock")) {
                        int k = dataObject.getInt("_ip");
                        if (k != 0) {
                            leaderboard.showTableInfo(msg.obj.toString());
                        } else {
                            Leaderboard.showBuddyDialog(leaderboard, msg.obj.toString());
                        }
                    } else {
                        leaderboard.showTableInfo(msg.obj.toString());
                    }
                } else {
                    String s = aJSONObject.getString("msg");
                    leaderboard.showUserInfo(s);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Code 501 keeps uid and un in friendId and user_name, shows the wait text and sends GTP
        // with that uid.
        if (msg.what == 501) {
            try {
                JSONObject aJSONObject = new JSONObject(msg.obj.toString());
                leaderboard.friendId = aJSONObject.getString("uid");
                leaderboard.user_name = aJSONObject.getString("un");
                String s = leaderboard.friendId;
                String message = leaderboard.getResources().getString(R.string.PleaseWait);
                leaderboard.showProgress(message);
                JSONObject activityToUserParams = new JSONObject();
                try {
                    activityToUserParams.put("uid", s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.sendEvent("GTP", activityToUserParams);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Code 509 uses arg1 as an index into both friendIds and userIds. An index past either
        // array is caught and printed, and no request is sent.
        if (msg.what == 509) {
            try {
                int i;
                i = msg.arg1;
                Leaderboard.sendChipsRequest(leaderboard, leaderboard.friendIds[i], leaderboard.userIds[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 500 sets isRequestPending before sending GCTH, so the 1090 reply is shown. It keeps
        // ToUserId in pendingTableId, which 1072 compares incoming senders against.
        if (msg.what == 500) {
            String message = leaderboard.getResources().getString(R.string.PleaseWait);
            leaderboard.showProgress(message);
            try {
                leaderboard.isRequestPending = true;
                leaderboard.pendingTableId = new JSONObject(msg.obj.toString()).getString("ToUserId");
                JSONObject aJSONObject = new JSONObject();
                aJSONObject.put("fu", leaderboard.pendingTableId);
                ApiClient.sendEvent("GCTH", aJSONObject);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 1006 is handled here only when the screen was not opened from a table; from a
        // table, only the copy below passes it on.
        if (!leaderboard.isFromTable && msg.what == 1006) {
            if (leaderboard.tableWatcher != null)
                leaderboard.tableWatcher.hideLoader();
            try {
                JSONObject aJSONObject = new JSONObject(msg.obj.toString());
                if (aJSONObject.getBoolean("flag")) {
                    // With no game playing, PlayingActivity opens with the join JSON. With a game
                    // playing, a copy of the message goes to the table handler instead. The screen
                    // finishes in both cases.
                    if (!leaderboard.gameState.playing) {
                        Intent intent = new Intent(leaderboard, PlayingActivity.class);
                        intent.putExtra("DATA", msg.obj.toString());
                        startActivitySafely(leaderboard, intent);
                        leaderboard.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                        leaderboard.finish();
                    } else {
                        // copyFrom fills a new Message with msg's fields, because the message
                        // being dispatched cannot be sent again.
                        Message copiedMessage = new Message();
                        copiedMessage.copyFrom(msg);
                        if (PlayingActivity.uiHandler != null)
                            PlayingActivity.uiHandler.sendMessage(copiedMessage);
                        leaderboard.finish();
                        leaderboard.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    }
                } else {
                    String s = aJSONObject.getString("msg");
                    leaderboard.showUserInfo(s);
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // When opened from a table, every message is also copied to the table handler while a game
        // is playing, including codes already handled above.
        if (leaderboard.isFromTable) {
            if (PlayingActivity.uiHandler != null)
                if (leaderboard.gameState.playing)
                    PlayingActivity.uiHandler.sendMessage(PlayingActivity.uiHandler.obtainMessage(msg.what, msg.arg1, msg.arg2, msg.obj));
        }
        // Code 1072 acts only while the dialog's adapter exists. A fuid matching pendingTableId
        // appends the message, stamped with the current time in GMT, and refreshes the list. Other
        // senders are ignored, and data without fuid shows the blocked alert.
        if (msg.what == 1072) {
            if (leaderboard.progressHolder != null) {
                leaderboard.gameState.listState = 0;
                try {
                    JSONObject aJSONObject = new JSONObject(msg.obj.toString());
                    JSONObject dataObject = aJSONObject.getJSONObject("data");
                    if (dataObject.has("fuid")) {
                        String fromId = dataObject.getString("fuid");
                        String toId = leaderboard.pendingTableId;
                        if (fromId.equals(toId)) {
                            ValueBundle aValueBundle = new ValueBundle();
                            // pp is stored here exactly as received, with neither the own-user
                            // avatar check nor the imageBaseUrl prefix used by the 1090 list.
                            aValueBundle.fourth = dataObject.getString("pp");
                            aValueBundle.second = dataObject.getString("m");
                            aValueBundle.first = dataObject.getString("fun");
                            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            simpledateformat.setTimeZone(TimeZone.getTimeZone("GMT"));
                            aValueBundle.third = simpledateformat.format(Calendar.getInstance().getTime());

                            leaderboard.pendingList.add(aValueBundle);
                            if (leaderboard.progressHolder != null)
                                leaderboard.progressHolder.notifyDataSetChanged();
                        }
                    } else {
                        String dialogTitle = leaderboard.getResources().getString(R.string.Alert_text);
                        String dialogMessage = "You are blocked,you can't send message to.";
                        String okButtonText = leaderboard.getResources().getString(R.string.OK);
                        leaderboard.gameState.showDialog(leaderboard, "", dialogTitle, dialogMessage, 1, okButtonText, "", "", new ScreenActionHandler(this, 8));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * Handles kind 19. Code 70 shows the reconnect text through LoginMessageTask mode 16, and
     * codes 71 and 16 only hide the loader.
     */
    private boolean handleMiniGameMessage(Message msg) {
        MiniGame miniGame = (MiniGame) host;
        if (msg.what == 70) {
            String message = miniGame.getResources().getString(R.string.Re_establishing_lost_connection);
            miniGame.runOnUiThread(new LoginMessageTask(miniGame, false, message, 16));
        }

        if (msg.what == 71) {
            if (miniGame.loadingDialog != null)
                miniGame.loadingDialog.hideLoader();

        }
        // Code 890 opens Activity_hilow with no extras. Codes 5042 and 5047 open SlotMachine and
        // VideoPoker with the JSON under the lowercase key data, and this screen stays open.
        if (msg.what == 890) {
            Intent hiloIntent = new Intent(miniGame, Activity_hilow.class);
            startActivitySafely(miniGame, hiloIntent);
            miniGame.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }

        if (msg.what == 5042) {
            if (miniGame.loadingDialog != null)
                miniGame.loadingDialog.hideLoader();

            Intent intent = new Intent(miniGame, SlotMachine.class);
            intent.putExtra("data", msg.obj.toString());
            startActivitySafely(miniGame, intent);
            miniGame.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }

        if (msg.what == 5047) {
            if (miniGame.loadingDialog != null)
                miniGame.loadingDialog.hideLoader();

            Intent intent1 = new Intent(miniGame, VideoPoker.class);
            intent1.putExtra("data", msg.obj.toString());
            startActivitySafely(miniGame, intent1);
            miniGame.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }

        if (msg.what == 16) {
            if (miniGame.loadingDialog != null)
                miniGame.loadingDialog.hideLoader();
        }

        return false;
    }

    /**
     * Handles kind 20. Code 70 shows the reconnect text through LoginMessageTask mode 17, code 71
     * hides the helper's loader, and 1066 handles the purchase result.
     */
    private boolean handleNewExclusiveOfferMessage(Message msg) {
        NewExclusiveOffer_2018 newExclusiveOffer2018 = (NewExclusiveOffer_2018) host;
        if (msg.what == 70) {
            String message = newExclusiveOffer2018.getResources().getString(R.string.Re_establishing_lost_connection);
            newExclusiveOffer2018.runOnUiThread(new LoginMessageTask(newExclusiveOffer2018, false, message, 17));
        }
        if (msg.what == 71) {
            if (newExclusiveOffer2018.activityHelper != null)
                newExclusiveOffer2018.activityHelper.hideLoader();

        }
        // Code 1066 with a true flag clears the pending-purchase preference, dismisses appState's
        // loading dialog if it is showing, and shows the purchase dialog with ScreenActionHandler
        // mode 10.
        if (msg.what == 1066) {
            if (newExclusiveOffer2018.activityHelper != null)
                newExclusiveOffer2018.activityHelper.hideLoader();
            try {
                JSONObject createParamsjSObject = new JSONObject(msg.obj.toString());
                boolean flag = createParamsjSObject.getBoolean("flag");
                if (flag) {
                    JSONObject jSdata = createParamsjSObject.getJSONObject("data");
                    PreferenceManager.setPurchasePending(false);
                    if (newExclusiveOffer2018.appState.loadingDialog != null && newExclusiveOffer2018.appState.loadingDialog.isShowing()) {
                        newExclusiveOffer2018.appState.loadingDialog.dismiss();
                    }

                    newExclusiveOffer2018.appState.showPurchaseDialog(jSdata.toString(), newExclusiveOffer2018, new ScreenActionHandler(this, 10));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Handles kind 22. Codes 70 and 71 drive progressDialog when it exists, and 1069 hides the
     * loader and shows the Feedback_sent_Successfully dialog handled by ScreenActionHandler mode
     * 14.
     */
    private boolean handleReportMessage(Message msg) {
        Report report = (Report) host;
        if (msg.what == 70) {
            String message = report.getString(R.string.Re_establishing_lost_connection);
            if (report.progressDialog != null)
                CommonUtils.showLoaderMessage("", message, report.progressDialog);
        }
        if (msg.what == 71) {
            if (report.progressDialog != null)
                report.progressDialog.hideLoader();
        }
        if (msg.what == 1069) {
            if (report.progressDialog != null)
                report.progressDialog.hideLoader();

            String dialogTitle = report.getResources().getString(R.string.Feedback);
            String dialogMessage = report.getResources().getString(R.string.Feedback_sent_Successfully);
            String buttonText = report.getResources().getString(R.string.OK);
            report.appState.showDialog(report, "", dialogTitle, dialogMessage, 1, buttonText, "", "", new ScreenActionHandler(this, 14));
        }

        // Every message, including 1069, is copied to the table handler while a game is playing.
        if (PlayingActivity.uiHandler != null)
            if (report.appState.playing)
                PlayingActivity.uiHandler.sendMessage(PlayingActivity.uiHandler.obtainMessage(msg.what, msg.arg1, msg.arg2, msg.obj));
        return false;
    }

    /**
     * Handles kind 21 and returns false for every code, so the Handler's own handleMessage
     * receives all of them.
     */
    private boolean handleNewGamePromMessage(Message msg) {
        NewGameProm newGameProm = (NewGameProm) host;
        if (msg.what == 70) {
            newGameProm.getResources().getString(R.string.Re_establishing_lost_connection);
        }
        return false;
    }

    /**
     * Handles kind 23. Codes 70 and 71 drive adHelper, 15 refreshes the chip label, 890 asks for a
     * card, and the switch applies the 12 and 11 results.
     */
    private boolean handleScratchGameMessage(Message msg) {
        ScratchGame scratchGame = (ScratchGame) host;
        if (msg.what == 70) {
            String message = scratchGame.getString(R.string.Re_establishing_lost_connection);
            if (scratchGame.adHelper != null)
                CommonUtils.showLoaderMessage("", message, scratchGame.adHelper);
        }

        if (msg.what == 71) {
            if (scratchGame.adHelper != null)
                scratchGame.adHelper.hideLoader();
        }

        if (msg.what == 15)
            scratchGame.updateChipLabel();

        // Code 890 sends GSCB. When the reward preference is set, videoReward true is added only
        // if coins is exactly 1; when it is not set, videoReward is always added. With the
        // preference set and coins 2, the payload is an empty object.
        if (msg.what == 890) {
            try {
                JSONObject aJSONObject = new JSONObject();
                boolean playStatus = PreferenceManager.getRewardFlag();
                if (playStatus) {
                    if (scratchGame.gameData.coins == 1L)
                        aJSONObject.put("videoReward", true);
                } else
                    aJSONObject.put("videoReward", true);
                ApiClient.sendEvent("GSCB", aJSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Codes 12 and 11 carry JSON results. A false flag in either leaves the game state
        // unchanged after the loader is hidden.
        switch (msg.what) {
            case 12:
                if (scratchGame.adHelper != null)
                    scratchGame.adHelper.hideLoader();
                try {
                    JSONObject aJSONObject = new JSONObject(msg.obj.toString());

                    // A true flag marks hasStartCard, stores slots, sizes cardAmounts to the slot
                    // count, takes reward as bonusChips and uc as the shared chip total, then
                    // applies the card. handleWinResult runs only when isWinPending is set after
                    // that, and GPTCL and GPTL follow.
                    if (aJSONObject.getBoolean("flag")) {
                        scratchGame.hasStartCard = true;
                        JSONObject jSData = aJSONObject.getJSONObject("data");
                        scratchGame.cardValues = jSData.getJSONArray("slots");
                        scratchGame.cardAmounts = new int[jSData.getJSONArray("slots").length()];
                        scratchGame.bonusChips = jSData.getInt("reward");
                        scratchGame.gameData.appState.chips = jSData.getLong("uc");
                        ScratchGame.applyCardResult(scratchGame);
                        if (scratchGame.isWinPending)
                            ScratchGame.handleWinResult(scratchGame);
                        ApiClient.sendEvent("GPTCL", new JSONObject());
                        ApiClient.sendEvent("GPTL", new JSONObject());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                if (scratchGame.adHelper != null)
                    scratchGame.adHelper.hideLoader();
                try {
                    JSONObject aJSONObject = new JSONObject(msg.obj.toString());
                    // A true flag stores key as startCard and Coins as the coin count. The
                    // coins-available preference becomes false only for 0. The label is refreshed
                    // and pendingSpin reset to 0 before restoreCard runs.
                    if (aJSONObject.getBoolean("flag")) {
                        JSONObject jSData = aJSONObject.getJSONObject("data");
                        scratchGame.startCard = jSData.getString("key");
                        scratchGame.gameData.coins = jSData.getLong("Coins");
                        if (scratchGame.gameData.coins == 0)
                            PreferenceManager.setCoinsAvailable(false);
                        else
                            PreferenceManager.setCoinsAvailable(true);
                        scratchGame.updateChipLabel();
                        scratchGame.gameData.pendingSpin = 0;
                        scratchGame.restoreCard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 16:
                if (scratchGame.adHelper != null)
                    scratchGame.adHelper.hideLoader();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Handles kind 24. Code 70 shows the reconnect text through viewHelper and 71 hides it; both
     * skip when viewHelper is null.
     */
    private boolean handleSlotMachineHelpMessage(Message msg) {
        Slotmachinehelp slotmachinehelp = (Slotmachinehelp) host;

        if (msg.what == 70) {
            String message = slotmachinehelp.getString(R.string.Re_establishing_lost_connection);
            if (slotmachinehelp.viewHelper != null)
                CommonUtils.showLoaderMessage("", message, slotmachinehelp.viewHelper);
        }

        if (msg.what == 71) {
            if (slotmachinehelp.viewHelper != null)
                slotmachinehelp.viewHelper.hideLoader();
        }

        return false;
    }

    /**
     * Handles kind 26. Code 70 runs CallbackRunnable3 mode 5 with the reconnect text on the UI
     * thread, and 71 hides the helper's loader.
     */
    private boolean handleTournamentRulesMessage(Message msg) {
        Tournement_rules tournement_rules = (Tournement_rules) host;
        if (msg.what == 70) {
            String message = tournement_rules.getResources().getString(R.string.Re_establishing_lost_connection);
            tournement_rules.runOnUiThread(new CallbackRunnable3(5, tournement_rules, message));
        }

        if (msg.what == 71) {
            if (tournement_rules.helper != null)
                tournement_rules.helper.hideLoader();
        }

        return false;
    }

    /**
     * Handles kind 25. host is cast to EventTracker only inside case 0, so other codes never touch
     * it.
     */
    private boolean handleSessionMessage(Message msg) {
        switch (msg.what) {
            case 0:
                EventTracker sessionCache = (EventTracker) host;
                WeakHolder weakSession = (WeakHolder) msg.obj;

                // Under the lock on store, dispatchPending runs with 2 only when the holder is
                // still the pending or mapper one, compared by reference. A holder that has since
                // been replaced is ignored. Code 0 returns true either way, so the Handler's own
                // handleMessage skips it.
                synchronized (sessionCache.store) {
                    if (sessionCache.pending == weakSession || sessionCache.mapper == weakSession)
                        sessionCache.dispatchPending(weakSession, 2);
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles kind 27. Codes 5047, 5042 and 5051 hide the loader, open VideoPoker, SlotMachine or
     * KnockOutMode with the JSON under data, and finish this screen. KnockOutMode also receives
     * animation 0.
     */
    private boolean handleUnlockModeMessage(Message msg) {
        Unlock_mode unlockMode = (Unlock_mode) host;
        if (msg.what == 70) {
            String message = unlockMode.getString(R.string.Re_establishing_lost_connection);
            if (unlockMode.progressManager != null)
                unlockMode.progressManager.setLoaderMessage(message);
        }

        if (msg.what == 71) {
            if (unlockMode.progressManager != null)
                unlockMode.progressManager.hideLoader();

        }

        if (msg.what == 5047) {
            if (unlockMode.progressManager != null)
                unlockMode.progressManager.hideLoader();

            Intent intent1 = new Intent(unlockMode, VideoPoker.class);
            intent1.putExtra("data", msg.obj.toString());
            startActivitySafely(unlockMode, intent1);

            unlockMode.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            unlockMode.finish();
        }
        if (msg.what == 5042) {
            if (unlockMode.progressManager != null)
                unlockMode.progressManager.hideLoader();

            Intent intent = new Intent(unlockMode, SlotMachine.class);
            intent.putExtra("data", msg.obj.toString());
            startActivitySafely(unlockMode, intent);
            unlockMode.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            unlockMode.finish();
        }

        if (msg.what == 5051) {
            if (unlockMode.progressManager != null)
                unlockMode.progressManager.hideLoader();

            Intent intent = new Intent(unlockMode, KnockOutMode.class);
            intent.putExtra("data", msg.obj.toString());
            intent.putExtra("animation", 0);
            startActivitySafely(unlockMode, intent);
            unlockMode.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            unlockMode.finish();
        }

        // Every message is copied to the table handler while dataManager reports a game playing,
        // including the codes that finish this screen.
        if (PlayingActivity.uiHandler != null)
            if (unlockMode.dataManager.playing)
                PlayingActivity.uiHandler.sendMessage(PlayingActivity.uiHandler.obtainMessage(msg.what, msg.arg1, msg.arg2, msg.obj));

        return false;
    }

    /**
     * Handles kind 28. Code 70 runs CallbackRunnable3 mode 8 on the UI thread, and code 71 hides
     * the loader and also finishes the screen.
     */
    private boolean handleVideoPokerMessage(Message msg) {
        VideoPoker videoPoker = (VideoPoker) host;
        if (msg.what == 70) {
            String message = videoPoker.getResources().getString(R.string.Re_establishing_lost_connection);
            videoPoker.runOnUiThread(new CallbackRunnable3(8, videoPoker, message));
        }
        if (msg.what == 71) {
            if (videoPoker.progressHelper != null)
                videoPoker.progressHelper.hideLoader();
            videoPoker.finish();

        }
        // Code 5049 with a false flag resets the hand: it starts a new empty heldCards list, hides
        // the hold markers, restores the deal button image, re-enables card taps, hides the win
        // and hint text, resets the cards and then shows msg in error mode 0. A true flag passes
        // the JSON to showResult.
        if (msg.what == 5049) {
            try {
                if (videoPoker.progressHelper != null)
                    videoPoker.progressHelper.hideLoader();

                JSONObject rtJson = new JSONObject(msg.obj.toString());
                if (!rtJson.getBoolean("flag")) {
                    videoPoker.heldCards = new ArrayList();
                    for (ImageView cardHold : videoPoker.holdViews) {
                        cardHold.setVisibility(View.INVISIBLE);
                    }
                    videoPoker.drawButton.setBackgroundResource(R.drawable.video_btn_deal);
                    videoPoker.enableCardClicks();
                    videoPoker.setWinVisibility(View.INVISIBLE);
                    videoPoker.clickCardsText.setVisibility(View.INVISIBLE);
                    videoPoker.resetCards(0);
                    VideoPoker.showErrorDialog(videoPoker, rtJson.getString("msg"), 0);
                } else {
                    VideoPoker.showResult(videoPoker, msg.obj.toString());
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Code 1063 acts only for tp "Video Poker", showing the ChipsAdded amount through
        // showLoseChips; other tp values are ignored.
        if (msg.what == 1063) {
            try {
                JSONObject jsonObject = new JSONObject(msg.obj.toString());
                jsonObject = jsonObject.getJSONObject("data");
                long chipsBefore = videoPoker.appState.chips;
                String tp = jsonObject.getString("tp");
                if (tp.equals("Video Poker")) {
                    long chipsNow = videoPoker.appState.chips;
                    long chipsAdded = jsonObject.getLong("ChipsAdded");
                    long chipsAfter = videoPoker.appState.chips;
                    VideoPoker.showLoseChips(videoPoker, chipsAdded);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 5048 with a false flag shows msg in mode 1 for errorCode 1020 and in mode 0
        // otherwise, then re-enables card taps. A true flag resets the cards, then removes the
        // close, draw and card listeners after enableCardClicks, so the cards end up with no
        // listeners, and dims close and draw to 0.5 before dealCards.
        if (msg.what == 5048) {
            try {
                if (videoPoker.progressHelper != null)
                    videoPoker.progressHelper.hideLoader();
                JSONObject jsonObject = new JSONObject(msg.obj.toString());
                if (!jsonObject.getBoolean("flag")) {
                    if (jsonObject.getString("errorCode").equalsIgnoreCase("1020"))
                        VideoPoker.showErrorDialog(videoPoker, jsonObject.getString("msg"), 1);
                    else
                        VideoPoker.showErrorDialog(videoPoker, jsonObject.getString("msg"), 0);
                    videoPoker.enableCardClicks();
                } else {
                    videoPoker.resetCards(0);
                    videoPoker.enableCardClicks();
                    videoPoker.closeButton.setOnClickListener(null);
                    videoPoker.drawButton.setOnClickListener(null);

                    for (ImageView cardFace : videoPoker.cardFaceViews) {
                        cardFace.setOnClickListener(null);
                    }

                    videoPoker.closeButton.setAlpha(0.5f);
                    videoPoker.drawButton.setAlpha(0.5f);

                    VideoPoker.dealCards(videoPoker, msg.obj.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 1065 follows the shared store pattern: hide the loader, cache the JSON in
        // appState.storeData and open Store with DATA and isTableScreen false.
        if (msg.what == 1065) {
            if (videoPoker.progressHelper != null)
                videoPoker.progressHelper.hideLoader();
            try {
                JSONObject aJSONObject = new JSONObject(msg.obj.toString());
                videoPoker.appState.storeData.storeJson = aJSONObject;
                Intent intent = new Intent(videoPoker, Store.class);
                intent.putExtra("DATA", aJSONObject.toString());
                intent.putExtra("isTableScreen", false);
                startActivitySafely(videoPoker, intent);
                videoPoker.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Logs a fixed trace line through Logger.d and then starts the activity. A null intent is
     * logged but not started. Every screen launch in this callback goes through here. context must
     * be non-null whenever intent is non-null.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        context.startActivity(intent);
    }

    /**
     * Dispatches on kind. Kinds 0 to 5, 7, 9 and 10 are handled inline, kinds 6, 8 and 11 to 28 go
     * to the private methods, and any other value is treated as a Vip_Center host. The result is
     * whatever the chosen branch returns.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                // Kind 0 uses else-if, so only the first matching code runs. 1025 parses the
                // avatar list and checks activity_avatar_myavtarchk, 1030 stores the new pp in
                // AppState and closes, and 1031 updates chips from uc.
                Activity_AvtarSelection selection = (Activity_AvtarSelection) host;
                try {
                    if (msg.what == 70) {
                        String message = selection.getString(R.string.Re_establishing_lost_connection);
                        selection.showMessage(message);
                    } else if (msg.what == 71) {
                        if (selection.loader != null)
                            selection.loader.hideLoader();
                    } else if (msg.what == 1025) {
                        if (selection.loader != null)
                            selection.loader.hideLoader();
                        selection.parseAvatars(new JSONObject(msg.obj.toString()).getJSONArray("data"));
                        selection.tabGroup.check(R.id.activity_avatar_myavtarchk);
                    } else if (msg.what == 1065) {
                        selection.loader.hideLoader();
                        JSONObject jSONObject = new JSONObject(msg.obj.toString());
                        selection.appState.storeData.storeJson = jSONObject;
                        Intent intent = new Intent(selection, Store.class);
                        intent.putExtra("DATA", jSONObject.toString());
                        intent.putExtra("isTableScreen", false);
                        startActivitySafely(selection, intent);
                        selection.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    } else if (msg.what == 1030) {
                        AppState.getInstance().avatarPath = new JSONObject(msg.obj.toString()).getJSONObject("data").getString("pp");
                        if (selection.loader != null)
                            selection.loader.hideLoader();
                        // The dashboard receives code 5058 only when its handler exists, and the
                        // selection screen closes either way.
                        if (Dashboard.dashboardHandler != null) {
                            Message dashboardMessage = new Message();
                            dashboardMessage.what = 5058;
                            Dashboard.dashboardHandler.sendMessage(dashboardMessage);
                        }
                        selection.finish();
                        selection.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    } else if (msg.what == 1031) {
                        JSONObject jSONObject = new JSONObject(msg.obj.toString());
                        selection.appState.appState.chips = jSONObject.getJSONObject("data").getLong("uc");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            case 1: {
                // Kind 1 writes the reconnect text into the loader for 70 and hides the loader for
                // 71 and 1006. It then handles closing on 147852 and 1000000001 and gift results
                // on 5027.
                Activity_GiftShop shop = (Activity_GiftShop) host;
                try {
                    if (msg.what != 70) {
                        if (msg.what == 71 || msg.what == 1006) {
                            if (shop.loader != null)
                                shop.loader.hideLoader();
                        }
                    } else {
                        String message = shop.getString(R.string.Re_establishing_lost_connection);
                        if (shop.loader != null)
                            shop.loader.setLoaderMessage("" + message);
                    }
                    if (msg.what == 147852) {
                        if (shop.loader != null)
                            shop.loader.hideLoader();
                        shop.finish();
                        shop.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    }
                    if (msg.what == 5027) {
                        if (shop.loader != null)
                            shop.loader.hideLoader();
                        // The gift result is passed to the table handler as a new message holding
                        // the JSON text when no game is playing; while one is, the copy below
                        // delivers it.
                        Message giftMessage = new Message();
                        giftMessage.what = 5027;
                        giftMessage.obj = msg.obj.toString();
                        if (PlayingActivity.uiHandler != null && !shop.appState.playing)
                            PlayingActivity.uiHandler.sendMessage(giftMessage);
                        JSONObject dataObject = new JSONObject(msg.obj.toString()).getJSONObject("data");
                        // The shop closes only when the gift's uid equals userId, compared without
                        // case. Gifts for any other uid leave it open.
                        if (shop.userId.equalsIgnoreCase(dataObject.getString("uid"))) {
                            shop.finish();
                            shop.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                        }
                    }
                    if (msg.what == 1000000001) {
                        shop.finish();
                        shop.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    }
                    // Every message, including 5027, is copied to the table handler while a game
                    // is playing.
                    if (PlayingActivity.uiHandler != null && shop.appState.playing) {
                        Message copiedMessage = new Message();
                        copiedMessage.copyFrom(msg);
                        PlayingActivity.uiHandler.sendMessage(copiedMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            case 2: {
                Activity_Help help = (Activity_Help) host;
                if (msg.what == 1009) {
                    help.finish();
                    help.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                }
                if (msg.what == 70) {
                    String message = help.getResources().getString(R.string.Re_establishing_lost_connection);
                    help.runOnUiThread(new LoginMessageTask(help, false, message, 2));
                }
                if (msg.what == 71) {
                    if (help.loader != null)
                        help.loader.hideLoader();
                }
                return false;
            }
            case 3: {
                // Kind 3 drives progressController for 70 and 71 and copies every message to the
                // table handler while appConfig reports a game playing.
                Activity_LevelUp levelUp = (Activity_LevelUp) host;
                if (msg.what == 70) {
                    String message = levelUp.getString(R.string.Re_establishing_lost_connection);
                    if (levelUp.progressController != null)
                        levelUp.progressController.setLoaderMessage(message);
                }
                if (msg.what == 71) {
                    if (levelUp.progressController != null)
                        levelUp.progressController.hideLoader();
                }
                if (PlayingActivity.uiHandler != null && levelUp.appConfig.playing) {
                    Message copiedMessage = new Message();
                    copiedMessage.copyFrom(msg);
                    PlayingActivity.uiHandler.sendMessage(copiedMessage);
                }
                return false;
            }
            case 4: {
                // Kind 4 opens the store on 1065, shows the reconnect text on 70, hides the
                // helper's loader on 71, and on 889 reads bonus from data and starts the chip
                // animation with that amount.
                Activity_MagicBox activityMagicBox = (Activity_MagicBox) host;
                try {
                    if (msg.what == 1065) {
                        if (activityMagicBox.activityHelper != null)
                            activityMagicBox.activityHelper.hideLoader();

                        JSONObject jSONObject = new JSONObject(msg.obj.toString());
                        activityMagicBox.appState.storeData.storeJson = jSONObject;
                        Intent intent = new Intent(activityMagicBox, Store.class);
                        intent.putExtra("DATA", jSONObject.toString());
                        intent.putExtra("isTableScreen", false);
                        startActivitySafely(activityMagicBox, intent);
                        activityMagicBox.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    }
                    if (msg.what == 70) {
                        String message = activityMagicBox.getString(R.string.Re_establishing_lost_connection);
                        activityMagicBox.showMessage(message);
                    }
                    if (msg.what == 71) {
                        if (activityMagicBox.activityHelper != null)
                            activityMagicBox.activityHelper.hideLoader();
                    }
                    if (msg.what == 889) {
                        msg.obj.toString();

                        if (activityMagicBox.activityHelper != null)
                            activityMagicBox.activityHelper.hideLoader();
                        JSONObject rtJSObject1 = new JSONObject(msg.obj.toString());
                        rtJSObject1 = rtJSObject1.getJSONObject("data");
                        long bonusChips = rtJSObject1.getLong("bonus");

                        activityMagicBox.startChipAnimation(bonusChips);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            case 5: {
                // Kind 5. Code 1006 passes through two blocks: the loader is hidden first, and the
                // join is handled further down.
                Activity_Notification activityNotification = (Activity_Notification) host;
                try {

                    if (msg.what == 70) {
                        String message = activityNotification.getString(R.string.Re_establishing_lost_connection);
                        activityNotification.showLoading(message);
                    }

                    if (msg.what == 71 || msg.what == 1006) {
                        if (activityNotification.messagehelper != null) {
                            activityNotification.messagehelper.hideLoader();
                        }
                    }

                    if (msg.what == 1065) {
                        if (activityNotification.messagehelper != null) {
                            activityNotification.messagehelper.hideLoader();
                        }
                        JSONObject storeDataJS = new JSONObject(msg.obj.toString());
                        activityNotification.appState.storeData.storeJson = storeDataJS;
                        Intent intent = new Intent(activityNotification, Store.class);
                        intent.putExtra("DATA", storeDataJS.toString());
                        intent.putExtra("isTableScreen", false);
                        startActivitySafely(activityNotification, intent);
                        activityNotification.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    }
                    if (msg.what == 1063) {
                        // One 1063 is skipped after chipsSend is set, and the flag is cleared so
                        // the next 1063 shows the dialog. Otherwise a ChipsAdded of 500 shows "500
                        // Chips added in your account." with NotificationResultListener mode 0.
                        if (activityNotification.chipsSend) {
                            activityNotification.chipsSend = false;
                        } else {
                            JSONObject aJSObject = new JSONObject(msg.obj.toString());
                            aJSObject = aJSObject.getJSONObject("data");
                            if (aJSObject.has("ChipsAdded")) {
                                String message = aJSObject.getInt("ChipsAdded") + " Chips added in your account.";
                                String sBtn = activityNotification.getResources().getString(R.string.OK);
                                NotificationResultListener config = new NotificationResultListener(activityNotification, 0);
                                activityNotification.appState.showDialog(activityNotification, "", "Chips", message, 1, sBtn, "", "", config);
                            }
                        }

                    }
                    if (msg.what == 1056) {
                        // Code 1056 passes arg1 to handleNotificationClick as the clicked
                        // position, and 510 passes arg1 to declineRequest.
                        final int pos = msg.arg1;
                        boolean refreshData = activityNotification.fromTable;
                        activityNotification.handleNotificationClick(pos);
                    }
                    if (msg.what == 510) {
                        activityNotification.declineRequest(msg.arg1);
                    }
                    if (msg.what == 1054) {
                        // Codes 1054 and 1053 are ignored once the screen is finishing, so list
                        // and response updates never reach a closing screen.
                        if (!activityNotification.isFinishing())
                            activityNotification.populateNotifications(msg.obj.toString());
                    }
                    if (msg.what == 1053) {
                        if (!activityNotification.isFinishing())
                            activityNotification.handleResponse(msg.obj.toString());
                    }
                    if (msg.what == 5006) {
                        activityNotification.refreshBadge();
                    }
                    if (msg.what == 1006) {
                        JSONObject aJSONObject = new JSONObject(msg.obj.toString());
                        // A true flag either copies msg to the running table or opens
                        // PlayingActivity with the JSON, and finishes the screen in both cases. A
                        // false flag passes msg to showInfoDialog.
                        if (aJSONObject.getBoolean("flag")) {
                            if (activityNotification.appState.playing) {
                                Message copiedMessage = new Message();
                                copiedMessage.copyFrom(msg);
                                if (PlayingActivity.uiHandler != null)
                                    PlayingActivity.uiHandler.sendMessage(copiedMessage);
                                activityNotification.finish();
                                activityNotification.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                            } else {
                                Intent intent = new Intent(activityNotification, PlayingActivity.class);
                                intent.putExtra("DATA", msg.obj.toString());
                                startActivitySafely(activityNotification, intent);
                                activityNotification.finish();
                                activityNotification.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                            }
                        } else {
                            String errorMsg = aJSONObject.getString("msg");
                            activityNotification.showInfoDialog(errorMsg);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            case 6:
                return handleSpecialOfferMessage(msg);
            case 7: {
                // Kind 7. Codes 71 and 1006 hide the presenter's loader, 70 shows the reconnect
                // text through LoginMessageTask mode 4, and 5039 shows the result of a spin.
                Activity_Spinner spinner = (Activity_Spinner) host;
                try {
                    if (msg.what == 70) {
                        String message = spinner.getString(R.string.Re_establishing_lost_connection);
                        spinner.runOnUiThread(new LoginMessageTask(spinner, false, message, 4));
                    }
                    if (msg.what == 71 || msg.what == 1006) {
                        if (spinner.presenter != null)
                            spinner.presenter.hideLoader();
                    }
                    if (msg.what == 5039) {
                        if (spinner.presenter != null)
                            spinner.presenter.hideLoader();
                        JSONObject resultObject = new JSONObject(msg.obj.toString());
                        // The title and text start as Alert and Message, are overridden by
                        // top-level dialogTitle and msg, and then by the same keys inside data.
                        // When both levels have a value, the data value is used.
                        String title = "Alert";
                        String message = "Message";
                        if (resultObject.has("dialogTitle")) {
                            title = resultObject.getString("dialogTitle");
                        }
                        if (resultObject.has("msg")) {
                            message = resultObject.getString("msg");
                        }
                        if (resultObject.has("data")) {
                            JSONObject dataObject = resultObject.getJSONObject("data");
                            resultObject.toString();
                            dataObject.toString();
                            if (dataObject.has("dialogTitle")) {
                                title = dataObject.getString("dialogTitle");
                            }
                            if (dataObject.has("msg")) {
                                message = dataObject.getString("msg");
                            }
                            // chips and coin replace the shared totals only when positive, so 0 or
                            // a missing key keeps the old value.
                            if (dataObject.has("chips") && dataObject.getLong("chips") > 0L) {
                                spinner.appState.chips = dataObject.getLong("chips");
                            }
                            if (dataObject.has("coin") && dataObject.getLong("coin") > 0L) {
                                spinner.appState.coins = dataObject.getLong("coin");
                                if (spinner.appState.coins == 0L) {
                                    PreferenceManager.setCoinsAvailable(false);
                                } else {
                                    PreferenceManager.setCoinsAvailable(true);
                                }
                            }
                            if (dataObject.has("item2") && !dataObject.getString("item2").equals("")) {
                                String item = dataObject.getString("item2");
                                // A non-empty item2 defers the display: SpinnerStartTask receives
                                // the item, title and text and runs 1000 ms later on a Handler
                                // bound to the current thread. The labels are not updated on this
                                // path.
                                new Handler().postDelayed(new SpinnerStartTask(this, item, title, message), 1000L);
                                return false;
                            }
                            spinner.updateLabels();
                            Activity_Spinner.showMessage(spinner, title, message);
                            return false;
                        }
                        // Without data, the labels are updated and the default or top-level title
                        // and text are shown.
                        spinner.updateLabels();
                        Activity_Spinner.showMessage(spinner, title, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            case 8:
                return handleTablesMessage(msg);
            case 9: {
                Activity_UnlockVIP vip = (Activity_UnlockVIP) host;
                try {
                    // Kind 9. Code 1066 with a true flag dismisses the purchase dialog if it is
                    // showing, shows the VIP dialog from the data object and stores vip_lvls as
                    // text in userStats.
                    if (msg.what == 1066) {
                        if (vip.loadingDialog != null)
                            vip.loadingDialog.hideLoader();
                        JSONObject resultObject = new JSONObject(msg.obj.toString());
                        if (resultObject.getBoolean("flag")) {
                            JSONObject dataObject = resultObject.getJSONObject("data");
                            if (vip.purchaseDialog != null && vip.purchaseDialog.isShowing()) {
                                vip.purchaseDialog.dismiss();
                            }
                            Activity_UnlockVIP.showVipDialog(vip, dataObject.toString());
                            // The user's VIP level after the purchase, read as the login's (userStats).
                            vip.appData.userStats = dataObject.getJSONObject("vip_lvls").toString();
                        }
                    }
                    if (msg.what == 1093) {
                        if (vip.loadingDialog != null)
                            vip.loadingDialog.hideLoader();
                        // Code 1093 stores the product JSON in productCache before loadVipProduct
                        // and onReady are called, in that order.
                        vip.appData.productCache.products = new JSONObject(msg.obj.toString());
                        vip.loadVipProduct();
                        vip.onReady();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            case 10: {
                // All hilo messages are handed whole to LoginMessageTask mode 6 and run on the UI
                // thread. Nothing is handled inline.
                LoginMessageTask uiTask = new LoginMessageTask(this, false, msg, 6);
                ((Activity_hilow) host).runOnUiThread(uiTask);
                return false;
            }
            case 11:
                return handleAskForChipsMessage(msg);
            case 12:
                return handleChatMessage(msg);
            case 13:
                return handleChipsHistoryMessage(msg);
            case 14:
                return handleChipsFreeMessage(msg);
            case 15:
                return handleFeedbackMessage(msg);
            case 16:
                return handleRouterMessage(msg);
            case 17:
                return handleKnockOutMessage(msg);
            case 18:
                return handleLeaderboardMessage(msg);
            case 19:
                return handleMiniGameMessage(msg);
            case 20:
                return handleNewExclusiveOfferMessage(msg);
            case 21:
                return handleNewGamePromMessage(msg);
            case 22:
                return handleReportMessage(msg);
            case 23:
                return handleScratchGameMessage(msg);
            case 24:
                return handleSlotMachineHelpMessage(msg);
            case 25:
                return handleSessionMessage(msg);
            case 26:
                return handleTournamentRulesMessage(msg);
            case 27:
                return handleUnlockModeMessage(msg);
            case 28:
                return handleVideoPokerMessage(msg);
            default: {
                // Any kind outside 0 to 28 lands here. Code 70 runs CenterRunnable mode 18 with
                // the reconnect text on the UI thread, and 71 hides the star animator's loader
                // when it exists.
                Vip_Center vipCenter = (Vip_Center) host;
                if (msg.what == 70) {
                    String message = vipCenter.getResources().getString(R.string.Re_establishing_lost_connection);
                    vipCenter.runOnUiThread(new CenterRunnable(18, message, vipCenter));
                }
                if (msg.what == 71) {
                    if (vipCenter.starAnimator != null)
                        vipCenter.starAnimator.hideLoader();
                }
                return false;
            }
        }
    }
}
