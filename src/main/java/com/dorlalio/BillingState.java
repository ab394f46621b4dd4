package com.dorlalio;

/**
 * Whether in-app-purchase auto-logging is on (null until the app settings say); it stays unset.
 */
public final class BillingState {
    public static Boolean enabled;
}
