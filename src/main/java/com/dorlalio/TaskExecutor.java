/*
 * Serves both as an executor that runs tasks on the caller's thread and as an in-memory SQLite
 * store for events, transport contexts, payloads, metadata, drop counts and upload state.
 * getDatabase builds all six tables on first use. execute and runInTransaction wrap work in a
 * single transaction that commits only if the work returns normally. close discards the database
 * and every stored row with it, and the next use recreates empty tables. Static helpers find a
 * transport context's row and close cursors after a mapper has read them.
 */
package com.dorlalio;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * An executor (it runs tasks on the caller's thread), which is also the store of analytics events
 * waiting for upload: an in-memory SQLite database.
 */
public final class TaskExecutor implements Executor, TaskQueue, ResourceHandle {
    public static final EncodedString defaultEncoding = new EncodedString("proto");

    public final int kind;
    public final EventDatabase.Clock clock = new EventDatabase.Clock();
    public final EventLimits limits = EventLimits.DEFAULT;
    public final Supplier<String> nameSupplier = () -> "";
    private final List<TimedEvent> scheduled = new ArrayList<>();
    private SQLiteDatabase database;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    /**
     * The task runs synchronously on the caller's thread, so its exceptions propagate straight to
     * the caller.
     */
    @Override
    public void execute(Runnable task) {
        task.run();
    }

    /** Runs the work inside a transaction. */
    public Object execute(Observer3 work) {
        // setTransactionSuccessful is reached only when work returns; if work throws, it is
        // skipped and endTransaction rolls everything back.
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = work.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs a work item of either kind; other objects are ignored. */
    public Object execute(Object work) {
        // Observer3 is checked first, so an object that is both kinds runs inside a transaction.
        // An object of neither kind does nothing and yields null, as a Runnable does.
        if (work instanceof Observer3) {
            return execute((Observer3) work);
        }
        if (work instanceof Runnable) {
            ((Runnable) work).run();
        }
        return null;
    }

    /** Applies the function to the database inside a transaction. */
    public Object runInTransaction(Mapper work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Synchronized with close on the same lock, so two threads cannot each create a database, and
     * a close cannot interleave with the creation.
     */
    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            // A null path makes a memory-only database, so nothing in it survives close or the end
            // of the process.
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, next_request_ms INTEGER, extras TEXT)");
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER, uptime_ms INTEGER, payload_encoding TEXT, payload BLOB, code INTEGER, num_attempts INTEGER, inline BOOLEAN, product_id INTEGER, pseudonymous_id TEXT, experiment_ids_clear_blob BLOB, experiment_ids_encrypted_blob BLOB)");
            database.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER, event_id INTEGER, bytes BLOB)");
            database.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER, name TEXT, value TEXT)");
            database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
            database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        }
        return database;
    }

    /** Closes the event database; the next use opens a new one. */
    @Override
    public synchronized void close() {
        // A second close finds null and does nothing.
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /** Counts dropped events of a source under the reason. */
    public void logDrop(long count, ErrorType reason, String source) {
        // Each call adds a new row rather than updating a count, so the same source and reason can
        // appear in several rows.
        getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {source, reason.code, count});
    }

    public synchronized void enqueue(TimedEvent event) {
        scheduled.add(event);
    }

    /** The row id of the transport context, or null when it has none. */
    public static Long getContextId(SQLiteDatabase db, TransportContext context) {
        return findContextId(db, context);
    }

    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        // Only TransportContextImpl has the name and priority to match on; any other context
        // yields null, just as an unstored one does.
        if (!(context instanceof TransportContextImpl)) {
            return null;
        }
        TransportContextImpl impl = (TransportContextImpl) context;
        // Matches on backend name and PriorityMapper's numeric priority. If several rows match,
        // the first the cursor returns is used, and try-with-resources closes the cursor either
        // way.
        try (Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, "backend_name = ? and priority = ?",
                new String[] {impl.name, String.valueOf(PriorityMapper.toValue(impl.priority))}, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    /** Applies the function to the cursor and closes it. */
    public static Object readCursor(Cursor cursor, Mapper function) {
        // The finally closes the cursor even when the function throws, so callers never close it
        // themselves.
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * This method and withCursor both only delegate to readCursor, with the same closing
     * behaviour.
     */
    public static Object readWithHandler(Cursor cursor, Mapper function) {
        return readCursor(cursor, function);
    }

    public static Object withCursor(Cursor cursor, Mapper function) {
        return readCursor(cursor, function);
    }
}
