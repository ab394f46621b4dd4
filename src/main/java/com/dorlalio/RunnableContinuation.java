/*
 * Adapter that runs one Runnable when a Play services Task finishes. It also serves as a callback
 * object through an interface method.
 */
package com.dorlalio;

import com.applovin.impl.fi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RunnableContinuation implements Continuation, fi.b {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        fi.OooO0Oo(this.runnable, z, obj, obj2);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        this.runnable.run();
        return Tasks.forResult(null);
    }
}
