package com.dorlalio;

import android.os.Bundle;

/**
 * Listener triggered upon a new received bundle.
 */
public interface BundleListener {
  /**
   * Called when a new Bundle is received.
   *
   * @param bundle the received Bundle.
   */
  void onBundleReceived(Bundle bundle);
}
