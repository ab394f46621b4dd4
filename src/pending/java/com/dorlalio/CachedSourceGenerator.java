/*
 * Walks a list of source keys and looks up each one's file in the disk cache, skipping keys that
 * have no file. For the first file found, it asks the registered model loaders to build a fetcher
 * that can read that file. isCancelled drives this search and starts the fetch, with this object
 * as the fetch's callback. onDataReady and onLoadFailed then forward the outcome, tagged with the
 * current key, to the DataLoadListener. The fields sourceIndex, modelLoaders, modelLoaderIndex and
 * cacheFile carry the search position between calls, so a repeated call resumes where the last one
 * stopped.
 */
package com.dorlalio;

import java.io.File;
import java.util.List;

public final class CachedSourceGenerator implements Cancelable, DataFetcherCallback {
    public CacheKey3 currentKey;
    public List modelLoaders;
    public int modelLoaderIndex;
    public volatile KeyedCallback loadData;
    public File cacheFile;
    public final LoadHelper helper;
    /**
     * Starts at -1 so the first increment selects index 0. With two source keys the index goes 0,
     * then 1, then 2, where the search ends and returns false.
     */
    public int sourceIndex = -1;
    public final List sourceKeys;
    public final DataLoadListener callback;

    public CachedSourceGenerator(List sourceKeys, LoadHelper helper, DataLoadListener callback) {
        this.sourceKeys = sourceKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final boolean isCancelled() {
        while (true) {
            List list = this.modelLoaders;
            if (list == null || this.modelLoaderIndex >= list.size()) {
                this.sourceIndex++;
                if (this.sourceIndex >= this.sourceKeys.size()) {
                    return false;
                }
                CacheKey3 sourceId = (CacheKey3) this.sourceKeys.get(this.sourceIndex);
                DataCacheKey originalKey = new DataCacheKey(sourceId, this.helper.signature);
                File file = this.helper.diskCacheProvider.getDiskCache().get(originalKey);
                this.cacheFile = file;
                if (file != null) {
                    this.currentKey = sourceId;
                    this.modelLoaders = this.helper.glide.getRegistry().getModelLoaders(this.cacheFile);
                    this.modelLoaderIndex = 0;
                }
            } else {
                this.loadData = null;
                boolean started = false;
                // modelLoaderIndex advances before the loader runs, so a later call resumes at the
                // next loader instead of retrying this one.
                while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                    List list2 = this.modelLoaders;
                    int i = this.modelLoaderIndex;
                    this.modelLoaderIndex = i + 1;
                    Measurer modelLoader = (Measurer) list2.get(i);
                    File file2 = this.cacheFile;
                    LoadHelper loadHelper = this.helper;
                    this.loadData = modelLoader.measure(file2, loadHelper.width, loadHelper.height, loadHelper.options);
                    if (this.loadData != null && this.helper.hasLoadPath(this.loadData.callback.getDataClass()) != null) {
                        this.loadData.callback.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                // Returns false when no loader in the current list produced a fetcher whose data
                // class has a load path.
                return started;
            }
        }
    }

    @Override
    public final void cancel() {
        // Copied into a local once because loadData is volatile and may be replaced at any time.
        // Checking and calling through the same local keeps both steps on one value.
        KeyedCallback keyedCallback = this.loadData;
        if (keyedCallback != null) {
            keyedCallback.callback.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        this.callback.reportSuccess(this.currentKey, data, this.loadData.callback, 3, this.currentKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
        this.callback.reportFailure(this.currentKey, e, this.loadData.callback, 3);
    }
}
