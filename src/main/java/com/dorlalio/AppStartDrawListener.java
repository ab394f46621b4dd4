/*
 * Increments the trace's OooOoO counter once for each draw pass reported by the view tree this
 * listener is registered on.
 */
package com.dorlalio;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

/** Counts draw passes on the app start trace. */
public final class AppStartDrawListener implements ViewTreeObserver.OnDrawListener {
  public final AppStartTrace appStartTrace;

  public AppStartDrawListener(AppStartTrace trace) {
    appStartTrace = trace;
  }

  @Override
  public final void onDraw() {
    appStartTrace.OooOoO++;
  }
}
