/*
 * Lists four fixed ad format choices, with no fields or behavior of their own.
 */
package com.dorlalio;

public enum AdFormat {
    AUTOMATIC,
    NATIVE,
    WEB,
    FEED;

    AdFormat() {
    }
}
