/*
 * Runnable that captures twelve arguments at construction and, when run, forwards them unchanged
 * and in the same order to the static i5$a.OooO0O0. Nothing is computed in between, so the call
 * happens on whichever thread or executor runs the task.
 */
package com.dorlalio;

import com.ironsource.i5$a;
import com.ironsource.mu;

import java.util.List;

import org.json.JSONObject;

public final class DeliveryTask implements Runnable {
            public final com.ironsource.i5 session;
            public final com.ironsource.a0 adapter;
            public final mu listener;
            public final List events;
            public final String methodName;
            public final com.ironsource.f5 connectionListener;
            public final JSONObject args;
            public final JSONObject kwargs;
            public final int callerId;
            public final long perSecondLimit;
            public final int batchSize;
            public final String versionInfo;

            /**
             * The String parameter named callerId is stored in methodName, and the int i is stored
             * in callerId; run passes the fields on in this constructor order.
             */
            public DeliveryTask(com.ironsource.i5 i5, com.ironsource.a0 a0, mu muVar, List list, String callerId, com.ironsource.f5 f5Var, JSONObject jSONObject, JSONObject jSONObject2, int i, long perSecondLimit, int batchSize, String versionInfo) {
                this.session = i5;
                this.adapter = a0;
                this.listener = muVar;
                this.events = list;
                this.methodName = callerId;
                this.connectionListener = f5Var;
                this.args = jSONObject;
                this.kwargs = jSONObject2;
                this.callerId = i;
                this.perSecondLimit = perSecondLimit;
                this.batchSize = batchSize;
                this.versionInfo = versionInfo;
            }

            @Override
            public final void run() {
                // Nothing guards against repeated runs, so each invocation repeats the same call
                // with the same captured list and JSON objects.
                i5$a.OooO0O0(this.session, this.adapter, this.listener, this.events, this.methodName, this.connectionListener, this.args, this.kwargs, this.callerId, this.perSecondLimit, this.batchSize, this.versionInfo);
            }
        }
