// Stand-in for androidx.core.content.res.ResourcesCompat (AAR core), with the obfuscated names the code calls.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

/** Font loading that hands on to Resources.getFont. */
public class ResourcesCompat {
    /** Font retrieval failure reason: the font could not be loaded. */
    private static final int FAIL_REASON_FONT_LOAD_ERROR = -3;

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }

    /**
     * Loads a font resource (loadFont); the callback, when given, is told the result on the main
     * thread. Returns null when the font can't be loaded.
     */
    public static Typeface OooO0Oo(Context context, int id, TypedValue value, int style, FontCallback callback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        Typeface typeface;
        try {
            typeface = context.getResources().getFont(id);
        } catch (Resources.NotFoundException e) {
            typeface = null;
        }
        if (callback != null) {
            if (typeface != null) {
                callback.callbackSuccessAsync(typeface);
            } else {
                callback.OooO00o(FAIL_REASON_FONT_LOAD_ERROR);
            }
        }
        return typeface;
    }

    /** Told when a font has been retrieved or could not be. */
    public abstract static class FontCallback {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        /** Font retrieval failed. */
        public abstract void onFontRetrievalFailed(int reason);

        /** Font retrieved. */
        public abstract void onFontRetrieved(Typeface typeface);

        /** Reports the failure on the main thread (callbackFailAsync). */
        public final void OooO00o(int reason) {
            MAIN.post(() -> onFontRetrievalFailed(reason));
        }

        final void callbackSuccessAsync(Typeface typeface) {
            MAIN.post(() -> onFontRetrieved(typeface));
        }
    }
}
