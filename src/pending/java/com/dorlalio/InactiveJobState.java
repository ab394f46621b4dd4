/*
 * A JobState that always reports inactive and returns the Cause given at construction; toString
 * keeps Object's default class-name-and-hash form.
 */
package com.dorlalio;

public final class InactiveJobState implements JobState {
    public final Cause factory;

    public InactiveJobState(Cause cause) {
        this.factory = cause;
    }

    @Override
    public final Cause getCause() {
        return this.factory;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
