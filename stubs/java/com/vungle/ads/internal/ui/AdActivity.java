// Stand-in for com.vungle.ads.internal.ui.AdActivity (Vungle SDK, an AAR).
package com.vungle.ads.internal.ui;

/** The activity Vungle shows full-screen ads in; never started here. */
public class AdActivity extends android.app.Activity {
}
