/*
 * Runnable that defers one of three static MediationServiceImpl calls and keeps every argument in
 * loosely typed fields until run() executes. The first constructor fixes taskType at 2 and takes
 * typed arguments. The second takes Objects plus an explicit taskType. run() casts the fields back
 * to the types the chosen call needs, so the stored objects must match the taskType, or a
 * ClassCastException is thrown when the task runs.
 */
package com.dorlalio;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.zj;

public final class MediationTask implements Runnable {
    // Selects which MediationServiceImpl call run() performs.
    public final int taskType;
    public final MediationServiceImpl service;
    public final com.applovin.impl.mediation.g adapter;
    /**
     * Cast in run() to the type each branch expects; the first constructor stores its identifier
     * String here.
     */
    public final Object target;
    /**
     * Holds a ViewGroup for case 0 and a MaxAdapterParametersImpl for the other branches.
     */
    public final Object params;
    public final Object extra;
    public final Activity activity;
    public final Object callback;

    /**
     * Always yields taskType 2, so run() takes the default branch, and the identifier is stored as
     * target.
     */
    public MediationTask(MediationServiceImpl service, com.applovin.impl.mediation.g adapter, String identifier,
            MaxAdapterParametersImpl params, com.applovin.impl.fe extra, Activity activity,
            com.applovin.impl.mediation.ads.a.a_2 callback) {
        this.taskType = 2;
        this.service = service;
        this.adapter = adapter;
        this.target = identifier;
        this.params = params;
        this.extra = extra;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Callers must pass objects whose runtime types match the casts of the chosen branch; only 0
     * and 1 have their own branches.
     */
    public MediationTask(MediationServiceImpl service, Object target, com.applovin.impl.mediation.g adapter, Object params, Object extra,
            Activity activity, Object callback, int taskType) {
        this.taskType = taskType;
        this.service = service;
        this.target = target;
        this.adapter = adapter;
        this.params = params;
        this.extra = extra;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any taskType other than 0 or 1, including negative values, falls through to the default
        // branch.
        switch (taskType) {
            case 0:
                {
                    Activity currentActivity = activity;
                    com.applovin.impl.mediation.ads.a.a_2 listener = (com.applovin.impl.mediation.ads.a.a_2) callback;
                    // In this branch extra must be a Lifecycle and target must be an he instance.
                    MediationServiceImpl.OooO00o(service, (com.applovin.impl.he) target, adapter, (ViewGroup) params,
                            (Lifecycle) extra, currentActivity, listener);
                    return;
                }
            case 1:
                {
                    Activity currentActivity = activity;
                    // Unlike the other two branches, this one expects a g.c listener rather than
                    // an a_2 listener.
                    com.applovin.impl.mediation.g.c listener = (com.applovin.impl.mediation.g.c) callback;
                    MediationServiceImpl.OooO0oO(service, (fi) target, adapter, (MaxAdapterParametersImpl) params,
                            (zj) extra, currentActivity, listener);
                    return;
                }
            default:
                {
                    Activity currentActivity = activity;
                    com.applovin.impl.mediation.ads.a.a_2 listener = (com.applovin.impl.mediation.ads.a.a_2) callback;
                    MediationServiceImpl.OooO0o0(service, adapter, (String) target, (MaxAdapterParametersImpl) params,
                            (com.applovin.impl.fe) extra, currentActivity, listener);
                    return;
                }
        }
    }
}
