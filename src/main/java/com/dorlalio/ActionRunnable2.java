/*
 * Runnable that passes the stored RolloutsState to parent.syncRollouts when run; mode 0 and every
 * other mode make the same call.
 */
package com.dorlalio;

public final class ActionRunnable2 implements Runnable {
	
	public final RolloutsState action;
	public final int mode;
	public final RolloutAssignmentSyncer parent;
	
	public ActionRunnable2(RolloutAssignmentSyncer parent, RolloutsState action, int mode) {
		this.mode = mode;
		this.parent = parent;
		this.action = action;
	}
	
	@Override
	public final void run() {
		switch (mode) {
			default:
				parent.syncRollouts(action);
				break;
			case 0:
				parent.syncRollouts(action);
				break;
		}
	}
}
