/*
 * Routes messages from an Android Handler to one of five screens chosen by kind: 0 is
 * WebActivitythree, 1 is WebActivitytwo, 2 is WeeklyContest_New, 3 is Weekly_winner_ownuser and
 * anything else is settingsDashborad. handleMessage casts target to that screen, then branches on
 * message.what to dismiss loaders, parse a JSON reply carried in obj, open another activity, or
 * pass unhandled codes on to static handlers such as Dashboard.dashboardHandler. State moves
 * through the screens' public fields, static handlers and PreferenceManager. startActivitySafely
 * is the launch step the screen-switching branches share.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.safedk.android.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class MessageRouter implements Handler.Callback {
    /**
     * Selects the branch in handleMessage and fixes the concrete type target must have; a
     * mismatched pair fails with ClassCastException on the first message.
     */
    public final int kind;
    public final BaseActivity target;
    /** The GIF frame loader's parts (MessageCallback 16): the frame shown, where cleared frames go. */
    public RelayMessage shownFrame;
    public RelayMessage.Relay relay;

    public MessageRouter(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only records the frame in shownFrame; relay is left unchanged.
     */
    public void handleRelay(RelayMessage frame) {
        shownFrame = frame;
    }

    /**
     * Logs the call before checking, so the log line appears even for a null intent; a null
     * context with a non-null intent throws NullPointerException.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Every branch returns false, so the owning Handler's own handleMessage still runs for the
     * same message afterwards.
     */
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                // Code 70 shows the reconnect text, 71 and 1006 close the loader, 1066 handles a
                // JSON result, 5036 opens the spinner screen, and every other code goes to the
                // dashboard.
                int webThreeWhat = message.what;
                WebActivitythree webActivitythree = (WebActivitythree) this.target;
                if (webThreeWhat != 70) {
                    if (webThreeWhat == 71 || webThreeWhat == 1006) {
                        ActivityHelper loadingDialog = webActivitythree.sessionManager;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    } else if (webThreeWhat == 1066) {
                        ActivityHelper loadingDialog = webActivitythree.sessionManager;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A parse failure, a null obj or a missing key lands in the catch below,
                        // so the screen keeps its state apart from the loader already dismissed.
                        try {
                            JSONObject response = new JSONObject(message.obj.toString());
                            response.toString();
                            // A false flag ends handling silently; a true flag turns ads off
                            // before data is examined, so ads stay off even when the alert path is
                            // taken.
                            if (response.getBoolean("flag")) {
                                JSONObject data = response.getJSONObject("data");
                                PreferenceManager.setAdsShow(false);
                                // Only a present, non-blank Spinner saves the order, under a key
                                // of productId, an underscore and lastAction (productId 12 with
                                // lastAction 3 gives 12_3); otherwise data is shown as an alert.
                                if (data.has("Spinner") && !data.getString("Spinner").equalsIgnoreCase("")) {
                                    String spinner = data.getString("Spinner");
                                    // getString throws when OrderId is absent; the outer catch
                                    // takes it, so nothing is saved and no event is sent.
                                    String orderId = data.getString("OrderId");
                                    try {
                                        GameState.saveOrder(spinner, 0, orderId, webActivitythree.productId + "_" + webActivitythree.lastAction, webActivitythree.offerPrefix);
                                        ApiClient.sendEvent("GPTCL", new JSONObject());
                                        ApiClient.sendEvent("GPTL", new JSONObject());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // An already open dialog is dismissed first so the alert does
                                    // not stack on top of it.
                                    Dialog dialog = webActivitythree.appState.dialog;
                                    if (dialog != null && dialog.isShowing()) {
                                        webActivitythree.appState.dialog.dismiss();
                                    }
                                    webActivitythree.appState.showAlert(data.toString(), webActivitythree, new ScreenActionHandler(this, 17));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (webThreeWhat == 5036) {
                        try {
                            // Only JSONException is caught, so obj must be non-null here; the data
                            // object is handed on as its JSON text.
                            JSONObject response = new JSONObject(message.obj.toString());
                            JSONObject data = response.getJSONObject("data");
                            response.toString();
                            data.toString();
                            WebActivitythree.startSpinnerActivity(webActivitythree, data.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The copy is needed because the Looper recycles the original once
                        // dispatch returns, and a Message still in use cannot be queued; when the
                        // dashboard handler is null the copy is dropped.
                        Message copy = new Message();
                        copy.copyFrom(message);
                        Handler handler = Dashboard.dashboardHandler;
                        if (handler != null) {
                            handler.sendMessage(copy);
                        }
                    }
                } else {
                    String text = webActivitythree.getString(R.string.Re_establishing_lost_connection);
                    int state = WebActivitythree.DEFAULT_MODE;
                    // The text is shown by a runnable posted to the UI thread, since handleMessage
                    // runs on whatever thread the Handler's Looper uses.
                    webActivitythree.runOnUiThread(new CallbackRunnable3(9, webActivitythree, text));
                }
                return false;
            case 1:
                // Same 70, 71 and 1006 handling as kind 0, plus 1063 for bonus results and 1065
                // for the store reply; other codes go to the dashboard.
                int webTwoWhat = message.what;
                WebActivitytwo webActivitytwo = (WebActivitytwo) this.target;
                if (webTwoWhat != 70) {
                    if (webTwoWhat == 71 || webTwoWhat == 1006) {
                        ActivityHelper loadingDialog = webActivitytwo.sessionManager;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    } else if (webTwoWhat == 1063) {
                        // Exactly one receiver gets the copy: the first non-null of DailyBonus,
                        // Weekly_winner_ownuser and Activity_MagicBox, in that order; when all
                        // three are null it is dropped.
                        Message copy = new Message();
                        copy.copyFrom(message);
                        Handler bonusHandler = DailyBonus.bonusHandler;
                        if (bonusHandler != null) {
                            bonusHandler.sendMessage(copy);
                        } else {
                            Handler winnerHandler = Weekly_winner_ownuser.handler;
                            if (winnerHandler != null) {
                                winnerHandler.sendMessage(copy);
                            } else {
                                Handler magicBoxHandler = Activity_MagicBox.sharedHandler;
                                if (magicBoxHandler != null) {
                                    magicBoxHandler.sendMessage(copy);
                                }
                            }
                        }
                    } else if (webTwoWhat == 1065) {
                        if (webActivitytwo.sessionManager != null) {
                            webActivitytwo.sessionManager.dismiss();
                        }
                        // The parsed reply is kept on appState.storeState and also passed as text
                        // in DATA; this screen finishes after launching Store, so back does not
                        // return to it. A parse failure leaves the screen open.
                        try {
                            JSONObject response = new JSONObject(message.obj.toString());
                            webActivitytwo.appState.storeState.data = response;
                            Intent intent = new Intent(webActivitytwo, Store.class);
                            intent.putExtra("DATA", response.toString());
                            intent.putExtra("isTableScreen", false);
                            startActivitySafely(webActivitytwo, intent);
                            webActivitytwo.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                            webActivitytwo.finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Message copy = new Message();
                        copy.copyFrom(message);
                        Handler handler = Dashboard.dashboardHandler;
                        if (handler != null) {
                            handler.sendMessage(copy);
                        }
                    }
                } else {
                    String text = webActivitytwo.getString(R.string.Re_establishing_lost_connection);
                    ActivityHelper loadingDialog = webActivitytwo.sessionManager;
                    // Here the reconnect text is shown only through the existing loader; with no
                    // loader it is not shown at all.
                    if (loadingDialog != null) {
                        DialogHelper.showMessage("", text, loadingDialog);
                    }
                }
                return false;
            case 2:
                int contestWhat = message.what;
                WeeklyContest_New weeklyContest_New = (WeeklyContest_New) this.target;
                // Only 70 and 71 are handled, as two separate checks; any other code is ignored
                // and not forwarded.
                if (contestWhat == 70) {
                    String text = weeklyContest_New.getString(R.string.Re_establishing_lost_connection);
                    ActivityHelper loadingDialog = weeklyContest_New.activityHelper;
                    if (loadingDialog != null) {
                        DialogHelper.showMessage("", text, loadingDialog);
                    }
                }
                if (message.what == 71) {
                    ActivityHelper loadingDialog = weeklyContest_New.activityHelper;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                return false;
            case 3:
                int winnerWhat = message.what;
                Weekly_winner_ownuser weekly_winner_ownuser = (Weekly_winner_ownuser) this.target;
                if (winnerWhat == 70) {
                    String text = weekly_winner_ownuser.getResources().getString(R.string.Re_establishing_lost_connection);
                    Handler handler = Weekly_winner_ownuser.handler;
                    // A runnable posted to the UI thread shows the reconnect text.
                    weekly_winner_ownuser.runOnUiThread(new CallbackRunnable3(14, weekly_winner_ownuser, text));
                }
                if (message.what == 71) {
                    ActivityHelper loadingDialog = weekly_winner_ownuser.activityHelper;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                // Codes 70, 71 and 1063 are independent checks; other codes are ignored here.
                if (message.what == 1063) {
                    message.obj.toString();
                    ActivityHelper loadingDialog = weekly_winner_ownuser.activityHelper;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    try {
                        JSONObject response = new JSONObject(message.obj.toString());
                        // The win animation runs only when data.tp equals Weekly Winner exactly,
                        // with ChipsAdded read as a long; any other tp just leaves the loader
                        // closed.
                        if (response.getJSONObject("data").getString("tp").equals("Weekly Winner")) {
                            Weekly_winner_ownuser.showWinAnimation(weekly_winner_ownuser, response.getJSONObject("data").getLong("ChipsAdded"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            default:
                int settingsWhat = message.what;
                settingsDashborad settingsdashborad = (settingsDashborad) this.target;
                // 70 shows loading with the reconnect text, 71 and 1006 dismiss it, 1067 and 1066
                // handle ad-removal replies, 1078 and 1152 open other screens, and other codes are
                // rebuilt and forwarded to the dashboard.
                if (settingsWhat == 70) {
                    String text = settingsdashborad.getString(R.string.Re_establishing_lost_connection);
                    Handler handler = settingsDashborad.sharedHandler;
                    settingsdashborad.showLoading(text);
                } else if (settingsWhat == 71 || settingsWhat == 1006) {
                    Handler handler = settingsDashborad.sharedHandler;
                    settingsdashborad.dismissLoader(1);
                } else if (settingsWhat == 1067) {
                    Handler handler = settingsDashborad.sharedHandler;
                    settingsdashborad.dismissLoader(557);
                    try {
                        JSONObject response = new JSONObject(message.obj.toString());
                        // Both outcomes show the server msg; only a true flag also turns ads off.
                        if (response.getBoolean("flag")) {
                            PreferenceManager.setAdsShow(false);
                            settingsdashborad.showInfoDialog(response.getString("msg"));
                        } else {
                            settingsdashborad.showInfoDialog(response.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (settingsWhat == 1066) {
                    Handler handler = settingsDashborad.sharedHandler;
                    settingsdashborad.dismissLoader(155);
                    try {
                        JSONObject response = new JSONObject(message.obj.toString());
                        // On success isPurchased is set and ads are turned off before the dialog
                        // changes, and a fixed text replaces the server msg; on failure msg is
                        // shown.
                        if (response.getBoolean("flag")) {
                            settingsdashborad.isPurchased = true;
                            PreferenceManager.setAdsShow(false);
                            response.getJSONObject("data");
                            Dialog dialog = settingsdashborad.viewModel.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                settingsdashborad.viewModel.dialog.dismiss();
                            }
                            settingsdashborad.showInfoDialog("Remove ads successfully.");
                        } else {
                            settingsdashborad.showInfoDialog(response.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (settingsWhat == 1078) {
                    Handler handler = settingsDashborad.sharedHandler;
                    settingsdashborad.dismissLoader(2);
                    // isPending is cleared and the dashboard gets code 1000000001 before the new
                    // screen starts; the raw obj text goes to WeeklyContest_New as data and this
                    // screen finishes.
                    settingsdashborad.viewModel.isPending = false;
                    Handler dashboardHandler = Dashboard.dashboardHandler;
                    if (dashboardHandler != null) {
                        dashboardHandler.sendEmptyMessage(1000000001);
                    }
                    Intent intent = new Intent(settingsdashborad, WeeklyContest_New.class);
                    intent.putExtra("data", message.obj.toString());
                    startActivitySafely(settingsdashborad, intent);
                    settingsdashborad.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    settingsdashborad.finish();
                } else if (settingsWhat == 1152) {
                    Handler handler = settingsDashborad.sharedHandler;
                    settingsdashborad.dismissLoader(3);
                    // Same launch steps as 1078 but for ChipsHistory, leaving isPending and the
                    // dashboard untouched.
                    Intent intent = new Intent(settingsdashborad, ChipsHistory.class);
                    intent.putExtra("data", message.obj.toString());
                    startActivitySafely(settingsdashborad, intent);
                    settingsdashborad.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    settingsdashborad.finish();
                } else {
                    Handler handler = Dashboard.dashboardHandler;
                    if (handler != null) {
                        // obtainMessage builds a fresh message carrying only what, arg1, arg2 and
                        // obj, so a Bundle set on the original is not forwarded.
                        handler.sendMessage(handler.obtainMessage(settingsWhat, message.arg1, message.arg2, message.obj));
                    }
                }
                return false;
        }
    }
}
