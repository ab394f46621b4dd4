/*
 * An AbstractDispatcher subtype that carries an active flag, start and end times and a label. It
 * can be built with a source or without one.
 */
package com.dorlalio;

public final class MediaItemHolder extends AbstractDispatcher {

    public boolean active;
    public long startTime;
    public long endTime;
    public String label;

    public MediaItemHolder() {
    }

    public MediaItemHolder(Object source) {
        super(source);
    }
}
