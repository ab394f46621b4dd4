/*
 * One object serves two callback roles, and `target` must fit whichever role is used. `a` passes
 * the value to one of four `r0` handlers, along with `target` and the flag. `onSuccess` treats
 * `target` as a Context and stores the flag under "proxy_retention".
 */
package com.dorlalio;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.google.android.gms.tasks.OnSuccessListener;

public final class CallbackAdapter implements com.applovin.impl.gc.a, OnSuccessListener {

	// Selects which r0 handler receives the callback
	public final int kind;
	public final Object target;
	public final boolean proxyRetention;

	public CallbackAdapter(int kind, Object target, boolean proxyRetention) {
		this.kind = kind;
		this.target = target;
		this.proxyRetention = proxyRetention;
	}

	@Override
	public void a(Object value) {
		// Only 0, 1 and 2 are matched explicitly; any other value, negatives included, goes to the
		// fourth handler.
		switch (kind) {
			case 0: {
				r0.o000oOoO((s0.a) target, proxyRetention, (s0) value);
				return;
			}
			case 1: {
				r0.OoooO0O((s0.a) target, proxyRetention, (s0) value);
				return;
			}
			case 2: {
				r0.OooOO0((s0.a) target, proxyRetention, (s0) value);
				return;
			}
			default: {
				r0.OoooO((s0.a) target, proxyRetention, (s0) value);
				return;
			}
		}
	}

	@Override
	public void onSuccess(Object value) {
		Void x = (Void) value;
		SharedPreferences.Editor editor = ShareParams.getPreferences((Context) target).edit();
		// Stored asynchronously through `apply`; the success value itself is ignored.
		editor.putBoolean("proxy_retention", proxyRetention);
		editor.apply();
	}

}
