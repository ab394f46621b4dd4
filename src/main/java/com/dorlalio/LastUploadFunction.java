package com.dorlalio;

import android.database.Cursor;

/** Reads the last metrics upload time from the cursor into a LastUploadState ending now. */
public final class LastUploadFunction implements Mapper {
    public final long now;

    public LastUploadFunction(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object cursor) {
        Cursor rows = (Cursor) cursor;
        rows.moveToNext();
        return new LastUploadState(rows.getCount() > 0 ? rows.getLong(0) : 0L, now);
    }
}
