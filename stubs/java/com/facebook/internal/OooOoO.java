// Stand-in for com.facebook.internal.OooOoO (Facebook SDK FeatureManager.Feature, obfuscated name).
package com.facebook.internal;

/** An SDK feature that may be switched off. */
public enum OooOoO {
    Unknown, AAM, CodelessEvents, CloudBridge, ErrorReport, AnrReport, PrivacyProtection, SuggestedEvents,
    RestrictiveDataFiltering, IntelligentIntegrity, EventDeactivation, OnDeviceEventProcessing, IapLogging, Monitoring
}
