package com.dorlalio;

import android.content.res.AssetManager;

/** Opens an asset path as a loadable request. */
public interface AssetOpener {
    RequestMeta open(AssetManager assetManager, String path);
}
