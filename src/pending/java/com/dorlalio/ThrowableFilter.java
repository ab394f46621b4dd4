/*
 * Job tied to a parent Job2 whose `handles` check returns false for every cause.
 */
package com.dorlalio;

public final class ThrowableFilter extends JobBase {

    public ThrowableFilter(Job2 parent) {
        super(parent);
    }

    // Never takes over a failure
    @Override
    public final boolean handles(Throwable cause) {
        return false;
    }
}
