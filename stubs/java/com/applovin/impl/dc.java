// Stand-in for com.applovin.impl.dc (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class dc {
    public void notifyDataSetChanged() { }
    public interface a {
        void a(com.applovin.impl.kb item, com.applovin.impl.cc cell);
    }
}
