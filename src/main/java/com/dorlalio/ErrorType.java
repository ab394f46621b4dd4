package com.dorlalio;

/** Why events were dropped, with the code stored for it. */
public enum ErrorType {
    REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(3), MAX_RETRIES_REACHED(4), INVALID_PAYLOD(5), SERVER_ERROR(6);

    public final int code;

    ErrorType(int code) {
        this.code = code;
    }
}
