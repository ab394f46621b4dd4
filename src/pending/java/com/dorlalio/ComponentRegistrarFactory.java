/*
 * Builds one component per componentId from an ActivityHelper, so one class serves several
 * registrations. Id 0 constructs a ClientInfoProvider from helper lookups. Ids 1 and 2 delegate to
 * the Firebase messaging and performance registrars, and any other id falls to the remote config
 * registrar. The qualifier is passed through in each case.
 */
package com.dorlalio;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentRegistrarFactory implements AdEventListener {
    public final int componentId;
    public final ComponentQualifier qualifier;

    public ComponentRegistrarFactory(ComponentQualifier componentQualifier, int i) {
        this.componentId = i;
        this.qualifier = componentQualifier;
    }

    @Override
    public final Object create(ActivityHelper activityHelper) {
        switch (this.componentId) {
            case 0:
                // Context and InstallationStore are fetched directly. The rest come as a provider,
                // a deferred handle, and an unchecked lookup keyed by this qualifier.
                return new ClientInfoProvider(
                        (Context) activityHelper.get(Context.class),
                        ((InstallationStore) activityHelper.get(InstallationStore.class)).getId(),
                        activityHelper.getProvider(ComponentQualifier.of(BackgroundThreadFactory.class)),
                        activityHelper.getDeferred(DeferredProvider.class),
                        (Executor) activityHelper.getUnchecked(this.qualifier));
            case 1:
                return FirebaseMessagingRegistrar.OooO00o(this.qualifier, activityHelper);
            case 2:
                return FirebasePerfRegistrar.OooO0O0(this.qualifier, activityHelper);
            default:
                return RemoteConfigRegistrar.OooO00o(this.qualifier, activityHelper);
        }
    }
}
