// Stand-in for com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity (AppLovin MAX SDK, an AAR).
package com.applovin.mediation;

/** A screen of the MAX mediation debugger; never started here. */
public class MaxDebuggerAdUnitWaterfallsListActivity extends android.app.Activity {
}
