package com.dorlalio;

import android.os.Bundle;

/**
 * Callback when an event occurs.
 */
public interface EventCallback {
  /**
   * Handles callback triggered upon event.
   *
   * @param eventName Name of the event triggered.
   * @param eventData Additional event data.
   */
  void onEvent(String eventName, Bundle eventData);
}
