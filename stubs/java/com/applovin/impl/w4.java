// Stand-in for com.applovin.impl.w4 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class w4 {
    public void notifyDataSetChanged() { }
}
