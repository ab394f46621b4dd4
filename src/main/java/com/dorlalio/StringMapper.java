/*
 * Function that turns each input String into an entry via EntryFactory.create, using the stored
 * options, and returns what EventTracker.applyAndTrack gives for that entry.
 */
package com.dorlalio;

import java.util.function.Function;

public final class StringMapper implements Function {
    public final EventTracker converter;
    public final PairCollection options;

    public StringMapper(EventTracker eventTracker, ImmutableList immutableList) {
        this.converter = eventTracker;
        this.options = immutableList;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        EventTracker eventTracker = this.converter;
        // The getClass() call throws NullPointerException right away when no converter is stored.
        eventTracker.getClass();
        int i = EntryFactory.DEFAULT_FLAGS;
        String str = (String) obj;
        PairCollection pairCollection = this.options;
        // Null options are replaced with the empty list, so create() always receives a collection.
        if (pairCollection == null) {
            pairCollection = ImmutableList.EMPTY;
        }
        return eventTracker.applyAndTrack(EntryFactory.create(str, null, null, pairCollection));
    }
}
