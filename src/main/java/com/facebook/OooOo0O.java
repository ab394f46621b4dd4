package com.facebook;

import java.util.concurrent.Callable;

/**
 * A task (kind 2: the VIP store's go-ahead before an item's asset is downloaded, run on the io
 * scheduler by Activity_VIPStore; AssetDownloadCallback downloads on true). It always goes ahead.
 */
public final class OooOo0O implements Callable<Boolean> {
    public final int kind;

    public OooOo0O(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return Boolean.TRUE;
    }
}
