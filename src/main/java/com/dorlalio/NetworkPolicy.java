package com.dorlalio;

import android.util.SparseArray;

/**
 * Ordinals 0 to 4 match the numeric codes. UNRECOGNIZED has code -1 but ordinal 5.
 */
public enum NetworkPolicy {

  DEFAULT,

  UNMETERED_ONLY,

  UNMETERED_OR_DAILY,

  FAST_IF_RADIO_AWAKE,

  NEVER,

  UNRECOGNIZED;

  // Numeric value lookup; the map is built but not kept.
  static {
    SparseArray<NetworkPolicy> byNumber = new SparseArray<>();
    byNumber.put(0, DEFAULT);
    byNumber.put(1, UNMETERED_ONLY);
    byNumber.put(2, UNMETERED_OR_DAILY);
    byNumber.put(3, FAST_IF_RADIO_AWAKE);
    byNumber.put(4, NEVER);
    byNumber.put(-1, UNRECOGNIZED);
  }
}
