// Stand-in for com.google.android.gms.common.util.concurrent.NamedThreadFactory (play-services-basement, an AAR).
package com.google.android.gms.common.util.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Makes threads carrying one name. */
public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final ThreadFactory base = Executors.defaultThreadFactory();

    /**
     * Accepts a null name; the library's constructor rejects it with a null check.
     */
    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = base.newThread(r);
        t.setName(name);
        return t;
    }
}
