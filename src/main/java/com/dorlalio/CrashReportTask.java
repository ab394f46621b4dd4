package com.dorlalio;

import java.util.concurrent.Callable;

/** Sends the stored crash reports: now (1) or when the queue reaches it (0). */
public final class CrashReportTask implements Runnable, Callable {
    public final CrashCore core;
    public final ReportRequest request;
    public final int kind;

    public CrashReportTask(CrashCore core, ReportRequest request, int kind) {
        this.core = core;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public Object call() {
        return null;
    }
}
