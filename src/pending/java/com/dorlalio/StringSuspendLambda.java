/*
 * Two-argument suspend lambda that stores its first argument as value. invoke builds a fresh
 * instance through create and runs its body once with UnitValue, and the body has no suspension
 * point, so it finishes in that single step and returns UnitValue.INSTANCE.
 */
package com.dorlalio;

public final class StringSuspendLambda extends SuspendLambda implements BinaryFunction {
    public Object value;

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each call makes a new instance with arity 2, so state is never shared between
        // invocations.
        StringSuspendLambda stringSuspendLambda = new StringSuspendLambda(2, completion);
        stringSuspendLambda.value = value;
        return stringSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a String and obj2 a Continuation2, otherwise the casts throw
        // ClassCastException.
        StringSuspendLambda stringSuspendLambda = (StringSuspendLambda) create((String) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        stringSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes to Preconditions2.throwOnFailure before value is read as a String.
        Preconditions2.throwOnFailure(result);
        String str = (String) this.value;
        return UnitValue.INSTANCE;
    }

    public StringSuspendLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }
}
