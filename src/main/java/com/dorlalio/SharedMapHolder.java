/*
 * Keeps a HashMap cache that starts empty, whatever the type argument is.
 */
package com.dorlalio;

import java.util.HashMap;

public final class SharedMapHolder {
    public static final SharedConfig sharedInstance;

    public final HashMap cache;

    static {
        // Built once, with argument 1, when the class loads.
        sharedInstance = new SharedConfig(1);
    }

    public SharedMapHolder(int type) {
        switch (type) {
            case 1:
                this.cache = new HashMap();
                return;
            case 2:
                this.cache = new HashMap();
                return;
            default:
                this.cache = new HashMap();
                return;
        }
    }
}
