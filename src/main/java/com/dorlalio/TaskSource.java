package com.dorlalio;

import com.google.android.gms.tasks.Task;

/** A source of a config task: the task it currently hands out. */
public class TaskSource {
    public Task task;
}
