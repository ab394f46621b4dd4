/*
 * Bound function reference whose invoke() behaviour is picked by kind. Kinds 0 and 1 build a
 * thread-name string from a fixed prefix plus the current thread's name. Kind 2 reports whether
 * the caller is off the main thread. Any higher kind resolves the receiver as a TypeInfo.
 */
package com.dorlalio;

import android.os.Looper;

public final class ReferenceFunction extends FunctionReference implements NullaryFunction {
    public final int kind;

    public ReferenceFunction(int i, Object obj, Class cls, String str, String str2, int i2, int kind) {
        super(i, obj, cls, str, str2, i2);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EmptyHolder2 emptyHolder2 = (EmptyHolder2) this.receiver;
                // The getClass() call only checks that the receiver is present, and the
                // EmptyHolder2 cast requires it to have that type.
                emptyHolder2.getClass();
                // The name of the thread that calls invoke(), not the receiver's thread, is
                // appended.
                String name = Thread.currentThread().getName();
                Preconditions2.checkNotNull(name, "threadName");
                return StringEquality.concat("Firebase Background Thread #", name);
            case 1:
                EmptyHolder2 emptyHolder22 = (EmptyHolder2) this.receiver;
                emptyHolder22.getClass();
                String name2 = Thread.currentThread().getName();
                Preconditions2.checkNotNull(name2, "threadName");
                return StringEquality.concat("Firebase Blocking Thread #", name2);
            case 2:
                EmptyHolder2 emptyHolder23 = (EmptyHolder2) this.receiver;
                emptyHolder23.getClass();
                // True on any thread other than the main looper's thread.
                return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
            case 3:
                // Kinds 3 and up share the same resolution of the receiver.
                return TypeInfoSupport.resolve((TypeInfo) this.receiver);
            default:
                return TypeInfoSupport.resolve((TypeInfo) this.receiver);
        }
    }
}
