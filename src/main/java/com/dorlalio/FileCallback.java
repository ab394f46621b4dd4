package com.dorlalio;

import java.io.File;

/** Receives a file once it is on disk. */
public interface FileCallback {
    void onFileReady(File file);
}
