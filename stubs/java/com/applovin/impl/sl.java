// Stand-in for com.applovin.impl.sl (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class sl {
}
