package com.dorlalio;

/**
 * A function of one argument: a completion handler or a builder step.
 */
public interface JsonBuilderAction {
    Object invoke(Object value);
}
