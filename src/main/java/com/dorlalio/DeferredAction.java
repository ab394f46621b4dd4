/*
 * Holds a target, a long and an extra object, and reads them differently for each interface it
 * serves. As a continuation it passes the task, the long and the map to the fetcher. As a mapper
 * it adds dropped-event counts to a database table. As an observer it queues a timed event after a
 * delay. Which entry point is called decides the casts, so an instance works only through the one
 * its constructor's arguments suit and throws ClassCastException through the others.
 */
package com.dorlalio;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class DeferredAction implements Continuation, Mapper, Observer3, com.applovin.impl.gc.a {
    public final Object target;
    public final long offset;
    public final Object extra;

    public DeferredAction(RemoteConfigFetcher remoteConfigFetcher, long offset, HashMap hashMap) {
        this.target = remoteConfigFetcher;
        this.offset = offset;
        this.extra = hashMap;
    }

    public DeferredAction(Object obj, long offset, Object obj2) {
        this.target = obj;
        this.extra = obj2;
        this.offset = offset;
    }

    /** A wrapper of target under a code (the registrations of ActionRunnable6 2, 4, 6). */
    public DeferredAction(Object target, int code) {
        // The code becomes the long offset and the extra stays null.
        this(target, code, null);
    }

    @Override
    public Object then(Task task) {
        return ((RemoteConfigFetcher) this.target).fetch(task, this.offset, (Map) this.extra);
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        long j = this.offset;
        ErrorType errorType = (ErrorType) this.extra;
        int i2 = errorType.code;
        String string = Integer.toString(i2);
        String str = (String) this.target;
        // Asks whether a row already exists for this log source and reason code.
        boolean contains = ((Boolean) TaskExecutor.readWithHandler(sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{str, string}), new SwitchHandler(11))).booleanValue();
        int i3 = errorType.code;
        // A first drop inserts a row holding the count; later drops add to the stored count, so 3
        // and then 2 leaves 5.
        if (!contains) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", str);
            contentValues.put("reason", Integer.valueOf(i3));
            contentValues.put("events_dropped_count", Long.valueOf(j));
            sQLiteDatabase.insert("log_event_dropped", null, contentValues);
        } else {
            sQLiteDatabase.execSQL(MiscHelpers.concatLongStrings(j, "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", " WHERE log_source = ? AND reason = ?"), new String[]{str, Integer.toString(i3)});
        }
        return null;
    }

    @Override
    public Object execute() {
        AdLoader2 adLoader2 = (AdLoader2) this.target;
        // The event falls due offset milliseconds after the loader's current clock reading, so
        // 1000 with an offset of 500 gives 1500.
        long nextCallTimeMillis = adLoader2.clock.currentTime() + this.offset;
        TaskExecutor taskExecutor = (TaskExecutor) adLoader2.executor;
        // Throws NullPointerException here if the loader has no executor.
        taskExecutor.getClass();
        taskExecutor.enqueue(new TimedEvent(nextCallTimeMillis, (TransportContext) this.extra));
        return null;
    }

    @Override
    public void a(Object obj) {
        long j = this.offset;
        com.applovin.impl.s0 s0Var = (com.applovin.impl.s0) obj;
        com.applovin.impl.r0.OoooOoO((com.applovin.impl.s0.a) this.target, this.extra, j, s0Var);
    }
}
