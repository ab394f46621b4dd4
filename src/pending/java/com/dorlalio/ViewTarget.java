/*
 * Load target bound to an ImageView that stores its current request in the view's tag and works
 * out the view's size for a load. getSize answers at once when both dimensions resolve; otherwise
 * it queues the callback in the SizeDeterminer and registers one pre-draw listener to try later.
 * onLoadCleared undoes that registration and drops queued callbacks, while most lifecycle
 * callbacks are empty.
 */
package com.dorlalio;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ViewTarget implements LoadTarget {
    public final View view;
    public final SizeDeterminer sizeDeterminer;

    public ViewTarget(ImageView imageView) {
        AppUtils.requireNonNull(imageView, "Argument must not be null");
        this.view = imageView;
        this.sizeDeterminer = new SizeDeterminer(imageView);
    }

    @Override
    public final Pausable getRequest() {
        // The tag slot under a fixed id holds the request. Null means none is set, and any
        // non-Pausable stored there throws IllegalArgumentException.
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            return null;
        }
        if (tag instanceof Pausable) {
            return (Pausable) tag;
        }
        throw new IllegalArgumentException("You must not pass non-R.id ids to setTag(id)");
    }

    @Override
    public final void getSize(Marker14 cb) {
        SizeDeterminer determiner = this.sizeDeterminer;
        View view = determiner.view;
        // Horizontal padding goes to resolveSize together with the current width and the layout
        // width, and height is resolved the same way with vertical padding.
        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int highestOverrideValue = determiner.resolveSize(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingLeft);
        View view2 = determiner.view;
        int paddingTop = view2.getPaddingBottom() + view2.getPaddingTop();
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        int highestOverrideValue2 = determiner.resolveSize(view2.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingTop);
        // Both sizes must be positive or Integer.MIN_VALUE to report at once, and the callback
        // must be a ConnectionImpl for the cast to succeed. For example, 300 wide and 0 high fails
        // the check, so the callback is queued.
        if ((highestOverrideValue > 0 || highestOverrideValue == Integer.MIN_VALUE) && (highestOverrideValue2 > 0 || highestOverrideValue2 == Integer.MIN_VALUE)) {
            ((ConnectionImpl) cb).onSizeReady(highestOverrideValue, highestOverrideValue2);
            return;
        }
        // Size not known yet: wait for the next pre-draw pass
        ArrayList arrayList = determiner.callbacks;
        // Duplicates are skipped, so the same callback is queued only once.
        if (!arrayList.contains(cb)) {
            arrayList.add(cb);
        }
        // Only one pre-draw listener is registered however many callbacks wait; a non-null field
        // means a listener is already in place.
        if (determiner.preDrawListener == null) {
            ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
            WeakPreDrawListener preDrawListener = new WeakPreDrawListener(determiner);
            determiner.preDrawListener = preDrawListener;
            viewTreeObserver.addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        SizeDeterminer determiner = this.sizeDeterminer;
        ViewTreeObserver viewTreeObserver2 = determiner.view.getViewTreeObserver();
        // removeOnPreDrawListener on a dead ViewTreeObserver throws IllegalStateException, so
        // removal is attempted only while the observer is alive.
        if (viewTreeObserver2.isAlive()) {
            viewTreeObserver2.removeOnPreDrawListener(determiner.preDrawListener);
        }
        // Clearing the field lets the next getSize register a fresh listener.
        determiner.preDrawListener = null;
        determiner.callbacks.clear();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, ResultCallback resultCallback) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(Marker14 cb) {
        this.sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public final void setRequest(Pausable request) {
        // Writes the same tag slot that getRequest reads.
        this.view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final String toString() {
        return "Target for: " + this.view;
    }
}
