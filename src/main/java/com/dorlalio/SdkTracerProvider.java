/*
 * Holds tracer state in a ChainedProvider and shuts it down only once. The first shutdown calls
 * merged.shutdown() and caches the returned Completion in tracerState.cached. Later calls return
 * Completion.SUCCESS from the unlocked check, or the cached result when another thread set it
 * while this one waited for the lock. close calls await on the shutdown result with a ten-second
 * limit.
 */
package com.dorlalio;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SdkTracerProvider implements Closeable {
	
	public static final Logger LOGGER;
	
	public final ChainedProvider tracerState;
	public final EventTracker processorHolder;
	
	static {
		LOGGER = Logger.getLogger(SdkTracerProvider.class.getName());
	}
	
	public SdkTracerProvider(BackgroundThreadFactory clock, RandomIdGenerator idGenerator, ConfigHolder resource, ThreadFactoryLike spanLimitsSupplier, DescribedFactory sampler, ArrayList processors) {
		this.tracerState = new ChainedProvider(clock, idGenerator, resource, spanLimitsSupplier, sampler, processors);
		this.processorHolder = new EventTracker(new ProviderCallback(this, 3));
	}
	
	@Override	
	public final void close() {
		shutdown().await(10L, TimeUnit.SECONDS);
		return;
	}
	
	public final Completion shutdown() {
		Completion completion;
		// This fast path skips the lock once cached is set. The second check inside the lock
		// covers a thread that passed here before another one stored the result.
		if (tracerState.cached != null) {
			LOGGER.log(Level.INFO, "Calling shutdown() multiple times.");
			return Completion.SUCCESS;
		}
		
		ChainedProvider tracerState = this.tracerState;
		synchronized (tracerState.lock) {
			if (tracerState.cached != null) {
				completion = tracerState.cached;
			} else {
				tracerState.cached = (tracerState.merged.shutdown());
				return tracerState.cached;
			}
		}
		return completion;
	}
	
	@Override
	public final String toString() {
		ChainedProvider tracerState = this.tracerState;
		// supplier.get() runs on each call, so the printed span limits are whatever the supplier
		// returns at that moment.
		return "SdkTracerProvider{clock=" + tracerState.first + ", idGenerator=" + tracerState.second + ", resource=" + tracerState.renderer + ", spanLimitsSupplier=" + tracerState.supplier.get() + ", sampler=" + tracerState.extra + ", spanProcessor=" + tracerState.merged + "}";
	}

}
