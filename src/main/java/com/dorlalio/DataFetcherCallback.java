/*
 * Callback through which a fetch hands back either its loaded data or the exception that stopped
 * it.
 */
package com.dorlalio;

public interface DataFetcherCallback {
    void onDataReady(Object obj);

    void onLoadFailed(Exception exc);
}
