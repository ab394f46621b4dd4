/*
 * Records objects whose work threw, but only while enabled is true. Recording happens whether or
 * not the SDK check passes; when that check succeeds, the throwable is also sent to feature error
 * reporting and saved as a CrashShield log. The set is weakly keyed, so an object drops out once
 * nothing else references it.
 */
package com.dorlalio;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashReporter {
   public static boolean enabled;
   public static final Set reported = Collections.newSetFromMap(new WeakHashMap());

   public static final void reportCrash(Object o, Throwable th) {
      Preconditions2.checkNotNullParameter(o, "o");
      // While disabled nothing is recorded, so isReported and isObjectCrashing return false.
      if(enabled) {
         reported.add(o);
         com.facebook.OooOo sdk = com.facebook.OooOo.OooO00o;
         if(com.facebook.OoooO00.OooO0O0()) {
            FeatureErrorReporter.reportFeatures(th);
            RtcLoggingHelper.create(th, AnalysisReportType.CrashShield).save();
         }
      }
   }

   public static final boolean isReported(Object o) {
      Preconditions2.checkNotNullParameter(o, "o");
      return reported.contains(o);
   }

   public static final boolean isObjectCrashing(Object o) {
      return isReported(o);
   }

   public static final void handleThrowable(Object o, Throwable th) {
      reportCrash(o, th);
   }
}
