package com.dorlalio;

/**
 * A small callback that carries the kind it was made with: kind 5 hears the reply of the
 * more-games impression post (ServerApi), which is not used, and prints a failure; FutureHolder
 * 19 keeps kind 9 as the source of its resource loader.
 */
public final class CancelDialogCallback implements Callback3 {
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
}
