/*
 * Reports every exception it receives to Logger2 with its context, then returns true to mark it
 * handled.
 */
package com.dorlalio;

public class LoggingExceptionHandler extends ExceptionHandlerBase {
    @Override
    public final boolean handleException(Throwable exception) {
        Logger2.reportException(context, exception);
        return true;
    }

    public LoggingExceptionHandler(CoroutineContext parentContext, boolean allowRepeatedReporting) {
        super(parentContext, allowRepeatedReporting);
    }
}
