/*
 * Routes the callback's single method to a static method chosen by type. Types 0 and 1 go to two
 * methods on ml, and any other value goes to one on e, with target cast to that class.
 */
package com.dorlalio;

import com.ironsource.ml;

public final class ControllerCallback implements com.ironsource.sdk.controller.l.a {
	public final int type;
	public final Object target;

	public ControllerCallback(final Object target, final int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void a(final com.ironsource.sdk.controller.f.a c) {
		switch (this.type)
		{
			case 0: ml.OooO0Oo((ml) this.target, c);
				break;
			case 1: ml.OooO0OO((ml) this.target, c);
				break;
			default: com.ironsource.sdk.controller.e.OooO0O0((com.ironsource.sdk.controller.e) this.target, c);
				break;
		}
	}

	
}
