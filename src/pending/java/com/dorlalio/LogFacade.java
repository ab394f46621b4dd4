package com.dorlalio;

import java.util.ArrayList;

/**
 * Static entry point. Every log call goes to the single root logger.
 */
public abstract class LogFacade {
    public static volatile CountAnimationListener2[] loggers;
    public static final CountAnimationListener2 rootLogger;

    static {
        CountAnimationListener2[] empty = new CountAnimationListener2[0];
        new ArrayList<>();
        loggers = empty;
        rootLogger = new CountAnimationListener2(20);
    }

    public static void logDebug(Object... args) {
        rootLogger.getClass();
        CountAnimationListener2.forwardToObservers(args);
    }

    public static void logInfo(Object... args) {
        rootLogger.getClass();
        CountAnimationListener2.forwardToListeners(args);
    }

    /**
     * Sets the tag in each logger's thread-local, so it only affects the calling thread. While the
     * array is empty, nothing is tagged.
     */
    public static CountAnimationListener2 tag(String tag) {
        CountAnimationListener2[] current = loggers;
        for (CountAnimationListener2 logger : current) {
            ((ThreadLocal) logger.value).set(tag);
        }
        return rootLogger;
    }

    public static void logError(Object... args) {
        rootLogger.getClass();
        CountAnimationListener2.forwardToHandlers(args);
    }
}
