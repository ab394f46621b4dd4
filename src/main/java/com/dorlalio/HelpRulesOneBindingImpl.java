/*
 * Binds a layout that has a ConstraintLayout root and four text views. The public constructor lets
 * mapBindings gather the tagged views and the id-listed views into one array, and the private
 * constructor hands four of those views to HelpPanelTwo. A single dirty bit drives the cycle:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it and passes each text
 * view to TableTextBindings.applyTypeface.
 */
package com.dorlalio;

import android.view.View;

public final class HelpRulesOneBindingImpl extends HelpPanelTwo {

    /**
     * The ids map to the slots after the tagged views. Slots 0 to 4 hold the root and the four
     * text views, so these ids take slots 5 to 9.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.line31_knock, 5);
        viewIds.put(R.id.rules1, 6);
        viewIds.put(R.id.rules2, 7);
        viewIds.put(R.id.help_image1, 8);
        viewIds.put(R.id.rules3, 9);
    }

    public HelpRulesOneBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots: five tagged views plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private HelpRulesOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed last, after slots 2, 3 and 4, so it becomes the fourth view argument.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.text4.setTag(null);
        setRootTag(root);
        // Field initializers run before this line, so the all-ones start value is replaced by bit
        // 0x1 alone before the first rebind is scheduled.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.dorlalio.TableTextBindings.applyTypeface(this.text1);
            com.dorlalio.TableTextBindings.applyTypeface(this.text2);
            com.dorlalio.TableTextBindings.applyTypeface(this.text3);
            com.dorlalio.TableTextBindings.applyTypeface(this.text4);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
