package com.dorlalio;

import com.google.android.gms.tasks.Task;

/** A source of a config task: the task of the config it holds. */
public class TaskSource {
    public Task task;
}
