/*
 * Initializes the Audience Network SDK's dynamic loader. It registers activity lifecycle
 * callbacks, then tries up to three times to build a DynamicLoader while holding the
 * DynamicLoaderFactory class lock. Finally it passes the loader, or the last failure, to
 * doCallInitialize and then clears the sInitializing flag.
 */
package com.dorlalio;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class AudienceNetworkInitTask implements Runnable
{
    public final Context context;
    public final boolean initOnCreate;
    public final AudienceNetworkAds.InitListener listener;
    public final MultithreadedBundleWrapper settings;

    public AudienceNetworkInitTask(Context context, MultithreadedBundleWrapper settings, AudienceNetworkAds.InitListener listener, boolean initOnCreate)
            {
        this.context = context;
        this.initOnCreate = initOnCreate;
        this.settings = settings;
        this.listener = listener;
    }

    public final void run()
    {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(this.context);
        DynamicLoader dynamicLoader;
        DynamicLoader loader = null;
        Throwable exception = null;
        // Locking on the factory class serializes loader creation with other code that locks it.
        // The lock is also held across the retry sleeps, so waiting threads can be blocked an
        // extra 400 ms.
        synchronized (DynamicLoaderFactory.class)
        {
            for (int attempt = 0; attempt < 3; attempt++)
            {
                try
                {
                    if (attempt < 3)
                        loader = DynamicLoaderFactory.doMakeLoader(this.context, false);
                    break;
                }
                catch (Throwable e)
                {
                    // Only the third failure is kept. For example, three failures sleep 200 ms
                    // twice, leave loader null and pass the last throwable on, while a failure
                    // followed by a success leaves exception null.
                    if (attempt == 2)
                    {
                        // When not initializing on create, the failure is also reported with the
                        // 0.1 argument and fallback mode is switched on.
                        if (!this.initOnCreate)
                        {
                            DexLoadErrorReporter.reportDexLoadingIssue(this.context, DynamicLoaderFactory.createErrorMessage(e), 0.1d);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        exception = e;
                    }
                    else
                    {
                        SystemClock.sleep(200L);
                    }
                }
            }
        }
        dynamicLoader = loader;
        DynamicLoaderFactory.doCallInitialize(this.context, dynamicLoader, exception, this.initOnCreate, this.settings, this.listener);
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
