/*
 * Wraps a view's existing click listener so that each click first runs that listener and then
 * records an impression for the clicked view. The constructor captures the previous listener and
 * keeps the host view and its root only through weak references. onClick calls the delegate and
 * then reportImpression, which gathers view data into a JSON object and hands it on. Failures go
 * to CrashReporter instead of reaching the view, and once CrashReporter.isReported is true for
 * this instance both methods return at once.
 */
package com.dorlalio;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.json.JSONObject;

public final class ClickImpressionListener implements View.OnClickListener {
    public static final HashSet trackedViews = new HashSet();
    public final View.OnClickListener delegate;
    public final WeakReference targetView;
    public final WeakReference sourceView;
    public final String screenName;

    public ClickImpressionListener(View hostView, View rootView, String activityName) {
        // Captured once into a final field, so a listener set on the host view after construction
        // is never called from here.
        this.delegate = ViewClickWrapper.getExistingOnClickListener(hostView);
        this.targetView = new WeakReference(rootView);
        this.sourceView = new WeakReference(hostView);
        // Lowercased before the replace so the literal "activity" matches whatever case the name
        // had; for example "MainActivity" first becomes "mainactivity".
        String lowerCase = activityName.toLowerCase();
        Preconditions2.checkResultNotNull(lowerCase, "(this as java.lang.String).toLowerCase()");
        this.screenName = StringHelpers.replace(lowerCase, "activity", "");
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (CrashReporter.isReported(this)) {
            return;
        }
        try {
            if (CrashReporter.isReported(this)) {
                return;
            }
            try {
                Preconditions2.checkParamNotNull(view, "view");
                View.OnClickListener listener = this.delegate;
                // The delegate runs before the impression is built, so the view's own click
                // behaviour happens even if reporting later fails.
                if (listener != null) {
                    listener.onClick(view);
                }
                reportImpression();
                return;
            } catch (Throwable th) {
                CrashReporter.reportCrash(this, th);
                return;
            }
        } catch (Throwable th2) {
            CrashReporter.reportCrash(this, th2);
            return;
        }
    }

    public final void reportImpression() {
        if (CrashReporter.isReported(this)) {
            return;
        }
        try {
            // obj is the root view given to the constructor and obj2 the clicked host view; either
            // may have been garbage-collected, and then nothing is reported.
            Object obj = this.targetView.get();
            Object obj2 = this.sourceView.get();
            if (obj != null && obj2 != null) {
                try {
                    String viewText = ViewCollector.getViewText((View) obj2);
                    String resolved = ViewValueResolver.resolve((View) obj2, viewText);
                    // A null resolved value, or one that ExponentialHistogramAggregator.matches
                    // accepts together with the text, ends reporting before any JSON is built.
                    if (resolved == null) {
                        return;
                    }
                    if (ExponentialHistogramAggregator.matches(resolved, viewText)) {
                        return;
                    }
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("view", ViewCollector.collectViewData((View) obj, (View) obj2));
                    jSONObject.put("screenname", this.screenName);
                    if (!CrashReporter.isReported(this)) {
                        try {
                            // The JSON, the host view's text, this listener and the resolved value
                            // travel together in a SwitchRunnable2 with id 11.
                            com.facebook.internal.OoooOo0.Oooo0OO(new SwitchRunnable2(jSONObject, viewText, this, resolved, 11));
                        } catch (Throwable th) {
                            CrashReporter.reportCrash(this, th);
                        }
                    }
                } catch (Exception ignored) {
                    // Views that cannot be described are skipped.
                }
            }
            return;
        } catch (Throwable th2) {
            CrashReporter.reportCrash(this, th2);
            return;
        }
    }
}
