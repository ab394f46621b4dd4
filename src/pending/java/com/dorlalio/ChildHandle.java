/*
 * A Handle that reports child cancellation and exposes the parent job.
 */
package com.dorlalio;

public interface ChildHandle extends Handle {
    boolean childCancelled(Throwable th);

    Job2 getParent();
}
