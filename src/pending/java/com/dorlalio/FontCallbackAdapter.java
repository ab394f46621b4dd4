/*
 * Forwards a ResourcesCompat font load result to a FontRetrievalCallback and, on both failure and
 * success, marks the shared TextAppearance as resolved before forwarding.
 */
package com.dorlalio;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontCallbackAdapter extends ResourcesCompat.FontCallback {
    public final TextAppearance holder;
    public final FontRetrievalCallback callback;

    public FontCallbackAdapter(TextAppearance holder, FontRetrievalCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Set before forwarding, so the flag is already true when the callback runs.
        holder.typefaceResolved = true;
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance holder = this.holder;
        // Applies the holder's textStyle to the fetched font first, so the callback receives the
        // styled typeface.
        holder.typeface = Typeface.create(typeface, holder.textStyle);
        // Same ordering as the failure path; the styled typeface is stored first and then
        // forwarded.
        holder.typefaceResolved = true;
        Typeface resolved = holder.typeface;
        callback.onFontRetrieved(resolved, false);
    }
}
