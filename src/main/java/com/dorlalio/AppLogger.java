/*
 * Holds one shared java.util.logging logger, and reports a null context at FINEST with a new
 * AssertionError attached so the log entry carries the caller's stack trace.
 */
package com.dorlalio;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AppLogger {
    public static final Logger LOGGER = Logger.getLogger(AppLogger.class.getName());

    public static void logNullContext() {
        Level level = Level.FINEST;
        if (LOGGER.isLoggable(level)) {
            AssertionError assertionError = new AssertionError();
            LOGGER.log(level, "context is null", assertionError);
        }
    }


}
