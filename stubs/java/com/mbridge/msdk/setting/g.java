// Stand-in for com.mbridge.msdk.setting.g (Mintegral SDK internals, an AAR): only the members the project calls; they do nothing.
package com.mbridge.msdk.setting;

public class g {
}
