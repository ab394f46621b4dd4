/*
 * Abstract Disposable whose subclasses turn a task and time unit into another Disposable.
 */
package com.dorlalio;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutWrapper implements Disposable {
    public abstract Disposable withTimeout(RunnableTask runnableTask, TimeUnit timeUnit);
}
