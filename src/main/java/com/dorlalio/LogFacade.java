/*
 * Static logging entry points that all go through one root MultiCallback built with the value 20,
 * then through static forwarding methods on MultiCallback. A volatile array of instances starts
 * empty, and tag writes the given tag into each instance's thread-local value before returning the
 * root logger.
 */
package com.dorlalio;

import java.util.ArrayList;

public abstract class LogFacade {
    public static volatile MultiCallback[] instances;
    public static final MultiCallback rootLogger;

    static {
        MultiCallback[] empty = new MultiCallback[0];
        new ArrayList<>();
        instances = empty;
        rootLogger = new MultiCallback(20);
    }

    public static void logDebug(Object... args) {
        rootLogger.getClass();
        MultiCallback.forwardToObservers(args);
    }

    public static void logInfo(Object... args) {
        rootLogger.getClass();
        MultiCallback.forwardToListeners(args);
    }

    public static MultiCallback tag(String tag) {
        // Reading the volatile field once gives the loop one consistent array even if the field is
        // replaced meanwhile.
        MultiCallback[] current = instances;
        for (MultiCallback logger : current) {
            ((ThreadLocal) logger.value).set(tag);
        }
        return rootLogger;
    }

    public static void logError(Object... args) {
        rootLogger.getClass();
        MultiCallback.forwardToHandlers(args);
    }
}
