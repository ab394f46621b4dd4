/*
 * Defers one of three static calls on the loader entry's class. Each call takes the same four
 * values in the same order: loader entry, loader, request and callback. Kind 0 and kind 1 select
 * the first two calls, and any other value selects the third.
 */
package com.dorlalio;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final com.applovin.impl.td callback;
    public final com.applovin.impl.be.a loaderEntry;
    public final com.applovin.impl.be loader;
    public final com.applovin.impl.mc request;

    /**
     * All four references are stored exactly as given; none of them is checked for null here.
     */
    public TaskRunnable3(com.applovin.impl.be.a loaderEntry, com.applovin.impl.be loader, com.applovin.impl.mc request, com.applovin.impl.td callback, int kind) {
        this.kind = kind;
        this.loaderEntry = loaderEntry;
        this.loader = loader;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.be.a.OooO0Oo(this.loaderEntry, this.loader, this.request, this.callback);
                return;
            case 1:
                com.applovin.impl.be.a.OooO0OO(this.loaderEntry, this.loader, this.request, this.callback);
                return;
            default:
                com.applovin.impl.be.a.OooO00o(this.loaderEntry, this.loader, this.request, this.callback);
                return;
        }
    }
}
