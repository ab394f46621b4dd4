// Stand-in for com.vungle.ads.internal.persistence.FilePreferences (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.persistence;

public class FilePreferences {
    public static void OooO00o(com.vungle.ads.internal.persistence.FilePreferences p0, java.io.Serializable p1) { }
}
