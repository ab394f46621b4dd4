// Stand-in for com.vungle.ads.internal.presenter.MRAIDPresenter (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void OooO0OO(com.vungle.ads.internal.presenter.MRAIDPresenter p0, boolean p1, String p2, String p3) { }
}
