/*
 * Binds the seventh rules page in two steps. invalidateAll sets dirty bit 1 and requests a rebind.
 * executeBindings later takes and clears the flags under the object's lock, and when bit 1 was set
 * it applies TableTextBindings' typeface to all seven text views. hasPendingBindings reports
 * whether any flag is still set.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of help7. DataBinderMapperImpl maps the views: texts are tagged binding_1 to binding_7,
 * images binding_8 to binding_14, so no view is found by id.
 */
public final class Help7Binding extends HelpPage7Binding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public Help7Binding(DataBindingComponent bindingComponent, View root, TextView titleText,
            TextView subtitleText, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, titleText, subtitleText, firstText, secondText, thirdText, fourthText,
                fifthText);
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing the flags in one locked step keeps an invalidateAll that arrives
        // during binding from being lost. It sets the flag again, and the next pass picks it up.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            TableTextBindings.applyTypeface(titleText);
            TableTextBindings.applyTypeface(subtitleText);
            TableTextBindings.applyTypeface(firstText);
            TableTextBindings.applyTypeface(secondText);
            TableTextBindings.applyTypeface(thirdText);
            TableTextBindings.applyTypeface(fourthText);
            TableTextBindings.applyTypeface(fifthText);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
