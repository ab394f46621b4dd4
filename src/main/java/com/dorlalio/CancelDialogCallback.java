package com.dorlalio;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A small callback that carries the kind it was made with: kind 5 hears the reply of the
 * more-games impression post (ServerApi), which is not used, and prints a failure; FutureHolder
 * 19 keeps kind 9 as the source of its resource loader (image bytes read as a stream); kind 13 is
 * the crash reporter's request factory; ConfigReader's default (kind 1) provides the event store's
 * database name.
 */
public final class CancelDialogCallback implements Callback3, Provider2, RequestListener, ResourceCodec {
    public final int kind;

    public CancelDialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(HttpException error) {
        error.printStackTrace();
    }

    @Override
    public void onError(String reply) {
    }

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object wrapBytes(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }
}
