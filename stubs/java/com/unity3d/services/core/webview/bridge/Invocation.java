// Stand-in for com.unity3d.services.core.webview.bridge.Invocation (Unity Ads SDK internals, an AAR).
package com.unity3d.services.core.webview.bridge;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class Invocation {
}
