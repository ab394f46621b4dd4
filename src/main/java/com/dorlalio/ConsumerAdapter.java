/*
 * Consumer that routes a BillingResult by kind. Kind 0 hands it to a ListCallback target together
 * with a new empty list. Any other kind only touches the target and reads the response code.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final Object target;
    public final int kind;

    public ConsumerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // The argument must be a BillingResult; anything else throws ClassCastException before the
        // switch runs.
        BillingResult queryResult = (BillingResult) obj;
        switch (i) {
            case 0:
                ArrayList arrayList = new ArrayList();
                ((ListCallback) obj2).onResult(queryResult, arrayList);
                break;
            default:
                ((com.facebook.OooOo0) obj2).getClass();
                int code = queryResult.responseCode;
                break;
        }
    }
}
