// Stand-in for com.vungle.ads.internal.network.Response (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.network;

public class Response {
}
