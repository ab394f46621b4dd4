// Stand-in for com.applovin.impl.adview.b (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.adview;

public class b {
}
