/*
 * Keeps one shared map from an activity's hashCode to its local class name. It stores a name
 * rather than the activity, so no activity is held. A remove pairs with its add only when it is
 * given the same activity.
 */
package com.dorlalio;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The activities whose views app-event indexing matches, by hash code (one instance).
 */
public final class ActivityMatcher {
    public static final ActivityMatcher INSTANCE = new ActivityMatcher();
    public final Map activityMap = new HashMap();

    public static ActivityMatcher getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice overwrites its entry rather than duplicating it.
        activityMap.put(activity.hashCode(), activity.getLocalClassName());
    }

    public void removeActivity(Activity activity) {
        activityMap.remove(activity.hashCode());
    }
}
