/*
 * Declares one method that opens an asset path through an AssetManager and returns a RequestMeta.
 */
package com.dorlalio;

import android.content.res.AssetManager;

public interface AssetLoader {
    RequestMeta open(AssetManager manager, String path);
}
