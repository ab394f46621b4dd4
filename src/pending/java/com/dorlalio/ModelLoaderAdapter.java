/*
 * Implements one ModelLoader whose behaviour depends on kind. Kind 0 delegates to another loader
 * and wraps its result with Resources. Kind 1 loads android.resource URIs as drawables and wraps
 * them against a BitmapPool. Any other kind decodes an InputStream with a StreamDecoder. first and
 * second change meaning with kind, so each branch casts them to the types it needs.
 */
package com.dorlalio;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ModelLoaderAdapter implements ModelLoader {
    public final int kind;
    public final Object first;
    public final Object second;

    public ModelLoaderAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 0, with the delegate loader in first and the Resources in second.
     */
    public ModelLoaderAdapter(Resources resources, ModelLoader modelLoader) {
        this.kind = 0;
        second = resources;
        first = modelLoader;
    }

    @Override
    public final boolean canHandle(Object source, DecodeOptions options) throws IOException {
        switch (kind) {
            case 0: {
                return ((ModelLoader) first).canHandle(source, options);
            }

            case 1: {
                String scheme = ((Uri) source).getScheme();
                // Only URIs with the android.resource scheme are accepted; a null scheme compares
                // false.
                return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
            }

            default: {
                // Every source is accepted, but it must be an InputStream or the cast throws
                // ClassCastException.
                InputStream is = (InputStream) source;
                return true;
            }
        }
    }

    @Override
    public final ResourceReference decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        switch (kind) {
            case 0: {
                ResourceReference ref = ((ModelLoader) first).decode(source, width, height, options);
                // A null result from the delegate is passed on as null rather than wrapped.
                return (ref == null) ? null : new BitmapResource((Resources) second, ref);
            }

            case 1: {
                BitmapResource wrapped;
                Uri uri = (Uri) source;
                ResourceReference res = ((UriLoader) first).load(uri, options);
                if (res == null) {
                    wrapped = null;
                } else {
                    // The loaded reference is treated as a DrawableFuture, and its drawable is
                    // sized to the requested width and height against the pool in second.
                    Drawable drawable = (Drawable) ((DrawableFuture) res).get();
                    wrapped = ShareParams.wrapDrawable((BitmapPool) second, drawable, width, height);
                }
                return wrapped;
            }

            default: {
                RecyclableInputStream rbis;
                InputStream is = (InputStream) source;
                boolean ownsStream = true;
                // A stream that is already a RecyclableInputStream belongs to the caller and is
                // not released here. Any other stream gets a new wrapper over the ArrayPool, which
                // this method releases after decoding.
                if (is instanceof RecyclableInputStream) {
                    rbis = (RecyclableInputStream) is;
                    ownsStream = false;
                } else {
                    rbis = new RecyclableInputStream(is, (ArrayPool) second);
                }
                // Reuse a pooled wrapper when one is free
                ArrayDeque queue = DelegatingInputStream.POOL;
                DelegatingInputStream pooled;
                // The pool is a shared static deque, so every poll and offer locks on it.
                synchronized (queue) {
                    pooled = (DelegatingInputStream) queue.poll();
                }
                DelegatingInputStream wrapper = pooled == null ? new DelegatingInputStream() : pooled;
                wrapper.wrapped = rbis;
                SourceWrapper sourceWrapper = new SourceWrapper(wrapper);
                ActionHandler listener = new ActionHandler(25, rbis, wrapper);
                BitmapResource result;
                try {
                    StreamDecoder decoder = (StreamDecoder) first;
                    result = decoder.decodeStream(new TaskDispatcher(sourceWrapper, decoder.pool, decoder.arrayPool), width, height, options, listener);
                } catch (Throwable th) {
                    // The wrapper's fields are cleared before it goes back to the pool, so the
                    // next borrower sees neither this stream nor a stale exception.
                    wrapper.exception = null;
                    wrapper.wrapped = null;
                    ArrayDeque returnQueue = DelegatingInputStream.POOL;
                    synchronized (returnQueue) {
                        returnQueue.offer(wrapper);
                    }
                    if (ownsStream) {
                        rbis.release();
                    }
                    // The original failure is rethrown after the wrapper is pooled and any owned
                    // stream is released.
                    throw th;
                }
                // The success path repeats the same cleanup, so the wrapper returns to the pool
                // and an owned stream is released either way.
                wrapper.exception = null;
                wrapper.wrapped = null;
                synchronized (queue) {
                    queue.offer(wrapper);
                }
                if (ownsStream) {
                    rbis.release();
                }
                return result;
            }
        }
    }
}
