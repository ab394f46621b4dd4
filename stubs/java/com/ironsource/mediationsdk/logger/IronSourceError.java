// Stand-in for com.ironsource.mediationsdk.logger.IronSourceError (ironSource LevelPlay SDK, an AAR).
package com.ironsource.mediationsdk.logger;

/** An ironSource error: a code and a message. */
public class IronSourceError {
    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
