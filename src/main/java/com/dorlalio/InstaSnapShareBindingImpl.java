/*
 * Pushes firstText and secondText into the two text views. dirtyFlags records which of the two
 * needs rewriting, and executeBindings clears it.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the two share texts into their views. Bit 1 of dirtyFlags marks firstText, bit 2
 * secondText.
 */
public final class InstaSnapShareBindingImpl extends InstaSnapShareBinding {
    public long dirtyFlags;
    public String firstText;
    public String secondText;

    public InstaSnapShareBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            ConstraintLayout shareContainer, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, imageView, shareContainer, firstTextView, secondTextView);
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are copied and zeroed under the lock, so a change marked while the views are
        // being written lands in the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only the views whose bit is set are touched. With flags 2, only the second line is
        // rewritten.
        if ((flags & 1L) != 0) {
            firstTextView.setText(firstText);
        }
        if ((flags & 2L) != 0) {
            secondTextView.setText(secondText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 sets both bits, so the next pass rewrites both texts.
            dirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so callers learn through false that nothing was bound.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
