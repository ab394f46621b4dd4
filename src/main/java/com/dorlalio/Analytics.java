/*
 * Holds many small, unrelated roles in one class: each constructor sets `kind` and fills the
 * untyped `primary` and `secondary` fields, and each interface or helper method casts those fields
 * back to the types its constructor stored. The roles include a static analytics dispatcher backed
 * by a single-thread executor, a grouped linked map used as a recycling pool, Reed-Solomon
 * error-correction encoding with a growing generator cache, and persisted installation JSON read
 * and written through a lazily built file. Others are a SharedPreferences keyset reader,
 * bottom-sheet window-inset handling, and several request and download callbacks. A method must
 * only be called on an object built by the matching constructor, or its casts throw
 * ClassCastException.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.share.model.ShareContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Each listener or provider interface below is served by a different constructor's object, so one
 * instance normally answers only the callbacks that match what its constructor put in `primary`
 * and `secondary`.
 */
public class Analytics
        implements Buildable, com.facebook.OooOOOO, ResourceWriter,
        StatusListener2, EventListener2, ResultListener, NamedValue, Callback3,
        com.facebook.internal.OooOOOO, DataFetcherCallback, OnApplyWindowInsetsListener {

    /**
     * Set by getInstance on its first call and read by runInBackground and logEvent; it stays null
     * until getInstance has run once.
     */
    public static Analytics instance;
    /**
     * Shared by every object from the FileStore constructors as their default log sink; the
     * two-argument constructor calls closeLogFile on this shared instance before deciding whether
     * to replace it.
     */
    public static final NoopLogStore defaultPool = new NoopLogStore(14);
    /**
     * Chosen by the constructor and only read back by toString, where 12 selects the grouped-map
     * dump; every other method relies on the caller having built the right kind.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    /**
     * Only the four-argument constructor sets these, copying the same values it puts in primary
     * and secondary.
     */
    public Object store, fileName;

    /**
     * The parameter order is kind, secondary, primary, which is the reverse of how the fields are
     * declared.
     */
    public Analytics(int kind, Object secondaryValue, Object primaryValue) {
        this.kind = kind;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Leaves primary and secondary null; getInstance uses it with kind 11 and then fills both
     * fields itself.
     */
    public Analytics(int kind, boolean unused) {
        this.kind = kind;
    }

    public Analytics(Object primaryValue, boolean unused, Object secondaryValue, int kind) {
        this.kind = kind;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
        // Kind 8 is a crash-reporting marker file: its name and the store it lives in.
        this.fileName = primaryValue;
        this.store = secondaryValue;
    }

    /**
     * Pairs the executor with an empty ArrayMap in secondary, tagged kind 20.
     */
    public Analytics(ThreadPoolExecutor executor) {
        this.kind = 20;
        this.secondary = new ArrayMap<>();
        this.primary = executor;
    }

    /**
     * Kind 25 gets a concurrent map with a reference queue. Any other kind gets the sentinel head
     * plus key-to-node map that putValue, pollLastValue, evictOldest and toString all walk, so
     * that group of methods needs this constructor.
     */
    public Analytics(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.primary = new ConcurrentHashMap();
                this.secondary = new ReferenceQueue();
                return;
            default:
                // Head of the grouped linked map and its key lookup
                this.primary = new LinkedNode(null);
                this.secondary = new HashMap();
                return;
        }
    }

    /**
     * Kind 14 keeps an empty HashMap alongside the supplied dialog callback.
     */
    public Analytics(DialogCallback dialogFragment) {
        kind = 14;
        primary = new HashMap();
        secondary = dialogFragment;
    }

    /**
     * Kind 13 keeps the context and a fixed disk-cache directory name.
     */
    public Analytics(Context context) {
        this.kind = 13;
        this.primary = context;
        this.secondary = "image_manager_disk_cache";
    }

    /**
     * Seeds the generator cache with the constant polynomial 1, the generator of degree 0, so
     * index d of the list later holds the degree-d generator that decodeReedSolomon extends on
     * demand.
     */
    public Analytics(GaloisField field) {
        this.kind = 19;
        this.primary = field;
        ArrayList<GaloisPoly> generators = new ArrayList<>();
        this.secondary = generators;
        generators.add(new GaloisPoly(field, new int[]{1}));
    }

    /**
     * Kind 1 starts with the shared defaultPool as its log sink.
     */
    public Analytics(FileStore fileStore) {
        this.kind = 1;
        this.primary = fileStore;
        this.secondary = defaultPool;
    }

    /**
     * With a null session the shared, freshly closed defaultPool stays as the sink. Otherwise a
     * LogFileWriter on the "userlog" file that the store resolves for that session replaces it.
     */
    public Analytics(FileStore fileStore, String userLoggingSession) {
        this(fileStore);
        LogStore logStore = defaultPool;
        logStore.closeLogFile();
        this.secondary = logStore;
        if (userLoggingSession != null) {
            File logFile = fileStore.resolveFile(userLoggingSession, "userlog");
            this.secondary = new LogFileWriter(logFile);
        }
    }

    /**
     * Uses the application context so the preferences object does not hold on to an activity;
     * readKeyset later reads the entry named by `tag` from it.
     */
    public Analytics(Context context, String tag) {
        this.kind = 23;
        this.secondary = tag;
        this.primary = context.getApplicationContext().getSharedPreferences("myGamePreferences", Context.MODE_PRIVATE);
    }

    /**
     * The TypeMap in secondary holds one cache per class for invokeCached, and the invoker in
     * primary computes values on a miss.
     */
    public Analytics(MethodInvoker invoker) {
        this.kind = 6;
        this.primary = invoker;
        this.secondary = new TypeMap();
    }

    /**
     * primary is left null on purpose: getPersistedInstallationFile fills it on first use.
     */
    public Analytics(InstallationStore installationStore) {
        this.kind = 17;
        this.secondary = installationStore;
    }

    // Detects whether the app is built with Unity or Flutter
    public Analytics(FlexibleHolder holder) {
        this.kind = 10;
        // A non-zero resource id counts as the marker being present; its string value becomes
        // secondary.
        int unityVersionId = ResourceUtils.getResourcesIdentifier((Context) holder.context,
                "com.google.firebase.crashlytics.unity_version", "string");
        Context context = (Context) holder.context;
        if (unityVersionId != 0) {
            this.primary = "Unity";
            this.secondary = context.getResources().getString(unityVersionId);
        } else {
            boolean flutterAssetsFound = false;
            if (context.getAssets() != null) {
                try {
                    // Only existence matters, so the stream is closed at once; an IOException from
                    // open leaves the flag false.
                    InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
                    if (stream != null) {
                        stream.close();
                    }
                    flutterAssetsFound = true;
                } catch (IOException e) {
                    // no Flutter assets
                }
            }
            if (flutterAssetsFound) {
                this.primary = "Flutter";
                this.secondary = null;
            } else {
                // When neither marker is found, both fields stay null.
                this.primary = null;
                this.secondary = null;
            }
        }
    }

    /**
     * Decodes through the platform ImageDecoder, letting ImageDecodeListener apply the requested
     * size and options. A result that is not animated is rejected with IOException, so only
     * animated sources get through.
     */
    public static AnimatedDrawableResource decodeAnimatedWebp(
            ImageDecoder.Source source, int requestedWidth, int requestedHeight, DecodeOptions options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(
                source,
                new ImageDecodeListener(requestedWidth, requestedHeight, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException(
                    "Received unexpected drawable type for animated webp, failing: "
                            + drawable);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) drawable, 0);
    }

    /**
     * Each call creates its own single-thread executor and shuts it down right after queuing the
     * one task, so the thread ends once that task has finished. The task is built with the static
     * instance, and an exception thrown while setting this up is printed, not rethrown.
     */
    public static void runInBackground(String stopper) {
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new AnalyticsLogTask(instance, stopper, 1));
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily creates the shared object. Its primary is a single-thread executor that runs every
     * dispatch* task in submission order, and its secondary is the FirebaseAnalytics instance that
     * hasAnalytics checks.
     */
    public static Analytics getInstance(Context context) {
        if (instance == null) {
            Analytics analytics = new Analytics(11, false);
            analytics.primary = Executors.newSingleThreadExecutor();
            analytics.primary = Executors.newSingleThreadExecutor();
            analytics.secondary = FirebaseAnalytics.getInstance(context);
            instance = analytics;
        }
        return instance;
    }

    /** Logs the event through the instance getInstance made; nothing before it exists. */
    public static void logEvent(String key) {
        if (instance != null) {
            instance.dispatchDefault(key);
        }
    }

    /**
     * Logs a fixed call marker through the imported Logger before starting the activity; a null
     * intent is dropped silently after the log line.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public boolean encode(Object obj, File file, DecodeOptions options) {
        BitmapDrawableHolder drawableHolder = (BitmapDrawableHolder) obj;
        PooledBitmap pooledBitmap = new PooledBitmap(((BitmapDrawable) drawableHolder.get()).getBitmap(), (BitmapRecycler) primary);
        return ((ResourceWriter) secondary).encode(pooledBitmap, file, options);
    }

    @Override
    public Bundle OooO0O0() {
        return LegacyShareParams.create(((com.facebook.internal.OooO00o) this.primary).OooO00o(), (ShareContent) this.secondary, false);
    }

    @Override
    public void onLoadFailed(Exception e) {
        DownloadTask requestManager = (DownloadTask) this.secondary;
        KeyedCallback request = (KeyedCallback) this.primary;
        KeyedCallback activeRequest = (KeyedCallback) requestManager.activeRequest;
        if (activeRequest != null && activeRequest == request) {
            TaskHandle fetcher = request.callback;
            requestManager.taskDispatcher.reportFailure(requestManager.loadInfo, e, fetcher, fetcher.getPriority());
        }
    }

    @Override
    public Object invokeCached(MethodKey methodKey, ArrayList args) {
        Class type = ObjectHelper.classOf(methodKey);
        ConcurrentHashMap cache = ((ProxyCacheEntry) ((TypeMap) this.secondary).get(type)).cache;
        Object result0 = cache.get(args);
        if (result0 == null) {
            Object invocationResult;
            try {
                invocationResult = (InvocationResult) ((MethodInvoker) this.primary).invoke(methodKey, args);
            } catch (Throwable th) {
                invocationResult = Preconditions2.failure(th);
            }
            result0 = new CachedResult(invocationResult);
            Object result = cache.putIfAbsent(args, result0);
            if (result != null) {
                result0 = result;
            }
        }
        return ((CachedResult) result0).value;
    }

    @Override
    public int resolve(DecodeOptions options) {
        return ((ResourceWriter) this.secondary).resolve(options);
    }

    // Creates an error correction words for the provided byte array and adds them to the end
    public void decodeReedSolomon(int eccBytes, int[] received) {
        if (eccBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = received.length - eccBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        ArrayList generators = (ArrayList) this.secondary;
        int generatorCount = generators.size();
        GaloisField field = (GaloisField) this.primary;
        // Grows the cache until index eccBytes exists. Each new degree d multiplies the previous
        // generator by the factor (x + exp[d-1+generatorBase]). Starting from one entry with
        // eccBytes 2, degrees 1 and 2 are appended and the list reaches size 3.
        if (eccBytes >= generatorCount) {
            GaloisPoly lastGenerator = (GaloisPoly) ListUtils.pick(1, generators);
            for (int degree = generators.size(); degree <= eccBytes; degree++) {
                int[] factor = new int[2];
                factor[0] = 1;
                factor[1] = field.expTable[degree - 1 + field.generatorBase];
                if (factor[0] == 0) {
                    int firstNonZero;
                    for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {
                    }
                    if (firstNonZero == 2) {
                        factor = new int[]{0};
                    } else {
                        int trimmedLength = 2 - firstNonZero;
                        int[] trimmed = new int[trimmedLength];
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                        factor = trimmed;
                    }
                }
                GaloisField generatorField = lastGenerator.field;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                int[] generatorCoefficients = lastGenerator.coefficients;
                // A zero leading coefficient marks the zero polynomial, and any product with it is
                // the field's zero.
                if (generatorCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = generatorField.zero;
                } else {
                    int generatorLength = generatorCoefficients.length;
                    int factorLength = factor.length;
                    int[] product = new int[generatorLength + factorLength - 1];
                    // Schoolbook multiplication in which addition is XOR. For [1,a] times [1,b]
                    // this gives [1, a XOR b, a·b], with · being the field multiply.
                    for (int i = 0; i < generatorLength; i++) {
                        int coefficient = generatorCoefficients[i];
                        for (int j = 0; j < factorLength; j++) {
                            product[i + j] ^= generatorField.multiply(coefficient, factor[j]);
                        }
                    }
                    lastGenerator = new GaloisPoly(generatorField, product);
                }
                generators.add(lastGenerator);
            }
        }
        GaloisPoly generator = (GaloisPoly) generators.get(eccBytes);
        // Copies the data part and strips its leading zeros so the first coefficient is the true
        // leading term. For example, [0,0,5,7] becomes [5,7], and all zeros becomes [0].
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(received, 0, infoCoefficients, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = new int[]{0};
            } else {
                int trimmedLength = dataBytes - firstNonZero;
                int[] trimmed = new int[trimmedLength];
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                infoCoefficients = trimmed;
            }
        }
        if (eccBytes < 0) {
            throw new IllegalArgumentException();
        }
        int infoLength = infoCoefficients.length;
        // Appending eccBytes zero coefficients multiplies the message polynomial by x^eccBytes,
        // which makes room for the parity in the low terms. Multiplying each coefficient by 1
        // leaves it unchanged.
        int[] shifted = new int[infoLength + eccBytes];
        for (int i = 0; i < infoLength; i++) {
            shifted[i] = field.multiply(infoCoefficients[i], 1);
        }
        GaloisPoly remainder = new GaloisPoly(field, shifted);
        if (!field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        int[] generatorCoefficients = generator.coefficients;
        if (generatorCoefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.degree();
        // Coefficients are stored highest degree first, so index length-1-degree picks the leading
        // term; for a polynomial with no leading zeros that is index 0.
        int leadingCoefficient = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingCoefficient == 0) {
            throw new ArithmeticException();
        }
        // The inverse comes from the log tables: the inverse of a is exp[size-1-log a]. It lets
        // each division step scale by multiplying instead of dividing.
        int leadingLog = field.logTable[leadingCoefficient];
        int inverseLeading = field.expTable[field.size - leadingLog - 1];
        GaloisPoly quotient;
        GaloisPoly zero = quotient = field.zero;
        GaloisPoly term;
        // Polynomial long division. Each pass scales the generator so that its leading term
        // matches the remainder's, shifts it up by the degree gap, and XORs it away. The loop
        // stops once the remainder's degree drops below the generator's or the remainder becomes
        // zero.
        for (; remainder.degree() >= generator.degree(); remainder = remainder.addOrSubtract(term)) {
            int[] remainderCoefficients = remainder.coefficients;
            if (remainderCoefficients[0] == 0) {
                break;
            }
            int degreeDifference = remainder.degree() - generator.degree();
            int remainderDegree = remainder.degree();
            int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GaloisField generatorField = generator.field;
            if (scale == 0) {
                term = generatorField.zero;
            } else {
                int generatorLength = generatorCoefficients.length;
                // The extra degreeDifference trailing zeros shift the scaled generator up by
                // x^degreeDifference so it lines up with the remainder's leading term.
                int[] product = new int[generatorLength + degreeDifference];
                for (int i = 0; i < generatorLength; i++) {
                    product[i] = generatorField.multiply(generatorCoefficients[i], scale);
                }
                term = new GaloisPoly(generatorField, product);
            }
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GaloisPoly monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                // Builds scale·x^degreeDifference, which needs degreeDifference+1 slots, and adds
                // it to the running quotient.
                degreeDifference++;
                int[] monomialCoefficients = new int[degreeDifference];
                monomialCoefficients[0] = scale;
                monomial = new GaloisPoly(field, monomialCoefficients);
            }
            quotient = quotient.addOrSubtract(monomial);
        }
        // Only the remainder, element 1 of the pair, is used; its coefficients are the parity
        // symbols.
        int[] coefficients2 = (new GaloisPoly[]{quotient, remainder})[1].coefficients;
        // The remainder can be shorter than eccBytes when its high terms cancel, so it is
        // left-padded with zeros. With eccBytes 4 and remainder [3,9], the tail becomes 0,0,3,9.
        int length2 = eccBytes - coefficients2.length;
        for (int i = 0; i < length2; i++) {
            received[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients2, 0, received, dataBytes + length2, coefficients2.length);
    }

    /**
     * Routes by runtime type: byte arrays go to writeBytes and strings to writeText, each with the
     * runnable from primary. Any other type is only logged as a warning and dropped.
     */
    public void onDataReady(Serializable serializable) {
        boolean bytes = serializable instanceof byte[];
        Runnable runnable = (Runnable) this.primary;
        FileEncoder fileEncoder = (FileEncoder) this.secondary;
        if (bytes) {
            ((EncoderSink) fileEncoder).writeBytes((byte[]) serializable, runnable);
        } else if (serializable instanceof String) {
            ((EncoderSink) fileEncoder).writeText((String) serializable, runnable);
        } else {
            FileEncoder.logger.warning("Unexpected data: " + serializable);
        }
    }

    @Override
    public void onStatusChanged(int i) {
        Dashboard dashboard = (Dashboard) secondary;

        // Only status 1 acts. It tries the market when a URL is set and the game state is ready,
        // then the store table screen, and otherwise shows the wait dialog and sends the CSNEW
        // event. hasSeenTutorial is set for every status.
        if (i == 1) {
            if (dashboard.gameState.pending.url.length() > 0 && dashboard.gameState.isReady) {
                dashboard.gameState.redirect(dashboard);
            } else if (dashboard.gameState.pending.data.length() > 0) {
                Intent intent = new Intent(dashboard, Store.class);
                // The pending JSON is passed to the store screen as the DATA extra, with
                // isTableScreen set to false.
                UiUtils.putJsonExtra(dashboard.gameState.pending.data, intent, "DATA", "isTableScreen", false);
                safedkStartActivity(dashboard, intent);
                dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            } else {
                LoadingDialog loadingDialog = dashboard.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show(dashboard.getResources().getString(R.string.PleaseWait));
                }
                UiUtils.sendEmptyEvent("CSNEW");
            }
        }
        dashboard.gameState.hasSeenTutorial = true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        InitialPadding initialPadding = (InitialPadding) this.secondary;
        int start = initialPadding.start;
        BottomSheetInsetsListener insetsListener = (BottomSheetInsetsListener) this.primary;
        // 7 = system bars, 32 = mandatory system gestures
        Insets systemBarInsets = windowInsets.OooO0Oo(7);
        Insets gestureInsets = windowInsets.OooO0Oo(32);
        BottomSheetBehavior behavior = insetsListener.behavior;
        behavior.insetTop = systemBarInsets.top;
        boolean isRtl = RtlUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomInsets = behavior.paddingBottomSystemWindowInsets;
        if (paddingBottomInsets) {
            // Also stores the bottom inset on the behavior so it can take the inset into account.
            paddingBottom = (behavior.insetBottom = windowInsets.getSystemWindowInsetBottom()) + initialPadding.bottom;
        }
        int end = initialPadding.end;
        int left = systemBarInsets.left;
        if (behavior.paddingLeftSystemWindowInsets) {
            paddingLeft = (isRtl ? end : start) + left;
        }
        int right = systemBarInsets.right;
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (!isRtl ? end : start) + right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        // Each margin is touched only when its flag is set and its value differs, and
        // setLayoutParams runs only if something changed, which avoids a needless layout pass.
        if (behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            marginsChanged = true;
        }
        if (behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
            marginsChanged = true;
        }
        if (behavior.marginTopSystemWindowInsets && layoutParams.topMargin != systemBarInsets.top) {
            layoutParams.topMargin = systemBarInsets.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGestureInsets = insetsListener.shouldHandleGestureInsets;
        if (handleGestureInsets) {
            behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // The behavior's Oooo0 is called only when a stored bottom value, the inset or the gesture
        // inset, may have changed.
        if (paddingBottomInsets || handleGestureInsets) {
            behavior.Oooo0();
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }

    @Override
    public void onResult(HttpException error) {
        error.getMessage();
        ServerApi.notifyFailure((StringResultListener) this.primary);
    }

    @Override
    public void OooOO0o(com.facebook.OooOOo0 exception) {
        exception.printStackTrace();
    }

    @Override
    public void onError(String callback) {
        StringResultListener exists = (StringResultListener) this.primary;
        if (callback != null) {
            if (exists != null) {
                exists.onResult(callback);
            }
        } else {
            ServerApi.notifyFailure(exists);
        }
    }

    @Override
    public void onDataReady(Object responseString) {
        DownloadTask requestManager = (DownloadTask) this.secondary;
        KeyedCallback request = (KeyedCallback) this.primary;
        KeyedCallback activeRequest = (KeyedCallback) requestManager.activeRequest;
        if (activeRequest != null && activeRequest == request) {
            PolicyKind cachePolicy = requestManager.policy;
            if (responseString != null && cachePolicy.canAcceptCode(request.callback.getPriority())) {
                requestManager.result = responseString;
                requestManager.taskDispatcher.onAllSourcesTried();
            } else {
                TaskHandle fetcher = request.callback;
                requestManager.taskDispatcher.reportSuccess(request.key, responseString, fetcher, fetcher.getPriority(), requestManager.loadInfo);
            }
        }
    }

    /**
     * A null dismissible in primary makes this a no-op.
     */
    public void onDismiss() {
        Dismissible2 dismissible = (Dismissible2) this.primary;
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }

    /**
     * Double-checked lazy creation under the object's lock, so concurrent first callers build the
     * file object once. The name embeds the persistence key: a key "abc" gives
     * PersistedInstallation.abc.json in the app's files directory. checkNotDeleted runs before the
     * store is used.
     */
    public File getPersistedInstallationFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    InstallationStore dataStore = (InstallationStore) this.secondary;
                    dataStore.checkNotDeleted();
                    File fileDir = dataStore.context.getFilesDir();
                    String filename = "PersistedInstallation." + ((InstallationStore) this.secondary).getPersistenceKey() + ".json";
                    this.primary = new File(fileDir, filename);
                }
            }
        }
        return (File) this.primary;
    }

    // Takes the last value stored for the key and moves its entry to the front
    public Object pollLastValue(final Callback2 key) {
        LinkedNode entry = ((HashMap<Callback2, LinkedNode>) this.secondary).get(key);
        if (entry == null) {
            entry = new LinkedNode(key);
            ((HashMap<Callback2, LinkedNode>) this.secondary).put(key, entry);
        } else {
            key.onDone();
        }
        // Unlinks the entry from its current place before relinking it, so it never shows up twice
        // in the ring.
        LinkedNode head = entry.prev;
        head.next = entry.next;
        entry.next.prev = head;

        //link entry in front
        LinkedNode primaryHead = ((LinkedNode) this.primary);
        // Placing it right after the head makes it the last one evictOldest reaches, since that
        // walk starts at head.prev.
        entry.prev = primaryHead;
        entry.next = primaryHead.next;
        primaryHead.next.prev = entry;
        entry.prev.next = entry;

        final ArrayList<Object> values = entry.values;
        int sinceLastNty = values != null ? values.size() : 0;
        Object rc = null;
        if (sinceLastNty > 0) {
            rc = values.remove(values.size() - 1);
        }
        return rc;
    }

    /**
     * Reads the whole file in 16 KB chunks. A missing file or bad JSON turns into an empty object,
     * so every field falls back to its default: null strings, status 0 and zero timestamps. The
     * stored status integer indexes the enum values array.
     */
    public PersistedInstallationEntry readPersistedInstallation() {
        ByteArrayOutputStream contentStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try (FileInputStream input = new FileInputStream(getPersistedInstallationFile())) {
            while (true) {
                int count = input.read(buffer, 0, buffer.length);
                if (count < 0) {
                    break;
                }
                contentStream.write(buffer, 0, count);
            }
            json = new JSONObject(contentStream.toString());
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int statusValue = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // The builder gets defaults first, and all of them are then overwritten with the parsed
        // values.
        PersistedInstallationBuilder builder = new PersistedInstallationBuilder();
        builder.tokenCreationEpochInSecs = 0L;
        builder.setStatus(1);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        builder.setStatus(UiUtils.enumValues(5)[statusValue]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        builder.expiresInSecs = expiresInSecs;
        builder.fisError = fisError;
        return builder.build();
    }

    public boolean hasAnalytics() {
        return ((FirebaseAnalytics) this.secondary != null);
    }

    /**
     * Writes the JSON to a temporary file in the same files directory, then renames it over the
     * target, so a reader sees either the old file or the complete new one and never a
     * half-written file. On a write or rename failure the temporary file is deleted. JSON and IO
     * errors are caught here and not passed on to the caller.
     */
    public void writePersistedInstallation(PersistedInstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.fid);
            json.put("Status", UiUtils.enumOrdinal(entry.status));
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", entry.expiresInSecs);
            json.put("FisError", entry.fisError);
            InstallationStore dataStore = (InstallationStore) this.secondary;
            dataStore.checkNotDeleted();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", dataStore.context.getFilesDir());
            try (FileOutputStream stream = new FileOutputStream(tempFile)) {
                stream.write(json.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                tempFile.delete();
                throw e;
            }
            if (!tempFile.renameTo(getPersistedInstallationFile())) {
                tempFile.delete();
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Events without a name are ignored and missing params become an empty bundle. A params "_o"
     * value of "clx" routes the event to primary, and anything else goes to secondary; a null
     * target drops the event.
     */
    public void onAnalyticsEvent(int i, Bundle bundle) {
        bundle.toString();
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            StateSource stateSource = "clx".equals(bundle2.getString("_o")) ? (StateSource) this.primary : (StateSource) this.secondary;
            if (stateSource != null) {
                stateSource.onEvent(string, bundle2);
            }
        }
    }

    // Adds a value for the key; a new key is inserted at the tail, just before the head
    public void putValue(final Callback2 key, final Object data) {
        LinkedNode entry = ((HashMap<Callback2, LinkedNode>) this.secondary).get(key);
        // A new entry is spliced in just before the head, at the tail, so evictOldest, which
        // starts at head.prev, checks it first.
        if (entry == null) { // new entry. new key.
            entry = new LinkedNode(key);
            entry.next = entry;
            entry.prev = entry;
            LinkedNode primaryHead = ((LinkedNode) this.primary);
            entry.prev = primaryHead.prev;
            entry.next = primaryHead;
            primaryHead.prev = entry;
            entry.prev.next = entry;

            ((HashMap<Callback2, LinkedNode>) this.secondary).put(key, entry);
        } else {
            // The map keeps the first key object, so the duplicate argument is handed back through
            // onDone.
            key.onDone();
        }

        if (entry.values == null) {
            entry.values = new ArrayList<Object>();
        }
        // Values are appended, and both pollLastValue and evictOldest take them from the end.
        entry.values.add(data);
    }

    // Removes a value from the least recently used entry, dropping entries that are empty
    public Object evictOldest() {
        LinkedNode head = ((LinkedNode) this.primary);
        for (LinkedNode entry = head.prev; !entry.equals(head); entry = entry.prev) {
            final ArrayList<Object> values = entry.values;
            int sizeTimeAgo = values != null ? values.size() : 0;
            Object valuexs = null;
            if (sizeTimeAgo > 0) {
                valuexs = values.remove(values.size() - 1);
            }
            if (valuexs != null) {
                return valuexs;
            }

            // Remove from normal list and map
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            ((HashMap<Callback2, LinkedNode>) this.secondary).remove(entry.key);
            ((Callback2) entry.key).onDone();
        }
        return null;
    }

    /**
     * A missing preference becomes FileNotFoundException. A stored value that is not a String,
     * which makes getString throw ClassCastException, or text that fails hex decoding becomes
     * CharConversionException.
     */
    public byte[] readKeyset() throws CharConversionException, FileNotFoundException {
        String prefKey = (String) this.secondary;
        try {
            SharedPreferences pref = ((SharedPreferences) this.primary);
            String keyValue = pref.getString(prefKey, null);
            if (keyValue == null) {
                throw new FileNotFoundException("can't read keyset; the pref value " + prefKey + " does not exist");
            } else {
                return HexUtils.decodeHex(keyValue);
            }
        } catch (ClassCastException | IllegalArgumentException e) {
            throw new CharConversionException("can't read keyset; the pref value " + prefKey + " is not a valid hex string");
        }
    }

    /**
     * Runs a SwitchRunnable3 with mode 10 and the bundle on the executor in primary.
     */
    public void executeWithBundle(Bundle data) {
        SwitchRunnable3 runnable = new SwitchRunnable3(10, this, data);
        ExecutorService executorService = (ExecutorService) this.primary;
        executorService.execute(runnable);
    }

    /**
     * Like the other dispatch methods, it queues on the executor in primary; for the getInstance
     * object that executor has a single thread, so tasks run one at a time in submission order.
     * The three AnalyticsLogTask variants differ only in the mode passed: 2 here, 1 in
     * dispatchSecondary and 0 in dispatchDefault.
     */
    public void dispatchPrimary(String key) {
        AnalyticsLogTask rawRunnable = new AnalyticsLogTask(this, key, 2);
        ExecutorService exec = (ExecutorService) this.primary;
        exec.execute(rawRunnable);
    }

    public void dispatchSecondary(String key) {
        AnalyticsLogTask rawRunnable = new AnalyticsLogTask(this, key, 1);
        ExecutorService exec = (ExecutorService) this.primary;
        exec.execute(rawRunnable);
    }

    /**
     * Queues a ToggleRunnable carrying the flag and key instead of an AnalyticsLogTask.
     */
    public void dispatchWithFlag(String key, boolean enable) {
        ToggleRunnable rawRunnable = new ToggleRunnable(this, enable, key, 1);
        ExecutorService exec = (ExecutorService) this.primary;
        exec.execute(rawRunnable);
    }

    public void dispatchDefault(String key) {
        AnalyticsLogTask rawRunnable = new AnalyticsLogTask(this, key, 0);
        ExecutorService exec = (ExecutorService) this.primary;
        exec.execute(rawRunnable);
    }

    @Override
    public BeamProxy build() {
        BuildType buildType = BuildType.DEFAULT;
        return (BeamProxy) ((ComponentProvider) this.primary).provide(buildType, (String) this.secondary);
    }

    @Override
    public Object get() {
        Context context = (Context) ((Handler2) this.primary).get();
        Object value = ((Handler2) this.secondary).get();
        return new ContextClient(context, (FastUnion) value);
    }

    @Override
    public Bundle getParameters() {
        return NativeShareParams.create(((com.facebook.internal.OooO00o) this.primary).OooO00o(), (ShareContent) this.secondary, false);
    }

    @Override
    public void onCancel() {
    }

    /**
     * Reports the friends the chips were requested from, then sends the next request chunk
     * or refreshes the friends grid.
     */
    @Override
    public void onSuccess(Object items) {
        InviteRequest object = (InviteRequest) items;
        Ask_for_chips activity = (Ask_for_chips) this.secondary;

        String pageInf;
        try {
            JSONObject analytics = new JSONObject();
            JSONArray friendsIds = new JSONArray();
            pageInf = (String) primary;
            // primary holds the comma-separated friend ids, and each becomes one array element:
            // "a,b" gives ["a","b"].
            String[] friendArray = pageInf.split(",");
            for (String id : friendArray) {
                friendsIds.put(id);
            }
            // The RFCTFU event carries the user entry and the friend id list.
            analytics.put("id", PreferenceManager.getUserEntry());
            analytics.put("friendsArr", friendsIds);
            ApiClient.sendEvent("RFCTFU", analytics);
            if (activity.requestSent) {
                try {
                    // Moves on to the next request chunk. With chunkCount 3, the third success
                    // raises the index to 3, which closes the screen with the exit animation
                    // instead of sending another chunk.
                    activity.currentIndex++;
                    if (activity.chunkCount <= activity.currentIndex) {
                        if (activity.requestSent) {
                            activity.requestSent = false;
                            activity.finish();
                            activity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                        }
                    } else if (activity.requestChunks.length() > 0) {
                        activity.shareDlg(activity.requestChunks.get(activity.currentIndex).toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ArrayList aray = activity.friends;
                try {
                    // get throws when extraCount is out of range; the catch then skips the grid
                    // refresh.
                    StringTriple firend = (StringTriple) aray.get(activity.extraCount);

                    activity.gridView.setAdapter(null);
                    ChipAdapter2 gameChipsAdapter = new ChipAdapter2(activity, activity, aray);
                    activity.chipsAdapter = gameChipsAdapter;
                    activity.gridView.setAdapter(gameChipsAdapter);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Outside every try block, so the search field is cleared on every path.
        activity.searchEdit.setText("");
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedNode linkedNode = (LinkedNode) primary;
                LinkedNode linkedNode2 = ((LinkedNode) this.primary).next;
                boolean z = false;
                while (!linkedNode2.equals(linkedNode)) {
                    sb.append('{').append(linkedNode2.key).append(':');
                    ArrayList<Object> objects = linkedNode2.values;
                    sb.append(objects != null ? objects.size() : 0);
                    sb.append("}, ");
                    linkedNode2 = linkedNode2.next;
                    z = true;
                }
                if (z) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 0: the billing client finished connecting. On OK the BillingClientImpl counts as
     * connected and the task queued behind the connection runs.
     */
    public void onBillingSetupFinished(BillingResult result) {
        // Response code 0 is the billing library's OK code. Any other code leaves the client
        // marked not connected and never runs the queued task.
        if (result.responseCode == 0) {
            ((BillingClientImpl) secondary).connected = true;
            ((Runnable) primary).run();
        }
    }
}
