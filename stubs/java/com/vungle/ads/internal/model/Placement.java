// Stand-in for com.vungle.ads.internal.model.Placement (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.model;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class Placement {
}
