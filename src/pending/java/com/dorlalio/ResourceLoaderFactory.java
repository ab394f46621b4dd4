/*
 * Serves two roles around one Resources instance: transform wraps a non-null ResourceReference in
 * an o0OoOO tied to those resources, and buildLoader builds a ResourceLoader over a loader fetched
 * from the registry. kind chooses that loader: 1 asks for Uri to AssetFileDescriptor, and any
 * other value asks for Uri to InputStream.
 */
package com.dorlalio;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements Transformer2, LoaderFactory {
    public final int kind;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public ResourceReference transform(ResourceReference resource, DecodeOptions options) {
        // A null resource passes through as null.
        return resource == null ? null : new o0OoOO(resources, resource);
    }

    @Override
    public Measurer buildLoader(oooOooOO registry) {
        switch (this.kind) {
            case 1:
                Measurer loaderU2 = registry.getLoader(Uri.class, AssetFileDescriptor.class);
                return new ResourceLoader(this.resources, loaderU2);
            default:
                Measurer loader = registry.getLoader(Uri.class, InputStream.class);
                return new ResourceLoader(this.resources, (Measurer) loader);
        }
    }
}
