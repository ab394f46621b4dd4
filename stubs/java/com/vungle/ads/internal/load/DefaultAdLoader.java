// Stand-in for com.vungle.ads.internal.load.DefaultAdLoader (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.load;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class DefaultAdLoader {
}
