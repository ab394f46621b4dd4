package com.dorlalio;

/**
 * Gives loggers for log records; shutdown stops it.
 */
public interface LoggerProvider {
    Completion shutdown();
}
