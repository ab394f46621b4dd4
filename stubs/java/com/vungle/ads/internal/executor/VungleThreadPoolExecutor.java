// Stand-in for com.vungle.ads.internal.executor.VungleThreadPoolExecutor (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
}
