package com.dorlalio;

import android.app.Application;
import android.content.Context;
import java.util.HashMap;
import java.util.Map;

import android.app.AppGlobals;

/**
 * The default app of the firebase-like runtime: its context, options and components. It is
 * initialized from the process's Application the first time it is asked for (at process start, as a
 * content provider would do it); init(Context) does the same explicitly.
 */
public final class AppIdentity extends InstallationStore {
    private static AppIdentity instance;

    public final Context appContext;
    public final Options options;
    private final Map<Class, Object> components = new HashMap<>();

    private AppIdentity(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context, "[DEFAULT]");
        this.appContext = this.context;
        this.options = new Options(appContext.getPackageName());
    }

    public static synchronized AppIdentity init(Context context) {
        if (instance == null) {
            instance = new AppIdentity(context);
        }
        return instance;
    }

    public static synchronized AppIdentity getInstance() {
        if (instance == null) {
            Application application = AppGlobals.getInitialApplication();
            if (application == null) {
                throw new IllegalStateException("Default app is not initialized in this process.");
            }
            instance = new AppIdentity(application);
        }
        return instance;
    }

    /** The component of the given type, made on first request; null for a type this app has not. */
    public synchronized Object get(Class type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == ResultHolder.class) {
                component = new ResultHolder(new CleanupTaskWrapper(context));
            } else if (type == ConfigProvider.class) {
                component = new ConfigComponent();
            } else if (type == AppIdentity.class) {
                component = this;
            } else {
                return null;
            }
            components.put(type, component);
        }
        return component;
    }

    /** Data collection is on by default; no setting here turns it off. */
    public boolean isDataCollectionEnabled() {
        return true;
    }

    public void ensureInitialized() {
    }

    /** The app's identifying options. */
    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }
}
