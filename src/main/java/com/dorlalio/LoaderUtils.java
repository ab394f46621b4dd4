package com.dorlalio;

/** Shows a loading dialog. */
public final class LoaderUtils {
    public static void showLoader(String title, String message, ActivityHelper loader) {
        loader.show(message);
    }
}
