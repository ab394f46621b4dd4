/*
 * Two-argument function that casts its arguments to AudioErrorType and String and returns null.
 */
package com.dorlalio;

public final class NullResultFunction implements BinaryFunction {

    @Override
    public final Object invoke(Object a, Object b) {
        AudioErrorType errorType = (AudioErrorType) a;
        String message = (String) b;
        return null;
    }
}
