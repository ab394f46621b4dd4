/*
 * Builds one shared KeyValueList over an immutable empty list, once, when the class initializes.
 */
package com.dorlalio;

import java.util.Collections;
import java.util.List;

public abstract class EmptyListHolder {
    public static final KeyValueList EMPTY_LIST;

    static {
        List emptyList = Collections.emptyList();
        EMPTY_LIST = new KeyValueList(emptyList);
    }
}
