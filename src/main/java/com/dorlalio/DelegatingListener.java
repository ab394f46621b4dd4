/*
 * One adapter class implements many callback interfaces from OkHttp, Play services tasks, billing
 * and several ad SDKs. It holds a single target object and an int kind. Each callback casts the
 * target to the type it expects and forwards to a static helper or to a method on the target.
 * Callbacks that serve several uses switch on kind to pick the helper. An instance works only for
 * callbacks that match its target's type; any other pairing throws ClassCastException at the cast.
 * The constructor just stores both fields, so the kind chosen there fixes the behaviour for the
 * life of the instance.
 */
package com.dorlalio;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.Display;
import android.view.View;

import androidx.arch.core.util.Function;

import com.applovin.impl.aq;
import com.applovin.impl.bi;
import com.applovin.impl.ek;
import com.applovin.impl.fi;
import com.applovin.impl.sl;
import com.applovin.impl.tl;
import com.applovin.impl.vq;
import com.applovin.impl.xe;
import com.applovin.impl.yg;
import com.applovin.impl.zh;
import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.ar;
import com.ironsource.jh;
import com.ironsource.xl;
import com.vungle.ads.VungleBannerView;
import com.vungle.ads.internal.ImpressionTracker;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;

public final class DelegatingListener implements EventListener.Factory, Continuation, ImpressionTracker.ImpressionListener, OnCompleteListener, ListCallback, Observer3, com.applovin.impl.ub.a, Function, com.ironsource.mediationsdk.p.c, zh.a, com.applovin.impl.sdk.c.b, MaxAdapter.OnCompletionListener, com.ironsource.a0, yg.a, fi.b, com.applovin.impl.h4.b, com.ironsource.sc, com.ironsource.g6, com.applovin.impl.j2.c, com.applovin.impl.i2.d, vq.b.a, com.applovin.impl.ve.a {
    /**
     * Picks the branch in the methods that switch; any value a switch does not list falls to that
     * switch's default branch.
     */
    public final int kind;
    /**
     * Receiver that is cast on every use; its required type depends on which callback is invoked
     * and, where a switch exists, on kind.
     */
    public final Object target;

    @Override
    public long a(long j) {
        return ((com.applovin.impl.z8) this.target).a(j);
    }

    @Override
    public zh a() {
        return bi.b.OooO00o((com.applovin.impl.n8) this.target);
    }

    @Override
    public com.ironsource.e6 a_5(boolean z) {
        return com.ironsource.o5.OooO00o((com.ironsource.o5) this.target, z);
    }

    @Override
    public com.ironsource.rc a(boolean z) {
        return jh.OooO00o((jh) this.target, z);
    }

    /**
     * Kind 14 expects an e6 target, kind 23 an rc target, and every other kind an xl target.
     */
    @Override
    public com.ironsource.x a(com.ironsource.y yVar) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 14:
                return com.ironsource.e6.OooO00o((com.ironsource.e6) obj, yVar);
            case 23:
                return com.ironsource.rc.OooO00o((com.ironsource.rc) obj, yVar);
            default:
                return xl.OooO00o((xl) obj, yVar);
        }
    }

    /**
     * Kind 8 reads from an adview.a target; every other kind treats the target as a ub.a.
     */
    @Override
    public Object a_6() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 8:
                return com.applovin.impl.adview.a.OooOOO((com.applovin.impl.adview.a) obj);
            default:
                return com.applovin.impl.ub.d.OooO0O0((com.applovin.impl.ub.a) obj);
        }
    }

    /**
     * Both the target and the argument are cast to Long, so a non-Long input throws
     * ClassCastException.
     */
    @Override
    public Object a(Object obj) {
        return xe.OooO0O0((Long) this.target, (Long) obj);
    }

    @Override
    public void a(Display display) {
        vq.OooO00o((vq) this.target, display);
    }

    @Override
    public void a(View view) {
        com.applovin.impl.o9.OooO00o((com.applovin.impl.o9) this.target, view);
    }

    @Override
    public void a(com.applovin.impl.h4.a aVar) {
        com.applovin.impl.h4.OooO00o((com.applovin.impl.h4) this.target, aVar);
    }

    @Override
    public void a(com.applovin.impl.sdk.c.a aVar) {
        com.applovin.impl.sdk.d.OooO0Oo((com.applovin.impl.sdk.d) this.target, aVar);
    }

    /**
     * The argument is cast to sl in both branches; kind 15 forwards to ek, and every other kind
     * forwards to h8.
     */
    @Override
    public void a(yg ygVar) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 15:
                ek.OooO00o((ek) obj, (sl) ygVar);
                return;
            default:
                com.applovin.impl.h8.OooO00o((com.applovin.impl.h8) obj, (sl) ygVar);
                return;
        }
    }

    /**
     * The target must be a KeyResult, even though the helper is called on ar.
     */
    @Override
    public void a(String str) {
        ar.OooO00o((KeyResult) this.target, str);
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        fi.OooO00o((fi.a) this.target, z, obj, obj2);
    }

    public DelegatingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Billing product-query callback: every kind other than 4 targets a settingsDashborad and
     * matches planId ignoring case.
     */
    @Override
    public void onResult(BillingResult queryResult, List list) {
        int i = this.kind;
        Object obj = this.target;
        // One index is shared by both branches and starts at 0, so each scan covers the list from
        // its first element.
        int index = 0;
        switch (i) {
            // Kind 4: an empty list closes the wait dialog with no selection. A non-empty list
            // closes it only on an exact product id match.
            case 4: {
                int counter = WebActivitythree.DEFAULT_MODE;
                WebActivitythree activity = (WebActivitythree) obj;
                if (!list.isEmpty()) {
                    // Keep the product matching the requested id, then close the wait dialog.
                    for (; index < list.size(); index++) {
                        if (((LoaderState) list.get(index)).productId.equals(activity.productId)) {
                            activity.loaderState = (LoaderState) list.get(index);
                            ActivityHelper matchedController = activity.sessionManager;
                            // sessionManager may be null; in that case the matched product is
                            // still recorded and only the dismiss is skipped.
                            if (matchedController != null) {
                                matchedController.dismiss();
                            }
                            return;
                        }
                    }
                    // No match leaves loaderState unchanged and does not proceed.
                    return;
                }
                ActivityHelper controller = activity.sessionManager;
                if (controller != null) {
                    controller.dismiss();
                }
                return;
            }
            default: {
                Handler handler = settingsDashborad.sharedHandler;
                settingsDashborad dashboard = (settingsDashborad) obj;
                if (!list.isEmpty()) {
                    for (; index < list.size(); index++) {
                        // Unlike kind 4, this match ignores case, so a product id "Gold" matches a
                        // planId "gold".
                        if (((LoaderState) list.get(index)).productId.equalsIgnoreCase(dashboard.planId)) {
                            dashboard.fbLoginButton = (LoaderState) list.get(index);
                            // A match dismisses with 110, while the empty-list path below passes
                            // 1100, so dismissLoader receives a different code for each outcome.
                            dashboard.dismissLoader(110);
                            return;
                        }
                    }
                    // No match returns without calling dismissLoader and leaves fbLoginButton
                    // unchanged.
                    return;
                }
                dashboard.dismissLoader(1100);
                return;
            }
        }
    }

    /**
     * Kind 9 forwards to aq and every other kind to fe; the input must be a tl.
     */
    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 9:
                return aq.OooOoo0((aq) obj2, (tl) obj);
            default:
                return com.applovin.impl.fe.OooO0o0((com.applovin.impl.fe) obj2, (tl) obj);
        }
    }

    /**
     * Returns the same target for every call, so all calls share one EventListener instance.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) this.target;
    }

    /**
     * Reads every distinct transport context that has at least one row in events, then schedules
     * each one through adCallback with the arguments 1 and false.
     */
    @Override
    public Object execute() {
        ExecutorBundle executorBundle = (ExecutorBundle) this.target;
        // resourceHandle must be a TaskExecutor, and its database is used directly.
        SQLiteDatabase database = ((TaskExecutor) executorBundle.resourceHandle).getDatabase();
        database.beginTransaction();
        List list;
        try {
            // The join keeps only contexts that events refer to, and distinct turns a context with
            // many events into one row; readCursor with SwitchHandler(9) produces the list
            // iterated below.
            list = (List) TaskExecutor.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new SwitchHandler(9));
            database.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the query throws, so the transaction never stays open;
            // if setTransactionSuccessful was not reached, the transaction is rolled back.
            database.endTransaction();
        }
        // Scheduling happens only after the transaction has ended, so no transaction is open while
        // adCallback runs.
        for (TransportContext entry : (List<TransportContext>) list) {
            executorBundle.adCallback.schedule(entry, 1, false);
        }
        return null;
    }

    /**
     * The task's result or failure is never inspected. Kind 3 finishes an Intent, kind 5 completes
     * an IntentTask's source with null, and every other kind cancels a ScheduledFuture without
     * interrupting it.
     */
    @Override
    public void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                IntentCompleter.finish((Intent) obj);
                return;
            case 5:
                ((IntentTask) obj).taskSource.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.e.OooO00o((fi) this.target, initializationStatus, str);
    }

    @Override
    public void onImpression(View view) {
        VungleBannerView.OooO00o((VungleBannerView) this.target, view);
    }

    /**
     * Counts down the target latch whatever the task's outcome, letting a waiting thread go on;
     * null is the continuation's result.
     */
    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
