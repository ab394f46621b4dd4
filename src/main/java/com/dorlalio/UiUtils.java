package com.dorlalio;

import android.app.Dialog;
import android.content.Intent;

/**
 * Static helpers of the screens under another name: CommonUtils' helpers (decor flags, empty
 * events, joined loader messages, JSON extras) and the few forms only these callers use.
 */
public abstract class UiUtils extends CommonUtils {

    /** Sets the dialog window's system UI visibility flags (5894: immersive full screen). */
    public static void applyWindowFlags(Dialog dialog, int flags) {
        setDecorVisibility(dialog, flags);
    }

    /** Puts the JSON text under key and the flag under flagKey. */
    public static void putJsonExtra(String json, Intent intent, String key, String flagKey, boolean flag) {
        intent.putExtra(key, json);
        intent.putExtra(flagKey, flag);
    }

    /** Shows the two texts joined in the loader. */
    public static void showLoading(String prefix, String text, ActivityHelper loader) {
        sendConcatenated(prefix, text, loader);
    }

    public static String concatPair(String first, String second) {
        return concat(first, second);
    }

    public static String concatTriple(String first, String second, String third) {
        return concatThree(first, second, third);
    }

    /** An event or link of a span record: the spans here record none, so there is nothing to check. */
    public static void checkElement(Object element) {
    }

    /** Zero-based index of a span kind numbered from 1 (1 internal .. 5 consumer). */
    public static int kindOrdinal(int kind) {
        return kind - 1;
    }

    /** The values 1..count of an enum kept as numbers from 1 (an installation's five statuses). */
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Zero-based index of such a number, as written to the installation file. */
    public static int enumOrdinal(Object value) {
        return (Integer) value - 1;
    }

    /** Zero-based rank of a download priority numbered from 1 (1 low .. 4 immediate). */
    public static int rank(int priority) {
        return priority - 1;
    }
}
