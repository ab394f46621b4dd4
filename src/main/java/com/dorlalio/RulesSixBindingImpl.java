/*
 * Binds a layout that has a ConstraintLayout root and six text views. mapBindings fills an
 * eleven-slot array, and six of its views go to AbstractRulesSixBinding. The constructor then
 * clears their tags, ties the root to this binding, and has invalidateAll mark bit 0x1. Each
 * executeBindings pass that finds the bit clears it and applies TableTextBindings.applyTypeface to
 * all six views.
 */
package com.dorlalio;

import android.view.View;

public final class RulesSixBindingImpl extends AbstractRulesSixBinding {
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Only four ids appear here, in slots 7 to 10, because slots 0 to 6 hold the tagged root
        // and the six text views.
        viewIds.put(R.id.line32_knock, 7);
        viewIds.put(R.id.rules1, 8);
        viewIds.put(R.id.rules3, 9);
        viewIds.put(R.id.help_image2, 10);
    }

    public RulesSixBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 = seven tagged views + four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private RulesSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // text1 to text5 take slots 2 to 6, and text6 takes slot 1.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.text6.setTag(null);
        setRootTag(root);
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
            // Returns true while any bit is set, for example 0x1 right after construction, and
            // false once executeBindings stores 0.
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
            // Taking and clearing the flags under the lock means a concurrent invalidateAll is
            // flagged again rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the bit is clear, as in a second pass with no invalidateAll in between, nothing is
        // reapplied.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dorlalio.TableTextBindings.applyTypeface(this.text1);
            com.dorlalio.TableTextBindings.applyTypeface(this.text2);
            com.dorlalio.TableTextBindings.applyTypeface(this.text3);
            com.dorlalio.TableTextBindings.applyTypeface(this.text4);
            com.dorlalio.TableTextBindings.applyTypeface(this.text5);
            com.dorlalio.TableTextBindings.applyTypeface(this.text6);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
