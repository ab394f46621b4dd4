package com.dorlalio;

/**
 * Marker interface; the result type of {@link MatchDecider#createDecision}.
 */
public interface MarkerTwo {}
