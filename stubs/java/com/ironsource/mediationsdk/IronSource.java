// Stand-in for com.ironsource.mediationsdk.IronSource (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.mediationsdk;

public class IronSource {
    public static void onPause(android.app.Activity p0) { }
    public static void onResume(android.app.Activity p0) { }
    public static void setConsent(boolean p0) { }
}
