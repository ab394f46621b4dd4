/*
 * A job state with no cause, either active or new; toString reports Empty{Active} or Empty{New}
 * from the flag.
 */
package com.dorlalio;

public final class EmptyState implements JobState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final Cause getCause() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
