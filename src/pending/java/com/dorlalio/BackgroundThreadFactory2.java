/*
 * ThreadFactory that hands each runnable to a static MessagingServiceImpl helper and returns the
 * Thread that helper gives back.
 */
package com.dorlalio;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory2 implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return MessagingServiceImpl.OooO00o(runnable);
    }
}
