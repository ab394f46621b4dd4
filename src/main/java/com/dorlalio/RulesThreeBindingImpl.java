/*
 * Binds a layout that has a ConstraintLayout root and three text views to
 * AbstractRulesThreeBinding. The views come from an eight-slot mapBindings array. After their tags
 * are cleared and the root is tagged, invalidateAll sets bit 0x1 and asks for a rebind.
 * executeBindings consumes the bit and passes each of the three views to
 * TableTextBindings.applyTypeface.
 */
package com.dorlalio;

import android.view.View;

public final class RulesThreeBindingImpl extends AbstractRulesThreeBinding {
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 3 hold the tagged root and the three text views, so these ids take slots 4 to
        // 7.
        viewIds.put(R.id.line66_knock, 4);
        viewIds.put(R.id.rules1, 5);
        viewIds.put(R.id.help_image3, 6);
        viewIds.put(R.id.rules2, 7);
    }

    public RulesThreeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 = four tagged views + four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private RulesThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // text1 and text2 get slots 2 and 3, and text3 gets slot 1.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.text1.setTag(null);
        this.text2.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.text3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x1 and schedules the first executeBindings.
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
        // Any variableId is reported as set, and nothing is stored.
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
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
