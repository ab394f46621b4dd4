package com.dorlalio;

/**
 * Carries span contexts across process boundaries in text headers.
 */
public interface TextMapPropagator {
}
