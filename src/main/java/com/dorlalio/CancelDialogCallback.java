package com.dorlalio;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A small callback that carries the kind it was made with: kind 5 hears the reply of the
 * more-games impression post (ServerApi), which is not used, and prints a failure; FutureHolder
 * 19 keeps kind 9 as the source of its resource loader (image bytes read as a stream); kind 13 is
 * the crash reporter's request factory.
 */
public final class CancelDialogCallback implements Callback3, RequestListener, ResourceCodec {
    public final int kind;

    public CancelDialogCallback(int kind) {
        this.kind = kind;
    }

    /** Whether the view is a field of personal data (phone, password, name, postal or email address). */
    public static boolean isExcluded(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        int type = ((TextView) view).getInputType();
        int variation = type & InputType.TYPE_MASK_VARIATION;
        switch (type & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_PHONE:
                return true;
            case InputType.TYPE_CLASS_TEXT:
                return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        || variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case InputType.TYPE_CLASS_NUMBER:
                return variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            default:
                return false;
        }
    }

    @Override
    public void onResult(HttpException error) {
        error.printStackTrace();
    }

    @Override
    public void onError(String reply) {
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
