// Stand-in for com.vungle.ads.internal.load.DefaultAdLoader (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.load;

public class DefaultAdLoader {
}
