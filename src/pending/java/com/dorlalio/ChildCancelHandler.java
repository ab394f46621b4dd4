/*
 * Links a child job to its parent. childCancelled delegates to getJob().handleChildCancelled.
 * invoke passes its argument to cancelParent, which casts parentJob to JobSupport and calls
 * cancelFromChild with getJob(), then returns UnitValue.INSTANCE.
 */
package com.dorlalio;

public final class ChildCancelHandler extends JobImpl implements ChildHandle {
    public final ParentJob parentJob;

    public ChildCancelHandler(JobSupport job) {
        this.parentJob = job;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().handleChildCancelled(th);
    }

    @Override
    public final void cancelParent(Throwable th) {
        JobSupport job = getJob();
        ((JobSupport) this.parentJob).cancelFromChild(job);
    }

    @Override
    public final Object invoke(Object p1) {
        cancelParent((Throwable) p1);
        return UnitValue.INSTANCE;
    }
}
