package com.dorlalio;

/**
 * Starts the app's HTTP requests: get/post builders for a URL, and download tasks. The setting
 * "game.server" (a system property holding a base address such as http://127.0.0.1:8080), read
 * only in {@link #resolve}, points every URL the code names at that address; unset, the URLs stay
 * as written.
 */
public final class DownloadRequestFactory {
    public static final String SERVER_SETTING = "game.server";

    public static GetRequestBuilder get(String url) {
        return new GetRequestBuilder(url);
    }

    public static PostRequestBuilder post(String url) {
        return new PostRequestBuilder(url);
    }

    /** A request whose reply is read as JSON (the video call's room is created by a POST). */
    public static DownloadTaskBuilder createRequest(String url) {
        return new DownloadTaskBuilder("POST", url, null, null);
    }

    /** A download of the URL into the file dirPath/fileName. */
    public static DownloadRequest2 create(String url, String dirPath, String fileName) {
        return new DownloadRequest2(url, dirPath, fileName);
    }

    /** The URL with its scheme, host and port replaced by the setting's base address, if set. */
    public static String resolve(String url) {
        String base = System.getProperty(SERVER_SETTING);
        if (base == null || base.isEmpty() || !url.startsWith("http")) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        int end = url.indexOf('/', start);
        return base.replaceAll("/$", "") + (end < 0 ? "" : url.substring(end));
    }
}
