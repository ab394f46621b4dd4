/*
 * Builds a ResourceIdLoader over the given Resources, with type choosing its inner loader. Type 0
 * fetches the Uri-to-ParcelFileDescriptor loader from the registry, and any other value uses
 * DefaultProcessor.INSTANCE.
 */
package com.dorlalio;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class ResourceLoaderFactory2 implements DataLoaderFactory {
    public final int type;
    public final Resources resources;

    public ResourceLoaderFactory2(Resources res, int id) {
        this.type = id;
        this.resources = res;
    }

    @Override
    public final DataLoader createLoader(LoaderRegistry multiFactory) {
        switch (this.type) {
            case 0:
                // Fetched from the registry on each createLoader call rather than at construction.
                DataLoader fileDescriptorLoader = multiFactory.getLoader(Uri.class, ParcelFileDescriptor.class);
                return new ResourceIdLoader(this.resources, fileDescriptorLoader);
            default:
                return new ResourceIdLoader(this.resources, DefaultProcessor.INSTANCE);
        }
    }
}
