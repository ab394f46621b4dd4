package com.dorlalio;

/** An error a Facebook SDK callback reports. */
public final class SdkCallbackException extends Exception {
    public final String detail;

    public SdkCallbackException(String detail) {
        super(detail);
        this.detail = detail;
    }
}
