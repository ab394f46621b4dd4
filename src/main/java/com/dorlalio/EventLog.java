/*
 * Each getter first asks ErrorReporter whether this log, or the class for the static listener set,
 * is already reported and returns null if so. Otherwise it returns the value, and any Throwable is
 * reported and turned into null.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventLog
{
    public static final CopyOnWriteArraySet
    getListeners() {
        if (ErrorReporter.isReported(EventLog.class)) {
            return null;
        }
        try {
            return listeners;
        }
        catch (Throwable th) {
            ErrorReporter.reportCrash(EventLog.class, th);
            return null;
        }
    }
    public final ArrayList
    getItems() {
        if (ErrorReporter.isReported(this)) {
            return null;
        }
        try {
            // A copy keeps callers from changing items. If items is null, the ArrayList
            // constructor throws, and the catch reports it and returns null.
            return new ArrayList<>((Collection)items);
        }
        catch (Throwable th) {
            ErrorReporter.reportCrash(this, th);
            return null;
        }
    }
    public final String
    getName() {
        if (ErrorReporter.isReported(this)) {
            return null;
        }
        try {
            return name;
        }
        catch (Throwable th) {
            ErrorReporter.reportCrash(this, th);
            return null;
        }
    }
    /**
     * One listener set is shared by every EventLog.
     */
    public static final CopyOnWriteArraySet listeners;
    
    public final String name;
    public final String tag;
    public final List items;
    
    
    static {
        listeners = new CopyOnWriteArraySet();
    }
    
    public
    EventLog(final String name, final List items, final String tag) {
        this.name = name;
        this.tag = tag;
        this.items = items;
    }
}
