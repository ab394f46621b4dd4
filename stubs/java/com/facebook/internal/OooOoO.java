// Stand-in for com.facebook.internal.OooOoO (Facebook SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook.internal;

public class OooOoO {
    public static Object AAM;
    public static Object CodelessEvents;
    public static Object CloudBridge;
    public static Object ErrorReport;
    public static Object AnrReport;
    public static Object PrivacyProtection;
    public static Object SuggestedEvents;
    public static Object RestrictiveDataFiltering;
    public static Object IntelligentIntegrity;
    public static Object EventDeactivation;
    public static Object OnDeviceEventProcessing;
    public static Object IapLogging;
    public static Object Monitoring;
    public static com.facebook.internal.OooOoO Unknown;
}
