/*
 * Wraps four kinds of background work in one Callable, chosen by taskType. Type 0 runs a callable,
 * stores its result in an InstallReferrerListener and releases that holder's latch. Type 1 writes
 * cached settings to a private file. Type 2 queues an Intent and starts the app's messaging
 * service, returning a status code. Every other type hands a callable and a fallback to
 * VungleThreadPoolExecutor.Companion.OooO00o. Meaning of both argument fields depends on taskType.
 */
package com.facebook.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.dorlalio.CachedSettings;
import com.dorlalio.ContextCache;
import com.dorlalio.EventTracker;
import com.dorlalio.NullaryFunction;
import com.dorlalio.Preconditions2;
import com.dorlalio.SettingsManager;
import com.dorlalio.WakeLockHelper;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class TaskCallable implements Callable {
    /**
     * 0, 1 and 2 pick the branches in call; the two-argument constructor sets 3, and any value
     * outside 0 to 2 goes to the default branch.
     */
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    public TaskCallable(int i, Object ctx, Object logger) {
        this.taskType = i;
        this.firstArg = ctx;
        this.secondArg = logger;
    }

    /**
     * The callable goes into secondArg and the fallback into firstArg, which is the order the
     * default branch reads them back in.
     */
    public TaskCallable(Callable callable, NullaryFunction fallback) {
        this.taskType = 3;
        this.secondArg = callable;
        this.firstArg = fallback;
    }

    @Override
    public final Object call() throws Exception {

        switch (this.taskType) {
            case 0: {
                // Runs the callable, stores its result and releases the waiting latch
                InstallReferrerListener holder = (InstallReferrerListener) this.firstArg;
                Preconditions2.checkNotNull(holder, "this$0");
                // The holder's extra field is used as the latch and may be null.
                CountDownLatch soCacheManager = (CountDownLatch) holder.extra;
                Callable callable = (Callable) this.secondArg;
                Preconditions2.checkNotNull(callable, "$callable");
                try {
                    Object invoke = callable.call();
                    holder.target = invoke;
                } finally {
                    if (soCacheManager != null) {
                        soCacheManager.countDown();
                    }
                }
                return null;
            }
            case 1: {
                SettingsManager manager = (SettingsManager) this.firstArg;
                CachedSettings settings = (CachedSettings) this.secondArg;
                ContextCache cache = manager.storage;
                // Locking on the shared ContextCache keeps writes through the same cache from
                // interleaving.
                synchronized (cache) {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file content
                    // instead of appending to it.
                    FileOutputStream fos = cache.context.openFileOutput(cache.fileName, 0);
                    try {
                        fos.write(settings.data.toString().getBytes("UTF-8"));
                    } finally {
                        fos.close();
                    }
                }
                return null;
            }
            case 2: {
                // Queues the event and starts the app's messaging service for it
                Context callable = (Context) this.firstArg;
                Intent event = (Intent) this.secondArg;
                EventTracker callable2 = EventTracker.getDefaultInstance();
                ((ArrayDeque) callable2.mapper).offer(event);
                Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
                intent.setPackage(callable.getPackageName());
                String str2;
                synchronized (callable2) {
                    // The service class name is resolved only once per EventTracker and cached in
                    // store. It is accepted only if the service belongs to this app's package. A
                    // name with a leading dot is relative, so package com.example.app with name
                    // .Svc becomes com.example.app.Svc.
                    if (callable2.store == null) {
                        ResolveInfo resolveInfo = callable.getPackageManager().resolveService(intent, 0);
                        if (resolveInfo != null) {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            if (serviceInfo != null) {
                                String str = callable.getPackageName();
                                if (str.equals(serviceInfo.packageName) && serviceInfo.name != null) {
                                    if (serviceInfo.name.startsWith(".")) {
                                        callable2.store = callable.getPackageName() + serviceInfo.name;
                                    } else {
                                        callable2.store = serviceInfo.name;
                                    }
                                }
                            }
                        }
                    }
                    str2 = (String) callable2.store;
                }
                // When no name was resolved, the intent targets only the package.
                if (str2 != null) {
                    intent.setClassName(callable.getPackageName(), str2);
                }
                // 401 stays if a SecurityException is caught, 404 means startService returned
                // null, -1 means the service started, and 402 comes from an IllegalStateException.
                int i = 401;
                try {
                    ComponentName stat;
                    // Uses a wakeful start only when the wake-lock permission check passes.
                    if (callable2.hasWakeLockPermission(callable)) {
                        stat = WakeLockHelper.startWakefulService(callable, intent);
                    } else {
                        stat = callable.startService(intent);
                    }
                    i = (stat == null) ? 404 : -1;
                } catch (SecurityException unused2) {
                } catch (IllegalStateException e) {
                    e.toString();
                    i = 402;
                }
                return i;
            }
            default: {
                return VungleThreadPoolExecutor.Companion.OooO00o((Callable) this.secondArg, (NullaryFunction) this.firstArg);
            }
        }
    }
}
