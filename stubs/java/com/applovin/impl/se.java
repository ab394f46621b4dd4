// Stand-in for com.applovin.impl.se (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class se {
    public void notifyDataSetChanged() { }
}
