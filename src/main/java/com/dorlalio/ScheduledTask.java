package com.dorlalio;

/** A task the slot machine schedules; kind selects it. */
public final class ScheduledTask {
    public final int kind;

    public ScheduledTask(int kind) {
        this.kind = kind;
    }
}
