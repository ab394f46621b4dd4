package com.dorlalio;

import org.json.JSONObject;

import java.util.List;

import utils.PreferenceManager;

/**
 * Button result of a screen's message dialog (AppState/GameState.showDialog): the kind names the
 * dialog, the status the pressed button (0 the first, 1 the second). Most kinds are messages
 * ("Try Again", alerts) whose button only closes the dialog; the tournament quit dialog acts.
 */
public final class DialogCallback implements StatusListener2, ListCallback {

    /** Store: "You cancelled this purchase": the store stays open to try again. */
    public static final int PURCHASE_CANCELLED = 18;
    /** Tournament details: "quit the tournament?" */
    public static final int QUIT_TOURNAMENT = 26;

    public final Object target;
    public final int kind;

    public DialogCallback(int kind) {
        this(null, kind);
    }

    public DialogCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStatusChanged(int status) {
        if (kind == QUIT_TOURNAMENT && status == 0) {
            // "Yes": leave as an unseated player does, with the wait loader and an LTT event.
            Tournment_UseresDetails details = (Tournment_UseresDetails) target;
            details.showProgress(details.getResources().getString(R.string.PleaseWait));
            JSONObject json = new JSONObject();
            JsonUtils2.put(json, "uid", PreferenceManager.getUid());
            EventReporter.sendEvent("LTT", json);
        }
    }

    public void onResult(int status) {
        onStatusChanged(status);
    }

    /** Kind 6: a billing query's result, handed on to the listener it wraps. */
    @Override
    public void onResult(BillingResult result, List list) {
        ((ListCallback) target).onResult(result, list);
    }
}
