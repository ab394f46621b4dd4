/*
 * Packs a selector and five untyped arguments into a Runnable, so that a call into one of several
 * static routines, or a blocking key lookup over HTTP, can be handed to a thread or executor and
 * run later. The general constructor stores the arguments in the order given. The second
 * constructor fills them for the key lookup and fixes the selector at 2. When run() is called, the
 * selector picks a branch, and that branch casts each argument back to the type its target
 * expects.
 */
package com.dorlalio

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.applovin.impl.he
import com.applovin.impl.la
import com.applovin.impl.ka
import com.applovin.impl.x4
import com.applovin.impl.mediation.g
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.a.a_2
import com.safedk.android.internal.partials.AdMobNetworkBridge
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.InitializationListener
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.protos.Sdk
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import org.json.JSONObject

/**
 * Runs one of several deferred calls; [i] selects which one and the
 * five arguments are handed to it.
 */
class TaskRunnable : Runnable {
    /**
     * The five arguments are kept untyped and exposed as plain Java fields. What each one means
     * depends on the selector, so each must fit the branch it will reach.
     */
    @JvmField val arg0: Any?
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?
    @JvmField val arg4: Any?
    @JvmField val i: Int

    /**
     * In this general form, the caller must pass the arguments in the order and with the types
     * that the chosen branch casts them to. Otherwise run() throws a ClassCastException.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        i: Int
    ) {
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.i = i
    }

    override fun run() {
        // Selector values 0 to 4 each have their own branch. Any other value, negatives included,
        // falls to the last branch. The nullable casts let a null argument through unchanged.
        when(i) {
            0 -> AnalyticsClient.OooO00o(
                arg0 as Sdk.SDKError.Reason?,
                arg1 as String?,
                arg2 as String?,
                arg3 as String?,
                arg4 as String?
            )
            1 -> MediationServiceImpl.OooO0oo(
                arg0 as MediationServiceImpl?,
                arg1 as he?,
                arg2 as g?,
                arg3 as Activity?,
                arg4 as a_2?
            )
            // Here the casts are to non-null types, so a null URL, key id, result, lock or
            // condition throws instead of being passed on.
            2 -> {
                // Reads the JSON key set from the URL, stores the entry for the key id,
                // then wakes the thread waiting on the condition.
                val connection = (arg0 as URL).openConnection() as HttpURLConnection
                try {
                    try {
                        val json = AdMobNetworkBridge.urlConnectionGetInputStream(connection)
                            .reader().buffered().readText()
                        AdMobNetworkBridge.urlConnectionGetInputStream(connection).close()
                        // A key id that is missing from the object yields optString's default
                        // rather than null. Only the failures caught below write null.
                        val jsonObject = JSONObject(json)
                        (arg2 as KeyResult).value = jsonObject.optString((arg1 as String))
                    } catch (e: Exception) {
                        // Any failure here, such as an unreachable URL or a body that is not JSON,
                        // is dropped. The result is then cleared to null, so the waiter sees no key.
                        (arg2 as KeyResult).value = null
                        e.message
                    }
                } finally {
                    // Disconnecting and signalling sit in finally, so they happen after success
                    // and after a caught failure alike. The signal is sent while the lock is held,
                    // as Condition.signal requires. The disconnect comes first, so the connection
                    // is released before the waiting thread resumes.
                    AdMobNetworkBridge.httpUrlConnectionDisconnect(connection)
                    (arg3 as ReentrantLock).withLock {
                        (arg4 as Condition).signal()
                    }
                }
            }
            3 -> VungleInitializer.OooO0OO(
                arg0 as Context?,
                arg1 as String?,
                arg2 as VungleInitializer?,
                arg3 as InitializationListener?,
                arg4 as AdPayload?
            )
            // Unlike the other branches, this one passes the fourth argument on without a cast.
            4 -> la.OooO00o(
                arg0 as la?,
                arg1 as String?,
                arg2 as ka?,
                arg3,
                arg4 as JSONObject?
            )
            else -> x4.OooO0oO(
                arg0 as x4?,
                arg1 as View?,
                arg2 as FrameLayout?,
                arg3 as ViewTreeObserver?,
                arg4 as OnGlobalLayoutListener?
            )
        }
    }

    /**
     * This lookup form puts the key id into arg1 and the result holder into arg2, which is the
     * reverse of the parameter order, because branch 2 reads them from those fields.
     */
    constructor(url: URL, result: KeyResult, kid: String, lock: ReentrantLock, condition: Condition) {
        this.arg0 = url
        this.arg1 = kid
        this.arg2 = result
        this.arg3 = lock
        this.arg4 = condition
        this.i = 2
    }
}
