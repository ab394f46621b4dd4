/*
 * Serves three roles: it queries MediaStore for an image's thumbnail file path, picks a fetcher
 * for a Uri and creates a model loader. The fetcher choice switches on kind: 1 gives
 * ResolverUriFetcher, and any other value gives UriContentFetcher. createListener returns a
 * UriModelLoader wrapping this object for every kind.
 */
package com.dorlalio;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailResolver implements CursorQuery, LoaderFactory, UriResolver {

    public static final String PROJECTION[] = {"_data"};

    public final int kind;

    public final ContentResolver resolver;

    public ThumbnailResolver(ContentResolver contentResolver, int i) {
        this.kind = i;
        this.resolver = contentResolver;
    }

    @Override
    public RequestMeta resolve(Uri uri) {
        switch (this.kind) {
            case 1:
                return new ResolverUriFetcher(this.resolver, uri, 0);
            default:
                return new UriContentFetcher(1, uri, this.resolver);
        }
    }

    @Override
    public Cursor queryThumbnailPath(Uri uri) {
        // The image id is the Uri's last path segment, so a Uri ending in /42 queries image_id 42.
        String[] strArr = {uri.getLastPathSegment()};
        Uri uri2 = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        String[] strArr2 = PROJECTION;
        // Selects rows where kind = 1 and only the _data column. ContentResolver.query may return
        // null, and the caller receives that as is.
        return this.resolver.query(uri2, strArr2, "kind = 1 AND image_id = ?", strArr, null);
    }

    @Override
    public Measurer createListener(ModelLoaderRegistry moduleLoaderRegistry) {
        switch (this.kind) {
            case 1:
                return new UriModelLoader(this);
            default:
                return new UriModelLoader(this);
        }
    }
}
