/*
 * Declares the contract for a job: start and join, cancel with a CancellationException, report
 * active and cancelled state, know its parent, attach children, and register completion handlers
 * that return a Handle.
 */
package com.dorlalio;

import java.util.concurrent.CancellationException;

// Coroutine job abstraction: lifecycle, cancellation, and child bookkeeping.
public interface Job2 extends ContextElement2 {
    public static final int KEY = 0;

    ChildHandle attachChild(JobSupport job);

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    Job2 getParent();

    Handle invokeOnCompletion(JsonBuilderAction handler);

    Handle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, JsonBuilderAction handler);

    boolean isActive();

    boolean isCancelled();

    Object join(JoinContinuation continuation);

    boolean start();
}
