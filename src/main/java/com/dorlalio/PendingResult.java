package com.dorlalio;

/**
 * A result waiting for its ResultDispatcher to deliver it.
 */
public interface PendingResult {
}
