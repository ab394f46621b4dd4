package com.dorlalio;

/** A data fetch in progress and its priority. */
public interface DataSourceFetcher {
    int getPriority();
}
