// Stand-in for com.vungle.ads.internal.presenter.MRAIDPresenter (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.presenter;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class MRAIDPresenter {
    public static void OooO0OO(com.vungle.ads.internal.presenter.MRAIDPresenter p0, boolean p1, String p2, String p3) { }
}
