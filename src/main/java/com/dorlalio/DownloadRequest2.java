package com.dorlalio;

/** Builds the download of a URL into a file of a folder. */
public final class DownloadRequest2 extends DownloadTaskBuilder {
    public DownloadRequest2(String url, String dirPath, String fileName) {
        super("GET", url, dirPath, fileName);
    }
}
