/*
 * Three result outcomes, each holding the lowercase string label passed to its constructor.
 */
package com.facebook.login;

public enum ResultCode {
    SUCCESS("success"),
    CANCEL("cancel"),
    ERROR("error");

    public final String label;

    ResultCode(String str) {
        this.label = str;
    }
}
