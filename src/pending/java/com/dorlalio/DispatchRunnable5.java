/*
 * Wraps one static call into imported SDK classes as a Runnable. The call is chosen in run() from
 * type, and target and argument are passed to it after being cast to that call's parameter types.
 * Types 0 to 28 each select a fixed call.
 */
package com.dorlalio;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.br;
import com.applovin.impl.fi;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.ironsource.bp;
import com.ironsource.ck;
import com.ironsource.ct;
import com.ironsource.dp;
import com.ironsource.ft;
import com.ironsource.hk;
import com.ironsource.jk;
import com.ironsource.kt;
import com.ironsource.lk;
import com.ironsource.lt;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mi;
import com.ironsource.mk;
import com.ironsource.xn;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import java.lang.ref.WeakReference;

public final class DispatchRunnable5 implements Runnable
{
	/**
	 * Values outside 0 to 28, including negatives, reach the default branch.
	 */
	public final int type;
	/**
	 * Passed first to the selected static method in every case, cast to that method's first
	 * parameter type.
	 */
	public final Object target;
	/**
	 * Cast only when run() executes, so a mismatched pairing given to the constructor fails later
	 * with ClassCastException. A null passes the cast and reaches the called method.
	 */
	public final Object argument;

	public DispatchRunnable5(
		final int type,
		final Object target,
		final Object argument
    ) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	} 

	@Override
	public final void run() {
		// Each case makes one static call followed by break, so exactly one call runs per run().
		switch (type)
		{
			case 0: bp.OooO00o((bp) target, (mi) argument);
				break;
			case 1: br.OooO00o((br) target, (WeakReference) argument);
				break;
			case 2: com.applovin.impl.mediation.c.OooO00o((com.applovin.impl.mediation.c) target, (com.applovin.impl.he) argument);
				break;
			case 3: ck.OooOO0((ck) target, (LevelPlayInterstitialAdListener) argument);
				break;
			case 4: ct.OooO0O0((ct) target, (TestSuiteActivity) argument);
				break;
			case 5: dp.OooO00o((dp) target, (RewardedAd) argument);
				break;
			case 6: dp.OooO0O0((dp) target, (IronSourceError) argument);
				break;
			case 7: com.applovin.impl.eg.OooO00o(((com.applovin.impl.eg) target), ((com.applovin.impl.eg.c) argument));
				break;
			// Cases 8 to 13 all call static methods of fc. Each takes a listener interface as
			// target and a String, AppLovinError or ad object as argument.
			case 8: com.applovin.impl.fc.OooOoo(((AppLovinAdDisplayListener) target), ((String) argument));
				break;
			case 9: com.applovin.impl.fc.OooOOo0(((AppLovinNativeAdLoadListener) target), ((AppLovinError) argument));
				break;
			case 10: com.applovin.impl.fc.OooO0oO(((AppLovinPostbackListener) target), ((String) argument));
				break;
			case 11: com.applovin.impl.fc.OooO0O0((AppLovinNativeAdEventListener) target, ((AppLovinNativeAd) argument));
				break;
			case 12: com.applovin.impl.fc.Oooo0(((AppLovinAdClickListener) target), ((AppLovinAd) argument));
				break;
			case 13: com.applovin.impl.fc.OooOo(((AppLovinAdVideoPlaybackListener) target), ((AppLovinAd) argument));
				break;
			case 14: fi.OooO0O0(((fi) target), ((fi.b) argument));
				break;
			case 15: ft.OooO00o((ft) target, (String) argument);
				break;
			// The argument is itself a Runnable, handed to the called method rather than executed
			// here.
			case 16: com.applovin.impl.mediation.g.OooOOO0(((com.applovin.impl.mediation.g) target), ((Runnable) argument));
				break;
			case 17: com.applovin.impl.h4.OooO0o0(((com.applovin.impl.h4) target), ((Activity) argument));
				break;
			case 18: hk.OooO0Oo((hk) target, (LevelPlayAdError) argument);
				break;
			case 19: hk.OooO0O0((hk) target, (String) argument);
				break;
			case 20: hk.OooO0oO((hk) target, (jk) argument);
				break;
			case 21: com.applovin.impl.sdk.j.OooO0o(((com.applovin.impl.sdk.j) target), ((AppLovinSdkInitializationConfiguration) argument));
				break;
			case 22: com.applovin.impl.j2.OooO0O0(((com.applovin.impl.j2) target), ((View) argument));
				break;
			case 23: com.applovin.impl.sdk.k.OooO00o(((com.applovin.impl.sdk.k) target), ((AppLovinBidTokenCollectionListener) argument));
				break;
			// Case 24 and the default both take an xn array as argument, with kt and lt targets
			// respectively.
			case 24: kt.OooO0O0((kt) target, (xn[]) argument);
				break;
			case 25: com.applovin.impl.lg.OooO00o(((com.applovin.impl.lg) target), ((String) argument));
				break;
			case 26: com.applovin.impl.lg.OooO0O0(((com.applovin.impl.lg) target), ((WebView) argument));
				break;
			case 27: lk.OooOO0o((lk) target, (mk) argument);
				break;
			// Unlike case 27, the lk value comes in argument, and target holds an IronSourceError.
			case 28: lk.OooO(((IronSourceError) target), ((lk) argument));
				break;
			default: lt.OooO0O0((lt) target, (xn[]) argument);
				break;
		}
	}

}
