/*
 * Lets one Runnable class carry many deferred calls: the constructor stores a target and an action
 * id, and run casts the target to the type that id expects and makes one call on it. A target of
 * any other type fails with ClassCastException only when run executes, not at construction. Ids 0
 * to 28 have their own cases, and every other id takes the default branch.
 */
package com.dorlalio;

import android.content.SharedPreferences;
import android.media.MediaCodec;

import com.applovin.impl.bm;
import com.applovin.impl.hl;
import com.applovin.impl.rk;
import com.applovin.impl.vm;
import com.ironsource.cr;
import com.ironsource.ct;
import com.ironsource.ft;
import com.ironsource.hq;
import com.ironsource.jq;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.oq;
import com.ironsource.pi;
import com.ironsource.pq;
import com.unity3d.ironsourceads.InitListener;

// Runs one of several deferred actions on the target, selected by the action id.
public final class TypedRunnable implements Runnable {
    /**
     * Fixed at construction; for example 27 makes run commit a SharedPreferences.Editor and 13
     * makes it start a MediaCodec.
     */
    public final int action;
    public final Object target;

    public TypedRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                IntentTask intentTask = (IntentTask) this.target;
                // The action string is read but not used; completing the task source with a null
                // result is this case's effect.
                intentTask.intent.getAction();
                intentTask.taskSource.trySetResult(null);
                return;
            case 1:
                ExecutorBundle executorBundle = (ExecutorBundle) this.target;
                // The bundle is wrapped in a DelegatingListener with id 7 and queued on its
                // taskQueue, which must be a TaskExecutor for the cast to succeed, so that work
                // runs on that executor rather than inside this call.
                DelegatingListener delegatingListener = new DelegatingListener(executorBundle, 7);
                ((TaskExecutor) executorBundle.taskQueue).execute(delegatingListener);
                return;
            case 2:
                com.applovin.impl.sdk.b.OooO00o((com.applovin.impl.sdk.b) this.target);
                return;
            case 3:
                com.applovin.exoplayer2.ui.b.OooO0O0((com.applovin.exoplayer2.ui.b) this.target);
                return;
            case 4:
                bm.OooO0O0((bm) this.target);
                return;
            case 5:
                com.applovin.impl.ca.OooO00o((com.applovin.impl.ca) this.target);
                return;
            case 6:
                ct.OooO00o((ct) this.target);
                return;
            case 7:
                ((com.applovin.impl.dc) this.target).notifyDataSetChanged();
                return;
            case 8:
                com.applovin.impl.sdk.f.OooO00o((com.applovin.impl.sdk.f) this.target);
                return;
            case 9:
                ft.OooO0O0((ft) this.target);
                return;
            case 10:
                ft.OooO0OO((com.ironsource.qg) this.target);
                return;
            case 11:
                ft.b.OooO00o((ft.b) this.target);
                return;
            case 12:
                com.applovin.impl.mediation.g.OooO0oO((com.applovin.impl.mediation.g) this.target);
                return;
            case 13:
                ((MediaCodec) this.target).start();
                return;
            case 14:
                hl.OooO0O0((hl) this.target);
                return;
            case 15:
                com.applovin.impl.sdk.k.OooO0O0((com.applovin.impl.sdk.k) this.target);
                return;
            case 16:
                com.applovin.impl.o9.OooO0Oo((com.applovin.impl.o9) this.target);
                return;
            case 17:
                oq.OooO0O0((jq) this.target);
                return;
            case 18:
                pi.OooO0OO((InitListener) this.target);
                return;
            case 19:
                pq.OooO0Oo((cr) this.target);
                return;
            case 20:
                pq.OooO0o0((hq) this.target);
                return;
            case 21:
                pq.OooO0oO((IronSourceError) this.target);
                return;
            case 22:
                com.applovin.impl.r0.Oooo0((com.applovin.impl.r0) this.target);
                return;
            case 23:
                rk.OooO00o((rk) this.target);
                return;
            case 24:
                ((com.applovin.impl.se) this.target).notifyDataSetChanged();
                return;
            case 25:
                com.applovin.impl.u0.OooO00o((com.applovin.impl.u0) this.target);
                return;
            case 26:
                ((com.applovin.impl.o) this.target).b();
                return;
            case 27:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 28:
                vm.OooO0O0((vm) this.target);
                return;
            // Any id outside 0 to 28, such as 29 or -1, lands here and needs a
            // com.applovin.impl.w4 target.
            default:
                ((com.applovin.impl.w4) this.target).notifyDataSetChanged();
                return;
        }
    }
}
