/*
 * Runs one of two event-store operations for a TransportContext, chosen by kind at construction.
 * Kind 0 answers whether any event row exists for the context, inside a database transaction. Any
 * other kind passes a OooOOOO built from 19, the store and the context to the store's query method
 * and returns the result as an Iterable. Both paths cast owner.store to TaskExecutor.
 */
package com.dorlalio;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventQuery implements Observer3 {
    public final int kind;
    public final AdLoader2 owner;
    public final TransportContext contextId;

    public ContextEventQuery(AdLoader2 owner, TransportContext context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.contextId = context;
    }

    public final Object execute() {
        Boolean result;
        switch (this.kind) {
            case 0: {
                TransportContext transportContext = this.contextId;
                TaskExecutor eventStore = (TaskExecutor) this.owner.store;
                SQLiteDatabase database = eventStore.getDatabase();
                // The transaction covers the context-id lookup and the existence check, and
                // endTransaction in finally runs even if either throws.
                database.beginTransaction();
                try {
                    Long contextId = TaskExecutor.findContextId(database, transportContext);
                    // A context with no stored id cannot have events, so the answer is false
                    // without querying the events table.
                    if (contextId == null) {
                        result = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first matching row, so moveToNext is true exactly
                        // when one exists.
                        Cursor rawQuery = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            result = rawQuery.moveToNext();
                        } finally {
                            rawQuery.close();
                        }
                    }
                    // Reached only when no exception was thrown, so a failed lookup leaves the
                    // transaction unmarked.
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                TaskExecutor eventStore = (TaskExecutor) this.owner.store;
                // getClass throws NullPointerException here if store is null, before the query
                // object is built.
                eventStore.getClass();
                return (Iterable) eventStore.query(new com.facebook.login.OooOOOO(19, eventStore, this.contextId));
            }
        }

    }
}
