/*
 * Holds a session id generated once at construction, a counter starting at -1, and a
 * currentSession assigned later that getCurrentSession requires to be set.
 */
package com.dorlalio;

import java.util.Locale;
import java.util.UUID;

public final class SessionManager2 {

    public SessionDetails currentSession;
    public final ExponentialHistogramAggregator dispatcher = ExponentialHistogramAggregator.INSTANCE;
    public final NullaryFunction uuidGenerator;
    public final String sessionId;
    public int counter;

    public SessionManager2() {
        this.uuidGenerator = UuidSupplier.INSTANCE;
        this.sessionId = generateSessionId();
        this.counter = -1;
    }

    /**
     * Turns a UUID into 32 lowercase hex characters. The 36-character text form loses its four
     * dashes and is lowercased with Locale.ROOT, so the result does not depend on the device
     * locale.
     */
    public final String generateSessionId() {
        String uuid = ((UUID) uuidGenerator.invoke()).toString();
        Preconditions2.checkNotNullExpressionValue(uuid, "uuidGenerator().toString()");
        String withoutDashes = StringOps.replaceAll(uuid, "-", "");
        String lowerCase = withoutDashes.toLowerCase(Locale.ROOT);
        Preconditions2.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase;
    }

    /**
     * Never returns null. An unset currentSession makes the helper throw, and the throw null that
     * follows covers the case where the helper returns.
     */
    public final SessionDetails getCurrentSession() {
        SessionDetails session = currentSession;
        if (session != null) {
            return session;
        }
        Preconditions2.throwUninitializedProperty("currentSession");
        throw null;
    }
}
