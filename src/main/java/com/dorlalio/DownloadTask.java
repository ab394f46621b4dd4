package com.dorlalio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request that ActionHandler queues on its executors (Job runs it and hands the result on): a
 * file download into dirPath/fileName, or, with responseType 2, a request whose reply is a JSON
 * object. The image loader's source generator keeps its load state in the last fields.
 */
public final class DownloadTask {
    public final String method;
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final HashMap<String, List<String>> headers;
    public int priority;
    public int sequenceNumber;
    public int responseType;
    public Future future;
    public Object listener;
    public com.facebook.OooOo0 dataTransformer;
    public LongPairCallback progressCallback;
    /** A POST's body (the profile picture's multipart upload); empty when unset. */
    public RequestBody body;
    public boolean done;
    public Object activeRequest;
    public DataLoadListener taskDispatcher;
    public CacheKey3 loadInfo;
    public PolicyKind policy;
    public Object result;

    public DownloadTask(DownloadTaskBuilder builder) {
        method = builder.method;
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        headers = builder.headers;
        priority = builder.priority;
    }

    /** Sends the request and reads the reply as a JSON object. */
    public JSONObject fetchJson() throws IOException, JSONException {
        try (Response response = call()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + ": " + text);
            }
            return new JSONObject(text);
        }
    }

    /** Writes the reply into dirPath/fileName, telling progressCallback the bytes read and the total. */
    public void download() throws IOException {
        try (Response response = call()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            File file = new File(dirPath, fileName);
            file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                for (int count; (count = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, count);
                    read += count;
                    if (progressCallback != null) {
                        progressCallback.onLongPair(read, total);
                    }
                }
            }
        }
    }

    /** The result has been handed on. */
    public void complete() {
        done = true;
        future = null;
    }

    private Response call() throws IOException {
        Request.Builder request = new Request.Builder().url(DownloadRequestFactory.resolve(url));
        headers.forEach((name, values) -> values.forEach(value -> request.addHeader(name, value)));
        if ("POST".equals(method)) {
            request.post(body != null ? body : RequestBody.create(new byte[0]));
        }
        OkHttpClient client = HttpClientHolder.client;
        if (client == null) {
            client = HttpClientHolder.client = new OkHttpClient();
        }
        return client.newCall(request.build()).execute();
    }
}
