package com.dorlalio;

import android.content.Context;
import android.util.TypedValue;

/** Reads attributes of a context's theme. */
public final class ThemeAttributes {
    /** The attribute's value in the theme, or null when the theme does not set it. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = resolve(context, attr);
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }

    /** The attribute's value; a theme that does not set it is an error naming the component. */
    public static TypedValue resolveOrThrow(Context context, int attr, String component) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
