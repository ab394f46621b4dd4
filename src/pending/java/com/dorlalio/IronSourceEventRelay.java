package com.dorlalio;

/**
 * Passes IronSource {@link com.ironsource.jd} and {@link com.ironsource.md}
 * events on to the wrapped {@link com.ironsource.sdk.controller.v} controller.
 */
public final class IronSourceEventRelay implements com.ironsource.b9.d, com.ironsource.nd {
	public final com.ironsource.sdk.controller.v controller;

	public IronSourceEventRelay(com.ironsource.sdk.controller.v controller) {
		this.controller = controller;
	}

	/**
	 * jd events go to OooO0OO and md events go to OooO0O0, both on the controller given at
	 * construction.
	 */
	@Override
	public void a(com.ironsource.jd event) {
		com.ironsource.sdk.controller.v.OooO0OO(controller, event);
	}

	@Override
	public void a(com.ironsource.md event) {
		com.ironsource.sdk.controller.v.OooO0O0(controller, event);
	}
}
