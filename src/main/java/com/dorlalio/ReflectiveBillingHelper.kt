/*
 * Finds the billing library's classes and methods by reflection, first caching the query-parameter
 * builder pieces in a BillingClassHolder, then building a billing client with a proxied
 * purchases-updated listener. It hands everything to an InAppPurchaseBillingClientWrapper, which
 * it stores in a static and then starts. Every read or write of those statics goes through
 * CrashReporter: once a class has a reported crash, the access is skipped and treated as null, so
 * one failure turns the later path into a silent return. The same class also implements several
 * small callback interfaces, and several of those overrides are empty.
 */
package com.dorlalio

import android.content.Context
import android.graphics.Paint
import android.media.MediaMetadataRetriever

import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

import com.dorlalio.BackoffPolicy as SessionLimits
import com.dorlalio.ComponentQualifier as QualifiedKey
import com.dorlalio.EmptyModelLoader as SimpleMeasurer
import com.dorlalio.EncoderUtils as TransformUtil
import com.dorlalio.MarkerAnnotation as ExecutorMarker
import com.dorlalio.ViewState as FeatureFlags

/**
 * kind only tells apart the three shared instances built in the companion; no member of this class
 * reads it.
 */
class ReflectiveBillingHelper(
    @JvmField val kind: Int,
) :
    AdEventListener, StatusListener2, CloseHandler, JsonPacketParser,
    ObjectConsumer, DigestUpdater, MediaSourceInitializer {
    companion object Type {
        @JvmField
        var sharedInstance: ReflectiveBillingHelper? = null

        /**
         * The three shared instances differ only in kind, which is 1, 2 or 3.
         */
        @JvmField
        val TYPE_FIRST: ReflectiveBillingHelper = ReflectiveBillingHelper(1)

        @JvmField
        val TYPE_SECOND: ReflectiveBillingHelper = ReflectiveBillingHelper(2)

        @JvmField
        val TYPE_THIRD: ReflectiveBillingHelper = ReflectiveBillingHelper(3)

        /**
         * Resolves the Play Billing classes by reflection and, when they are all present,
         * builds the billing client wrapper and starts it.
         */
        @JvmStatic
        fun initBilling(context: Context) {
            // Reads the one-time lookup flag under the CrashReporter guard; if BillingClassHolder
            // already has a reported crash, this yields null.
            val initialized: AtomicBoolean? = if (!CrashReporter.isReported(BillingClassHolder::class.java)) {
                try {
                    BillingClassHolder.initialized
                } catch (th: Throwable) {
                    CrashReporter.reportCrash(BillingClassHolder::class.java, th)
                    null
                }
            } else {
                null
            }
            val holder: BillingClassHolder?
            if (initialized!!.get()) {
                holder = if (!CrashReporter.isReported(BillingClassHolder::class.java)) {
                    try {
                        BillingClassHolder.instance
                    } catch (th2: Throwable) {
                        CrashReporter.reportCrash(BillingClassHolder::class.java, th2)
                        null
                    }
                } else {
                    null
                }
            } else {
                // In Kotlin the $ is escaped so it is not read as a string template; nested
                // classes are loaded by binary name with $ between outer and inner class.
                val paramsClass = TransformUtil.loadClassOrNull("com.android.billingclient.api.SkuDetailsParams")
                val paramsBuilderClass =
                    TransformUtil.loadClassOrNull("com.android.billingclient.api.SkuDetailsParams\$Builder")
                if (paramsClass != null && paramsBuilderClass != null) {
                    val newBuilderMethod = TransformUtil.findPublicMethod(paramsClass, "newBuilder")
                    val setTypeMethod = TransformUtil.findPublicMethod(
                        paramsBuilderClass,
                        "setType",
                        String::class.java
                    )
                    // At runtime MutableList::class.java is java.util.List, which matches the
                    // parameter type of setSkusList.
                    val setSkusListMethod = TransformUtil.findPublicMethod(
                        paramsBuilderClass,
                        "setSkusList",
                        kotlin.collections.MutableList::class.java
                    )
                    val buildMethod = TransformUtil.findPublicMethod(paramsBuilderClass, "build")
                    // The holder is built only when all four methods resolve. Otherwise nothing is
                    // stored, the instance read back below stays null on a first run, and the
                    // method returns early.
                    if (newBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && buildMethod != null) {
                        val created = BillingClassHolder(
                            paramsClass,
                            paramsBuilderClass,
                            newBuilderMethod,
                            setTypeMethod,
                            setSkusListMethod,
                            buildMethod
                        )
                        // Storing the new holder uses the same guard, so a class with a reported
                        // crash never receives it.
                        if (!CrashReporter.isReported(BillingClassHolder::class.java)) {
                            try {
                                BillingClassHolder.instance = created
                            } catch (th3: Throwable) {
                                CrashReporter.reportCrash(BillingClassHolder::class.java, th3)
                            }
                        }
                    }
                }
                val initializedAfterLoad: AtomicBoolean? =
                    if (!CrashReporter.isReported(BillingClassHolder::class.java)) {
                        try {
                            BillingClassHolder.initialized
                        } catch (th4: Throwable) {
                            CrashReporter.reportCrash(BillingClassHolder::class.java, th4)
                            null
                        }
                    } else {
                        null
                    }
                // The flag is set whether or not a holder was built. A failed lookup is therefore
                // not retried, and later calls take the first branch.
                initializedAfterLoad!!.set(true)
                holder = if (!CrashReporter.isReported(BillingClassHolder::class.java)) {
                    try {
                        BillingClassHolder.instance
                    } catch (th5: Throwable) {
                        CrashReporter.reportCrash(BillingClassHolder::class.java, th5)
                        null
                    }
                } else {
                    null
                }
            }
            // A null holder means the parameter classes or methods were missing or a guarded
            // access failed; billing setup stops here with no error.
            if (holder == null) {
                return
            }
            // All seven classes below must load; if any is absent, the whole block is skipped and
            // the method ends without building a client.
            val billingClientClass = TransformUtil.loadClassOrNull("com.android.billingclient.api.BillingClient")
            val purchaseClass = TransformUtil.loadClassOrNull("com.android.billingclient.api.Purchase")
            val purchasesResultClass =
                TransformUtil.loadClassOrNull("com.android.billingclient.api.Purchase\$PurchasesResult")
            val skuDetailsClass = TransformUtil.loadClassOrNull("com.android.billingclient.api.SkuDetails")
            val historyRecordClass =
                TransformUtil.loadClassOrNull("com.android.billingclient.api.PurchaseHistoryRecord")
            val skuDetailsListenerClass =
                TransformUtil.loadClassOrNull("com.android.billingclient.api.SkuDetailsResponseListener")
            val historyListenerClass =
                TransformUtil.loadClassOrNull("com.android.billingclient.api.PurchaseHistoryResponseListener")
            if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null &&
                skuDetailsClass != null && skuDetailsListenerClass != null && historyRecordClass != null &&
                historyListenerClass != null
            ) {
                val queryPurchasesMethod =
                    TransformUtil.findPublicMethod(billingClientClass, "queryPurchases", String::class.java)
                val getPurchasesListMethod = TransformUtil.findPublicMethod(purchasesResultClass, "getPurchasesList")
                val purchaseJsonMethod = TransformUtil.findPublicMethod(purchaseClass, "getOriginalJson")
                val skuDetailsJsonMethod = TransformUtil.findPublicMethod(skuDetailsClass, "getOriginalJson")
                val historyRecordJsonMethod = TransformUtil.findPublicMethod(historyRecordClass, "getOriginalJson")
                // This guard is keyed on the holder object rather than on its class, so a crash
                // reported against this instance blocks the read and the value becomes null.
                val skuDetailsParamsClass: Class<*>? = if (!CrashReporter.isReported(holder)) {
                    try {
                        holder.skuDetailsParamsClass
                    } catch (th6: Throwable) {
                        CrashReporter.reportCrash(holder, th6)
                        null
                    }
                } else {
                    null
                }
                // The parameter types must match exactly: querySkuDetailsAsync takes the holder's
                // params class and the listener interface, and queryPurchaseHistoryAsync takes a
                // String type and the history listener.
                val querySkuDetailsAsyncMethod = TransformUtil.findPublicMethod(
                    billingClientClass,
                    "querySkuDetailsAsync",
                    skuDetailsParamsClass,
                    skuDetailsListenerClass
                )
                val queryPurchaseHistoryAsyncMethod = TransformUtil.findPublicMethod(
                    billingClientClass,
                    "queryPurchaseHistoryAsync",
                    String::class.java,
                    historyListenerClass
                )
                if (queryPurchasesMethod != null && getPurchasesListMethod != null && purchaseJsonMethod != null &&
                    skuDetailsJsonMethod != null && historyRecordJsonMethod != null &&
                    querySkuDetailsAsyncMethod != null && queryPurchaseHistoryAsyncMethod != null
                ) {
                    val clientBuilderClass =
                        TransformUtil.loadClassOrNull("com.android.billingclient.api.BillingClient\$Builder")
                    val updatedListenerClass =
                        TransformUtil.loadClassOrNull("com.android.billingclient.api.PurchasesUpdatedListener")
                    // The client is built by chaining newBuilder(context), setListener(proxy),
                    // enablePendingPurchases() and build(). The value returned by each step is the
                    // receiver of the next. If a step returns null, or a builder method is
                    // missing, billingClient becomes null.
                    val billingClient: Any? = if (clientBuilderClass != null && updatedListenerClass != null) {
                        val clientNewBuilderMethod =
                            TransformUtil.findPublicMethod(billingClientClass, "newBuilder", Context::class.java)
                        val enablePendingPurchasesMethod =
                            TransformUtil.findPublicMethod(clientBuilderClass, "enablePendingPurchases")
                        val setListenerMethod =
                            TransformUtil.findPublicMethod(clientBuilderClass, "setListener", updatedListenerClass)
                        val clientBuildMethod = TransformUtil.findPublicMethod(clientBuilderClass, "build")
                        if (clientNewBuilderMethod != null && enablePendingPurchasesMethod != null &&
                            setListenerMethod != null && clientBuildMethod != null
                        ) {
                            // newBuilder is static, so it is invoked with a null receiver and the
                            // context as its only argument.
                            val builder =
                                TransformUtil.invokeMethod(billingClientClass, clientNewBuilderMethod, null, context)
                            if (builder == null) {
                                null
                            } else {
                                // The listener interface is implemented at runtime by a dynamic
                                // proxy that sends its calls to PurchasesListenerHandler(1). It is
                                // created with the interface's own class loader so the proxy can
                                // see that interface.
                                val listener = Proxy.newProxyInstance(
                                    updatedListenerClass.classLoader,
                                    arrayOf(updatedListenerClass),
                                    PurchasesListenerHandler(1)
                                )
                                val withListener =
                                    TransformUtil.invokeMethod(clientBuilderClass, setListenerMethod, builder, listener)
                                if (withListener != null) {
                                    val withPending = TransformUtil.invokeMethod(
                                        clientBuilderClass,
                                        enablePendingPurchasesMethod,
                                        withListener
                                    )
                                    if (withPending == null) {
                                        null
                                    } else {
                                        TransformUtil.invokeMethod(clientBuilderClass, clientBuildMethod, withPending)
                                    }
                                } else {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // Without a built client there is nothing to wrap, so the method returns
                    // without storing or starting a wrapper.
                    if (billingClient == null) {
                        return
                    }
                    // The wrapper receives every resolved class and method, plus the holder, so it
                    // can call the billing API later without resolving anything again.
                    val wrapper = InAppPurchaseBillingClientWrapper(
                        context,
                        billingClient,
                        billingClientClass,
                        purchasesResultClass,
                        purchaseClass,
                        skuDetailsClass,
                        historyRecordClass,
                        skuDetailsListenerClass,
                        historyListenerClass,
                        queryPurchasesMethod,
                        getPurchasesListMethod,
                        purchaseJsonMethod,
                        skuDetailsJsonMethod,
                        historyRecordJsonMethod,
                        querySkuDetailsAsyncMethod,
                        queryPurchaseHistoryAsyncMethod,
                        holder
                    )
                    if (!CrashReporter.isReported(InAppPurchaseBillingClientWrapper::class.java)) {
                        try {
                            // Publishes the wrapper in the static field OooOo0, guarded like the
                            // holder accesses above.
                            InAppPurchaseBillingClientWrapper.OooOo0 = wrapper
                        } catch (th7: Throwable) {
                            CrashReporter.reportCrash(InAppPurchaseBillingClientWrapper::class.java, th7)
                        }
                    }
                    // The current wrapper is read back through OooO00o() outside any guard and
                    // cast to the wrapper type; OooO0o0() is then invoked on it under the guard.
                    val current = InAppPurchaseBillingClientWrapper.OooO00o() as InAppPurchaseBillingClientWrapper
                    if (!CrashReporter.isReported(InAppPurchaseBillingClientWrapper::class.java)) {
                        try {
                            current.OooO0o0()
                        } catch (th8: Throwable) {
                            CrashReporter.reportCrash(InAppPurchaseBillingClientWrapper::class.java, th8)
                        }
                    }
                    // This return is reached only on full success; every other path falls through
                    // to the end of the method.
                    return
                }
            }
        }

        /**
         * Returns the wrapper's OooOo0o map. The result is null when the wrapper class already has
         * a reported crash, or when the read throws; that throw is reported, so later reads return
         * null at once.
         */
        @JvmStatic
        val productCache: ConcurrentHashMap<*, *>?
            get() {
                if (!CrashReporter.isReported(InAppPurchaseBillingClientWrapper::class.java)) {
                    try {
                        return InAppPurchaseBillingClientWrapper.OooOo0o
                    } catch (th: Throwable) {
                        CrashReporter.reportCrash(InAppPurchaseBillingClientWrapper::class.java, th)
                    }
                }
                return null
            }

        /**
         * Works like productCache, but for the wrapper's OooOo0O flag, with the same null results
         * after a reported or new crash.
         */
        @JvmStatic
        val initializedFlag: AtomicBoolean?
            get() {
                if (!CrashReporter.isReported(InAppPurchaseBillingClientWrapper::class.java)) {
                    try {
                        return InAppPurchaseBillingClientWrapper.OooOo0O
                    } catch (th: Throwable) {
                        CrashReporter.reportCrash(InAppPurchaseBillingClientWrapper::class.java, th)
                    }
                }
                return null
            }

        /**
         * Ignores helper and builds fresh settings on each call. The expiry is one hour ahead:
         * 3600000 ms is 60 minutes, so a clock of 1000000 ms gives an expiry of 4600000 ms.
         */
        @JvmStatic
        fun createRetryConfig(helper: ReflectiveBillingHelper): AppSettings {
            val sessionLimits = SessionLimits(8, false)
            val featureFlags = FeatureFlags(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000
            return AppSettings(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }

        /**
         * Returns null unless the width is above zero. The negated comparison also rejects NaN,
         * since NaN > 0 is false. For example, f = 0 gives null, while f = 2.5 gives an
         * anti-aliased stroke-only paint 2.5 wide in color i.
         */
        @JvmStatic
        fun createStrokePaint(f: Float, i: Int): Paint? {
            if (!(f > 0.0f)) {
                return null
            }
            val paint = Paint()
            paint.setColor(i)
            paint.setStrokeWidth(f)
            paint.setStyle(Paint.Style.STROKE)
            paint.setAntiAlias(true)
            return paint
        }
    }

    /**
     * Status changes are ignored, whatever the value.
     */
    override fun onStatusChanged(status: Int) {}

    private fun ignoreEventOne(number: Int) {

    }

    private fun ignoreEventTwo(number: Int) {

    }

    private fun ignoreEventThree(number: Int) {

    }

    private fun ignoreEventFour(number: Int) {

    }

    private fun ignoreEventFive(number: Int) {

    }

    /**
     * Looks up the Executor registered under the ExecutorMarker qualifier and wraps it with
     * ConverterTable.wrap. The cast throws if the lookup yields null or something other than an
     * Executor.
     */
    override fun process(container: ActivityHelper): Any {
        val executor = container.get(QualifiedKey(ExecutorMarker::class.java, Executor::class.java))
        return ConverterTable.wrap(executor as Executor)
    }

    /**
     * The buffer must be a ByteBuffer or the cast throws. The retriever then reads its media from
     * that buffer through ByteBufferDataSource, not from a file or URI.
     */
    override fun setDataSourceFromBuffer(mmr: MediaMetadataRetriever, buffer: Any) {
        val dataSource = ByteBufferDataSource(buffer as ByteBuffer)
        mmr.setDataSource(dataSource)
    }

    /**
     * The registry is not used; each call returns a new SimpleMeasurer(1).
     */
    override fun build(registry: ModelLoaderRegistry): Measurer {
        return SimpleMeasurer(1)
    }

    /**
     * Adds nothing to the digest, so this value does not change the hash.
     */
    override fun updateDigest(value: ByteArray, data: Any?, messageDigest: MessageDigest) {}

    /**
     * Treats the value as a Throwable, and a non-null value of any other type makes the cast
     * throw. The error is wrapped in a ChainedRuntimeException whose message includes e. A null
     * input gets a new NullPointerException as the cause, so the cause is never null. The wrapped
     * error is then passed to ConverterTable.onError.
     */
    override fun accept(t: Any?) {
        val e = t as Throwable?
        ConverterTable.onError(
            ChainedRuntimeException(
                "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | $e",
                e ?: NullPointerException()
            )
        )
    }

    /**
     * The result is ignored.
     */
    fun onResult(source: Any?) {}

    /**
     * The JSON config is not read; this returns the same fixed defaults as createRetryConfig, with
     * a new one-hour expiry on each call.
     */
    override fun parse(helper: ReflectiveBillingHelper, config: JSONObject): AppSettings {
        return createRetryConfig(helper)
    }
}
