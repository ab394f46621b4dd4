// Stand-in for com.applovin.impl.sl (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class sl extends com.applovin.impl.yg {
}
