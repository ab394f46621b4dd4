// Stand-in for com.applovin.adview.AppLovinAdViewDisplayErrorCode (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.adview;

public class AppLovinAdViewDisplayErrorCode {
}
