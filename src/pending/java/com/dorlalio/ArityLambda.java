/*
 * Lambda built on a continuation that reports its fixed parameter count through getArity. When it
 * has no completion, toString renders it with LambdaRenderer.
 */
package com.dorlalio;

public abstract class ArityLambda extends BaseContinuation implements ArityProvider {
    private final int arity;

    @Override
    public String toString() {
        String s;
        // Without a completion the rendered lambda text is used; otherwise the base continuation's
        // text is used.
        if (getCompletion() == null) {
            TypeFactory.instance.getClass();
            s = LambdaRenderer.renderLambdaToString(this);
            // Fails at once if the renderer returns null.
            Preconditions2.checkNotNull(s, "renderLambdaToString(this)");
        } else {
            s = super.toString();
        }
        return s;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public ArityLambda(int arity, Continuation2 continuation) {
        super(continuation);
        this.arity = arity;
    }
}
