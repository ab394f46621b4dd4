/*
 * Reacts to lifecycle events for one of two receivers, chosen by kind. Kind 0 steers a
 * LifecycleController and its JobHolder from the owner's current state rather than from the event.
 * Any other kind has a MenuHostHelper drop a MenuProvider on ON_DESTROY. receiver and argument
 * must match the types each branch casts them to.
 */
package com.dorlalio;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public LifecycleDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                LifecycleController lifecycleController = (LifecycleController) this.receiver;
                JobHolder parentJob = (JobHolder) this.argument;
                // DESTROYED is tested first because it is the lowest state and would otherwise
                // take the below-minimum branch; here the job is cancelled and the controller's
                // OooO00o() runs.
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    parentJob.cancel(null);
                    lifecycleController.OooO00o();
                    return;
                }
                // Example with OooO0O0 at STARTED: an owner at CREATED sets the queue's OooO00o
                // flag. Reaching STARTED or RESUMED clears the flag and calls OooO00o() on the
                // queue, unless the queue's OooO0O0 is set, in which case it throws.
                if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(lifecycleController.OooO0O0) < 0) {
                    DispatchQueue dispatchQueue = lifecycleController.OooO0OO;
                    dispatchQueue.OooO00o = true;
                    return;
                } else {
                    DispatchQueue dispatchQueue2 = lifecycleController.OooO0OO;
                    if (dispatchQueue2.OooO00o) {
                        if (dispatchQueue2.OooO0O0) {
                            throw new IllegalStateException("Cannot resume a finished dispatcher".toString());
                        }
                        dispatchQueue2.OooO00o = false;
                        dispatchQueue2.OooO00o();
                        return;
                    }
                    return;
                }
            default:
                MenuHostHelper menuHostHelper = (MenuHostHelper) this.receiver;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.OooO0OO((MenuProvider) this.argument);
                }
                return;
        }
    }
}
