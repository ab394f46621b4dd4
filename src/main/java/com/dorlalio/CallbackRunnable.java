/*
 * Runnable that hands the stored dq value to one of two static calls: mode 0 goes to oq.OooO0o0,
 * any other mode to oq$b.OooO0O0.
 */
package com.dorlalio;

import com.ironsource.dq;
import com.ironsource.oq;
import com.ironsource.oq$b;

public final class CallbackRunnable implements Runnable {
	
	public final dq content;
	public final int mode;
	
	public CallbackRunnable(dq content, int mode) {
		this.mode = mode;
		this.content = content;
	}
	
	@Override
	public final void run() {
		switch (mode) {
			default:
				oq$b.OooO0O0(content);
				break;
			case 0:
				oq.OooO0o0(content);
				break;
		}
		
	}
}
