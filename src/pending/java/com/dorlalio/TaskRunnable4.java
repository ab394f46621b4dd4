/*
 * Runs one of two actions on a te object: type 0 calls its h method, and any other type passes it
 * to te.OooO0O0.
 */
package com.dorlalio;

public final class TaskRunnable4 implements Runnable {
	public final int type;
	public final com.applovin.impl.te target;

	public TaskRunnable4
(final com.applovin.impl.te task, final int typeId) {
		this.type = typeId;
		this.target = task;
	}

	@Override
	public final void run() {
		switch (this.type) {
			case 0: target.h();
				break;
			default: com.applovin.impl.te.OooO0O0(target);
				break;
		}
	}
}
