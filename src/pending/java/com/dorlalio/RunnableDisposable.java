/*
 * AtomicRefDisposable whose toString shows the disposed state and the held value, giving for
 * example "RunnableDisposable(disposed=false, null)" when get returns null.
 */
package com.dorlalio;

public final class RunnableDisposable extends AtomicRefDisposable {
    private static final long serialVersionUID = -8219729196779211169L;

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }

    public RunnableDisposable(Object obj) {
        super(obj);
    }
}
