/*
 * Reads a view's current click listener by reflection, through its private listener-info object.
 * It returns null when none is set or the lookup fails.
 */
package com.dorlalio;

import android.view.View;

import java.lang.reflect.Field;

/** Reads the click listener a view already has. */
public final class ViewClickWrapper {
    public static View.OnClickListener getExistingOnClickListener(View view) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            Field listenerField = info.getClass().getDeclaredField("mOnClickListener");
            listenerField.setAccessible(true);
            return (View.OnClickListener) listenerField.get(info);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
