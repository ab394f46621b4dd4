/*
 * Passes the stored view and action to one of three static methods of com.applovin.impl.o9 chosen
 * by kind. Kinds 0 and 1 each have their own method, and any other kind takes the third.
 */
package com.dorlalio;

public final class ViewActionRunnable implements Runnable {
  public final int kind;
  public final com.applovin.impl.adview.g view;
  public final Runnable action;

  @Override
  public final void run() {
    switch(kind) {
      case 0:
        com.applovin.impl.o9.OooO0o(view, action);
        return;
      case 1:
        com.applovin.impl.o9.OooO0o0(view, action);
        return;
      default:
        com.applovin.impl.o9.OooO0oO(view, action);
        return;
    }
  }

  public ViewActionRunnable(com.applovin.impl.adview.g view, Runnable action, int i) {
    this.kind = i;
    this.view = view;
    this.action = action;
  }
}
