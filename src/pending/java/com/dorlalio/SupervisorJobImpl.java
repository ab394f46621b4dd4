/*
 * A job that attaches to a parent and records whether any supervisor lies above it. It always
 * reports itself as cancelable.
 */
package com.dorlalio;

public class SupervisorJobImpl extends JobSupport implements Supervisor {
    public final boolean supervisor;

    public SupervisorJobImpl(Job2 parent) {
        super(true);
        this.initParentJob(parent);
        // Walks up through each ChildCancelHandler state to that handler's job. It stops with true
        // at the first supervisor, and with false at a state that is not a ChildCancelHandler,
        // including a null one.
        ChildHandle state = (ChildHandle) JobSupport.STATE_UPDATER.get(this);

        boolean sav;
        while (true) {
            ChildCancelHandler childNode = state instanceof ChildCancelHandler ? (ChildCancelHandler) state : null;

            if (childNode == null) {
                sav = false;
                break;
            }

            JobSupport parentJob = childNode.getJob();

            if (parentJob.isSupervisor()) {
                sav = true;
                break;
            }

            state = (ChildHandle) JobSupport.STATE_UPDATER.get(parentJob);
        }

        this.supervisor = sav;
    }

    @Override
    public final boolean isSupervisor() {
        return this.supervisor;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }
}
