// Stand-in for com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker (Unity Ads SDK internals, an AAR).
package com.unity3d.services.core.webview.bridge;

/** An SDK-internal interface the app's code refers to; only the members it uses. */
public interface IInvocationCallbackInvoker {
    void invokeCallback(com.unity3d.services.core.webview.bridge.Invocation invocation);
}
