/*
 * Marker interface that adds nothing beyond what Callback2 declares.
 */
package com.dorlalio;

public interface SignalSource extends Callback2 {}
