/*
 * An uncaught-exception handler that scans the thrown exception and its chain of causes for a
 * stack frame that the SDK check accepts. On the first match it reports features for the exception
 * and sends one crash report. In every case it then hands the exception to the wrapped previous
 * handler, if there is one.
 */
package com.dorlalio;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public static final CancelDialogCallback STACK_FILTER = new CancelDialogCallback(8);

    public static CrashHandler instance;

    public CrashHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    /** The crash reporter's handler: crashes are not recorded here and go on to the previous one. */
    public CrashHandler(Object listener, Object settings, Thread.UncaughtExceptionHandler previous, Object nativeComponent) {
        this(previous);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Preconditions2.checkNotNullParameter(thread, "t");
        Preconditions2.checkNotNullParameter(e, "e");
        Throwable cause = null;
        Throwable t = e;
        // Walk the cause chain and report once if any frame belongs to the SDK
        outer:
        while (true) {
            // The chain ends at a null cause, or when getCause hands back the throwable just
            // scanned, which would otherwise loop forever.
            if (t == null || t == cause) {
                break;
            } else {
                StackTraceElement[] stackTrace = t.getStackTrace();
                Preconditions2.checkNotNullExpressionValue(stackTrace, "t.stackTrace");
                int i = 0;
                while (true) {
                    if (i >= stackTrace.length) {
                        // No frame of this throwable matched, so it is remembered for the
                        // self-cause check and the scan moves on to its cause.
                        cause = t;
                        t = t.getCause();
                        break;
                    }
                    StackTraceElement stackTraceElement = stackTrace[i];
                    i++;
                    Preconditions2.checkNotNullExpressionValue(stackTraceElement, "element");
                    if (ReportSender.isSdkFrame(stackTraceElement)) {
                        // The original exception e is reported and sent, not the cause in which
                        // the frame was found.
                        FeatureErrorReporter.reportFeatures(e);
                        AnalysisReport report = RtcLoggingHelper.createReport(e, AnalysisReportType.CrashReport);
                        report.send();
                        break outer;
                    }
                }
            }
        }
        // Reached both after a report and after a scan with no match, so a non-null previous
        // handler always sees the crash. With a null one the exception goes no further here.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, e);
        }
    }
}
