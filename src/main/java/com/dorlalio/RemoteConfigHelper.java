package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

/**
 * A remote config. There is no console here: fetching completes at once with nothing new, so every
 * key reads as its default (0, false, "") unless values holds what a console would publish.
 */
public final class RemoteConfigHelper {
    public final ConfigUpdateChecker updateChecker = new ConfigUpdateChecker(0);
    public final Map<String, String> values = new HashMap<>();

    public Task fetch() {
        return Tasks.forResult(null);
    }

    public long getLong(String key) {
        String value = values.get(key);
        return value == null ? 0L : Long.parseLong(value);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.get(key));
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
