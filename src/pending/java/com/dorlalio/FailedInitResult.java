/*
 * Init result that always reports failure. It rebuilds its message from the stored throwable
 * through DynamicLoaderFactory.createErrorMessage on each getMessage call.
 */
package com.dorlalio;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class FailedInitResult implements AudienceNetworkAds.InitResult
{
    public final Throwable exception;

    public FailedInitResult(Throwable exception)
    {
        this.exception = exception;
    }

    public String getMessage()
    {
        return DynamicLoaderFactory.createErrorMessage(this.exception);
    }

    public boolean isSuccess()
    {
        return false;
    }
}
