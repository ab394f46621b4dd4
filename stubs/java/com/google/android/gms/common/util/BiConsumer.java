// Stand-in for com.google.android.gms.common.util.BiConsumer (play-services-basement, an AAR).
package com.google.android.gms.common.util;

/** Takes two values. */
public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
