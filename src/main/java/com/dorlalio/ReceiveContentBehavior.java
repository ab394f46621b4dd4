/*
 * Content-receive behavior that consumes nothing: it returns the incoming ContentInfoCompat
 * unchanged, so all of that content counts as not handled here.
 */
package com.dorlalio;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ReceiveContentBehavior implements OnReceiveContentViewBehavior {

	@Override
	public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
		WeakHashMap map = ViewCompat.OooO00o;
		return contentInfoCompat;
	}
}
