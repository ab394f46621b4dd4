package com.dorlalio;

/**
 * The key under which crash reporting switches off the background app-event logging of
 * OooOoo 21.
 */
public final class AppEventHelper {
    private AppEventHelper() {
    }
}
