/*
 * Reacts to a status code from a KnockOutMode screen, and the index given at construction chooses
 * which action runs. Depending on that index, it closes the screen, reports a match event through
 * ApiClient, shows a pending offer, or opens the Store activity with the cached store data. When
 * that cache is empty, it shows a wait message and sends a CSNEW event instead.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.safedk.android.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoreNavigationCallback
implements StatusListener2 {
    /**
     * Selects the branch in onStatusChanged; indexes outside 0 to 3 behave like 4 and 5.
     */
    public final int stepIndex;
    public final KnockOutMode screen;

    public StoreNavigationCallback(KnockOutMode knockOutMode, int n) {
        this.stepIndex = n;
        this.screen = knockOutMode;
    }

    @Override
    public final void onStatusChanged(int n) {
        KnockOutMode knockOutMode = this.screen;
        int n2 = this.stepIndex;
        switch (n2) {
            case 4: 
            case 5: 
            default: {
                // Only status 0 acts here: it sends RRJOIN carrying the match's _id, then closes
                // the screen.
                if (n == 0) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        JSONObject jSONObject2 = knockOutMode.gameManager.sessionData.matchInfo;
                        jSONObject.put("mid", jSONObject2.getString("_id"));
                        ApiClient.sendEvent("RRJOIN", jSONObject);
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                    // The dashboard gets message 5054 only when its handler exists and the game
                    // state does not suppress the update.
                    if (Dashboard.uiHandler != null && !knockOutMode.gameManager.suppressDashboardUpdate) {
                        Message message = new Message();
                        message.what = 5054;
                        Dashboard.uiHandler.sendMessage(message);
                    }
                    // Calling overridePendingTransition right after finish replaces the default
                    // closing transition with the scale exit animation.
                    knockOutMode.finish();
                    knockOutMode.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    return;
                }
                return;
            }
            case 3: {
                // Status 5 shows the wait message and sends RJPM with the match id; this screen
                // stays open.
                if (n == 5) {
                    String string2 = knockOutMode.getResources().getString(R.string.PleaseWait);
                    Handler handler = KnockOutMode.sharedHandler;
                    knockOutMode.showWaitMessage(string2);
                    try {
                        JSONObject jSONObject = new JSONObject();
                        JSONObject matchInfo = knockOutMode.gameManager.sessionData.matchInfo;
                        jSONObject.put("mid", matchInfo.getString("_id"));
                        ApiClient.sendEvent("RJPM", jSONObject);
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                    return;
                }
                return;
            }
            case 2: {
                if (n != 0) return;
                // With no cached store data, the Store is not opened; a wait message is shown and
                // CSNEW is sent instead.
                if (!(knockOutMode.gameManager.sessionData.storeData.length() > 0)) {
                    String string4 = knockOutMode.getResources().getString(R.string.PleaseWait);
                    knockOutMode.showWaitMessage(string4);
                    ApiClient.sendEvent("CSNEW", new JSONObject());
                    return;
                }
                // The store JSON is passed to UiUtils.putJsonExtra with the keys DATA and
                // isTableScreen and the value false.
                Intent intent = new Intent(knockOutMode, Store.class);
                String string5 = knockOutMode.gameManager.sessionData.storeData;
                String string6 = "isTableScreen";
                UiUtils.putJsonExtra(string5, intent, "DATA", string6, false);
                StoreNavigationCallback.startActivitySafely(knockOutMode, intent);
                // This path both opens the Store and finishes this screen, so transitions are set
                // before and after finish.
                knockOutMode.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                knockOutMode.finish();
                knockOutMode.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                return;
            }
            case 1: {
                // Status 1 shows the offer only when offerData is non-empty and the game state
                // flags an offer as available.
                if (n != 1) return;
                if (knockOutMode.gameManager.sessionData.offerData.length() > 0) {
                    GameState gameManager = knockOutMode.gameManager;
                    if (gameManager.offerAvailable) {
                        gameManager.showOffer(knockOutMode);
                        return;
                    }
                }
                if (!(knockOutMode.gameManager.sessionData.storeData.length() > 0)) {
                    String string5 = knockOutMode.getResources().getString(R.string.PleaseWait);
                    knockOutMode.showWaitMessage(string5);
                    ApiClient.sendEvent("CSNEW", new JSONObject());
                    return;
                }
                // Unlike index 2, this path opens the Store without finishing this screen.
                Intent intent = new Intent(knockOutMode, Store.class);
                String string5 = knockOutMode.gameManager.sessionData.storeData;
                UiUtils.putJsonExtra(string5, intent, "DATA", "isTableScreen", false);
                StoreNavigationCallback.startActivitySafely(knockOutMode, intent);
                knockOutMode.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                return;
            }
            // Index 0 falls out of the switch to the plain close below, which runs for status 0
            // only.
            case 0: 
        }
        if (n != 0) return;
        knockOutMode.finish();
        knockOutMode.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    /**
     * Logs the call first, then starts the intent from the given context; a null intent is ignored
     * after logging.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
