/*
 * Adapts one object to many callback interfaces, and only process, apply and get switch on
 * variant. The other methods ignore variant and either forward to a static helper, log, check
 * values or do nothing. apply turns database cursors into a list of transport contexts, a first
 * long value or a has-rows flag, and otherwise hands a tl to one of several static helpers. get
 * builds a fresh holder on every call, and process chooses among three TransportRegistrar helpers.
 */
package com.dorlalio;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.core.util.Supplier;

import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.google.firebase.datatransport.TransportRegistrar;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;
import org.webrtc.Loggable;
import org.webrtc.Logging;

/**
 * One class serving many callback interfaces, where variant picks the branch in process,
 * apply and get.
 */
public final class SwitchHandler
        implements StateObserver,
        Loggable,
        ActivityResultCallback,
        Supplier,
        Mapper,
        IInvocationCallbackInvoker,
        JsonContributor,
        ErrorCallback,
        AdEventListener,
        HttpLoggingInterceptor.Logger,
        com.applovin.impl.ub.b,
        com.applovin.impl.o2.a,
        com.applovin.impl.a7.b,
        Function {
    /**
     * Set once at construction. get reacts to 4 to 7, apply to 9 to 11 and 22 to 28, and process
     * to 15 and 16; every other value takes the default branch of each switch.
     */
    public final int variant;

    public SwitchHandler(int i) {
        this.variant = i;
    }

    @Override
    public com.applovin.impl.o2 a(Bundle bundle) {
        return com.applovin.impl.a5.OooO00o(bundle);
    }

    @Override
    public void log(String str) {
        // The message text is not passed on; each call only triggers LogFacade.logDebug.
        LogFacade.logDebug();
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public void onStateChanged(ConfigUpdate cm) {
    }

    @Override
    public void writeTo(JSONObject jSONObject) {
    }

    @Override
    public void OooO0O0(String str, String str2, Logging.Severity severity) {
        // Severity must be non-null. If it maps to no level, the message is dropped without being
        // logged.
        Preconditions2.checkNotNull(severity, "severity");
        Number levelOf = RtcLoggingHelper.mapSeverity(severity);
        if (levelOf != null) {
            int intValue = levelOf.intValue();
            // The arguments reach the cache log as (str2, str, level), swapped from the order in
            // which they arrive.
            ImageCacheHolder.instance.log(str2, str, intValue);
        }
    }

    @Override
    public void a() {
        com.applovin.impl.a7.b.OooO00o();
    }

    @Override
    public void a(Object obj) {
        tr.d((com.applovin.impl.adview.b) obj);
    }

    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        Handler handler = PlayingActivity.uiHandler;
        // Each value is cast to Boolean and touched with getClass, so a null or non-Boolean value
        // throws; the entries are put to no other use.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            ((Boolean) entry.getValue()).getClass();
        }
    }

    @Override
    public Object process(ActivityHelper lookup) {
        // 15 and 16 pick specific helpers, and every other variant, including 0, uses OooO00o.
        switch (this.variant) {
            case 15:
                return TransportRegistrar.OooO0OO(lookup);
            case 16:
                return TransportRegistrar.OooO0O0(lookup);
            default:
                return TransportRegistrar.OooO00o(lookup);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 9: {
                // Builds one TransportContext per remaining row, reading columns 1 to 3 and
                // ignoring column 0; an empty cursor yields an empty list.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContextBuilder builder = TransportContext.newBuilder();
                    builder.setBackendName(cursor.getString(1));
                    // Column 2 holds an EventSource ordinal, so a stored 1 selects
                    // EventSource.values()[1], and a value outside the enum's range throws
                    // ArrayIndexOutOfBoundsException.
                    builder.setPriority(EventSource.values()[cursor.getInt(2)]);
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text decoded with default flags; a NULL column
                    // gives null extras rather than an empty array.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            case 10: {
                Cursor cursor = (Cursor) obj;
                Long l = null;
                // Only the first row's column 0 is read; a cursor with no rows gives null rather
                // than 0.
                if (cursor.moveToNext()) {
                    l = Long.valueOf(cursor.getLong(0));
                }
                return l;
            }
            case 11:
                // Has-rows test: true when the query returned at least one row.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            // Variants 22 to 28 each call a different static helper on the tl argument, and any
            // other variant falls to OooOOo0.
            case 22:
                return com.applovin.impl.sdk.ad.b.OooO0o((tl) obj);
            case 23:
                return com.applovin.impl.sdk.ad.b.OooOO0((tl) obj);
            case 24:
                return com.applovin.impl.sdk.ad.b.OooO00o((tl) obj);
            case 25:
                return com.applovin.impl.sdk.ad.b.OooOO0o((tl) obj);
            case 26:
                return com.applovin.impl.sdk.ad.b.OooO0O0((tl) obj);
            case 27:
                return com.applovin.impl.sdk.ad.b.OooOo0((tl) obj);
            case 28:
                return com.applovin.impl.sdk.ad.b.OooOOoo((tl) obj);
            default:
                return com.applovin.impl.sdk.ad.b.OooOOo0((tl) obj);
        }
    }

    @Override
    public Object get() {
        // Each call returns a new object. Variant 7 gives its registry a synchronized
        // LinkedHashMap, so each single map call is synchronized and entries keep insertion order.
        switch (this.variant) {
            case 4:
                return new StringPair();
            case 5:
                return new ValueHolder2();
            case 6:
                return new RegistryHolder();
            case 7:
                ProfileRegistry registryHolder = new ProfileRegistry();
                registryHolder.map = Collections.synchronizedMap(new LinkedHashMap());
                return registryHolder;
            default:
                return new ConcurrentMapHolder();
        }
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.OooO00o(invocation);
    }
}
