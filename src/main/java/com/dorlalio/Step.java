/*
 * Base for one compute step; toString joins the runtime simple name and the identity hex with an
 * at sign.
 */
package com.dorlalio;

public abstract class Step {
    public abstract Object compute(Object value);

    @Override
    public final String toString() {
        String simpleName = getClass().getSimpleName();
        return simpleName + "@" + ArrayUtilsBase.identityHex(this);
    }
}
