/*
 * Performs one bundle request against the billing service's remote interface and always returns a
 * Bundle. A missing binding or any exception becomes an error bundle instead of being thrown.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

public final class BundleServiceCall implements Callable {
	public final int apiVersion;
	public final String billingVersion;
	public final String type;
	public final Bundle extras;
	public final BillingService service;

	public BundleServiceCall(BillingService service, int apiVersion, String billingVersion, String type, ServiceCallback callback, Bundle extras) {
		this.service = service;
		this.apiVersion = apiVersion;
		this.billingVersion = billingVersion;
		this.type = type;
		this.extras = extras;
	}

	@Override
	public final Object call() {
		BillingService service = this.service;
		Bundle result;
		try {
			zzan remoteService;
			// The reference is read under `service.lock`, the same lock that guards its other
			// uses. The remote call itself runs after the lock is released.
			synchronized (service.lock) {
				remoteService = service.remoteService;
			}
			// With no bound remote service, a dead-service response is returned without calling
			// anything.
			result = remoteService == null ? zze.zzn(ResponseCodes.DEAD_SERVICE, 119)
					: remoteService.zzg(apiVersion, service.context.getPackageName(), billingVersion, type, null, extras);
		} catch (DeadObjectException e) {
			// DeadObjectException means the remote process is gone and maps to DEAD_SERVICE. Any
			// other exception maps to GENERIC_ERROR.
			result = zze.zzo(ResponseCodes.DEAD_SERVICE, 5, BillingErrors.describe(e));
		} catch (Exception e) {
			result = zze.zzo(ResponseCodes.GENERIC_ERROR, 5, BillingErrors.describe(e));
		}
		return result;
	}
}
