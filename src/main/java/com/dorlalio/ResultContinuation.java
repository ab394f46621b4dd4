package com.dorlalio;

import com.google.android.gms.tasks.Task;

/** Maps a finished messaging request to its result code (-1: sent). */
public final class ResultContinuation implements com.google.android.gms.tasks.Continuation {
    public final int kind;

    public ResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return -1;
    }
}
