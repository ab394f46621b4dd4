/*
 * Runs one of several deferred calls, chosen by kind, with two object arguments and an int. Most
 * kinds forward the three values to a library method. Kind 1 handles an install referrer result:
 * number is the response code and positionWatch the client. It stores an acquisition source in
 * PreferenceManager, logs a matching Analytics event, and then closes the referrer connection.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.profileinstaller.DeviceProfileWriter;

import com.android.installreferrer.api.InstallReferrerClient;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import utils.PreferenceManager;

public final class TaskRunner2 implements Runnable {
    public final Object watchPosition;
    public final Object positionWatch;
    public final int kind;
    public final int number;

    /**
     * Both constructors fill the same fields and differ only in argument order; the last int is
     * the kind that run switches on.
     */
    public TaskRunner2(Object viewRoot, int i, Object object, int z ) {
        this.kind = z;
        this.watchPosition = viewRoot;
        this.number = i;
        this.positionWatch = object;
    }

    public TaskRunner2(Object viewRoot, Object positionWatch2, int i, int p) {
        this.kind = p;
        this.watchPosition = viewRoot;
        this.positionWatch = positionWatch2;
        this.number = i;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DeviceProfileWriter)this.watchPosition).OooO0O0.OooO00o(number, positionWatch);
                return;
            case 1:
                // The Login stored in the context's secondaryValue is the context handed to
                // Analytics.
                Login login = (Login)((UnityDetectorContext)this.watchPosition).secondaryValue;
                int n = number;
                InstallReferrerClient installReferrerClient = (InstallReferrerClient) positionWatch;
                // Code 0 is the install referrer OK response; any other code falls through to the
                // organic branch below.
                if (n == 0) {
                    try {
                        Bundle result = installReferrerClient.getInstallReferrer().OooO00o;
                        String source = "";
                        String medium = "";
                        String referrer = result.getString("install_referrer");
                        if (referrer != null) {
                            // Parses a query string such as "utm_source=foo&utm_medium=cpc" into
                            // source "foo" and medium "cpc", so the stored value becomes
                            // "_foo_cpc" and the event "ua_foo_cpc".
                            for (String next : referrer.split("&")) {
                                String[] split2 = next.split("=");
                                // Pieces without a value are skipped, because split drops trailing
                                // empty strings: "utm_source=" gives one element. With "a=b=c"
                                // only "b" is taken.
                                if (split2.length > 1) {
                                    if (split2[0].equals("utm_source")) {
                                        source = split2[1];
                                    } else if (split2[0].equals("utm_medium")) {
                                        medium = split2[1];
                                    }
                                }
                            }
                            // Both parameters are needed; with only one of them the install counts
                            // as organic.
                            if (source.isEmpty() || medium.isEmpty()) {
                                PreferenceManager.setAcquisitionSource("_google-play_organic");
                                PreferenceManager.setAcquisitionSourceState(0);
                                Analytics.getInstance(login).logEvent("ua_google-play_organic");
                            } else {
                                PreferenceManager.setAcquisitionSource("_" + source + "_" + medium);
                                PreferenceManager.setAcquisitionSourceState(0);
                                Analytics.getInstance(login).logEvent("ua_" + source + "_" + medium);
                            }
                        } else {
                            PreferenceManager.setAcquisitionSource("_google-play_organic");
                            PreferenceManager.setAcquisitionSourceState(0);
                            Analytics.getInstance(login).logEvent("ua_google-play_organic");
                        }
                    } catch (RemoteException e) {
                        // On a RemoteException nothing is stored or logged, but the connection
                        // below is still closed.
                        e.getMessage();
                    }
                } else {
                    PreferenceManager.setAcquisitionSource("_google-play_organic");
                    PreferenceManager.setAcquisitionSourceState(0);
                    Analytics.getInstance(login).logEvent("ua_google-play_organic");
                }
                // Close the referrer connection once the result has been handled
                ConnectionTask connectionTask = (ConnectionTask) installReferrerClient;
                // The connection is torn down on every path through this case, including after a
                // RemoteException. That requires the client to be a ConnectionTask.
                connectionTask.state = 3;
                ReferrerServiceConnection ref = connectionTask.serviceConnection;
                // Unbinds only when a connection exists, and clears it so that a later close does
                // not unbind the same connection twice.
                if (ref != null) {
                    connectionTask.context.unbindService(ref);
                    connectionTask.serviceConnection = null;
                }
                connectionTask.service = null;
                return;
            case 2:
                MaxAdPlacer.OooO0O0((MaxAdPlacer)watchPosition, number, (Collection)positionWatch);
                return;
            case 3:
                com.applovin.impl.fc.OooOooO((AppLovinPostbackListener)watchPosition, (String)positionWatch, number);
                return;
            case 4:
                com.applovin.impl.fc.OooO0OO((AppLovinAdRewardListener)watchPosition, (AppLovinAd)positionWatch, number);
                return;
            case 5:
                com.applovin.impl.gc.OooO0O0((CopyOnWriteArraySet)watchPosition, number, (com.applovin.impl.gc.a)positionWatch);
                return;
            case 6:
                com.ironsource.oc.OooO0o((com.ironsource.oc)watchPosition, number, (String)positionWatch);
                return;
            default:
                com.applovin.impl.z6.a.OooO00o((com.applovin.impl.z6.a)watchPosition, (com.applovin.impl.z6)positionWatch, number);
        }
    }
}
