package com.dorlalio;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/** Task listeners selected by kind that need nothing from the result: failures are only dropped. */
public final class NameProvider implements OnFailureListener, com.google.android.gms.tasks.Continuation {
    public final int kind;

    public NameProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
