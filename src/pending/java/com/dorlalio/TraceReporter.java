/*
 * Supplies one tracer, built at construction from the log manager, the default array codec and an
 * observable-gauge instrument spec; recording values does nothing.
 */
package com.dorlalio;

public final class TraceReporter implements MetricSource {
    public static final TraceReporter INSTANCE = new TraceReporter();

    public final Tracer tracer;

    public TraceReporter() {
        LogManager logManager = LogManager.INSTANCE;
        ArrayCodec arrayCodec = ArrayCodec.DEFAULT;
        TracerHost host = new TracerHost(logManager, arrayCodec);
        StackTraceSource stackTraceSource;
        // the call site's stack trace is only captured in metrics debug mode
        if (!SdkMetricsConfig.metricsDebug) {
            stackTraceSource = NoStackTrace.INSTANCE;
        } else {
            // Captures the constructing thread's stack, so for INSTANCE this is the stack at class
            // initialisation.
            stackTraceSource = new CapturedStackTrace(Thread.currentThread().getStackTrace());
        }
        this.tracer = Tracer.create(
                host, stackTraceSource, new InstrumentSpec("", "", "", InstrumentKind.OBSERVABLE_GAUGE, 2, InstrumentOptions.DEFAULT));
    }

    @Override
    public final Tracer getTracer() {
        return this.tracer;
    }

    /**
     * Values are discarded; only the tracer is exposed.
     */
    @Override
    public final void record(long value, RecordAttributes attributes, RecordContext context) {
    }
}
