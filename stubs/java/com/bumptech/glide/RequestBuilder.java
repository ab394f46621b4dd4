// Stand-in for com.bumptech.glide.RequestBuilder (Glide, an AAR), with the obfuscated names the project calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One image request. into(ImageView) shows the placeholder (or nothing), then the image: local
 * models (resource id, Drawable, Bitmap, file, content Uri) load at once, http(s) addresses load
 * through OkHttp off the main thread and are set on the main thread. The listener hears the
 * Drawable on success, or its failure method on failure. Options (caching, transforms) are kept
 * by the project's own option objects and ignored here.
 */
public class RequestBuilder {
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;
    private static ExecutorService network;

    private final Context context;
    private Object model;
    private int placeholder;
    private Object listener;

    protected RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /** Same as load. */
    public RequestBuilder OooOoo(Object model) {
        return load(model);
    }

    public RequestBuilder apply(Object options) {
        return this;
    }

    /** Same as apply. */
    public RequestBuilder OooO00o(Object options) {
        return this;
    }

    public RequestBuilder diskCacheStrategy(Object strategy) {
        return this;
    }

    /** Drawable shown while loading and kept if the load fails. */
    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    /** The project's request listener (onChanged/onLoaded/onValue on success, addObserver on failure). */
    public RequestBuilder listener(Object requestListener) {
        listener = requestListener;
        return this;
    }

    /** Same as listener. */
    public RequestBuilder OooOo0(Object requestListener) {
        return listener(requestListener);
    }

    /** Sets a decoder option (a format, no animation); the loader here reads none. */
    public RequestBuilder set(Object option, Object value) {
        return this;
    }

    public RequestBuilder dontAnimate() {
        return this;
    }

    public RequestBuilder centerInside() {
        return this;
    }

    public RequestBuilder skipMemoryCache(boolean skip) {
        return this;
    }

    public RequestBuilder transition(Object transition) {
        return this;
    }

    /**
     * Loads into a target: an ImageView as into(ImageView); any other target is a download-only
     * prefetch into the disk cache, and there is no disk cache here, so nothing is fetched.
     */
    public void into(Object target) {
        if (target instanceof ImageView) {
            into((ImageView) target);
        }
    }

    /** Drops the view's pending load, so its result is not set on the view. */
    static void cancel(ImageView view) {
        synchronized (CURRENT) {
            CURRENT.remove(view);
        }
    }

    /** Same as into. */
    public void OooOoO0(ImageView view) {
        into(view);
    }

    public void into(ImageView view) {
        synchronized (CURRENT) {
            CURRENT.put(view, this);
        }
        view.setImageDrawable(placeholder != 0 ? context.getDrawable(placeholder) : null);
        Object m = model instanceof URL || model instanceof Uri ? model.toString() : model;
        if (m instanceof String && (((String) m).startsWith("http://") || ((String) m).startsWith("https://"))) {
            String url = (String) m;
            networkExecutor().execute(() -> {
                Drawable drawable = null;
                try {
                    drawable = fetch(url);
                } catch (IOException | RuntimeException e) {
                    drawable = null;
                }
                Drawable result = drawable;
                MAIN.post(() -> deliver(view, result));
            });
        } else {
            deliver(view, decode(m));
        }
    }

    /** A local model's image, or null when it has none or does not decode. */
    protected Drawable decode(Object m) {
        try {
            return decodeLocal(m);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private Drawable decodeLocal(Object m) throws IOException {
        if (m instanceof Integer) {
            return context.getDrawable((Integer) m);
        } else if (m instanceof Drawable) {
            return (Drawable) m;
        } else if (m instanceof Bitmap) {
            return new BitmapDrawable(context.getResources(), (Bitmap) m);
        } else if (m instanceof byte[]) {
            return bitmap(BitmapFactory.decodeByteArray((byte[]) m, 0, ((byte[]) m).length));
        } else if (m instanceof File) {
            return bitmap(BitmapFactory.decodeFile(((File) m).getPath()));
        } else if (m instanceof String && !((String) m).isEmpty()) {
            Uri uri = Uri.parse((String) m);
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                return bitmap(BitmapFactory.decodeFile(uri.getPath()));
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return bitmap(BitmapFactory.decodeStream(in));
            }
        }
        return null;
    }

    private Drawable fetch(String url) throws IOException {
        try (Response response = httpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            byte[] bytes = response.body().bytes();
            return bitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    private Drawable bitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /** Hands the result to the listener and the view, unless a newer request took the view. */
    private void deliver(ImageView view, Drawable drawable) {
        synchronized (CURRENT) {
            if (CURRENT.get(view) != this) {
                return;
            }
            CURRENT.remove(view);
        }
        notifyListener(drawable);
        if (drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    private void notifyListener(Drawable drawable) {
        if (listener == null) {
            return;
        }
        for (Method method : listener.getClass().getMethods()) {
            String name = method.getName();
            boolean matches = drawable != null
                    ? (name.equals("onChanged") || name.equals("onLoaded") || name.equals("onValue"))
                    : name.equals("addObserver");
            if (matches && method.getParameterCount() == 1) {
                try {
                    method.invoke(listener, drawable);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    private static synchronized OkHttpClient httpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static synchronized ExecutorService networkExecutor() {
        if (network == null) {
            network = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "glide-source");
                t.setDaemon(true);
                return t;
            });
        }
        return network;
    }
}
