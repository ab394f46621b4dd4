/*
 * Describes one download: the URL, MIME type, checksum, size and weights are fixed at
 * construction, while cacheFile, onDone and callback stay null until assigned.
 */
package com.dorlalio;

import java.io.File;

public final
class DownloadTask2 {
    public File cacheFile;
    public Runnable onDone;
    public final int size;
    public final float[] weights;
    public final String url;
    public PaidHandler callback;
    public final String checksum;
    public final String mimeType;
    
    
    public
    DownloadTask2(final String url, final String mimeType, final String checksum, final int size, final float[] weights) {
        super();
        this.url = url;
        this.mimeType = mimeType;
        this.checksum = checksum;
        this.size = size;
        // The weights array is stored by reference, so later changes by the caller show through.
        this.weights = weights;
    }
}
