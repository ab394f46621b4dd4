/*
 * Runnable that carries a LevelPlay init request, listener and context plus two ironsource
 * objects, all fixed at construction. When run, it forwards all five unchanged to a static method:
 * nk$a.OooO00o for action 0, nk$b.OooO0O0 for any other action. Capturing the arguments lets the
 * call be deferred until whoever holds the runnable executes it.
 */
package com.dorlalio;

import android.content.Context;

import com.ironsource.bq;
import com.ironsource.nk$a;
import com.ironsource.nk$b;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class InitializationTask implements Runnable {
    public final int action;
    public final LevelPlayInitListener listener;
    public final Context context;
    public final LevelPlayInitRequest request;
    public final bq initializer;
    public final com.ironsource.ta settings;

    public InitializationTask(LevelPlayInitRequest levelPlayInitRequest, bq bqVar, Context context, com.ironsource.ta taVar, LevelPlayInitListener levelPlayInitListener, int i) {
        this.action = i;
        this.request = levelPlayInitRequest;
        this.initializer = bqVar;
        this.context = context;
        this.settings = taVar;
        this.listener = levelPlayInitListener;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                nk$a.OooO00o(this.request, this.initializer, this.context, this.settings, this.listener);
                break;
            default:
                nk$b.OooO0O0(this.request, this.initializer, this.context, this.settings, this.listener);
                break;
        }
    }
}
