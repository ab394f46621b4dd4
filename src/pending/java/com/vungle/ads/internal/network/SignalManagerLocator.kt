/*
 * Looks up the SignalManager from the ServiceLocator instance for the given context each time it
 * is invoked.
 */
package com.vungle.ads.internal.network

import android.content.Context
import com.dorlalio.LazyBase
import com.dorlalio.NullaryFunction
import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.signals.SignalManager

/**
 * Resolves the [SignalManager] from the service locator on demand.
 */
class SignalManagerLocator(
    private val context: Context,
) : LazyBase(0), NullaryFunction<SignalManager?> {
    override fun invoke(): SignalManager? {
        // The nullable return passes straight through, so callers must handle a missing
        // SignalManager.
        return ServiceLocator.getInstance(context).getService(SignalManager::class.java)
    }
}
