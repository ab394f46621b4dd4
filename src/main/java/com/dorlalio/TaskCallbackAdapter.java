/*
 * One adapter with three callbacks, each casting first and second to the types its own call site
 * needs, so using the wrong constructor fails with ClassCastException. then(Object) caches a
 * finished settings task on a TaskSource. then(Task) may restart a service. apply forwards to an
 * AppLovin helper.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskCallbackAdapter implements SuccessContinuation, Continuation, Function {

    /**
     * Holds a TaskSource, a Context or an AppLovin ad object, depending on which callback will
     * run.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;

    public TaskCallbackAdapter(TaskSource taskSource, CachedSettings settings) {
        first = taskSource;
        flag = true;
        second = settings;
    }

    /**
     * Used for the then(Task) and apply paths, where the flag comes from the caller.
     */
    public TaskCallbackAdapter(Object target, Parcelable parcelable, boolean isActivityIntent) {
        first = target;
        second = parcelable;
        this.flag = isActivityIntent;
    }

    @Override
    public Task then(Object o) {
        TaskSource taskSource = (TaskSource) first;
        boolean b = this.flag;
        CachedSettings cachedSettings = (CachedSettings) this.second;
        Void x = (Void) o;
        // The first constructor always sets flag true, so that path always stores the completed
        // task under the TaskSource lock.
        if (b) {
            synchronized (taskSource) {
                taskSource.task = Tasks.forResult(cachedSettings);
            }
        }
        return Tasks.forResult(cachedSettings);
    }

    @Override
    public Object then(Task task) {
        // The result must be an Integer for the cast. Below Android O, or when the result is not
        // 402, the original task passes through unchanged.
        if (PlatformVersion.isAtLeastO() && (int) task.getResult() == 402)
        {
            Task task1 = ActionHandler.startService((Context) first, (Intent) second, flag);
            return task1.continueWith(new MainThreadExecutor(0), new NameProvider(4));
        }
        else return task;
    }

    @Override
    public Object apply(Object o) {
        tl input = (tl) o;
        return com.applovin.impl.sdk.ad.b.OooOo00((com.applovin.impl.sdk.ad.b) first, (MotionEvent) second, flag, input);
    }
}
