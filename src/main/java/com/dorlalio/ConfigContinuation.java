/*
 * Turns a finished activation task into a Boolean telling whether it succeeded, without reading
 * the task's result or exception.
 */
package com.dorlalio;

import com.google.android.gms.tasks.Task;

/** After a config was activated: reports true. */
public final class ConfigContinuation implements com.google.android.gms.tasks.Continuation {
    public final ConfigHandler handler;

    public ConfigContinuation(ConfigHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }
}
