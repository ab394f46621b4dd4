package com.dorlalio;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The store of analytics events waiting for upload: an in-memory SQLite database with the events,
 * the dropped-event counts and the last metrics upload time.
 */
public final class EventDatabase {
    public final Clock clock = new Clock();
    public final Config config = new Config();
    private SQLiteDatabase database;

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE events (transport_name TEXT, timestamp_ms INTEGER, payload BLOB)");
            database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
            database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        }
        return database;
    }

    /** Adds count to the dropped events of that source and reason. */
    public void recordDropped(long count, DropReason reason, String source) {
        SQLiteDatabase db = getDatabase();
        db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {source, reason.ordinal(), count});
    }

    /** Applies the function to the cursor and closes it. */
    public static Object useCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The wall clock the store stamps events with. */
    public static final class Clock {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }

    /** Store limits: events older than maxAgeMs are removed. */
    public static final class Config {
        public final long maxAgeMs = 7L * 24 * 60 * 60 * 1000;
    }
}
