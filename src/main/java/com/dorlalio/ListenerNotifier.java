/*
 * Relays a boolean result on the main thread to every BooleanCallback held in the owner's entries
 * set.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerNotifier implements BooleanCallback {
    public final RequestRegistry owner;

    public ListenerNotifier(RequestRegistry requestRegistry) {
        this.owner = requestRegistry;
    }

    @Override
    public final void onResult(boolean z) {
        ThreadUtils2.checkMainThread();
        ArrayList arrayList;
        synchronized (owner) {
            // Copies the set under the owner's lock and calls back outside it, so callbacks that
            // add or remove entries do not disturb this loop.
            arrayList = new ArrayList((HashSet) owner.entries);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((BooleanCallback) it.next()).onResult(z);
        }
    }
}
