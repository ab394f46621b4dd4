/*
 * Runs one of many small deferred tasks from a single Runnable. The object stores four untyped
 * arguments and an integer kind, and run() switches on kind to cast the arguments back and do the
 * matching work. Most kinds only forward the four values to a static helper on a library class. A
 * few do their work inline: building and checking a product-details query, counting down parallel
 * completions, showing a dashboard dialog, handing an event to a registered backend, saving
 * session user metadata, and running a view prediction. Callers must pass values in the exact
 * order and types the chosen branch casts to, because a mismatch only fails as a cast exception
 * once run() executes on its thread.
 */
package com.dorlalio

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.internal.play_billing.zzco
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.hq
import com.ironsource.iq
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.oq
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.downloader.Downloader
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.MraidJsLoader
import com.vungle.ads.internal.util.PathProvider
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.logging.Logger

import com.dorlalio.CallbackHolder as SessionMetadata
import com.dorlalio.CrashReporter as CrashGuard
import com.dorlalio.EventRecord as PendingEvent
import com.dorlalio.JsonPayload as MetadataJson
import com.dorlalio.Reporter as MetadataFileStore
import com.dorlalio.ResourceUtils as IoUtils
import com.dorlalio.StoreHolder as EventScheduler
import com.dorlalio.TaskExecutor as EventStore
import com.dorlalio.TaskExecutor as SyncGuard
import com.dorlalio.TransportContext as TransportDestination
import com.dorlalio.TransportContextImpl as TransportDestinationImpl
import com.dorlalio.UserInfoAction as IndexedAction

/**
 * The meaning of arg0 to arg3 depends entirely on kind. Any kind outside 0 to 19 falls through to
 * the else branch rather than failing.
 */
class SwitchRunnable2(val arg0: Any?, val arg1: Any?, val arg2: Any?, val arg3: Any?, val kind: Int) : Runnable {

    /**
     * Stores file in arg0 and cache in arg1, the reverse of the parameter order. Kind 12 swaps
     * them back when it calls its helper.
     */
    constructor(
        cache: com.applovin.impl.sdk.c,
        file: File,
        entry: com.applovin.impl.sdk.c.c_2,
        callback: com.applovin.impl.sdk.c.a
    ) : this(file, cache, entry, callback, 12)

    /**
     * Sets the product type to "inapp" for every ID, so a query built through this constructor can
     * never trip the first_party or mixed-type checks in kind 1.
     */
    constructor(
        billingManager: BillingClientImpl,
        productIds: List<*>,
        listener: ListCallback
    ) : this(billingManager, productIds, "inapp", listener, 1)

    /**
     * Needed because the List<String>, Map<String, String> and similar casts below cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                `BaseAdLoader$assetDownloadListener$1`.OooO00o(
                    arg0 as File?,
                    arg1 as `BaseAdLoader$assetDownloadListener$1`?,
                    arg2 as DownloadRequest?,
                    arg3 as BaseAdLoader?
                )
            }
            // Turns each product ID into one validated entry, requires the entries to share a
            // single type, and then starts an asynchronous product-details query. A failed check
            // throws IllegalArgumentException out of run() on the executing thread, and the
            // listener is never called.
            1 -> {
                val billingManager = arg0 as BillingClientImpl
                val productIds = arg1 as List<String>
                val productType = arg2 as String?
                val listener = arg3 as ListCallback?

                val productList = productIds.map { productId ->
                    val product = GameConfig()
                    product.name = productId
                    product.token = productType
                    // The type is checked before the ID, so a first_party entry with a null ID
                    // reports the first_party message.
                    if ("first_party" == product.token) {
                        throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
                    }
                    if (product.name == null) {
                        throw IllegalArgumentException("Product id must be provided.")
                    }
                    if (product.token == null) {
                        throw IllegalArgumentException("Product type must be provided.")
                    }
                    ConfigSnapshot(product)
                }

                val billingClient = billingManager.delegate
                val params = TaggedCallbackHandler()

                // This check runs after mapping, so an empty ID list passes the per-product checks
                // and only fails here.
                if (productList.isEmpty()) {
                    throw IllegalArgumentException("Product list cannot be empty.")
                }
                val productTypes = HashSet<String?>()
                for (product in productList) {
                    // play_pass_subs is left out of the set so it can be mixed with one other
                    // type. For example, the types ["inapp", "play_pass_subs"] give the set
                    // {"inapp"} of size 1 and pass, while ["inapp", "subs"] give size 2 and throw.
                    if ("play_pass_subs" != product.token) {
                        productTypes.add(product.token)
                    }
                }
                if (productTypes.size > 1) {
                    throw IllegalArgumentException("All products should be of the same product type.")
                }

                // The list is passed through the billing library's zzk call, and a null result is
                // rejected.
                params.target = zzco.zzk(productList)
                if (params.target == null) {
                    throw IllegalArgumentException("Product list must be set to a non empty list.")
                }
                val productDetailsParams = params

                // The built params go in a TaggedCallbackHandler with tag 10, and the listener
                // goes in a DialogCallback with tag 6.
                billingClient.queryProductDetails(TaggedCallbackHandler(productDetailsParams, 10), DialogCallback(listener, 6))
            }
            // Acts as a join point: each finished step runs this once, the shared AtomicBoolean
            // records any failure, and the step that brings the shared counter to zero settles the
            // combined completion. For example, with a counter of 3 and steps ending success,
            // failure, success, the flag is set by the second step and the third step calls
            // setFailure. Only the decrement that reaches exactly zero completes it, so extra runs
            // push the counter below zero and do nothing.
            2 -> {
                val step = arg0 as Completion
                val succeeded = step.isSuccess()
                val anyFailed = arg1 as AtomicBoolean
                if (!succeeded) {
                    anyFailed.set(true)
                }
                if ((arg2 as AtomicInteger).decrementAndGet() == 0) {
                    val failed = anyFailed.get()
                    val completion = arg3 as Completion
                    if (failed) {
                        completion.setFailure()
                    } else {
                        completion.setSuccess()
                    }
                }
            }
            // Shows a one-button dialog on the dashboard. A title equal to "Sorry..." in any
            // letter case gets fixed button text and a kind-22 task wrapping arg3. Any other title
            // gets the localized OK text.
            3 -> {
                val type = arg1 as String?
                val shadowAsync = arg3 as DashboardRunnableTask?
                val handler2: Handler? = Dashboard.mainHandler
                val dashboard = arg0 as Dashboard
                // A null title makes the !! throw, which is caught, and run() returns without
                // showing anything.
                val isError = try {
                    type!!.equals("Sorry...", ignoreCase = true)
                } catch (e: Exception) {
                    e.message
                    return
                }
                val message = arg2 as String?
                try {
                    if (isError) {
                        dashboard.gameState.showDialog(
                            dashboard,
                            "",
                            type,
                            message,
                            1,
                            "OK, Fine!",
                            "",
                            "",
                            DashboardRunnableTask(shadowAsync, 22)
                        )
                        // Returning here keeps the default dialog below from also being shown.
                        return
                    }
                    dashboard.gameState.showDialog(
                        dashboard,
                        "",
                        type,
                        message,
                        1,
                        dashboard.resources.getString(R.string.OK),
                        "",
                        "",
                        com.facebook.OooOo0(27)
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
            // Finds the backend registered under the destination's name, wraps the event with it,
            // and queues an IndexedAction of kind 5 on the runtime's event store. The sink
            // receives null once execute returns, or the exception when the backend is missing or
            // any step throws.
            4 -> {
                val event2 = arg1 as TransportDestination?
                val sink = arg2 as ScheduleCallback
                val emitter = arg3 as PendingEvent?
                val transportRuntime = arg0 as EventScheduler
                val logger2: Logger = SharedLogState.LOGGER
                try {
                    // A destination that is not a TransportDestinationImpl fails this cast, and
                    // the catch below reports that to the sink.
                    val transport = transportRuntime.backendRegistry.get((event2 as TransportDestinationImpl).name)
                    if (transport == null) {
                        val errorMsg = "Transport backend '" + event2.name + "' is not registered"
                        logger2.warning(errorMsg)
                        sink.onScheduled(IllegalArgumentException(errorMsg))
                    } else {
                        val engine2 = (transport as EventBackendImpl).decorate(emitter)
                        val guard: SyncGuard = transportRuntime.eventStore
                        (guard as EventStore).execute(
                            IndexedAction(transportRuntime, event2, engine2, 5))
                        sink.onScheduled(null)
                    }
                } catch (e: Exception) {
                    logger2.warning("Error scheduling event " + e.message)
                    sink.onScheduled(e)
                }
            }
            5 -> {
                val imageView = arg2 as ImageView?
                val uri = arg3 as Uri?
                ImageViewUtils.OooO0OO(arg0 as com.applovin.impl.sdk.j?, arg1 as String?, imageView, uri)
            }
            6 -> {
                IronSourceNativeAdAdapter.OooO00o(
                    arg0 as IronSourceNativeAdAdapter?,
                    arg1 as JSONObject?,
                    arg2 as NativeAdSmashListener?,
                    arg3 as String?
                )
            }
            7 -> {
                LevelPlayNativeAd.OooO00o(
                    arg0 as LevelPlayNativeAd?,
                    arg1 as AdapterNativeAdData?,
                    arg2 as AdapterNativeAdViewBinder?,
                    arg3 as AdInfo?
                )
            }
            // arg2 is cast to a non-null Long, so a null arg2 throws here instead of reaching the
            // helper.
            8 -> {
                MediationServiceImpl.OooO0Oo(
                    arg0 as MediationServiceImpl?,
                    arg1 as com.applovin.impl.he?,
                    arg2 as Long,
                    arg3 as MaxAdListener?
                )
            }
            9 -> {
                MraidJsLoader.OooO00o(
                    arg0 as MraidJsLoader.DownloadResultListener?,
                    arg1 as PathProvider?,
                    arg2 as Downloader?,
                    arg3 as VungleThreadPoolExecutor?
                )
            }
            // Persists session metadata. If a user ID is set, it is written as JSON {"userId":
            // ...} to the session's "user-data" file. Non-empty key-values and entry lists are
            // then handed to the store. The ID is read twice, and the second read is the one
            // written. Write failures are swallowed, and closeQuietly releases the writer on both
            // paths.
            10 -> {
                val metadata = arg0 as SessionMetadata
                val currentUserId = (metadata.userIdRef as AtomicMarkableReference<*>).reference as String?
                val sessionId = arg1 as String?
                val store = metadata.reporter as MetadataFileStore
                if (currentUserId != null) {
                    val userId = (metadata.userIdRef as AtomicMarkableReference<*>).reference as String?
                    val outputFile = store.fileProvider.resolveFile(sessionId, "user-data")
                    var writer: BufferedWriter? = null
                    try {
                        val json: JSONObject = MetadataJson()
                        json.put("userId", userId)
                        val content = json.toString()
                        writer = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(outputFile),
                                MetadataFileStore.CHARSET
                            )
                        )
                        writer.write(content)
                        writer.flush()
                    } catch (ignored: Exception) {
                    } finally {
                        IoUtils.closeQuietly(writer)
                    }
                }
                // The map and the list are cast as non-null, so callers must pass empty
                // collections rather than null.
                val keyValues = arg2 as Map<String, String>
                if (!keyValues.isEmpty()) {
                    store.report(sessionId, keyValues, false)
                }
                val entries = arg3 as List<Any?>
                if (!entries.isEmpty()) {
                    store.writeEntries(sessionId, entries)
                }
            }
            // Skipped entirely when CrashGuard.isReported is true for the listener class.
            // Otherwise it builds dense and text features for the view, runs a single-row
            // prediction, and stores the label under pathID. Ordinary exceptions are silently
            // dropped, and only non-Exception throwables reach reportCrash.
            11 -> {
                val viewData = arg0 as JSONObject?
                val buttonText = arg1 as String?
                val listener = arg2 as ClickImpressionListener?
                val pathID = arg3 as String?
                if (!CrashGuard.isReported(ClickImpressionListener::class.java)) {
                    try {
                        try {
                            val appName = com.facebook.internal.OoooOo0.OooOOO(com.facebook.OooOo.OooO00o())
                            // A null app name or listener throws at its !!, and the inner catch
                            // drops it silently.
                            val lowerAppName = appName!!.lowercase(Locale.getDefault())
                            val features: FloatArray? = ViewFeatures.denseFeatures(lowerAppName, viewData)
                            val textValue: String? = ViewFeatures.textFeature(
                                buttonText,
                                listener!!.screenName,
                                lowerAppName
                            )
                            if (features != null) {
                                val predictions = ModelRunner.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(features),
                                    arrayOf(textValue)
                                )
                                if (predictions != null) {
                                    // Exactly one feature row is passed to predict, so its label
                                    // is at index 0.
                                    val prediction = predictions[0]
                                    // The label is saved even when it is "other". Only other
                                    // labels go on to PredictionHandler.
                                    PredictionStore.save(pathID, prediction)
                                    if (prediction != "other") {
                                        val processedHashes = ClickImpressionListener.trackedViews
                                        PredictionHandler.process(
                                            prediction,
                                            buttonText,
                                            features
                                        )
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashGuard.reportCrash(ClickImpressionListener::class.java, e)
                    }
                }
            }
            12 -> {
                // Swaps arg1 and arg0 back, undoing the reversed storage done by the four-argument
                // constructor.
                com.applovin.impl.sdk.c.OooO0O0(
                    arg1 as com.applovin.impl.sdk.c?,
                    arg0 as File?,
                    arg2 as com.applovin.impl.sdk.c.c_2?,
                    arg3 as com.applovin.impl.sdk.c.a?
                )
            }
            13 -> {
                com.applovin.impl.c5.OooO0O0(
                    arg0 as com.applovin.impl.c5?,
                    arg1 as com.applovin.impl.adview.a?,
                    arg2 as Activity?,
                    arg3 as String?
                )
            }
            14 -> {
                com.applovin.impl.fc.OooOooo(
                    arg0 as AppLovinAdViewEventListener?,
                    arg1 as AppLovinAd?,
                    arg2 as AppLovinAdView?,
                    arg3 as AppLovinAdViewDisplayErrorCode?
                )
            }
            15 -> {
                com.applovin.impl.mediation.g.OooOO0O(
                    arg0 as com.applovin.impl.mediation.g?,
                    arg1 as MaxAdapterResponseParameters?,
                    arg2 as MaxAdFormat?,
                    arg3 as Activity?
                )
            }
            16 -> {
                com.applovin.impl.mediation.g.OooO0O0(
                    arg0 as com.applovin.impl.mediation.g?,
                    arg1 as MaxAdapter.OnCompletionListener?,
                    arg2 as MaxAdapterInitializationParameters?,
                    arg3 as Activity?
                )
            }
            17 -> {
                // arg2 is passed uncast, so its type is whatever the helper accepts.
                com.applovin.impl.la.OooO0O0(
                    arg0 as com.applovin.impl.la?,
                    arg1 as com.applovin.impl.ka?,
                    arg2,
                    arg3 as List<*>?
                )
            }
            18 -> {
                oq.OooO0OO(
                    arg0 as Context?,
                    arg1 as hq?,
                    arg2 as iq?,
                    arg3 as Context?
                )
            }
            19 -> {
                // The stored order differs from the call order: arg1 is the ViewGroup and goes
                // last.
                com.applovin.impl.sb.OooO00o(
                    arg0 as com.applovin.impl.sb?,
                    arg2 as Context?,
                    arg3 as AppLovinFullscreenAdViewObserver?,
                    arg1 as ViewGroup?
                )
            }
            else -> {
                // Reached for kind 20 and for any other unlisted kind, including negative values.
                com.applovin.impl.v.OooO00o(
                    arg0 as com.applovin.impl.v?,
                    arg1 as com.applovin.impl.v.b?,
                    arg2 as String?,
                    arg3 as String?
                )
            }
        }
    }
}
