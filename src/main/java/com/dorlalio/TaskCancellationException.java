/*
 * A cancellation exception that carries the TaskHandle involved. The field is transient, so it is
 * null after the exception is deserialized.
 */
package com.dorlalio;

import java.util.concurrent.CancellationException;

public final class TaskCancellationException extends CancellationException
{
    public final transient TaskHandle result;

    public TaskCancellationException(final String s, final TaskHandle result) {
        super(s);
        this.result = result;
    }
}
