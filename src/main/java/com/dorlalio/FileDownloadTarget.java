package com.dorlalio;

/** Target of a download-only image request: the file only warms the image cache, nothing reads it. */
public final class FileDownloadTarget {
}
