package com.dorlalio;

/**
 * Fixed results the billing client reports: a call that timed out, and a service that is gone.
 */
public final class BillingResults {
    public static final BillingResult ERROR_RESULT = BillingClient.result(-3, "Timeout period expired.");
    public static final BillingResult FAILED_RESULT = BillingClient.result(-1, "Service connection is disconnected.");
}
