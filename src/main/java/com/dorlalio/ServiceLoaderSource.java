package com.dorlalio;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

/** Helpers the tutorial uses to find its numbered seat views by resource name. */
public final class ServiceLoaderSource {

    /** The image view with the id named name, looked up under root. */
    public static ImageView findViewByName(Activity activity, Resources resources, String name, String type, View root) {
        return root.findViewById(resources.getIdentifier(name, type, activity.getPackageName()));
    }

    /** The name with its number appended, e.g. right_user_dot3. */
    public static String withIndex(int index, String name) {
        return name + index;
    }
}
