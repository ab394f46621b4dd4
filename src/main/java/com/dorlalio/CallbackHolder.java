package com.dorlalio;

import android.content.Context;
import java.io.File;

/** A crash-report file store, or one session's store under it (key is the session id). */
public class CallbackHolder extends FileStore {
    public String key;
    public String name;
    public Reporter reporter;
    public final Object userIdRef = new java.util.concurrent.atomic.AtomicMarkableReference<String>(null, false);

    public CallbackHolder(Context context) {
        super(new File(context.getFilesDir(), ".crashlytics.v3"));
    }

    public CallbackHolder(String sessionId, CallbackHolder parent, TaskDispatcher dispatcher) {
        super(new File((File) parent.directory, sessionId));
        this.key = sessionId;
        this.name = sessionId;
    }
}
