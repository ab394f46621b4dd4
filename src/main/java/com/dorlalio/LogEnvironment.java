/*
 * Lists four log environments, each tied to a fixed integer from 0 to 3 that getNumber returns
 * through the Numbered interface.
 */
package com.dorlalio;

public enum LogEnvironment implements Numbered {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3),
    ;

    public final int number;

    LogEnvironment(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
