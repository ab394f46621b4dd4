/*
 * Holder for providers wired by ComponentFactory2.buildComponent; close closes the ResourceHandle
 * supplied by closeableHolder, so that field must be set first.
 */
package com.dorlalio;

import java.io.Closeable;
import java.io.IOException;

public final class ComponentBundle implements Closeable {
    public ValueWrapper contextHolder;
    public ProviderRef helper;
    public Provider2 closeableHolder;
    public Provider2 firstHolder;
    public Provider2 secondHolder;
    public Provider2 thirdHolder;

    @Override
    public void close() throws IOException {
        ((ResourceHandle)this.closeableHolder.get()).close();
    }
}
