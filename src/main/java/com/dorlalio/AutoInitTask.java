package com.dorlalio;

/** A telemetry auto-init step (kind selects it). */
public final class AutoInitTask implements EventListener2 {
    public final int kind;

    public AutoInitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
