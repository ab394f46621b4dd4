/*
 * Runnable that, when run, hands the listener an error result that
 * DynamicLoaderFactory.createErrorInitResult builds from the stored throwable. onInitialized fires
 * on whichever thread runs it.
 */
package com.dorlalio;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitFailureNotifier implements Runnable
{
    public final Throwable exception;
    public final AudienceNetworkAds.InitListener listener;

    public InitFailureNotifier(AudienceNetworkAds.InitListener listener, Throwable throwable)
    {
        this.listener = listener;
        this.exception = throwable;
    }

    public void run()
    {
        this.listener.onInitialized(DynamicLoaderFactory.createErrorInitResult(this.exception));
    }
}
