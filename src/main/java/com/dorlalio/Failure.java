/*
 * Wraps a Throwable checked through Preconditions2 as a serializable value; equality, hash and
 * text all come from that exception alone.
 */
package com.dorlalio;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        Preconditions2.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Failure) {
            return Preconditions2.areEqual(this.exception, ((Failure) other).exception);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This uses the exception only, matching equals, which compares nothing else.
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ')';
    }
}
