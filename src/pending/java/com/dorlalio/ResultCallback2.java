/*
 * Callback that casts its argument to the result type and passes the stored operation, the stored
 * exception and that result to one of four static methods, chosen by the kind set at construction.
 */
package com.dorlalio;

public final class ResultCallback2 implements com.applovin.impl.gc.a {
    public final int kind;
    public final com.applovin.impl.s0.a operation;
    public final Exception exception;

    public ResultCallback2(com.applovin.impl.s0.a operation, Exception exception, int kind) {
        this.kind = kind;
        this.operation = operation;
        this.exception = exception;
    }

    @Override
    public final void a(Object obj) {
        com.applovin.impl.s0 result = (com.applovin.impl.s0) obj;
        // Kinds 0, 1 and 2 each pick their own method; any other value, negative ones included,
        // takes the default branch.
        switch (this.kind) {
            case 0:
                com.applovin.impl.r0.OooOo00(this.operation, this.exception, result);
                return;
            case 1:
                com.applovin.impl.r0.OoooOOO(this.operation, this.exception, result);
                return;
            case 2:
                com.applovin.impl.r0.OooOO0o(this.operation, this.exception, result);
                return;
            default:
                com.applovin.impl.r0.OooO0o(this.operation, this.exception, result);
                return;
        }
    }
}
