/*
 * Binds two text views that the caller supplies directly, using the same single-bit cycle as the
 * other rules bindings. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * clears the bit and passes both views to TableTextBindings.applyTypeface.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class RulesTwoBindingImpl extends AbstractRulesTwoBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The two ids map to slots 3 and 4.
        viewIds.put(R.id.rules1, 3);
        viewIds.put(R.id.help_image4, 4);
    }

    /**
     * Starts at 0, and the constructor never sets it, so hasPendingBindings returns false and
     * executeBindings does nothing until invalidateAll is called.
     */
    public long mDirtyFlags;

    public RulesTwoBindingImpl(Object bindingComponent, View root, TextView text1, TextView text2) {
        // Both views are used as given, and no tags are cleared and no rebind is requested here.
        super(bindingComponent, root, text1, text2);
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TableTextBindings.applyTypeface(this.text1);
            TableTextBindings.applyTypeface(this.text2);
        }
    }
}
