// Stand-in for com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(com.unity3d.services.core.webview.bridge.Invocation invocation);
}
