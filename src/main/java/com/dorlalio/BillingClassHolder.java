package com.dorlalio;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Play Billing SkuDetailsParams classes and builder methods that ReflectiveBillingHelper.initBilling
 * resolves by reflection, kept once found; instance stays null when the library is absent.
 */
public final class BillingClassHolder {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static BillingClassHolder instance;

    public final Class skuDetailsParamsClass;

    public BillingClassHolder(Class skuDetailsParamsClass, Class builderClass, Method newBuilder, Method setType,
            Method setSkusList, Method build) {
        this.skuDetailsParamsClass = skuDetailsParamsClass;
    }
}
