// Stand-in for com.applovin.impl.dc (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class dc {
    public void notifyDataSetChanged() { }
    public interface a {
        void a(com.applovin.impl.kb item, com.applovin.impl.cc cell);
    }
}
