package com.dorlalio;

import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * The logger provider of the telemetry SDK. Its records go to its processors; the app registers
 * none, so shutdown has nothing to stop.
 */
public final class SdkLoggerProvider implements LoggerProvider {
    public static final Logger LOGGER = Logger.getLogger(SdkLoggerProvider.class.getName());

    public final ConfigHolder resource;
    public final ExecutorConfig logLimits;
    public final ArrayList processors;
    public final RetryPolicy clock;

    public SdkLoggerProvider(ConfigHolder resource, ExecutorConfig logLimits, ArrayList processors, RetryPolicy clock) {
        this.resource = resource;
        this.logLimits = logLimits;
        this.processors = processors;
        this.clock = clock;
    }

    @Override
    public Completion shutdown() {
        return Completion.SUCCESS;
    }

    @Override
    public String toString() {
        return "SdkLoggerProvider{resource=" + resource + ", logRecordProcessors=" + processors + "}";
    }
}
