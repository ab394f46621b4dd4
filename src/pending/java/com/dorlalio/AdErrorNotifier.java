/*
 * Passes the stored ck object and LevelPlayAdError to one of three static ck methods when run.
 * Kind 0 and kind 1 each have their own method, and any other kind takes the third.
 */
package com.dorlalio;

import com.ironsource.ck;
import com.unity3d.mediation.LevelPlayAdError;

public final class AdErrorNotifier implements Runnable {
  public final int kind;
  public final ck listener;
  public final LevelPlayAdError error;

  @Override
  public final void run() {
    switch(kind) {
      case 0:
        ck.OooO0o(listener, error);
        return;
      case 1:
        ck.OooO0oO(listener, error);
        return;
      default:
        ck.OooO0Oo(listener, error);
        return;
    }
  }

  public AdErrorNotifier(ck listener, LevelPlayAdError error) {
    // With no kind given, kind is 2, which runs the default branch.
    this.kind = 2;
    this.listener = listener;
    this.error = error;
  }

  public AdErrorNotifier(ck listener, LevelPlayAdError error, int i) {
    this.kind = i;
    this.listener = listener;
    this.error = error;
  }
}
