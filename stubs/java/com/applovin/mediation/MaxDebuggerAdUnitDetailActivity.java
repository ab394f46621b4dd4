// Stand-in for com.applovin.mediation.MaxDebuggerAdUnitDetailActivity (AppLovin MAX SDK, an AAR).
package com.applovin.mediation;

/** A screen of the MAX mediation debugger; never started here. */
public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {
}
