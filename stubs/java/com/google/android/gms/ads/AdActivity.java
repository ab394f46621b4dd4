// Stand-in for com.google.android.gms.ads.AdActivity (play-services-ads, an AAR).
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity that shows full-screen ads; never started here, since no ad fills. */
public class AdActivity extends Activity {
}
