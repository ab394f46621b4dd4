package com.dorlalio;

import java.util.concurrent.Callable;

/** A crash-core job: 1 checks the previous start's markers. */
public final class CoreTask implements Callable {
    public final CrashCore core;
    public final int kind;

    public CoreTask(CrashCore core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return Boolean.FALSE;
    }
}
