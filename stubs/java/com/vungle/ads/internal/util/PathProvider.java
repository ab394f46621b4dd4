// Stand-in for com.vungle.ads.internal.util.PathProvider (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.util;

public class PathProvider {
}
