package com.dorlalio;

import android.view.View;

/** The value a view's text stands for; here the text itself, or null for none. */
public final class ViewValueResolver {
    public static String resolve(View view, String text) {
        return text == null || text.isEmpty() ? null : text;
    }
}
