package com.dorlalio;

/**
 * Fixed results for calls the billing client refuses before asking the store.
 */
public final class BillingErrors {
    public static final BillingResult notConnected = BillingClient.result(-1, "Service not connected.");
    public static final BillingResult invalidType = BillingClient.result(5, "Invalid product type.");
}
