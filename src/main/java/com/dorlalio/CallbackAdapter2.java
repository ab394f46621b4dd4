/*
 * Passes strings that arrive through onError to a StringCallback. When kind is 0, any non-null
 * string is forwarded; for any other kind, empty strings are dropped as well.
 */
package com.dorlalio;

public final class CallbackAdapter2 implements Callback3 {


    /**
     * Picks the branch in both callbacks: getAdToken passes 0, and chooseServer passes 1.
     */
    public final int kind;
    public final StringCallback listener;

    public CallbackAdapter2(StringCallback listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }



    @Override
    public final void onResult(HttpException e) {
        switch (kind) {
            case 0:
                {
                    String errorDetail = e.detail;
                    return;
                }
            default:
                {
                    e.getMessage();
                    return;
                }
        }
    }



    @Override
    public final void onError(String error) {
        switch (kind) {
            case 0:
                if (error != null) {
                    listener.onResult(error);
                    return;
                }
                return;

            default:
                // For example, an empty string reaches the listener when kind is 0 but stops here.
                if (error != null && !error.isEmpty()) {
                    listener.onResult(error);
                    return;
                }
                return;
        }
    }
}
