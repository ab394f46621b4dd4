package com.dorlalio;

import java.util.HashMap;
import java.util.List;

/** Builds a DownloadTask: method, URL, headers (name to values), and for a download the target file. */
public class DownloadTaskBuilder {
    public final String method;
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final HashMap<String, List<String>> headers = new HashMap<>();
    public String tag;
    public int priority;

    public DownloadTaskBuilder(String method, String url, String dirPath, String fileName) {
        this.method = method;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadTask build() {
        return new DownloadTask(this);
    }
}
