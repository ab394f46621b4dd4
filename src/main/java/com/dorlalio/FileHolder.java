package com.dorlalio;

/** Loose parts of a crash component: a marker file (store, name), a queue (target, executor), an index. */
public final class FileHolder {
    public Object store;
    public Object fileName;
    public Object target;
    public Object executor;
    public Object index;
}
