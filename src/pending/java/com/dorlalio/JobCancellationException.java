/*
 * An exception whose equality covers its message, job and cause, and which is created without
 * capturing a stack trace.
 */
package com.dorlalio;

import java.util.concurrent.CancellationException;

// CancellationException that carries a job.
public final class JobCancellationException extends CancellationException {
    public final transient Job2 job;

    public JobCancellationException(String message, Throwable cause, Job2 job) {
        super(message);
        this.job = job;
        // initCause may be called only once, so it is used just when a cause is given.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof JobCancellationException) {
                JobCancellationException other = (JobCancellationException) obj;
                // Equal when it is the same instance, or another JobCancellationException whose
                // message, job and cause all match through areEqual.
                if (!Preconditions2.areEqual(other.getMessage(), this.getMessage())
                        || !Preconditions2.areEqual(other.job, this.job)
                        || !Preconditions2.areEqual(other.getCause(), this.getCause())) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    // Records no stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        // Returns this without capturing frames, so getStackTrace yields an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = this.getMessage();
        // Needs a non-null message and job: a null message fails this check, and a null job throws
        // at job.hashCode().
        Preconditions2.checkNotNull(message);
        // hash = (message*31 + job)*31 + cause, with 0 when there is no cause. These are the same
        // three fields equals compares.
        int result = message.hashCode() * 31;
        result = (result + this.job.hashCode()) * 31;
        Throwable cause = this.getCause();
        return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The standard Throwable text followed by "; job=" and the job's toString.
        return super.toString() + "; job=" + this.job;
    }
}
