/*
 * Carries an asset manager, an asset path and a kind code as a RequestMeta; the constructor only
 * stores them.
 */
package com.dorlalio;

import android.content.res.AssetManager;

/** The fetch of an asset file by path. */
public final class AssetRequest implements RequestMeta {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public AssetRequest(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
