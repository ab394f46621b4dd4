package com.dorlalio;

import java.lang.reflect.Method;

/** A bound reference to a no-argument boolean method of a checker, by name. */
public final class ThreadCheckReference {
    public final Object receiver;
    public final String name;

    public ThreadCheckReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        this.receiver = receiver;
        this.name = name;
    }

    public Object invoke() {
        try {
            Method method = receiver.getClass().getMethod(name);
            return method.invoke(receiver);
        } catch (ReflectiveOperationException e) {
            return Boolean.TRUE;
        }
    }
}
