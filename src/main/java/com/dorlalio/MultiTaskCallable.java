/*
 * Runs one of several unrelated jobs, chosen by the task id fixed at construction, against a
 * target that each case casts to the type it expects. Results come back as plain Object values:
 * parsed cached settings, a boolean cleanup outcome, a JSON response, a converted frame buffer, or
 * whatever a delegated call returns. A target whose type does not match its id fails with
 * ClassCastException only when call runs. Ids 0 to 5 have their own case, and any other id,
 * negative ones included, goes to the default delegate.
 */
package com.dorlalio;

import android.opengl.GLException;

import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.JavaI420Buffer;
import org.webrtc.Logging;
import org.webrtc.TextureBufferImpl;
import org.webrtc.YuvConverter;

public final class MultiTaskCallable implements Callable {
    /**
     * Chooses the case in call, so one instance always runs the same job.
     */
    public final int taskId;
    public final Object target;

    public MultiTaskCallable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.taskId) {
            case 0: {
                ContextCache cache = (ContextCache) this.target;
                CachedSettings settings;
                // Locking on the cache serializes this read with other code that synchronizes on
                // the same object; settings stays null unless parsing succeeds.
                synchronized (cache) {
                    settings = null;
                    FileInputStream fileInputStream = null;
                    // Only missing-file and JSON errors are absorbed; other IOExceptions from
                    // reading, decoding or closing leave call through its throws clause.
                    try {
                        fileInputStream = cache.context.openFileInput(cache.key);
                        int available = fileInputStream.available();
                        byte[] buffer = new byte[available];
                        fileInputStream.read(buffer, 0, available);
                        String value = new String(buffer, "UTF-8");
                        settings = CachedSettings.fromJson(new JSONObject(value));
                    } catch (JSONException | FileNotFoundException exception) {
                        // A missing or malformed cache file means nothing is cached
                    } finally {
                        // The stream is null when openFileInput itself threw, so only an opened
                        // stream is closed.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
                return settings;
            }
            case 1: {
                CacheCleaner cleaner = ((CleanupTaskWrapper) this.target).cleaner;
                TaskDispatcher.checkBackgroundThread();
                FileHolder holder = cleaner.holder;
                FileStore store = (FileStore) holder.store;
                String fileName = (String) holder.fileName;
                boolean exists = new File((File) store.directory, fileName).exists();
                // Stays true whenever the file existed, whatever delete returns; it turns false
                // only when there is no file and either no key or the validator rejects the key.
                boolean z = true;
                if (!exists) {
                    // No file to delete: fall back to the oldest indexed key
                    NavigableSet keys = ((SortedKeyIndex) cleaner.indexHolder.index).keys();
                    String s;
                    // NavigableSet.first throws on an empty set, so the empty case is mapped to
                    // null first.
                    if (!keys.isEmpty()) {
                        s = (String) keys.first();
                    } else {
                        s = null;
                    }
                    if (s == null || !cleaner.validator.process(s)) {
                        z = false;
                    }
                } else {
                    new File((File) ((FileStore) holder.store).directory, fileName).delete();
                }
                return z;
            }
            case 2:
                return ((ConfigProvider) this.target).lookup("firebase");
            case 3: {
                ReportRequest request = (ReportRequest) ((ActionHandler) this.target).primary;
                ActionHandler actionHandler = (ActionHandler) request.actionHandler;
                AdMetadata metadata = (AdMetadata) request.metadata;
                TaskDispatcher.checkBlockingThread();
                String body;
                try {
                    HashMap hashMap0 = ActionHandler.buildMetadata(metadata);
                    // The metadata map and the handler's secondary value go into the dispatcher,
                    // and headers are added afterwards to the map it holds in tertiary.
                    TaskDispatcher dispatcher = new TaskDispatcher(hashMap0, (String) actionHandler.secondary);
                    HashMap headers = (HashMap) dispatcher.tertiary;
                    headers.put("User-Agent", "Crashlytics Android SDK/19.2.1");
                    headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    ActionHandler.addCrashlyticsHeaders(dispatcher, metadata);
                    hashMap0.toString();
                    ResponseBuilder responseBuilder0 = dispatcher.fetchResponse();
                    int v = responseBuilder0.responseCode;
                    // Only 200 to 203 count as success; a code such as 204 or 404 yields null
                    // rather than an exception.
                    if (v != 200 && v != 201 && v != 202 && v != 203) {
                        return null;
                    }
                    body = responseBuilder0.debugMessage;
                } catch (IOException unused_ex) {
                    // Network failures also yield null, so callers see a single failure value.
                    return null;
                }
                JSONObject jSONObject0 = null;
                // A body that is not a JSON object, null included, is caught here and leaves the
                // result null.
                try {
                    jSONObject0 = new JSONObject(body);
                } catch (Exception unused_ex) {
                }
                return jSONObject0;
            }
            case 4: {
                TextureBufferImpl textureBuffer = (TextureBufferImpl) this.target;
                YuvConverter yuvConverter0 = textureBuffer.OooO;
                JavaI420Buffer javaI420Buffer0;
                try {
                    javaI420Buffer0 = yuvConverter0.OooO00o(textureBuffer);
                } catch (GLException gLException0) {
                    // A failed conversion is logged three times at warning level, as a fixed
                    // message, the exception text and the full stack trace, and then null is
                    // returned.
                    Logging.Severity severity = Logging.Severity.LS_WARNING;
                    Logging.OooO0Oo("YuvConverter", "Failed to convert TextureBuffer", severity);
                    Logging.OooO0Oo("YuvConverter", gLException0.toString(), severity);
                    StringWriter stringWriter0 = new StringWriter();
                    gLException0.printStackTrace(new PrintWriter(stringWriter0));
                    Logging.OooO0Oo("YuvConverter", stringWriter0.toString(), severity);
                    javaI420Buffer0 = null;
                }
                return javaI420Buffer0;
            }
            case 5:
                return UnclosedAdDetector.OooO00o((UnclosedAdDetector) this.target);
            // Reached by every id outside 0 to 5.
            default:
                return VungleInternal.OooO00o(this.target);
        }
    }
}
