package com.facebook.login;

import android.content.Intent;
import com.dorlalio.ConfigUpdate;
import com.dorlalio.IntentHandlerService;
import com.dorlalio.StateObserver;
import com.dorlalio.StatusListener2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.io.File;

/**
 * The app's callbacks, picked by kind, with two captured values (OooO0oo the first, OooO the
 * second). Callers show the roles: 2, 3 and 4 the paid-event listeners of native, app-open and
 * interstitial ads (revenue goes to analytics), 5 the shake listener of the
 * app-event indexer, 9 the last step of a config fetch (it gives the fetch task's result), 11 the
 * end of a service start (IntentHandlerService finishes the intent), 1 a dialog callback, and the
 * token request of the table's video call (MultiTask reads the PlayingActivity and table name
 * back), 14 two chained observers of a value (SafeLazy), 10 the weekly leaderboard's countdown (its
 * text goes to the dialog's week label). The other roles do nothing.
 */
public final class OooOOOO implements OnPaidEventListener, OnCompleteListener, Continuation, StatusListener2,
        StateObserver, com.dorlalio.ObjectConsumer {
    public final int kind;
    public final Object OooO0oo;
    public final Object OooO;

    public OooOOOO(int kind, Object first, Object second) {
        this.kind = kind;
        this.OooO0oo = first;
        this.OooO = second;
    }

    @Override
    public void onPaidEvent(AdValue value) {
    }

    /** Kind 11: the service's work for the intent is done. */
    @Override
    public void onComplete(Task task) {
        if (kind == 11) {
            ((IntentHandlerService) OooO0oo).finishTask((Intent) OooO);
        }
    }

    /** Kind 9: the result of the fetch task the config refresh waited on. */
    @Override
    public Object then(Task task) {
        return ((Task) OooO).getResult();
    }

    /** Kind 14: the value arrived; both chained observers hear it. */
    @Override
    public void onStateChanged(ConfigUpdate provider) {
        ((StateObserver) OooO0oo).onStateChanged(provider);
        ((StateObserver) OooO).onStateChanged(provider);
    }

    /** Kind 1: a button of the dialog was pressed. */
    @Override
    public void onStatusChanged(int button) {
    }

    /** The shake listener: app-event UI indexing is off here. */
    public void OooO0OO() {
    }

    /** A downloaded file arrived. */
    public void OooO00o(File file) {
    }

    /** Kind 10: the countdown's new text, shown on the UI thread. */
    @Override
    public void accept(Object value) {
        ((com.dorlalio.Dashboard) OooO0oo).runOnUiThread(
                new com.dorlalio.SwitchRunnable3(0, (com.dorlalio.LeaderBoardBinding) OooO, (String) value));
    }
}
