package com.dorlalio;

/**
 * Marker interface.
 */
public interface MarkerOne {}
