// Stand-in for com.facebook.applinks.OooO00o (Facebook SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook.applinks;

public class OooO00o {
}
