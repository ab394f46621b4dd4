/*
 * Runnable that casts state according to bit and passes it to a static call: 1 goes to wm.OooO0O0,
 * 0 to wl.OooO00o, any other value to xm.OooO0OO. A state of the wrong type throws
 * ClassCastException.
 */
package com.dorlalio;

import com.applovin.impl.wm;
import com.applovin.impl.xm;
import com.ironsource.wl;

public final class TaskRunnable2 implements Runnable {
	
	public final int bit;
	public final Object state;
	
	public TaskRunnable2(Object state, int bit) {
		this.bit = bit;
		this.state = state;
	}
	
	@Override
	public final void run() {
		switch (bit) {
			default:
				xm.OooO0OO((xm) state);
				break;
			case 1:
				wm.OooO0O0((wm) state);
				break;
			case 0:
				wl.OooO00o((wl) state);
				break;
		}
	}
}
