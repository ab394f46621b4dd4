/*
 * Turns a throwable's stack trace into a set of Facebook SDK feature names. Each frame's class
 * name is matched against a lazily built, shared table of package prefixes per feature. Every
 * matched feature is also written to the FEATURE_MANAGER shared preferences. When the
 * OoooO00.OooO0O0 check passes and at least one feature matched, the names are saved as an
 * Analysis report whose file name embeds the current time in seconds.
 */
package com.dorlalio;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

public abstract class FeatureErrorReporter {
   /**
    * Must be set to true beforehand; while it is false, reportFeatures returns at once for every
    * throwable.
    */
   public static boolean enabled;

   public static final void reportFeatures(Throwable e) {
      if(enabled && e != null) {
         // A set, so a feature hit by many frames appears only once in the report.
         HashSet feature = new HashSet<>();
         StackTraceElement[] elements = e.getStackTrace();
         Preconditions2.checkNotNullExpressionValue(elements, "e.stackTrace");

         for(StackTraceElement element : elements) {
            com.facebook.internal.OooOoo0 reportRepresentation = com.facebook.internal.OooOoo0.OooO00o;
            String reportRepresentation1 = element.getClassName();
            Preconditions2.checkNotNullExpressionValue(reportRepresentation1, "it.className");
            HashMap map;
            // fill the feature -> package prefix table on first use
            synchronized (com.facebook.internal.OooOoo0.OooO00o) {
               map = com.facebook.internal.OooOoo0.OooO0O0;
               if (map.isEmpty()) {
                  map.put(com.facebook.internal.OooOoO.AAM, new String[]{"com.facebook.appevents.aam."});
                  map.put(com.facebook.internal.OooOoO.CodelessEvents,
                          new String[]{"com.facebook.appevents.codeless."});
                  map.put(com.facebook.internal.OooOoO.CloudBridge,
                          new String[]{"com.facebook.appevents.cloudbridge."});
                  map.put(com.facebook.internal.OooOoO.ErrorReport,
                          new String[]{"com.facebook.internal.instrument.errorreport."});
                  map.put(com.facebook.internal.OooOoO.AnrReport,
                          new String[]{"com.facebook.internal.instrument.anrreport."});
                  map.put(com.facebook.internal.OooOoO.PrivacyProtection,
                          new String[]{"com.facebook.appevents.ml."});
                  map.put(com.facebook.internal.OooOoO.SuggestedEvents,
                          new String[]{"com.facebook.appevents.suggestedevents."});
                  map.put(com.facebook.internal.OooOoO.RestrictiveDataFiltering,
                          new String[]{"com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager"});
                  map.put(com.facebook.internal.OooOoO.IntelligentIntegrity,
                          new String[]{"com.facebook.appevents.integrity.IntegrityManager"});
                  map.put(com.facebook.internal.OooOoO.EventDeactivation,
                          new String[]{"com.facebook.appevents.eventdeactivation."});
                  map.put(com.facebook.internal.OooOoO.OnDeviceEventProcessing,
                          new String[]{"com.facebook.appevents.ondeviceprocessing."});
                  map.put(com.facebook.internal.OooOoO.IapLogging, new String[]{"com.facebook.appevents.iap."});
                  map.put(com.facebook.internal.OooOoO.Monitoring,
                          new String[]{"com.facebook.internal.logging.monitor"});
               }
            }
            // first feature whose package prefix matches the class name
            com.facebook.internal.OooOoO matchedFeature = com.facebook.internal.OooOoO.Unknown;
            // HashMap order is unspecified, but none of the listed prefixes is a prefix of
            // another, so at most one feature can match a given class name.
            Iterator iterator = map.entrySet().iterator();
            search:
            while (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               String[] prefixes = (String[]) entry.getValue();
               for (String prefix : prefixes) {
                  if (StringsKt.startsWith(reportRepresentation1, prefix, false)) {
                     matchedFeature = (com.facebook.internal.OooOoO) entry.getKey();
                     // The labelled break leaves both loops on the first match.
                     break search;
                  }
               }
            }
            if(matchedFeature != com.facebook.internal.OooOoO.Unknown) {
               com.facebook.internal.OooOoo0 featureManager = com.facebook.internal.OooOoo0.OooO00o;
               Preconditions2.checkNotNullParameter(matchedFeature, "feature");
               // Runs once per matching frame, so many frames from one feature rewrite the same
               // key, which is built from the feature and the "FBSDKFeature" suffix; apply writes
               // it asynchronously.
               com.facebook.OooOo.OooO00o().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit()
                       .putString(Preconditions2.stringPlus(matchedFeature, "FBSDKFeature"), "15.2.0").apply();
               feature.add(matchedFeature.toString());
            }
         }

         com.facebook.OooOo sdk = com.facebook.OooOo.OooO00o;
         if(com.facebook.OoooO00.OooO0O0() && !feature.isEmpty()) {
            JSONArray reportRepresentation2 = new JSONArray(feature);
            AnalysisReport reportBuilder1 = new AnalysisReport();
            AnalysisReportType reportRepresentation3 = AnalysisReportType.Analysis;
            reportBuilder1.reportType = reportRepresentation3;
            // Milliseconds are cut to whole seconds: 5,000,999 ms gives 5000 and the file name
            // analysis_log_5000.json, so two reports in the same second get the same name.
            Long reportRepresentation5 = reportBuilder1.timestamp = System.currentTimeMillis() / 1000L;
            reportBuilder1.features = reportRepresentation2;
            StringBuffer reportRepresentation4 = new StringBuffer();
            reportRepresentation4.append("analysis_log_");
            reportRepresentation4.append(String.valueOf(reportRepresentation5));
            reportRepresentation4.append(".json");
            String reportRepresentation6 = reportRepresentation4.toString();
            Preconditions2.checkNotNullExpressionValue(reportRepresentation6, "StringBuffer()\n            .append(InstrumentUtility.ANALYSIS_REPORT_PREFIX)\n            .append(timestamp.toString())\n            .append(\".json\")\n            .toString()");
            reportBuilder1.fileName = reportRepresentation6;
            reportBuilder1.save();
         }
      }

   }
}
